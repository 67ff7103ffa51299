/*
 * Declares the view references of the register form layout and the static factories that create or
 * attach a binding for it. The generated subclass constructor hands in each view once, and it is
 * stored in a final field for the binding's whole life. The inflate and bind overloads without a
 * component forward to the deprecated ones, passing DataBindingUtil's default component. Those in
 * turn call ViewDataBinding with the fragment_sdk_register layout id.
 */
package com.jalmenia.ecisdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jalmenia.ecisdk.R;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

/**
 * Binding for fragment_sdk_register, the register form: each field has its TextInputLayout
 * (registerX) and its TextInputEditText (registerInputX).
 */
public abstract class FragmentSdkRegisterBinding extends ViewDataBinding {
    /**
     * Annotated non-null because the subclass fills it from a slot mapped by the view's id in the
     * layout.
     */
    @NonNull
    public final Button registerContinueButton;

    @NonNull
    public final TextInputLayout registerEmail;

    @NonNull
    public final TextInputEditText registerInputEmail;

    @NonNull
    public final TextInputEditText registerInputName;

    @NonNull
    public final TextInputEditText registerInputPassword;

    @NonNull
    public final TextInputEditText registerInputSurname1;

    @NonNull
    public final TextInputEditText registerInputSurname2;

    @NonNull
    public final TextInputLayout registerName;

    @NonNull
    public final TextInputLayout registerPassword;

    @NonNull
    public final TextInputLayout registerSurname1;

    @NonNull
    public final TextInputLayout registerSurname2;

    /**
     * Parameters follow the alphabetical field order.
     */
    protected FragmentSdkRegisterBinding(Object _bindingComponent, View _root,
            int _localFieldCount, Button registerContinueButton, TextInputLayout registerEmail,
            TextInputEditText registerInputEmail, TextInputEditText registerInputName,
            TextInputEditText registerInputPassword, TextInputEditText registerInputSurname1,
            TextInputEditText registerInputSurname2, TextInputLayout registerName,
            TextInputLayout registerPassword, TextInputLayout registerSurname1,
            TextInputLayout registerSurname2) {
        // The local field count tells the base class how many observed objects to track; the
        // register subclass passes 0.
        super(_bindingComponent, _root, _localFieldCount);
        this.registerContinueButton = registerContinueButton;
        this.registerEmail = registerEmail;
        this.registerInputEmail = registerInputEmail;
        this.registerInputName = registerInputName;
        this.registerInputPassword = registerInputPassword;
        this.registerInputSurname1 = registerInputSurname1;
        this.registerInputSurname2 = registerInputSurname2;
        this.registerName = registerName;
        this.registerPassword = registerPassword;
        this.registerSurname1 = registerSurname1;
        this.registerSurname2 = registerSurname2;
    }

    /**
     * Inflates through the default binding component. root only supplies layout params unless
     * attachToRoot is true.
     */
    @NonNull
    public static FragmentSdkRegisterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * @deprecated use the version without an explicit binding component:
     * {@link #inflate(LayoutInflater, ViewGroup, boolean)}
     */
    @Deprecated
    @NonNull
    public static FragmentSdkRegisterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates the layout and returns the binding created for it, typed by the
        // explicit type argument.
        return ViewDataBinding.<FragmentSdkRegisterBinding>inflateInternal(inflater, R.layout.fragment_sdk_register, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentSdkRegisterBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * @deprecated use the version without an explicit binding component:
     * {@link #inflate(LayoutInflater)}
     */
    @Deprecated
    @NonNull
    public static FragmentSdkRegisterBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Passes a null parent and false, so the view is inflated without parent layout params and
        // stays detached.
        return ViewDataBinding.<FragmentSdkRegisterBinding>inflateInternal(inflater, R.layout.fragment_sdk_register, null, false, component);
    }

    @NonNull
    public static FragmentSdkRegisterBinding bind(@NonNull View view) {
        // Attaches to a view that is already inflated instead of inflating a new one.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * @deprecated use the version without an explicit binding component:
     * {@link #bind(View)}
     */
    @Deprecated
    @NonNull
    public static FragmentSdkRegisterBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes the view was inflated from fragment_sdk_register, because the base bind
        // looks up the binding by that layout id.
        return (FragmentSdkRegisterBinding) bind(component, view, R.layout.fragment_sdk_register);
    }
}
