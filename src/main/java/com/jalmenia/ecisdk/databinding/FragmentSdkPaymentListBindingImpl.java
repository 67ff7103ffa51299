/*
 * Binds the payment list fragment layout. The view tree is mapped into 16 slots: slot 0 becomes
 * paymentListLayout, slot 1 an unnamed FrameLayout kept privately, slot 2 the reload image
 * include, and slots 3 to 15 the views listed by id. Apart from the include nothing is bound, so
 * mDirtyFlags only records a full refresh (0x2) or a change from the include (0x1). Invalidation,
 * pending checks, the lifecycle owner and execution are each passed on to reloadLayout, so both
 * refresh together.
 */
package com.jalmenia.ecisdk.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.jalmenia.ecisdk.BR;
import com.jalmenia.ecisdk.R;

public class FragmentSdkPaymentListBindingImpl extends FragmentSdkPaymentListBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slot 1 hosts the include of sdk_include_reload_image, and its binding fills slot 2.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(16);
        sIncludes.setIncludes(1, 
            new String[] {"sdk_include_reload_image"},
            new int[] {2},
            new int[] {R.layout.sdk_include_reload_image});
        // Ids for slots 3 to 15; slots 0 to 2 are not listed here.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.parent_layout, 3);
        sViewsWithIds.put(R.id.list_layout, 4);
        sViewsWithIds.put(R.id.one_click_layout, 5);
        sViewsWithIds.put(R.id.one_click_header_text, 6);
        sViewsWithIds.put(R.id.one_click_container_text, 7);
        sViewsWithIds.put(R.id.next_container, 8);
        sViewsWithIds.put(R.id.next, 9);
        sViewsWithIds.put(R.id.separator, 10);
        sViewsWithIds.put(R.id.recycler_view, 11);
        sViewsWithIds.put(R.id.no_payment_methods_text, 12);
        sViewsWithIds.put(R.id.progress_bar_framelayout, 13);
        sViewsWithIds.put(R.id.progress_circular, 14);
        sViewsWithIds.put(R.id.add_button, 15);
    }
    /**
     * The FrameLayout in slot 1 that hosts the include. The base class has no public field for it.
     */
    @NonNull
    private final android.widget.FrameLayout mboundView1;

    public FragmentSdkPaymentListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private FragmentSdkPaymentListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observed child, reloadLayout, which onFieldChange sees as local field 0. The casts
        // must follow the base constructor's parameter order. For example, bindings[15] goes to
        // addButton, bindings[0] to paymentListLayout and bindings[2] to reloadLayout.
        super(bindingComponent, root, 1
            , (androidx.appcompat.widget.AppCompatButton) bindings[15]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.FrameLayout) bindings[8]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0]
            , (android.widget.FrameLayout) bindings[13]
            , (android.widget.ProgressBar) bindings[14]
            , (androidx.recyclerview.widget.RecyclerView) bindings[11]
            , (com.jalmenia.ecisdk.databinding.SdkIncludeReloadImageBinding) bindings[2]
            , (android.view.View) bindings[10]
            );
        this.mboundView1 = (android.widget.FrameLayout) bindings[1];
        // Clears the tags on the two views not listed by id. setRootTag comes afterwards, so the
        // binding stored on the root survives.
        this.mboundView1.setTag(null);
        this.paymentListLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces any earlier flags with the full-refresh bit before the include is
                // invalidated too.
                mDirtyFlags = 0x2L;
        }
        reloadLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // A pending include counts as pending for this binding as well.
        if (reloadLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Keeps the include on the same lifecycle owner as this binding.
        reloadLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeReloadLayout((com.jalmenia.ecisdk.databinding.SdkIncludeReloadImageBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeReloadLayout(com.jalmenia.ecisdk.databinding.SdkIncludeReloadImageBinding ReloadLayout, int fieldId) {
        // Only BR._all from the include sets bit 0x1. Other field ids return false and leave the
        // flags unchanged.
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
        // Returns true for any id without storing anything.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // All bits are dropped at once. The only remaining work is running the include's own
            // pending bindings.
            mDirtyFlags = 0;
        }
        executeBindingsOn(reloadLayout);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): reloadLayout
        flag 1 (0x2L): null
    flag mapping end*/
}
