/*
 * Shows the signed-in customer's profile as an editable form and sends only the parts the user
 * changed. When the view is created it styles the inputs, fills the spinners for the current
 * locale and asks the presenter to load the customer. onCustomerLoaded then fills the form and
 * stores customerProfile, which validation and change detection compare against. Save runs
 * validateInputs and then prepareCustomerUpdate, which builds one request per changed part and
 * asks for confirmation first when the email or password changes. onUserSaved gets one result per
 * part, updates the cached profile and stored names, and shows a snackbar or sets the activity
 * result, logs out or finishes.
 */
package com.jalmenia.ecisdk.profile.layout.myprofile;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.InputFilter;
import android.text.TextUtils;
import android.text.method.PasswordTransformationMethod;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.DatePicker;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.StringRes;
import androidx.core.content.res.ResourcesCompat;
import androidx.fragment.app.Fragment;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.jalmenia.ecisdk.ECISDK;
import com.jalmenia.ecisdk.R;
import com.jalmenia.ecisdk.access.models.Treatment;
import com.jalmenia.ecisdk.core.exceptions.InvalidParameterException;
import com.jalmenia.ecisdk.core.layout.ISdkFormFocusActivityListener;
import com.jalmenia.ecisdk.core.models.DocumentData;
import com.jalmenia.ecisdk.core.models.Gender;
import com.jalmenia.ecisdk.core.models.IdType;
import com.jalmenia.ecisdk.core.models.LocaleECI;
import com.jalmenia.ecisdk.core.models.PhoneType;
import com.jalmenia.ecisdk.core.models.Prefix;
import com.jalmenia.ecisdk.core.responses.GenericResponse;
import com.jalmenia.ecisdk.core.responses.ResponsePair;
import com.jalmenia.ecisdk.core.tools.BroadcastManagerHelper;
import com.jalmenia.ecisdk.core.tools.DialogUtils;
import com.jalmenia.ecisdk.core.tools.KeyboardManager;
import com.jalmenia.ecisdk.core.tools.LoadingOverlayManager;
import com.jalmenia.ecisdk.core.tools.SnackbarUtils;
import com.jalmenia.ecisdk.core.tools.SpinnerUtils;
import com.jalmenia.ecisdk.core.tools.StringUtils;
import com.jalmenia.ecisdk.core.tools.Validator;
import com.jalmenia.ecisdk.core.tools.validator.RegisterValidator;
import com.jalmenia.ecisdk.core.view.IBaseView;
import com.jalmenia.ecisdk.databinding.FragmentSdkMyProfileBinding;
import com.jalmenia.ecisdk.profile.errors.GetCustomerErrors;
import com.jalmenia.ecisdk.profile.errors.SetPhoneErrors;
import com.jalmenia.ecisdk.profile.errors.UpdateEmailErrors;
import com.jalmenia.ecisdk.profile.errors.UpdatePasswordErrors;
import com.jalmenia.ecisdk.profile.errors.UpdatePersonalDataErrors;
import com.jalmenia.ecisdk.profile.models.CustomerProfile;
import com.jalmenia.ecisdk.profile.models.PhoneData;
import com.jalmenia.ecisdk.profile.requests.SetPhoneRequest;
import com.jalmenia.ecisdk.profile.requests.UpdateEmailRequest;
import com.jalmenia.ecisdk.profile.requests.UpdatePasswordRequest;
import com.jalmenia.ecisdk.profile.requests.UpdatePersonalDataRequest;
import com.jalmenia.ecisdk.profile.responses.UpdateCustomerResponse;
import com.jalmenia.ecisdk.profile.responses.UpdateUserResponse;
import com.jalmenia.ecisdk.profile.tools.UserDataValidator;
import com.google.android.material.textfield.TextInputLayout;

import java.util.Arrays;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

/**
 * Acts as the date picker callback, the host's form-focus listener, the loading view and the
 * presenter's listener, so every callback lands on this one object and its shared fields.
 */
