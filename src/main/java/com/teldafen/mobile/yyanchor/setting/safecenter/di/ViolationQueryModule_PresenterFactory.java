/*
 * Produces the violation-query presenter as a SafeCenterPresenter set element: implProvider
 * supplies the ViolationQueryPresenter, ViolationQueryModule.presenter returns it upcast, and the
 * null check guards the result before it enters the set.
 */
package com.teldafen.mobile.yyanchor.setting.safecenter.di;

import com.teldafen.mobile.yyanchor.setting.safecenter.presenter.SafeCenterPresenter;
import com.teldafen.mobile.yyanchor.setting.safecenter.presenter.ViolationQueryPresenter;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class ViolationQueryModule_PresenterFactory implements Factory<SafeCenterPresenter> {
  private final ViolationQueryModule module;

  private final Provider<ViolationQueryPresenter> implProvider;

  public ViolationQueryModule_PresenterFactory(ViolationQueryModule module, Provider<ViolationQueryPresenter> implProvider) {
    this.module = module;
    this.implProvider = implProvider;
  }

  @Override
  public SafeCenterPresenter get() {
    return provideInstance(module, implProvider);
  }

  public static SafeCenterPresenter provideInstance(ViolationQueryModule module, Provider<ViolationQueryPresenter> implProvider) {
    // Each call asks implProvider for a presenter; whether that is a new object depends on
    // implProvider, since nothing is kept here.
    return proxyPresenter(module, implProvider.get());
  }

  public static ViolationQueryModule_PresenterFactory create(ViolationQueryModule module, Provider<ViolationQueryPresenter> implProvider) {
    return new ViolationQueryModule_PresenterFactory(module, implProvider);
  }

  public static SafeCenterPresenter proxyPresenter(ViolationQueryModule instance, ViolationQueryPresenter impl) {
    // presenter(impl) returns its own argument, so a null here could only come from a null impl,
    // which the public Kotlin function's parameter check rejects before this line.
    return Preconditions.checkNotNull(instance.presenter(impl), "Cannot return null from a non-@Nullable @Provides method");
  }
}
