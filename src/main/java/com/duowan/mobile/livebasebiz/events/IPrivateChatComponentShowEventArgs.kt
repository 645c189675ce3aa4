/*
 * Immutable data-class event payload holding a single uid, compared by value.
 */
package com.duowan.mobile.livebasebiz.events

data class IPrivateChatComponentShowEventArgs(val uid: Long)
