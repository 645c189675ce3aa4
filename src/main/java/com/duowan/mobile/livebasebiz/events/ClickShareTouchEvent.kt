/*
 * Event with no fields; as a plain class, instances compare by identity only.
 */
package com.duowan.mobile.livebasebiz.events

class ClickShareTouchEvent
