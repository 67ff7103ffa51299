/*
 * Binds the one-click payment fragment layout by mapping its view tree into 18 slots. Slot 0 is
 * the root CoordinatorLayout, kept in a private field, and slots 1 to 17 are the views listed by
 * id, cast in the base constructor's parameter order. There is no include and no bound variable,
 * so the only state is one full-refresh bit in mDirtyFlags. invalidateAll sets that bit and
 * executeBindings clears it, with nothing else to do.
 */
package com.jalmenia.ecisdk.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.jalmenia.ecisdk.R;

public class FragmentSdkPaymentOneClickBindingImpl extends FragmentSdkPaymentOneClickBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // There are no included layouts, so mapBindings receives null here.
        sIncludes = null;
        // Ids for slots 1 to 17; slot 0 is not listed.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.layout, 1);
        sViewsWithIds.put(R.id.payment_method_layout, 2);
        sViewsWithIds.put(R.id.payment_header_text, 3);
        sViewsWithIds.put(R.id.choose_payment_method, 4);
        sViewsWithIds.put(R.id.payment_image, 5);
        sViewsWithIds.put(R.id.address_select_icon_container, 6);
        sViewsWithIds.put(R.id.address_select_icon, 7);
        sViewsWithIds.put(R.id.line2, 8);
        sViewsWithIds.put(R.id.address_layout, 9);
        sViewsWithIds.put(R.id.address_header_text, 10);
        sViewsWithIds.put(R.id.choose_address, 11);
        sViewsWithIds.put(R.id.payment_select_icon_container, 12);
        sViewsWithIds.put(R.id.payment_select_icon, 13);
        sViewsWithIds.put(R.id.line3, 14);
        sViewsWithIds.put(R.id.disable_one_click_payment, 15);
        sViewsWithIds.put(R.id.disable_spinner, 16);
        sViewsWithIds.put(R.id.save_button, 17);
    }
    /**
     * Slot 0. The base class has no public field for it.
     */
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;

    public FragmentSdkPaymentOneClickBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 18 is one more than the highest slot index, which is 17 for save_button.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private FragmentSdkPaymentOneClickBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 local fields: nothing is observed, which is why onFieldChange returns false.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[10]
            , (android.widget.RelativeLayout) bindings[9]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.FrameLayout) bindings[6]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[15]
            , (android.widget.ProgressBar) bindings[16]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (android.view.View) bindings[8]
            , (android.view.View) bindings[14]
            , (android.widget.TextView) bindings[3]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.RelativeLayout) bindings[2]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.FrameLayout) bindings[12]
            , (com.jalmenia.ecisdk.core.layout.LoadingButton) bindings[17]
            );
        this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        // The root's tag is cleared before setRootTag stores this binding on root.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x1 is the only flag this binding uses.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // There are no child bindings, so the own flags alone decide.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns true for any id and stores nothing.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no observed fields, no change marks this binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the bit is all the work; no view receives a value here.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
