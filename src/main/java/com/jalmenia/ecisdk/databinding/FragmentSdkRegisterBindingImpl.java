/*
 * Fills the register binding's view fields from the inflated ScrollView tree. It keeps only a
 * one-bit dirty state, since the layout has no variables, no includes and no observed fields.
 * mapBindings builds a twelve-slot array, the constructor casts slots 1 to 11 into the superclass
 * fields, and executeBindings does nothing but clear the flag.
 */
package com.jalmenia.ecisdk.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.jalmenia.ecisdk.R;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

/**
 * No variables and no includes; the dirty flag only tracks the first full bind.
 */
public class FragmentSdkRegisterBindingImpl extends FragmentSdkRegisterBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots 1 to 11 follow the views' order in the form, and the constructor's casts must name
        // the same slots. For example, the email layout is at 7 and its input at 8.
        sViewsWithIds.put(R.id.register_name, 1);
        sViewsWithIds.put(R.id.register_input_name, 2);
        sViewsWithIds.put(R.id.register_surname_1, 3);
        sViewsWithIds.put(R.id.register_input_surname_1, 4);
        sViewsWithIds.put(R.id.register_surname_2, 5);
        sViewsWithIds.put(R.id.register_input_surname_2, 6);
        sViewsWithIds.put(R.id.register_email, 7);
        sViewsWithIds.put(R.id.register_input_email, 8);
        sViewsWithIds.put(R.id.register_password, 9);
        sViewsWithIds.put(R.id.register_input_password, 10);
        sViewsWithIds.put(R.id.register_continue_button, 11);
    }

    @NonNull
    private final ScrollView mboundView0;

    /**
     * -1 marks everything dirty until the first executeBindings.
     */
    private long mDirtyFlags = -1;

    /**
     * Twelve slots: the root at 0 plus the eleven id-mapped views.
     */
    public FragmentSdkRegisterBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }

    private FragmentSdkRegisterBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts follow the superclass parameter order, which is alphabetical rather than slot
        // order, so bindings[11] comes first.
        super(bindingComponent, root, 0
                , (Button) bindings[11]
                , (TextInputLayout) bindings[7]
                , (TextInputEditText) bindings[8]
                , (TextInputEditText) bindings[2]
                , (TextInputEditText) bindings[10]
                , (TextInputEditText) bindings[4]
                , (TextInputEditText) bindings[6]
                , (TextInputLayout) bindings[1]
                , (TextInputLayout) bindings[9]
                , (TextInputLayout) bindings[3]
                , (TextInputLayout) bindings[5]
                );
        this.mboundView0 = (ScrollView) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Only bit 0x1 exists; setting it replaces the initial -1.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from construction until the first executeBindings clears the flag, then false
            // until invalidateAll sets it again.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so no change can ask for a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
