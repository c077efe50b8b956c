/*
 * Connects a MyAccountFragment to its inflated layout. Three display views are looked up inside
 * source and stored in the fragment's fields. Seven clickable views each get a listener that
 * forwards to the fragment's single onViewClicked, which must tell them apart by the view passed
 * in. The clickable views are kept here only so unbind can later detach their listeners, and
 * unbind may run only once per binding.
 */
package com.garsato.ui.editProfileScreen;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.garsato.R;

public class MyAccountFragment_ViewBinding implements Unbinder {
  /**
   * Held until unbind and null afterwards, which is how a second unbind call is detected.
   */
  private MyAccountFragment target;

  private View txtMyOrderView;
  private View txtPrivacyPolicyView;
  private View txtAboutUsView;
  private View txtHelpCenterView;
  private View txtLogoutView;
  private View txtContactUsView;
  private View csProfileView;

  /**
   * Each lookup throws if its id is missing from source, and the typed lookups also throw if the
   * view is of another class; the quoted text names the field or method in that error.
   */
  public MyAccountFragment_ViewBinding(final MyAccountFragment target, View source) {
    this.target = target;

    View view;
    target.ivUserPik = Utils.findRequiredViewAsType(source, R.id.iv_user_pik, "field 'ivUserPik'", ImageView.class);
    target.txtUserName = Utils.findRequiredViewAsType(source, R.id.txt_user_name, "field 'txtUserName'", TextView.class);
    target.txtCashBack = Utils.findRequiredViewAsType(source, R.id.txt_cash_back, "field 'txtCashBack'", TextView.class);
    view = Utils.findRequiredView(source, R.id.txt_my_order, "method 'onViewClicked'");
    txtMyOrderView = view;
    // The debouncing listener drops clicks that come too quickly after an earlier one, so a fast
    // double tap on an entry reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.txt_privacy_policy, "method 'onViewClicked'");
    txtPrivacyPolicyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.txt_about_us, "method 'onViewClicked'");
    txtAboutUsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.txt_help_center, "method 'onViewClicked'");
    txtHelpCenterView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.txt_logout, "method 'onViewClicked'");
    txtLogoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.txt_contact_us, "method 'onViewClicked'");
    txtContactUsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.cs_profile, "method 'onViewClicked'");
    csProfileView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    MyAccountFragment target = this.target;
    // The first call nulls target, so a second call throws here instead of clearing the fields
    // again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivUserPik = null;
    target.txtUserName = null;
    target.txtCashBack = null;

    // Removing each listener drops the anonymous listener's reference to the fragment, so the
    // views no longer reach it after unbinding.
    txtMyOrderView.setOnClickListener(null);
    txtMyOrderView = null;
    txtPrivacyPolicyView.setOnClickListener(null);
    txtPrivacyPolicyView = null;
    txtAboutUsView.setOnClickListener(null);
    txtAboutUsView = null;
    txtHelpCenterView.setOnClickListener(null);
    txtHelpCenterView = null;
    txtLogoutView.setOnClickListener(null);
    txtLogoutView = null;
    txtContactUsView.setOnClickListener(null);
    txtContactUsView = null;
    csProfileView.setOnClickListener(null);
    csProfileView = null;
  }
}
