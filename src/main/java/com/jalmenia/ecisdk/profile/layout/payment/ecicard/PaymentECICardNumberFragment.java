/*
 * Saves one payment card through ECISDK.profile and tells the rest of the payment flow.
 * newInstance packs the type, the card and the flags into the arguments. onViewCreated reads them
 * back into fields and fills the views, and the save button validates, then creates (no card
 * given) or updates (card given). Each call covers the save button with a loading overlay that
 * every callback branch hides. A saved card goes to onPaymentMethodSaved, which broadcasts it and
 * closes through the activity's ISdkFormFocusContentListener. A rejected token is only forwarded
 * as the invalid token broadcast.
 */
package com.jalmenia.ecisdk.profile.layout.payment.ecicard;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.StringRes;
import androidx.fragment.app.Fragment;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.google.android.material.textfield.TextInputLayout;
import com.jalmenia.ecisdk.ECISDK;
import com.jalmenia.ecisdk.R;
import com.jalmenia.ecisdk.core.exceptions.InvalidParameterException;
import com.jalmenia.ecisdk.core.layout.ISdkFormFocusActivityListener;
import com.jalmenia.ecisdk.core.layout.ISdkFormFocusContentListener;
import com.jalmenia.ecisdk.core.tools.BroadcastManagerHelper;
import com.jalmenia.ecisdk.core.tools.LoadingOverlayManager;
import com.jalmenia.ecisdk.core.tools.SnackbarUtils;
import com.jalmenia.ecisdk.databinding.FragmentSdkPaymentEciCardBinding;
import com.jalmenia.ecisdk.profile.callbacks.ICreatePaymentMethodCallback;
import com.jalmenia.ecisdk.profile.callbacks.IUpdatePaymentMethodCallback;
import com.jalmenia.ecisdk.profile.errors.CreatePaymentMethodErrors;
import com.jalmenia.ecisdk.profile.errors.UpdatePaymentMethodErrors;
import com.jalmenia.ecisdk.profile.layout.payment.addlist.EciPaymentAddListFragment;
import com.jalmenia.ecisdk.profile.layout.payment.configuration.EciPaymentsWelcomeFragment;
import com.jalmenia.ecisdk.profile.layout.payment.list.EciPaymentListFragment;
import com.jalmenia.ecisdk.profile.models.enums.PaymentMethodType;
import com.jalmenia.ecisdk.profile.models.mappers.PaymentMethodResponseMapper;
import com.jalmenia.ecisdk.profile.requests.CreatePaymentMethodRequest;
import com.jalmenia.ecisdk.profile.requests.UpdatePaymentMethodRequest;
import com.jalmenia.ecisdk.profile.responses.CreatePaymentMethodResponse;
import com.jalmenia.ecisdk.profile.responses.PaymentMethodResponse;
import com.jalmenia.ecisdk.profile.responses.UpdatePaymentMethodResponse;
import com.jalmenia.ecisdk.profile.tools.PaymentMethodValidator;

/**
 * Card form. Without a payment method it adds a new ECI card from its number, alias and main mark.
 * With one (a card being edited, or a bank card just created through Redsys) it only changes the
 * alias and the main mark. On success it sends the local broadcast the payment list listens for,
 * "new_payment_method_action" or "update_payment_method_action" with the card as
 * "payment_method_data", and closes.
 */
public class PaymentECICardNumberFragment extends Fragment implements ISdkFormFocusActivityListener {

    /**
     * Argument keys; the first-card and one-click flags use the keys defined on
     * EciPaymentAddListFragment instead.
     */
    private static final String PAYMENT_METHOD_TYPE = "payment_method_type";
    private static final String PAYMENT_DATA = "payment_data";
    private static final String IS_NEW = "is_new";

    /**
     * Set in onCreateView, and every method below reaches the views through it, so none of them
     * may run before the view exists.
     */
    private FragmentSdkPaymentEciCardBinding binding;
    /**
     * Used only by onPaymentMethodSaved, to close the form or return a result.
     */
    private ISdkFormFocusContentListener contentListener;

