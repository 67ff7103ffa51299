/*
 * Factory for two-button confirmation dialogs built with Material Dialogs. Both public methods go
 * through one private builder, so content, button labels and callbacks are wired the same way, and
 * the titled variant only adds its title on top.
 */
package com.jalmenia.ecisdk.core.tools;

import android.content.Context;

import androidx.annotation.StringRes;

import com.afollestad.materialdialogs.MaterialDialog;

/**
 * Builds the SDK's two-button alert dialogs. They are returned unshown: the caller calls show().
 * Either button closes the dialog after running its callback, which may be null.
 */
public class DialogUtils {

    private DialogUtils() { }

    /**
     * Titled variant: the shared builder sets the content and buttons, then the title is added
     * before build.
     */
    public static MaterialDialog makeAlertOptionsDialog(Context context, @StringRes int title, @StringRes int content,
                                                        @StringRes int positiveText, @StringRes int negativeText,
                                                        MaterialDialog.SingleButtonCallback positiveCallback,
                                                        MaterialDialog.SingleButtonCallback negativeCallback) {
        // The title is set after createBuilder so that the untitled variant can reuse the same
        // builder unchanged.
        return createBuilder(context, content, positiveText, negativeText, positiveCallback, negativeCallback)
                .title(title)
                .build();
    }

    /**
     * Same dialog without a title.
     */
    public static MaterialDialog makeAlertOptionsDialog(Context context, @StringRes int content,
                                                        @StringRes int positiveText, @StringRes int negativeText,
                                                        MaterialDialog.SingleButtonCallback positiveCallback,
                                                        MaterialDialog.SingleButtonCallback negativeCallback) {
        // Built straight from the shared builder, so no title area is set.
        return createBuilder(context, content, positiveText, negativeText, positiveCallback, negativeCallback)
                .build();
    }

    /**
     * Returns an unbuilt Builder so each caller can add more options, such as the title, before
     * build().
     */
    private static MaterialDialog.Builder createBuilder(Context context, @StringRes int content,
                                                        @StringRes int positiveText, @StringRes int negativeText,
                                                        MaterialDialog.SingleButtonCallback positiveCallback,
                                                        MaterialDialog.SingleButtonCallback negativeCallback) {
        MaterialDialog.Builder builder = new MaterialDialog.Builder(context)
                .content(content)
                .positiveText(positiveText)
                .negativeText(negativeText);
        // Skipped when null, so the positive button then has no action of its own.
        if (positiveCallback != null) {
            builder.onPositive(positiveCallback);
        }
        // The same rule for the negative button.
        if (negativeCallback != null) {
            builder.onNegative(negativeCallback);
        }
        return builder;
    }
}
