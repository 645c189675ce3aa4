/*
 * Lets dagger.android inject the fragment YYAnchorProgramInfoComponent. The map entry keyed by its
 * class points to the Builder of a FragmentScope subcomponent built from
 * YYAnchorProgramInfoModule.
 */
package com.teldafen.mobile.yyanchor.di.module;

import android.support.v4.app.Fragment;
import dagger.android.support.FragmentKey;
import com.teldafen.mobile.yyanchor.component.program.ui.YYAnchorProgramInfoComponent;
import com.teldafen.mobile.yyanchor.component.program.di.YYAnchorProgramInfoModule;
import com.yy.mobile.di.mark.FragmentScope;
import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.IntoMap;

@Module(subcomponents = BusinessModule_ProgramInfoComponent.YYAnchorProgramInfoComponentSubcomponent.class)
public abstract class BusinessModule_ProgramInfoComponent {
  private BusinessModule_ProgramInfoComponent() {}

  @Binds
  @IntoMap
  @FragmentKey(YYAnchorProgramInfoComponent.class)
  abstract AndroidInjector.Factory<? extends Fragment> bindAndroidInjectorFactory(
      YYAnchorProgramInfoComponentSubcomponent.Builder builder);

  @Subcomponent(modules = YYAnchorProgramInfoModule.class)
  @FragmentScope
  public interface YYAnchorProgramInfoComponentSubcomponent extends AndroidInjector<YYAnchorProgramInfoComponent> {
    /**
     * A new subcomponent is built for each injected fragment, so FragmentScope objects are not
     * shared between fragments.
     */
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<YYAnchorProgramInfoComponent> {}
  }
}
