package com.teldafen.mobile.meipai.pk.event

/**
 * The room switched into (isOpenPk true) or out of the PK template.
 */
data class ChangeToMeiPaiPkTemplateArgs(val isOpenPk: Boolean)
