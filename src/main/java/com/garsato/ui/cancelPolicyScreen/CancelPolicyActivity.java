/*
 * Shows the cancellation policy screen: it inflates the layout, binds the toolbar, sets its title
 * and shows a back arrow with a custom icon.
 */
package com.garsato.ui.cancelPolicyScreen;

import android.os.Bundle;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.garsato.R;
import com.garsato.common.BaseActivity;

public class CancelPolicyActivity extends BaseActivity {

    @BindView(R.id.toolbar)
    Toolbar toolbar;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_cancel_policy_screen);
        // Binding must follow setContentView, because the toolbar is looked up in the window's
        // content.
        ButterKnife.bind(this);
        setToolbar(toolbar, "Cancellation Policy", true);
        overrideToolbarBackIcon(R.drawable.ic_back);
    }
}
