/*
 * Turns a YYAnchorProgramPresenter into the IProgramInfoPresenter interface. get takes an instance
 * from implProvider and returns what the module's presenter method makes of it.
 */
package com.teldafen.mobile.yyanchor.component.program.di;

import com.teldafen.mobile.yyanchor.component.program.presenter.YYAnchorProgramPresenter;
import com.yy.mobile.ui.programinfo.mvp.IProgramInfoPresenter;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class YYAnchorProgramInfoModule_PresenterFactory implements Factory<IProgramInfoPresenter> {
  private final YYAnchorProgramInfoModule module;

  private final Provider<YYAnchorProgramPresenter> implProvider;

  public YYAnchorProgramInfoModule_PresenterFactory(YYAnchorProgramInfoModule module, Provider<YYAnchorProgramPresenter> implProvider) {
    this.module = module;
    this.implProvider = implProvider;
  }

  @Override
  public IProgramInfoPresenter get() {
    return provideInstance(module, implProvider);
  }

  public static IProgramInfoPresenter provideInstance(YYAnchorProgramInfoModule module, Provider<YYAnchorProgramPresenter> implProvider) {
    // implProvider is asked on every call, so this class adds no caching of its own.
    return proxyPresenter(module, implProvider.get());
  }

  public static YYAnchorProgramInfoModule_PresenterFactory create(YYAnchorProgramInfoModule module, Provider<YYAnchorProgramPresenter> implProvider) {
    return new YYAnchorProgramInfoModule_PresenterFactory(module, implProvider);
  }

  public static IProgramInfoPresenter proxyPresenter(YYAnchorProgramInfoModule instance, YYAnchorProgramPresenter impl) {
    // A null from the module's presenter method throws a NullPointerException with this message
    // instead of being injected into the fragment's presenter field.
    return Preconditions.checkNotNull(instance.presenter(impl), "Cannot return null from a non-@Nullable @Provides method");
  }
}
