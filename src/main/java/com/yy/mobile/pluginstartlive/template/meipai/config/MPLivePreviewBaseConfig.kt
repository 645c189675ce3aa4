package com.yy.mobile.pluginstartlive.template.meipai.config

import com.yy.mobile.pluginstartlive.template.config.PortraitBaseConfig

/**
 * Config of the anchor's MeiPai preview; the MeiPai plug-in hangs its components on it.
 */
class MPLivePreviewBaseConfig : PortraitBaseConfig()
