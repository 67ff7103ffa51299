/*
 * Lets a spinner item give its own label, resolved with a Context.
 */
package com.jalmenia.ecisdk.core.tools.adapters;

import android.content.Context;

public interface ICustomSpinnerAdapterItemListener {

    String toString(Context context);

}
