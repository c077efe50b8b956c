/*
 * Supplies Activity items to a RecyclerView. Each row is inflated by ActivityListHolder from the
 * layout id given at construction, and every bound holder gets the same listener.
 */
package com.garsato.adapters;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.garsato.model.Activity;
import com.garsato.viewHolders.ActivityListHolder;

import java.util.ArrayList;
import java.util.List;

public class ActivityListAdapter extends RecyclerView.Adapter<ActivityListHolder> {

    private List<Activity> activityList;
    private ActivityListHolder.Listener listener;
    private int itemListLayout;

    public ActivityListAdapter(ActivityListHolder.Listener listener, int itemListLayout) {
        this.listener = listener;
        this.itemListLayout = itemListLayout;
        activityList = new ArrayList<>();
    }

    /**
     * Stores the caller's list itself, not a copy, so the RecyclerView shows the change only after
     * the caller notifies the adapter. A null list is accepted and gives zero rows.
     */
    public void setData(List<Activity> activityList) {
        this.activityList = activityList;
    }

    @Override
    public ActivityListHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return ActivityListHolder.createVH(LayoutInflater.from(parent.getContext()), parent, itemListLayout);
    }

    @Override
    public void onBindViewHolder(ActivityListHolder holder, int position) {
        // The listener is set again on each bind because holders are recycled across positions.
        holder.setListener(listener);
        holder.bindData(activityList.get(position));
    }

    @Override
    public int getItemCount() {
        return activityList == null ? 0 : activityList.size();
    }
}
