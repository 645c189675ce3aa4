/*
 * Supplies a LoginPresenter built by LoginModule.accountListPresenter from an
 * AccountListPresenter. get obtains that presenter from delegateProvider on each call, through
 * provideInstance and proxyAccountListPresenter. The factory keeps only the module and provider;
 * create and the constructor do nothing beyond storing them.
 */
package com.teldafen.mobile.yyanchor.login.di;

import com.teldafen.mobile.yyanchor.login.presenter.AccountListPresenter;
import com.teldafen.mobile.yyanchor.login.presenter.LoginPresenter;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class LoginModule_AccountListPresenterFactory implements Factory<LoginPresenter> {
  private final LoginModule module;

  private final Provider<AccountListPresenter> delegateProvider;

  public LoginModule_AccountListPresenterFactory(LoginModule module, Provider<AccountListPresenter> delegateProvider) {
    this.module = module;
    this.delegateProvider = delegateProvider;
  }

  @Override
  public LoginPresenter get() {
    return provideInstance(module, delegateProvider);
  }

  public static LoginPresenter provideInstance(LoginModule module, Provider<AccountListPresenter> delegateProvider) {
    // Calls the provider once per get; whether the delegate is shared depends on its binding.
    return proxyAccountListPresenter(module, delegateProvider.get());
  }

  public static LoginModule_AccountListPresenterFactory create(LoginModule module, Provider<AccountListPresenter> delegateProvider) {
    return new LoginModule_AccountListPresenterFactory(module, delegateProvider);
  }

  public static LoginPresenter proxyAccountListPresenter(LoginModule instance, AccountListPresenter delegate) {
    // Fails with NullPointerException if the module returns null.
    return Preconditions.checkNotNull(instance.accountListPresenter(delegate), "Cannot return null from a non-@Nullable @Provides method");
  }
}
