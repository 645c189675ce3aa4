package com.yy.mobile.pluginstartlive.template.meipai.config

import com.yy.mobile.pluginstartlive.template.config.PortraitBaseConfig

/**
 * Config of the anchor's formal MeiPai live; the MeiPai plug-in hangs its components on it.
 */
class MPLiveFormalBaseConfig : PortraitBaseConfig()
