/*
 * Presenter for the order list, holding one orderList that the view's adapter shares by reference.
 * onViewCreated clears it and loads from the start, while loadMore appends the next page. Each
 * request passes the current list size, and results are added to the list before the view is asked
 * to refresh.
 */
package com.garsato.ui.order.orderListScreen;

import com.garsato.common.BaseObserver;
import com.garsato.common.Constant;
import com.garsato.manager.BookingManager;
import com.garsato.model.Order;
import com.garsato.responses.ErrorResponse;

import java.util.ArrayList;
import java.util.List;

public class OrderListPresenter extends OrderListContract.Presenter {

  private OrderListContract.View view;
  private BookingManager manager;
  private List<Order> orderList;

  OrderListPresenter(OrderListContract.View view) {
    super(view);
    this.view = view;

    manager = new BookingManager(view.getPreferences());
    orderList = new ArrayList<>();

    // The list is handed to the view only once; later changes reach the screen through
    // updateOrderList.
    view.showOrders(orderList);
  }

  @Override
  public void onViewCreated() {
    loadOrder(false);
  }

  private void loadOrder(boolean isLoadMore) {
    if(!isLoadMore) {
      view.showLoading();
      // The list is cleared before the request, so a fresh load passes a size of 0.
      orderList.clear();
    }

    BaseObserver<List<Order>> observer = new BaseObserver<List<Order>>() {
      @Override
      public void onOperationCompleted(List<Order> orders) {

        // An empty page leaves the list unchanged and only hides the indicators.
        if(orders.size() > 0) {
          orderList.addAll(orders);
          view.hideLoadMoreProgress();
          view.updateOrderList();
          view.hideLoading();
        } else {
          view.hideLoadMoreProgress();
          view.hideLoading();
        }

      }

      @Override
      public void onError(List<ErrorResponse.Error> errors) {
        if(errors.size() > 0) {
          view.hideLoadMoreProgress();
          view.hideLoading();
        }
      }
    };

    // The second argument is the count already held, for example 0 on the first load and 20 once
    // 20 orders are loaded.
    executeAsync(manager.getOrders(Constant.LIMIT, orderList.size()), observer);
  }

  @Override
  public void loadMore() {
    view.showLoadMoreProgress();
    loadOrder(true);
  }

  @Override
  public String getScreenName() {
    return "Order List Screen";
  }
}
