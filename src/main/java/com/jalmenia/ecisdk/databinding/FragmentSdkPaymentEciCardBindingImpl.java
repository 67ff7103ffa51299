/*
 * Binds the ECI card fragment layout. The constructor has mapBindings walk the inflated view tree
 * into a 16-slot array, gives each slot to the base class as a typed view, and registers the
 * included reload layout as a child binding. No variables or expressions are bound here.
 * mDirtyFlags only records whether a full refresh or a change from the include is pending.
 * invalidateAll, hasPendingBindings, setLifecycleOwner and executeBindings each also act on
 * retryStateLayout, so the include refreshes together with this binding.
 */
package com.jalmenia.ecisdk.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.jalmenia.ecisdk.BR;
import com.jalmenia.ecisdk.R;

public class FragmentSdkPaymentEciCardBindingImpl extends FragmentSdkPaymentEciCardBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slot 1 hosts one include: the view in slot 2 is inflated from include_sdk_reload and
        // gets its own binding. The size 16 matches the slot count passed to mapBindings.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(16);
        sIncludes.setIncludes(1, 
            new String[] {"include_sdk_reload"},
            new int[] {2},
            new int[] {R.layout.include_sdk_reload});
        // Maps view ids to slots 3 to 15. Slots 0 to 2 have no entry here.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.eci_card_container, 3);
        sViewsWithIds.put(R.id.layout, 4);
        sViewsWithIds.put(R.id.card_logo_layout, 5);
        sViewsWithIds.put(R.id.card_logo, 6);
        sViewsWithIds.put(R.id.card_logo_desc, 7);
        sViewsWithIds.put(R.id.card_number_input, 8);
        sViewsWithIds.put(R.id.card_number_edittext, 9);
        sViewsWithIds.put(R.id.card_alias_input, 10);
        sViewsWithIds.put(R.id.card_alias_edittext, 11);
        sViewsWithIds.put(R.id.main_payment_method_checkbox, 12);
        sViewsWithIds.put(R.id.save_button, 13);
        sViewsWithIds.put(R.id.web_view_container, 14);
        sViewsWithIds.put(R.id.loading_progres_bar, 15);
    }

    public FragmentSdkPaymentEciCardBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills one Object slot per view from the two tables above, before the private
        // constructor casts them.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private FragmentSdkPaymentEciCardBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the local field count: one observed child, retryStateLayout, which
        // onFieldChange receives as local field 0.
        super(bindingComponent, root, 1
            , (android.widget.EditText) bindings[11]
            , (com.google.android.material.textfield.TextInputLayout) bindings[10]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (android.widget.EditText) bindings[9]
            , (com.google.android.material.textfield.TextInputLayout) bindings[8]
            , (android.widget.FrameLayout) bindings[0]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (android.widget.ProgressBar) bindings[15]
            , (android.widget.CheckBox) bindings[12]
            , (com.jalmenia.ecisdk.databinding.IncludeSdkReloadBinding) bindings[2]
            , (com.jalmenia.ecisdk.core.layout.LoadingButton) bindings[13]
            , (android.widget.FrameLayout) bindings[14]
            );
        // Clears the tags on the two views not listed by id. setRootTag runs afterwards, so the
        // binding stored on the root is not wiped by these calls.
        this.container.setTag(null);
        this.loaderRetryLayout.setTag(null);
        // Rebind requests from the included layout are routed through this binding.
        setContainedBinding(this.retryStateLayout);
        // Stores this binding in the root view's tag, so DataBindingUtil.getBinding can find it
        // from the view.
        setRootTag(root);
        // Sets the full-refresh flag and schedules the first executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites rather than ORs. Any pending 0x1 from the include is dropped because
                // the include is invalidated on the next line anyway, and 0x2 forces the full
                // pass.
                mDirtyFlags = 0x2L;
        }
        retryStateLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // The own flags are checked under the lock; the include is asked outside it.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (retryStateLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        retryStateLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            // Local field 0 is the included binding registered in the constructor.
            case 0 :
                return onChangeRetryStateLayout((com.jalmenia.ecisdk.databinding.IncludeSdkReloadBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeRetryStateLayout(com.jalmenia.ecisdk.databinding.IncludeSdkReloadBinding RetryStateLayout, int fieldId) {
        // Only a change to all of the include's fields marks this binding. Any single field id
        // returns false and leaves the flags as they are. Example: flags are 0x2 after
        // invalidateAll, and BR._all from the include makes them 0x3.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Ignores both arguments and returns true for every id; executeBindings reads no variable.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Every bit is cleared at once because no expression here depends on which bit was
            // set. The only work left is the include's own pending bindings.
            mDirtyFlags = 0;
        }
        executeBindingsOn(retryStateLayout);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): retryStateLayout
        flag 1 (0x2L): null
    flag mapping end*/
}
