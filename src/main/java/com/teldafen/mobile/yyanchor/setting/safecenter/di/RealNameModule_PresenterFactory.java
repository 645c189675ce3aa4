/*
 * Supplies RealNamePresenter as one SafeCenterPresenter of the multibound set. get resolves
 * implProvider and passes the presenter through RealNameModule.presenter, which returns it under
 * the interface type.
 */
package com.teldafen.mobile.yyanchor.setting.safecenter.di;

import com.teldafen.mobile.yyanchor.setting.safecenter.presenter.RealNamePresenter;
import com.teldafen.mobile.yyanchor.setting.safecenter.presenter.SafeCenterPresenter;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class RealNameModule_PresenterFactory implements Factory<SafeCenterPresenter> {
  private final RealNameModule module;

  /**
   * Each resolution of this provider yields the concrete presenter, and this factory stores
   * nothing besides the provider and the module.
   */
  private final Provider<RealNamePresenter> implProvider;

  public RealNameModule_PresenterFactory(RealNameModule module, Provider<RealNamePresenter> implProvider) {
    this.module = module;
    this.implProvider = implProvider;
  }

  @Override
  public SafeCenterPresenter get() {
    return provideInstance(module, implProvider);
  }

  public static SafeCenterPresenter provideInstance(RealNameModule module, Provider<RealNamePresenter> implProvider) {
    return proxyPresenter(module, implProvider.get());
  }

  public static RealNameModule_PresenterFactory create(RealNameModule module, Provider<RealNamePresenter> implProvider) {
    return new RealNameModule_PresenterFactory(module, implProvider);
  }

  public static SafeCenterPresenter proxyPresenter(RealNameModule instance, RealNamePresenter impl) {
    // If presenter returns null, this throws a NullPointerException with the message shown, so the
    // set never holds a null member.
    return Preconditions.checkNotNull(instance.presenter(impl), "Cannot return null from a non-@Nullable @Provides method");
  }
}
