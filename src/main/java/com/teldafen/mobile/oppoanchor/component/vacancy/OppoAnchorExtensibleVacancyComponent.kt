/*
 * Puts the extensible vacancy component into non-audience mode after the base class has finished
 * creating it.
 */
package com.teldafen.mobile.oppoanchor.component.vacancy

import android.os.Bundle

import com.teldafen.mobile.heytap.vavany.OppoExtensibleVacancyComponent

open class OppoAnchorExtensibleVacancyComponent: OppoExtensibleVacancyComponent() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setAudience(false)
    }
}
