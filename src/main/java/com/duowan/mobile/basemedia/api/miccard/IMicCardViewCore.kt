/*
 * Declares one Boolean check that implementations answer for the no-network case.
 */
package com.duowan.mobile.basemedia.api.miccard

interface IMicCardViewCore {
    fun isInterceptedOnNoNetwork(): Boolean
}
