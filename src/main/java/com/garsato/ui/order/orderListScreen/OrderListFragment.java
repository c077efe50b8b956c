/*
 * Fragment that lists the user's orders in a vertical RecyclerView with paging. initView builds
 * the adapter and the presenter, attaches an endless-scroll listener that calls
 * presenter.loadMore, and then triggers the first load. The presenter fills the list it handed
 * over through showOrders and signals updateOrderList. Tapping an order serialises it to JSON and
 * opens OrderDetailActivity.
 */
package com.garsato.ui.order.orderListScreen;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.google.gson.Gson;
import com.garsato.R;
import com.garsato.adapters.OrderListAdapter;
import com.garsato.common.BaseFragment;
import com.garsato.model.Order;
import com.garsato.ui.order.orderDetailScreen.OrderDetailActivity;
import com.garsato.utils.EndlessRecyclerViewScrollListener;
import com.garsato.utils.RecyclerViewMargin;
import com.garsato.viewHolders.OrderViewHolder;

import java.util.List;

public class OrderListFragment extends BaseFragment implements OrderListContract.View, OrderViewHolder.Listener {

  @BindView(R.id.rv_order_list)
  RecyclerView rvOrderList;

  @BindView(R.id.pg_order_list)
  ProgressBar pgOrderList;
  @BindView(R.id.rl_progress_container)
  RelativeLayout rlProgressContainer;

  Unbinder unbinder;
  private OrderListPresenter presenter;
  private OrderListAdapter adapter;
  private EndlessRecyclerViewScrollListener endlessRecyclerViewScrollListener;

  public OrderListFragment() {
    // Required empty public constructor
  }


  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container,
                           Bundle savedInstanceState) {
    // Inflate the layout for this fragment
    View view = inflater.inflate(R.layout.fragment_order_list, container, false);
    // The unbinder is kept so that onDestroyView can release the bound views.
    unbinder = ButterKnife.bind(this, view);

    initView();
    return view;
  }

  private void initView() {
    // The adapter must exist before the presenter, because the presenter's constructor calls
    // showOrders, which uses the adapter.
    adapter = new OrderListAdapter(this);
    presenter = new OrderListPresenter(this);
    LinearLayoutManager layoutManager = new LinearLayoutManager(getBaseActivity(), RecyclerView.VERTICAL, false);
    rvOrderList.setLayoutManager(layoutManager);
    rvOrderList.addItemDecoration(new RecyclerViewMargin(0, false));

    rvOrderList.setVisibility(View.VISIBLE);
    rvOrderList.setAdapter(adapter);

    // The page and totalItemsCount arguments are ignored; the presenter works out its own position
    // from the size of its list.
    endlessRecyclerViewScrollListener = new EndlessRecyclerViewScrollListener((LinearLayoutManager) rvOrderList.getLayoutManager()) {
      @Override
      public void onLoadMore(int page, int totalItemsCount) {
        presenter.loadMore();
      }
    };

    rvOrderList.addOnScrollListener(endlessRecyclerViewScrollListener);

    // Called last, so the adapter and scroll listener are in place before any result arrives.
    presenter.onViewCreated();
  }

  @Override
  public void showOrders(List<Order> orders) {
    adapter.setData(orders);
    adapter.notifyDataSetChanged();
  }

  @Override
  public void updateOrderList() {
    adapter.notifyDataSetChanged();
  }

  @Override
  public void onClicked(Order order) {
    Gson gson = new Gson();
    Intent intent = new Intent(getBaseActivity(), OrderDetailActivity.class);
    // The key and JSON format must match what OrderDetailActivity reads back with Gson.
    intent.putExtra("order_data", gson.toJson(order));
    startActivity(intent);
  }


  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
  }

  @Override
  public void onDetach() {
    super.onDetach();
  }

  @Override
  public void onDestroyView() {
    super.onDestroyView();
    // After this the bound view fields are null until the next onCreateView.
    unbinder.unbind();
  }

  @Override
  public void showLoadMoreProgress() {
    // The bottom bar is for page loads; the full-screen container in showLoading is for the first
    // load.
    pgOrderList.setVisibility(View.VISIBLE);
  }

  @Override
  public void hideLoadMoreProgress() {
    pgOrderList.setVisibility(View.GONE);
  }

  @Override
  public void showLoading() {
    rlProgressContainer.setVisibility(View.VISIBLE);
  }

  @Override
  public void hideLoading() {
    rlProgressContainer.setVisibility(View.GONE);
  }
}
