/*
 * Shows a form that either creates a new address in the user's profile or edits an existing one,
 * depending on which factory filled the fragment arguments. onViewCreated reads those arguments
 * and prefills the form from the stored AddressResponse when there is one. It then loads way types
 * synchronously and countries with their provinces asynchronously from ECISDK.profile, and wires
 * the save button. The selected country decides which province input is shown and how long the
 * postal code may be, and the country list must be loaded before validation or saving can index
 * into it. Saving validates every field, builds a create or update request, and on success
 * broadcasts the result locally and navigates back; for an inactive stored address the button
 * instead resends its activation email.
 */
package com.jalmenia.ecisdk.profile.layout.address.addaddress;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.InputFilter;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.jalmenia.ecisdk.ECISDK;
import com.jalmenia.ecisdk.R;
import com.jalmenia.ecisdk.access.managers.AuthStateManagerNative;
import com.jalmenia.ecisdk.core.exceptions.InvalidParameterException;
import com.jalmenia.ecisdk.core.layout.ISdkFormFocusActivityListener;
import com.jalmenia.ecisdk.core.models.Country;
import com.jalmenia.ecisdk.core.models.LocaleECI;
import com.jalmenia.ecisdk.core.models.PortugalPostalCode;
import com.jalmenia.ecisdk.core.models.Prefix;
import com.jalmenia.ecisdk.core.models.WayType;
import com.jalmenia.ecisdk.core.tools.BroadcastManagerHelper;
import com.jalmenia.ecisdk.core.tools.LoadingOverlayManager;
import com.jalmenia.ecisdk.core.tools.SnackbarUtils;
import com.jalmenia.ecisdk.core.tools.SpinnerUtils;
import com.jalmenia.ecisdk.core.tools.StringUtils;
import com.jalmenia.ecisdk.core.tools.validator.RegisterValidator;
import com.jalmenia.ecisdk.databinding.FragmentSdkAddNewAddressBinding;
import com.jalmenia.ecisdk.databinding.IncludeSdkAddressBinding;
import com.jalmenia.ecisdk.profile.callbacks.IAddCustomerAddressCallback;
import com.jalmenia.ecisdk.profile.callbacks.IGetCountriesAndCitiesCallback;
import com.jalmenia.ecisdk.profile.callbacks.IResendAddressActivationEmailCallback;
import com.jalmenia.ecisdk.profile.callbacks.IUpdateCustomerAddressResponseCallback;
import com.jalmenia.ecisdk.profile.errors.AddCustomerAddressErrors;
import com.jalmenia.ecisdk.profile.errors.GetCountriesAndCitiesErrors;
import com.jalmenia.ecisdk.profile.errors.UpdateCustomerAddressErrors;
import com.jalmenia.ecisdk.profile.models.CellPhone;
import com.jalmenia.ecisdk.profile.models.LandLinePhone;
import com.jalmenia.ecisdk.profile.models.Location;
import com.jalmenia.ecisdk.profile.models.ShippingContact;
import com.jalmenia.ecisdk.profile.models.domain.AddressResponse;
import com.jalmenia.ecisdk.profile.requests.CreateAddressRequest;
import com.jalmenia.ecisdk.profile.requests.ProfileAddressContact;
import com.jalmenia.ecisdk.profile.requests.ProfileAddressPhone;
import com.jalmenia.ecisdk.profile.requests.ResendAddressActivationEmailRequest;
import com.jalmenia.ecisdk.profile.requests.UpdateAddressRequest;
import com.jalmenia.ecisdk.profile.tools.AddressValidator;
import com.jalmenia.ecisdk.user.models.PortugalPostalCodes;
import com.google.android.material.textfield.TextInputLayout;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

/**
 * Adds a new address to the profile of the user, or edits an existing one
 */
public class EciAddNewAddressFragment extends Fragment implements ISdkFormFocusActivityListener {

    /**
     * Postal code length cap applied by onCountrySelected when Spain is chosen; the LengthFilter
     * stops typing past five characters.
     */
    private final int POSTAL_CODE_MAX_LENGTH_ES = 5;
    /**
     * Cap used for Portugal and every other country; checking the actual format is left to
     * AddressValidator.isValidPostalCode.
     */
    private final int POSTAL_CODE_MAX_LENGTH_OTHERS = 10;
    /**
     * Sentinel returned by getRegionString when a Portuguese postal code has no district match;
     * validateInputs rejects it and onSaveClick maps it to the postal code and locality mismatch
     * snackbar.
     */
    private final String INVALID_PT_CODE = "-1";

    /**
     * Intent actions and extra key for the local broadcasts sent after a successful create or
     * update; the AddressResponse travels under ADDRESS_DATA.
     */
    public static final String NEW_ADDRESS_ACTION = "new_address";
    public static final String UPDATE_ADDRESS_ACTION = "update_address";
    public static final String ADDRESS_DATA = "address_data";

    /**
     * Stored address being edited; null means the form creates a new address. Prefilling, request
     * building and change detection all branch on whether this is null.
     */
    private AddressResponse oldAddressData;
    /**
     * Becomes true after the first onCountrySelected call that restores the stored region, so
     * later country changes by the user do not force the old province back into the spinner.
     */
    private boolean oldProvinceSetup = false;

    private ArrayAdapter<String> provincesAdapter;

    private ArrayAdapter<String> wayTypeAdapter;
    private ArrayAdapter<String> countryAdapter;

    private FragmentSdkAddNewAddressBinding binding;
    private IncludeSdkAddressBinding includeAddressBinding;
    /**
     * Locations in the order the server returned them. Index i matches position i of both the
     * country spinner and the phone prefix spinner, which is how spinner positions are turned back
     * into locations. Stays null until the countries callback succeeds.
     */
    private ArrayList<Location> countriesAndProvinces;

    /**
     * Set in the success callbacks before navigating back, so hasPendingChanges then reports false
     * and the back press is not treated as leaving unsaved edits.
     */
    private boolean didSaveAddress = false;
    /**
     * isFirstAddress forces the main-address box on; isChangeNeeded comes from the edit factory
     * and shows the modify-address warning.
     */
    private boolean isFirstAddress = false;
    private boolean isChangeNeeded = false;

    /**
     * Factory for editing. The arguments stay empty when oldAddressData is null, so onViewCreated
     * then skips both setup branches and getToolbarTitle shows the new-address title.
     */
    public static EciAddNewAddressFragment newInstance(AddressResponse oldAddressData, boolean isChangeNeeded) {
        EciAddNewAddressFragment eciAddNewAddressFragment = new EciAddNewAddressFragment();
        Bundle args = new Bundle();
        if (oldAddressData != null) {
            args.putSerializable("address", oldAddressData);
            args.putSerializable("is_change_needed", isChangeNeeded);
        }
        eciAddNewAddressFragment.setArguments(args);
        return eciAddNewAddressFragment;
    }

