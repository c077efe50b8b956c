/*
 * Binds an EnquiryFormActivity to its views: the three inputs, the send button and the progress
 * bar go into the activity's fields. Both the send button and the back icon forward clicks to
 * onViewClicked. unbind clears those fields and listeners and may be called only once.
 */
package com.garsato.ui.enquiryFormScreen;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ProgressBar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.garsato.R;

public class EnquiryFormActivity_ViewBinding implements Unbinder {
  private EnquiryFormActivity target;

  private View btnSendEnquiryView;
  private View ivBackView;

  /**
   * Without an explicit root, views are searched in the activity window's decor view, so the
   * content view must already be set.
   */
  public EnquiryFormActivity_ViewBinding(EnquiryFormActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public EnquiryFormActivity_ViewBinding(final EnquiryFormActivity target, View source) {
    this.target = target;

    View view;
    target.edtName = Utils.findRequiredViewAsType(source, R.id.edt_name, "field 'edtName'", EditText.class);
    target.edtEmail = Utils.findRequiredViewAsType(source, R.id.edt_email, "field 'edtEmail'", EditText.class);
    target.edtInfo = Utils.findRequiredViewAsType(source, R.id.edt_info, "field 'edtInfo'", EditText.class);
    // The send button is both a field and a click target, so it is found once untyped for the
    // listener and then cast to Button for the field; a non-Button view there throws.
    view = Utils.findRequiredView(source, R.id.btn_send_enquiry, "field 'btnSendEnquiry' and method 'onViewClicked'");
    target.btnSendEnquiry = Utils.castView(view, R.id.btn_send_enquiry, "field 'btnSendEnquiry'", Button.class);
    btnSendEnquiryView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.pgEnquiry = Utils.findRequiredViewAsType(source, R.id.pg_enquiry, "field 'pgEnquiry'", ProgressBar.class);
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onViewClicked'");
    ivBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    EnquiryFormActivity target = this.target;
    // A cleared target means unbind already ran, so a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.edtName = null;
    target.edtEmail = null;
    target.edtInfo = null;
    target.btnSendEnquiry = null;
    target.pgEnquiry = null;

    btnSendEnquiryView.setOnClickListener(null);
    btnSendEnquiryView = null;
    ivBackView.setOnClickListener(null);
    ivBackView = null;
  }
}
