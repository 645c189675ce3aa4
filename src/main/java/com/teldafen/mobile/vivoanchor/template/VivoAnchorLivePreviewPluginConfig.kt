package com.teldafen.mobile.vivoanchor.template

import com.duowan.mobile.basemedia.watchlive.template.generate.BranchContainerConfig
import com.duowan.mobile.basemedia.watchlive.template.generate.TrunkContainerConfig

/**
 * vivo直播主播模式，预览插件配置
 */

class VivoAnchorLivePreviewPluginConfig(parent: TrunkContainerConfig) : BranchContainerConfig(parent)
