/*
 * Feeds String entries to a RecyclerView. Each row is made by GalleryViewHolder.createVH with the
 * parent's inflater and receives its string plus one shared listener.
 */
package com.garsato.adapters;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.garsato.viewHolders.GalleryViewHolder;

import java.util.ArrayList;
import java.util.List;

public class GalleryAdapter extends RecyclerView.Adapter<GalleryViewHolder> {

    private List<String> galleryList;
    private GalleryViewHolder.Listener listener;

    public GalleryAdapter(GalleryViewHolder.Listener listener) {
        this.listener = listener;
        galleryList = new ArrayList<>();
    }

    /**
     * Stores the given list by reference. The view changes only once the adapter is notified, and
     * null gives zero items.
     */
    public void setData(List<String> galleryList) {
        this.galleryList = galleryList;
    }

    @Override
    public GalleryViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return GalleryViewHolder.createVH(LayoutInflater.from(parent.getContext()), parent);
    }

    @Override
    public void onBindViewHolder(GalleryViewHolder holder, int position) {
        // The listener is applied again per bind because holders are recycled across positions.
        holder.setListener(listener);
        holder.bindData(galleryList.get(position));
    }

    @Override
    public int getItemCount() {
        return galleryList == null ? 0 : galleryList.size();
    }
}
