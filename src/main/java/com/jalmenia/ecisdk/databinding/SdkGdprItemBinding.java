/*
 * Typed holder for sdk_gdpr_item, a LinearLayout root holding one TextView. gdprContainer is the
 * root itself, so anything done to it, such as hiding it, affects the whole row. The subclass
 * constructor assigns both fields once from the mapped slots. As in the other bindings,
 * component-free overloads delegate with the library's default component, and the rest call
 * inflateInternal or bind with the layout id.
 */
package com.jalmenia.ecisdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jalmenia.ecisdk.R;

/**
 * Binding for sdk_gdpr_item: one legal-text row, whose root is the clickable container holding
 * the title.
 */
public abstract class SdkGdprItemBinding extends ViewDataBinding {
    /**
     * The same view as getRoot(), typed as LinearLayout.
     */
    @NonNull
    public final LinearLayout gdprContainer;

    /**
     * Set from the slot mapped for the gdpr_title id; this binding never writes its text.
     */
    @NonNull
    public final TextView gdprTitle;

    /**
     * The subclass passes the root first and the title second, matching slots 0 and 1.
     */
    protected SdkGdprItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
            LinearLayout gdprContainer, TextView gdprTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.gdprContainer = gdprContainer;
        this.gdprTitle = gdprTitle;
    }

    @NonNull
    public static SdkGdprItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        // Fetches the default component and delegates to the four-argument overload.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * @deprecated use the version without an explicit binding component:
     * {@link #inflate(LayoutInflater, ViewGroup, boolean)}
     */
    @Deprecated
    @NonNull
    public static SdkGdprItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object component) {
        // All inflation ends here or in the two-argument variant, with the same layout id.
        return ViewDataBinding.<SdkGdprItemBinding>inflateInternal(inflater, R.layout.sdk_gdpr_item, root, attachToRoot, component);
    }

    @NonNull
    public static SdkGdprItemBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with the default component; the row comes back without a parent.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * @deprecated use the version without an explicit binding component:
     * {@link #inflate(LayoutInflater)}
     */
    @Deprecated
    @NonNull
    public static SdkGdprItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // null parent and attachToRoot false: the caller must attach the row, for example in a
        // list adapter.
        return ViewDataBinding.<SdkGdprItemBinding>inflateInternal(inflater, R.layout.sdk_gdpr_item, null, false, component);
    }

    @NonNull
    public static SdkGdprItemBinding bind(@NonNull View view) {
        // Wraps an existing row view instead of inflating one.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * @deprecated use the version without an explicit binding component:
     * {@link #bind(View)}
     */
    @Deprecated
    @NonNull
    public static SdkGdprItemBinding bind(@NonNull View view, @Nullable Object component) {
        // Resolves the binding for an existing view by this layout id.
        return (SdkGdprItemBinding) bind(component, view, R.layout.sdk_gdpr_item);
    }
}
