/*
 * Event carrying one mutable flag; as a plain class, it has no value equality.
 */
package com.duowan.mobile.livebasebiz.events

class ClickShareBubbleEvent(
        var isShow: Boolean,
)
