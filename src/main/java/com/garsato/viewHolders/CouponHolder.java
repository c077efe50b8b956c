/*
 * Row holder for coupon lists: createVH inflates item_list_coupon against the parent without
 * attaching it, bindData shows the name, code and validity plus a Glide-loaded image, and a tap on
 * cv_parent gives the bound Coupon to the listener. The Coupon lives in the item view's tag, so
 * each rebind of a recycled holder changes which Coupon a click reports.
 */
package com.garsato.viewHolders;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.garsato.R;
import com.garsato.model.Coupon;
import com.garsato.utils.GlideApp;

public class CouponHolder extends RecyclerView.ViewHolder {
    @BindView(R.id.txt_validity)
    TextView txtValidity;
    @BindView(R.id.txt_coupon_code)
    TextView txtCouponCode;
    @BindView(R.id.txt_name)
    TextView txtName;
    @BindView(R.id.iv_act_bg)
    ImageView ivActBg;
    private Listener mListener;

    public void setListener(Listener listener) {
        this.mListener = listener;

    }

    private CouponHolder(View view) {
        super(view);
        ButterKnife.bind(this, view);
    }

    public static CouponHolder createVH(LayoutInflater layoutInflater,
                                        ViewGroup parent) {
        View view = layoutInflater.inflate(R.layout.item_list_coupon, parent, false);
        return new CouponHolder(view);
    }

    public void bindData(Coupon coupon) {
        itemView.setTag(coupon);
        // Glide loads asynchronously into ivActBg, and reusing the same target on rebind lets
        // Glide replace the previous request.
        GlideApp.with(itemView.getContext()).load(coupon.getImage()).into(ivActBg);
        txtName.setText(coupon.getName());
        txtCouponCode.setText(coupon.getCode());
        txtValidity.setText(coupon.getValidity());

    }

    @OnClick(R.id.cv_parent)
    public void onViewClicked() {
        mListener.onClicked((Coupon) itemView.getTag());
    }

    public interface Listener {
        void onClicked(Coupon coupon);
    }
}
