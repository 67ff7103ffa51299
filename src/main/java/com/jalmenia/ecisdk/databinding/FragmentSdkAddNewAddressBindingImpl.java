/*
 * Implements the add-address binding. mapBindings fills 23 slots from the inflated tree, including
 * an IncludeSdkSpinnerLineBinding created for the phone row's include, and the private constructor
 * passes them, cast, to the FragmentSdkAddNewAddressBinding fields. The dirty flags carry two
 * bits: bit 1 marks a full invalidation, and bit 0 is set when the included binding reports a full
 * change through onFieldChange. invalidateAll, hasPendingBindings, setLifecycleOwner and
 * executeBindings each also act on the included binding, so the spinner line is invalidated,
 * queried, given the owner and bound together with this binding.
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
 * No variables. It maps the views and forwards rebinds to the included phone prefix spinner
 * line. The views inside addressLayout belong to that view's own binding.
 */
public class FragmentSdkAddNewAddressBindingImpl extends FragmentSdkAddNewAddressBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // 23 slots: 0 the root, 1 the phone row (tag "binding_1") holding the include stored in
        // slot 2, and 3 to 22 the views with ids.
        sIncludes = new ViewDataBinding.IncludedLayouts(23);
        // Slot 1's include list holds a single include, include_sdk_spinner_line, which is stored
        // in slot 2 and inflated from that layout.
        sIncludes.setIncludes(1, 
            new String[] {"include_sdk_spinner_line"},
            new int[] {2},
            new int[] {R.layout.include_sdk_spinner_line});
        // Id slots start at 3 because slots 0 to 2 are the root, the phone row and the include.
        // Each slot must match its cast in the constructor.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.sdk_add_new_address_modify_address_warning, 3);
        sViewsWithIds.put(R.id.warning_text, 4);
        sViewsWithIds.put(R.id.address_name_textinput, 5);
        sViewsWithIds.put(R.id.address_input_name, 6);
        sViewsWithIds.put(R.id.address_layout, 7);
        sViewsWithIds.put(R.id.extra_info_textinput, 8);
        sViewsWithIds.put(R.id.address_input_extra_info, 9);
        sViewsWithIds.put(R.id.name_textinput, 10);
        sViewsWithIds.put(R.id.address_contact_input_name, 11);
        sViewsWithIds.put(R.id.surname_1_textinput, 12);
        sViewsWithIds.put(R.id.address_contact_input_surname_1, 13);
        sViewsWithIds.put(R.id.surname_2_textinput, 14);
        sViewsWithIds.put(R.id.address_contact_input_surname_2, 15);
        sViewsWithIds.put(R.id.phone_number_textinput, 16);
        sViewsWithIds.put(R.id.address_contact_input_phone_number, 17);
        sViewsWithIds.put(R.id.observations_textinput, 18);
        sViewsWithIds.put(R.id.address_input_observations, 19);
        sViewsWithIds.put(R.id.main_address, 20);
        sViewsWithIds.put(R.id.billing_address, 21);
        sViewsWithIds.put(R.id.save_button, 22);
    }
    // views
    @NonNull
    private final android.widget.ScrollView mboundView0;
    /**
     * The phone row that holds the include, kept so its tag can be cleared.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    /**
     * -1 marks every bit dirty until the first executeBindings.
     */
    private long mDirtyFlags = -1L;

    public FragmentSdkAddNewAddressBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds));
    }
    private FragmentSdkAddNewAddressBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observed field, the included binding, with localFieldId 0.
        super(bindingComponent, root, 1
            , (com.google.android.material.textfield.TextInputEditText) bindings[11]
            , (com.jalmenia.ecisdk.databinding.IncludeSdkSpinnerLineBinding) bindings[2]
            , (com.google.android.material.textfield.TextInputEditText) bindings[17]
            , (com.google.android.material.textfield.TextInputEditText) bindings[13]
            , (com.google.android.material.textfield.TextInputEditText) bindings[15]
            , (com.google.android.material.textfield.TextInputEditText) bindings[9]
            , (com.google.android.material.textfield.TextInputEditText) bindings[6]
            , (com.google.android.material.textfield.TextInputEditText) bindings[19]
            , (com.jalmenia.ecisdk.profile.layout.address.addaddress.EciIncludeAddress) bindings[7]
            , (com.google.android.material.textfield.TextInputLayout) bindings[5]
            , (android.widget.CheckBox) bindings[21]
            , (com.google.android.material.textfield.TextInputLayout) bindings[8]
            , (android.widget.CheckBox) bindings[20]
            , (com.google.android.material.textfield.TextInputLayout) bindings[10]
            , (com.google.android.material.textfield.TextInputLayout) bindings[18]
            , (com.google.android.material.textfield.TextInputLayout) bindings[16]
            , (com.jalmenia.ecisdk.core.layout.LoadingButton) bindings[22]
            , (android.widget.LinearLayout) bindings[3]
            , (com.google.android.material.textfield.TextInputLayout) bindings[12]
            , (com.google.android.material.textfield.TextInputLayout) bindings[14]
            , (android.widget.TextView) bindings[4]
            );
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        // The root and the phone row were found through their layout tags, which are cleared once
        // mapped.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        // Lets bind(view) and DataBindingUtil.getBinding find this binding from the root.
        setRootTag(root);
        // Invalidates this binding and the include, which requests the first bind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets bit 1, the full-invalidation flag. Bit 0 is only set when the include
                // reports a change.
                mDirtyFlags = 0x2L;
        }
        // Without this call, the spinner line would keep its stale state during a full rebind.
        addressContactInputPhoneCountryLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // A pending include counts as pending here, even when this binding's own flags are clear.
        if (addressContactInputPhoneCountryLayout.hasPendingBindings()) {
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
        // The include receives the same owner, so any LiveData it observes follows this screen's
        // lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        addressContactInputPhoneCountryLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId 0 is the included binding, the only observed field declared in the
        // constructor.
        switch (localFieldId) {
            case 0 :
                return onChangeAddressContactInputPhoneCountryLayout((com.jalmenia.ecisdk.databinding.IncludeSdkSpinnerLineBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeAddressContactInputPhoneCountryLayout(com.jalmenia.ecisdk.databinding.IncludeSdkSpinnerLineBinding AddressContactInputPhoneCountryLayout, int fieldId) {
        // Only a whole-binding change of the include (BR._all) sets bit 0 and returns true, so a
        // rebind follows. All other field ids are ignored.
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
            // The flags are cleared before binding, so a change raised during the bind is kept for
            // the next pass.
            mDirtyFlags = 0;
        }
        // The include's pending bindings run as part of this bind.
        executeBindingsOn(addressContactInputPhoneCountryLayout);
    }
    /* flag mapping
        flag 0 (0x1L): addressContactInputPhoneCountryLayout
        flag 1 (0x2L): null
    flag mapping end*/
}
