package com.symemex.dqztbz.bean

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * 订单信息
 * @param order_str 支付字符串
 * @param order_id 订单ID
 */
data class OrderBean(
    @SerializedName("order_str") val order_str: String = "",
    @SerializedName("order_id") val order_id: String = ""
) : Serializable
