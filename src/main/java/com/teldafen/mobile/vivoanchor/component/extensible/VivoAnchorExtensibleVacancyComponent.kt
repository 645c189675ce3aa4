package com.teldafen.mobile.vivoanchor.component.extensible

import com.teldafen.mobile.vivo.vavany.VivoExtensibleVacancyComponent

/**
 * <p> 主播端功能扩展位
 */
class VivoAnchorExtensibleVacancyComponent : VivoExtensibleVacancyComponent()
