package com.teldafen.mobile.meipai.template.audience

import com.duowan.mobile.basemedia.watchlive.template.generate.BranchContainerConfig
import com.duowan.mobile.basemedia.watchlive.template.generate.TrunkContainerConfig

/**
 * The MeiPai plug-in's config over its base config (ComponentsFactoryIpml_meipai's extend map); adds nothing.
 */
class MeiPaiAudienceEndPluginConfig(parent: TrunkContainerConfig) : BranchContainerConfig(parent)

/**
 * The MeiPai plug-in's config over its base config (ComponentsFactoryIpml_meipai's extend map); adds nothing.
 */
class MeiPaiAudienceMultiPluginConfig(parent: TrunkContainerConfig) : BranchContainerConfig(parent)

/**
 * The MeiPai plug-in's config over its base config (ComponentsFactoryIpml_meipai's extend map); adds nothing.
 */
class MeiPaiAudiencePluginConfig(parent: TrunkContainerConfig) : BranchContainerConfig(parent)
