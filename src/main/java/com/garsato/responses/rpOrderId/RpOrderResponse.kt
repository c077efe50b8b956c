/*
 * Gson maps the full response here, nesting one RpOrderIdData under data and leaving error entries
 * untyped.
 */
package com.garsato.responses.rpOrderId

import com.google.gson.annotations.SerializedName

data class RpOrderResponse(
    @SerializedName("count")
    val count: Int,
    @SerializedName("data")
    val data: RpOrderIdData,
    @SerializedName("error")
    val error: List<Any>,
    @SerializedName("success")
    val success: Boolean
)
