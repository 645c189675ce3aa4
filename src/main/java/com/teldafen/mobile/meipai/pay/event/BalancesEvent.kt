package com.teldafen.mobile.meipai.pay.event

/**
 * The account's diamond balance, posted whenever it is known anew.
 */
class BalancesEvent(val balance: Long)
