/*
 * Wires an ActivityListHolder to its inflated views: the constructor looks up each bound view by
 * id, stores it in the holder's fields and attaches click listeners that call onViewClicked, and
 * unbind reverses all of it. The binding keeps the clickable views so unbind can detach their
 * listeners, and unbind works once only.
 */
package com.garsato.viewHolders;

import android.view.View;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.cardview.widget.CardView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.garsato.R;

public class ActivityListHolder_ViewBinding implements Unbinder {
  private ActivityListHolder target;

  private View cvParentView;

  private View btnBookView;

  @UiThread
  public ActivityListHolder_ViewBinding(final ActivityListHolder target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws if the id is missing from the layout or the view has another
    // type.
    target.ivActBg = Utils.findRequiredViewAsType(source, R.id.iv_act_bg, "field 'ivActBg'", ImageView.class);
    target.txtActivityName = Utils.findRequiredViewAsType(source, R.id.txt_activity_name, "field 'txtActivityName'", TextView.class);
    target.txtAdvertisedPrice = Utils.findRequiredViewAsType(source, R.id.txt_advertised_price, "field 'txtAdvertisedPrice'", TextView.class);
    target.txtPrice = Utils.findRequiredViewAsType(source, R.id.txt_price, "field 'txtPrice'", TextView.class);
    view = Utils.findRequiredView(source, R.id.cv_parent, "field 'cvParent'");
    target.cvParent = Utils.castView(view, R.id.cv_parent, "field 'cvParent'", CardView.class);
    cvParentView = view;
    // The debouncing listener ignores a click that arrives while another bound click is still
    // being handled.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    target.rbActivityRating = Utils.findRequiredViewAsType(source, R.id.rb_activity_rating, "field 'rbActivityRating'", RatingBar.class);
    // btn_book is optional: a plain findViewById that may return null, in which case no listener
    // is set and btnBookView stays null for unbind.
    view = source.findViewById(R.id.btn_book);
    if (view != null) {
      btnBookView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onViewClicked();
        }
      });
    }
  }

  @Override
  public void unbind() {
    ActivityListHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes any later unbind call hit the exception above.
    this.target = null;

    target.ivActBg = null;
    target.txtActivityName = null;
    target.txtAdvertisedPrice = null;
    target.txtPrice = null;
    target.cvParent = null;
    target.rbActivityRating = null;

    cvParentView.setOnClickListener(null);
    cvParentView = null;
    if (btnBookView != null) {
      btnBookView.setOnClickListener(null);
      btnBookView = null;
    }
  }
}
