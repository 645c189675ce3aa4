/*
 * Declares a configuration class with no members or behaviour.
 */
package com.teldafen.mobile.vivoanchor.revenue.livetemplate

class VivoAnchorLiveComponentConfig
