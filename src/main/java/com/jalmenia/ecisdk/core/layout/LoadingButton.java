/*
 * Button that can swap its label for an indeterminate progress spinner. The label, background and
 * text color come from XML attributes, and the spinner takes the same color, which defaults to
 * white. showLoading blanks and disables the button while showing the spinner; hideLoading
 * restores the stored label and enables it again.
 */
package com.jalmenia.ecisdk.core.layout;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.PorterDuff;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.jalmenia.ecisdk.R;
import com.jalmenia.ecisdk.databinding.SdkLoadingButtonBinding;

/**
 * This class allows showing a circular loading progressbar where the text usually is.
 */
public class LoadingButton extends FrameLayout {

    private SdkLoadingButtonBinding binding;
    /**
     * Last label set, kept so hideLoading can put it back after showLoading blanked the button. It
     * is null when the XML attribute is absent.
     */
    private String buttonText;

    public LoadingButton(@NonNull Context context) {
        this(context, null);
    }

    public LoadingButton(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public LoadingButton(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context, attrs);
    }

    private void init(Context context, AttributeSet attrs) {
        LayoutInflater inflater = LayoutInflater.from(context);
        binding = SdkLoadingButtonBinding.inflate(inflater, this, true);
        // The TypedArray must be recycled, which happens at the end of this method after all
        // reads.
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.LoadingButton);

        buttonText = a.getString(R.styleable.LoadingButton_buttonText);
        binding.button.setText(buttonText);

        if (a.hasValue(R.styleable.LoadingButton_android_background)) {
            // Replaces the inner button's background only when android:background was given in
            // XML.
            binding.button.setBackground(a.getDrawable(R.styleable.LoadingButton_android_background));
        }

        // The spinner is tinted with the text color so both match; SRC_IN keeps the drawable's
        // shape and replaces its color.
        binding.progressBar.getIndeterminateDrawable().setColorFilter(
                a.getColor(R.styleable.LoadingButton_android_textColor, context.getResources().getColor(android.R.color.white)),
                PorterDuff.Mode.SRC_IN);

        binding.button.setTextColor(a.getColor(R.styleable.LoadingButton_android_textColor, context.getResources().getColor(android.R.color.white)));
        a.recycle();
    }

    /**
     * Function to set the OnClickListener inside the Button
     */
    public void setButtonOnClickListener(View.OnClickListener onClickListener) {
        binding.button.setOnClickListener(onClickListener);
    }

    public void setButtonText(String buttonText) {
        // Stored as well as shown, so a later hideLoading shows this new label.
        this.buttonText = buttonText;
        binding.button.setText(buttonText);
    }

    /**
     * Disables the button, sets it's text to an empty string and shows a circular progressbar.
     */
    public void showLoading() {
        binding.button.setText("");
        // Disabled while loading, so repeated taps cannot start the action again.
        binding.button.setEnabled(false);
        binding.progressBar.setVisibility(View.VISIBLE);
    }

    /**
     * Enables the button, sets it's text to the default text and hides the circular progressbar.
     */
    public void hideLoading() {
        binding.button.setText(buttonText);
        binding.button.setEnabled(true);
        binding.progressBar.setVisibility(View.GONE);
    }
}