    /**
     * Factory for creating. Its key selects the create branch in onViewCreated, which relabels the
     * save button and, for a first address, pre-checks and locks the main-address box.
     */
    public static EciAddNewAddressFragment newInstance(boolean isFirstAddress) {
        EciAddNewAddressFragment eciAddNewAddressFragment = new EciAddNewAddressFragment();
        Bundle args = new Bundle();
        args.putBoolean("is_first_address", isFirstAddress);
        eciAddNewAddressFragment.setArguments(args);
        return eciAddNewAddressFragment;
    }


    public EciAddNewAddressFragment() {
        // Required empty public constructor
    }

    /**
     * Keeps both the fragment binding and the nested address binding; every later method reads
     * views through these, so they must be set before onViewCreated runs.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        binding = FragmentSdkAddNewAddressBinding.inflate(inflater, container, false);
        includeAddressBinding = binding.addressLayout.binding;
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Runs first so the prefix spinner height matches the phone field before the rest of the
        // form is set up.
        fixPhonePrefixLayout();

        // Optional fields get their label plus the localized optional marker as hint; required
        // fields keep the hints from their layouts.
        String building = getString(R.string.sdk_address_building) + " " + getString(R.string.sdk_address_optional);
        binding.addressLayout.binding.buildingTextinput.setHint(building);

        String stair = getString(R.string.sdk_address_stair) + " " + getString(R.string.sdk_address_optional);
        binding.addressLayout.binding.stairTextinput.setHint(stair);

        String floor = getString(R.string.sdk_address_floor) + " " + getString(R.string.sdk_address_optional);
        binding.addressLayout.binding.floorTextinput.setHint(floor);

        String door = getString(R.string.sdk_address_door) + " " + getString(R.string.sdk_address_optional);
        binding.addressLayout.binding.doorTextinput.setHint(door);

        String additionalInfo = getString(R.string.sdk_address_extra_info) + " " + getString(R.string.sdk_address_optional);
        binding.extraInfoTextinput.setHint(additionalInfo);

        String surname_2 = getString(R.string.sdk_address_surname_2) + " " + getString(R.string.sdk_address_optional);
        binding.surname2Textinput.setHint(surname_2);

        String notes = getString(R.string.sdk_address_notes) + " " + getString(R.string.sdk_address_optional);
        binding.observationsTextinput.setHint(notes);

        // The two factories write mutually exclusive keys, so at most one of the branches below
        // runs.
        Bundle args = this.getArguments();

        if (args.containsKey("address")) {

            oldAddressData = (AddressResponse) args.getSerializable("address");
            isChangeNeeded = args.getBoolean("is_change_needed");

            if (isChangeNeeded) {
                binding.sdkAddNewAddressModifyAddressWarning.setVisibility(View.VISIBLE);
            } else {
                binding.sdkAddNewAddressModifyAddressWarning.setVisibility(View.GONE);
            }

            if (oldAddressData != null) {
                // Prefilling happens before the spinners have adapters; way type, country,
                // province and phone prefix are selected later, when their data arrives.
                fillWithOldAddressData();
            }
        } else if (args.containsKey("is_first_address")) {

            binding.sdkAddNewAddressModifyAddressWarning.setVisibility(View.GONE);

            isFirstAddress = args.getBoolean("is_first_address");

            binding.saveButton.setButtonText(getString(R.string.sdk_address_create));

            // If it is first address make address main by default
            if (isFirstAddress) {
                fillMainAddress(true);
            }
        }

        // This listener is set before any adapter exists and fires only after
        // onGetCountriesAndCitiesSuccess has stored countriesAndProvinces and attached the
        // adapter, which onCountrySelected relies on. setSpinnerWithPlaceholder is never applied
        // to this spinner, so this listener is not replaced.
        includeAddressBinding.countrySpinnerLayout.spinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int position, long id) {
                onCountrySelected(position);
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });


        // Way types are chosen by locale: pt maps to the Portugal prefix, while es and any other
        // locale use Spain.
        Prefix prefix = ECISDK.locale == LocaleECI.es ? Prefix.ES : ECISDK.locale == LocaleECI.pt ? Prefix.PT : Prefix.ES;

        if (ECISDK.profile != null) {
            // Way types come back synchronously and fill their spinner immediately, while
            // countries arrive later through the callback.
            onGetWayTypesSuccess(ECISDK.profile.getWayTypesBy(getContext(), prefix));
            ECISDK.profile.getCountriesAndCities(new IGetCountriesAndCitiesCallback() {
                @Override
                public void onSuccess(ArrayList<Location> countriesAndProvinces) {
                    onGetCountriesAndCitiesSuccess(countriesAndProvinces);
                }

                @Override
                public void onFailure(GetCountriesAndCitiesErrors errors) {

                    // Only an invalid token produces a reaction, a local broadcast for the host to
                    // handle; other failures leave the country and province spinners without
                    // adapters.
                    switch (errors) {
                        case INVALID_TOKEN:
                            BroadcastManagerHelper.launchLocalBroadcast(getContext(),
                                    BroadcastManagerHelper.createInvalidTokenBroadcast());
                            break;
                        default:
                            break;
                    }
                }
            });

        } else {
            // Without a profile service the exception is created and caught right here, so only a
            // stack trace is printed and setup continues without spinner data.
            try {
                throw new InvalidParameterException("ECISDK.profile must be non null");
            } catch (InvalidParameterException e) {
                e.printStackTrace();
            }
        }

        binding.saveButton.setButtonOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // An inactive stored address turns the button into a resend of the activation
                // email, since fillWithOldAddressData disabled its inputs; getContext is checked
                // because the username lookup needs it. Every other case goes through the normal
                // save.
                if (oldAddressData != null && !oldAddressData.isActivated() && getContext() != null) {

                    LoadingOverlayManager.showLoadingOverlay(getContext(), binding.saveButton);
                    // The request pairs the signed-in username with the stored address id. The
                    // overlay shown just before is hidden in both callbacks.
                    ECISDK.profile.resendAddressActivationEmail(new ResendAddressActivationEmailRequest(AuthStateManagerNative.getInstance(getContext()).getUsername(), oldAddressData.getId()), new IResendAddressActivationEmailCallback() {
                        @Override
                        public void onSuccess() {
                            LoadingOverlayManager.hideLoadingOverlay();
                            SnackbarUtils.makeInfoSnackbar(binding.getRoot(), getString(R.string.sdk_common_email_sent)).show();
                        }

                        @Override
                        public void onFailure(UpdateCustomerAddressErrors errors) {
                            LoadingOverlayManager.hideLoadingOverlay();
                            switch (errors) {
                                case INVALID_TOKEN:
                                    BroadcastManagerHelper.launchLocalBroadcast(getContext(),
                                            BroadcastManagerHelper.createInvalidTokenBroadcast());
                                    break;
                                case INVALID_ADDRESS:
                                    SnackbarUtils.makeErrorSnackbarSimple(binding.getRoot(), getString(R.string.sdk_address_error_invalid_address)).show();
                                    break;
                                default:
                                    SnackbarUtils.makeErrorSnackbarSimple(binding.getRoot(), getString(R.string.sdk_error_response_problems)).show();
                                    break;
                            }
                        }
                    });
                } else {
                    onSaveClick();
                }
            }
        });
    }

    /**
     * Copies the stored address into the inputs. The Spanish region is not written here because
     * Spain uses the province spinner, which onCountrySelected fills later; way type, country and
     * phone prefix also wait for their adapters.
     */
    private void fillWithOldAddressData() {

        binding.addressInputName.setText(oldAddressData.getAlias());
        includeAddressBinding.wayNameEdittext.setText(oldAddressData.getWayName());
        includeAddressBinding.wayNumberEdittext.setText(oldAddressData.getWayNumber());
        if (!oldAddressData.getCountry().equals(Country.ES.name())) {
            includeAddressBinding.provinceEditText.setText(oldAddressData.getRegion());
        }
        includeAddressBinding.cityEdittext.setText(oldAddressData.getLocality());
        includeAddressBinding.postalCodeEdittext.setText(oldAddressData.getPostalCode());
        includeAddressBinding.buildingEdittext.setText(oldAddressData.getBuilding());
        includeAddressBinding.stairEdittext.setText(oldAddressData.getStairs());
        includeAddressBinding.floorEdittext.setText(oldAddressData.getLevel());
        includeAddressBinding.doorEdittext.setText(oldAddressData.getDoor());
        binding.addressInputExtraInfo.setText(oldAddressData.getAdditionalInfo());

        ShippingContact shippingContact = oldAddressData.getShippingContact();

        binding.addressContactInputName.setText(shippingContact.getGivenName());
        binding.addressContactInputSurname1.setText(shippingContact.getSurName1());
        binding.addressContactInputSurname2.setText(shippingContact.getSurName2());

        // A cell phone number takes precedence; a landline number is shown only when no cell phone
        // is stored, and with neither the field stays empty.
        if (shippingContact.getCellPhone() != null) {
            binding.addressContactInputPhoneNumber.setText(shippingContact.getCellPhone().getNumber());
        } else if (shippingContact.getLandlinePhone() != null) {
            binding.addressContactInputPhoneNumber.setText(shippingContact.getLandlinePhone().getNumber());
        }

        binding.addressInputObservations.setText(shippingContact.getNotes());

        fillMainAddress(oldAddressData.isMainAddress());

        binding.billingAddress.setChecked(oldAddressData.isBillingAddress());

        // An address that is not yet activated becomes read only: the warning shows the activation
        // text and the button is relabelled for resending the email, which the click listener in
        // onViewCreated handles.
        if (!oldAddressData.isActivated()) {
            binding.sdkAddNewAddressModifyAddressWarning.setVisibility(View.VISIBLE);
            binding.warningText.setText(R.string.sdk_address_activation_needed);
            disableInputs();
            binding.saveButton.setButtonText(getString(R.string.sdk_confirm_email_resend_email));
        }
    }

