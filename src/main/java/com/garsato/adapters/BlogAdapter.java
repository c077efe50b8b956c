/*
 * Feeds Blog items to a RecyclerView. Each row is created by BlogViewHolder.createVH from the
 * parent's inflater and bound with one shared listener.
 */
package com.garsato.adapters;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.garsato.model.Blog;
import com.garsato.viewHolders.BlogViewHolder;

import java.util.ArrayList;
import java.util.List;

public class BlogAdapter extends RecyclerView.Adapter<BlogViewHolder> {

    private List<Blog> blogList;
    private BlogViewHolder.Listener listener;

    public BlogAdapter(BlogViewHolder.Listener listener) {
        this.listener = listener;
        blogList = new ArrayList<>();
    }

    /**
     * Keeps the given list by reference. Callers notify the adapter to redraw, and a null list
     * gives zero items.
     */
    public void setData(List<Blog> blogList) {
        this.blogList = blogList;
    }

    @Override
    public BlogViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return BlogViewHolder.createVH(LayoutInflater.from(parent.getContext()));
    }

    @Override
    public void onBindViewHolder(BlogViewHolder holder, int position) {
        // The listener is applied again on each bind because holders are reused for other
        // positions.
        holder.setListener(listener);
        holder.bindData(blogList.get(position));
    }

    @Override
    public int getItemCount() {
        return blogList == null ? 0 : blogList.size();
    }
}
