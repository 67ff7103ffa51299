/*
 * Declares the view references of fragment_sdk_register_gdpr and the static factories that inflate
 * or attach it. The generated subclass passes the five views once, and they are stored in final
 * fields; the web view uses the SDK's GDPRWebView type. The component-free overloads forward to
 * the deprecated ones with DataBindingUtil's default component. Those call ViewDataBinding with
 * the layout id.
 */
package com.jalmenia.ecisdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jalmenia.ecisdk.R;
import com.jalmenia.ecisdk.access.layout.gdpr.GDPRWebView;

/**
 * Binding for fragment_sdk_register_gdpr: the data-protection page in its web view with the
 * cancel and accept buttons, and the progress shown while the page loads.
 */
public abstract class FragmentSdkRegisterGdprBinding extends ViewDataBinding {
    @NonNull
    public final Button acceptButton;

    @NonNull
    public final Button cancelButton;

    @NonNull
    public final LinearLayout mainContainer;

    @NonNull
    public final ProgressBar progressCircular;

    /**
     * Typed as GDPRWebView, so the layout must declare that class for the subclass cast to
     * succeed.
     */
    @NonNull
    public final GDPRWebView webView;

    protected FragmentSdkRegisterGdprBinding(Object _bindingComponent, View _root,
            int _localFieldCount, Button acceptButton, Button cancelButton,
            LinearLayout mainContainer, ProgressBar progressCircular, GDPRWebView webView) {
        // The subclass passes a local field count of 0, so nothing is observed.
        super(_bindingComponent, _root, _localFieldCount);
        this.acceptButton = acceptButton;
        this.cancelButton = cancelButton;
        this.mainContainer = mainContainer;
        this.progressCircular = progressCircular;
        this.webView = webView;
    }

    /**
     * attachToRoot decides whether the inflated root is added to root or only takes its layout
     * params.
     */
    @NonNull
    public static FragmentSdkRegisterGdprBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * @deprecated use the version without an explicit binding component:
     * {@link #inflate(LayoutInflater, ViewGroup, boolean)}
     */
    @Deprecated
    @NonNull
    public static FragmentSdkRegisterGdprBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates the layout and returns the binding for it, typed by the
        // explicit type argument.
        return ViewDataBinding.<FragmentSdkRegisterGdprBinding>inflateInternal(inflater, R.layout.fragment_sdk_register_gdpr, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentSdkRegisterGdprBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * @deprecated use the version without an explicit binding component:
     * {@link #inflate(LayoutInflater)}
     */
    @Deprecated
    @NonNull
    public static FragmentSdkRegisterGdprBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Passing a null parent and false inflates the view detached and without parent layout
        // params.
        return ViewDataBinding.<FragmentSdkRegisterGdprBinding>inflateInternal(inflater, R.layout.fragment_sdk_register_gdpr, null, false, component);
    }

    @NonNull
    public static FragmentSdkRegisterGdprBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * @deprecated use the version without an explicit binding component:
     * {@link #bind(View)}
     */
    @Deprecated
    @NonNull
    public static FragmentSdkRegisterGdprBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes the view was inflated from fragment_sdk_register_gdpr.
        return (FragmentSdkRegisterGdprBinding) bind(component, view, R.layout.fragment_sdk_register_gdpr);
    }
}
