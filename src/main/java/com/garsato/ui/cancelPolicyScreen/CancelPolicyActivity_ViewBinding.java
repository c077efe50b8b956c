/*
 * Binds the activity's toolbar field from its window and clears it again on unbind.
 */
package com.garsato.ui.cancelPolicyScreen;

import android.view.View;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.garsato.R;

public class CancelPolicyActivity_ViewBinding implements Unbinder {
  private CancelPolicyActivity target;

  public CancelPolicyActivity_ViewBinding(CancelPolicyActivity target) {
    // Uses the window's decor view as the lookup root, so any view installed by setContentView can
    // be found.
    this(target, target.getWindow().getDecorView());
  }

  public CancelPolicyActivity_ViewBinding(CancelPolicyActivity target, View source) {
    this.target = target;

    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
  }

  @Override
  public void unbind() {
    CancelPolicyActivity target = this.target;
    // A second unbind throws, because target was already nulled.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
  }
}
