package com.garsato.ui.dashboardScreen;

import android.os.Bundle;
import android.view.MenuItem;

import androidx.fragment.app.Fragment;

import com.garsato.R;
import com.garsato.common.BaseActivity;
import com.garsato.ui.blogScreen.blogList.BlogListFragment;
import com.google.android.material.bottomnavigation.BottomNavigationView;

/**
 * The signed-in home: a bottom navigation between the home, blog and account tabs, which also
 * opens the full category list and the order list.
 */
public class DashBoardActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_dashboard);
        BottomNavigationView bottomNavigation = findViewById(R.id.bottom_navigation);
        bottomNavigation.setOnNavigationItemSelectedListener(this::onNavigationItemSelected);
        if (savedInstanceState == null) {
            bottomNavigation.setSelectedItemId(R.id.nav_home);
        }
        // issue 9: messaging token
    }

    /**
     * A tab shows its fragment and stays selected; the categories and orders items open their
     * screens and the selection stays where it was.
     */
    private boolean onNavigationItemSelected(MenuItem item) {
        int id = item.getItemId();
        if (id == R.id.nav_home) {
            return false; // issue 4: home
        }
        if (id == R.id.nav_categories) {
            return false; // issue 4: full category screen
        }
        if (id == R.id.nav_orders) {
            return false; // issue 7: order list
        }
        if (id == R.id.nav_blogs) {
            showFragment(new BlogListFragment());
            return true;
        }
        if (id == R.id.nav_account) {
            return false; // issue 8: account
        }
        return false;
    }

    private void showFragment(Fragment fragment) {
        getSupportFragmentManager().beginTransaction().replace(R.id.fl_container, fragment).commit();
    }
}
