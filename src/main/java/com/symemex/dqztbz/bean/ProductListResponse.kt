package com.symemex.dqztbz.bean

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * API响应数据类
 */
data class ProductListResponse(
    @SerializedName("code") val code: Int,
    @SerializedName("msg") val msg: String,
    @SerializedName("data") val data: ProductData?
) : Serializable
