/*
 * Row holder for activity lists: createVH inflates a caller-chosen layout, bindData fills the
 * name, prices, rating and background image, and a tap on the card or an optional book button
 * reports the bound Activity to the listener. The Activity is read back from the card's tag, so
 * bindData and setListener must both run before any click.
 */
package com.garsato.viewHolders;

import android.annotation.SuppressLint;
import android.graphics.Paint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Optional;

import com.garsato.R;
import com.garsato.model.Activity;
import com.garsato.utils.GlideApp;

public class ActivityListHolder extends RecyclerView.ViewHolder {
    @BindView(R.id.iv_act_bg)
    ImageView ivActBg;
    @BindView(R.id.txt_activity_name)
    TextView txtActivityName;
    @BindView(R.id.txt_advertised_price)
    TextView txtAdvertisedPrice;
    @BindView(R.id.txt_price)
    TextView txtPrice;
    @BindView(R.id.cv_parent)
    CardView cvParent;
    @BindView(R.id.rb_activity_rating)
    RatingBar rbActivityRating;
    private Listener listener;

    public void setListener(Listener listener) {
        this.listener = listener;
    }

    private ActivityListHolder(View view) {
        super(view);
        ButterKnife.bind(this, view);
    }

    public static ActivityListHolder createVH(LayoutInflater layoutInflater,
                                              ViewGroup parent, int layoutId) {
        View view = layoutInflater.inflate(layoutId, parent, false);
        return new ActivityListHolder(view);
    }

    @SuppressLint("SetTextI18n")
    public void bindData(Activity activity) {
        cvParent.setTag(activity);
        txtActivityName.setText(activity.getName());
        // With a nonzero advertised price, e.g. price 500 and advertised 400, txtPrice shows the
        // formatted 500 struck through and txtAdvertisedPrice shows 400; with zero, the regular
        // price fills txtAdvertisedPrice and txtPrice is hidden.
        if (activity.getAdvertisedPrice()!=0){
            txtPrice.setText(itemView.getContext().getString(R.string.rs,
                    activity.getPrice()+""));
            txtAdvertisedPrice.setText(itemView.getContext().getString(R.string.rs,
                    activity.getAdvertisedPrice()+""));
            txtPrice.setPaintFlags(txtAdvertisedPrice.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
            txtPrice.setVisibility(View.VISIBLE);
        }else {
            txtAdvertisedPrice.setText(itemView.getContext().getString(R.string.rs,
                    activity.getPrice()+""));
            txtPrice.setVisibility(View.GONE);
        }

        rbActivityRating.setRating(activity.getRating());
        GlideApp.with(itemView.getContext()).load(activity.getBackGroundImage()).into(ivActBg);
    }

    @Optional
    @OnClick({R.id.cv_parent, R.id.btn_book})
    public void onViewClicked() {
        listener.onClicked((Activity) cvParent.getTag());
    }

    public interface Listener {
        void onClicked(Activity activity);
    }
}
