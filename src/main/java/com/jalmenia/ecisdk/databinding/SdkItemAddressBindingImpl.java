/*
 * Builds the address-row binding from an inflated tree. mapBindings fills nine slots: the
 * LinearLayout root at 0 and the eight views with address ids at 1 to 8. The private constructor
 * reorders those slots into the parent's parameter order, ties the binding to the root and marks
 * it dirty. With no variables, executeBindings only clears the flag that hasPendingBindings reads.
 */
package com.jalmenia.ecisdk.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.jalmenia.ecisdk.R;

/**
 * No variables and no includes. The root is the layout field itself.
 */
public class SdkItemAddressBindingImpl extends SdkItemAddressBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each id below gets a fixed slot that the constructor's casts rely on; changing a slot
        // number here requires the same change there.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.address_name, 1);
        sViewsWithIds.put(R.id.address_line_1, 2);
        sViewsWithIds.put(R.id.address_line_2, 3);
        sViewsWithIds.put(R.id.address_main, 4);
        sViewsWithIds.put(R.id.address_billing, 5);
        sViewsWithIds.put(R.id.address_not_activated, 6);
        // The edit button takes slot 7 and the delete button slot 8, though the parent lists
        // delete first.
        sViewsWithIds.put(R.id.address_edit_button, 7);
        sViewsWithIds.put(R.id.address_delete_button, 8);
    }
    private long mDirtyFlags = -1L;

    public SdkItemAddressBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 9 slots: the root plus the eight mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private SdkItemAddressBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow the parent's parameter order, so the slot indices jump. addressBilling
        // takes slot 5, the delete button slot 8, the edit button slot 7, addressName slot 1, and
        // layout, the root, slot 0.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[5]
            , (android.widget.ImageButton) bindings[8]
            , (android.widget.ImageButton) bindings[7]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[6]
            , (android.widget.LinearLayout) bindings[0]
            );
        // layout is slot 0, the root, so this clears the root's layout tag before setRootTag.
        this.layout.setTag(null);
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
