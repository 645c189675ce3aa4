package com.teldafen.mobile.meipai.template.anchor

import com.duowan.mobile.basemedia.watchlive.template.generate.BranchContainerConfig
import com.duowan.mobile.basemedia.watchlive.template.generate.TrunkContainerConfig

/**
 * The MeiPai plug-in's config over its base config (ComponentsFactoryIpml_meipai's extend map); adds nothing.
 */
class MeiPaiAnchorEndPluginConfig(parent: TrunkContainerConfig) : BranchContainerConfig(parent)

/**
 * The MeiPai plug-in's config over its base config (ComponentsFactoryIpml_meipai's extend map); adds nothing.
 */
class MeiPaiAnchorFormalPluginConfig(parent: TrunkContainerConfig) : BranchContainerConfig(parent)

/**
 * The MeiPai plug-in's config over its base config (ComponentsFactoryIpml_meipai's extend map); adds nothing.
 */
class MeiPaiAnchorPreviewPluginConfig(parent: TrunkContainerConfig) : BranchContainerConfig(parent)
