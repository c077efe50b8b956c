/*
 * Supplies Category items to a RecyclerView. CategoryViewHolder inflates each row from the layout
 * id chosen at construction, so one adapter class serves different row layouts, and every bound
 * holder shares one listener.
 */
package com.garsato.adapters;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.garsato.model.Category;
import com.garsato.viewHolders.CategoryViewHolder;

import java.util.ArrayList;
import java.util.List;

public class CategoryAdapter extends RecyclerView.Adapter<CategoryViewHolder> {

    private List<Category> categoriesList;
    private CategoryViewHolder.Listener listener;
    private int itemListLayout;

    public CategoryAdapter(CategoryViewHolder.Listener listener, int itemListLayout) {
        this.listener = listener;
        this.itemListLayout = itemListLayout;
        categoriesList = new ArrayList<>();
    }

    /**
     * Stores the caller's list itself, not a copy, so the RecyclerView reflects changes only after
     * the adapter is notified. A null list is allowed and yields zero rows.
     */
    public void setData(List<Category> categoriesList) {
        this.categoriesList = categoriesList;
    }

    @Override
    public CategoryViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return CategoryViewHolder.createVH(LayoutInflater.from(parent.getContext()), parent, itemListLayout);
    }

    @Override
    public void onBindViewHolder(CategoryViewHolder holder, int position) {
        // The listener is set on each bind because recycled holders can show any position.
        holder.setListener(listener);
        holder.bindData(categoriesList.get(position));
    }

    @Override
    public int getItemCount() {
        return categoriesList == null ? 0 : categoriesList.size();
    }
}
