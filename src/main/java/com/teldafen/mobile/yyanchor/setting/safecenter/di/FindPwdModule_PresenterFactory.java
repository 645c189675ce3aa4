/*
 * Provides FindPwdPresenter as a SafeCenterPresenter for the multibound set. It resolves
 * implProvider and passes the result through FindPwdModule.presenter, which returns it unchanged
 * under the interface type.
 */
package com.teldafen.mobile.yyanchor.setting.safecenter.di;

import com.teldafen.mobile.yyanchor.setting.safecenter.presenter.FindPwdPresenter;
import com.teldafen.mobile.yyanchor.setting.safecenter.presenter.SafeCenterPresenter;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class FindPwdModule_PresenterFactory implements Factory<SafeCenterPresenter> {
  private final FindPwdModule module;

  private final Provider<FindPwdPresenter> implProvider;

  public FindPwdModule_PresenterFactory(FindPwdModule module, Provider<FindPwdPresenter> implProvider) {
    this.module = module;
    this.implProvider = implProvider;
  }

  @Override
  public SafeCenterPresenter get() {
    return provideInstance(module, implProvider);
  }

  public static SafeCenterPresenter provideInstance(FindPwdModule module, Provider<FindPwdPresenter> implProvider) {
    // Nothing is cached in this class, so each call resolves implProvider again and relies on that
    // provider for any reuse.
    return proxyPresenter(module, implProvider.get());
  }

  public static FindPwdModule_PresenterFactory create(FindPwdModule module, Provider<FindPwdPresenter> implProvider) {
    return new FindPwdModule_PresenterFactory(module, implProvider);
  }

  public static SafeCenterPresenter proxyPresenter(FindPwdModule instance, FindPwdPresenter impl) {
    // If presenter returns null, this throws a NullPointerException with the message shown and
    // keeps null out of the presenter set.
    return Preconditions.checkNotNull(instance.presenter(impl), "Cannot return null from a non-@Nullable @Provides method");
  }
}
