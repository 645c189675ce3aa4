package com.teldafen.mobile.vivoanchor.component.preview

import com.teldafen.mobile.yyanchor.component.preview.YYAnchorTopComponent

/**
 * 开播顶部组件
 *
 * [YYAnchorTopComponent]
 */
open class VivoAnchorTopComponent : YYAnchorTopComponent() {
}
