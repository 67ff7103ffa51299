/*
 * Process-wide loading state held in two static fields, so show and hide can be called from
 * different points of a request's flow without passing objects around.
 */
package com.jalmenia.ecisdk.core.tools;

import android.app.Dialog;
import android.content.Context;

import com.jalmenia.ecisdk.core.layout.LoadingButton;

/**
 * Shows the loading state of a request started from a LoadingButton: the button shows its spinner
 * and a transparent overlay covers the screen, so nothing can be touched until the answer comes.
 * One overlay at a time; every exit of the request must call hideLoadingOverlay.
 */
public class LoadingOverlayManager {

    /**
     * Static, so it refers to an activity's context while shown; hideLoadingOverlay releases it.
     */
    private static Dialog overlay;
    private static LoadingButton loadingButton;

    private LoadingOverlayManager() { }

    /**
     * Hides any overlay still shown, then shows a new one anchored to the given button. Without a
     * context (a detached fragment) only the button shows its spinner.
     */
    public static void showLoadingOverlay(Context context, LoadingButton button) {
        // Clears the overlay and button of an earlier request first, so a second show never leaves
        // an orphaned dialog.
        hideLoadingOverlay();

        loadingButton = button;
        if (loadingButton != null) {
            loadingButton.showLoading();
        }

        if (context != null) {
            // A translucent full-screen dialog without a title: the screen stays visible, but
            // touches go to the dialog.
            overlay = new Dialog(context, android.R.style.Theme_Translucent_NoTitleBar);
            // Back cannot dismiss it; only hideLoadingOverlay does.
            overlay.setCancelable(false);
            overlay.show();
        }
    }

    /**
     * Safe to call when nothing is shown. The button gets its label back.
     */
    public static void hideLoadingOverlay() {
        if (overlay != null) {
            try {
                if (overlay.isShowing()) {
                    overlay.dismiss();
                }
            } catch (IllegalArgumentException e) {
                // The window of the overlay is already gone with its activity.
            }
            // Cleared even when dismiss failed, so the next call starts fresh.
            overlay = null;
        }
        if (loadingButton != null) {
            loadingButton.hideLoading();
            // Reset so that a later hide does not touch this button again.
            loadingButton = null;
        }
    }
}
