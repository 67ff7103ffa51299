/*
 * Checks that LoadingButton's showLoading clears the label, disables the inner button and shows
 * the progress bar, and that hideLoading puts back the label set earlier, re-enables the button
 * and hides the bar.
 */
package com.jalmenia.ecisdk.core.layout;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.Button;

import com.jalmenia.ecisdk.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class LoadingButtonTest {

    @Test
    public void loadingHidesTheLabelUntilItEnds() {
        // Built straight on the application context, with no activity around it.
        LoadingButton loadingButton = new LoadingButton(RuntimeEnvironment.getApplication());
        loadingButton.setButtonText("Save");
        Button button = loadingButton.findViewById(R.id.button);
        View progressBar = loadingButton.findViewById(R.id.progressBar);

        loadingButton.showLoading();
        assertEquals("", button.getText().toString());
        assertFalse(button.isEnabled());
        assertEquals(View.VISIBLE, progressBar.getVisibility());

        loadingButton.hideLoading();
        // hideLoading restores the text given to setButtonText before loading began.
        assertEquals("Save", button.getText().toString());
        assertTrue(button.isEnabled());
        assertEquals(View.GONE, progressBar.getVisibility());
    }
}
