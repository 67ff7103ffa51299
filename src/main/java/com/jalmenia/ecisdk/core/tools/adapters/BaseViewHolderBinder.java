/*
 * Pairs an item class with a factory for its view holders, and binds by passing each item to the
 * holder's own bindViewHolder.
 */
package com.jalmenia.ecisdk.core.tools.adapters;

import android.view.ViewGroup;

public abstract class BaseViewHolderBinder<T, V extends BaseViewHolder<T>> {

    /**
     * The adapter matches items to this key by their exact class, so subclasses of T are not
     * matched.
     */
    private Class<T> type;

    protected abstract V getViewHolderInstance(ViewGroup parent);

    public BaseViewHolderBinder(Class<T> type) {
        this.type = type;
    }

    public Class<T> getType() {
        return type;
    }

    public V createViewHolder(ViewGroup parent) {
        return getViewHolderInstance(parent);
    }

    public void bindViewHolder(V holder, T data) {
        holder.bindViewHolder(data);
    }

}
