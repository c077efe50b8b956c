/*
 * Supplies Activity items to a RecyclerView. ActivityListHolder inflates each row from the layout
 * id supplied at construction, and the same listener is handed to every bound holder.
 */
package com.garsato.adapters;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.garsato.model.Activity;
import com.garsato.viewHolders.ActivityListHolder;

import java.util.ArrayList;
import java.util.List;

public class PopularActivityListAdapter extends RecyclerView.Adapter<ActivityListHolder> {

    private List<Activity> activityList;
    private ActivityListHolder.Listener listener;
    private int itemListLayout;

    public PopularActivityListAdapter(ActivityListHolder.Listener listener, int itemListLayout) {
        this.listener = listener;
        this.itemListLayout = itemListLayout;
        activityList = new ArrayList<>();
    }

    /**
     * Stores the caller's list itself, not a copy, so changes appear only after the adapter is
     * notified. A null list is accepted and reports zero rows.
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
        // The listener is reassigned on each bind since recycled holders move between positions.
        holder.setListener(listener);
        holder.bindData(activityList.get(position));
    }

    @Override
    public int getItemCount() {
        return activityList == null ? 0 : activityList.size();
    }
}
