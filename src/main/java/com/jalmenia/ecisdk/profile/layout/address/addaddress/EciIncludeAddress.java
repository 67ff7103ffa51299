/*
 * Custom ConstraintLayout that inflates the address form layout into itself from each of its three
 * constructors, so it works whether created in code or from XML, with or without a default style
 * attribute.
 */
package com.jalmenia.ecisdk.profile.layout.address.addaddress;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.jalmenia.ecisdk.databinding.IncludeSdkAddressBinding;

public class EciIncludeAddress extends ConstraintLayout {

    public IncludeSdkAddressBinding binding;

    public EciIncludeAddress(Context context) {
        super(context);
        init(context);
    }

    public EciIncludeAddress(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public EciIncludeAddress(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    private void init(Context context) {
        // Passing this view as parent with attach set to true adds the inflated root as its child;
        // callers reach the child views through the public binding field.
        binding = IncludeSdkAddressBinding.inflate(LayoutInflater.from(context), this, true);
    }
}
