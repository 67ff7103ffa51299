/*
 * Declares the binding type for fragment_sdk_register_gdpr_detail. It stores no view fields, only
 * the root, and provides static factories that inflate the layout or attach to a view that is
 * already inflated. The component-free overloads forward to the deprecated ones with
 * DataBindingUtil's default component.
 */
package com.jalmenia.ecisdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jalmenia.ecisdk.R;

/**
 * Binding for fragment_sdk_register_gdpr_detail. No code reads its views yet, so only the root
 * is bound.
 */
public abstract class FragmentSdkRegisterGdprDetailBinding extends ViewDataBinding {
    /**
     * Subclasses pass the root and the local field count straight through; there are no views to
     * store.
     */
    protected FragmentSdkRegisterGdprDetailBinding(Object _bindingComponent, View _root,
            int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    /**
     * attachToRoot decides whether the inflated root is added to root or only takes its layout
     * params.
     */
    @NonNull
    public static FragmentSdkRegisterGdprDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * @deprecated use the version without an explicit binding component:
     * {@link #inflate(LayoutInflater, ViewGroup, boolean)}
     */
    @Deprecated
    @NonNull
    public static FragmentSdkRegisterGdprDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates the layout and returns the binding for it, typed by the
        // explicit type argument.
        return ViewDataBinding.<FragmentSdkRegisterGdprDetailBinding>inflateInternal(inflater, R.layout.fragment_sdk_register_gdpr_detail, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentSdkRegisterGdprDetailBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * @deprecated use the version without an explicit binding component:
     * {@link #inflate(LayoutInflater)}
     */
    @Deprecated
    @NonNull
    public static FragmentSdkRegisterGdprDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Passing a null parent and false inflates the view detached and without parent layout
        // params.
        return ViewDataBinding.<FragmentSdkRegisterGdprDetailBinding>inflateInternal(inflater, R.layout.fragment_sdk_register_gdpr_detail, null, false, component);
    }

    @NonNull
    public static FragmentSdkRegisterGdprDetailBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * @deprecated use the version without an explicit binding component:
     * {@link #bind(View)}
     */
    @Deprecated
    @NonNull
    public static FragmentSdkRegisterGdprDetailBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes the view was inflated from fragment_sdk_register_gdpr_detail.
        return (FragmentSdkRegisterGdprDetailBinding) bind(component, view, R.layout.fragment_sdk_register_gdpr_detail);
    }
}
