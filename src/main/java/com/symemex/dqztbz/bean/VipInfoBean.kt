package com.symemex.dqztbz.bean

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * VIP会员信息
 * @param is_vip 是否会员
 * @param start_date 开通时间
 * @param expire_date 过期时间
 */
data class VipInfoBean(
    @SerializedName("is_vip") val is_vip: Boolean = false,
    @SerializedName("start_date") val start_date: String = "",
    @SerializedName("expire_date") val expire_date: String = ""
) : Serializable
