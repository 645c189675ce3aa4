/*
 * Dagger module that supplies the program-info component's presenter, the current user info, the
 * component's child fragment manager and a cached avatar URL, the last three read from the
 * injected component.
 */
package com.teldafen.mobile.vivoanchor.component.program.di

import android.support.v4.app.FragmentManager
import com.teldafen.mobile.vivoanchor.component.program.presenter.VivoAnchorProgramPresenter
import com.teldafen.mobile.vivoanchor.component.program.ui.VivoAnchorProgramInfoComponent
import com.yy.mobile.di.mark.FragmentScope
import com.yy.mobile.ui.programinfo.mvp.IProgramInfoPresenter
import com.garvato.core.profile.EntUserInfo
import dagger.Module
import dagger.Provides
import javax.inject.Named

@Module
class VivoAnchorProgramInfoModule {

    /**
     * Scoped, so one presenter instance is shared within the fragment scope instead of being built
     * for each injection.
     */
    @FragmentScope
    @Provides
    fun presenter(impl: VivoAnchorProgramPresenter): IProgramInfoPresenter {
        return impl
    }

    @Provides
    fun userInfo(fragment: VivoAnchorProgramInfoComponent): EntUserInfo? {
        // May be null.
        return fragment.currentUserInfo()
    }

    @FragmentScope
    @Provides
    fun fragmentManager(fragment: VivoAnchorProgramInfoComponent): FragmentManager {
        // The child manager ties dialogs shown by the presenter to this component's lifecycle.
        return fragment.childFragmentManager
    }

    /**
     * The qualifier keeps this nullable cached URL apart from other String bindings.
     */
    @Named("avatar")
    @Provides
    fun avatarUrl(fragment: VivoAnchorProgramInfoComponent): String? {
        return fragment.getAvatarCache()
    }
}
