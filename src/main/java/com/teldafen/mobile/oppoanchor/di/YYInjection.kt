/*
 * Injects by type check: only OppoAnchorProgramInfoComponent is handled, and any other target is
 * left untouched.
 */
package com.teldafen.mobile.oppoanchor.di

import com.teldafen.mobile.oppoanchor.component.program.ui.OppoAnchorProgramInfoComponent
import com.teldafen.mobile.yyanchor.component.program.presenter.YYAnchorProgramPresenter
import javax.inject.Provider

/**
 * Fills the @Inject members of the oppoanchor classes that ask for injection.
 */
object YYInjection {
    fun inject(target: Any) {
        if (target is OppoAnchorProgramInfoComponent) {
            // fragmentManager is read now and must be non-null. User info and the avatar cache are
            // read later, through the providers.
            target.presenter = YYAnchorProgramPresenter(
                Provider { target.currentUserInfo() },
                target.fragmentManager!!,
                Provider { target.getAvatarCache() }
            )
        }
    }
}
