/*
 * Declares the consents screen's view references and the static factories that inflate or attach
 * fragment_sdk_register_consents. The included user-icon header arrives as its own binding object.
 * The constructor registers that binding as contained, so the base class treats it as a child
 * binding. The component-free inflate and bind overloads forward to the deprecated ones with
 * DataBindingUtil's default component.
 */
package com.jalmenia.ecisdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jalmenia.ecisdk.R;
import com.jalmenia.ecisdk.core.layout.LoadingButton;

/**
 * Binding for fragment_sdk_register_consents: the advertising consent check with its text, the
 * create button and the included user-icon header, which has its own binding.
 */
public abstract class FragmentSdkRegisterConsentsBinding extends ViewDataBinding {
    @NonNull
    public final CheckBox adCheck;

    @NonNull
    public final TextView adInfo;

    @NonNull
    public final LoadingButton createButton;

    /**
     * Holds the include's binding rather than a view; the header's views are reached through that
     * binding's own fields.
     */
    @NonNull
    public final IncludeSdkRegisterUserIconBinding includeUserIcon;

    protected FragmentSdkRegisterConsentsBinding(Object _bindingComponent, View _root,
            int _localFieldCount, CheckBox adCheck, TextView adInfo, LoadingButton createButton,
            IncludeSdkRegisterUserIconBinding includeUserIcon) {
        super(_bindingComponent, _root, _localFieldCount);
        this.adCheck = adCheck;
        this.adInfo = adInfo;
        this.createButton = createButton;
        this.includeUserIcon = includeUserIcon;
        // Must come after the field is assigned; setContainedBinding links the include to this
        // binding as its container.
        setContainedBinding(this.includeUserIcon);
    }

    /**
     * Uses the default component. attachToRoot decides whether the inflated root is added to root.
     */
    @NonNull
    public static FragmentSdkRegisterConsentsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * @deprecated use the version without an explicit binding component:
     * {@link #inflate(LayoutInflater, ViewGroup, boolean)}
     */
    @Deprecated
    @NonNull
    public static FragmentSdkRegisterConsentsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates the layout and returns its binding, typed by the explicit type
        // argument.
        return ViewDataBinding.<FragmentSdkRegisterConsentsBinding>inflateInternal(inflater, R.layout.fragment_sdk_register_consents, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentSdkRegisterConsentsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * @deprecated use the version without an explicit binding component:
     * {@link #inflate(LayoutInflater)}
     */
    @Deprecated
    @NonNull
    public static FragmentSdkRegisterConsentsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Passing a null parent and false means the root is inflated detached and without parent
        // layout params.
        return ViewDataBinding.<FragmentSdkRegisterConsentsBinding>inflateInternal(inflater, R.layout.fragment_sdk_register_consents, null, false, component);
    }

    @NonNull
    public static FragmentSdkRegisterConsentsBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * @deprecated use the version without an explicit binding component:
     * {@link #bind(View)}
     */
    @Deprecated
    @NonNull
    public static FragmentSdkRegisterConsentsBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes the view came from fragment_sdk_register_consents.
        return (FragmentSdkRegisterConsentsBinding) bind(component, view, R.layout.fragment_sdk_register_consents);
    }
}
