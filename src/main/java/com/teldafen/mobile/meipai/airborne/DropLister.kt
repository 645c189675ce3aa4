/*
 * Callback contract with done() and onClick(), whose Boolean result is returned to the caller.
 */
package com.teldafen.mobile.meipai.airborne

interface DropLister {

    fun done()

    fun onClick(): Boolean

}