    /**
     * Read from the arguments. bankCard picks the bank logo and any other value the ECI logo, and
     * the value is passed as-is to the create request.
     */
    private PaymentMethodType type;
    /**
     * Null while adding a new ECI card; the card to change otherwise.
     */
    private PaymentMethodResponse paymentMethod;
    /**
     * True when the card is added in this flow (also a bank card already created through Redsys),
     * which decides the broadcast sent and how the form closes.
     */
    private boolean isNew;
    /**
     * Only used to pre-tick the main checkbox; the user can still untick it before saving.
     */
    private boolean isFirstCard;
    /**
     * Read with a false default, and acted on only for an added card, which is then returned as
     * the form's result.
     */
    private boolean isFromOneClick;

    public PaymentECICardNumberFragment() {
        // Required empty public constructor
    }

    /**
     * Every value goes into the arguments so it survives re-creation of the fragment.
     *
     * @param type           type of the card; eciCard when a new card is added here
     * @param paymentMethod  the card to change, or null to add a new ECI card
     * @param isNew          true when the card is added in this flow
     * @param isFirstCard    the user has no card yet, so a new card is marked as main
     * @param isFromOneClick the flow was opened from the one-click screen, which gets a new card
     *                       back as the form's result
     */
    public static PaymentECICardNumberFragment newInstance(PaymentMethodType type, PaymentMethodResponse paymentMethod, boolean isNew, boolean isFirstCard, boolean isFromOneClick) {
        PaymentECICardNumberFragment fragment = new PaymentECICardNumberFragment();
        Bundle args = new Bundle();
        // putSerializable needs both types to be Serializable; a null card is stored as null and
        // read back as null.
        args.putSerializable(PAYMENT_METHOD_TYPE, type);
        args.putSerializable(PAYMENT_DATA, paymentMethod);
        args.putBoolean(IS_NEW, isNew);
        args.putBoolean(EciPaymentAddListFragment.FIRST_CARD_KEY, isFirstCard);
        args.putBoolean(EciPaymentAddListFragment.IS_FROM_ONE_CLICK, isFromOneClick);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        // A host that does not implement the interface leaves contentListener null, so saves still
        // broadcast but never close the form.
        if (context instanceof ISdkFormFocusContentListener) {
            contentListener = (ISdkFormFocusContentListener) context;
        }
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned root to the
        // container itself.
        binding = FragmentSdkPaymentEciCardBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // The arguments are assumed non-null, so the fragment has to be created through
        // newInstance.
        Bundle args = getArguments();
        // Reading the arguments on every view creation restores the fields after the fragment is
        // re-created.
        type = (PaymentMethodType) args.getSerializable(PAYMENT_METHOD_TYPE);
        paymentMethod = (PaymentMethodResponse) args.getSerializable(PAYMENT_DATA);
        isNew = args.getBoolean(IS_NEW);
        isFirstCard = args.getBoolean(EciPaymentAddListFragment.FIRST_CARD_KEY);
        // Only this read gives an explicit default, but absent keys read as false anyway, so both
        // flag reads behave alike.
        isFromOneClick = args.getBoolean(EciPaymentAddListFragment.IS_FROM_ONE_CLICK, false);

        // Must follow the field reads, since the views are chosen from type and paymentMethod.
        initCardViews();

        binding.saveButton.setButtonOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onSaveClick();
            }
        });
    }

    /**
     * The number is typed only for a new ECI card. An existing card shows its brand and mask
     * instead, and its alias and main mark fill the form. On re-creation the views' saved state is
     * restored after this, so what the user typed wins.
     */
    private void initCardViews() {
        // The logo follows the fragment's type, not the card's; the description text below follows
        // the card's own type.
        if (type == PaymentMethodType.bankCard) {
            // Visa and Mastercard get their own logos, other brands a generic card, as in the list.
            if (paymentMethod != null && paymentMethod.getBankCardType() != null) {
                // Example: a bank card whose brand is visa shows the visa placeholder, while a
                // null brand takes the else branch and gets the generic icon.
                switch (paymentMethod.getBankCardType()) {
                    case visa:
                        binding.cardLogo.setImageResource(R.drawable.visa_placeholder);
                        break;
                    case mastercard:
                        binding.cardLogo.setImageResource(R.drawable.mastercard_placeholder);
                        break;
                    default:
                        binding.cardLogo.setImageResource(R.drawable.ic_ico_tarjeta);
                        break;
                }
            } else {
                binding.cardLogo.setImageResource(R.drawable.ic_ico_tarjeta);
            }
        } else {
            // Any non-bank type, including a null type, gets the ECI logo.
            binding.cardLogo.setImageResource(R.drawable.vec_eci_triangle_55dp);
        }

        // New ECI card: a fixed label, the number field shown, and main pre-ticked only when this
        // will be the first card.
        if (paymentMethod == null) {
            binding.cardLogoDesc.setText(R.string.sdk_payment_method_selector_eci_card);
            binding.cardNumberInput.setVisibility(View.VISIBLE);
            binding.mainPaymentMethodCheckbox.setChecked(isFirstCard);
        } else {
            // Example: a mastercard shows its brand name, while an ECI card, or a bank card with
            // no brand, falls back to the payment type's name; both names are taken through the
            // context.
            String cardName = paymentMethod.getType() == PaymentMethodType.bankCard && paymentMethod.getBankCardType() != null
                    ? paymentMethod.getBankCardType().toString(getContext())
                    : paymentMethod.getType().toString(getContext());
            // The title formats the card name with its mask, so the masked number stands in for
            // the hidden number field.
            binding.cardLogoDesc.setText(getString(R.string.alias_title_text, cardName, paymentMethod.getMask()));
            // The number cannot change for an existing card, and validateInputs skips it on the
            // same paymentMethod check.
            binding.cardNumberInput.setVisibility(View.GONE);
            binding.cardAliasEdittext.setText(paymentMethod.getAlias());
            // A bank card just created was sent as main when it is the first card, but its create
            // response carries no main flag (CreatePaymentMethodMapper)
            binding.mainPaymentMethodCheckbox.setChecked(paymentMethod.isMain() || isNew && isFirstCard);
        }
    }

    private void onSaveClick() {
        if (!validateInputs()) {
            return;
        }

        // The alias is trimmed here just as in validation, so the value checked is the value sent.
        String alias = binding.cardAliasEdittext.getText().toString().trim();
        boolean main = binding.mainPaymentMethodCheckbox.isChecked();

        // Whether a card is present, not isNew, picks the call. A bank card from Redsys has isNew
        // true but still goes to update.
        if (paymentMethod == null) {
            // The number is sent untrimmed, exactly as it was validated.
            createPaymentMethod(binding.cardNumberEdittext.getText().toString(), alias, main);
        } else {
            updatePaymentMethod(alias, main);
        }
    }

    /**
     * Checks the number (only when it is typed here) and the alias with PaymentMethodValidator, and
     * shows the error on each field that fails. Returns true when all pass.
     */
    private boolean validateInputs() {
        // Starts true and is only ever lowered, so every field is checked and shows its own error
        // even after an earlier one failed.
        boolean isOk = true;
        if (paymentMethod == null) {
            isOk = validateField(isOk, PaymentMethodValidator.isValidEciCardNumber(binding.cardNumberEdittext.getText().toString()),
                    binding.cardNumberInput, R.string.sdk_payment_card_error_number);
        }
        // Example: a bad number and a good alias leave isOk false from the first call, and this
        // second call clears only the alias error.
        isOk = validateField(isOk, PaymentMethodValidator.isValidAlias(binding.cardAliasEdittext.getText().toString().trim()),
                binding.cardAliasInput, R.string.sdk_payment_card_error_alias);
        return isOk;
    }

    /**
     * Shows the error on the layout when the check fails and clears it otherwise. Returns false if
     * this check or any earlier one failed.
     */
    private boolean validateField(boolean isOk, boolean isValid, TextInputLayout textInput, @StringRes int errorMessage) {
        if (!isValid) {
            textInput.setError(getString(errorMessage));
            isOk = false;
        } else {
            // Disabling the error hides the message and also removes the space TextInputLayout
            // keeps for it.
            textInput.setErrorEnabled(false);
        }
        return isOk;
    }

    private void createPaymentMethod(String number, String alias, boolean main) {
        CreatePaymentMethodRequest request;
        try {
            // The last constructor argument is always null from this form.
            request = new CreatePaymentMethodRequest(type, main, alias, number, null);
        } catch (InvalidParameterException e) {
            // The number was validated already, so only a missing or bank card type gets here.
            e.printStackTrace();
            // Shown without the overlay, since no request was sent.
            showErrorMessage(R.string.sdk_error_response_problems);
            return;
        }

        // Anchored on the save button; every callback branch below hides it before doing anything
        // else.
        LoadingOverlayManager.showLoadingOverlay(getContext(), binding.saveButton);
        ECISDK.profile.createPaymentMethod(request, new ICreatePaymentMethodCallback() {
            @Override
            public void onSuccess(CreatePaymentMethodResponse response) {
                LoadingOverlayManager.hideLoadingOverlay();
                // The create response is turned into a PaymentMethodResponse, so the broadcast
                // carries the same type as after an update.
                onPaymentMethodSaved(response.toPaymentMethodResponse());
            }

            @Override
            public void onFailure(CreatePaymentMethodErrors errors) {
                LoadingOverlayManager.hideLoadingOverlay();
                switch (errors) {
                    case INVALID_TOKEN:
                        // A rejected token is passed on as the SDK's invalid token broadcast, with
                        // no snackbar.
                        BroadcastManagerHelper.launchLocalBroadcast(getContext(),
                                BroadcastManagerHelper.createInvalidTokenBroadcast());
                        break;
                    // A duplicate card shows its own message, while on update the same value
                    // counts as success.
                    case ALREADY_CREATED:
                        showErrorMessage(R.string.sdk_common_card_duplicated);
                        break;
                    case NO_INTERNET_CONNECTION:
                        showErrorMessage(R.string.sdk_error_no_connection);
                        break;
                    default:
                        showErrorMessage(R.string.sdk_error_response_problems);
                        break;
                }
            }
        });
    }

    /**
     * The one-click flag is sent back as the card has it, since this form has no input for it.
     */
    private void updatePaymentMethod(String alias, boolean main) {
        // The identifier addresses the card; the alias and the main mark come from the form.
        UpdatePaymentMethodRequest request = new UpdatePaymentMethodRequest(paymentMethod.getIdentifier(), alias, main, paymentMethod.isOneClick());

        LoadingOverlayManager.showLoadingOverlay(getContext(), binding.saveButton);
        ECISDK.profile.updatePaymentMethod(request, new IUpdatePaymentMethodCallback() {
            @Override
            public void onSuccess(UpdatePaymentMethodResponse response) {
                LoadingOverlayManager.hideLoadingOverlay();
                // The mapper turns the update response into the domain card that the broadcast and
                // the form result carry.
                onPaymentMethodSaved(PaymentMethodResponseMapper.updatePaymentMethodResponseToDomain(response));
            }

            @Override
            public void onFailure(UpdatePaymentMethodErrors errors) {
                LoadingOverlayManager.hideLoadingOverlay();
                switch (errors) {
                    case INVALID_TOKEN:
                        BroadcastManagerHelper.launchLocalBroadcast(getContext(),
                                BroadcastManagerHelper.createInvalidTokenBroadcast());
                        break;
                    // Unlike create, 409 here leads to onPaymentMethodSaved, so the form closes as
                    // it would after a normal save.
                    case ALREADY_CREATED:
                        // The card already holds what was sent, so it is kept as it is.
                        onPaymentMethodSaved(paymentMethod);
                        break;
                    case NO_INTERNET_CONNECTION:
                        showErrorMessage(R.string.sdk_error_no_connection);
                        break;
                    default:
                        showErrorMessage(R.string.sdk_error_response_problems);
                        break;
                }
            }
        });
    }

    /**
     * Tells the payment list about the card, then closes: a card added from the one-click flow is
     * handed back as the form's result (as the list does for a picked card), another added card
     * returns to the screen that opened the add list, and an edited card pops this screen.
     */
    private void onPaymentMethodSaved(PaymentMethodResponse savedPaymentMethod) {
        // Example: a Redsys bank card has a card and isNew true, so isAdded is true. An edited
        // card has a card and isNew false, so isAdded is false.
        boolean isAdded = isNew || paymentMethod == null;

        Intent intent = new Intent();
        // The list listens for these actions; a card created through Redsys and then updated here
        // still goes out as new.
        intent.setAction(isAdded ? EciPaymentAddListFragment.NEW_PAYMENT_METHOD_ACTION : EciPaymentAddListFragment.UPDATE_PAYMENT_METHOD_ACTION);
        intent.putExtra(EciPaymentAddListFragment.PAYMENT_METHOD_DATA, savedPaymentMethod);
        // LocalBroadcastManager keeps the broadcast inside the app process.
        LocalBroadcastManager.getInstance(getContext()).sendBroadcast(intent);

        // Returning after the broadcast means the list is still told when the form cannot close.
        if (contentListener == null) {
            return;
        }
        // The one-click check comes first, so an added card from one-click is returned even when
        // isNew is also true. A new ECI card outside one-click with isNew false falls through to
        // popCurrentFragment.
        if (isAdded && isFromOneClick) {
            Intent returnIntent = new Intent();
            returnIntent.setAction(EciPaymentListFragment.PAYMENT_METHOD_ACTION);
            returnIntent.putExtra(EciPaymentListFragment.PAYMENT_METHOD_PARAM, savedPaymentMethod);
            contentListener.finishForm(Activity.RESULT_OK, returnIntent);
        } else if (isNew) {
            // The add list was pushed under this name by the welcome and list screens, so popping
            // it inclusive also drops the Redsys screen of a bank card.
            contentListener.popBackstackToTargetFragmentTransaction(EciPaymentsWelcomeFragment.ECI_PAYMENTS_WELCOME_SCREEN_TAG, true);
        } else {
            // Finishes the form when this is its first screen.
            contentListener.popCurrentFragment();
        }
    }

    private void showErrorMessage(@StringRes int message) {
        // Errors go to a snackbar on the form's root, so the typed values stay in place for a
        // retry.
        SnackbarUtils.makeErrorSnackbarSimple(binding.getRoot(), getString(message)).show();
    }

    /**
     * Read from the arguments, because the form activity asks for the title right after the
     * transaction is committed, before the view exists.
     */
    @Override
    public String getToolbarTitle(Context context) {
        Bundle args = getArguments();
        // Example: an existing card with isNew false gets the edit title. A Redsys bank card (card
        // set, isNew true) moves on to the next check and gets the add bank card title.
        if (args != null && args.getSerializable(PAYMENT_DATA) != null && !args.getBoolean(IS_NEW)) {
            return context.getString(R.string.sdk_payment_card_edit_title);
        } else if (args != null && args.getSerializable(PAYMENT_METHOD_TYPE) == PaymentMethodType.bankCard) {
            return context.getString(R.string.sdk_add_bank_card_title);
        }
        return context.getString(R.string.sdk_payment_method_selector_eci_card);
    }

    /**
     * Typed data is not guarded: leaving the form drops it without asking, as on the other payment
     * screens.
     */
    @Override
    public boolean hasPendingChanges() {
        return false;
    }

    @Override
    public boolean shouldFinishFormOnBackPressed() {
        return false;
    }

    @Override
    public boolean hasChildFragments() {
        return false;
    }
}