public class EciMyProfileFragment extends Fragment implements
  DatePickerDialog.OnDateSetListener,
  ISdkFormFocusActivityListener,
  IBaseView,
  IEciMyProfilePresenterListener {

  /**
   * Set in onCreateView; every view access goes through it, so no method that touches the form may
   * run before the view is created.
   */
  private FragmentSdkMyProfileBinding binding;

  /* LENGTHS */

  private final int DNI_MAX_LENGTH = 9;
  /**
   * These caps, with DNI_MAX_LENGTH above, feed the LengthFilter set when the document type
   * changes; NIE takes the es or pt cap depending on locale, and CIF reuses the DNI cap.
   */
  private final int BI_MAX_LENGTH = 9;
  private final int ES_NIE_MAX_LENGTH = 9;
  private final int PT_CARTAO_CIUDADAO_MAX_LENGTH = 10;
  private final int PASSPORT_MAX_LENGTH = 10;

  /**
   * Filled in initControls for es or pt only. Spinner positions index into it, so its order (es:
   * DNI, NIE, PASSPORT; pt: BI, PASSPORT, NIE) must match the fixed positions that
   * onCustomerLoaded selects.
   */
  private List<IdType> idTypeList = null;

  /**
   * Preferences file and keys that onUserSaved writes the saved given name and family name to
   * after a successful personal-data update.
   */
  private final String ECI_KEY_SP = "eci_sp";
  private final String GIVEN_USERNAME_KEY = "given_username";
  private final String FAMILY_NAME_KEY = "family_name";

  /**
   * Result code and extras put on the host activity's result by onUserSaved, but only when every
   * sent request succeeded; this code is used when the email field differs from the cached user
   * name.
   */
  public static final int RESULT_EMAIL_MODIFIED = 88;
  public static final String LOGOUT_REQUEST = "logoutRequest";
  public static final String EXTRA_MESSAGE_RESULT = "extraMessageResult";

  /**
   * Created in onCreateView with this fragment for both arguments. Its requested* fields are
   * written by prepareCustomerUpdate and read back by onUserSaved and updateProfileData once the
   * responses arrive.
   */
  private EciMyProfilePresenter presenter;
  /**
   * Null until onCustomerLoaded receives a customer; showLoading and hideLoading use that null to
   * choose between the full-screen spinner and the overlay, and the save path dereferences it.
   */
  private CustomerProfile customerProfile;
  /**
   * Moved back 18 years in onViewCreated and used only as the date the birthday picker opens on.
   */
  private final Calendar calendar = Calendar.getInstance();

  @Override
  public String getToolbarTitle(Context context) {
    return context.getString(R.string.sdk_profile_title);
  }

  /* BACK PRESS */

  @Override
  public boolean shouldFinishFormOnBackPressed() {
    // Fixed answers for the form-focus interface: this method and the two below report false
    // whatever the user has typed, so the fragment declares no pending changes and no child
    // fragments.
    return false;
  }

  @Override
  public boolean hasPendingChanges() {
    return false;
  }

  /* FRAGMENTS */

  @Override
  public boolean hasChildFragments() {
    return false;
  }


  /* INSTANCES */

  public static EciMyProfileFragment newInstance() {
    // Takes no arguments bundle; all content comes from the presenter's load in onViewCreated.
    return new EciMyProfileFragment();
  }

  /* FRAGMENT CALLBACKS */

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    // The root is not attached here because the fragment manager adds it; the presenter is created
    // before onViewCreated calls loadCustomer on it.
    binding = FragmentSdkMyProfileBinding.inflate(inflater, container, false);
    presenter = new EciMyProfilePresenter(this, this);
    return binding.getRoot();
  }

  @Override
  public void onViewCreated(View view, Bundle savedInstanceState) {
    super.onViewCreated(view, savedInstanceState);
    // The light font is applied to the TextInputLayouts, which style their hint and error text.
    Typeface typeface = ResourcesCompat.getFont(getContext(), R.font.eci_font_light);
    binding.profileInputDocNumberLayout.setTypeface(typeface);
    binding.profileInputLandlineNumberLayout.setTypeface(typeface);
    binding.profileInputMobileNumberLayout.setTypeface(typeface);
    binding.profileInputBirthdayLayout.setTypeface(typeface);
    binding.profileInputEmailLayout.setTypeface(typeface);
    binding.profileInputNameLayout.setTypeface(typeface);
    binding.profileInputPasswordOldLayout.setTypeface(typeface);
    binding.profileInputPassword1Layout.setTypeface(typeface);
    binding.profileInputPassword2Layout.setTypeface(typeface);
    binding.profileInputSurname1Layout.setTypeface(typeface);
    binding.profileInputSurname2Layout.setTypeface(typeface);

    // Example: opened in year Y, the birthday picker starts on the same month and day of year
    // Y-18.
    calendar.add(Calendar.YEAR, -18);

    // Order matters: spinner adapters and the document list must exist before the load result
    // arrives, because onCustomerLoaded selects spinner positions.
    initControls();

    setOptionalFields();

    presenter.loadCustomer();
  }

  /* INIT CONTROLS */

  private void setOptionalFields() {
    // The locale picks the optional surname: in es the second surname is optional, in pt the first
    // is. This matches validateInputs, which only requires the primary surname. Any other locale
    // keeps the layout's own hints.
    switch (ECISDK.locale) {
      case es:
        binding.profileInputSurname2Layout.setHint(getString(R.string.sdk_profile_surname_2) + " " + getString(R.string.sdk_common_optional));
        binding.profileInputCompanyCifLayout.setHint(getString(R.string.sdk_register_company_cif_es));
        break;
      case pt:
        binding.profileInputSurname1Layout.setHint(getString(R.string.sdk_profile_surname_1) + " " + getString(R.string.sdk_common_optional));
        binding.profileInputSurname2Layout.setHint(getString(R.string.sdk_profile_surname_2));
        binding.profileInputCompanyCifLayout.setHint(getString(R.string.sdk_register_company_cif_pt));
        break;
    }
    // Gender, birthday and both phones are marked optional in every locale, matching
    // validateInputs, which accepts them when empty.
    binding.profileGenderLabel.setText(getString(R.string.sdk_profile_gender) + " " + getString(R.string.sdk_common_optional));
    binding.profileInputBirthdayLayout.setHint(getString(R.string.sdk_profile_birthday) + " " + getString(R.string.sdk_common_optional));

    binding.mobileTitleContainer.setText(getString(R.string.sdk_profile_cell_phone) + " " + getString(R.string.sdk_common_optional));
    binding.landlineTitleContainer.setText(getString(R.string.sdk_profile_landline_phone) + " " + getString(R.string.sdk_common_optional));
  }

  private void initControls() {
    // Masks all three password inputs.
    binding.profileInputPasswordOld.setTransformationMethod(new PasswordTransformationMethod());
    binding.profileInputPassword1.setTransformationMethod(new PasswordTransformationMethod());
    binding.profileInputPassword2.setTransformationMethod(new PasswordTransformationMethod());

    // The birthday is set only through the picker: long-click is off, and both a click and gaining
    // focus open the picker. Clearing focus after a click lets the focus listener fire again on
    // the next focus.
    binding.profileInputBirthday.setLongClickable(false);
    binding.profileInputBirthday.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        showBirthDatePicker();
        binding.profileInputBirthday.clearFocus();
      }
    });

    binding.profileInputBirthday.setOnFocusChangeListener(new View.OnFocusChangeListener() {
      @Override
      public void onFocusChange(View view, boolean hasFocus) {
        if (hasFocus) {
          showBirthDatePicker();
        }
      }
    });

    // The order fixes which spinner position means which type; see idTypeList.
    switch (ECISDK.locale) {
      case es:
        idTypeList = Arrays.asList(IdType.DNI, IdType.NIE, IdType.PASSPORT);
        break;
      case pt:
        idTypeList = Arrays.asList(IdType.BI, IdType.PASSPORT, IdType.NIE);
        break;
    }

    binding.profileDocTypeLayout.spinner.setAdapter(
      SpinnerUtils.initSpinner(getContext(), idTypeList)
    );

    // Built from Gender.values() in declaration order; onCustomerLoaded finds the selection index
    // by scanning that same array.
    List<Gender> genders = Arrays.asList(Gender.values());
    binding.profileGenderLayout.spinner.setAdapter(SpinnerUtils.initSpinner(getContext(), genders));

    // Both phone spinners share one prefix list, so a prefix index means the same in each.
    List<Prefix> prefixes = ECISDK.profile.getPrefixes();

    binding.profileInputLandlineCountryLayout.spinner.setAdapter(SpinnerUtils.initSpinner(getContext(), prefixes));
    binding.profileInputMobileCountryLayout.spinner.setAdapter(SpinnerUtils.initSpinner(getContext(), prefixes));

    // prepareCustomerUpdate runs only when every check passes; otherwise the errors stay visible
    // on their layouts.
    binding.saveButton.setButtonOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View view) {
        if (validateInputs()) {
          prepareCustomerUpdate();
        }
      }
    });

    // Shown only after a failed load. Tapping retries, and showLoading shows the full-screen
    // spinner again because customerProfile is still null.
    binding.reloadLayout.layout.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        binding.reloadLayout.layout.setVisibility(View.GONE);
        presenter.loadCustomer();
      }
    });

    setSpinnerListeners();

  }

  /**
   * Each selection replaces the document number's filters with one length cap. Example: es
   * position 1 is NIE, so 9; pt position 2 is NIE, so 10; a passport takes 10 in both.
   */
  private void setSpinnerListeners() {
    binding.profileDocTypeLayout.spinner.setOnItemSelectedListener(
      new AdapterView.OnItemSelectedListener() {
        @Override
        public void onItemSelected(AdapterView<?> adapterView, View view, int position, long id) {
          int maxLength = 0;
          switch (idTypeList.get(position)) {
            case BI:
              maxLength = BI_MAX_LENGTH;
              break;
            case NIE:
              if (ECISDK.locale.equals(LocaleECI.es)) {
                maxLength = ES_NIE_MAX_LENGTH;
              } else {
                maxLength = PT_CARTAO_CIUDADAO_MAX_LENGTH;
              }
              break;
            case DNI:
              maxLength = DNI_MAX_LENGTH;
              break;
            case CIF:
              maxLength = DNI_MAX_LENGTH;
              break;
            case OTHER:
            case PASSPORT:
              maxLength = PASSPORT_MAX_LENGTH;
              break;
          }

          binding.profileInputDocNumber.setFilters(new InputFilter[]{new InputFilter.LengthFilter(maxLength)});
        }

        @Override
        public void onNothingSelected(AdapterView<?> adapterView) {
        }
      }
    );
  }

  /* INPUT VALIDATIONS */

  private boolean validateInputs() {
    // Every check runs, not just up to the first failure, so all errors show at once. Each branch
    // either sets or clears its layout's error, and the result is false if any check failed.
    boolean result = true;

    if (!UserDataValidator.validateName(binding.profileInputName.getText().toString())) {
      binding.profileInputNameLayout.setError(getString(R.string.sdk_profile_error_name));
      result = false;
    } else {
      binding.profileInputNameLayout.setError("");
    }

    // The document is validated only when isPersonalDataModified reports a personal-data change.
    // The spinner position, not the IdType, is passed to the validator.
    if (customerProfile.getTreatment() == Treatment.NATURAL) {
      if (isPersonalDataModified() && !UserDataValidator.validateDocNumber(binding.profileDocTypeLayout.spinner.getSelectedItemPosition(), binding.profileInputDocNumber.getText().toString())) {
        binding.profileInputDocNumberLayout.setError(getString(R.string.sdk_profile_error_invalid_document));
        result = false;
      }else{
        binding.profileInputDocNumberLayout.setError("");
      }
    } else {
      // Any treatment other than NATURAL is checked as a company: name and CIF, with no personal
      // document.
      if (!RegisterValidator.isValidCompanyName(binding.profileInputCompanyNameValue.getText().toString())) {
        binding.profileInputCompanyNameLayout.setError(getString(R.string.sdk_profile_error_invalid_legal_name));
        result = false;
      } else {
        binding.profileInputCompanyNameLayout.setError("");
      }
      String idString = binding.profileInputCompanyCifValue.getText().toString();
      try {
        // Only used to check validity: the returned type is ignored, and an
        // InvalidParameterException marks the CIF as invalid.
        RegisterValidator.getIdType(idString);
        binding.profileInputCompanyCifLayout.setError("");
      } catch (InvalidParameterException e) {
        binding.profileInputCompanyCifLayout.setError(getString(R.string.sdk_register_invalid_company_cif));
        result = false;
      }
    }

    TextInputLayout primaryLayout;
    TextInputLayout secondaryLayout;
    String primarySurname;
    String secondarySurname;
    int errorTextPrimary;
    int errorTextSecondary;

    // The primary surname is required and the other is optional. es: Surname1 is primary. Other
    // locales: Surname2 is primary. Example pt: an empty Surname1 passes and an empty Surname2
    // fails.
    if (ECISDK.locale.equals(LocaleECI.es)) {
      primarySurname = binding.profileInputSurname1.getText().toString();
      secondarySurname = binding.profileInputSurname2.getText().toString();
      errorTextPrimary = R.string.sdk_error_invalid_surname_1;
      errorTextSecondary = R.string.sdk_error_invalid_surname_2;
      primaryLayout = binding.profileInputSurname1Layout;
      secondaryLayout = binding.profileInputSurname2Layout;
    } else {
      primarySurname = binding.profileInputSurname2.getText().toString();
      secondarySurname = binding.profileInputSurname1.getText().toString();
      errorTextPrimary = R.string.sdk_error_invalid_surname_2;
      errorTextSecondary = R.string.sdk_error_invalid_surname_1;
      primaryLayout = binding.profileInputSurname2Layout;
      secondaryLayout = binding.profileInputSurname1Layout;
    }

    if (!UserDataValidator.validateName(primarySurname)) {
      primaryLayout.setError(getString(errorTextPrimary));
      result = false;
    } else {
      primaryLayout.setError("");
    }


    // Optional fields like this one pass when empty and are only checked for format when filled.
    if (!TextUtils.isEmpty(secondarySurname) && !UserDataValidator.validateName(secondarySurname)) {
      secondaryLayout.setError(getString(errorTextSecondary));
      result = false;
    } else {
      secondaryLayout.setError("");
    }

    if (!TextUtils.isEmpty(binding.profileInputBirthday.getText().toString()) && !UserDataValidator.validateBirthDate(binding.profileInputBirthday.getText().toString())) {
      binding.profileInputBirthdayLayout.setError(getString(R.string.sdk_profile_error_invalid_birth_date));
      result = false;
    } else {
      binding.profileInputBirthdayLayout.setError("");
    }

    if (!TextUtils.isEmpty(binding.profileInputLandlineNumber.getText().toString()) && !UserDataValidator.validatePhoneNumber(binding.profileInputLandlineNumber.getText().toString())) {
      binding.profileInputLandlineNumberLayout.setError(getString(R.string.sdk_profile_error_invalid_phone_number));
      result = false;
    } else {
      binding.profileInputLandlineNumberLayout.setError("");
    }

    if (!TextUtils.isEmpty(binding.profileInputMobileNumber.getText().toString()) && !UserDataValidator.validatePhoneNumber(binding.profileInputMobileNumber.getText().toString())) {
      binding.profileInputMobileNumberLayout.setError(getString(R.string.sdk_profile_error_invalid_phone_number));
      result = false;
    } else {
      binding.profileInputMobileNumberLayout.setError("");
    }

    // An empty email is not flagged here.
    if (!TextUtils.isEmpty(binding.profileInputEmail.getText().toString()) && !Validator.isValidEmail(binding.profileInputEmail.getText().toString())) {
      binding.profileInputEmailLayout.setError(getString(R.string.sdk_profile_error_invalid_email));
      result = false;
    } else {
      binding.profileInputEmailLayout.setError("");
    }

    // The password block applies only if any of the three fields has text; then all three are
    // required and must meet the minimum length. Example: typing only the new password flags both
    // the old-password and the confirmation fields.
    if (!TextUtils.isEmpty(binding.profileInputPasswordOld.getText().toString()) || !TextUtils.isEmpty(binding.profileInputPassword1.getText().toString()) || !TextUtils.isEmpty(binding.profileInputPassword2.getText().toString())) {
      if (TextUtils.isEmpty(binding.profileInputPasswordOld.getText().toString()) || !UserDataValidator.validatePasswordLength(binding.profileInputPasswordOld.getText().toString())) {
        // The message is formatted with the minimum length from RegisterValidator.
        binding.profileInputPasswordOldLayout.setError(getString(R.string.sdk_profile_error_invalid_password, String.valueOf(RegisterValidator.PASSWORD_MIN_LENGTH)));
        result = false;
      } else {
        binding.profileInputPasswordOldLayout.setError("");
      }

      if (TextUtils.isEmpty(binding.profileInputPassword1.getText().toString()) || !UserDataValidator.validatePasswordLength(binding.profileInputPassword1.getText().toString())) {
        binding.profileInputPassword1Layout.setError(getString(R.string.sdk_profile_error_invalid_password, String.valueOf(RegisterValidator.PASSWORD_MIN_LENGTH)));
        result = false;
      } else {
        binding.profileInputPassword1Layout.setError("");
      }

      if (TextUtils.isEmpty(binding.profileInputPassword2.getText().toString()) || !UserDataValidator.validatePasswordLength(binding.profileInputPassword2.getText().toString())) {
        binding.profileInputPassword2Layout.setError(getString(R.string.sdk_profile_error_invalid_confirm_password));
        result = false;
      } else {
        binding.profileInputPassword2Layout.setError("");
      }

      // Equality is only checked when both new fields are filled. A mismatch overwrites both
      // layouts' errors, while a match clears only the confirmation error, so a length error on
      // the first field stays.
      if (!TextUtils.isEmpty(binding.profileInputPassword1.getText().toString()) && !TextUtils.isEmpty(binding.profileInputPassword2.getText().toString())) {
        if (!UserDataValidator.validatePasswordsSame(binding.profileInputPassword1.getText().toString(), binding.profileInputPassword2.getText().toString())) {
          binding.profileInputPassword1Layout.setError(getString(R.string.sdk_profile_error_not_equal_passwords));
          binding.profileInputPassword2Layout.setError(getString(R.string.sdk_profile_error_not_equal_passwords));
          result = false;
        } else {
          binding.profileInputPassword2Layout.setError("");
        }
      }

    } else {
      binding.profileInputPasswordOldLayout.setError("");
      binding.profileInputPassword1Layout.setError("");
      binding.profileInputPassword2Layout.setError("");
    }
    return result;
  }

  /* INPUTS CALLBACKS */

  private void showBirthDatePicker() {
    // The keyboard is hidden before the dialog opens. The dialog starts on the calendar field's
    // date, and its result arrives in onDateSet because this fragment is passed as the listener.
    KeyboardManager.hideKeyboardFrom(getContext(), binding.profileInputBirthday);
    DatePickerDialog datePicker = new DatePickerDialog(
      getContext(),
      EciMyProfileFragment.this,
      calendar.get(Calendar.YEAR),
      calendar.get(Calendar.MONTH),
      calendar.get(Calendar.DAY_OF_MONTH)
    );
    datePicker.show();
  }

  /**
   * Builds up to five requests and leaves each one null when its part is unchanged. If any step
   * throws InvalidParameterException, the stack trace is printed and nothing is sent.
   */
  private void prepareCustomerUpdate() {
    try {
      String givenName = binding.profileInputName.getText().toString();
      String familyName = binding.profileInputSurname1.getText().toString();
      String secondSurname = binding.profileInputSurname2.getText().toString();
      Gender gender = (Gender) binding.profileGenderLayout.spinner.getSelectedItem();
      String birthDateString = binding.profileInputBirthday.getText().toString();

      // An empty birthday becomes a null date instead of being parsed.
      Date birthDate = birthDateString.isEmpty() ? null : StringUtils.stringToDate(birthDateString);
      IdType type = (IdType) binding.profileDocTypeLayout.spinner.getSelectedItem();
      String docNumber = binding.profileInputDocNumber.getText().toString();
      // A LEGAL customer's document comes from the company CIF field. Its type is forced to CIF in
      // es and to BI elsewhere; isPersonalDataModified applies the same rule.
      if (customerProfile.getTreatment() == Treatment.LEGAL) {
        if (ECISDK.locale.equals(LocaleECI.es)) {
          type = IdType.CIF;
          docNumber = binding.profileInputCompanyCifValue.getText().toString();
        } else {
          type = IdType.BI;
          docNumber = binding.profileInputCompanyCifValue.getText().toString();
        }
      }
      String legalName = binding.profileInputCompanyNameValue.getText().toString();

      UpdatePersonalDataRequest personalDataRequest = null;
      // Sent only when the form differs from the cached profile. The request is also kept on the
      // presenter so onUserSaved can update the cache and preferences from the values actually
      // sent.
      if (isPersonalDataModified()) {
        type.toString(binding.profileDocTypeLayout.spinner.getContext());
        // The document type is sent as its enum constant name, for example "DNI" or "CIF".
        DocumentData documentData = new DocumentData(type.name(), docNumber);
        personalDataRequest = new UpdatePersonalDataRequest(
          givenName,
          familyName,
          secondSurname,
          gender,
          documentData,
          birthDate
        );
        if (customerProfile.getTreatment() == Treatment.LEGAL) {
          personalDataRequest.setLegalName(legalName);
        }
        presenter.requestedPersonalUserData = personalDataRequest;
      }

      SetPhoneRequest setLandlinePhoneRequest = null;

      Prefix prefix = (Prefix) binding.profileInputLandlineCountryLayout.spinner.getSelectedItem();
      String landlineNumber = binding.profileInputLandlineNumber.getText().toString();

      // A landline request needs a selected prefix and a number that differs from the cached one,
      // with a null cached number counting as empty. Example: cached null and an empty field send
      // nothing.
      if (prefix != null && checkOptionalFieldModified(customerProfile.getLandLinePhone(), binding.profileInputLandlineNumber.getText().toString())) {
        if (
          (customerProfile.getLandLinePhoneCountryCode() == null && customerProfile.getLandLinePhone() == null)
            || !prefix.equals(customerProfile.getLandLinePhoneCountryCode())
            || !landlineNumber.equals(customerProfile.getLandLinePhone())) {
          // The prefix is sent as its display text, and onUserSaved turns that text back into a
          // Prefix for the cached profile.
          setLandlinePhoneRequest = new SetPhoneRequest(PhoneType.LANDLINE_PHONE, prefix.toString(getContext()), landlineNumber);
          presenter.requestedLandlineNumber = setLandlinePhoneRequest;
        }
      }

      SetPhoneRequest setCellPhoneRequest = null;

      prefix = (Prefix) binding.profileInputMobileCountryLayout.spinner.getSelectedItem();
      String cellPhoneNumber = binding.profileInputMobileNumber.getText().toString();

      // Same rule as the landline, using the mobile spinner and field; the request is kept on the
      // presenter for onUserSaved.
      if (prefix != null && checkOptionalFieldModified(customerProfile.getCellPhone(), binding.profileInputMobileNumber.getText().toString())) {
        if (
          (customerProfile.getCellPhoneCountryCode() == null && customerProfile.getCellPhone() == null)
            || !prefix.equals(customerProfile.getCellPhoneCountryCode())
            || !cellPhoneNumber.equals(customerProfile.getCellPhone())) {
          setCellPhoneRequest = new SetPhoneRequest(PhoneType.CELL_PHONE, prefix.toString(getContext()), cellPhoneNumber);
          presenter.requestedCellphoneNumber = setCellPhoneRequest;
        }
      }

      UpdatePasswordRequest updatePasswordRequest = null;
      String oldPassword = binding.profileInputPasswordOld.getText().toString();
      String newPassword = binding.profileInputPassword1.getText().toString();
      // Needs both the old and the new password; validateInputs has already checked the
      // confirmation field.
      if (!oldPassword.isEmpty() && !newPassword.isEmpty()) {
        updatePasswordRequest = new UpdatePasswordRequest(oldPassword, newPassword);
      }

      UpdateEmailRequest updateEmailRequest = null;
      String email = binding.profileInputEmail.getText().toString();

      // The email field is compared with the cached user name, not the cached email. A null user
      // name never produces an email request.
      if (customerProfile.getUserName() != null && !customerProfile.getUserName().equals(email)) {
        updateEmailRequest = new UpdateEmailRequest(email);
      }

      // Changing the email or the password goes through the confirmation dialog. Any other change
      // is saved right away, even when every request is null. saveUserData takes the password
      // request before the email request.
      if (updateEmailRequest != null && updatePasswordRequest != null) {
        showAutoLogoutDialog(R.string.sdk_profile_alert_change_email_and_password, personalDataRequest, setLandlinePhoneRequest, setCellPhoneRequest, updateEmailRequest, updatePasswordRequest);
      } else if (updateEmailRequest != null) {
        showAutoLogoutDialog(R.string.sdk_profile_alert_change_email, personalDataRequest, setLandlinePhoneRequest, setCellPhoneRequest, updateEmailRequest, null);
      } else if (updatePasswordRequest != null) {
        showAutoLogoutDialog(R.string.sdk_profile_alert_change_password, personalDataRequest, setLandlinePhoneRequest, setCellPhoneRequest, null, updatePasswordRequest);
      } else {
        presenter.saveUserData(personalDataRequest, setLandlinePhoneRequest, setCellPhoneRequest, null, null);
      }


    } catch (InvalidParameterException e) {
      e.printStackTrace();
    }
  }

  /* SHOW DIALOG OPTIONS MODIFY MAIL*/

  private void showAutoLogoutDialog(@StringRes int message, UpdatePersonalDataRequest updatePersonalDataRequest, SetPhoneRequest setLandPhoneRequest, SetPhoneRequest setMobilePhoneRequest, UpdateEmailRequest updateEmailRequest, UpdatePasswordRequest updatePasswordRequest) {
    // Without an activity no dialog is shown and nothing is saved. Accept sends every request;
    // cancel only dismisses the dialog and leaves the form as typed.
    if (getActivity() != null) {
      DialogUtils.makeAlertOptionsDialog(getActivity(), message, R.string.sdk_common_accept, R.string.sdk_common_cancel, new MaterialDialog.SingleButtonCallback() {
        @Override
        public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {
          presenter.saveUserData(updatePersonalDataRequest, setLandPhoneRequest, setMobilePhoneRequest, updatePasswordRequest, updateEmailRequest);
        }
      }, new MaterialDialog.SingleButtonCallback() {
        @Override
        public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {
          dialog.dismiss();
        }
      }).show();
    }
  }

  /* DATE CALLBACK */

  @Override
  public void onDateSet(DatePicker view, int year, int month, int dayOfMonth) {
    // DatePicker months are zero-based; the raw values go to StringUtils for formatting.
    binding.profileInputBirthday.setText(StringUtils.getStringDateFromPickerValues(year, month, dayOfMonth));
  }

  /* IBASE VIEW IMPLEMENTATION */

  @Override
  public void showLoading() {
    // Before a profile exists the form and reload panel are hidden for a full-screen spinner;
    // after that, saving shows an overlay on the save button instead.
    if(customerProfile == null) {
      binding.layout.setVisibility(View.GONE);
      binding.reloadLayout.layout.setVisibility(View.GONE);
      binding.progressCircular.setVisibility(View.VISIBLE);
    }
    else{
      LoadingOverlayManager.showLoadingOverlay(getContext(), binding.saveButton);
    }
  }

  @Override
  public void hideLoading() {
    // Only removes the indicator; onCustomerLoaded or onCustomerLoadError decide what becomes
    // visible afterwards.
    if(customerProfile == null) {
      binding.progressCircular.setVisibility(View.GONE);
    }
    else {
      LoadingOverlayManager.hideLoadingOverlay();
    }
  }

  /* IEciMyProfilePresenterListener IMPLEMENTATION */
  @Override
  public void onCustomerLoaded(CustomerProfile customer) {
    // Stored even when null, so showLoading keeps treating the screen as not loaded and the reload
    // panel is shown.
    this.customerProfile = customer;
    if (customerProfile != null) {
      binding.layout.setVisibility(View.VISIBLE);
      binding.reloadLayout.layout.setVisibility(View.GONE);
      binding.profileInputName.setText(customer.getGivenName());
      binding.profileInputSurname1.setText(customer.getSurName1());
      if (customer.getSurName2() != null) {
        binding.profileInputSurname2.setText(customer.getSurName2());
      }

      if (customer.getBirthDate() != null) {
        // A NullPointerException while formatting leaves the birthday field empty.
        try {
          String birthday = StringUtils.dateToSimpleIsoString(customer.getBirthDate());
          binding.profileInputBirthday.setText(birthday);
        } catch (NullPointerException e) {
        }
      }

      // The index in Gender.values() equals the spinner position because the adapter was built
      // from that array. With no match, the current selection stays.
      Gender[] genders = Gender.values();
      for (int i = 0; i < genders.length; i++) {
        if (genders[i].equals(customer.getGender())) {
          binding.profileGenderLayout.spinner.setSelection(i);
          break;
        }
      }

      if (customer.getCellPhone() != null) {
        binding.profileInputMobileNumber.setText(customer.getCellPhone());
      }

      if (customer.getLandLinePhone() != null) {
        binding.profileInputLandlineNumber.setText(customer.getLandLinePhone());
      }

      binding.profileInputEmail.setText(customer.getEmail());

      // Positions follow idTypeList per locale: es DNI 0, NIE 1, PASSPORT 2; pt BI 0, PASSPORT 1,
      // NIE 2. A null or other type falls back to, or leaves, the current selection.
      if (customer.getTreatment() != Treatment.LEGAL) {
        binding.profileLegalSection.setVisibility(View.GONE);
        if (customer.getDocumentType() != null) {
          switch (customer.getDocumentType()) {
            case DNI:
              binding.profileDocTypeLayout.spinner.setSelection(0);
              break;
            case BI:
              binding.profileDocTypeLayout.spinner.setSelection(0);
              break;
            case NIE:
              if (ECISDK.locale.equals(LocaleECI.es)) {
                binding.profileDocTypeLayout.spinner.setSelection(1);
              } else {
                binding.profileDocTypeLayout.spinner.setSelection(2);
              }
              break;
            case PASSPORT:
              if (ECISDK.locale.equals(LocaleECI.es)) {
                binding.profileDocTypeLayout.spinner.setSelection(2);
              } else {
                binding.profileDocTypeLayout.spinner.setSelection(1);
              }
              break;
          }
        } else {
          binding.profileDocTypeLayout.spinner.setSelection(0);
        }

        binding.profileInputDocNumber.setText(customer.getDocumentNumber());
      } else {
        // A LEGAL customer's document number is shown in the company CIF field, where
        // validateInputs and prepareCustomerUpdate read it back.
        binding.profileNaturalSection.setVisibility(View.GONE);
        binding.profileGenderSection.setVisibility(View.GONE);
        binding.profileInputCompanyNameValue.setText(customer.getLegalName());
        binding.profileInputCompanyCifValue.setText(customer.getDocumentNumber());
      }

      binding.layout.setVisibility(View.VISIBLE);
    } else {
      binding.reloadLayout.layout.setVisibility(View.VISIBLE);
    }
  }

  @Override
  public void onCustomerLoadError(GetCustomerErrors errorCode) {
    binding.layout.setVisibility(View.GONE);
    binding.reloadLayout.layout.setVisibility(View.VISIBLE);
  }

  /**
   * Each part has a response pair only if its request was sent. Every pair present raises
   * optionRequests and sets one message; the counters and flags then choose between the no-change
   * info, error, success and warning outcomes.
   */
  @Override
  public void onUserSaved(UpdateCustomerResponse updateCustomerResponse) {
    // These flags start true so parts that were not sent never block the all-success case or cause
    // the all-failure case. successEmail and successPass start false and become true only on a
    // real success, which decides the logout.
    boolean successOnPersonalData = true;
    boolean successOnMobilephone = true;
    boolean successOnLandphone = true;
    boolean successOnEmail = true;
    boolean successOnPassModify = true;

    boolean successEmail = false;
    boolean successPass = false;

    String response_personal = null;
    String response_landphone = null;
    String response_mobilephone = null;
    String response_email = null;
    String response_pass = null;
    String responseGeneral = null;

    // Example: two parts sent, both without connection, gives 2 == 2 and a single general
    // no-connection message.
    int optionRequests = 0;
    int optionsNoConnection = 0;
    int optionsResponseProblems = 0;

    ResponsePair<UpdateUserResponse, UpdatePersonalDataErrors> personalDataResponse = updateCustomerResponse.getPersonalDataResponse();
    if (personalDataResponse != null) {
      optionRequests++;
      if (personalDataResponse.getSuccessResponse() != null) {
        successOnPersonalData = true;
        response_personal = getString(R.string.sdk_profile_personal_info_successful);


        Context context = getContext();
        if (context != null) {
          SharedPreferences sp = context.getSharedPreferences(ECI_KEY_SP, Context.MODE_PRIVATE);
          // Names come from the request that was sent, not from the form; the family name has each
          // ';' replaced by a space, for example "A;B" becomes "A B".
          sp.edit().putString(GIVEN_USERNAME_KEY, presenter.requestedPersonalUserData.getGivenName()).apply();
          sp.edit().putString(
            FAMILY_NAME_KEY,
            presenter.requestedPersonalUserData.getFamilyName().replace(";", " ")
          ).apply();
        }

        // Keeps the cached profile in step so the next isPersonalDataModified compares against
        // what was saved.
        updateProfileData();
      } else {
        // No-connection and other errors each raise their counter; block errors raise neither, so
        // those results never yield a single general message.
        switch (personalDataResponse.getErrorResponse()) {
          case NO_INTERNET_CONNECTION:
            response_personal = getString(R.string.sdk_profile_personal_info_no_connection);
            optionsNoConnection++;
            break;
          case CLIENT_BLOCKED:
            response_personal = getString(R.string.sdk_profile_personal_info_account_block);
            break;
          case LEGAL_BLOCK:
            response_personal = getString(R.string.sdk_profile_personal_info_account_legal_block);
            break;
          default:
            response_personal = getString(R.string.sdk_profile_personal_info_response_problems);
            optionsResponseProblems++;
            break;
        }
        successOnPersonalData = false;
      }
    }

    ResponsePair<PhoneData, SetPhoneErrors> landlineResponse = updateCustomerResponse.getLandlinePhoneResponse();
    if (landlineResponse != null) {
      optionRequests++;
      if (landlineResponse.getSuccessResponse() != null) {
        successOnLandphone = true;
        response_landphone = getString(R.string.sdk_profile_landline_phone_successful);
        // The cache takes the sent number, and Prefix.fromPrefix turns the prefix display text
        // back into a Prefix.
        customerProfile.setLandLinePhone(presenter.requestedLandlineNumber.getNumber());
        customerProfile.setLandLinePhoneCountryCode(Prefix.fromPrefix(presenter.requestedLandlineNumber.getCountryPrefix()));
      } else {
        switch (landlineResponse.getErrorResponse()) {
          case NO_INTERNET_CONNECTION:
            response_landphone = getString(R.string.sdk_profile_landline_phone_no_connection);
            optionsNoConnection++;
            break;
          case CLIENT_BLOCKED:
            response_landphone = getString(R.string.sdk_profile_landline_phone_account_block);
            break;
          case LEGAL_BLOCK:
            response_landphone = getString(R.string.sdk_profile_landline_phone_account_legal_block);
            break;
          default:
            response_landphone = getString(R.string.sdk_profile_landline_phone_response_problems);
            optionsResponseProblems++;
            break;
        }
        successOnLandphone = false;
      }
    }
    ResponsePair<PhoneData, SetPhoneErrors> cellphoneResponse = updateCustomerResponse.getCellPhoneResponse();
    if (cellphoneResponse != null) {
      optionRequests++;
      if (cellphoneResponse.getSuccessResponse() != null) {
        successOnMobilephone = true;
        response_mobilephone = getString(R.string.sdk_profile_cell_phone_successful);
        customerProfile.setCellPhone(presenter.requestedCellphoneNumber.getNumber());
        customerProfile.setCellPhoneCountryCode(Prefix.fromPrefix(presenter.requestedCellphoneNumber.getCountryPrefix()));
      } else {
        switch (cellphoneResponse.getErrorResponse()) {
          case NO_INTERNET_CONNECTION:
            response_mobilephone = getString(R.string.sdk_profile_cell_phone_no_connection);
            optionsNoConnection++;
            break;
          case CLIENT_BLOCKED:
            response_mobilephone = getString(R.string.sdk_profile_cell_phone_account_block);
            break;
          case LEGAL_BLOCK:
            response_mobilephone = getString(R.string.sdk_profile_cell_phone_account_legal_block);
            break;
          default:
            response_mobilephone = getString(R.string.sdk_profile_cell_phone_response_problems);
            optionsResponseProblems++;
            break;
        }
        successOnMobilephone = false;
      }
    }
    ResponsePair<GenericResponse, UpdateEmailErrors> emailResponse = updateCustomerResponse.getEmailResponse();
    if (emailResponse != null) {
      optionRequests++;
      if (emailResponse.getSuccessResponse() != null) {
        // Email success sets successEmail, which later triggers logout; the cached user name is
        // not updated here.
        successOnEmail = true;
        successEmail = true;
        response_email = getString(R.string.sdk_profile_email_successful);
      } else {
        switch (emailResponse.getErrorResponse()) {
          case NO_INTERNET_CONNECTION:
            response_email = getString(R.string.sdk_profile_email_no_connection);
            optionsNoConnection++;
            break;
          case EMAIL_IN_USE:
            response_email = getString(R.string.sdk_profile_email_in_use);
            break;
          default:
            response_email = getString(R.string.sdk_profile_email_response_problems);
            optionsResponseProblems++;
            break;
        }
        successOnEmail = false;
      }
    }
    ResponsePair<GenericResponse, UpdatePasswordErrors> passwordResponse = updateCustomerResponse.getPasswordResponse();
    if (passwordResponse != null) {
      optionRequests++;
      if (passwordResponse.getSuccessResponse() != null) {
        successOnPassModify = true;
        successPass = true;
        response_pass = getString(R.string.sdk_profile_password_successful);
      } else {
        switch (passwordResponse.getErrorResponse()) {
          case NO_INTERNET_CONNECTION:
            response_pass = getString(R.string.sdk_profile_password_no_connection);
            optionsNoConnection++;
            break;
          case INVALID_CURRENT_PASSWORD:
            response_pass = getString(R.string.sdk_profile_password_original_invalid);
            break;
          default:
            response_pass = getString(R.string.sdk_profile_password_response_problems);
            optionsResponseProblems++;
            break;
        }
        successOnPassModify = false;
      }
    }

    // With zero parts sent both checks hold as 0 == 0 and the first one matches, but the branch
    // below replaces that message.
    if (optionRequests == optionsNoConnection) {
      responseGeneral = getString(R.string.sdk_profile_error_no_connection);
    } else if (optionRequests == optionsResponseProblems) {
      responseGeneral = getString(R.string.sdk_profile_error_response_problems);
    }

    // No response pair at all means nothing was changed, so only an info snackbar is shown.
    if (optionRequests == 0) {
      responseGeneral = getString(R.string.sdk_profile_not_modified);
      SnackbarUtils.makeInfoSnackbar(binding.getRoot(), responseGeneral).show();

    } else {
      // Uses the general message if one was set; otherwise the part messages are joined by
      // newlines in the order personal, landline, mobile, password, email.
      String infoText = responseGeneral;

      StringBuilder stringBuilderExtra = new StringBuilder();

      appendExtraResult(stringBuilderExtra, response_personal);
      appendExtraResult(stringBuilderExtra, response_landphone);
      appendExtraResult(stringBuilderExtra, response_mobilephone);
      appendExtraResult(stringBuilderExtra, response_pass);
      appendExtraResult(stringBuilderExtra, response_email);

      if (responseGeneral == null) {
        infoText = stringBuilderExtra.toString();
      }

      // Since unsent parts keep true flags, this branch needs every part to have been sent and to
      // have failed. All flags true leads to the success path; anything mixed gets a warning
      // snackbar.
      if (!successOnPersonalData && !successOnLandphone && !successOnMobilephone
        && !successOnEmail && !successOnPassModify) {
        SnackbarUtils.makeErrorSnackbarSimple(binding.getRoot(), infoText, true).show();
      } else if (successOnPersonalData && successOnLandphone && successOnMobilephone
        && successOnEmail && successOnPassModify) {

        if (getActivity() != null) {
          String contactMsg;
          // A changed email means the email field differs from a non-null cached user name. The
          // first branch covers an email-only change, and the second a password-only change with
          // no personal or phone result.
          if (response_personal == null && response_landphone == null && response_mobilephone == null
            && !binding.profileInputEmail.getText().toString().equals(customerProfile.getUserName()) &&
            customerProfile.getUserName() != null) {
            //SOLO CAMBIO DE CORREO
            contactMsg = getString(R.string.sdk_profile_email_successful);
          } else if (response_personal == null && response_landphone == null && response_mobilephone == null && response_pass != null) {

            contactMsg = getString(R.string.sdk_change_password_successful);

          } else if ((response_personal == null && response_landphone == null && response_mobilephone == null) || binding.profileInputEmail.getText().toString().equals(customerProfile.getUserName()) ||
            customerProfile.getUserName() == null) {
            // && binds tighter than ||, so this is (no personal and no phone results) || (no
            // password result), and either case shows only the personal-data message.
            if (response_personal == null && response_landphone == null && response_mobilephone == null || response_pass == null) {

              contactMsg = getString(R.string.sdk_profile_personal_info_successful);
            } else {
              // The two success messages are joined with the literal " y " in every locale.
              contactMsg = getString(R.string.sdk_profile_personal_info_successful) + " y " + getString(R.string.sdk_change_password_successful);
            }
          } else {
            contactMsg = getString(R.string.sdk_profile_personal_info_successful) + " y " + getString(R.string.sdk_profile_email_successful);
          }

          // RESULT_EMAIL_MODIFIED when the email field differs from a non-null user name,
          // RESULT_OK otherwise; either way LOGOUT_REQUEST says whether the email or password
          // change succeeded.
          if (!binding.profileInputEmail.getText().toString().equals(customerProfile.getUserName()) &&
            customerProfile.getUserName() != null) {
            Intent intent = new Intent();
            intent.putExtra(EXTRA_MESSAGE_RESULT, getString(R.string.sdk_profile_email_successful));
            intent.putExtra(LOGOUT_REQUEST, successEmail || successPass);
            getActivity().setResult(RESULT_EMAIL_MODIFIED, intent);
          } else {
            Intent intent = new Intent();
            intent.putExtra(EXTRA_MESSAGE_RESULT, getString(R.string.sdk_profile_personal_info_successful));
            intent.putExtra(LOGOUT_REQUEST, successEmail || successPass);
            getActivity().setResult(Activity.RESULT_OK, intent);
          }
          // A successful email or password change logs out and broadcasts an invalid token instead
          // of finishing the activity; the toast is shown in both cases.
          if ((successEmail || successPass) && getContext() != null) {
            ECISDK.logout();
            BroadcastManagerHelper.launchLocalBroadcast(
              getContext(),
              BroadcastManagerHelper.createInvalidTokenBroadcast());
          } else {
            getActivity().finish();
          }

          Toast.makeText(getActivity(), contactMsg, Toast.LENGTH_LONG).show();
        }
      } else {
        SnackbarUtils.makeWarningSnackbar(binding.getRoot(), infoText, true).show();
      }
    }
  }

  /* PROFILE DATA UPDATE */

  private void updateProfileData() {
    // The family name is split on ';': "A;B" sets surname 1 to "A" and surname 2 to "B", while a
    // value with no ';' leaves surname 2 as it was. The birth date and document type are not
    // copied to the cache.
    customerProfile.setGivenName(presenter.requestedPersonalUserData.getGivenName());

    String[] separated = presenter.requestedPersonalUserData.getFamilyName().split(";");

    customerProfile.setSurName1(separated[0]);


    if (separated.length > 1) {
      customerProfile.setSurName2(separated[1]);
    }

    customerProfile.setDocumentNumber(presenter.requestedPersonalUserData.getDocumentData().getNumber());
    if (customerProfile.getTreatment() == Treatment.LEGAL) {
      customerProfile.setLegalName(presenter.requestedPersonalUserData.getLegalName());
    } else {
      customerProfile.setGender(presenter.requestedPersonalUserData.getGender());
    }
  }

  /* HELPER */

  private void appendExtraResult(StringBuilder stringBuilderExtra, String result) {
    // Null results are skipped, and a newline goes only between entries, never before the first.
    if (result != null) {
      if (stringBuilderExtra.length() > 0) {
        stringBuilderExtra.append("\n");
      }

      stringBuilderExtra.append(result);
    }
  }

  /**
   * Compares the form with the cached profile, using the same LEGAL document mapping as
   * prepareCustomerUpdate. Dates are compared as ISO date strings, so the time of day is ignored;
   * a cleared birthday does not count as a change.
   */
  private boolean isPersonalDataModified() {
    String givenName = binding.profileInputName.getText().toString();
    String familyName = binding.profileInputSurname1.getText().toString();
    String secondSurname = binding.profileInputSurname2.getText().toString();
    Gender gender = (Gender) binding.profileGenderLayout.spinner.getSelectedItem();
    String birthDateString = binding.profileInputBirthday.getText().toString();

    Date birthDate = !birthDateString.isEmpty() ? StringUtils.stringToDate(birthDateString) : null;

    IdType type = (IdType) binding.profileDocTypeLayout.spinner.getSelectedItem();
    String docNumber = binding.profileInputDocNumber.getText().toString();

    if (customerProfile.getTreatment() == Treatment.LEGAL) {
      if (ECISDK.locale.equals(LocaleECI.es)) {
        type = IdType.CIF;
        docNumber = binding.profileInputCompanyCifValue.getText().toString();
      } else {
        type = IdType.BI;
        docNumber = binding.profileInputCompanyCifValue.getText().toString();
      }
    }
    String legalName = binding.profileInputCompanyNameValue.getText().toString();


    return !givenName.equals(customerProfile.getGivenName())
      || !familyName.equals(customerProfile.getSurName1())
      || checkOptionalFieldModified(customerProfile.getSurName2(), secondSurname)
      || (birthDate != null && (customerProfile.getBirthDate() == null || !StringUtils.dateToSimpleIsoString(customerProfile.getBirthDate()).equals(StringUtils.dateToSimpleIsoString(birthDate))))
      || (!docNumber.equals(customerProfile.getDocumentNumber()) && (customerProfile.getDocumentNumber() != null || !docNumber.isEmpty()))
      || (customerProfile.getDocumentType() != null && !type.equals(customerProfile.getDocumentType()))
      || (customerProfile.getTreatment() == Treatment.LEGAL && !legalName.equals(customerProfile.getLegalName()))
      || (customerProfile.getTreatment() == Treatment.NATURAL && checkOptionalFieldModified(customerProfile.getGender(), gender));
  }

  /**
   * A null cached value is compared as the empty string. Examples: null with "" gives false; null
   * with "x" gives true.
   */
  private boolean checkOptionalFieldModified(String customerValue, String newValue) {
    return !newValue.equals(customerValue == null ? "" : customerValue);
  }

  /**
   * No selected gender always counts as changed, and a null cached gender compares as UNDEFINED.
   * Example: cached null with UNDEFINED selected gives false.
   */
  private boolean checkOptionalFieldModified(Gender customerValue, Gender newValue) {
    return newValue == null || !newValue.equals(customerValue == null ? Gender.UNDEFINED : customerValue);
  }


}
