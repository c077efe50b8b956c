/*
 * Hosts the order list screen. It sets the layout, binds the toolbar and the fl_order container,
 * sets the toolbar title and back icon, and then places a new OrderListFragment into the
 * container.
 */
package com.garsato.ui.order.orderListScreen;

import android.os.Bundle;
import android.widget.FrameLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.garsato.R;
import com.garsato.common.BaseActivity;

public class OrderListActivity extends BaseActivity {

  @BindView(R.id.toolbar)
  Toolbar toolbar;
  @BindView(R.id.fl_order)
  FrameLayout flOrder;

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);

    setContentView(R.layout.activity_order_list);

    ButterKnife.bind(this);
    setToolbar(toolbar, "MY Order", true);
    overrideToolbarBackIcon(R.drawable.ic_back);

    FragmentManager manager = getSupportFragmentManager();
    FragmentTransaction transaction = manager.beginTransaction();
    OrderListFragment fragment = new OrderListFragment();
    // This runs on every onCreate, so each creation puts a fresh fragment into fl_order in place
    // of whatever was there; commit schedules the transaction rather than running it immediately.
    transaction.replace(R.id.fl_order, fragment);
    transaction.commit();
  }
}
