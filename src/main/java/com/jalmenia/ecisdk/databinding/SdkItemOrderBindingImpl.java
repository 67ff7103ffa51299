/*
 * Binds one order row: the text views in slots 1 and 2 get the order's identifier and cost from
 * the obj variable. setObj and invalidateAll only set dirty bits and ask for a rebind.
 * executeBindings later takes and clears the bits under the lock, then writes both texts when
 * either bit is set. Bit 0x1 means obj changed and bit 0x2 means everything must be redrawn, so
 * the mask 0x3 covers both.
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
 * Binds the variable obj: the text views in slots 1 and 2 (tags "binding_1" and "binding_2")
 * show the order's identifier and cost. The date view is filled by the view holder, not by an
 * expression.
 */
public class SdkItemOrderBindingImpl extends SdkItemOrderBinding {

    /**
     * Null because this layout includes no other binding layouts.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 1 and 2 are found by their "binding_" tags; the date by its id.
        sViewsWithIds = new SparseIntArray();
        // Puts order_date in slot 3, which the constructor hands to the base class. mapBindings is
        // asked for 4 slots, so the valid slots are 0 to 3.
        sViewsWithIds.put(R.id.order_date, 3);
    }
    // views
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    /**
     * Starts with every bit set, so the binding counts as pending until the constructor's
     * invalidateAll replaces the value with 0x2.
     */
    private long mDirtyFlags = -1L;

    public SdkItemOrderBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root once and returns the four views indexed by slot. The private
        // constructor then casts them.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private SdkItemOrderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.TextView) bindings[3]
            );
        // These tags only carried binding markers for mapBindings. Clearing them leaves the plain
        // tag free for other use once the views are mapped.
        this.layout.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        // Stores this binding on the root so it can be found from the view later. invalidateAll
        // then queues the first fill.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs. Dropping a pending 0x1 loses nothing, because
                // executeBindings tests both bits with the same mask.
                mDirtyFlags = 0x2L;
        }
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.obj is accepted. Any other id returns false, so the caller learns the variable
        // does not belong here. A value that is not an OrderResponse throws ClassCastException in
        // the cast.
        if (BR.obj == variableId) {
            setObj((com.jalmenia.ecisdk.orders.responses.OrderResponse) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setObj(@Nullable com.jalmenia.ecisdk.orders.responses.OrderResponse Obj) {
        // The order of steps is field, then flag, then rebind request. A rebind that is already
        // queued reads mObj when it runs, so it picks up this value.
        this.mObj = Obj;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and zeroing the flags in one locked step matters here. A setObj that arrives
            // during this pass sets a fresh bit and gets its own rebind instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String objIdentifier = null;
        java.lang.String objCost = null;
        com.jalmenia.ecisdk.orders.responses.OrderResponse obj = mObj;

        // After setObj alone, dirtyFlags is 0x1 and 0x1 & 0x3 = 0x1, so the getters run. After
        // invalidateAll it is 0x2 and they run too. A value of 0 skips both blocks and leaves the
        // texts as they were.
        if ((dirtyFlags & 0x3L) != 0) {
                // A null obj leaves both texts empty.
                if (obj != null) {
                    // read obj.identifier
                    objIdentifier = obj.getIdentifier();
                    // read obj.cost
                    objCost = obj.getCost();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {
            this.mboundView1.setText(objIdentifier);
            this.mboundView2.setText(objCost);
        }
    }
    /* flag mapping
        flag 0 (0x1L): obj
        flag 1 (0x2L): null
    flag mapping end*/
}
