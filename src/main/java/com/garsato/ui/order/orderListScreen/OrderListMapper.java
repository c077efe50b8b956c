/*
 * RxJava mapping function that turns an order list response into display Order objects. A null or
 * empty response, or empty data, yields an empty list, and null entries are skipped. Each field is
 * copied only when Utils.isNotEmpty accepts it, so any rejected value keeps the Order default.
 */
package com.garsato.ui.order.orderListScreen;

import com.garsato.common.Utils;
import com.garsato.model.Order;
import com.garsato.responses.orderList.OrderActivityEntity;
import com.garsato.responses.orderList.OrderData;
import com.garsato.responses.orderList.OrderListResponse;

import io.reactivex.functions.Function;

import java.util.ArrayList;
import java.util.List;

public class OrderListMapper implements Function<OrderListResponse, List<Order>> {
  @Override
  public List<Order> apply(OrderListResponse orderListResponse) throws Exception {
    Order order;
    List<Order> orders = new ArrayList<>();

    if (Utils.isNotEmpty(orderListResponse) && Utils.isNotEmpty(orderListResponse.getData())) {
      for (int i = 0; i < orderListResponse.getData().size(); i++) {
        OrderData orderData = orderListResponse.getData().get(i);
        if (orderData != null) {
          order = new Order();
          if (Utils.isNotEmpty(orderData.getStatus())) {
            order.setStatus(orderData.getStatus());
          }

          if (Utils.isNotEmpty(orderData.getTotal())) {
            order.setTotal(orderData.getTotal());
          }

          if (Utils.isNotEmpty(orderData.getDiscount())) {
            order.setDiscount(orderData.getDiscount());
          }

          if (Utils.isNotEmpty(orderData.getCashBackAmt())) {
            order.setCashBackAmt(orderData.getCashBackAmt());
          }

          if (Utils.isNotEmpty(orderData.getAmtPaid())) {
            order.setAmtPaid(orderData.getAmtPaid());
          }

          if (Utils.isNotEmpty(orderData.getBookingDate())) {
            order.setBookingDate(orderData.getBookingDate());
          }

          // The response's getHAddress value becomes the order's address.
          if (Utils.isNotEmpty(orderData.getHAddress())) {
            order.setAddress(orderData.getHAddress());
          }

          // The response id is stored as the booking id, which the detail screen shows in its
          // title.
          if (Utils.isNotEmpty(orderData.getId())) {
            order.setBookingId(orderData.getId());
          }

          if (Utils.isNotEmpty(orderData.getNoOfPax())) {
            order.setNoOfPax(orderData.getNoOfPax());
          }

          // Later activities overwrite earlier ones, so for activities A then B the order shows
          // B's name; name and image are checked separately and can come from different entries.
          for (int j = 0; j < orderData.getActivitys().size(); j++) {
            OrderActivityEntity orderActivityEntity = orderData.getActivitys().get(j);
            if (Utils.isNotEmpty(orderActivityEntity.getActivityName())) {
              order.setActivityName(orderActivityEntity.getActivityName());
            }

            if (Utils.isNotEmpty(orderActivityEntity.getActivityImage())) {
              order.setActivityImage(orderActivityEntity.getActivityImage());
            }
          }

          orders.add(order);
        }
      }
    }

    return orders;
  }
}
