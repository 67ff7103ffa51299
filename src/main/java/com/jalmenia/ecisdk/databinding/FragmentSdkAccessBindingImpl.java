/*
 * Binds a layout that has no expressions. mapBindings walks the inflated tree into a 13-slot
 * array, with the root ScrollView in slot 0 and each id-bearing view at the slot given in
 * sViewsWithIds. The private constructor hands those slots, cast to their widget types, to the
 * FragmentSdkAccessBinding fields. invalidateAll sets the dirty flag and requests a rebind, and
 * executeBindings only clears it, so hasPendingBindings turns false after the first pass.
 */
package com.jalmenia.ecisdk.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.jalmenia.ecisdk.R;
import com.jalmenia.ecisdk.core.layout.LoadingButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

/**
 * No variables and no includes; the dirty flag only tracks the first full bind.
 */
public class FragmentSdkAccessBindingImpl extends FragmentSdkAccessBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // There are no include layouts, so no child bindings receive rebinds.
        sIncludes = null;
        // These slot numbers must match the indexes cast in the constructor. Twelve ids plus the
        // root give the 13 slots.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.entrance_logo_layout, 1);
        sViewsWithIds.put(R.id.entrance_logo, 2);
        sViewsWithIds.put(R.id.entrance_user_icon, 3);
        sViewsWithIds.put(R.id.entrance_text, 4);
        sViewsWithIds.put(R.id.login_username, 5);
        sViewsWithIds.put(R.id.login_input_username, 6);
        sViewsWithIds.put(R.id.login_password, 7);
        sViewsWithIds.put(R.id.login_input_password, 8);
        sViewsWithIds.put(R.id.recover_password, 9);
        sViewsWithIds.put(R.id.login_button, 10);
        sViewsWithIds.put(R.id.register_button, 11);
        sViewsWithIds.put(R.id.register_guest_mode_access, 12);
    }

    @NonNull
    private final ScrollView mboundView0;

    /**
     * -1 marks everything dirty until the first executeBindings.
     */
    private long mDirtyFlags = -1;

    public FragmentSdkAccessBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }

    private FragmentSdkAccessBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observed local fields. The arguments follow the parent constructor's parameter
        // order, not the slot order; for example, entranceLogo comes from slot 2.
        super(bindingComponent, root, 0
                , (ImageView) bindings[2]
                , (FrameLayout) bindings[1]
                , (TextView) bindings[4]
                , (ImageView) bindings[3]
                , (LoadingButton) bindings[10]
                , (TextInputEditText) bindings[8]
                , (TextInputEditText) bindings[6]
                , (TextInputLayout) bindings[7]
                , (TextInputLayout) bindings[5]
                , (TextView) bindings[9]
                , (Button) bindings[11]
                , (TextView) bindings[12]
                );
        this.mboundView0 = (ScrollView) bindings[0];
        // The root was found through its layout tag, which is cleared once the view has been
        // mapped.
        this.mboundView0.setTag(null);
        // Stores this binding on the root, so bind(view) and DataBindingUtil.getBinding can find
        // it again.
        setRootTag(root);
        // Schedules the first executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x1 is the only flag, and it also replaces the initial -1.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // No variables exist, so nothing is stored, yet true is returned for every id.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so no field change ever triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // With no expressions, clearing the flags is the whole bind.
            mDirtyFlags = 0;
        }
    }
}
