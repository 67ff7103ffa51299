/*
 * Concrete binding for the payment row. At construction it finds the six views that have ids under
 * the root and passes them to the base class in the order its constructor declares. The row has no
 * expressions, so the dirty flag only records whether the first, empty pass has run. invalidateAll
 * sets flag 0, executeBindings clears it, and hasPendingBindings reports whether it is still set.
 */
package com.jalmenia.ecisdk.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.jalmenia.ecisdk.R;

/**
 * Binding with no variables and no observed fields. The root is the layout field.
 */
public class SdkItemPaymentBindingImpl extends SdkItemPaymentBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // A null value means the layout has no included layouts.
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Each value is the slot that the constructor casts read. Keep the two sides in step.
        sViewsWithIds.put(R.id.payment_logo, 1);
        sViewsWithIds.put(R.id.payment_name, 2);
        sViewsWithIds.put(R.id.payment_number, 3);
        sViewsWithIds.put(R.id.payment_main, 4);
        sViewsWithIds.put(R.id.payment_edit, 5);
        sViewsWithIds.put(R.id.payment_delete, 6);
    }

    public SdkItemPaymentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Asks for seven slots: slot 0 is the root and slots 1 to 6 come from sViewsWithIds. If
        // one of those ids is absent from the inflated tree, its slot stays null.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    /**
     * The slots are read out of numeric order because the base constructor takes delete, edit,
     * logo, main, name, number. So slot 6 is payment_delete, 5 is edit, 1 is logo, 4 is main, 2 is
     * name and 3 is number.
     */
    private SdkItemPaymentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observed fields, so onFieldChange never gets a real field and always returns false.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            );
        // Only the root's tag is cleared, because the other six views are found by id, not by tag.
        this.layout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Flag 0 is the only flag. Setting it marks the binding pending until
                // executeBindings clears it.
                mDirtyFlags = 0x1L;
        }
        // Schedules executeBindings. Until that runs, hasPendingBindings returns true.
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
        // Ignores the id and the value and always returns true. A caller setting any variable on
        // this row is never told it was rejected.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // There are no expressions to apply, so clearing the flags is all that is left.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
