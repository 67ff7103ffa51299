package com.jalmenia.ecisdk.core.tools.adapters;

import android.util.SparseArray;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

/**
 * RecyclerView adapter class where we can register as many ViewHolderBinders as we want, making
 * sure that only instances of registered types can be added to the adapter
 */
public class BindingRecyclerViewAdapter extends RecyclerView.Adapter<BaseViewHolder> {

    /**
     * Raw lists so that items of any registered class can share one adapter.
     */
    private List items = new ArrayList();
    @SuppressWarnings("WeakerAccess")
	protected ArrayList itemTypes = new ArrayList();
    private SparseArray<BaseViewHolderBinder> viewHolderBinders = new SparseArray();

    public BindingRecyclerViewAdapter() {
        super();
    }

    /**
     * Method that allows us to register new BaseViewHolderBinders, we can add either one or
     * various at the same time thanks to Java's vargs. Each type will only allow to be added one time
     */
    @SuppressWarnings("unchecked")
	public void registerViewHolderBinders(BaseViewHolderBinder... baseViewHolderBinders) {
        for (BaseViewHolderBinder binder : baseViewHolderBinders) {
            registerViewHolderBinder(binder);
        }
    }

    /**
     * Private method that stores each registered binder class in an ArrayList of classes checking
     * first if this class already exists as them
     */
    @SuppressWarnings("unchecked")
	private void registerViewHolderBinder(BaseViewHolderBinder binder) {
        Class type = binder.getType();
        // A second binder for an already registered type is ignored; the first one registered
        // keeps rendering that type.
        if (!this.itemTypes.contains(type)) {
            this.itemTypes.add(type);
            this.viewHolderBinders.put(itemTypes.indexOf(type), binder);
        }
    }

    /**
     * Cleans all current data and sets new collection. The last thing this method does is to call
     * #notifyDataSetChanged to reset the data.
     */
    @SuppressWarnings("unchecked")
	public void set(List items) {
        this.items.clear();
        // Each add fires its own insert notification, followed by the full refresh below.
        for (Object item : items) {
            add(item);
        }
        notifyDataSetChanged();
    }

    /**
     * Adds an item to the adapter
     * @param item to be added to the adapter
     */
    @SuppressWarnings("unchecked")
	public void add(Object item) {
        this.add(items.size(), item);
    }

    /**
     * Adds an item to the adapter at a specific position
     * @param position in which we will add the item
     * @param item     to be added to the adapter
     */
    @SuppressWarnings("unchecked")
	public void add(int position, Object item) {
        this.checkAndInsert(position, item);
        this.notifyItemInserted(position);
    }

    /**
     * Adds a collection of items to the adapter
     * @param items list of items to be added to the adapter
     */
    @SuppressWarnings("unchecked")
	public void addAll(List items) {
        addAll(this.items.size(), items);
    }

    /**
     * Adds a collection of items to the adapter at a specific position
     * @param position in which we will add the collection
     * @param items list of items to be added to the adapter
     */
    @SuppressWarnings("unchecked")
	private void addAll(int position, List items) {
        int counter = position;
        // Every item is type-checked as it is inserted; the range notification is sent once, after
        // the loop.
        for (Object item : items) {
            this.checkAndInsert(counter, item);
            counter++;
        }
        this.notifyItemRangeInserted(position, items.size());
    }

    /**
     * Inserts an item in a given position if exists in the list of registered view holder binders
     * @param position in which we will add the item
     * @param item     to be added to the adapter
     */
    @SuppressWarnings("unchecked")
	private void checkAndInsert(int position, Object item) {
        // Only exact registered classes pass; a null item fails on getClass with a
        // NullPointerException.
        if (this.itemTypes.contains(item.getClass())) {
            this.items.add(position, item);
        } else {
            throw new IllegalArgumentException("Tried to add item with unregistered type");
        }
    }

    /**
     * Removes as item from the adapter
     * @param element item to be removed from the adapter
     */
    @SuppressWarnings("unchecked")
	public void remove(Object element) {
        // An element that is not present gives index -1, which List.remove rejects with an
        // IndexOutOfBoundsException.
        this.remove(items.indexOf(element));
    }

    /**
     * Removes as item from the adapter at a specific position
     * @param position from which we will remove the item
     */
    public void remove(int position) {
        this.items.remove(position);
        this.notifyItemRemoved(position);
    }

    /**
     * Removes all items from the collection
     */
    @SuppressWarnings("unchecked")
	public void clean() {
        items.clear();
        notifyDataSetChanged();
    }

    /**
     * Obtains the type at a certain position
     */
    @SuppressWarnings("unchecked")
	@Override
    public int getItemViewType(int position) {
        // Relies on the item's class being registered, which checkAndInsert enforces on every
        // insertion.
        return itemTypes.indexOf(getItem(position).getClass());
    }

    /**
     * Item getter
     * @param position of the itam
     */
    public Object getItem(int position) {
        return items.get(position);
    }

    /**
     * Creates a new ViewHolder from a known type
     */
    @Override
    public BaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // viewType is the index produced by getItemViewType, which is also the key the binder was
        // stored under.
        BaseViewHolderBinder binder = viewHolderBinders.get(viewType);
        return binder.createViewHolder(parent);
    }

    /**
     * Binds a view holder with a given item
     */
    @SuppressWarnings("unchecked")
	@Override
    public void onBindViewHolder(BaseViewHolder holder, int position) {
        int viewType = getItemViewType(position);
        BaseViewHolderBinder binder = viewHolderBinders.get(viewType);
        binder.bindViewHolder(holder, getItem(position));
    }

    /**
     * Obtains the index of a given item
     * @param object to be found in the adapter
     * @return the index on the collection
     */
    @SuppressWarnings("unchecked")
	public int getItemIndex(Object object) {
        return this.items.indexOf(object);
    }

    /**
     * Obtains the total number of items in this adapter
     */
    @Override
    public int getItemCount() {
        return this.items.size();
    }

}
