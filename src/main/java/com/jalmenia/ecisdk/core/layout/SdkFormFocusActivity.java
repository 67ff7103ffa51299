/*
 * Activity that hosts one profile, payment, address or order form, chosen by a FormFocusFragments
 * extra. onCreate builds the first fragment from that extra and an optional argument bundle, then
 * pushes it into the container under a shared toolbar. Each push or back step refreshes the
 * listener field and the toolbar title from the shown fragment when it implements
 * ISdkFormFocusActivityListener. Back handling asks that listener about pending changes, whether
 * to finish, and about child fragments. A local invalid-token broadcast closes the activity, and
 * activity results are passed on to the fragments of the default fragment manager.
 */
package com.jalmenia.ecisdk.core.layout;

import android.annotation.SuppressLint;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;
import androidx.core.content.res.ResourcesCompat;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.jalmenia.ecisdk.ECISDK;
import com.jalmenia.ecisdk.R;
import com.jalmenia.ecisdk.core.tools.DialogUtils;
import com.jalmenia.ecisdk.core.tools.SnackbarUtils;
import com.jalmenia.ecisdk.databinding.ActivitySdkFragmentContainerBinding;
import com.jalmenia.ecisdk.orders.layout.orderlist.OrderListFragment;
import com.jalmenia.ecisdk.profile.layout.address.addaddress.EciAddNewAddressFragment;
import com.jalmenia.ecisdk.profile.layout.address.addresslist.EciAddressListFragment;
import com.jalmenia.ecisdk.profile.layout.myprofile.EciMyProfileFragment;
import com.jalmenia.ecisdk.profile.layout.payment.addlist.EciPaymentAddListFragment;
import com.jalmenia.ecisdk.profile.layout.payment.bankcard.redsyswebview.PaymentRedsysWebViewFragment;
import com.jalmenia.ecisdk.profile.layout.payment.configuration.EciPaymentsWelcomeFragment;
import com.jalmenia.ecisdk.profile.layout.payment.ecicard.PaymentECICardNumberFragment;
import com.jalmenia.ecisdk.profile.layout.payment.list.EciPaymentListFragment;
import com.jalmenia.ecisdk.profile.models.domain.AddressResponse;
import com.jalmenia.ecisdk.profile.models.enums.PaymentMethodType;
import com.jalmenia.ecisdk.profile.responses.PaymentMethodResponse;

import java.util.List;

/**
 * This activity displays an input form ready for the presentation layer to fill in information.
 * SDKFormFocus Activity implements toolbar
 */
public class SdkFormFocusActivity extends AppCompatActivity implements ISdkFormFocusContentListener {

    /**
     * Intent extra key for the Bundle of arguments read for the first fragment.
     */
    public static final String FRAGMENT_BUNDLE = "fragment_bundle";
    /**
     * Intent extra key for the FormFocusFragments value that picks the first fragment.
     */
    public static final String FORM_FOCUS_FRAGMENT = "form_focus_fragment";

    private ActivitySdkFragmentContainerBinding binding;
    private BroadcastReceiver receiver;
    private static final String NEW_TOKEN_ACTION = "new token action";
    /**
     * Last shown fragment that implements the listener interface. onBackPressed calls it without a
     * null check, so it must be set before back is pressed.
     */
    private ISdkFormFocusActivityListener listener;
    /**
     * Null means the support fragment manager is used; see getDefaultFragmentManager.
     */
    private FragmentManager defaultFragmentManager;

    /**
     * Each constant maps to one fragment built in the onCreate switch.
     */
    public enum FormFocusFragments {
        PaymentListFragment,
        PaymentConfigurationFragment,
        AddressListFragment,
        AddNewAddressFragment,
        PaymentAddListFragment,
        PaymentEciCardFragment,
        PaymentBankCardFragment,
        EciOrderListFragment,
        MyProfileFragment
    }

