/*
 * Subclasses CurtainComponent with an empty body, so every behaviour is inherited unchanged.
 */
package com.teldafen.mobile.vivoanchor.component.curtain

import com.yy.mobile.ui.curtain.CurtainComponent

class VivoAnchorCurtainComponent : CurtainComponent()