    /**
     * Locks the text fields, spinners and checkboxes so an inactive address can only trigger the
     * resend. The province text field is disabled only for non-Spanish addresses, mirroring
     * fillWithOldAddressData.
     */
    private void disableInputs() {

        binding.addressInputName.setEnabled(false);
        includeAddressBinding.wayNameEdittext.setEnabled(false);
        includeAddressBinding.wayNumberEdittext.setEnabled(false);
        if (!oldAddressData.getCountry().equals(Country.ES.name())) {
            includeAddressBinding.provinceEditText.setEnabled(false);
        }
        includeAddressBinding.cityEdittext.setEnabled(false);
        includeAddressBinding.postalCodeEdittext.setEnabled(false);
        includeAddressBinding.buildingEdittext.setEnabled(false);
        includeAddressBinding.stairEdittext.setEnabled(false);
        includeAddressBinding.floorEdittext.setEnabled(false);
        includeAddressBinding.doorEdittext.setEnabled(false);

        binding.addressInputExtraInfo.setEnabled(false);

        binding.addressContactInputName.setEnabled(false);
        binding.addressContactInputSurname1.setEnabled(false);
        binding.addressContactInputSurname2.setEnabled(false);

        binding.addressContactInputPhoneNumber.setEnabled(false);
        binding.addressInputObservations.setEnabled(false);

        binding.mainAddress.setEnabled(false);
        binding.billingAddress.setChecked(oldAddressData.isBillingAddress());

        binding.addressContactInputPhoneCountryLayout.spinner.setEnabled(false);
        includeAddressBinding.wayTypeSpinnerLayout.spinner.setEnabled(false);
        includeAddressBinding.countrySpinnerLayout.spinner.setEnabled(false);
        includeAddressBinding.provinceSpinnerLayout.spinner.setEnabled(false);
        includeAddressBinding.provinceTextInput.setEnabled(false);
        includeAddressBinding.postalCodeEdittext.setEnabled(false);
        binding.billingAddress.setEnabled(false);
    }

    /**
     * Checking the box as main also makes it unclickable, so a first address or an address already
     * marked main cannot be unset here; passing false leaves clickability as it was.
     */
    private void fillMainAddress(boolean isMainAddress) {
        binding.mainAddress.setChecked(isMainAddress);
        if (isMainAddress) {
            binding.mainAddress.setClickable(false);
        }
    }

