/*
 * Supplies one LoginPresenter made from a whole Set<LoginPresenter>. Each get fetches the set from
 * delegateProvider and hands it to LoginModule.presenter, returning its result. How the set's
 * members are combined or chosen is up to that module method.
 */
package com.teldafen.mobile.yyanchor.login.di;

import com.teldafen.mobile.yyanchor.login.presenter.LoginPresenter;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import java.util.Set;
import javax.inject.Provider;

public final class LoginModule_PresenterFactory implements Factory<LoginPresenter> {
  private final LoginModule module;

  private final Provider<Set<LoginPresenter>> delegateProvider;

  public LoginModule_PresenterFactory(LoginModule module, Provider<Set<LoginPresenter>> delegateProvider) {
    this.module = module;
    this.delegateProvider = delegateProvider;
  }

  @Override
  public LoginPresenter get() {
    return provideInstance(module, delegateProvider);
  }

  public static LoginPresenter provideInstance(LoginModule module, Provider<Set<LoginPresenter>> delegateProvider) {
    // The set is fetched anew on every get.
    return proxyPresenter(module, delegateProvider.get());
  }

  public static LoginModule_PresenterFactory create(LoginModule module, Provider<Set<LoginPresenter>> delegateProvider) {
    return new LoginModule_PresenterFactory(module, delegateProvider);
  }

  public static LoginPresenter proxyPresenter(LoginModule instance, Set<LoginPresenter> delegate) {
    // A null from presenter throws NullPointerException.
    return Preconditions.checkNotNull(instance.presenter(delegate), "Cannot return null from a non-@Nullable @Provides method");
  }
}
