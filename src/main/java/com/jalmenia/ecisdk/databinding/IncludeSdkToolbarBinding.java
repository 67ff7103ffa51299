/*
 * Binding type for include_sdk_toolbar that exposes no view fields, so callers reach the toolbar
 * only through getRoot() of the returned binding. Overloads without a component fetch the default
 * one and delegate. The component-taking overloads call inflateInternal or bind with the layout
 * id. Nothing is bound, so the binding's use is to inflate the layout, or wrap an existing one,
 * and hand back its root.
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
 * Binding for include_sdk_toolbar, the toolbar of the register and recover-password screens; it
 * exposes no views of its own (the toolbar is the root).
 */
public abstract class IncludeSdkToolbarBinding extends ViewDataBinding {
    /**
     * Takes no view arguments; the subclass keeps its own private reference to the root.
     */
    protected IncludeSdkToolbarBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    @NonNull
    public static IncludeSdkToolbarBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        // Fetches the default component and delegates; with attachToRoot true the toolbar is added
        // to root.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * @deprecated use the version without an explicit binding component:
     * {@link #inflate(LayoutInflater, ViewGroup, boolean)}
     */
    @Deprecated
    @NonNull
    public static IncludeSdkToolbarBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates this layout id and returns the library's binding object for it,
        // typed as this class.
        return ViewDataBinding.<IncludeSdkToolbarBinding>inflateInternal(inflater, R.layout.include_sdk_toolbar, root, attachToRoot, component);
    }

    @NonNull
    public static IncludeSdkToolbarBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with the default component.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * @deprecated use the version without an explicit binding component:
     * {@link #inflate(LayoutInflater)}
     */
    @Deprecated
    @NonNull
    public static IncludeSdkToolbarBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // null parent and attachToRoot false: the root comes back detached, without layout params
        // from a parent.
        return ViewDataBinding.<IncludeSdkToolbarBinding>inflateInternal(inflater, R.layout.include_sdk_toolbar, null, false, component);
    }

    @NonNull
    public static IncludeSdkToolbarBinding bind(@NonNull View view) {
        // Binds an already inflated toolbar through the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * @deprecated use the version without an explicit binding component:
     * {@link #bind(View)}
     */
    @Deprecated
    @NonNull
    public static IncludeSdkToolbarBinding bind(@NonNull View view, @Nullable Object component) {
        // Resolves the binding for an existing view by this layout id instead of inflating.
        return (IncludeSdkToolbarBinding) bind(component, view, R.layout.include_sdk_toolbar);
    }
}
