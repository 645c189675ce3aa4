/*
 * Constructs AccountListPresenter for Dagger from providers of the FragmentActivity, the
 * PasswordLoginPresenter and the LoginUi. Each get resolves all three providers and calls the
 * constructor directly. newAccountListPresenter does the same with values the caller already
 * holds.
 */
package com.teldafen.mobile.yyanchor.login.presenter;

import android.support.v4.app.FragmentActivity;
import com.teldafen.mobile.yyanchor.login.ui.LoginUi;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class AccountListPresenter_Factory implements Factory<AccountListPresenter> {
  private final Provider<FragmentActivity> contextProvider;

  private final Provider<PasswordLoginPresenter> passwordLoginPresenterProvider;

  private final Provider<LoginUi> uiProvider;

  public AccountListPresenter_Factory(Provider<FragmentActivity> contextProvider, Provider<PasswordLoginPresenter> passwordLoginPresenterProvider, Provider<LoginUi> uiProvider) {
    this.contextProvider = contextProvider;
    this.passwordLoginPresenterProvider = passwordLoginPresenterProvider;
    this.uiProvider = uiProvider;
  }

  @Override
  public AccountListPresenter get() {
    return provideInstance(contextProvider, passwordLoginPresenterProvider, uiProvider);
  }

  public static AccountListPresenter provideInstance(Provider<FragmentActivity> contextProvider, Provider<PasswordLoginPresenter> passwordLoginPresenterProvider, Provider<LoginUi> uiProvider) {
    // The providers are read in parameter order: context first, then the password presenter, then
    // the UI. No null check is applied here. Kotlin's constructor checks reject a null
    // passwordLoginPresenter or ui, while a null context is accepted.
    return new AccountListPresenter(contextProvider.get(), passwordLoginPresenterProvider.get(), uiProvider.get());
  }

  public static AccountListPresenter_Factory create(Provider<FragmentActivity> contextProvider, Provider<PasswordLoginPresenter> passwordLoginPresenterProvider, Provider<LoginUi> uiProvider) {
    return new AccountListPresenter_Factory(contextProvider, passwordLoginPresenterProvider, uiProvider);
  }

  public static AccountListPresenter newAccountListPresenter(FragmentActivity context, PasswordLoginPresenter passwordLoginPresenter, LoginUi ui) {
    return new AccountListPresenter(context, passwordLoginPresenter, ui);
  }
}
