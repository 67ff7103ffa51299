/*
 * Maps the nine id-bearing views into a 10-slot array, with the root ScrollView at slot 0 and
 * those views at slots 1 to 9, and hands them, cast, to the FragmentSdkAccessCancelBinding
 * constructor. invalidateAll sets the only dirty flag, and executeBindings clears it without
 * touching any view.
 */
package com.jalmenia.ecisdk.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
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
public class FragmentSdkAccessCancelBindingImpl extends FragmentSdkAccessCancelBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // There are no included layouts to forward rebinds to.
        sIncludes = null;
        // Each slot must match the index cast in the constructor. Nine ids plus the root make 10.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.entrance_logo, 1);
        sViewsWithIds.put(R.id.entrance_text, 2);
        sViewsWithIds.put(R.id.login_username, 3);
        sViewsWithIds.put(R.id.login_input_username, 4);
        sViewsWithIds.put(R.id.login_password, 5);
        sViewsWithIds.put(R.id.login_input_password, 6);
        sViewsWithIds.put(R.id.recover_password, 7);
        sViewsWithIds.put(R.id.login_button, 8);
        sViewsWithIds.put(R.id.register_button, 9);
    }

    @NonNull
    private final ScrollView mboundView0;

    /**
     * -1 marks everything dirty until the first executeBindings.
     */
    private long mDirtyFlags = -1;

    public FragmentSdkAccessCancelBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }

    private FragmentSdkAccessCancelBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // No observed fields. The arguments follow the parent's parameter order; for example,
        // loginButton comes from slot 8.
        super(bindingComponent, root, 0
                , (ImageView) bindings[1]
                , (TextView) bindings[2]
                , (LoadingButton) bindings[8]
                , (TextInputEditText) bindings[6]
                , (TextInputEditText) bindings[4]
                , (TextInputLayout) bindings[5]
                , (TextInputLayout) bindings[3]
                , (TextView) bindings[7]
                , (Button) bindings[9]
                );
        this.mboundView0 = (ScrollView) bindings[0];
        // The root's layout tag is cleared once the view has been mapped.
        this.mboundView0.setTag(null);
        // Lets bind(view) and DataBindingUtil.getBinding find this binding from the root.
        setRootTag(root);
        // Requests the first bind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x1 is the sole flag, and it replaces the initial -1.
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
        // No variables exist: nothing is stored, and true is returned for any id.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so no field change causes a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // There are no expressions, so clearing the flags is the whole bind.
            mDirtyFlags = 0;
        }
    }
}
