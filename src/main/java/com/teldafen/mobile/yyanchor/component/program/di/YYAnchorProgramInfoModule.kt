/*
 * Dagger bindings for the anchor program-info fragment: the presenter and the fragment's child
 * FragmentManager are held per fragment scope, while user info and the avatar URL are read from
 * the fragment each time they are requested.
 */
package com.teldafen.mobile.yyanchor.component.program.di

import android.support.v4.app.FragmentManager

import com.teldafen.mobile.yyanchor.component.program.presenter.YYAnchorProgramPresenter
import com.teldafen.mobile.yyanchor.component.program.ui.YYAnchorProgramInfoComponent
import com.yy.mobile.di.mark.FragmentScope
import com.yy.mobile.ui.programinfo.mvp.IProgramInfoPresenter
import com.garvato.core.profile.EntUserInfo

import dagger.Module
import dagger.Provides

import javax.inject.Named

@Module
class YYAnchorProgramInfoModule {

    @Provides
    @FragmentScope
    fun presenter(impl: YYAnchorProgramPresenter): IProgramInfoPresenter {
        return impl
    }

    /**
     * Unscoped, so each Provider.get() asks the fragment again, and the result can be null before
     * user info has loaded.
     */
    @Provides
    fun userInfo(fragment: YYAnchorProgramInfoComponent): EntUserInfo? {
        return fragment.currentUserInfo()
    }

    @Provides
    @FragmentScope
    fun fragmentManager(fragment: YYAnchorProgramInfoComponent): FragmentManager {
        return fragment.childFragmentManager
    }

    @Provides
    @Named("avatar")
    fun avatarUrl(fragment: YYAnchorProgramInfoComponent): String? {
        return fragment.getAvatarCache()
    }

}
