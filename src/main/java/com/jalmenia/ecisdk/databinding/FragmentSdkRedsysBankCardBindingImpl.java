/*
 * Binds a layout whose FrameLayout root holds an included reload layout, a web-view container and
 * a loading container with its text. The constructor has mapBindings walk the view tree into a
 * five-slot array. It then casts the slots into the superclass fields and marks everything dirty.
 * The include is both a child binding and observed local field 0, so invalidation, pending checks,
 * the lifecycle owner and execution are all forwarded to it. The dirty-flag word is shared state,
 * read and written only under the binding's own lock.
 */
package com.jalmenia.ecisdk.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.jalmenia.ecisdk.BR;
import com.jalmenia.ecisdk.R;

/**
 * Concrete binding with no variables. The included reload layout is the only thing it
 * observes.
 */
public class FragmentSdkRedsysBankCardBindingImpl extends FragmentSdkRedsysBankCardBinding {

    /**
     * Tells mapBindings which slot hosts an include, which layout that include uses, and which
     * slot receives the child binding.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // 5 slots in total. The root (slot 0) hosts the include, whose binding is stored in slot 1.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(0, 
            new String[] {"include_sdk_reload"},
            new int[] {1},
            new int[] {R.layout.include_sdk_reload});
        sViewsWithIds = new android.util.SparseIntArray();
        // Each value is the slot that the constructor casts read. Keep the two sides in step.
        sViewsWithIds.put(R.id.web_view_container, 2);
        sViewsWithIds.put(R.id.loading_container, 3);
        sViewsWithIds.put(R.id.loading_text, 4);
    }
    /**
     * The root is held only so its tag can be cleared and is not exposed as a named field.
     */
    @NonNull
    private final android.widget.FrameLayout mboundView0;

    /**
     * Public entry point. The slot array comes from mapBindings and must exist before the private
     * constructor can cast its entries.
     */
    public FragmentSdkRedsysBankCardBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private FragmentSdkRedsysBankCardBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observed field, retryStateLayout, with localFieldId 0.
        super(bindingComponent, root, 1
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (com.jalmenia.ecisdk.databinding.IncludeSdkReloadBinding) bindings[1]
            , (android.widget.FrameLayout) bindings[2]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        // Cleared before setRootTag, so the view no longer carries the tag that was used while
        // mapping.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Runs last so that every field is already set. It leaves mDirtyFlags at 0x2 and schedules
        // the first bind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Flag 1 (0x2L) has no variable. It only forces one pending pass.
                mDirtyFlags = 0x2L;
        }
        // The include tracks its own dirty state, so it must be invalidated on its own.
        retryStateLayout.invalidateAll();
        // Schedules a pass that ends in executeBindings; setting the flags alone does not start
        // one.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // A pending rebind in the include counts as pending for this binding as well.
        if (retryStateLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Keeps the include on the same owner, so its lifecycle-aware observers start and stop
        // together with this binding.
        retryStateLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeRetryStateLayout((com.jalmenia.ecisdk.databinding.IncludeSdkReloadBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeRetryStateLayout(com.jalmenia.ecisdk.databinding.IncludeSdkReloadBinding RetryStateLayout, int fieldId) {
        // Only a whole-object change counts; any other field id returns false and leaves the flags
        // untouched. Example: flags at 0 become 0x1, so hasPendingBindings then reports true.
        if (fieldId == BR._all) {
            synchronized(this) {
                    // Flag 0 marks retryStateLayout as changed, and returning true requests a rebind.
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
        // Because every id returns true, a caller cannot tell a known variable from an unknown one
        // here.
        return variableSet;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Flags are reset before the include runs, so changes made during the run trigger a
            // fresh pass.
            mDirtyFlags = 0;
        }
        // Runs the include's pending bindings inside this pass, so one executePendingBindings on
        // the parent also updates the reload layout.
        executeBindingsOn(retryStateLayout);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): retryStateLayout
        flag 1 (0x2L): null
    flag mapping end*/
}
