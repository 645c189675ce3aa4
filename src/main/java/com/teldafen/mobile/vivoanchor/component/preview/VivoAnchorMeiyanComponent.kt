package com.teldafen.mobile.vivoanchor.component.preview

import com.teldafen.mobile.yyanchor.component.preview.YYAnchorMeiyanComponent

/**
 * 美颜模块
 */
open class VivoAnchorMeiyanComponent: YYAnchorMeiyanComponent() {

}
