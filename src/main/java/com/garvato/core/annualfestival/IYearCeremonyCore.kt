/*
 * Declares sending a year ceremony config request and reading the current config event for a
 * topCid, which may be null.
 */
package com.garvato.core.annualfestival

import com.garvato.core.IBaseCore

interface IYearCeremonyCore : IBaseCore {

    fun sendYearCeremonyConfigReq()

    fun getCurrentYearCeremonyConfig(topCid: Long) : YearCeremonyConfigEvent?
}
