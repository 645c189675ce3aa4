/*
 * Provides the FragmentManager. Each get takes the current YYAnchorProgramInfoComponent from its
 * provider and passes it to the module's fragmentManager. Unlike the nullable avatar and user-info
 * providers, it does not let null through.
 */
package com.teldafen.mobile.yyanchor.component.program.di;

import android.support.v4.app.FragmentManager;
import com.teldafen.mobile.yyanchor.component.program.ui.YYAnchorProgramInfoComponent;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class YYAnchorProgramInfoModule_FragmentManagerFactory implements Factory<FragmentManager> {
  private final YYAnchorProgramInfoModule module;

  private final Provider<YYAnchorProgramInfoComponent> fragmentProvider;

  public YYAnchorProgramInfoModule_FragmentManagerFactory(YYAnchorProgramInfoModule module, Provider<YYAnchorProgramInfoComponent> fragmentProvider) {
    this.module = module;
    this.fragmentProvider = fragmentProvider;
  }

  @Override
  public FragmentManager get() {
    return provideInstance(module, fragmentProvider);
  }

  public static FragmentManager provideInstance(YYAnchorProgramInfoModule module, Provider<YYAnchorProgramInfoComponent> fragmentProvider) {
    return proxyFragmentManager(module, fragmentProvider.get());
  }

  /**
   * Builds nothing yet; the module method runs only on get.
   */
  public static YYAnchorProgramInfoModule_FragmentManagerFactory create(YYAnchorProgramInfoModule module, Provider<YYAnchorProgramInfoComponent> fragmentProvider) {
    return new YYAnchorProgramInfoModule_FragmentManagerFactory(module, fragmentProvider);
  }

  public static FragmentManager proxyFragmentManager(YYAnchorProgramInfoModule instance, YYAnchorProgramInfoComponent fragment) {
    // checkNotNull throws a NullPointerException with this message if the module returns null, so
    // a null manager fails here rather than being passed to YYAnchorProgramPresenter's
    // constructor.
    return Preconditions.checkNotNull(instance.fragmentManager(fragment), "Cannot return null from a non-@Nullable @Provides method");
  }
}
