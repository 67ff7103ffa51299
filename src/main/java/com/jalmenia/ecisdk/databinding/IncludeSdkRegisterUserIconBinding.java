/*
 * Declares the typed handle for the register header layout and the static ways to get one. inflate
 * creates the views from R.layout.include_sdk_register_user_icon, and bind adopts views already
 * inflated, for example through an include. Either way ViewDataBinding builds the concrete
 * subclass, which passes the located entrance text view to the protected constructor to be stored
 * once.
 */
package com.jalmenia.ecisdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jalmenia.ecisdk.R;

/**
 * Binding for include_sdk_register_user_icon, the header of the register screens with its
 * entrance text.
 */
public abstract class IncludeSdkRegisterUserIconBinding extends ViewDataBinding {
    @NonNull
    public final TextView entranceText;

    /**
     * _localFieldCount is the number of observed slots the base class reserves; the subclass
     * passes 0.
     */
    protected IncludeSdkRegisterUserIconBinding(Object _bindingComponent, View _root,
            int _localFieldCount, TextView entranceText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.entranceText = entranceText;
    }

    /**
     * attachToRoot follows LayoutInflater: true adds the views to root, and false uses root only
     * for layout params.
     */
    @NonNull
    public static IncludeSdkRegisterUserIconBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * @deprecated use the version without an explicit binding component:
     * {@link #inflate(LayoutInflater, ViewGroup, boolean)}
     */
    @Deprecated
    @NonNull
    public static IncludeSdkRegisterUserIconBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<IncludeSdkRegisterUserIconBinding>inflateInternal(inflater, R.layout.include_sdk_register_user_icon, root, attachToRoot, component);
    }

    /**
     * With no parent, the views are not attached, and the caller must add getRoot() where it is
     * needed.
     */
    @NonNull
    public static IncludeSdkRegisterUserIconBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * @deprecated use the version without an explicit binding component:
     * {@link #inflate(LayoutInflater)}
     */
    @Deprecated
    @NonNull
    public static IncludeSdkRegisterUserIconBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<IncludeSdkRegisterUserIconBinding>inflateInternal(inflater, R.layout.include_sdk_register_user_icon, null, false, component);
    }

    /**
     * view must be the root of views inflated from include_sdk_register_user_icon; the binding is
     * built around views that already exist.
     */
    @NonNull
    public static IncludeSdkRegisterUserIconBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * @deprecated use the version without an explicit binding component:
     * {@link #bind(View)}
     */
    @Deprecated
    @NonNull
    public static IncludeSdkRegisterUserIconBinding bind(@NonNull View view, @Nullable Object component) {
        return (IncludeSdkRegisterUserIconBinding) bind(component, view, R.layout.include_sdk_register_user_icon);
    }
}
