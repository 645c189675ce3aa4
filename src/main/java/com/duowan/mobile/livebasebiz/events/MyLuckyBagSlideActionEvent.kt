/*
 * Event with no fields; as a plain class, equality is by instance identity.
 */
package com.duowan.mobile.livebasebiz.events

class MyLuckyBagSlideActionEvent
