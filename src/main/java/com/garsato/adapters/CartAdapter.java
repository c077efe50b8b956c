/*
 * Feeds Cart entries to a RecyclerView. Rows are built by CartViewHolder.createVH with the
 * parent's inflater, and each bound row gets one shared listener.
 */
package com.garsato.adapters;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.garsato.model.Cart;
import com.garsato.viewHolders.CartViewHolder;

import java.util.ArrayList;
import java.util.List;

public class CartAdapter extends RecyclerView.Adapter<CartViewHolder> {

    private List<Cart> cartList;
    private CartViewHolder.Listener listener;

    public CartAdapter(CartViewHolder.Listener listener) {
        this.listener = listener;
        cartList = new ArrayList<>();
    }

    /**
     * Keeps the given list by reference. The view updates only once callers notify the adapter,
     * and null gives zero items.
     */
    public void setData(List<Cart> cartList) {
        this.cartList = cartList;
    }

    @Override
    public CartViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return CartViewHolder.createVH(LayoutInflater.from(parent.getContext()), parent);
    }

    @Override
    public void onBindViewHolder(CartViewHolder holder, int position) {
        // The listener is set again per bind because holders are reused across positions.
        holder.setListener(listener);
        holder.bindData(cartList.get(position));
    }

    @Override
    public int getItemCount() {
        return cartList == null ? 0 : cartList.size();
    }
}
