/*
 * Immutable data-class payload carrying three Long values: uid, topSid and subSid.
 */
package com.duowan.mobile.livebasebiz.events

data class IRecordTransChannelLianMaiMsg(val uid: Long,
                                         val topSid: Long,
                                         val subSid: Long)
