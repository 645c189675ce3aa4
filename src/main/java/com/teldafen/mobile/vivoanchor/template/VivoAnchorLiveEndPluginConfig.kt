package com.teldafen.mobile.vivoanchor.template

import com.duowan.mobile.basemedia.watchlive.template.generate.BranchContainerConfig
import com.duowan.mobile.basemedia.watchlive.template.generate.TrunkContainerConfig

/**
 * vivo直播主播模式，结束插件配置
 */

class VivoAnchorLiveEndPluginConfig(parent: TrunkContainerConfig) : BranchContainerConfig(parent)
