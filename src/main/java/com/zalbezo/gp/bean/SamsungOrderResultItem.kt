package com.zalbezo.gp.bean

import com.squareup.moshi.Json

/**
 * 创建原生订单结果内容
 */
data class SamsungOrderResultItem(
    @Json(name = "ey_order_id")
    val eyOrderId: String? = "",
)
