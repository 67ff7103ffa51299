/*
 * Binds the profile form layout, which has no expression variables: mapBindings fills one 48-slot
 * array with the root FrameLayout, five included layouts and 42 views with ids, and the
 * constructor hands those slots to the parent constructor as typed fields. The only live state is
 * mDirtyFlags, with one bit per include plus bit 5 for a full rebind, guarded by synchronizing on
 * this. An include reports a whole-object change through onFieldChange, which sets its bit.
 * invalidateAll, hasPendingBindings, setLifecycleOwner and executeBindings each fan out to the
 * same five includes in the same order. The constructor must end with invalidateAll so that the
 * first frame binds everything.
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
 * No variables. It maps the views of the profile form and forwards rebinds to the five included
 * layouts: the four spinner lines and the reload image.
 */
public class FragmentSdkMyProfileBindingImpl extends FragmentSdkMyProfileBinding {

    /**
     * Tells mapBindings which parent slots hold an include and which slot each include's own
     * binding goes to. The parent indexes 15, 24, 29 and 34 are the same numbers given to those
     * containers in sViewsWithIds, and 0 is the root.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps each view id to its slot in the bindings array. The constructor casts rely on these
     * exact numbers, so renumbering one entry means changing the matching cast as well.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // 48 slots: 0 the root, 1 to 5 the included layouts and 6 to 47 the views with ids. Each
        // spinner line sits in its container (dni_type_container, profile_gender_section,
        // mobile_country_container, landline_country_container); the reload image in the root.
        sIncludes = new ViewDataBinding.IncludedLayouts(48);
        // The reload image is included directly in the root, slot 0, and its binding object is
        // stored in slot 5, where the constructor casts it to SdkIncludeReloadImageBinding.
        sIncludes.setIncludes(0, 
            new String[] {"sdk_include_reload_image"},
            new int[] {5},
            new int[] {R.layout.sdk_include_reload_image});
        // Parent slot 15 is dni_type_container below, and the spinner line's binding goes to slot
        // 1, where it is cast to IncludeSdkSpinnerLineBinding.
        sIncludes.setIncludes(15, 
            new String[] {"include_sdk_spinner_line"},
            new int[] {1},
            new int[] {R.layout.include_sdk_spinner_line});
        // The same pattern repeats for the other three spinner lines: gender section 24 goes to
        // slot 2, mobile country 29 to slot 3, and landline country 34 to slot 4.
        sIncludes.setIncludes(24, 
            new String[] {"include_sdk_spinner_line"},
            new int[] {2},
            new int[] {R.layout.include_sdk_spinner_line});
        sIncludes.setIncludes(29, 
            new String[] {"include_sdk_spinner_line"},
            new int[] {3},
            new int[] {R.layout.include_sdk_spinner_line});
        sIncludes.setIncludes(34, 
            new String[] {"include_sdk_spinner_line"},
            new int[] {4},
            new int[] {R.layout.include_sdk_spinner_line});
        // Id slots start at 6 because slots 0 to 5 are taken by the root and the five includes.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.layout, 6);
        sViewsWithIds.put(R.id.personal_data, 7);
        sViewsWithIds.put(R.id.profile_input_name_layout, 8);
        sViewsWithIds.put(R.id.profile_input_name, 9);
        sViewsWithIds.put(R.id.profile_input_surname_1_layout, 10);
        sViewsWithIds.put(R.id.profile_input_surname_1, 11);
        sViewsWithIds.put(R.id.profile_input_surname_2_layout, 12);
        sViewsWithIds.put(R.id.profile_input_surname_2, 13);
        sViewsWithIds.put(R.id.profile_natural_section, 14);
        sViewsWithIds.put(R.id.dni_type_container, 15);
        sViewsWithIds.put(R.id.profile_doc_type_label, 16);
        sViewsWithIds.put(R.id.profile_input_doc_number_layout, 17);
        sViewsWithIds.put(R.id.profile_input_doc_number, 18);
        sViewsWithIds.put(R.id.profile_legal_section, 19);
        sViewsWithIds.put(R.id.profile_input_company_name_layout, 20);
        sViewsWithIds.put(R.id.profile_input_company_name_value, 21);
        sViewsWithIds.put(R.id.profile_input_company_cif_layout, 22);
        sViewsWithIds.put(R.id.profile_input_company_cif_value, 23);
        sViewsWithIds.put(R.id.profile_gender_section, 24);
        sViewsWithIds.put(R.id.profile_gender_label, 25);
        sViewsWithIds.put(R.id.profile_input_birthday_layout, 26);
        sViewsWithIds.put(R.id.profile_input_birthday, 27);
        sViewsWithIds.put(R.id.mobile_title_container, 28);
        sViewsWithIds.put(R.id.mobile_country_container, 29);
        sViewsWithIds.put(R.id.profile_input_mobile_country_label, 30);
        sViewsWithIds.put(R.id.profile_input_mobile_number_layout, 31);
        sViewsWithIds.put(R.id.profile_input_mobile_number, 32);
        sViewsWithIds.put(R.id.landline_title_container, 33);
        sViewsWithIds.put(R.id.landline_country_container, 34);
        sViewsWithIds.put(R.id.profile_input_landline_country_label, 35);
        sViewsWithIds.put(R.id.profile_input_landline_number_layout, 36);
        sViewsWithIds.put(R.id.profile_input_landline_number, 37);
        sViewsWithIds.put(R.id.profile_input_email_layout, 38);
        sViewsWithIds.put(R.id.profile_input_email, 39);
        sViewsWithIds.put(R.id.profile_input_password_old_layout, 40);
        sViewsWithIds.put(R.id.profile_input_password_old, 41);
        sViewsWithIds.put(R.id.profile_input_password_1_layout, 42);
        sViewsWithIds.put(R.id.profile_input_password_1, 43);
        sViewsWithIds.put(R.id.profile_input_password_2_layout, 44);
        sViewsWithIds.put(R.id.profile_input_password_2, 45);
        // save_button fills slot 46 and is cast to LoadingButton. progress_circular fills slot 47,
        // the last index of the 48-slot array, and is cast to ProgressBar.
        sViewsWithIds.put(R.id.save_button, 46);
        sViewsWithIds.put(R.id.progress_circular, 47);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    /**
     * Starts with all 64 bits set, so the binding counts as pending from creation. The
     * constructor's invalidateAll then replaces this with 0x20, and executeBindings brings it to
     * 0.
     */
    private long mDirtyFlags = -1L;

