/*
 * Fills the consents binding from a ScrollView tree in which a LinearLayout hosts the included
 * user-icon header. mapBindings builds a six-slot array: the ScrollView at 0, the LinearLayout at
 * 1, the header's binding at 2, and the check, text and create button at 3 to 5. The header is
 * observed as local field 0, so every dirty, pending, lifecycle and execute step is forwarded to
 * it. Its whole-object changes set this binding's flag 0x1.
 */
package com.jalmenia.ecisdk.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.jalmenia.ecisdk.BR;
import com.jalmenia.ecisdk.R;
import com.jalmenia.ecisdk.core.layout.LoadingButton;

/**
 * The user-icon header is included under the LinearLayout of slot 1 (tag "binding_1") and is
 * observed as local field 0.
 */
public class FragmentSdkRegisterConsentsBindingImpl extends FragmentSdkRegisterConsentsBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The six slots must match the count the constructor passes to mapBindings.
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        // The three arrays run in parallel, giving the tag, target slot and layout id of each
        // include; there is one entry here.
        sIncludes.setIncludes(1,
                new String[] {"include_sdk_register_user_icon"},
                new int[] {2},
                new int[] {R.layout.include_sdk_register_user_icon});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ad_check, 3);
        sViewsWithIds.put(R.id.ad_info, 4);
        sViewsWithIds.put(R.id.create_button, 5);
    }

    @NonNull
    private final ScrollView mboundView0;

    @NonNull
    private final LinearLayout mboundView1;

    /**
     * -1 marks everything dirty until the first executeBindings.
     */
    private long mDirtyFlags = -1;

    public FragmentSdkRegisterConsentsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private FragmentSdkRegisterConsentsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves the observer used for includeUserIcon.
        super(bindingComponent, root, 1
                , (CheckBox) bindings[3]
                , (TextView) bindings[4]
                , (LoadingButton) bindings[5]
                , (IncludeSdkRegisterUserIconBinding) bindings[2]
                );
        this.mboundView0 = (ScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (LinearLayout) bindings[1];
        // Both hosts are cleared of their mapping tags; only the root then gets the binding tag.
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Sets 0x2, the bit with no variable, and drops any pending 0x1; the header is
            // invalidated separately next.
            mDirtyFlags = 0x2L;
        }
        includeUserIcon.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // A header that is waiting to rebind keeps this binding pending even when its own flags
        // are 0.
        if (includeUserIcon.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        includeUserIcon.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeIncludeUserIcon((IncludeSdkRegisterUserIconBinding) object, fieldId);
        }
        return false;
    }

    private boolean onChangeIncludeUserIcon(IncludeSdkRegisterUserIconBinding IncludeUserIcon, int fieldId) {
        // Example: a whole-object change in the header turns flags 0 into 0x1. Any other field id
        // leaves them at 0 and returns false.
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
            mDirtyFlags = 0;
        }
        // The flags were cleared first, so a header change during this call sets 0x1 again and
        // asks for another pass.
        executeBindingsOn(includeUserIcon);
    }
}
