/*
 * Base for clickable text spans; subclasses supply only onClick.
 */
package com.jalmenia.ecisdk.core.tools;

import android.text.TextPaint;
import android.text.style.ClickableSpan;

/**
 * A clickable span that keeps the colour and underline set by the spans around it.
 */
public abstract class CustomClickableSpan extends ClickableSpan {

    /**
     * Empty body: the default ClickableSpan styling, link colour and underline, is never applied.
     */
    @Override
    public void updateDrawState(TextPaint textPaint) {
    }
}
