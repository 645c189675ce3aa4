/*
 * Turns a BindPhonePresenter into the SafeCenterPresenter that BindPhoneModule.presenter adds to
 * the multibound set. The module method just returns its argument typed as the interface.
 */
package com.teldafen.mobile.yyanchor.setting.safecenter.di;

import com.teldafen.mobile.yyanchor.setting.safecenter.presenter.BindPhonePresenter;
import com.teldafen.mobile.yyanchor.setting.safecenter.presenter.SafeCenterPresenter;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class BindPhoneModule_PresenterFactory implements Factory<SafeCenterPresenter> {
  private final BindPhoneModule module;

  /**
   * Resolving this provider supplies the BindPhonePresenter itself; this factory adds no caching
   * of its own.
   */
  private final Provider<BindPhonePresenter> implProvider;

  public BindPhoneModule_PresenterFactory(BindPhoneModule module, Provider<BindPhonePresenter> implProvider) {
    this.module = module;
    this.implProvider = implProvider;
  }

  @Override
  public SafeCenterPresenter get() {
    return provideInstance(module, implProvider);
  }

  public static SafeCenterPresenter provideInstance(BindPhoneModule module, Provider<BindPhonePresenter> implProvider) {
    return proxyPresenter(module, implProvider.get());
  }

  public static BindPhoneModule_PresenterFactory create(BindPhoneModule module, Provider<BindPhonePresenter> implProvider) {
    return new BindPhoneModule_PresenterFactory(module, implProvider);
  }

  public static SafeCenterPresenter proxyPresenter(BindPhoneModule instance, BindPhonePresenter impl) {
    // If presenter returns null, this throws a NullPointerException with the message shown, so a
    // member of the set is never null.
    return Preconditions.checkNotNull(instance.presenter(impl), "Cannot return null from a non-@Nullable @Provides method");
  }
}
