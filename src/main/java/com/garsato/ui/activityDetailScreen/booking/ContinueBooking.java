/*
 * Callback that receives the Cart built by the booking sheet.
 */
package com.garsato.ui.activityDetailScreen.booking;

import com.garsato.model.Cart;

public interface ContinueBooking {
    void onContinueBooking(Cart cart);
}
