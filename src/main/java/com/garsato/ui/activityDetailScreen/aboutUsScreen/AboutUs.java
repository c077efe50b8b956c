/*
 * Screen that shows the about-us layout with a titled toolbar and a custom back icon.
 */
package com.garsato.ui.activityDetailScreen.aboutUsScreen;

import android.os.Bundle;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.garsato.R;
import com.garsato.common.BaseActivity;

public class AboutUs extends BaseActivity {
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_about_us);
        // Binding must follow setContentView, because the toolbar is looked up in the content just
        // set.
        ButterKnife.bind(this);
        setToolbar(toolbar,"About us",true);
        overrideToolbarBackIcon(R.drawable.ic_back);
    }
}