    /**
     * mapBindings walks root and fills a 48-slot array from the two static tables, creating child
     * bindings for the includes. It then passes the array to the private constructor.
     */
    public FragmentSdkMyProfileBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 48, sIncludes, sViewsWithIds));
    }
    private FragmentSdkMyProfileBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The observed fields are the included bindings, local fields 0 to 4.
        super(bindingComponent, root, 5
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.LinearLayout) bindings[34]
            , (android.widget.TextView) bindings[33]
            , (android.widget.RelativeLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[29]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[16]
            , (com.jalmenia.ecisdk.databinding.IncludeSdkSpinnerLineBinding) bindings[1]
            , (android.widget.TextView) bindings[25]
            , (com.jalmenia.ecisdk.databinding.IncludeSdkSpinnerLineBinding) bindings[2]
            , (android.widget.LinearLayout) bindings[24]
            , (com.google.android.material.textfield.TextInputEditText) bindings[27]
            , (com.google.android.material.textfield.TextInputLayout) bindings[26]
            , (com.google.android.material.textfield.TextInputLayout) bindings[22]
            , (com.google.android.material.textfield.TextInputEditText) bindings[23]
            , (com.google.android.material.textfield.TextInputLayout) bindings[20]
            , (com.google.android.material.textfield.TextInputEditText) bindings[21]
            , (com.google.android.material.textfield.TextInputEditText) bindings[18]
            , (com.google.android.material.textfield.TextInputLayout) bindings[17]
            , (com.google.android.material.textfield.TextInputEditText) bindings[39]
            , (com.google.android.material.textfield.TextInputLayout) bindings[38]
            , (android.widget.TextView) bindings[35]
            , (com.jalmenia.ecisdk.databinding.IncludeSdkSpinnerLineBinding) bindings[4]
            , (com.google.android.material.textfield.TextInputEditText) bindings[37]
            , (com.google.android.material.textfield.TextInputLayout) bindings[36]
            , (android.widget.TextView) bindings[30]
            , (com.jalmenia.ecisdk.databinding.IncludeSdkSpinnerLineBinding) bindings[3]
            , (com.google.android.material.textfield.TextInputEditText) bindings[32]
            , (com.google.android.material.textfield.TextInputLayout) bindings[31]
            , (com.google.android.material.textfield.TextInputEditText) bindings[9]
            , (com.google.android.material.textfield.TextInputLayout) bindings[8]
            , (com.google.android.material.textfield.TextInputEditText) bindings[43]
            , (com.google.android.material.textfield.TextInputLayout) bindings[42]
            , (com.google.android.material.textfield.TextInputEditText) bindings[45]
            , (com.google.android.material.textfield.TextInputLayout) bindings[44]
            , (com.google.android.material.textfield.TextInputEditText) bindings[41]
            , (com.google.android.material.textfield.TextInputLayout) bindings[40]
            , (com.google.android.material.textfield.TextInputEditText) bindings[11]
            , (com.google.android.material.textfield.TextInputLayout) bindings[10]
            , (com.google.android.material.textfield.TextInputEditText) bindings[13]
            , (com.google.android.material.textfield.TextInputLayout) bindings[12]
            , (android.widget.LinearLayout) bindings[19]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.ProgressBar) bindings[47]
            , (com.jalmenia.ecisdk.databinding.SdkIncludeReloadImageBinding) bindings[5]
            , (com.jalmenia.ecisdk.core.layout.LoadingButton) bindings[46]
            );
        // Slot 0 is always the root view, and it is held here only to clear its tag.
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        // Drops the root's plain tag once mapping is done. setRootTag then records this binding on
        // the root so that a later bind on the same view can find it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Must run last, after every field is assigned, because invalidateAll dereferences the
        // five include fields.
        invalidateAll();
    }

    /**
     * Sets bit 5, the flag tied to no include, then marks each include dirty as well and schedules
     * one rebind. When that rebind runs, executeBindings reaches the includes.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x20L;
        }
        profileDocTypeLayout.invalidateAll();
        profileGenderLayout.invalidateAll();
        profileInputMobileCountryLayout.invalidateAll();
        profileInputLandlineCountryLayout.invalidateAll();
        reloadLayout.invalidateAll();
        // requestRebind posts the bind instead of running it now, so repeated invalidations before
        // the next frame collapse into a single executeBindings.
        requestRebind();
    }

    /**
     * Returns true if this binding's own flags are non-zero or if any include still has work. For
     * example, after only the gender line changed, mDirtyFlags is 0x2 and the first check already
     * returns.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (profileDocTypeLayout.hasPendingBindings()) {
            return true;
        }
        if (profileGenderLayout.hasPendingBindings()) {
            return true;
        }
        if (profileInputMobileCountryLayout.hasPendingBindings()) {
            return true;
        }
        if (profileInputLandlineCountryLayout.hasPendingBindings()) {
            return true;
        }
        if (reloadLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variables are declared: nothing is stored.
        return true;
    }

    /**
     * Passes the same owner on to every include so that their observers follow this binding's
     * lifecycle.
     */
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        profileDocTypeLayout.setLifecycleOwner(lifecycleOwner);
        profileGenderLayout.setLifecycleOwner(lifecycleOwner);
        profileInputMobileCountryLayout.setLifecycleOwner(lifecycleOwner);
        profileInputLandlineCountryLayout.setLifecycleOwner(lifecycleOwner);
        reloadLayout.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * localFieldId is the include's registration order: 0 doc type, 1 gender, 2 mobile country, 3
     * landline country, 4 reload image, which is one less than each include's slot. Any other id
     * falls through and returns false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeProfileDocTypeLayout((com.jalmenia.ecisdk.databinding.IncludeSdkSpinnerLineBinding) object, fieldId);
            case 1 :
                return onChangeProfileGenderLayout((com.jalmenia.ecisdk.databinding.IncludeSdkSpinnerLineBinding) object, fieldId);
            case 2 :
                return onChangeProfileInputMobileCountryLayout((com.jalmenia.ecisdk.databinding.IncludeSdkSpinnerLineBinding) object, fieldId);
            case 3 :
                return onChangeProfileInputLandlineCountryLayout((com.jalmenia.ecisdk.databinding.IncludeSdkSpinnerLineBinding) object, fieldId);
            case 4 :
                return onChangeReloadLayout((com.jalmenia.ecisdk.databinding.SdkIncludeReloadImageBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Only BR._all, a change of the whole included binding, sets bit 0 and returns true. Any
     * narrower field id returns false, so no rebind is requested.
     */
    private boolean onChangeProfileDocTypeLayout(com.jalmenia.ecisdk.databinding.IncludeSdkSpinnerLineBinding ProfileDocTypeLayout, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    // Bits are ORed together. If the reload image changes and then the doc type
                    // does, the flags go from 0x10 to 0x11, and both stay set until
                    // executeBindings.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeProfileGenderLayout(com.jalmenia.ecisdk.databinding.IncludeSdkSpinnerLineBinding ProfileGenderLayout, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeProfileInputMobileCountryLayout(com.jalmenia.ecisdk.databinding.IncludeSdkSpinnerLineBinding ProfileInputMobileCountryLayout, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeProfileInputLandlineCountryLayout(com.jalmenia.ecisdk.databinding.IncludeSdkSpinnerLineBinding ProfileInputLandlineCountryLayout, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeReloadLayout(com.jalmenia.ecisdk.databinding.SdkIncludeReloadImageBinding ReloadLayout, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    /**
     * Clears all flags under the lock before binding the includes. A change reported while they
     * run then sets a bit again and leaves the binding pending for the next pass, instead of being
     * wiped out.
     */
    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // Runs each include's pending bindings in the same fixed order used everywhere else in
        // this class.
        executeBindingsOn(profileDocTypeLayout);
        executeBindingsOn(profileGenderLayout);
        executeBindingsOn(profileInputMobileCountryLayout);
        executeBindingsOn(profileInputLandlineCountryLayout);
        executeBindingsOn(reloadLayout);
    }
    /* flag mapping
        flag 0 (0x1L): profileDocTypeLayout
        flag 1 (0x2L): profileGenderLayout
        flag 2 (0x4L): profileInputMobileCountryLayout
        flag 3 (0x8L): profileInputLandlineCountryLayout
        flag 4 (0x10L): reloadLayout
        flag 5 (0x20L): null
    flag mapping end*/
}