    /**
     * Fix for different heights in edit text in phone prefix spinner & edit text.
     */
    private void fixPhonePrefixLayout() {
        // Reads the private input frame of the Material TextInputLayout by reflection and copies
        // its layout height onto the prefix spinner. If the field is missing or inaccessible, the
        // exception is printed and the spinner keeps its own height.
        try {
            /* So if they are different, set spinner height to edit text height */
            Field field = binding.phoneNumberTextinput.getClass().getDeclaredField("mInputFrame");
            field.setAccessible(true);
            FrameLayout frameLayout = (FrameLayout) field.get(binding.phoneNumberTextinput);
            LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) frameLayout.getLayoutParams();

            ConstraintLayout.LayoutParams params = (ConstraintLayout.LayoutParams) binding.addressContactInputPhoneCountryLayout.spinner.getLayoutParams();
            params.height = layoutParams.height;
            binding.addressContactInputPhoneCountryLayout.spinner.setLayoutParams(params);

        } catch (IllegalAccessException e) {
            e.printStackTrace();
        } catch (NoSuchFieldException e) {
            e.printStackTrace();
        }
    }

    /**
     * Fills the way-type spinner. For an edit, the stored way type name is mapped through
     * WayType.fromName and its position in the list is selected.
     */
    private void onGetWayTypesSuccess(List<WayType> wayTypeList) {
        wayTypeAdapter = SpinnerUtils.initSpinner(getContext(), wayTypeList);
        includeAddressBinding.wayTypeSpinnerLayout.spinner.setAdapter(wayTypeAdapter);

        if (oldAddressData != null) {
            WayType wayType = WayType.fromName(oldAddressData.getWayType());
            includeAddressBinding.wayTypeSpinnerLayout.spinner.setSelection(wayTypeList.indexOf(wayType));
        }

        // Called after the selection, so the listener installed here sets the floating title for
        // the current item.
        setSpinnerWithPlaceholder(includeAddressBinding.wayTypeSpinnerLayout.spinner,
                includeAddressBinding.titleWayTypeText);
    }

    /**
     * Builds two parallel lists from the same locations, countries for the address and dial
     * prefixes for the phone, so both spinners share indices with countriesAndProvinces.
     */
    private void onGetCountriesAndCitiesSuccess(ArrayList<Location> countriesAndProvinces) {

        this.countriesAndProvinces = countriesAndProvinces;

        ArrayList<Country> countryList = new ArrayList<>();
        ArrayList<String> prefixCountryList = new ArrayList<>();

        for (Location location : this.countriesAndProvinces) {
            countryList.add(location.getCountry());
            Prefix prefix = Prefix.fromCountry(location.getCountry()); // Country to Prefix
            // Only the first prefix of each country is shown, written with a leading plus; for
            // example a first prefix of 351 becomes the entry +351.
            prefixCountryList.add("+" + prefix.getPrefixes()[0]);
        }
        countryAdapter = SpinnerUtils.initSpinner(getContext(), countryList);

        includeAddressBinding.countrySpinnerLayout.spinner.setAdapter(countryAdapter);
        binding.addressContactInputPhoneCountryLayout.spinner.setAdapter(SpinnerUtils.initSpinner(getContext(), prefixCountryList));

        // For an edit with a stored country, the string goes through Prefix.fromName and then to
        // the Country constant of the same name to find its spinner position; that selection then
        // drives onCountrySelected.
        if (oldAddressData != null && oldAddressData.getCountry() != null && !oldAddressData.getCountry().isEmpty()) {
            Prefix prefix = Prefix.fromName(oldAddressData.getCountry());
            includeAddressBinding.countrySpinnerLayout.spinner.setSelection(countryList.indexOf(Country.valueOf(prefix.name())));

            // Only a stored cell phone selects a prefix, by matching its prefix text against the
            // entries built above; with a landline the prefix spinner keeps its initial entry.
            if (oldAddressData.getShippingContact().getCellPhone() != null && getContext() != null) {
                int indexPhoneCountry = prefixCountryList.indexOf(oldAddressData.getShippingContact().getCellPhone().getCountryPrefix().toString(getContext()));
                binding.addressContactInputPhoneCountryLayout.spinner.setSelection(indexPhoneCountry);
            }
        }
    }

    /**
     * The title follows the same argument key as onViewCreated: an address key means editing.
     */
    @Override
    public String getToolbarTitle(Context context) {

        return getArguments().containsKey("address") ? context.getString(R.string.sdk_address_edit) : context.getString(R.string.sdk_address_new);
    }

    /**
     * Runs on every country selection. The province adapter is rebuilt from the chosen location's
     * cities, which resets any earlier province choice.
     */
    private void onCountrySelected(int position) {
        provincesAdapter = SpinnerUtils.initSpinner(getContext(), countriesAndProvinces.get(position).getCities());
        includeAddressBinding.provinceSpinnerLayout.spinner.setAdapter(provincesAdapter);

        // Only on the first selection during an edit is the stored region restored, found by
        // capitalizing it to match the city list entries; a region not in the list gives index -1.
        // Countries with no cities skip the lookup but still mark the restore as done.
        if (!oldProvinceSetup && oldAddressData != null) {

            if (!countriesAndProvinces.get(position).getCities().isEmpty()) {
                int index = countriesAndProvinces.get(position)
                        .getCities().indexOf(StringUtils.capitalize(oldAddressData.getRegion()));

                includeAddressBinding.provinceSpinnerLayout.spinner.setSelection(index);
            }
            oldProvinceSetup = true;
        }

        // Installs the placeholder listener on the province spinner after the restore, replacing
        // any listener previously set on it.
        setSpinnerWithPlaceholder(includeAddressBinding.provinceSpinnerLayout.spinner,
                includeAddressBinding.titleProvinceText);

        // Spain uses the province spinner, Portugal hides the whole province block because
        // getRegionString derives its region from the postal code, and other countries type the
        // province into a text field. setFilters replaces earlier filters, so switching countries
        // swaps the length cap rather than stacking caps.
        switch (countriesAndProvinces.get(position).getCountry()) {
            case ES:
                // Visual changes
                includeAddressBinding.provinceRelativeLayout.setVisibility(View.VISIBLE);
                includeAddressBinding.provinceTextInput.setVisibility(View.GONE);
                includeAddressBinding.titleProvinceText.setVisibility(View.VISIBLE);
                includeAddressBinding.provinceSpinnerLayout.includeSdkSpinnerLine.setVisibility(View.VISIBLE);

                // Postal code changes
                includeAddressBinding.postalCodeEdittext.setFilters( new InputFilter[] { new InputFilter.LengthFilter(POSTAL_CODE_MAX_LENGTH_ES) });
                break;

            case PT:
                // Visual changes
                includeAddressBinding.provinceRelativeLayout.setVisibility(View.GONE);

                // Postal code changes
                includeAddressBinding.postalCodeEdittext.setFilters( new InputFilter[] { new InputFilter.LengthFilter(POSTAL_CODE_MAX_LENGTH_OTHERS) });
                break;


            // Other countries
            default:

                // Visual changes
                includeAddressBinding.provinceRelativeLayout.setVisibility(View.VISIBLE);
                includeAddressBinding.titleProvinceText.setVisibility(View.GONE);
                includeAddressBinding.provinceSpinnerLayout.includeSdkSpinnerLine.setVisibility(View.GONE);

                String province = getString(R.string.sdk_address_province);
                includeAddressBinding.provinceTextInput.setHint(province);
                includeAddressBinding.provinceTextInput.setVisibility(View.VISIBLE);

                // Postal code changes
                includeAddressBinding.postalCodeEdittext.setFilters( new InputFilter[] { new InputFilter.LengthFilter(POSTAL_CODE_MAX_LENGTH_OTHERS) });
                break;
        }
    }

    /**
     * Each check runs even after an earlier failure, because the result is passed along rather
     * than short-circuited, so every invalid field shows its error at once. Needs
     * countriesAndProvinces loaded, since the country position indexes into it.
     */
    private boolean validateInputs() {

        int countryPosition = includeAddressBinding.countrySpinnerLayout.spinner.getSelectedItemPosition();
        Location currentLocation = countriesAndProvinces.get(countryPosition);

        boolean isLocaleSpanish = ECISDK.locale.equals(LocaleECI.es);

        boolean isOk = true;
        isOk = validateField(isOk, AddressValidator.isValidAlias(binding.addressInputName.getText().toString()), binding.addressNameTextinput, R.string.sdk_address_error_alias);
        isOk = validateField(isOk, AddressValidator.isValidWayName(includeAddressBinding.wayNameEdittext.getText().toString()), includeAddressBinding.wayNameTextinput, R.string.sdk_address_error_way_name);
        // The way number is lower-cased before validation, the same way it is sent in the
        // requests.
        isOk = validateField(isOk, AddressValidator.isValidWayNumber(includeAddressBinding.wayNumberEdittext.getText().toString().toLowerCase()), includeAddressBinding.wayNumberTextinput, R.string.sdk_address_error_number);
        isOk = validateField(isOk, AddressValidator.isValidLocality(includeAddressBinding.cityEdittext.getText().toString()), includeAddressBinding.cityTextinput, R.string.sdk_address_error_locality);
        isOk = validateField(isOk, AddressValidator.isValidPostalCode(currentLocation.getCountry(), includeAddressBinding.postalCodeEdittext.getText().toString()), includeAddressBinding.postalCodeTextinput, R.string.sdk_address_error_cp);
        isOk = validateField(isOk, AddressValidator.isValidBuilding(includeAddressBinding.buildingEdittext.getText().toString()), includeAddressBinding.buildingTextinput, R.string.sdk_address_error_building);
        isOk = validateField(isOk, AddressValidator.isValidStair(includeAddressBinding.stairEdittext.getText().toString()), includeAddressBinding.stairTextinput, R.string.sdk_address_error_stair);
        isOk = validateField(isOk, AddressValidator.isValidLevel(includeAddressBinding.floorEdittext.getText().toString()), includeAddressBinding.floorTextinput, R.string.sdk_address_error_floor);
        isOk = validateField(isOk, AddressValidator.isValidDoor(includeAddressBinding.doorEdittext.getText().toString()), includeAddressBinding.doorTextinput, R.string.sdk_address_error_door);
        isOk = validateField(isOk, AddressValidator.isValidAdditionalInfo(binding.addressInputExtraInfo.getText().toString()), binding.extraInfoTextinput, R.string.sdk_address_error_additional_info);

        // Contact name and surnames use the registration validators; which surname is required
        // depends on the locale.
        isOk = validateField(isOk, RegisterValidator.isValidName(binding.nameTextinput.getEditText().getText().toString()), binding.nameTextinput, R.string.sdk_error_invalid_name);
        isOk = validateSurnamesByCountry(isOk, isLocaleSpanish);

        isOk = validateField(isOk, RegisterValidator.isValidPhone(binding.addressContactInputPhoneNumber.getText().toString()), binding.phoneNumberTextinput, R.string.sdk_address_error_phone_number);

        // Way type fails while the spinner shows the WayType placeholder text or has no selection.
        isOk = validateSpinner(includeAddressBinding.wayTypeSpinnerLayout.spinner,
                includeAddressBinding.wayTypeSpinnerLayout.spinnerLine,
                includeAddressBinding.wayTypeSpinnerLayout.spinnerError,
                R.string.sdk_address_error_way_type, WayType.PLACEHOLDER.toString(), isOk);

        // The region rule follows the selected country: Spain must move off the province
        // placeholder, Portugal needs a postal code that maps to a district, and others need a
        // province text that passes the locality rules.
        switch (currentLocation.getCountry()) {

            case ES:
                isOk = validateSpinner(includeAddressBinding.provinceSpinnerLayout.spinner,
                        includeAddressBinding.provinceSpinnerLayout.spinnerLine,
                        includeAddressBinding.provinceSpinnerLayout.spinnerError,
                        R.string.sdk_address_error_province, getString(R.string.spain_provinces_placeholder), isOk);
                break;

            case PT:
                // For Portugal no field error is shown; onSaveClick later reports the mismatch
                // with a snackbar.
                isOk = !getRegionString(currentLocation).equals(INVALID_PT_CODE) && isOk;
                break;

            default:
                isOk = validateField(isOk, AddressValidator.isValidLocality(includeAddressBinding.provinceEditText.getText().toString()), includeAddressBinding.provinceTextInput, R.string.sdk_address_error_province);
                break;
        }

        return isOk;
    }

    /**
     * The Spanish locale requires the first surname and treats the second as optional; any other
     * locale swaps the roles, requiring the second field and treating the first as optional. The
     * optional one is trimmed of trailing spaces, and when empty its error is cleared instead of
     * being validated.
     */
    private boolean validateSurnamesByCountry(boolean isOk, boolean isLocaleSpanish) {

        int primarySurnameErrorTextResource;
        int secondarySurnameErrorTextResource;

        String primarySurname;
        String secondarySurname;

        TextInputLayout mPrimarySurnameTextInput;
        TextInputLayout mSecondarySurnameTextInput;

        if (isLocaleSpanish) {
            primarySurname = binding.addressContactInputSurname1.getText().toString();
            secondarySurname = binding.addressContactInputSurname2.getText().toString();

            primarySurnameErrorTextResource = R.string.sdk_error_invalid_surname_1;
            secondarySurnameErrorTextResource = R.string.sdk_error_invalid_surname_2;

            mPrimarySurnameTextInput = binding.surname1Textinput;
            mSecondarySurnameTextInput = binding.surname2Textinput;
        } else {
            primarySurname = binding.addressContactInputSurname2.getText().toString();
            secondarySurname = binding.addressContactInputSurname1.getText().toString();

            primarySurnameErrorTextResource = R.string.sdk_error_invalid_surname_2;
            secondarySurnameErrorTextResource = R.string.sdk_error_invalid_surname_1;

            mPrimarySurnameTextInput = binding.surname2Textinput;
            mSecondarySurnameTextInput = binding.surname1Textinput;
        }
        isOk = validateField(isOk, RegisterValidator.isValidFirstLastName(primarySurname), mPrimarySurnameTextInput, primarySurnameErrorTextResource);

        secondarySurname = StringUtils.removeTrailingSpaces(secondarySurname);
        if (secondarySurname == null || secondarySurname.isEmpty()) {
            mSecondarySurnameTextInput.setErrorEnabled(false);
        } else {
            isOk = validateField(isOk, RegisterValidator.isValidSecondLastName(secondarySurname), mSecondarySurnameTextInput, secondarySurnameErrorTextResource);
        }

        return isOk;
    }

    /**
     * Shows the error text on failure and clears the error otherwise; a valid field never resets
     * an earlier false, so isOk stays false once any field fails.
     */
    private boolean validateField(boolean isOk, boolean isValid, TextInputLayout mTextInput, int errorMessage) {
        if (!isValid) {
            mTextInput.setError(getString(errorMessage));
            isOk = false;
        } else {
            mTextInput.setErrorEnabled(false);
        }
        return isOk;
    }

    /**
     * Reads the country position up front because both the request and the failure messages need
     * the current location, which requires the countries to have been loaded.
     */
    private void onSaveClick() {

        int countryPosition = includeAddressBinding.countrySpinnerLayout.spinner.getSelectedItemPosition();
        Location currentLocation = countriesAndProvinces.get(countryPosition);

        if (validateInputs()) {

            // The phone prefix sent is the selected spinner text, built as a plus followed by
            // digits, not a Prefix value.
            ProfileAddressPhone mProfileAddressPhone = new ProfileAddressPhone(
                    binding.addressContactInputPhoneNumber.getText().toString(),
                    binding.addressContactInputPhoneCountryLayout.spinner.getSelectedItem().toString());

            ProfileAddressContact mProfileAddressContact = new ProfileAddressContact(
                    binding.addressContactInputName.getText().toString(),
                    binding.addressContactInputSurname1.getText().toString(),
                    binding.addressContactInputSurname2.getText().toString(),
                    binding.addressInputObservations.getText().toString(),
                    mProfileAddressPhone);


            // Without stored data a create request is sent; the final null argument is passed as
            // is. The main and billing flags come straight from the checkboxes.
            if (oldAddressData == null) { // Add new address
                CreateAddressRequest mCreateNewAddressRequest = new CreateAddressRequest(
                        binding.addressInputName.getText().toString(),

                        currentLocation.getCountry().name(),
                        getRegionString(currentLocation),
                        includeAddressBinding.cityEdittext.getText().toString(),
                        includeAddressBinding.postalCodeEdittext.getText().toString(),

                        includeAddressBinding.wayTypeSpinnerLayout.spinner.getSelectedItem().toString(),
                        includeAddressBinding.wayNameEdittext.getText().toString(),
                        includeAddressBinding.wayNumberEdittext.getText().toString().toLowerCase(),

                        binding.addressInputExtraInfo.getText().toString(),

                        includeAddressBinding.buildingEdittext.getText().toString(),
                        includeAddressBinding.floorEdittext.getText().toString(),
                        includeAddressBinding.stairEdittext.getText().toString(),
                        includeAddressBinding.doorEdittext.getText().toString(),

                        binding.mainAddress.isChecked(),
                        binding.billingAddress.isChecked(),

                        mProfileAddressContact,
                        null);

                LoadingOverlayManager.showLoadingOverlay(getContext(), binding.saveButton);

                ECISDK.profile.createAddress(mCreateNewAddressRequest, new IAddCustomerAddressCallback() {
                    @Override
                    public void onSuccess(AddressResponse createdAddress) {
                        // didSaveAddress is set before going back so hasPendingChanges reports
                        // false during the back navigation.
                        didSaveAddress = true;

                        LoadingOverlayManager.hideLoadingOverlay();

                        createdAddress.setId(createdAddress.getId());

                        Intent intent = new Intent();
                        intent.setAction(NEW_ADDRESS_ACTION);
                        intent.putExtra(ADDRESS_DATA, createdAddress);

                        // Listeners registered for NEW_ADDRESS_ACTION receive the created address;
                        // for an inactive one the pending-validation snackbar is shown before the
                        // fragment is left.
                        LocalBroadcastManager.getInstance(getContext()).sendBroadcast(intent);

                        if (!createdAddress.isActivated()) {
                            SnackbarUtils.makeInfoSnackbar(binding.getRoot(), getString(R.string.sdk_address_create_successful_pending_validation)).show();
                        }

                        getActivity().onBackPressed();
                    }

                    @Override
                    public void onFailure(AddCustomerAddressErrors errors) {

                        LoadingOverlayManager.hideLoadingOverlay();

                        // Token failures go to the host through a local broadcast; address and
                        // other failures stay on the form as a snackbar, and the inputs are kept.
                        switch (errors) {
                            case INVALID_TOKEN:
                                BroadcastManagerHelper.launchLocalBroadcast(getContext(),
                                        BroadcastManagerHelper.createInvalidTokenBroadcast());
                                break;
                            case INVALID_ADDRESS:
                                SnackbarUtils.makeErrorSnackbarSimple(binding.getRoot(), getString(R.string.sdk_address_error_invalid_address)).show();
                                break;
                            default:
                                SnackbarUtils.makeErrorSnackbarSimple(binding.getRoot(), getString(R.string.sdk_error_response_problems)).show();
                                break;
                        }
                    }
                });

            } else { // Edit existing address
                // Either branch sends the same update, and an update is sent only when
                // hasPendingChanges finds a difference from the stored data; otherwise a
                // not-modified snackbar is shown and nothing is sent.
                if (isChangeNeeded && hasPendingChanges()) { // Send changes to old address
                    updateOldAddress(countryPosition, currentLocation, mProfileAddressPhone, mProfileAddressContact);

                } else if (hasPendingChanges()) {
                    updateOldAddress(countryPosition, currentLocation, mProfileAddressPhone, mProfileAddressContact);
                } else {

                    SnackbarUtils.makeInfoSnackbar(binding.getRoot(), getString(R.string.sdk_address_not_modified)).show();
                }
            }
        } else {

            // After a failed validation only one snackbar is shown, chosen in order: an invalid
            // postal code first, then a Portuguese code without a district, otherwise the generic
            // invalid-address message. Field-level errors were already set by validateInputs.
            if (!AddressValidator.isValidPostalCode(currentLocation.getCountry(), includeAddressBinding.postalCodeEdittext.getText().toString())) {
                SnackbarUtils.makeErrorSnackbarSimple(binding.getRoot(), getString(R.string.sdk_address_error_cp)).show();
            } else if (getRegionString(currentLocation).equals(INVALID_PT_CODE)) {
                SnackbarUtils.makeErrorSnackbarSimple(binding.getRoot(), getString(R.string.sdk_address_error_cp_locality_match)).show();

            } else {
                SnackbarUtils.makeErrorSnackbarSimple(binding.getRoot(), getString(R.string.sdk_address_error_invalid_address)).show();
            }
        }
    }

    /**
     * Returns the region to send. A selected province spinner item wins whatever the country.
     * Otherwise a Portuguese address looks its postal code up in PortugalPostalCodes and returns
     * the localized district, or INVALID_PT_CODE when no code matches; other countries return the
     * free-text province.
     */
    private String getRegionString(Location location) {

        if (includeAddressBinding.provinceSpinnerLayout.spinner.getSelectedItem() != null) { // Selected from picker
            return includeAddressBinding.provinceSpinnerLayout.spinner.getSelectedItem().toString();
        } else {

            if (getContext() != null && location.getCountry().equals(Country.PT)) { // Get Portugal districts
                PortugalPostalCodes portugalPostalCodes = PortugalPostalCodes.getInstance(getContext());
                PortugalPostalCode portugalPostalCode = portugalPostalCodes.getPostalCodeFromZipCode(includeAddressBinding.postalCodeEdittext.getText().toString());

                if (portugalPostalCode != null) {
                    return portugalPostalCode.districtToString(getContext());
                } else {
                    return INVALID_PT_CODE;
                }
            }
            return includeAddressBinding.provinceEditText.getText().toString();
        }
    }

    /**
     * Sends the edit under the stored id and keeps the stored one-click flag, which the form does
     * not expose. The region comes from getRegionString, as for a new address.
     */
    private void updateOldAddress(int countryPosition, Location currentLocation, ProfileAddressPhone mProfileAddressPhone, ProfileAddressContact mProfileAddressContact) {

        UpdateAddressRequest mUpdateAddressRequest = new UpdateAddressRequest(
                oldAddressData.getId(),
                binding.addressInputName.getText().toString(),

                currentLocation.getCountry().name(),
                getRegionString(currentLocation),
                includeAddressBinding.cityEdittext.getText().toString(),
                includeAddressBinding.postalCodeEdittext.getText().toString(),

                includeAddressBinding.wayTypeSpinnerLayout.spinner.getSelectedItem().toString(),
                includeAddressBinding.wayNameEdittext.getText().toString(),
                includeAddressBinding.wayNumberEdittext.getText().toString().toLowerCase(),

                binding.addressInputExtraInfo.getText().toString(),

                includeAddressBinding.buildingEdittext.getText().toString(),
                includeAddressBinding.floorEdittext.getText().toString(),
                includeAddressBinding.stairEdittext.getText().toString(),
                includeAddressBinding.doorEdittext.getText().toString(),

                binding.mainAddress.isChecked(),
                binding.billingAddress.isChecked(),
                oldAddressData.isOneClick(),
                mProfileAddressContact,
                null);

        LoadingOverlayManager.showLoadingOverlay(getContext(), binding.saveButton);

        ECISDK.profile.updateAddress(mUpdateAddressRequest, new IUpdateCustomerAddressResponseCallback() {
            @Override
            public void onSuccess(AddressResponse updatedAddress) {
                // Mirrors the create success path: flag the save, broadcast UPDATE_ADDRESS_ACTION
                // with the updated address, then go back.
                didSaveAddress = true;

                LoadingOverlayManager.hideLoadingOverlay();

                Intent intent = new Intent();
                intent.setAction(UPDATE_ADDRESS_ACTION);
                intent.putExtra(ADDRESS_DATA, updatedAddress);

                LocalBroadcastManager.getInstance(getContext()).sendBroadcast(intent);

                getActivity().onBackPressed();
            }

            @Override
            public void onFailure(UpdateCustomerAddressErrors errors) {
                LoadingOverlayManager.hideLoadingOverlay();
                // A NOT_MODIFIED answer from the server is shown as info, like the local check in
                // onSaveClick.
                switch (errors) {
                    case INVALID_TOKEN:
                        BroadcastManagerHelper.launchLocalBroadcast(getContext(),
                                BroadcastManagerHelper.createInvalidTokenBroadcast());
                        break;
                    case NOT_MODIFIED:
                        SnackbarUtils.makeInfoSnackbar(binding.getRoot(), getString(R.string.sdk_address_not_modified)).show();
                        break;
                    default:
                        SnackbarUtils.makeErrorSnackbarSimple(binding.getRoot(), getString(R.string.sdk_error_response_problems)).show();
                        break;
                }
            }
        });
    }


    /**
     * Compares each input with the stored address, or with empty values when creating, and returns
     * true at the first difference; after a successful save it always returns false. onSaveClick
     * also uses it to skip unchanged updates. Each check reads as (stored value present and
     * different) or (nothing stored and input non-empty); for example a null stored building with
     * B typed in counts as a change, while a null stored alias never does.
     */
    @Override
    public boolean hasPendingChanges() {

        if (!didSaveAddress) {

            String addressName = binding.addressInputName.getText().toString();
            if (oldAddressData != null && oldAddressData.getAlias() != null && !oldAddressData.getAlias().equals(addressName) || oldAddressData == null && !addressName.isEmpty()) {
                return true;
            }

            // When creating, any non-empty way-type text counts as a change, compared as the
            // spinner item's string.
            String wayType = includeAddressBinding.wayTypeSpinnerLayout.spinner.getSelectedItem().toString();

            if (oldAddressData != null) {
                if (!wayType.equals(oldAddressData.getWayType())) {
                    return true;
                }
            } else {
                if (!wayType.isEmpty()) {
                    return true;
                }
            }

            String wayName = includeAddressBinding.wayNameEdittext.getText().toString();
            if (oldAddressData != null && oldAddressData.getWayName() != null && !oldAddressData.getWayName().equals(wayName) ||
                    oldAddressData == null && !wayName.isEmpty()) {
                return true;
            }

            // The way number is compared lower-cased on both sides, matching how it is sent.
            String wayNumber = includeAddressBinding.wayNumberEdittext.getText().toString().toLowerCase();
            if (oldAddressData != null && oldAddressData.getWayNumber() != null && !oldAddressData.getWayNumber().toLowerCase().equals(wayNumber) ||
                    oldAddressData == null && !wayNumber.isEmpty()) {
                return true;
            }

            // Country only matters when editing; the spinner text is compared with the stored
            // country string.
            String country = includeAddressBinding.countrySpinnerLayout.spinner.getSelectedItem().toString();
            if (oldAddressData != null && oldAddressData.getCountry() != null && !oldAddressData.getCountry().equals(country)) {
                return true;
            }

            // Region is checked only when the province spinner has a selection, capitalizing the
            // stored region as onCountrySelected does; the free-text province is not compared.
            if (includeAddressBinding.provinceSpinnerLayout.spinner.getSelectedItem() != null) {
                String region = includeAddressBinding.provinceSpinnerLayout.spinner.getSelectedItem().toString();
                if (oldAddressData != null && oldAddressData.getRegion() != null && !StringUtils.capitalize(oldAddressData.getRegion()).equals(region)) {
                    return true;
                }
            }

            String locality = includeAddressBinding.cityEdittext.getText().toString();
            if (oldAddressData != null && oldAddressData.getLocality() != null && !oldAddressData.getLocality().equals(locality) ||
                    oldAddressData == null && !locality.isEmpty()) {
                return true;
            }

            String postalCode = includeAddressBinding.postalCodeEdittext.getText().toString();
            if (oldAddressData != null && oldAddressData.getPostalCode() != null && !oldAddressData.getPostalCode().equals(postalCode) ||
                    oldAddressData == null && !postalCode.isEmpty()) {
                return true;
            }

            String building = includeAddressBinding.buildingEdittext.getText().toString();
            if (oldAddressData != null && oldAddressData.getBuilding() != null && !oldAddressData.getBuilding().equals(building) ||
                    (oldAddressData == null || oldAddressData.getBuilding() == null) && !building.isEmpty()) {
                return true;
            }

            String stair = includeAddressBinding.stairEdittext.getText().toString();
            if (oldAddressData != null && oldAddressData.getStairs() != null && !oldAddressData.getStairs().equals(stair) ||
                    (oldAddressData == null || oldAddressData.getStairs() == null) && !stair.isEmpty()) {
                return true;
            }

            String level = includeAddressBinding.floorEdittext.getText().toString();
            if (oldAddressData != null && oldAddressData.getLevel() != null && !oldAddressData.getLevel().equals(level) ||
                    (oldAddressData == null || oldAddressData.getLevel() == null) && !level.isEmpty()) {
                return true;
            }

            String door = includeAddressBinding.doorEdittext.getText().toString();
            if (oldAddressData != null && oldAddressData.getDoor() != null && !oldAddressData.getDoor().equals(door) ||
                    (oldAddressData == null || oldAddressData.getDoor() == null) && !door.isEmpty()) {
                return true;
            }

            String additionalInfo = binding.addressInputExtraInfo.getText().toString();
            if (oldAddressData != null && oldAddressData.getAdditionalInfo() != null && !oldAddressData.getAdditionalInfo().equals(additionalInfo) ||
                    (oldAddressData == null || oldAddressData.getAdditionalInfo() == null) && !additionalInfo.isEmpty()) {
                return true;
            }


            // Contact fields compare against the stored shipping contact; when creating it stays
            // null and only non-empty inputs count.
            ShippingContact shippingContact = null;
            if (oldAddressData != null) {
                shippingContact = oldAddressData.getShippingContact();
            }

            String name = binding.addressContactInputName.getText().toString();
            if (shippingContact != null && shippingContact.getGivenName() != null && !shippingContact.getGivenName().equals(name) ||
                    shippingContact == null && !name.isEmpty()) {
                return true;
            }
            String surname1 = binding.addressContactInputSurname1.getText().toString();
            if (shippingContact != null && shippingContact.getSurName1() != null && !shippingContact.getSurName1().equals(surname1) ||
                    shippingContact == null && !surname1.isEmpty()) {
                return true;
            }
            String surname2 = binding.addressContactInputSurname2.getText().toString();
            if (shippingContact != null && shippingContact.getSurName2() != null && !shippingContact.getSurName2().equals(surname2) ||
                    (shippingContact == null || shippingContact.getSurName2() == null) && !surname2.isEmpty()) {
                return true;
            }
            String notes = binding.addressInputObservations.getText().toString();
            if (shippingContact != null && shippingContact.getNotes() != null && !shippingContact.getNotes().equals(notes) ||
                    (shippingContact == null || shippingContact.getNotes() == null) && !notes.isEmpty()) {
                return true;
            }

            // The phone is compared only when editing. A stored contact with neither cell nor
            // landline always counts as changed. A landline prefix is compared as a Prefix parsed
            // from the spinner text, while a cell prefix is compared as its localized text.
            if (shippingContact != null) {

                CellPhone mCellPhone = shippingContact.getCellPhone();
                if (mCellPhone == null) {
                    LandLinePhone mLandLinePhone = shippingContact.getLandlinePhone();
                    if (mLandLinePhone == null) {
                        return true;
                    } else {
                        String prefixText = binding.addressContactInputPhoneCountryLayout.spinner.getSelectedItem().toString();

                        if (mLandLinePhone.getCountryPrefix() != null && !mLandLinePhone.getCountryPrefix().equals(Prefix.fromPrefix(prefixText)) ||
                                mLandLinePhone.getCountryPrefix() == null && !prefixText.isEmpty()) {
                            return true;
                        }
                        String phoneNumber = binding.addressContactInputPhoneNumber.getText().toString();
                        if (mLandLinePhone.getNumber() != null && !mLandLinePhone.getNumber().equals(phoneNumber) ||
                                mLandLinePhone.getNumber() == null && !phoneNumber.isEmpty()) {
                            return true;
                        }
                    }

                } else {

                    String prefixText = binding.addressContactInputPhoneCountryLayout.spinner.getSelectedItem().toString();

                    if (mCellPhone.getCountryPrefix() != null && !mCellPhone.getCountryPrefix().toString(getContext()).equals(prefixText)) {
                        return true;
                    }

                    String phoneNumber = binding.addressContactInputPhoneNumber.getText().toString();
                    if (mCellPhone.getNumber() != null && !mCellPhone.getNumber().equals(phoneNumber) ||
                            mCellPhone.getNumber() == null && !phoneNumber.isEmpty()) {
                        return true;
                    }
                }
            }

            // Checkbox flags only count when editing; for a new form with every field empty the
            // method ends with false.
            boolean isMain = binding.mainAddress.isChecked();
            if (oldAddressData != null && oldAddressData.isMainAddress() != isMain) {
                return true;
            }

            boolean isBillingAddress = binding.billingAddress.isChecked();
            return oldAddressData != null && oldAddressData.isBillingAddress() != isBillingAddress;
        }

        return false;
    }

    /**
     * Interface answers: this form has no nested fragments, and a back press does not finish it.
     */
    @Override
    public boolean hasChildFragments() {
        return false;
    }

    @Override
    public boolean shouldFinishFormOnBackPressed() {
        return false;
    }

    /**
     * Hides the floating title and treats position 0 as the placeholder: selecting it keeps the
     * title hidden, while any later item shows it. Setting this listener replaces any earlier one
     * on the spinner.
     */
    private void setSpinnerWithPlaceholder(final Spinner spinner, final TextView titleTextView) {
        titleTextView.setVisibility(View.INVISIBLE);
        spinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {

            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                if (position <= 0) { // First element selected
                    titleTextView.setVisibility(View.INVISIBLE);
                } else {
                    titleTextView.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });
    }


    /**
     * Valid when an item is selected and its text differs from the placeholder. The line turns
     * grey, or red with the error shown, only while a context is attached; the result is combined
     * with isOk either way.
     */
    private boolean validateSpinner(Spinner spinner, View spinnerLine, TextView spinnerError,
                                    int spinnerErrorTextId, String placeholder, boolean isOk) {

        boolean isValid = spinner.getSelectedItem() != null && !placeholder.equals(spinner.getSelectedItem().toString());
        if (getContext() != null && isValid) {
            spinnerLine.setBackgroundColor(ContextCompat.getColor(getContext(), R.color.grey_light_line));
            spinnerError.setVisibility(View.GONE);
        } else if (getContext() != null) {
            spinnerLine.setBackgroundColor(ContextCompat.getColor(getContext(), R.color.eci_red));
            spinnerError.setVisibility(View.VISIBLE);
            spinnerError.setText(spinnerErrorTextId);
        }

        return isValid && isOk;
    }
}
