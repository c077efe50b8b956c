/*
 * Feeds Coupon entries to a RecyclerView. Each row is created through CouponHolder.createVH using
 * the parent's inflater and is bound with one shared listener.
 */
package com.garsato.adapters;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.garsato.model.Coupon;
import com.garsato.viewHolders.CouponHolder;

import java.util.ArrayList;
import java.util.List;

public class CouponAdapter extends RecyclerView.Adapter<CouponHolder> {

    private List<Coupon> couponList;
    private CouponHolder.Listener listener;

    public CouponAdapter(CouponHolder.Listener listener) {
        this.listener = listener;
        couponList = new ArrayList<>();
    }

    /**
     * Keeps the given list by reference. Callers must notify the adapter for the view to update,
     * and a null list gives zero items.
     */
    public void setData(List<Coupon> couponList) {
        this.couponList = couponList;
    }

    @Override
    public CouponHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return CouponHolder.createVH(LayoutInflater.from(parent.getContext()), parent);
    }

    @Override
    public void onBindViewHolder(CouponHolder holder, int position) {
        // The listener is set again on every bind since holders are reused for other positions.
        holder.setListener(listener);
        holder.bindData(couponList.get(position));
    }

    @Override
    public int getItemCount() {
        return couponList == null ? 0 : couponList.size();
    }
}
