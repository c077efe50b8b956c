/*
 * Builds the screen once in onCreate: the toolbar, three numbers from Constant, and the chat link.
 * Nothing is loaded from the network.
 */
package com.garsato.ui.contactUsScreen;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.widget.TextView;

import com.garsato.R;
import com.garsato.common.BaseActivity;
import com.garsato.common.Constant;

/**
 * Static screen with the contact numbers, each opening the dialer, and the chat link, opened in
 * the browser.
 */
public class ContactUsActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_contact_us);
        setToolbar(findViewById(R.id.toolbar), getString(R.string.contact_us_title), true);
        overrideToolbarBackIcon(R.drawable.ic_back);
        showNumber(R.id.txt_contact_phone, Constant.PHONE);
        showNumber(R.id.txt_contact_ak_phone, Constant.AK_PHONE);
        showNumber(R.id.txt_contact_cn_phone, Constant.CN_PHONE);
        findViewById(R.id.txt_contact_chat).setOnClickListener(v ->
                startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(Constant.CHAT_URL))));
    }

    /**
     * Sets the shown text and the click action from the same value, so the displayed number and
     * the dialed one always match.
     */
    private void showNumber(int viewId, String number) {
        TextView view = findViewById(viewId);
        view.setText(number);
        // ACTION_DIAL only opens the dialer with the number filled in, so no call permission is
        // needed; fromParts escapes the number as the tel part.
        view.setOnClickListener(v ->
                startActivity(new Intent(Intent.ACTION_DIAL, Uri.fromParts("tel", number, null))));
    }
}
