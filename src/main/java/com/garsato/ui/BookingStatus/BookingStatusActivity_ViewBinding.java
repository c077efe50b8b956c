/*
 * ButterKnife uses this Unbinder to wire BookingStatusActivity's views. It looks up three views
 * and stores them in the activity's fields, and it attaches click listeners to the home button and
 * back icon that forward clicks to onViewClicked. It keeps the target and both clickable views so
 * that unbind() can later null the fields and detach the listeners. unbind() can run only once.
 */
package com.garsato.ui.BookingStatus;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.garsato.R;

public class BookingStatusActivity_ViewBinding implements Unbinder {
  private BookingStatusActivity target;

  private View btnHomeView;
  private View icBackView;

  public BookingStatusActivity_ViewBinding(BookingStatusActivity target) {
    // The window's decor view is used as the search root, so every bound id must exist somewhere
    // in the activity's content.
    this(target, target.getWindow().getDecorView());
  }

  public BookingStatusActivity_ViewBinding(final BookingStatusActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is missing or the view is not of the given class.
    // The quoted text names the field in that error.
    target.ivBookingStatus = Utils.findRequiredViewAsType(source, R.id.iv_booking_status, "field 'ivBookingStatus'", ImageView.class);
    target.txtBookingStatus = Utils.findRequiredViewAsType(source, R.id.txt_booking_status, "field 'txtBookingStatus'", TextView.class);
    target.txtBookingId = Utils.findRequiredViewAsType(source, R.id.txt_booking_id, "field 'txtBookingId'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_home, "method 'onViewClicked'");
    btnHomeView = view;
    // DebouncingOnClickListener drops clicks that arrive in quick succession, so a double tap
    // cannot start the dashboard twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.ic_back, "method 'onViewClicked'");
    icBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    BookingStatusActivity target = this.target;
    // A second unbind throws instead of silently doing nothing, because target is cleared on the
    // first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBookingStatus = null;
    target.txtBookingStatus = null;
    target.txtBookingId = null;

    // Detaching the listeners removes the views' references to the activity through the anonymous
    // click handlers.
    btnHomeView.setOnClickListener(null);
    btnHomeView = null;
    icBackView.setOnClickListener(null);
    icBackView = null;
  }
}
