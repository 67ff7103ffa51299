/*
 * Declares typed handles for the toolbar layout and the static ways to obtain them. inflate
 * creates the views from R.layout.include_sdk_generic_toolbar, and bind adopts views already
 * inflated, for example through an include. Both routes end in ViewDataBinding, which builds the
 * concrete subclass and passes the two views to the protected constructor, where they are stored
 * once and never reassigned.
 */
package com.jalmenia.ecisdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jalmenia.ecisdk.R;

/**
 * Binding for include_sdk_generic_toolbar: the toolbar of the form screens, with its left
 * (back/close) button and its title.
 */
public abstract class IncludeSdkGenericToolbarBinding extends ViewDataBinding {
    @NonNull
    public final ImageView leftButton;

    @NonNull
    public final TextView toolbarTitle;

    /**
     * _localFieldCount is the number of observable slots the base class reserves; the subclass
     * passes 0 because nothing is observed.
     */
    protected IncludeSdkGenericToolbarBinding(Object _bindingComponent, View _root,
            int _localFieldCount, ImageView leftButton, TextView toolbarTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.leftButton = leftButton;
        this.toolbarTitle = toolbarTitle;
    }

    /**
     * attachToRoot has LayoutInflater's meaning: true adds the inflated views to root, and false
     * uses root only for layout params.
     */
    @NonNull
    public static IncludeSdkGenericToolbarBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * @deprecated use the version without an explicit binding component:
     * {@link #inflate(LayoutInflater, ViewGroup, boolean)}
     */
    @Deprecated
    @NonNull
    public static IncludeSdkGenericToolbarBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<IncludeSdkGenericToolbarBinding>inflateInternal(inflater, R.layout.include_sdk_generic_toolbar, root, attachToRoot, component);
    }

    /**
     * With no parent, the returned root has no container layout params and is not attached to
     * anything.
     */
    @NonNull
    public static IncludeSdkGenericToolbarBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * @deprecated use the version without an explicit binding component:
     * {@link #inflate(LayoutInflater)}
     */
    @Deprecated
    @NonNull
    public static IncludeSdkGenericToolbarBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<IncludeSdkGenericToolbarBinding>inflateInternal(inflater, R.layout.include_sdk_generic_toolbar, null, false, component);
    }

    /**
     * view must be the root of views inflated from include_sdk_generic_toolbar, such as the view a
     * parent's include produced.
     */
    @NonNull
    public static IncludeSdkGenericToolbarBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * @deprecated use the version without an explicit binding component:
     * {@link #bind(View)}
     */
    @Deprecated
    @NonNull
    public static IncludeSdkGenericToolbarBinding bind(@NonNull View view, @Nullable Object component) {
        return (IncludeSdkGenericToolbarBinding) bind(component, view, R.layout.include_sdk_generic_toolbar);
    }
}
