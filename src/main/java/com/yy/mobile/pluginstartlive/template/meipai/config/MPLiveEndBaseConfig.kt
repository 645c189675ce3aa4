package com.yy.mobile.pluginstartlive.template.meipai.config

import com.yy.mobile.pluginstartlive.template.config.PortraitBaseConfig

/**
 * Config of the end of the anchor's MeiPai live; the MeiPai plug-in hangs its components on it.
 */
class MPLiveEndBaseConfig : PortraitBaseConfig()
