/*
 * Registers VivoAnchorProgramInfoComponent for member injection through a fragment-scoped
 * subcomponent that uses VivoAnchorProgramInfoModule.
 */
package com.teldafen.mobile.vivoanchor.di.module

import com.teldafen.mobile.vivoanchor.component.program.di.VivoAnchorProgramInfoModule
import com.teldafen.mobile.vivoanchor.component.program.ui.VivoAnchorProgramInfoComponent
import com.yy.mobile.di.mark.FragmentScope
import dagger.Module
import dagger.android.ContributesAndroidInjector

/**
 * The vivoanchor pages that the graph injects.
 */
@Module
interface VivoAnchorBusinessModule {

    /**
     * FragmentScope limits each scoped binding, such as the presenter, to one instance per
     * fragment's subcomponent.
     */
    @FragmentScope
    @ContributesAndroidInjector(modules = [VivoAnchorProgramInfoModule::class])
    fun programInfoComponent(): VivoAnchorProgramInfoComponent
}
