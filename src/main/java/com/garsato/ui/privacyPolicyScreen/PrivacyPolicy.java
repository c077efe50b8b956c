/*
 * Shows the privacy policy screen: it inflates the layout, binds the toolbar with ButterKnife and
 * sets the toolbar up with a title, back navigation and a custom back icon.
 */
package com.garsato.ui.privacyPolicyScreen;

import android.os.Bundle;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.garsato.R;
import com.garsato.common.BaseActivity;

/**
 * Displays Privacy Policy of the App
 */
public class PrivacyPolicy extends BaseActivity {


    @BindView(R.id.toolbar)
    Toolbar toolbar;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_privacy_policy);
        // Binding must follow setContentView so the toolbar view exists when the field is filled.
        ButterKnife.bind(this);
        setToolbar(toolbar, "Privacy Policy", true);
        overrideToolbarBackIcon(R.drawable.ic_back);
    }
}
