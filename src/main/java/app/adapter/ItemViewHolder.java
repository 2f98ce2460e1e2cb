/*
 * Row holder keeping the data-binding object made from the row view and the item the adapter last
 * bound to it.
 */
package app.adapter;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import androidx.databinding.DataBindingUtil;

public class ItemViewHolder<T> extends RecyclerView.ViewHolder {

    public T item;

    public ViewDataBinding binding;

    public ItemViewHolder(View view) {
        super(view);
        binding = DataBindingUtil.bind(view);
    }
}
