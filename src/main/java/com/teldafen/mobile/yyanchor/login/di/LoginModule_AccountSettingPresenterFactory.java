/*
 * Turns an AccountSettingPresenter into a LoginPresenter for injection. Each get takes the
 * delegate from delegateProvider and hands it to LoginModule.accountSettingPresenter, returning
 * its result. The static create, provideInstance and proxyAccountSettingPresenter let callers
 * build the factory or the value without an existing factory.
 */
package com.teldafen.mobile.yyanchor.login.di;

import com.teldafen.mobile.yyanchor.login.presenter.AccountSettingPresenter;
import com.teldafen.mobile.yyanchor.login.presenter.LoginPresenter;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class LoginModule_AccountSettingPresenterFactory implements Factory<LoginPresenter> {
  private final LoginModule module;

  private final Provider<AccountSettingPresenter> delegateProvider;

  public LoginModule_AccountSettingPresenterFactory(LoginModule module, Provider<AccountSettingPresenter> delegateProvider) {
    this.module = module;
    this.delegateProvider = delegateProvider;
  }

  @Override
  public LoginPresenter get() {
    return provideInstance(module, delegateProvider);
  }

  public static LoginPresenter provideInstance(LoginModule module, Provider<AccountSettingPresenter> delegateProvider) {
    // delegateProvider.get runs on every call, so nothing is cached here.
    return proxyAccountSettingPresenter(module, delegateProvider.get());
  }

  public static LoginModule_AccountSettingPresenterFactory create(LoginModule module, Provider<AccountSettingPresenter> delegateProvider) {
    return new LoginModule_AccountSettingPresenterFactory(module, delegateProvider);
  }

  public static LoginPresenter proxyAccountSettingPresenter(LoginModule instance, AccountSettingPresenter delegate) {
    // A null from accountSettingPresenter becomes a NullPointerException with this message.
    return Preconditions.checkNotNull(instance.accountSettingPresenter(delegate), "Cannot return null from a non-@Nullable @Provides method");
  }
}
