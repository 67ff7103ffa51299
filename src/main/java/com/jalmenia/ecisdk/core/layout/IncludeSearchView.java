/*
 * Custom search bar view. It inflates an AppCompat SearchView into itself, gives the typed text a
 * light font and lets a tap anywhere on it open the field. Callers fill the query with setText,
 * which also hides the keyboard, read it back with getText, and set a hint that leaves the field
 * expanded.
 */
package com.jalmenia.ecisdk.core.layout;

import android.content.Context;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.SearchView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.res.ResourcesCompat;

import com.jalmenia.ecisdk.R;
import com.jalmenia.ecisdk.core.tools.KeyboardManager;
import com.jalmenia.ecisdk.databinding.IncludeSdkSearchBinding;

/**
 * This classs customizes a search view, adjusting the font and changing the
 * placeholder behavior.
 */

class IncludeSearchView extends ConstraintLayout {

    private IncludeSdkSearchBinding binding;

    public IncludeSearchView(Context context) {
        super(context);
        init(context);
    }

    public IncludeSearchView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public IncludeSearchView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    private void init(Context context) {
        LayoutInflater inflater = LayoutInflater.from(context);

        // attachToRoot is true, so the inflated layout becomes this view's child and the binding
        // stays the only handle to it.
        binding = IncludeSdkSearchBinding.inflate(inflater, this, true);
        Typeface lightFont = ResourcesCompat.getFont(context, R.font.eci_font_light);
        // The inner text field is found by AppCompat's own id, because SearchView does not expose
        // it for setting a font.
        TextView searchText = binding.searchView.findViewById(androidx.appcompat.R.id.search_src_text);
        searchText.setTypeface(lightFont);
        binding.searchView.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // Expands the field when the whole bar is tapped, not just the icon.
                binding.searchView.setIconified(false);
            }
        });
    }

    /**
     * Expands the view before setting the query; with submit true, the query listener's submit
     * callback fires. Focus is cleared afterwards so the keyboard stays hidden.
     */
    public void setText(String text, boolean submit) {
        binding.searchView.onActionViewExpanded();
        binding.searchView.setQuery(text, submit);
        KeyboardManager.hideKeyboardFrom(getContext(), binding.searchView);
        binding.searchView.clearFocus();
    }

    public String getText() {
        return binding.searchView.getQuery().toString();
    }

    public void resetText() {
        // Clears the query without firing a submit.
        setText("", false);
    }

    public void setOnQueryTextListener(SearchView.OnQueryTextListener listener) {
        binding.searchView.setOnQueryTextListener(listener);
    }

    public void setQueryHint(String hint) {
        binding.searchView.setQueryHint(hint);
        // Collapsing and then turning off iconify-by-default leaves the field open and showing the
        // hint instead of only the search icon.
        binding.searchView.onActionViewCollapsed();
        binding.searchView.setIconifiedByDefault(false);
    }
}
