/*
 * Builds the consents screen binding from the inflated tree: mapBindings fills a four-slot array
 * from sIncludes and sViewsWithIds, and the private constructor casts the slots into the base
 * fields. Its state is mDirtyFlags, a bit mask guarded by synchronized(this) that invalidateAll
 * and onChangeConsentsItem set and executeBindings clears, with requestRebind scheduling the pass.
 * Each of these steps is mirrored on consentsItem, so pending state, lifecycle owner and execution
 * pass down to the include.
 */
package com.jalmenia.ecisdk.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.jalmenia.ecisdk.BR;
import com.jalmenia.ecisdk.R;

/**
 * Concrete binding with no variables. The included GDPR item layout is the only thing it
 * observes.
 */
public class FragmentSdkPaymentBankCardConsentsBindingImpl extends FragmentSdkPaymentBankCardConsentsBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // 4 slots in total. The root (slot 0) hosts the include, whose binding is stored in slot 1.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0, 
            new String[] {"sdk_gdpr_item"},
            new int[] {1},
            new int[] {R.layout.sdk_gdpr_item});
        sViewsWithIds = new android.util.SparseIntArray();
        // Each value is the slot that the constructor casts read. Keep the two sides in step.
        sViewsWithIds.put(R.id.detail_text_view, 2);
        sViewsWithIds.put(R.id.accept_button, 3);
    }
    /**
     * The root is held only so its tag can be cleared and is not exposed as a named field.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public FragmentSdkPaymentBankCardConsentsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings runs before the private constructor so that its casts read slots already
        // filled; slot 0 holds the root LinearLayout.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private FragmentSdkPaymentBankCardConsentsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observed field, consentsItem, with localFieldId 0.
        super(bindingComponent, root, 1
            , (com.jalmenia.ecisdk.core.layout.LoadingButton) bindings[3]
            , (com.jalmenia.ecisdk.databinding.SdkGdprItemBinding) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // The layout tag was only needed by mapBindings to find this view; clearing it before
        // setRootTag leaves the root tagged with this binding.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Starts the binding pending, so hasPendingBindings is true before anything has changed.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Flag 1 (0x2L) has no variable. It only forces one pending pass.
                mDirtyFlags = 0x2L;
        }
        // The include tracks its own dirty state, so it must be invalidated on its own.
        consentsItem.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts, whether the forced 0x2L or the change flag 0x1L.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // A pending rebind in the include counts as pending for this binding as well.
        if (consentsItem.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so the include observes with the same owner as this binding.
        consentsItem.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            // consentsItem is the only observed field, so any other localFieldId falls through to
            // false.
            case 0 :
                return onChangeConsentsItem((com.jalmenia.ecisdk.databinding.SdkGdprItemBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeConsentsItem(com.jalmenia.ecisdk.databinding.SdkGdprItemBinding ConsentsItem, int fieldId) {
        // Only a whole-binding change (BR._all) from the include sets flag 0; a single field id
        // returns false and leaves the flags as they are.
        if (fieldId == BR._all) {
            synchronized(this) {
                    // Flag 0 marks consentsItem as changed, and returning true requests a rebind.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // With no variables declared, every id is accepted and ignored.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Flags are reset before the include runs, so changes made during the run trigger a
            // fresh pass.
            mDirtyFlags = 0;
        }
        // Runs the include's pending bindings within this pass, so one pass brings both layouts up
        // to date.
        executeBindingsOn(consentsItem);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): consentsItem
        flag 1 (0x2L): null
    flag mapping end*/
}
