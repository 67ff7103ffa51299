/*
 * Wraps a fixed string in a SpannableString and lets callers style parts of it through chained
 * calls. Each span is placed at the first occurrence of the given text in the original string.
 * build returns that same Spannable.
 */
package com.jalmenia.ecisdk.core.tools.spannablebuilder;

import android.content.Context;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.text.style.UnderlineSpan;
import android.view.View;

import androidx.core.content.ContextCompat;

import com.jalmenia.ecisdk.R;
import com.jalmenia.ecisdk.core.tools.CustomClickableSpan;

public class SpannableBuilder {

    private Context context;
    private String initialString;
    private Spannable spannableText;

    public SpannableBuilder(Context context, String text){
        this.context = context;
        initialString = text;
        spannableText = new SpannableString(initialString);
    }

    /**
     * Adds three spans over one range: a clickable span that forwards taps to the listener, a dark
     * grey colour and an underline. For example, in "Accept the terms", the word "terms" covers
     * indices 11 to 16.
     */
    public SpannableBuilder createLink(String clickableText, IEciSpannableClickListener listener) {
        spannableText.setSpan(new CustomClickableSpan() {
            @Override
            public void onClick(View widget) {
                listener.onClick();
            }
        }, initialString.indexOf(clickableText), initialString.indexOf(clickableText) + clickableText.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannableText.setSpan(new ForegroundColorSpan(ContextCompat.getColor(context, R.color.grey_dark)), initialString.indexOf(clickableText), initialString.indexOf(clickableText) + clickableText.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannableText.setSpan(new UnderlineSpan(), initialString.indexOf(clickableText), initialString.indexOf(clickableText) + clickableText.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

        return this;
    }

    /**
     * Colours the first occurrence of the text black.
     */
    public SpannableBuilder createBold(String boldText){
        spannableText.setSpan(new ForegroundColorSpan(ContextCompat.getColor(context, android.R.color.black)), initialString.indexOf(boldText), initialString.indexOf(boldText) + boldText.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

        return this;
    }

    /**
     * Returns the live spannable, so later builder calls still change it.
     */
    public Spannable build(){
        return spannableText;
    }
}
