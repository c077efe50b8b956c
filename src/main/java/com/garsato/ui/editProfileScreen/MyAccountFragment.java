/*
 * Account screen that shows the user's picture, name and wallet balance from stored preferences,
 * with links to other screens and a logout action. It reads only what the preferences hold. It
 * refreshes by running init again when an activity it started returns.
 */
package com.garsato.ui.editProfileScreen;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.bumptech.glide.request.RequestOptions;
import com.garsato.R;
import com.garsato.common.BaseFragment;
import com.garsato.ui.activityDetailScreen.aboutUsScreen.AboutUs;
import com.garsato.ui.cancelPolicyScreen.CancelPolicyActivity;
import com.garsato.ui.contactUsScreen.ContactUsActivity;
import com.garsato.ui.privacyPolicyScreen.PrivacyPolicy;
import com.garsato.ui.signInScreen.SignInActivity;
import com.garsato.utils.GlideApp;

public class  MyAccountFragment extends BaseFragment {

    @BindView(R.id.iv_user_pik)
    ImageView ivUserPik;
    @BindView(R.id.txt_user_name)
    TextView txtUserName;
    @BindView(R.id.txt_cash_back)
    TextView txtCashBack;

    /**
     * Released in onDestroyView so the bound views are not held after the view is gone.
     */
    Unbinder unbinder;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_my_account, container, false);
        unbinder = ButterKnife.bind(this, view);
        init();
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }

    private void init() {
        // The data comes from preferences, not the network. EditProfileActivity's presenter writes
        // the user and picture there.
        GlideApp.with(getBaseActivity())
                .load(getPreferences().getUserPicture())
                .apply(RequestOptions.circleCropTransform())
                .placeholder(R.drawable.profile_placeholder)
                .into(ivUserPik);
        txtUserName.setText(getPreferences().getUserName());
        // The wallet value is turned into text and placed into the R.string.rs format.
        txtCashBack.setText(getString(R.string.rs, String.valueOf(getPreferences().getUserWallet())));
    }

    @OnClick({2131297045, 2131297055, 2131296982, 2131297031, 2131297044, 2131296999, 2131296413})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.cs_profile:
                // Only the profile screen is started for a result, so returning from it refreshes
                // the header.
                startActivityForResult(new Intent(getBaseActivity(), EditProfileActivity.class), 209);
             break;
            case R.id.txt_my_order:
                startActivity(new Intent(getBaseActivity(), CancelPolicyActivity.class));
                break;

            case R.id.txt_about_us:
                startActivity(new Intent(getBaseActivity(), AboutUs.class));
                break;
            case R.id.txt_privacy_policy:
                startActivity(new Intent(getBaseActivity(), PrivacyPolicy.class));
                break;

            case R.id.txt_contact_us:
                startActivity(new Intent(getBaseActivity(), ContactUsActivity.class));

                break;

            case R.id.txt_logout:
               logout();
                break;
        }
    }

    private void logout() {
        // Preferences are cleared before the sign-in screen opens. The host activity is then
        // finished, so back does not return to this screen.
        getPreferences().logout();
        navigateToLogin();
    }

    public void navigateToLogin() {
        startActivity(new Intent(getBaseActivity(), SignInActivity.class));
        getBaseActivity().finish();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Request and result codes are ignored, so any return, saved or cancelled, reloads from
        // preferences.
        init();
    }
}
