/*
 * Spinner adapter that styles every row with a fixed light font and a text size from a dimension
 * resource, in both the closed view and the drop-down list. Items that implement
 * ICustomSpinnerAdapterItemListener get their label from toString(Context). Other items keep the
 * text that ArrayAdapter's default view gives them.
 */
package com.jalmenia.ecisdk.core.tools.adapters;

import android.content.Context;
import android.graphics.Typeface;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import androidx.core.content.res.ResourcesCompat;

import com.jalmenia.ecisdk.R;

import java.util.List;

public class CustomSpinnerAdapter extends ArrayAdapter {

    /**
     * Field initialisers run after the ArrayAdapter constructor, so getContext() already returns
     * the context that was passed in.
     */
    private Typeface font = ResourcesCompat.getFont(getContext(), R.font.eci_font_light);

    public CustomSpinnerAdapter(Context context, int resource, List objects) {
        super(context, resource, objects);
    }

    @Override
    public Object getItem(int position) {
        return super.getItem(position);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // The cast needs the row layout's root view to be a TextView.
        TextView textView = (TextView)super.getView(position, convertView, parent);

        Object item = getItem(position);
        if (item instanceof ICustomSpinnerAdapterItemListener){
            ICustomSpinnerAdapterItemListener fromObject = (ICustomSpinnerAdapterItemListener) item;
            textView.setText(fromObject.toString(getContext()));
        }

        textView.setTypeface(font);
        // COMPLEX_UNIT_PX is used because getDimension already returns pixels, and a scaled unit
        // would convert them a second time.
        textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, getContext().getResources().getDimension(R.dimen.item_opinion_normal_text_size));
        return textView;
    }

    @Override
    public View getDropDownView(int position, View convertView, ViewGroup parent) {
        // Same styling as getView, so the open list matches the closed spinner.
        TextView textView = (TextView)super.getDropDownView(position, convertView, parent);

        Object item = getItem(position);
        if (item instanceof ICustomSpinnerAdapterItemListener){
            ICustomSpinnerAdapterItemListener fromObject = (ICustomSpinnerAdapterItemListener) item;
            textView.setText(fromObject.toString(getContext()));
        }

        textView.setTypeface(font);
        textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, getContext().getResources().getDimension(R.dimen.item_opinion_normal_text_size));
        return textView;
    }
}
