package com.teldafen.mobile.yyanchor.setting.safecenter.model

import javax.inject.Inject

/**
 * The phone binding of the account.
 */
class BindPhoneRepository @Inject constructor()
