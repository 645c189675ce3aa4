/*
 * Declares a core-service interface whose one method maps an Int to a list of immutable GiftBean
 * records.
 */
package com.duowan.mobile.livebasebiz.api

import com.garvato.core.IBaseCore

interface GiftApi : IBaseCore {
    data class GiftBean(
        val id: Int,
        val name: String,
        val icon: String,
        val categoryId: Int,
        val businessType: Int,
        val value: Long,
    )
    fun getGiftByCategoryId(id: Int): List<GiftBean>
}
