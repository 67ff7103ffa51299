/*
 * Builds the spinner-line binding from an inflated tree. mapBindings fills four slots: the
 * ConstraintLayout root at 0 and the views with the spinner, spinner_line and spinner_error ids at
 * 1 to 3. The private constructor passes those slots to the parent in its parameter order, ties
 * the binding to the root and marks it dirty. With no variables, executeBindings only clears the
 * flag that hasPendingBindings reads.
 */
package com.jalmenia.ecisdk.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.jalmenia.ecisdk.R;

/**
 * No variables and no includes. The root is the includeSdkSpinnerLine field itself.
 */
public class IncludeSdkSpinnerLineBindingImpl extends IncludeSdkSpinnerLineBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The root is slot 0 even when an include tag replaces its id.
        sViewsWithIds.put(R.id.spinner, 1);
        // spinner_line takes slot 2 even though the constructor passes it last.
        sViewsWithIds.put(R.id.spinner_line, 2);
        // spinner_error takes slot 3 but is passed third, before spinner_line.
        sViewsWithIds.put(R.id.spinner_error, 3);
    }
    private long mDirtyFlags = -1L;

    public IncludeSdkSpinnerLineBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 4 slots: the root plus the three mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private IncludeSdkSpinnerLineBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow the parent's parameter order, not the slot order: slot 3 becomes
        // spinnerError and slot 2 becomes spinnerLine.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.Spinner) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.view.View) bindings[2]
            );
        // includeSdkSpinnerLine is slot 0, the root, so this clears the root's layout tag; no
        // separate root field is kept.
        this.includeSdkSpinnerLine.setTag(null);
        setRootTag(root);
        // Marks the binding dirty and schedules the first executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites the initial -1; both values are nonzero, so a bind stays pending
                // either way.
                mDirtyFlags = 0x1L;
        }
        // Called after the lock is released; executeBindings later clears the flag.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Example: 0x1 after construction gives true, and 0 after executeBindings gives false.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variables are declared: nothing is stored.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed fields, so nothing triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // No expressions to evaluate, so clearing the flag is the whole bind.
            mDirtyFlags = 0;
        }
    }
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