    @SuppressLint("WrongConstant")
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_sdk_fragment_container);


        // Close button for the toolbar
        binding.sdkGenericToolbar.leftButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The close button goes through the same pending-changes check as system back.
                onBackPressed();
            }
        });

        // Closes the form when the SDK's invalid-token local broadcast arrives. It is registered here
        // and unregistered in onDestroy, so it stays active for the activity's whole life.
        receiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                if (intent.getAction().equals(ECISDK.SDK_INVALID_TOKEN_BROADCAST_KEY)) {
                    finish();
                }
            }
        };
        IntentFilter filter = new IntentFilter(ECISDK.SDK_INVALID_TOKEN_BROADCAST_KEY);
        LocalBroadcastManager.getInstance(this).registerReceiver(receiver, filter);

        // The container is non-null when the activity is recreated with restored state; the
        // fragment manager has already restored it, so only the toolbar is refreshed.
        Fragment fragment = getSupportFragmentManager().findFragmentById(R.id.fragment_container);

        if (fragment == null) {
            Bundle arguments;

            Fragment newFragment = null;

            // A missing extra, or one that is not a FormFocusFragments, ends in the
            // IllegalArgumentException below.
            if (getIntent().hasExtra(FORM_FOCUS_FRAGMENT) && getIntent().getSerializableExtra(FORM_FOCUS_FRAGMENT) instanceof FormFocusFragments) {
                FormFocusFragments formFocusFragment = (FormFocusFragments) getIntent().getSerializableExtra(FORM_FOCUS_FRAGMENT);
                // May be null; each case then keeps its defaults.
                arguments = getIntent().getBundleExtra(FRAGMENT_BUNDLE);

                switch (formFocusFragment) {

                    case PaymentListFragment:
                        int mode = EciPaymentListFragment.EDITABLE_MODE;
                        boolean useInitialCache = false;
                        boolean isFirstCard = false;
                        boolean sendToCreateCard = false;
                        boolean isFromOneClick = false;

                        if (arguments != null) {
                            // getInt returns 0 when the bundle lacks "mode", so the EDITABLE_MODE
                            // default holds only when there is no bundle at all.
                            mode = arguments.getInt("mode");
                            useInitialCache = arguments.getBoolean("use_initial_cache", false);
                            isFirstCard = arguments.getBoolean("is_first_car", false);
                            sendToCreateCard = arguments.getBoolean("payment_method_send_to_create_card", false);
                            isFromOneClick = arguments.getBoolean("is_from_one_click", false);
                        }
                        newFragment = EciPaymentListFragment.newInstance(mode, useInitialCache, isFirstCard, sendToCreateCard, isFromOneClick);
                        break;
                    case PaymentConfigurationFragment:
                        newFragment = EciPaymentsWelcomeFragment.newInstance();
                        break;
                    case AddressListFragment:

                        int addressListMode = EciAddressListFragment.EDITABLE_MODE;
                        boolean forceInitialCache = false;

                        if (arguments != null) {
                            addressListMode = arguments.getInt("mode");
                            forceInitialCache = arguments.getBoolean("use_initial_cache", false);
                        }

                        newFragment = EciAddressListFragment.newInstance(addressListMode, forceInitialCache);
                        break;
                    case AddNewAddressFragment:
                        AddressResponse addressToEdit = null;
                        boolean isFirstAddress = false;
                        boolean isChangeNeeded = false;

                        if (arguments != null) {
                            addressToEdit = (AddressResponse) arguments.getSerializable("address");
                            isFirstAddress = arguments.getBoolean("is_first_address", false);
                            isChangeNeeded = arguments.getBoolean("is_change_needed", false);
                        }

                        // An address in the bundle opens the form in edit mode with
                        // isChangeNeeded; without one it creates a new address using
                        // isFirstAddress.
                        if (addressToEdit != null) {
                            newFragment = EciAddNewAddressFragment.newInstance(addressToEdit, isChangeNeeded);
                        } else {
                            newFragment = EciAddNewAddressFragment.newInstance(isFirstAddress);
                        }
                        break;
                    case PaymentAddListFragment:
                        // Launched from here, this fragment and the two payment cases below always
                        // get false for their boolean flags.
                        newFragment = EciPaymentAddListFragment.newInstance(false, false);
                        break;
                    case PaymentEciCardFragment:
                        PaymentMethodResponse paymentDataResponse = null;
                        if (arguments != null) {
                            paymentDataResponse = (PaymentMethodResponse) arguments.getSerializable("payment_data");
                        }
                        newFragment = PaymentECICardNumberFragment.newInstance(PaymentMethodType.eciCard, paymentDataResponse, false, false, false);
                        break;
                    case PaymentBankCardFragment:
                        newFragment = PaymentRedsysWebViewFragment.newInstance(false, false);
                        break;
                    case EciOrderListFragment:
                        newFragment = OrderListFragment.newInstance();
                        break;
                    case MyProfileFragment:
                        newFragment = EciMyProfileFragment.newInstance();
                        break;
                }


            } else {
                throw new IllegalArgumentException("Missing or wrong FORM_FOCUS_FRAGMENT intent extra");
            }

            if (newFragment != null) {
                // Pushed without a back stack entry, so the first back press finds an empty stack
                // and finishes the activity.
                pushFragment(newFragment, false, getSupportFragmentManager(), false);
                setToolbarTitle(newFragment);
            }


        } else {
            setToolbarTitle(fragment);
        }
    }

    /**
     * Fragments that do not implement the interface leave the previous listener and title
     * unchanged.
     */
    private void setToolbarTitle(Fragment fragment) {
        if (fragment instanceof ISdkFormFocusActivityListener) {

            listener = (ISdkFormFocusActivityListener) fragment;
            binding.sdkGenericToolbar.toolbarTitle.setText(listener.getToolbarTitle(getApplicationContext()));
        }
    }

    /**
     * Push a fragment on the fragment manager provided.
     *
     * @param fragment     Fragment to be pushed.
     * @param addToBack    Add the fragment to the back stack
     * @param manager      FragmentManager to attach the fragment to.
     * @param clearBackStack True to clear before adding this fragment.
     */
    @Override
    public void pushFragment(Fragment fragment, boolean addToBack, FragmentManager manager, boolean clearBackStack) {

        FragmentTransaction fragmentTransaction = manager.beginTransaction();

        if (clearBackStack) {
            // A null name with INCLUSIVE removes every back stack entry. The pop is queued before
            // the commit below, so it runs first.
            manager.popBackStack(null, FragmentManager.POP_BACK_STACK_INCLUSIVE);
        }
        if (addToBack) {
            fragmentTransaction.addToBackStack(null);
        }



            // The first two animations play on forward navigation; the last two play when the
            // entry is popped.
            fragmentTransaction.setCustomAnimations(R.anim.slide_in_right, R.anim.slide_out_left, R.anim.slide_in_left, R.anim.slide_out_right).
                    replace(R.id.fragment_container, fragment).commit();

        // We set the leftButton Icon
        binding.sdkGenericToolbar.leftButton.setImageDrawable(ContextCompat.getDrawable(this, R.drawable.vec_arrow_left_24dp));

        // Uses the passed instance rather than the container, because commit() applies the replace
        // later.
        setToolbarTitle(fragment);
    }

    /**
     * Push a fragment on the fragment manager provided.
     *
     * @param fragment     Fragment to be pushed.
     * @param tag          The tag of the fragment
     * @param addToBack    Add the fragment to the back stack
     * @param manager      FragmentManager to attach the fragment to.
     * @param clearBackStack Not used here.
     */
    @Override
    public void pushFragment(Fragment fragment, String tag, boolean addToBack, FragmentManager manager, boolean clearBackStack) {

        // The tag names the back stack entry, so popBackstackToTargetFragmentTransaction can later
        // pop back to it. clearBackStack is ignored in this overload.
        FragmentTransaction fragmentTransaction = manager.beginTransaction();


        if (addToBack) {
            fragmentTransaction.addToBackStack(tag);
        }


            fragmentTransaction.setCustomAnimations(R.anim.slide_in_right, R.anim.slide_out_left, R.anim.slide_in_left, R.anim.slide_out_right).
                    replace(R.id.fragment_container, fragment).commit();

        // We set the leftButton Icon
        binding.sdkGenericToolbar.leftButton.setImageDrawable(ContextCompat.getDrawable(this, R.drawable.ic_arrow_left));

        setToolbarTitle(fragment);
    }

    @Override
    public void popCurrentFragment() {
        // Goes through onBackPressed, so the pending-changes dialog and finish rules still apply.
        onBackPressed();
    }

    @Override
    public void popBackstackToTargetFragmentTransaction(String tag, boolean immediate) {
        FragmentManager fragmentManager = getSupportFragmentManager();
        if (immediate) {
            // Removes the entry named tag and everything above it; with a null tag, every entry
            // goes. The immediate form runs now, the other is queued. Neither updates the toolbar
            // title or icon.
            fragmentManager.popBackStackImmediate(tag, FragmentManager.POP_BACK_STACK_INCLUSIVE);
        } else {
            fragmentManager.popBackStack(tag, FragmentManager.POP_BACK_STACK_INCLUSIVE);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // getFragments lists only that manager's own fragments, not their children.
        List<Fragment> fragments = getDefaultFragmentManager().getFragments();
        for (Fragment fragment : fragments) {
            fragment.onActivityResult(requestCode, resultCode, data);
        }
    }

    @Override
    public void finishForm(int resultCode, Intent data) {
        // setResult must come before finish for the caller to receive the result.
        setResult(resultCode, data);
        finish();
    }

    @Override
    public void showErrorMessage(int messageResId) {
        // binding is null until onCreate sets the content view. A 0 id is an error with no
        // message of its own, so nothing is shown.
        if (binding != null && messageResId != ResourcesCompat.ID_NULL) {
            SnackbarUtils.makeErrorSnackbarSimple(binding.getRoot(), getString(messageResId)).show();
        }
    }

    @Override
    public FragmentManager getDefaultFragmentManager() {
        // The fallback keeps result forwarding working before any manager has been set.
        return defaultFragmentManager == null ? getSupportFragmentManager() : defaultFragmentManager;
    }

    @Override
    public void setDefaultFragmentManager(FragmentManager defaultFragmentManager) {
        this.defaultFragmentManager = defaultFragmentManager;
    }

    @Override
    public void onBackPressed() {
        // With unsaved changes, a confirmation dialog asks first; accept continues the back step,
        // and cancel only dismisses it because its listener is null.
        if(listener.hasPendingChanges()){
            DialogUtils.makeAlertOptionsDialog(
                    SdkFormFocusActivity.this,
                    R.string.sdk_address_pending_changes_title,
                    R.string.sdk_address_pending_changes_description,
                    R.string.sdk_common_accept,
                    android.R.string.cancel,
                    (dialog, which) -> processBackPressed(),
                    null).show();
        }else{
            processBackPressed();
        }
    }

    private void processBackPressed() {
        // The listener's decisions come in order: finish outright, then leave it to a fragment
        // that reports child fragments (nothing happens in this method), and otherwise pop one
        // entry.
        if (listener.shouldFinishFormOnBackPressed()) {
            finish();
        } else {
            if (!listener.hasChildFragments()) {
                // popBackStackImmediate returns false when there was nothing to pop, which means
                // the first fragment is showing, so the form closes.
                if (!getSupportFragmentManager().popBackStackImmediate()) {
                    finish();
                } else {
                    //Si aun hay fragmentos, actualizar el boton
                    if (getSupportFragmentManager().getBackStackEntryCount() > 0) {
                        binding.sdkGenericToolbar.leftButton.setImageDrawable(ContextCompat.getDrawable(this, R.drawable.vec_arrow_left_24dp));
                    } else {
                        binding.sdkGenericToolbar.leftButton.setImageDrawable(ContextCompat.getDrawable(this, R.drawable.vec_close_24dp));
                    }
                    // Refreshes the listener and title from the fragment now in the container.
                    setToolbarTitle(getSupportFragmentManager().findFragmentById(R.id.fragment_container));
                }
            }
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pairs with the registration in onCreate.
        LocalBroadcastManager.getInstance(this).unregisterReceiver(receiver);
    }
}
