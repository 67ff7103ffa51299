/*
 * Every public factory funnels into makeSnackbar, which creates a long-duration Material snackbar
 * on the given view, paints its background in the colour of its kind and its message in white, and
 * raises the message's line limit only when multiline is set. makeDeletionSnackbar takes that same
 * result and adds an action and a dismissal callback before handing it back.
 */
package com.jalmenia.ecisdk.core.tools;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.ColorRes;
import androidx.core.content.ContextCompat;

import com.google.android.material.snackbar.Snackbar;
import com.jalmenia.ecisdk.R;

/**
 * Builds the SDK's snackbars, coloured by kind (error, success, info, warning). They are returned
 * unshown: the caller calls show().
 */
public class SnackbarUtils {

    /**
     * Lines shown when a snackbar is built as multiline, e.g. for several messages joined by
     * newlines.
     */
    private static final int MULTILINE_MAX_LINES = 10;

    private SnackbarUtils() { }

    /**
     * Passes multiline false, so the text keeps the layout's default line limit.
     */
    public static Snackbar makeErrorSnackbarSimple(View view, String message) {
        return makeErrorSnackbarSimple(view, message, false);
    }

    public static Snackbar makeErrorSnackbarSimple(View view, String message, boolean multiline) {
        return makeSnackbar(view, message, R.color.eci_red, multiline);
    }

    public static Snackbar makeSuccessSnackbar(View view, String message) {
        return makeSnackbar(view, message, R.color.eci_color, false);
    }

    public static Snackbar makeInfoSnackbar(View view, String message) {
        return makeSnackbar(view, message, R.color.grey_dark, false);
    }

    public static Snackbar makeWarningSnackbar(View view, String message, boolean multiline) {
        return makeSnackbar(view, message, android.R.color.holo_orange_dark, multiline);
    }

    /**
     * Snackbar telling that an item was deleted, with an action (e.g. undo). The callback learns
     * how it was dismissed, so the caller can tell the action from a timeout.
     */
    public static Snackbar makeDeletionSnackbar(View view, String message, String actionText,
                                                View.OnClickListener actionListener, Snackbar.Callback callback) {
        // Uses the same grey as the info snackbar. The action and the callback are added after
        // makeSnackbar has applied the shared styling.
        Snackbar snackbar = makeSnackbar(view, message, R.color.grey_dark, false);
        snackbar.setAction(actionText, actionListener);
        // White, like the message text set in makeSnackbar.
        snackbar.setActionTextColor(ContextCompat.getColor(view.getContext(), R.color.white));
        snackbar.addCallback(callback);
        return snackbar;
    }

    /**
     * backgroundColor is a colour resource id and is resolved against the view's context. The same
     * context also supplies the white text colour.
     */
    private static Snackbar makeSnackbar(View view, String message, @ColorRes int backgroundColor, boolean multiline) {
        Snackbar snackbar = Snackbar.make(view, message, Snackbar.LENGTH_LONG);
        View snackbarView = snackbar.getView();
        snackbarView.setBackgroundColor(ContextCompat.getColor(view.getContext(), backgroundColor));
        // The message view is found by the Material library's own id for the snackbar text.
        TextView textView = snackbarView.findViewById(com.google.android.material.R.id.snackbar_text);
        textView.setTextColor(ContextCompat.getColor(view.getContext(), R.color.white));
        if (multiline) {
            // Only the maximum grows, so short messages still take a single line.
            textView.setMaxLines(MULTILINE_MAX_LINES);
        }
        return snackbar;
    }
}
