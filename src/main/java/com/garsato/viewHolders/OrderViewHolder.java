/*
 * Shows one order as a list row. createVH inflates the row layout, and ButterKnife fills the
 * annotated view fields. bindData writes the order's date, status, activity name, amount and
 * image, then colours the status text by its value. The bound Order is kept as the row's tag, so a
 * click reads it back and passes it to whatever Listener was set through setListener.
 */
package com.garsato.viewHolders;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.garsato.R;
import com.garsato.model.Order;
import com.garsato.utils.GlideApp;

public class OrderViewHolder extends RecyclerView.ViewHolder {
  @BindView(R.id.txt_booking_date)
  TextView txtBookingDate;
  @BindView(R.id.txt_status)
  TextView txtStatus;
  @BindView(R.id.iv_activit_img)
  ImageView ivActivityImg;
  @BindView(R.id.txt_activity_name)
  TextView txtActivityName;
  @BindView(R.id.txt_total)
  TextView txtTotal;

  private Listener listener;

  public void setListener(Listener listener) {
    this.listener = listener;
  }

  private OrderViewHolder(View itemView) {
    super(itemView);
    ButterKnife.bind(this, itemView);
  }

  public static OrderViewHolder createVH(LayoutInflater inflater) {
    return new OrderViewHolder(inflater.inflate(R.layout.item_list_order, null));
  }

  public void bindData(Order item) {
    // The tag is how onViewClicked learns which order this row shows now, since a RecyclerView
    // reuses holders for different items.
    itemView.setTag(item);
    txtBookingDate.setText(item.getBookingDate());
    txtStatus.setText(item.getStatus());
    txtActivityName.setText(item.getActivityName());
    // The paid amount is turned into text and inserted into the R.string.rs format string.
    txtTotal.setText(itemView.getContext().getString(R.string.rs, String.valueOf(item.getAmtPaid())));
    GlideApp.with(itemView.getContext()).load(item.getActivityImage())
        .transform(new RoundedCorners(12))
        .placeholder(R.drawable.placeholder_grad)
        .into(ivActivityImg);
    // Status strings are matched exactly, case included, and any value not listed falls to black.
    switch (item.getStatus()) {
      case "Refund":
        setStatusColor(ContextCompat.getColor(itemView.getContext(), R.color.yellow));
        break;
      case "Rejected":
        setStatusColor(ContextCompat.getColor(itemView.getContext(), R.color.drawColor));
        break;
      case "Confirmed":
        setStatusColor(ContextCompat.getColor(itemView.getContext(), R.color.success_green));
        break;
      case "Payment failure":
        setStatusColor(ContextCompat.getColor(itemView.getContext(), R.color.alert_red));
        break;
      default:
        setStatusColor(ContextCompat.getColor(itemView.getContext(), R.color.black));
        break;
    }
  }

  @OnClick(R.id.ll_parent_view)
  public void onViewClicked() {
    // Relies on setListener having been called first. The cast holds because bindData stored an
    // Order as the tag.
    listener.onClicked((Order) itemView.getTag());
  }

  private void setStatusColor(int color) {
    txtStatus.setTextColor(color);
  }

  public interface Listener {
    void onClicked(Order item);
  }
}
