/*
 * Connects EditProfileActivity's annotated fields to the views in its layout and wires the edit
 * icon's click to onViewClicked. The constructor looks up each view by id and assigns it straight
 * into the activity's fields, so those fields must be package-visible. unbind reverses every
 * assignment and may run only once.
 */
package com.garsato.ui.editProfileScreen;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.garsato.R;

public class EditProfileActivity_ViewBinding implements Unbinder {
  /**
   * Held until unbind, which uses it to null out the activity's fields and then clears it.
   */
  private EditProfileActivity target;

  /**
   * Kept separately so unbind can still remove the click listener after the activity's field is
   * cleared.
   */
  private View ivProfilePikEditView;

  public EditProfileActivity_ViewBinding(EditProfileActivity target) {
    // The window's decor view is the search root, so every id below must exist in the content set
    // by setContentView.
    this(target, target.getWindow().getDecorView());
  }

  public EditProfileActivity_ViewBinding(final EditProfileActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType fails with an exception naming the field when the id is missing or
    // the view has the wrong type, so a layout change shows up at bind time.
    target.ivProfile = Utils.findRequiredViewAsType(source, R.id.iv_profile, "field 'ivProfile'", ImageView.class);
    target.txtEdtName = Utils.findRequiredViewAsType(source, R.id.txt_edt_name, "field 'txtEdtName'", TextInputEditText.class);
    target.txtEdtEmail = Utils.findRequiredViewAsType(source, R.id.txt_edt_email, "field 'txtEdtEmail'", TextInputEditText.class);
    target.txtEdtPhone = Utils.findRequiredViewAsType(source, R.id.txt_edt_phone, "field 'txtEdtPhone'", TextInputEditText.class);
    target.txtEdtCashback = Utils.findRequiredViewAsType(source, R.id.txt_edt_cashback, "field 'txtEdtCashback'", TextInputEditText.class);
    target.txtEdtAddress = Utils.findRequiredViewAsType(source, R.id.txt_edt_address, "field 'txtEdtAddress'", TextInputEditText.class);
    target.txtInputName = Utils.findRequiredViewAsType(source, R.id.txtinput_name, "field 'txtInputName'", TextInputLayout.class);
    target.txtInputEmail = Utils.findRequiredViewAsType(source, R.id.txt_input_email, "field 'txtInputEmail'", TextInputLayout.class);
    target.txtInputAddress = Utils.findRequiredViewAsType(source, R.id.txt_input_address, "field 'txtInputAddress'", TextInputLayout.class);
    target.pgUploadPik = Utils.findRequiredViewAsType(source, R.id.pb_profile_upload, "field 'pgUploadPik'", ProgressBar.class);
    // The edit icon is looked up once and serves both as the field and as the click source.
    View view = Utils.findRequiredView(source, R.id.iv_profile_pik_edit, "field 'ivProfilePikEdit' and method 'onViewClicked'");
    target.ivProfilePikEdit = Utils.castView(view, R.id.iv_profile_pik_edit, "field 'ivProfilePikEdit'", ImageView.class);
    ivProfilePikEditView = view;
    // DebouncingOnClickListener drops a click that comes right after another, so a double tap
    // opens the bottom sheet only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.rlProgressContainer = Utils.findRequiredViewAsType(source, R.id.rl_progress_container, "field 'rlProgressContainer'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    EditProfileActivity target = this.target;
    // A second call throws instead of silently repeating.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivProfile = null;
    target.txtEdtName = null;
    target.txtEdtEmail = null;
    target.txtEdtPhone = null;
    target.txtEdtCashback = null;
    target.txtEdtAddress = null;
    target.txtInputName = null;
    target.txtInputEmail = null;
    target.txtInputAddress = null;
    target.pgUploadPik = null;
    target.ivProfilePikEdit = null;
    target.toolbar = null;
    target.rlProgressContainer = null;

    // Removing the listener drops its reference back to the activity.
    ivProfilePikEditView.setOnClickListener(null);
    ivProfilePikEditView = null;
  }
}
