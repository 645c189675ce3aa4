package com.teldafen.mobile.meipai.gift.core.config

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.yy.mobile.util.pref.CommonPref

/**
 * A gift of the room's list: its big effect ("" for none), price and whether it is free (a prop).
 */
data class MPGiftConfig(val giftId: Int, val name: String, val icon: String, val effectUrl: String, val price: Long, val free: Boolean)

/**
 * The room's gift list: kept in the preferences so that the last one is there before the server
 * answers again.
 */
enum class MPGiftConfigParser {
    INSTANCES;

    private val mGson = Gson()

    var gifts: List<MPGiftConfig> = emptyList()
        private set

    fun parseLocalGiftConfig() {
        val json = CommonPref.instance().getString(KEY, null) ?: return
        gifts = mGson.fromJson(json, object : TypeToken<List<MPGiftConfig>>() {}.type)
    }

    fun update(list: List<MPGiftConfig>) {
        gifts = list
        CommonPref.instance().putString(KEY, mGson.toJson(list))
    }

    fun find(giftId: Int) = gifts.firstOrNull { it.giftId == giftId }

    private companion object {
        const val KEY = "mp_gift_config"
    }
}
