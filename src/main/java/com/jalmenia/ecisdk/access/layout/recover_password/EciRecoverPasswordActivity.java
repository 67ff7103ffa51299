/*
 * Hosts the two recover-password steps in one fragment container. onCreate adds
 * EciRecoverPasswordFragment, which calls onRecoverPasswordEmailSent once the mail is sent. The
 * activity then swaps in EciConfirmEmailFragment and hands itself to it as listener, and that
 * fragment's onReturnClick finishes the activity. The toolbar arrow runs the same back handling as
 * the system button.
 */
package com.jalmenia.ecisdk.access.layout.recover_password;

import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import com.jalmenia.ecisdk.R;
import com.jalmenia.ecisdk.access.layout.confirm_email.EciConfirmEmailFragment;
import com.jalmenia.ecisdk.access.layout.confirm_email.EciConfirmEmailFragmentMode;
import com.jalmenia.ecisdk.databinding.ActivitySdkRecoverPasswordBinding;

/**
 * Recover-password host, started by EciAccessActivity: the e-mail form, then the confirm-email
 * screen in RECOVER_PASSWORD mode, whose return button closes this activity. It never finishes
 * with RESULT_OK: EciAccessActivity starts it with LOGIN_GDPR_REQUEST_CODE and would take an OK
 * result for a finished login.
 */
public class EciRecoverPasswordActivity extends AppCompatActivity implements IEciRecoverPasswordListener {

    /**
     * Set in onCreate; only the toolbar is read from it.
     */
    private ActivitySdkRecoverPasswordBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_sdk_recover_password);

        // The included toolbar's root is cast to Toolbar; if the layout puts another view there,
        // this throws ClassCastException.
        Toolbar toolbar = (Toolbar) binding.eciIncludeToolbar.getRoot();
        toolbar.setNavigationIcon(R.drawable.vec_arrow_left_24dp);
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // This is the same path as the system back button, so both leave the screen, since
                // neither transaction here adds to the back stack.
                onBackPressed();
            }
        });

        Fragment fragment = getSupportFragmentManager().findFragmentById(R.id.fragment_container);
        // Runs only on first creation: after a restart the fragment manager restores the current
        // fragment itself, and adding again would stack a second form.
        if (fragment == null) {
            getSupportFragmentManager()
                    .beginTransaction()
                    .add(R.id.fragment_container, EciRecoverPasswordFragment.newInstance())
                    .commit();
        } else if (fragment instanceof EciConfirmEmailFragment) {
            // The listener is not kept by a recreated fragment.
            ((EciConfirmEmailFragment) fragment).setEciRecoverPasswordListener(this);
        }
    }

    @Override
    public void onRecoverPasswordEmailSent(String email) {
        EciConfirmEmailFragment confirmEmailFragment = EciConfirmEmailFragment.newInstance(email, EciConfirmEmailFragmentMode.RECOVER_PASSWORD);
        // This is the same listener link that onCreate restores after recreation.
        confirmEmailFragment.setEciRecoverPasswordListener(this);
        // Not on the back stack: back from the confirmation closes the screen.
        getSupportFragmentManager()
                .beginTransaction()
                .setCustomAnimations(R.anim.slide_in_right, R.anim.slide_out_left, R.anim.slide_in_left, R.anim.slide_out_right)
                .replace(R.id.fragment_container, confirmEmailFragment)
                .commit();
    }

    @Override
    public void onReturnClick() {
        // There is no setResult call, so the result stays the default RESULT_CANCELED.
        finish();
    }
}
