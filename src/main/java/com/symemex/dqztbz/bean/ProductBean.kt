/*
 * Serializable product entry mapped from JSON by Gson names; built with no arguments, strings
 * default to empty and pay_type to 1.
 */
package com.symemex.dqztbz.bean

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class ProductBean(
    @SerializedName("amount") val amount: String = "",
    @SerializedName("product_desc") val product_desc: String = "",
    @SerializedName("product_class") val product_class: String = "",
    @SerializedName("product_subject") val product_subject: String = "",
    @SerializedName("pay_type") val pay_type: Int = 1
) : Serializable
