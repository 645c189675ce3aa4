package com.teldafen.mobile.meipai.fansclub.event

/**
 * Asks for the fans-club sheet (isOpen true) with its arguments: param_anchor_id,
 * param_anchor_name, param_anchor_avatar and param_tab.
 */
data class FansClubOpenDialogEvent(val isOpen: Boolean, val params: HashMap<String, Any>)
