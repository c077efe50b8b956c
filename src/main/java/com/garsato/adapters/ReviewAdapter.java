/*
 * Feeds Review entries to a RecyclerView. Each row is created by ReviewListHolder.createVH using
 * the parent's inflater and bound with one shared listener.
 */
package com.garsato.adapters;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.garsato.model.Review;
import com.garsato.viewHolders.ReviewListHolder;

import java.util.ArrayList;
import java.util.List;

public class ReviewAdapter extends RecyclerView.Adapter<ReviewListHolder> {

    private List<Review> reviewList;
    private ReviewListHolder.Listener listener;

    public ReviewAdapter(ReviewListHolder.Listener listener) {
        this.listener = listener;
        reviewList = new ArrayList<>();
    }

    /**
     * Keeps the given list by reference, not a copy. Callers notify the adapter for the view to
     * redraw, and a null list gives zero items.
     */
    public void setData(List<Review> reviewList) {
        this.reviewList = reviewList;
    }

    @Override
    public ReviewListHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return ReviewListHolder.createVH(LayoutInflater.from(parent.getContext()), parent);
    }

    @Override
    public void onBindViewHolder(ReviewListHolder holder, int position) {
        // The listener is set again per bind because holders are recycled across positions.
        holder.setListener(listener);
        holder.bindData(reviewList.get(position));
    }

    @Override
    public int getItemCount() {
        return reviewList == null ? 0 : reviewList.size();
    }
}
