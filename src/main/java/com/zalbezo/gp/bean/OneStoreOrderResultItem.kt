/*
 * Holds the ey_order_id value from a OneStore order response, which is empty by default.
 */
package com.zalbezo.gp.bean

import com.squareup.moshi.Json

data class OneStoreOrderResultItem(
        @Json(name = "ey_order_id")
        val eyOrderId:String? = ""
)
