/*
 * Wraps the nullable product list read from the JSON "list" field.
 */
package com.symemex.dqztbz.bean

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class ProductData(
    @SerializedName("list") val list: List<ProductBean>?
) : Serializable
