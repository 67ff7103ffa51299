/*
 * Concrete binding for the address list layout. It walks the inflated tree once to collect views
 * into an 11-slot array, passes them to the parent constructor, and then tracks with a bit mask
 * whether a rebind is due. The reload include is the only child binding. Invalidation and the
 * lifecycle owner are passed down to it, and an all-fields change reported by it marks this
 * binding dirty. A rebind here changes no views of its own: it only clears the mask and runs the
 * include's pending bindings.
 */
package com.jalmenia.ecisdk.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.jalmenia.ecisdk.BR;

public class FragmentSdkAddressListBindingImpl extends FragmentSdkAddressListBinding {

    /**
     * Declares that slot 1, the FrameLayout, contains include_sdk_reload, matched by that tag, and
     * that the include's binding goes into slot 2.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(11);
        sIncludes.setIncludes(1, 
            new String[] {"include_sdk_reload"},
            new int[] {2},
            new int[] {com.jalmenia.ecisdk.R.layout.include_sdk_reload});
        // Maps view ids to slots 3 to 10. Slots 0 and 1 are found by tag, and slot 2 is filled by
        // the include entry.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.jalmenia.ecisdk.R.id.swipe_refresh, 3);
        sViewsWithIds.put(com.jalmenia.ecisdk.R.id.content_layout, 4);
        sViewsWithIds.put(com.jalmenia.ecisdk.R.id.empty_state_layout, 5);
        sViewsWithIds.put(com.jalmenia.ecisdk.R.id.header_empty_state_text, 6);
        sViewsWithIds.put(com.jalmenia.ecisdk.R.id.description_1_empty_state_text, 7);
        sViewsWithIds.put(com.jalmenia.ecisdk.R.id.description_2_empty_state_text, 8);
        sViewsWithIds.put(com.jalmenia.ecisdk.R.id.recycler_view, 9);
        sViewsWithIds.put(com.jalmenia.ecisdk.R.id.add_address_button, 10);
    }
    // views
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;
    @NonNull
    private final android.widget.FrameLayout mboundView1;
    /**
     * Starts with every bit set, so the binding reports pending work even before invalidateAll
     * runs.
     */
    private long mDirtyFlags = -1L;

    public FragmentSdkAddressListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The size 11 must equal the highest slot used, 10, plus one, because mapBindings fills an
        // array of exactly that length.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private FragmentSdkAddressListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves observer slot 0, which onFieldChange maps to
        // retryStateLayout.
        super(bindingComponent, root, 1
            , (androidx.appcompat.widget.AppCompatButton) bindings[10]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[9]
            , (com.jalmenia.ecisdk.databinding.IncludeSdkReloadBinding) bindings[2]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[3]
            );
        this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        // Removes the marker tags used during mapping from the root and the FrameLayout once their
        // slots are filled.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.FrameLayout) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // Runs last, so the first bind is scheduled only after every field has been assigned.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns the value rather than ORing it in. For example, a stored 0x1 from the
                // include becomes 0x2, which is still nonzero, so the pending state is kept.
                mDirtyFlags = 0x2L;
        }
        // The include is invalidated as well, because its bindings run inside this binding's
        // executeBindings.
        retryStateLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Even with this mask at 0, a dirty include makes the result true.
        if (retryStateLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the same owner down, so the include observes data under the same lifecycle as
        // this binding.
        retryStateLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 is the include. Any other slot id falls through and reports no change.
                return onChangeRetryStateLayout((com.jalmenia.ecisdk.databinding.IncludeSdkReloadBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeRetryStateLayout(com.jalmenia.ecisdk.databinding.IncludeSdkReloadBinding RetryStateLayout, int fieldId) {
        // Only an all-fields notification marks the include bit. A change to one specific field
        // returns false and is left to the include itself.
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
            // The mask is cleared before the child runs, so a change arriving during the child's
            // run sets a fresh bit and is not lost.
            mDirtyFlags = 0;
        }
        executeBindingsOn(retryStateLayout);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Stores nothing and reports true for every variable id.
        return true;
    }
    /* flag mapping
        flag 0 (0x1L): retryStateLayout
        flag 1 (0x2L): null
    flag mapping end*/
}
