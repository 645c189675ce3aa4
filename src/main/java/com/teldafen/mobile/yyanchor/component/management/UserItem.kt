package com.teldafen.mobile.yyanchor.component.management

/**
 * One row of the admin or muted list.
 */
data class UserItem(val uid: Long, val iconUrl: String?, val nick: String)
