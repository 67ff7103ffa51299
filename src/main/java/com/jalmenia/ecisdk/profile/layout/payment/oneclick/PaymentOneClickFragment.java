/*
 * Shows the user's one-click payment setup, a payment method paired with an address, and lets them
 * set it or clear it. The arguments give the saved pair: a null payment method opens the editable
 * state, where tapping a row opens a selection screen for a result, and a non-null one opens the
 * fixed state, where only the disable control is shown. Picks return through onActivityResult into
 * the selected fields, and the save button hands them to PaymentOneClickPresenter. The presenter
 * answers through onOneClickConfigured, onOneClickDisabled or onOneClickError. Both success
 * callbacks send a local broadcast, move the picks into the saved fields and redraw the screen in
 * the other state.
 */
package com.jalmenia.ecisdk.profile.layout.payment.oneclick;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.google.android.material.snackbar.Snackbar;
import com.jalmenia.ecisdk.ECISDK;
import com.jalmenia.ecisdk.R;
import com.jalmenia.ecisdk.core.layout.ISdkFormFocusActivityListener;
import com.jalmenia.ecisdk.core.layout.ISdkFormFocusContentListener;
import com.jalmenia.ecisdk.core.layout.SdkFormFocusActivity;
import com.jalmenia.ecisdk.core.tools.LoadingOverlayManager;
import com.jalmenia.ecisdk.core.tools.SnackbarUtils;
import com.jalmenia.ecisdk.core.view.IBaseView;
import com.jalmenia.ecisdk.databinding.FragmentSdkPaymentOneClickBinding;
import com.jalmenia.ecisdk.profile.cache.ProfileCache;
import com.jalmenia.ecisdk.profile.errors.PaymentOneClickErrors;
import com.jalmenia.ecisdk.profile.layout.address.addresslist.EciAddressListFragment;
import com.jalmenia.ecisdk.profile.layout.payment.list.EciPaymentListFragment;
import com.jalmenia.ecisdk.profile.models.domain.AddressResponse;
import com.jalmenia.ecisdk.profile.responses.PaymentMethodResponse;

public class PaymentOneClickFragment extends Fragment implements ISdkFormFocusActivityListener, IBaseView, IPaymentOneClickPresenterListener {

  /**
   * Extra keys and broadcast actions used by onOneClickConfigured and onOneClickDisabled to tell
   * other local receivers about the outcome.
   */
  public static final String PAYMENT_METHOD_DATA = "payment_method_data";
  public static final String ADDRESS_DATA = "address_data";
  public static final String ONE_CLICK_CONFIGURED_ACTION = "one_click_configured_action";
  public static final String ONE_CLICK_DISABLED_ACTION = "one_click_disabled_action";
  /**
   * The request codes let onActivityResult tell a returning payment-method pick from an address
   * pick.
   */
  public static final int PAYMENT_METHOD_LIST_REQUEST_CODE = 5;
  public static final int ADDRESS_LIST_REQUEST_CODE = 9;

  /**
   * Argument keys written by newInstance and read back in onViewCreated.
   */
  public static final String OLD_PAYMENT_METHOD = "old_payment_method";
  public static final String OLD_ADDRESS = "old_address";

  private ISdkFormFocusContentListener listener;
  private FragmentSdkPaymentOneClickBinding binding;
  private PaymentOneClickPresenter presenter;

  /**
   * The old* fields hold the pair as last saved, and the selected* fields hold picks not yet
   * saved. Only the selected* fields feed hasPendingChanges and the save button.
   */
  private AddressResponse oldAddress;
  private AddressResponse selectedAddress;
  private PaymentMethodResponse oldPaymentMethod;
  private PaymentMethodResponse selectedPaymentMethod;
  /**
   * Set to true only after a successful save or disable, and never reset here, so from then on
   * hasPendingChanges returns false.
   */
  private boolean oneClickConfigured = false;

  /**
   * Each set is built on first use and reused, so it keeps the positions captured the first time.
   */
  private AnimatorSet disableAnimatorSet, reverseDisableAnimatorSet;

  /**
   * Zero means the spinner has not been measured yet. The first showDisableAnimation call fills it
   * in along with the two start positions.
   */
  private int disableSpinnerWidth;
  private float initialDisableSpinnerX, initialDisableTextX;

