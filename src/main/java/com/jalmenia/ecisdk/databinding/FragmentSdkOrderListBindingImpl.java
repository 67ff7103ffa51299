/*
 * Concrete binding for the order list. The layout has no variables, so its dirty flags only follow
 * the included search bar. mapBindings fills five slots and the constructor passes them up.
 * invalidateAll, hasPendingBindings, setLifecycleOwner and executeBindings each forward to
 * auxSearchView after handling this binding's own two bits.
 */
package com.jalmenia.ecisdk.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.jalmenia.ecisdk.BR;
import com.jalmenia.ecisdk.R;

/**
 * No variables. The included search layout is the only thing it observes.
 */
public class FragmentSdkOrderListBindingImpl extends FragmentSdkOrderListBinding {

    /**
     * Slot 0, the root LinearLayout, hosts include_sdk_search, and the include's binding lands in
     * slot 1.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // 5 slots: 0 the root, which holds the include stored in slot 1, and 2 to 4 the views with
        // ids.
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(0, 
            new String[] {"include_sdk_search"},
            new int[] {1},
            new int[] {R.layout.include_sdk_search});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.swipe_refresh, 2);
        sViewsWithIds.put(R.id.recycler_view, 3);
        sViewsWithIds.put(R.id.empty_state_layout, 4);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * All bits are set until the constructor's invalidateAll narrows them to 0x2.
     */
    private long mDirtyFlags = -1L;

    public FragmentSdkOrderListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 5 is the slot count: the root, one include and three views with ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private FragmentSdkOrderListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observed field, auxSearchView, with localFieldId 0.
        super(bindingComponent, root, 1
            , (com.jalmenia.ecisdk.databinding.IncludeSdkSearchBinding) bindings[1]
            , (android.widget.LinearLayout) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Must be the last step, because invalidateAll reads auxSearchView, which the parent
        // constructor has only just assigned.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 1 is not tied to the include and marks a full rebind. Bit 0 is reserved for
                // changes to auxSearchView.
                mDirtyFlags = 0x2L;
        }
        // The include keeps its own flags, so it has to be invalidated separately.
        auxSearchView.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending if either this binding's bits are set or the search bar still has work. For
        // example, mDirtyFlags of 0 with a dirty include still returns true.
        if (auxSearchView.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variables are declared: nothing is stored.
        return true;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        auxSearchView.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeAuxSearchView((com.jalmenia.ecisdk.databinding.IncludeSdkSearchBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeAuxSearchView(com.jalmenia.ecisdk.databinding.IncludeSdkSearchBinding AuxSearchView, int fieldId) {
        // Only a whole-object change of the search binding sets bit 0 and returns true. Other
        // field ids leave the flags alone.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Cleared before the include runs so that a change raised during its bind stays
            // recorded.
            mDirtyFlags = 0;
        }
        executeBindingsOn(auxSearchView);
    }
    /* flag mapping
        flag 0 (0x1L): auxSearchView
        flag 1 (0x2L): null
    flag mapping end*/
}
