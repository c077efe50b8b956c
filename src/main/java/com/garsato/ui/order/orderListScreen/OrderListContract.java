/*
 * Pairs the order list screen with its presenter: the view shows orders and two kinds of progress,
 * and the presenter starts the first load and fetches further pages.
 */
package com.garsato.ui.order.orderListScreen;

import com.garsato.common.BasePresenter;
import com.garsato.common.BaseView;
import com.garsato.model.Order;

import java.util.List;

public interface OrderListContract {
  interface View extends BaseView {

    void showOrders(List<Order> orders);

    /**
     * Takes no list, because the adapter already holds the presenter's list and only needs a
     * refresh.
     */
    void updateOrderList();

    void showLoadMoreProgress();

    void hideLoadMoreProgress();
  }

  abstract class Presenter extends BasePresenter {
    protected Presenter(BaseView view) {
      super(view);
    }

    public abstract void onViewCreated();

    public abstract void loadMore();

  }
}
