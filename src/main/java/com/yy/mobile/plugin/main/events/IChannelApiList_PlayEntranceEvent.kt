/*
 * Event that carries a nullable, reassignable map of string keys to string values.
 */
package com.yy.mobile.plugin.main.events

class IChannelApiList_PlayEntranceEvent(var extendInfo: Map<String, String>?)
