/*
 * Builds the welcome screen binding from a six-slot array: mapBindings uses sIncludes and
 * sViewsWithIds to place the root FrameLayout in slot 0, the reload image include in slot 1 and
 * the mapped views in slots 2 to 5. The private constructor casts them into the base fields in the
 * base constructor's order. mDirtyFlags, guarded by synchronized(this), records what needs
 * rebinding; invalidateAll and onChangeReloadLayout set it and executeBindings clears it. Each
 * operation is passed on to reloadLayout, so its pending state, lifecycle owner and execution
 * follow this binding.
 */
package com.jalmenia.ecisdk.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.jalmenia.ecisdk.BR;
import com.jalmenia.ecisdk.R;

/**
 * Concrete binding with no variables. The included reload image layout is the only thing it
 * observes.
 */
public class FragmentSdkPaymentsWelcomeBindingImpl extends FragmentSdkPaymentsWelcomeBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // 6 slots in total. The root (slot 0) hosts the include, whose binding is stored in slot 1.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(0, 
            new String[] {"sdk_include_reload_image"},
            new int[] {1},
            new int[] {R.layout.sdk_include_reload_image});
        sViewsWithIds = new android.util.SparseIntArray();
        // Each value is the slot that the constructor casts read. Keep the two sides in step.
        sViewsWithIds.put(R.id.payment_configuration_layout, 2);
        sViewsWithIds.put(R.id.create_button, 3);
        sViewsWithIds.put(R.id.one_click_button, 4);
        sViewsWithIds.put(R.id.progress_circular, 5);
    }
    /**
     * The root is held only so its tag can be cleared and is not exposed as a named field.
     */
    @NonNull
    private final android.widget.FrameLayout mboundView0;

    public FragmentSdkPaymentsWelcomeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings must run before the private constructor so that the casts there read filled
        // slots.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    /**
     * The cast order follows the base constructor parameters, not slot numbers: slots 3 and 4
     * (create_button, one_click_button) come first, then slot 2 (payment_configuration_layout),
     * slot 5 (progress_circular) and the include in slot 1.
     */
    private FragmentSdkPaymentsWelcomeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observed field, reloadLayout, with localFieldId 0.
        super(bindingComponent, root, 1
            , (android.widget.Button) bindings[3]
            , (android.widget.Button) bindings[4]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.ProgressBar) bindings[5]
            , (com.jalmenia.ecisdk.databinding.SdkIncludeReloadImageBinding) bindings[1]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        // The layout tag was only needed by mapBindings to find this view; clearing it before
        // setRootTag leaves the root tagged with this binding.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Starts pending, so hasPendingBindings is true before anything has changed.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Flag 1 (0x2L) has no variable. It only forces one pending pass.
                mDirtyFlags = 0x2L;
        }
        // The include tracks its own dirty state, so it must be invalidated on its own.
        reloadLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                // Any set bit counts, whether the forced 0x2L or the change flag 0x1L.
                return true;
            }
        }
        // A pending rebind in the include counts as pending for this binding as well.
        if (reloadLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so the include observes with the same owner as this binding.
        reloadLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            // reloadLayout is the only observed field, so any other localFieldId falls through to
            // false.
            case 0 :
                return onChangeReloadLayout((com.jalmenia.ecisdk.databinding.SdkIncludeReloadImageBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeReloadLayout(com.jalmenia.ecisdk.databinding.SdkIncludeReloadImageBinding ReloadLayout, int fieldId) {
        // Only a whole-binding change (BR._all) sets flag 0; a single field id returns false and
        // leaves the flags as they are.
        if (fieldId == BR._all) {
            synchronized(this) {
                    // Flag 0 marks reloadLayout as changed, and returning true requests a rebind.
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
        // Runs the include's pending bindings within this pass, so one pass updates both layouts.
        executeBindingsOn(reloadLayout);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): reloadLayout
        flag 1 (0x2L): null
    flag mapping end*/
}
