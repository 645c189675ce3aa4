package com.teldafen.mobile.yyanchor.setting.safecenter.ui

/**
 * The safe-center screen's sections as their presenters see them.
 */
interface SafeCenterUi {
    interface ViolationQueryUi
    interface FindPwdUi
    interface BindPhoneUi
    interface RealNameUi
}
