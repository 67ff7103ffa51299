/*
 * Implements the address form binding. The static tables tell mapBindings which of the 25 slots
 * each id'd view and each included spinner line goes into, and the constructor hands those slots
 * to the abstract class's fields. There are no expressions, so the dirty flags only record that
 * the layout or a child needs a pass. invalidateAll, hasPendingBindings, setLifecycleOwner and
 * executeBindings each forward to the way type, country and province lines, so the children are
 * invalidated, queried and bound together with this binding.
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
 * No variables. It only maps the views and forwards rebinds to the three included spinner
 * lines.
 */
public class IncludeSdkAddressBindingImpl extends IncludeSdkAddressBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // 25 slots: 0 the root, 1 to 3 the spinner-line includes, 4 to 24 the views with ids.
        // The root holds the way type and country lines (in that order); the province line sits
        // in province_relative_layout (slot 17).
        sIncludes = new ViewDataBinding.IncludedLayouts(25);
        // The three arrays give, per include, the layout name, the target slot and the layout
        // resource, so they must stay the same length and in the same order.
        sIncludes.setIncludes(0, 
            new String[] {"include_sdk_spinner_line", "include_sdk_spinner_line"},
            new int[] {1, 2},
            new int[] {R.layout.include_sdk_spinner_line, R.layout.include_sdk_spinner_line});
        // 17 is the slot of province_relative_layout in sViewsWithIds below, and the two tables
        // must agree on it.
        sIncludes.setIncludes(17, 
            new String[] {"include_sdk_spinner_line"},
            new int[] {3},
            new int[] {R.layout.include_sdk_spinner_line});
        // Each id maps to a slot after the include slots, so no entry may reuse slots 0 to 3 or
        // share a slot with another.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.title_way_type_text, 4);
        sViewsWithIds.put(R.id.way_name_textinput, 5);
        sViewsWithIds.put(R.id.way_name_edittext, 6);
        sViewsWithIds.put(R.id.way_number_textinput, 7);
        sViewsWithIds.put(R.id.way_number_edittext, 8);
        sViewsWithIds.put(R.id.building_textinput, 9);
        sViewsWithIds.put(R.id.building_edittext, 10);
        sViewsWithIds.put(R.id.stair_textinput, 11);
        sViewsWithIds.put(R.id.stair_edittext, 12);
        sViewsWithIds.put(R.id.floor_textinput, 13);
        sViewsWithIds.put(R.id.floor_edittext, 14);
        sViewsWithIds.put(R.id.door_textinput, 15);
        sViewsWithIds.put(R.id.door_edittext, 16);
        sViewsWithIds.put(R.id.province_relative_layout, 17);
        sViewsWithIds.put(R.id.title_province_text, 18);
        sViewsWithIds.put(R.id.province_text_input, 19);
        sViewsWithIds.put(R.id.province_edit_text, 20);
        sViewsWithIds.put(R.id.postal_code_textinput, 21);
        sViewsWithIds.put(R.id.postal_code_edittext, 22);
        sViewsWithIds.put(R.id.city_textinput, 23);
        sViewsWithIds.put(R.id.city_edittext, 24);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * There is one bit per child binding plus bit 3 for the layout itself, as the flag map at the
     * end shows; -1 sets every bit until the constructor's invalidateAll runs.
     */
    private long mDirtyFlags = -1L;

    public IncludeSdkAddressBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 25 must match the IncludedLayouts size and cover slot 24, the highest slot
        // used.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 25, sIncludes, sViewsWithIds));
    }
    /**
     * Each slot is cast to the type of its abstract field. Arguments follow the abstract
     * constructor's order, not slot order, so bindings[10] (building_edittext) comes first and
     * bindings[1] (the way type line) comes last.
     */
    private IncludeSdkAddressBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The observed fields are the included bindings, local fields 0 to 2.
        super(bindingComponent, root, 3
            , (com.google.android.material.textfield.TextInputEditText) bindings[10]
            , (com.google.android.material.textfield.TextInputLayout) bindings[9]
            , (com.google.android.material.textfield.TextInputEditText) bindings[24]
            , (com.google.android.material.textfield.TextInputLayout) bindings[23]
            , (com.jalmenia.ecisdk.databinding.IncludeSdkSpinnerLineBinding) bindings[2]
            , (com.google.android.material.textfield.TextInputEditText) bindings[16]
            , (com.google.android.material.textfield.TextInputLayout) bindings[15]
            , (com.google.android.material.textfield.TextInputEditText) bindings[14]
            , (com.google.android.material.textfield.TextInputLayout) bindings[13]
            , (com.google.android.material.textfield.TextInputEditText) bindings[22]
            , (com.google.android.material.textfield.TextInputLayout) bindings[21]
            , (com.google.android.material.textfield.TextInputEditText) bindings[20]
            , (android.widget.RelativeLayout) bindings[17]
            , (com.jalmenia.ecisdk.databinding.IncludeSdkSpinnerLineBinding) bindings[3]
            , (com.google.android.material.textfield.TextInputLayout) bindings[19]
            , (com.google.android.material.textfield.TextInputEditText) bindings[12]
            , (com.google.android.material.textfield.TextInputLayout) bindings[11]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[4]
            , (com.google.android.material.textfield.TextInputEditText) bindings[6]
            , (com.google.android.material.textfield.TextInputLayout) bindings[5]
            , (com.google.android.material.textfield.TextInputEditText) bindings[8]
            , (com.google.android.material.textfield.TextInputLayout) bindings[7]
            , (com.jalmenia.ecisdk.databinding.IncludeSdkSpinnerLineBinding) bindings[1]
            );
        // Slot 0 is the root LinearLayout; it is kept only so its tag can be cleared.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Stores this binding on root, so DataBindingUtil.getBinding(root) returns it later.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 3 (0x8) is set, marking the layout itself; the children are invalidated
                // directly below instead of through bits 0 to 2.
                mDirtyFlags = 0x8L;
        }
        wayTypeSpinnerLayout.invalidateAll();
        countrySpinnerLayout.invalidateAll();
        provinceSpinnerLayout.invalidateAll();
        // Scheduled after the children are invalidated, so one pass on this binding also runs
        // theirs.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in any child counts as pending here, because this binding's pass is what
        // executes the children.
        if (wayTypeSpinnerLayout.hasPendingBindings()) {
            return true;
        }
        if (countrySpinnerLayout.hasPendingBindings()) {
            return true;
        }
        if (provinceSpinnerLayout.hasPendingBindings()) {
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
        // Each child receives the same owner, so all four bindings share one lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        wayTypeSpinnerLayout.setLifecycleOwner(lifecycleOwner);
        countrySpinnerLayout.setLifecycleOwner(lifecycleOwner);
        provinceSpinnerLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot of the observed child: 0 is way type, 1 is country and 2 is
        // province. Any other id is ignored and reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeWayTypeSpinnerLayout((com.jalmenia.ecisdk.databinding.IncludeSdkSpinnerLineBinding) object, fieldId);
            case 1 :
                return onChangeCountrySpinnerLayout((com.jalmenia.ecisdk.databinding.IncludeSdkSpinnerLineBinding) object, fieldId);
            case 2 :
                return onChangeProvinceSpinnerLayout((com.jalmenia.ecisdk.databinding.IncludeSdkSpinnerLineBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeWayTypeSpinnerLayout(com.jalmenia.ecisdk.databinding.IncludeSdkSpinnerLineBinding WayTypeSpinnerLayout, int fieldId) {
        // Only a whole-binding change (BR._all) sets the bit; changes to a single property of the
        // child are ignored, because nothing here reads them.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeCountrySpinnerLayout(com.jalmenia.ecisdk.databinding.IncludeSdkSpinnerLineBinding CountrySpinnerLayout, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeProvinceSpinnerLayout(com.jalmenia.ecisdk.databinding.IncludeSdkSpinnerLineBinding ProvinceSpinnerLayout, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Flags are cleared under the lock first; no bit selects which child runs, so all
            // three are visited on every pass.
            mDirtyFlags = 0;
        }
        // executeBindingsOn runs the child's pending bindings as part of this pass.
        executeBindingsOn(wayTypeSpinnerLayout);
        executeBindingsOn(countrySpinnerLayout);
        executeBindingsOn(provinceSpinnerLayout);
    }
    /* flag mapping
        flag 0 (0x1L): wayTypeSpinnerLayout
        flag 1 (0x2L): countrySpinnerLayout
        flag 2 (0x4L): provinceSpinnerLayout
        flag 3 (0x8L): null
    flag mapping end*/
}
