/*
 * Gson fills this from a JSON object's booking_id and order_id fields.
 */
package com.garsato.responses.rpOrderId

import com.google.gson.annotations.SerializedName

data class RpOrderIdData(
    @SerializedName("booking_id")
    val bookingId: Int,
    @SerializedName("order_id")
    val orderId: String
)
