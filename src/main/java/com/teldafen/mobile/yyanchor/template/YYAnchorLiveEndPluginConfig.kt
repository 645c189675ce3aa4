/*
 * Adds nothing to BranchContainerConfig; it only passes the given trunk config through as the
 * parent.
 */
package com.teldafen.mobile.yyanchor.template

import com.duowan.mobile.basemedia.watchlive.template.generate.BranchContainerConfig
import com.duowan.mobile.basemedia.watchlive.template.generate.TrunkContainerConfig

class YYAnchorLiveEndPluginConfig(parent: TrunkContainerConfig) :
    BranchContainerConfig(parent) {
}