  /**
   * Either argument may be null. A null payment method makes the fragment open in the editable
   * state, whatever the address is.
   */
  public static PaymentOneClickFragment newInstance(PaymentMethodResponse paymentMethod, AddressResponse address) {
    PaymentOneClickFragment fragment = new PaymentOneClickFragment();
    Bundle args = new Bundle();
    args.putSerializable(OLD_PAYMENT_METHOD, paymentMethod);
    args.putSerializable(OLD_ADDRESS, address);
    fragment.setArguments(args);
    return fragment;
  }

  @Override
  public void onAttach(@NonNull final Context context) {
    super.onAttach(context);
    // If the host does not implement the interface, listener stays null.
    if (context instanceof ISdkFormFocusContentListener) {
      listener = (ISdkFormFocusContentListener) context;
    }
  }

  @Override
  public View onCreateView(
      final LayoutInflater inflater, final ViewGroup container, final Bundle savedInstanceState) {
    binding = FragmentSdkPaymentOneClickBinding.inflate(inflater, container, false);
    return binding.getRoot();
  }

  @Override
  public void onViewCreated(@NonNull final View view, @Nullable final Bundle savedInstanceState) {
    super.onViewCreated(view, savedInstanceState);
    // The fragment serves as both the loading view and the result listener.
    presenter = new PaymentOneClickPresenter(this, this);

    Bundle args = getArguments();
    // The arguments are read without a null check, so the fragment must be created through
    // newInstance.
    oldPaymentMethod = (PaymentMethodResponse) args.getSerializable(OLD_PAYMENT_METHOD);
    oldAddress = (AddressResponse) args.getSerializable(OLD_ADDRESS);

    // Only the payment method decides the starting state. A saved address with no payment method
    // still opens as editable.
    if (oldPaymentMethod == null) {
      initOneClickDisabled();
    } else {
      initOneClickEnabled();
    }

    // Null values draw the "choose" prompts instead of saved details.
    initPaymentMethodLayout(oldPaymentMethod);
    initAddressLayout(oldAddress);

    binding.disableOneClickPayment.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        // The slide starts before the request. hideDisableLoading plays it back when the presenter
        // reports that one-click was disabled or that an error occurred.
        showDisableAnimation();
        // Disabling resends the saved pair with the flag set to false. Both values are
        // dereferenced by the presenter.
        presenter.saveOneClickConfiguration(oldPaymentMethod, oldAddress, false);
      }
    });

    binding.saveButton.setButtonOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
          // Save does nothing, and shows no message, unless both a payment method and an address
          // have been picked.
          boolean isPaymentMethodSelected = selectedPaymentMethod != null;
          boolean isAddressSelected = selectedAddress != null;
          if (isPaymentMethodSelected && isAddressSelected) {
            presenter.saveOneClickConfiguration(selectedPaymentMethod, selectedAddress, true);
          }
      }
    });
  }

  /**
   * Applies the per-row overload to the payment row and the address row, using each row's pick
   * state.
   */
  private void setUpStatus(boolean isPaymentMethodSelected,
                           boolean isAddressSelected) {

    int healthColor = ContextCompat.getColor(binding.choosePaymentMethod.getContext(), R.color.grey_dark);
    int neutralColor = ContextCompat.getColor(binding.choosePaymentMethod.getContext(), R.color.grey_dark);

    setUpStatus(isPaymentMethodSelected, healthColor, neutralColor, binding.paymentHeaderText, binding.choosePaymentMethod);
    setUpStatus(isAddressSelected, healthColor, neutralColor, binding.addressHeaderText, binding.chooseAddress);
  }

  private void setUpStatus(boolean isSelected, int healthColor, int neutralColor,
                           TextView headerTextView, TextView valueTextView) {

    if (isSelected) {
      headerTextView.setTextColor(neutralColor);
      valueTextView.setTextColor(neutralColor);
    } else {
      headerTextView.setTextColor(healthColor);
      valueTextView.setTextColor(healthColor);
    }
  }

  /**
   * A cancelled pick leaves the earlier selection in place. The row colours are refreshed whether
   * or not the pick succeeded.
   */
  @Override
  public void onActivityResult(final int requestCode, final int resultCode, final Intent data) {
    switch (requestCode) {
      case PAYMENT_METHOD_LIST_REQUEST_CODE:
        if (resultCode == Activity.RESULT_OK) {
          // The data intent is only read on RESULT_OK. The extra key has to match the one the list
          // screen puts in.
          selectedPaymentMethod = (PaymentMethodResponse) data.getSerializableExtra("payment_method_param");
          initPaymentMethodLayout(selectedPaymentMethod);
          // The success snackbar is skipped if the view is already gone.
          if (getView() != null) {
            SnackbarUtils.makeSuccessSnackbar(getView().getRootView(), getString(R.string.sdk_common_card_added)).setDuration(Snackbar.LENGTH_LONG).show();
          }
        }

        setUpStatus(selectedPaymentMethod != null, selectedAddress != null);
        break;

      case ADDRESS_LIST_REQUEST_CODE:
        if (resultCode == Activity.RESULT_OK) {
          selectedAddress = (AddressResponse) data.getSerializableExtra("address_param");
          initAddressLayout(selectedAddress);
        }

        setUpStatus(selectedPaymentMethod != null, selectedAddress != null);
        break;
    }
  }

  /**
   * Removing the row listeners locks the saved pair in place. The only way to change it is to
   * disable one-click, which returns the screen to the editable state.
   */
  private void initOneClickEnabled() {
    binding.paymentMethodLayout.setOnClickListener(null);
    binding.addressLayout.setOnClickListener(null);

    binding.disableOneClickPayment.setVisibility(View.VISIBLE);
    binding.saveButton.setVisibility(View.GONE);
  }

  /**
   * Both rows open SdkFormFocusActivity with a fragment name and a fragment bundle. The result
   * comes back to onActivityResult under the matching request code.
   */
  private void initOneClickDisabled() {
    binding.paymentMethodLayout.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        Intent intent = new Intent(getContext(), SdkFormFocusActivity.class);
        intent.putExtra("form_focus_fragment", SdkFormFocusActivity.FormFocusFragments.PaymentListFragment);
        Bundle bundle = new Bundle();
        // With no cached payment methods, the list screen is asked to go straight to card
        // creation, and the new card is the first one.
        if (ProfileCache.getInstance().getPaymentMethodCache() == null || ProfileCache.getInstance().getPaymentMethodCache().size() == 0) {
          bundle.putBoolean("payment_method_send_to_create_card", true);
          bundle.putBoolean("is_first_car", true);
        }
        // These flags ask the list screen to let the user select a card, to start from cached data
        // and to act in one-click mode.
        bundle.putInt("mode", EciPaymentListFragment.SELECTABLE_MODE);
        bundle.putBoolean("use_initial_cache", true);
        bundle.putBoolean("is_from_one_click", true);
        intent.putExtra("fragment_bundle", bundle);
        startActivityForResult(intent, PAYMENT_METHOD_LIST_REQUEST_CODE);
      }
    });
    binding.addressLayout.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        Intent intent = new Intent(getContext(), SdkFormFocusActivity.class);
        intent.putExtra("form_focus_fragment", SdkFormFocusActivity.FormFocusFragments.AddressListFragment);
        Bundle bundle = new Bundle();
        bundle.putInt("mode", EciAddressListFragment.SELECTABLE_MODE);
        bundle.putBoolean("use_initial_cache", true);
        intent.putExtra("fragment_bundle", bundle);
        startActivityForResult(intent, ADDRESS_LIST_REQUEST_CODE);
      }
    });

    binding.disableOneClickPayment.setVisibility(View.GONE);
    binding.saveButton.setVisibility(View.VISIBLE);
  }

  /**
   * Fills the address row. For example, "Calle", "Mayor", "5", "28013" and "Madrid" give "Calle
   * Mayor 5 28013 Madrid"; any null part prints as "null".
   */
  private void initAddressLayout(AddressResponse address) {
    if (address != null) {
      binding.addressHeaderText.setText(address.getAlias());
      binding.addressHeaderText.setVisibility(View.VISIBLE);
      binding.chooseAddress.setText(String.format("%s %s %s %s %s",
          address.getWayType(),
          address.getWayName(),
          address.getWayNumber(),
          address.getPostalCode(),
          address.getLocality()));
      // The icon follows whether a saved address exists, not the address being drawn. INVISIBLE
      // hides it but keeps its space in the layout.
      if (oldAddress != null) {
        binding.addressSelectIcon.setVisibility(View.INVISIBLE);
      } else {
        binding.addressSelectIcon.setVisibility(View.VISIBLE);
      }
    } else {
      binding.addressHeaderText.setVisibility(View.GONE);
      binding.chooseAddress.setText(R.string.sdk_payments_one_click_choose_address);
      binding.addressSelectIcon.setVisibility(View.VISIBLE);
    }

  }

  /**
   * The row text comes from the alias_title_text format, combining a type label with the card
   * mask. Payment types other than the two handled cases leave the previous text in place.
   */
  private void initPaymentMethodLayout(PaymentMethodResponse paymentMethod) {
    if (paymentMethod != null) {
      binding.paymentHeaderText.setText(paymentMethod.getAlias());
      binding.paymentHeaderText.setVisibility(View.VISIBLE);
      switch (paymentMethod.getType()){
        case eciCard:
          // eciCard labels the row with the payment type itself, while bankCard uses the card's
          // bank type, such as its brand.
          binding.choosePaymentMethod.setText(getString(R.string.alias_title_text, paymentMethod.getType().toString(binding.getRoot().getContext()), paymentMethod.getMask()));
          break;
        case bankCard:
          binding.choosePaymentMethod.setText(getString(R.string.alias_title_text, paymentMethod.getBankCardType().toString(binding.getRoot().getContext()), paymentMethod.getMask()));
          break;
      }

      if (oldPaymentMethod != null) {
        binding.paymentSelectIcon.setVisibility(View.INVISIBLE);
      } else {
        binding.paymentSelectIcon.setVisibility(View.VISIBLE);
      }
    } else {
      binding.paymentHeaderText.setVisibility(View.GONE);
      binding.choosePaymentMethod.setText(R.string.sdk_payments_one_click_choose_payment_method);
      binding.paymentSelectIcon.setVisibility(View.VISIBLE);
    }
  }

  /**
   * On the first call the spinner is made square (width set equal to its height), and both start X
   * positions are recorded. Both views then slide left by two spinner widths. For example, a
   * height of 48 px with the spinner at X 300 moves it to 204.
   */
  private void showDisableAnimation() {
    if (disableSpinnerWidth == 0) {
      disableSpinnerWidth = binding.disableSpinner.getHeight();
      ViewGroup.LayoutParams layoutParams = binding.disableSpinner.getLayoutParams();
      layoutParams.width = disableSpinnerWidth;
      binding.disableSpinner.setLayoutParams(layoutParams);

      initialDisableSpinnerX = binding.disableSpinner.getX();
      initialDisableTextX = binding.disableOneClickPayment.getX();
    }

    // Built once from the first measured values, so a later layout change does not move the end
    // points.
    if (disableAnimatorSet == null) {
      disableAnimatorSet = new AnimatorSet();

      ObjectAnimator disableSpinnerAnimation = ObjectAnimator.ofFloat(this.binding.disableSpinner,
          "X", initialDisableSpinnerX, initialDisableSpinnerX - disableSpinnerWidth * 2);
      ObjectAnimator disableTextAnimation = ObjectAnimator.ofFloat(this.binding.disableOneClickPayment,
          "X", initialDisableTextX, initialDisableTextX - disableSpinnerWidth * 2);
      disableAnimatorSet.playTogether(disableSpinnerAnimation, disableTextAnimation);
    }
    disableAnimatorSet.start();
  }

  /**
   * Plays the slide in reverse, using the width and positions captured in showDisableAnimation. If
   * that never ran, nothing has slid and nothing moves.
   */
  private void hideDisableLoading() {
    if (disableAnimatorSet == null) {
      return;
    }
    if (reverseDisableAnimatorSet == null) {
      reverseDisableAnimatorSet = new AnimatorSet();

      ObjectAnimator disableSpinner = ObjectAnimator.ofFloat(binding.disableSpinner,
          "X", initialDisableSpinnerX - disableSpinnerWidth * 2, initialDisableSpinnerX);
      ObjectAnimator disableText = ObjectAnimator.ofFloat(binding.disableOneClickPayment,
          "X", initialDisableTextX - disableSpinnerWidth * 2, initialDisableTextX);
      reverseDisableAnimatorSet.playTogether(disableSpinner, disableText);
    }
    reverseDisableAnimatorSet.start();
  }

  @Override
  public boolean hasChildFragments() {
    return false;
  }

  @Override
  public String getToolbarTitle(Context context) {
    return context.getString(R.string.sdk_payments_one_click_title);
  }

  @Override
  public boolean shouldFinishFormOnBackPressed() {
    return false;
  }

  @Override
  public boolean hasPendingChanges() {
    // True while a row has an unsaved pick and no save or disable has succeeded yet.
    return (selectedPaymentMethod != null || selectedAddress != null) && !oneClickConfigured;
  }

  @Override
  public void showLoading() {
    // The overlay is anchored to the save button, even during a disable request, when that button
    // is hidden.
    LoadingOverlayManager.showLoadingOverlay(getContext(), binding.saveButton);
  }

  @Override
  public void hideLoading() {
    LoadingOverlayManager.hideLoadingOverlay();
  }

  @Override
  public void onOneClickConfigured() {
    oneClickConfigured = true;
    // The broadcast carries the picks before they are cleared, so it has to come before the fields
    // move below.
    Intent configuredIntent = new Intent();
    configuredIntent.setAction(ONE_CLICK_CONFIGURED_ACTION);
    configuredIntent.putExtra(PAYMENT_METHOD_DATA, selectedPaymentMethod);
    configuredIntent.putExtra(ADDRESS_DATA, selectedAddress);
    LocalBroadcastManager.getInstance(getContext()).sendBroadcast(configuredIntent);

    // Moves the picks into the saved fields and clears them. With the fields moved, redrawing in
    // the fixed state shows the new pair with its select icons hidden.
    oldPaymentMethod = selectedPaymentMethod;
    selectedPaymentMethod = null;
    oldAddress = selectedAddress;
    selectedAddress = null;

    initOneClickEnabled();
    initPaymentMethodLayout(oldPaymentMethod);
    initAddressLayout(oldAddress);

    SnackbarUtils.makeSuccessSnackbar(binding.saveButton, getString(R.string.sdk_payments_one_click_save_success)).show();

    // The analytics listener is optional. A successful save reports true.
    if (ECISDK.profile.eciProfileAnalyticsListener != null) {
      ECISDK.profile.eciProfileAnalyticsListener.onSaveOneClickButtonClick(true);
    }
  }

  @Override
  public void onOneClickDisabled() {
    // Reverses the disable slide. hideDisableLoading returns early if the slide never ran.
    hideDisableLoading();

    oneClickConfigured = true;
    Intent onDisabledIntent = new Intent();
    onDisabledIntent.setAction(ONE_CLICK_DISABLED_ACTION);
    LocalBroadcastManager.getInstance(getContext()).sendBroadcast(onDisabledIntent);

    // All four fields are cleared, so the redraw below shows both "choose" prompts in the editable
    // state.
    oldPaymentMethod = null;
    selectedPaymentMethod = null;
    oldAddress = null;
    selectedAddress = null;

    initOneClickDisabled();
    initPaymentMethodLayout(oldPaymentMethod);
    initAddressLayout(oldAddress);

    SnackbarUtils.makeSuccessSnackbar(binding.saveButton, getString(R.string.sdk_payments_one_click_clean_success)).show();
  }

  @Override
  public void onOneClickError(PaymentOneClickErrors errors) {
    // Errors from both saving and disabling arrive here. The mapped error is not used, and a
    // generic message is shown instead.
    hideDisableLoading();

    SnackbarUtils.makeErrorSnackbarSimple(binding.saveButton, getString(R.string.sdk_error_response_problems)).show();

    // Reports a failed save to analytics, even when the failing request was a disable.
    if (ECISDK.profile.eciProfileAnalyticsListener != null) {
      ECISDK.profile.eciProfileAnalyticsListener.onSaveOneClickButtonClick(false);
    }
  }
}
