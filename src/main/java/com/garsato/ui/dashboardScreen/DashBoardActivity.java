package com.garsato.ui.dashboardScreen;

import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;

import androidx.fragment.app.Fragment;

import com.garsato.R;
import com.garsato.common.BaseActivity;
import com.garsato.common.BaseObserver;
import com.garsato.common.Utils;
import com.garsato.manager.FcmManager;
import com.garsato.ui.blogScreen.blogList.BlogListFragment;
import com.garsato.ui.editProfileScreen.MyAccountFragment;
import com.garsato.ui.fullCategoryScreen.FullCategoryActivity;
import com.garsato.ui.homeScreen.HomeFragment;
import com.garsato.ui.order.orderListScreen.OrderListActivity;
import com.garsato.utils.AppPreferenceHelper;
import com.google.android.material.bottomnavigation.BottomNavigationView;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

/**
 * The signed-in home: a bottom navigation between the home, blog and account tabs, which also
 * opens the full category list and the order list. It registers the device's messaging token
 * with the server once.
 */
public class DashBoardActivity extends BaseActivity {
    private Disposable fcmDisposable;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_dashboard);
        BottomNavigationView bottomNavigation = findViewById(R.id.bottom_navigation);
        bottomNavigation.setOnNavigationItemSelectedListener(this::onNavigationItemSelected);
        if (savedInstanceState == null) {
            bottomNavigation.setSelectedItemId(R.id.nav_home);
        }
        sendFcmToken();
    }

    /**
     * The first time the dashboard opens with a session and a stored messaging token, the token
     * goes to the server; once it is accepted it is not sent again.
     */
    private void sendFcmToken() {
        AppPreferenceHelper preferences = getPreferences();
        String token = preferences.getFireBaseToken();
        if (preferences.isUserLoggedIn() && Utils.isStringValid(token) && preferences.isFirstTimeFcmToken()) {
            fcmDisposable = new FcmManager(preferences).saveFcmToken(token)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribeWith(new BaseObserver<Boolean>(this) {
                        @Override
                        public void onOperationCompleted(Boolean accepted) {
                            if (accepted) {
                                preferences.saveFirstFcmToken(false);
                            }
                        }
                    });
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (fcmDisposable != null) {
            fcmDisposable.dispose();
        }
    }

    /**
     * A tab shows its fragment and stays selected; the categories and orders items open their
     * screens and the selection stays where it was.
     */
    private boolean onNavigationItemSelected(MenuItem item) {
        int id = item.getItemId();
        if (id == R.id.nav_home) {
            showFragment(new HomeFragment());
            return true;
        }
        if (id == R.id.nav_categories) {
            startActivity(new Intent(this, FullCategoryActivity.class));
            return false;
        }
        if (id == R.id.nav_orders) {
            startActivity(new Intent(this, OrderListActivity.class));
            return false;
        }
        if (id == R.id.nav_blogs) {
            showFragment(new BlogListFragment());
            return true;
        }
        if (id == R.id.nav_account) {
            showFragment(new MyAccountFragment());
            return true;
        }
        return false;
    }

    private void showFragment(Fragment fragment) {
        getSupportFragmentManager().beginTransaction().replace(R.id.fl_container, fragment).commit();
    }
}
