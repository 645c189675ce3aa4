package com.yy.mobile.ui.liveinfo

/**
 * Set through LiveInfoApi.setClickFollowListener; the info page declares no call on it.
 */
interface ClickFollowListener
