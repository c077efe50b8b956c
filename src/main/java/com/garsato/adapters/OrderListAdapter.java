/*
 * Feeds Order entries to a RecyclerView. Rows are built by OrderViewHolder.createVH from the
 * parent's inflater, and each bound row shares one listener.
 */
package com.garsato.adapters;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.garsato.model.Order;
import com.garsato.viewHolders.OrderViewHolder;

import java.util.ArrayList;
import java.util.List;

public class OrderListAdapter extends RecyclerView.Adapter<OrderViewHolder> {

    private List<Order> orderList;
    private OrderViewHolder.Listener listener;

    public OrderListAdapter(OrderViewHolder.Listener listener) {
        this.listener = listener;
        orderList = new ArrayList<>();
    }

    /**
     * Keeps the given list by reference, not a copy. The RecyclerView updates only after callers
     * notify the adapter, and null yields zero items.
     */
    public void setData(List<Order> orderList) {
        this.orderList = orderList;
    }

    @Override
    public OrderViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return OrderViewHolder.createVH(LayoutInflater.from(parent.getContext()));
    }

    @Override
    public void onBindViewHolder(OrderViewHolder holder, int position) {
        // The listener is set on each bind because holders are reused for other positions.
        holder.setListener(listener);
        holder.bindData(orderList.get(position));
    }

    @Override
    public int getItemCount() {
        return orderList == null ? 0 : orderList.size();
    }
}
