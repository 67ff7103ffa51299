package com.jalmenia.ecisdk.core.tools.adapters;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

/**
 * A ViewHolder for the BindingRecyclerViewAdapter. It allows to bind it's views with given data
 * items.
 */
public abstract class BaseViewHolder<T> extends RecyclerView.ViewHolder {

	/**
	 * Binder method.
	 *
	 * @param data data item to bind the views with.
	 */
    public abstract void bindViewHolder(T data);

    /**
     * Runs from the base constructor, so itemView is already inflated but fields initialised in a
     * subclass constructor are not yet set.
     */
    protected abstract void onViewHolderCreated();

    /**
     * Constructor to initialize this ViewHolder with it's LayoutId and parent.
     *
     * @param parent the parent view where this ViewHolder will be attached to.
     * @param layoutId the id of the layout that will be inflated.
     */
    public BaseViewHolder(final ViewGroup parent, final int layoutId) {
        // attachToRoot is false because the RecyclerView attaches the holder's view itself.
        super(LayoutInflater.from(parent.getContext()).inflate(layoutId, parent, false));
        onViewHolderCreated();
    }
}
