/*
 * Stands in for the binding adapter of the bindingcollectionadapter-paging module (not served):
 * shows a PagedList in a RecyclerView through a BindingRecyclerViewAdapter. Its list reads the
 * items through an AsyncPagedListDiffer, which diffs each new PagedList against the last with the
 * given config and, as each item is bound, has the PagedList load the pages around it (loadAround),
 * so later pages come in as the user scrolls; a plain list adapter would never load them.
 */
package me.tatarka.bindingcollectionadapter2;

import androidx.paging.AsyncPagedListDiffer;
import androidx.paging.PagedList;
import androidx.recyclerview.widget.AdapterListUpdateCallback;
import androidx.recyclerview.widget.AsyncDifferConfig;
import androidx.recyclerview.widget.RecyclerView;

import java.util.AbstractList;

public class PagedBindingRecyclerViewAdapters {

    @SuppressWarnings("unchecked")
    public static <T> void setAdapter(RecyclerView recyclerView, ItemBinding<? super T> itemBinding,
            PagedList<T> items, BindingRecyclerViewAdapter<T> adapter,
            BindingRecyclerViewAdapter.ItemIds<? super T> itemIds,
            BindingRecyclerViewAdapter.ViewHolderFactory viewHolderFactory,
            AsyncDifferConfig<T> diffConfig) {
        if (itemBinding == null) {
            throw new IllegalArgumentException("itemBinding must not be null");
        }
        if (diffConfig == null) {
            throw new IllegalArgumentException("diffConfig must not be null");
        }
        RecyclerView.Adapter<?> oldAdapter = recyclerView.getAdapter();
        if (adapter == null) {
            adapter = oldAdapter instanceof BindingRecyclerViewAdapter
                    ? (BindingRecyclerViewAdapter<T>) oldAdapter
                    : new BindingRecyclerViewAdapter<T>();
        }
        adapter.setItemBinding(itemBinding);
        int key = me.tatarka.bindingcollectionadapter2.recyclerview.R.id.bindingcollectiondapter_list_id;
        Object tag = recyclerView.getTag(key);
        PagedItems<T> list = tag instanceof PagedItems ? (PagedItems<T>) tag : null;
        if (list == null || list.adapter != adapter) {
            list = new PagedItems<>(adapter, diffConfig);
            recyclerView.setTag(key, list);
            adapter.setItems(list);
        }
        list.differ.submitList(items);
        adapter.setItemIds(itemIds);
        adapter.setViewHolderFactory(viewHolderFactory);
        if (oldAdapter != adapter) {
            recyclerView.setAdapter(adapter);
        }
    }

    /** The adapter's items: the differ's current PagedList, loading around each item read. */
    private static final class PagedItems<T> extends AbstractList<T> {
        final BindingRecyclerViewAdapter<T> adapter;
        final AsyncPagedListDiffer<T> differ;

        PagedItems(BindingRecyclerViewAdapter<T> adapter, AsyncDifferConfig<T> diffConfig) {
            this.adapter = adapter;
            differ = new AsyncPagedListDiffer<>(new AdapterListUpdateCallback(adapter), diffConfig);
        }

        @Override
        public T get(int index) {
            return differ.getItem(index);
        }

        @Override
        public int size() {
            return differ.getItemCount();
        }
    }
}
