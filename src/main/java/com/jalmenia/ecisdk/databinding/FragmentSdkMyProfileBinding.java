/*
 * Binds the fragment_sdk_my_profile layout. Its final fields reference the layout's containers,
 * labels, text inputs, progress bar, save button and nested bindings for included layouts. Most
 * text inputs come in pairs: a TextInputLayout wrapper, which shows hint and error, and the
 * TextInputEditText inside it, which holds the entered text. The two are exposed as separate
 * fields. The static inflate and bind factories all route to ViewDataBinding with this single
 * layout id, and the subclass that comes back fills the fields once through the protected
 * constructor.
 */
package com.jalmenia.ecisdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jalmenia.ecisdk.R;
import com.jalmenia.ecisdk.core.layout.LoadingButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

/**
 * Every field is final and annotated non-null. Views inside an include are reached through its
 * nested binding field, for example profileGenderLayout, not directly through this class.
 */
public abstract class FragmentSdkMyProfileBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout dniTypeContainer;

  @NonNull
  public final LinearLayout landlineCountryContainer;

  @NonNull
  public final TextView landlineTitleContainer;

  /**
   * A RelativeLayout view named layout. It is not a layout resource id.
   */
  @NonNull
  public final RelativeLayout layout;

  @NonNull
  public final LinearLayout mobileCountryContainer;

  @NonNull
  public final TextView mobileTitleContainer;

  @NonNull
  public final TextView personalData;

  @NonNull
  public final TextView profileDocTypeLabel;

  /**
   * One of four fields of the spinner line binding type. Each include instance gets its own
   * binding, so the views inside one do not alias those of another.
   */
  @NonNull
  public final IncludeSdkSpinnerLineBinding profileDocTypeLayout;

  @NonNull
  public final TextView profileGenderLabel;

  @NonNull
  public final IncludeSdkSpinnerLineBinding profileGenderLayout;

  @NonNull
  public final LinearLayout profileGenderSection;

  @NonNull
  public final TextInputEditText profileInputBirthday;

  @NonNull
  public final TextInputLayout profileInputBirthdayLayout;

  /**
   * The company pairs name their edit text with a Value suffix, unlike the other pairs, which use
   * the bare name, so code that derives field names by pattern must handle both forms.
   */
  @NonNull
  public final TextInputLayout profileInputCompanyCifLayout;

  @NonNull
  public final TextInputEditText profileInputCompanyCifValue;

  @NonNull
  public final TextInputLayout profileInputCompanyNameLayout;

  @NonNull
  public final TextInputEditText profileInputCompanyNameValue;

  @NonNull
  public final TextInputEditText profileInputDocNumber;

  @NonNull
  public final TextInputLayout profileInputDocNumberLayout;

  @NonNull
  public final TextInputEditText profileInputEmail;

  @NonNull
  public final TextInputLayout profileInputEmailLayout;

  /**
   * Label for a country picker. The picker itself is the nested binding in the next field, not a
   * view of this class.
   */
  @NonNull
  public final TextView profileInputLandlineCountryLabel;

  @NonNull
  public final IncludeSdkSpinnerLineBinding profileInputLandlineCountryLayout;

  @NonNull
  public final TextInputEditText profileInputLandlineNumber;

  @NonNull
  public final TextInputLayout profileInputLandlineNumberLayout;

  @NonNull
  public final TextView profileInputMobileCountryLabel;

  @NonNull
  public final IncludeSdkSpinnerLineBinding profileInputMobileCountryLayout;

  @NonNull
  public final TextInputEditText profileInputMobileNumber;

  @NonNull
  public final TextInputLayout profileInputMobileNumberLayout;

  @NonNull
  public final TextInputEditText profileInputName;

  @NonNull
  public final TextInputLayout profileInputNameLayout;

  /**
   * The password edit texts are numbered 1, 2 and Old. Nothing in this class enforces any relation
   * between their contents.
   */
  @NonNull
  public final TextInputEditText profileInputPassword1;

  @NonNull
  public final TextInputLayout profileInputPassword1Layout;

  @NonNull
  public final TextInputEditText profileInputPassword2;

  @NonNull
  public final TextInputLayout profileInputPassword2Layout;

  @NonNull
  public final TextInputEditText profileInputPasswordOld;

  @NonNull
  public final TextInputLayout profileInputPasswordOldLayout;

  @NonNull
  public final TextInputEditText profileInputSurname1;

  @NonNull
  public final TextInputLayout profileInputSurname1Layout;

  @NonNull
  public final TextInputEditText profileInputSurname2;

  @NonNull
  public final TextInputLayout profileInputSurname2Layout;

  /**
   * A plain container. Unlike the include fields, it is not registered as a child binding.
   */
  @NonNull
  public final LinearLayout profileLegalSection;

  @NonNull
  public final LinearLayout profileNaturalSection;

  @NonNull
  public final ProgressBar progressCircular;

  /**
   * The reload include uses a different binding type from the spinner includes but is registered
   * as a child in the same way.
   */
  @NonNull
  public final SdkIncludeReloadImageBinding reloadLayout;

  @NonNull
  public final LoadingButton saveButton;

  /**
   * The parameters follow the fields in name order, not the order of views in the layout. Many
   * share a type, such as TextInputEditText, TextInputLayout, TextView and LinearLayout, so a
   * positional swap in the caller compiles but sends views to the wrong fields.
   */
  protected FragmentSdkMyProfileBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout dniTypeContainer, LinearLayout landlineCountryContainer,
      TextView landlineTitleContainer, RelativeLayout layout, LinearLayout mobileCountryContainer,
      TextView mobileTitleContainer, TextView personalData, TextView profileDocTypeLabel,
      IncludeSdkSpinnerLineBinding profileDocTypeLayout, TextView profileGenderLabel,
      IncludeSdkSpinnerLineBinding profileGenderLayout, LinearLayout profileGenderSection,
      TextInputEditText profileInputBirthday, TextInputLayout profileInputBirthdayLayout,
      TextInputLayout profileInputCompanyCifLayout, TextInputEditText profileInputCompanyCifValue,
      TextInputLayout profileInputCompanyNameLayout,
      TextInputEditText profileInputCompanyNameValue, TextInputEditText profileInputDocNumber,
      TextInputLayout profileInputDocNumberLayout, TextInputEditText profileInputEmail,
      TextInputLayout profileInputEmailLayout, TextView profileInputLandlineCountryLabel,
      IncludeSdkSpinnerLineBinding profileInputLandlineCountryLayout,
      TextInputEditText profileInputLandlineNumber,
      TextInputLayout profileInputLandlineNumberLayout, TextView profileInputMobileCountryLabel,
      IncludeSdkSpinnerLineBinding profileInputMobileCountryLayout,
      TextInputEditText profileInputMobileNumber, TextInputLayout profileInputMobileNumberLayout,
      TextInputEditText profileInputName, TextInputLayout profileInputNameLayout,
      TextInputEditText profileInputPassword1, TextInputLayout profileInputPassword1Layout,
      TextInputEditText profileInputPassword2, TextInputLayout profileInputPassword2Layout,
      TextInputEditText profileInputPasswordOld, TextInputLayout profileInputPasswordOldLayout,
      TextInputEditText profileInputSurname1, TextInputLayout profileInputSurname1Layout,
      TextInputEditText profileInputSurname2, TextInputLayout profileInputSurname2Layout,
      LinearLayout profileLegalSection, LinearLayout profileNaturalSection,
      ProgressBar progressCircular, SdkIncludeReloadImageBinding reloadLayout,
      LoadingButton saveButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dniTypeContainer = dniTypeContainer;
    this.landlineCountryContainer = landlineCountryContainer;
    this.landlineTitleContainer = landlineTitleContainer;
    this.layout = layout;
    this.mobileCountryContainer = mobileCountryContainer;
    this.mobileTitleContainer = mobileTitleContainer;
    this.personalData = personalData;
    this.profileDocTypeLabel = profileDocTypeLabel;
    this.profileDocTypeLayout = profileDocTypeLayout;
    // Each nested binding is registered right after it is stored, so this binding runs the
    // include's pending work during its own rebind. The same step follows every include field
    // below.
    setContainedBinding(this.profileDocTypeLayout);
    this.profileGenderLabel = profileGenderLabel;
    this.profileGenderLayout = profileGenderLayout;
    setContainedBinding(this.profileGenderLayout);
    this.profileGenderSection = profileGenderSection;
    this.profileInputBirthday = profileInputBirthday;
    this.profileInputBirthdayLayout = profileInputBirthdayLayout;
    this.profileInputCompanyCifLayout = profileInputCompanyCifLayout;
    this.profileInputCompanyCifValue = profileInputCompanyCifValue;
    this.profileInputCompanyNameLayout = profileInputCompanyNameLayout;
    this.profileInputCompanyNameValue = profileInputCompanyNameValue;
    this.profileInputDocNumber = profileInputDocNumber;
    this.profileInputDocNumberLayout = profileInputDocNumberLayout;
    this.profileInputEmail = profileInputEmail;
    this.profileInputEmailLayout = profileInputEmailLayout;
    this.profileInputLandlineCountryLabel = profileInputLandlineCountryLabel;
    this.profileInputLandlineCountryLayout = profileInputLandlineCountryLayout;
    setContainedBinding(this.profileInputLandlineCountryLayout);
    this.profileInputLandlineNumber = profileInputLandlineNumber;
    this.profileInputLandlineNumberLayout = profileInputLandlineNumberLayout;
    this.profileInputMobileCountryLabel = profileInputMobileCountryLabel;
    this.profileInputMobileCountryLayout = profileInputMobileCountryLayout;
    setContainedBinding(this.profileInputMobileCountryLayout);
    this.profileInputMobileNumber = profileInputMobileNumber;
    this.profileInputMobileNumberLayout = profileInputMobileNumberLayout;
    this.profileInputName = profileInputName;
    this.profileInputNameLayout = profileInputNameLayout;
    this.profileInputPassword1 = profileInputPassword1;
    this.profileInputPassword1Layout = profileInputPassword1Layout;
    this.profileInputPassword2 = profileInputPassword2;
    this.profileInputPassword2Layout = profileInputPassword2Layout;
    this.profileInputPasswordOld = profileInputPasswordOld;
    this.profileInputPasswordOldLayout = profileInputPasswordOldLayout;
    this.profileInputSurname1 = profileInputSurname1;
    this.profileInputSurname1Layout = profileInputSurname1Layout;
    this.profileInputSurname2 = profileInputSurname2;
    this.profileInputSurname2Layout = profileInputSurname2Layout;
    this.profileLegalSection = profileLegalSection;
    this.profileNaturalSection = profileNaturalSection;
    this.progressCircular = progressCircular;
    this.reloadLayout = reloadLayout;
    // The last of the five registrations. Forgetting one would leave that include rebinding on its
    // own, outside this binding's executeBindings.
    setContainedBinding(this.reloadLayout);
    this.saveButton = saveButton;
  }

  @NonNull
  public static FragmentSdkMyProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the default component, which is null unless one was set through DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Marked deprecated, yet the three-argument inflate above delegates here.
   */
  @Deprecated
  @NonNull
  public static FragmentSdkMyProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, the parent only supplies layout parameters, and the caller
    // attaches the returned root view itself.
    return ViewDataBinding.<FragmentSdkMyProfileBinding>inflateInternal(inflater, R.layout.fragment_sdk_my_profile, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentSdkMyProfileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentSdkMyProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the root element's layout_ attributes are not resolved against a
    // container.
    return ViewDataBinding.<FragmentSdkMyProfileBinding>inflateInternal(inflater, R.layout.fragment_sdk_my_profile, null, false, component);
  }

  public static FragmentSdkMyProfileBinding bind(@NonNull View view) {
    // Routes to the overload below with the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSdkMyProfileBinding bind(@NonNull View view, @Nullable Object component) {
    // Finds or creates the binding for a view inflated from fragment_sdk_my_profile. The cast
    // holds only for a view from that layout.
    return (FragmentSdkMyProfileBinding)bind(component, view, R.layout.fragment_sdk_my_profile);
  }
}
