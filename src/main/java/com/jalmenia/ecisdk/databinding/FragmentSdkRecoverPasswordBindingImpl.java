/*
 * Builds the recover password binding from a four-slot array: mapBindings puts the ScrollView root
 * in slot 0 and the three mapped ids in slots 1 to 3, which the constructor casts in the same
 * order. Its only state is mDirtyFlags, guarded by synchronized(this): invalidateAll sets 0x1L and
 * requestRebind schedules executeBindings, which sets it back to 0.
 */
package com.jalmenia.ecisdk.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ScrollView;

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
public class FragmentSdkRecoverPasswordBindingImpl extends FragmentSdkRecoverPasswordBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // null because the layout includes no other layout.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Each value is the slot index read by the constructor casts; keep both sides in step.
        sViewsWithIds.put(R.id.recover_password_email, 1);
        sViewsWithIds.put(R.id.recover_password_input_email, 2);
        sViewsWithIds.put(R.id.send_button, 3);
    }

    @NonNull
    private final ScrollView mboundView0;

    /**
     * -1 marks everything dirty until the first executeBindings.
     */
    private long mDirtyFlags = -1;

    public FragmentSdkRecoverPasswordBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private FragmentSdkRecoverPasswordBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (TextInputLayout) bindings[1]
                , (TextInputEditText) bindings[2]
                , (LoadingButton) bindings[3]
                );
        this.mboundView0 = (ScrollView) bindings[0];
        // Clearing the layout tag before setRootTag leaves the root tagged with this binding.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Replaces the initial -1 with 0x1L, so the binding reports pending until the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // No variables are declared, so every id is accepted and ignored.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With 0 observed fields, no listener is registered to call this, so it returns false.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
