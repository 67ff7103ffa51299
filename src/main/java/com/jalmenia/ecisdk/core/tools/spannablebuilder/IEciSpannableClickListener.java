/*
 * Callback run when a SpannableBuilder link span is tapped.
 */
package com.jalmenia.ecisdk.core.tools.spannablebuilder;

public interface IEciSpannableClickListener {

    void onClick();
}
