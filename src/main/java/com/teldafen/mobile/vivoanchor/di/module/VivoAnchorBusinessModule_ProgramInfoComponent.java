/*
 * Declares the subcomponent that injects one VivoAnchorProgramInfoComponent, and binds its builder
 * into the fragment-injector map under that class. The dispatching fragment injector looks up a
 * fragment's class, takes this builder, seeds it with the fragment, builds the subcomponent and
 * injects the fragment with it.
 */
package com.teldafen.mobile.vivoanchor.di.module;

import android.support.v4.app.Fragment;
import dagger.android.support.FragmentKey;
import com.teldafen.mobile.vivoanchor.component.program.ui.VivoAnchorProgramInfoComponent;
import com.teldafen.mobile.vivoanchor.component.program.di.VivoAnchorProgramInfoModule;
import com.yy.mobile.di.mark.FragmentScope;
import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.IntoMap;

@Module(subcomponents = VivoAnchorBusinessModule_ProgramInfoComponent.VivoAnchorProgramInfoComponentSubcomponent.class)
public abstract class VivoAnchorBusinessModule_ProgramInfoComponent {
  /**
   * The constructor is private because the module serves only as a holder of declarations.
   */
  private VivoAnchorBusinessModule_ProgramInfoComponent() {}

  @Binds
  @IntoMap
  @FragmentKey(VivoAnchorProgramInfoComponent.class)
  abstract AndroidInjector.Factory<? extends Fragment> bindAndroidInjectorFactory(
      VivoAnchorProgramInfoComponentSubcomponent.Builder builder);

  @Subcomponent(modules = VivoAnchorProgramInfoModule.class)
  @FragmentScope
  public interface VivoAnchorProgramInfoComponentSubcomponent extends AndroidInjector<VivoAnchorProgramInfoComponent> {
    /**
     * The builder must be seeded with the fragment before build(), or building fails.
     */
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<VivoAnchorProgramInfoComponent> {}
  }
}
