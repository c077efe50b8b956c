/*
 * Row holder for cart lists: bindData shows the product name and stores the Cart in the item
 * view's tag, and clicks on the row or the iv_shapes view are routed by view id to open or remove
 * that Cart through the listener.
 */
package com.garsato.viewHolders;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.garsato.R;
import com.garsato.model.Cart;

public class CartViewHolder extends RecyclerView.ViewHolder {
    @BindView(R.id.txt_form_name)
    TextView txtFormName;
    private Listener listener;

    public void setListener(Listener listener) {
        this.listener = listener;
    }

    public CartViewHolder(View view) {
        super(view);
        ButterKnife.bind(this, view);
    }

    public static CartViewHolder createVH(LayoutInflater layoutInflater, ViewGroup parent) {
        View view = layoutInflater.inflate(R.layout.item_list_cart, null);

        return new CartViewHolder(view);
    }

    /**
     * Must run before a click, since both callbacks read the Cart back from the tag.
     */
    public void bindData(Cart cart) {
        itemView.setTag(cart);
        txtFormName.setText(cart.getProductName());
    }

    @OnClick({R.id.ll_parent_view, R.id.iv_shapes})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_parent_view:
                listener.onClicked((Cart) itemView.getTag());
                break;
            case R.id.iv_shapes:
                listener.onRemoveCartItem((Cart) itemView.getTag());
                break;
        }

    }

    public interface Listener {
        void onClicked(Cart cart);
        void onRemoveCartItem(Cart cart);
    }
}
