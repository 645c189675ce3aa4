/*
 * Constructs PrivacyCheckPresenter for Dagger from providers of the FragmentActivity, the
 * PasswordLoginPresenter and the LoginUi. It mirrors AccountListPresenter_Factory, so both
 * presenters take the same three kinds of dependency.
 */
package com.teldafen.mobile.yyanchor.login.presenter;

import android.support.v4.app.FragmentActivity;
import com.teldafen.mobile.yyanchor.login.ui.LoginUi;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class PrivacyCheckPresenter_Factory implements Factory<PrivacyCheckPresenter> {
  private final Provider<FragmentActivity> contextProvider;

  /**
   * This factory simply calls get on this provider. Whether the result is the same object
   * AccountListPresenter receives depends on how the binding behind the provider is scoped.
   */
  private final Provider<PasswordLoginPresenter> passwordLoginPresenterProvider;

  private final Provider<LoginUi> uiProvider;

  public PrivacyCheckPresenter_Factory(Provider<FragmentActivity> contextProvider, Provider<PasswordLoginPresenter> passwordLoginPresenterProvider, Provider<LoginUi> uiProvider) {
    this.contextProvider = contextProvider;
    this.passwordLoginPresenterProvider = passwordLoginPresenterProvider;
    this.uiProvider = uiProvider;
  }

  @Override
  public PrivacyCheckPresenter get() {
    return provideInstance(contextProvider, passwordLoginPresenterProvider, uiProvider);
  }

  public static PrivacyCheckPresenter provideInstance(Provider<FragmentActivity> contextProvider, Provider<PasswordLoginPresenter> passwordLoginPresenterProvider, Provider<LoginUi> uiProvider) {
    // Resolves context, password presenter and UI in that order. Only context may be null, because
    // the Kotlin constructor checks the other two.
    return new PrivacyCheckPresenter(contextProvider.get(), passwordLoginPresenterProvider.get(), uiProvider.get());
  }

  public static PrivacyCheckPresenter_Factory create(Provider<FragmentActivity> contextProvider, Provider<PasswordLoginPresenter> passwordLoginPresenterProvider, Provider<LoginUi> uiProvider) {
    return new PrivacyCheckPresenter_Factory(contextProvider, passwordLoginPresenterProvider, uiProvider);
  }

  public static PrivacyCheckPresenter newPrivacyCheckPresenter(FragmentActivity context, PasswordLoginPresenter passwordLoginPresenter, LoginUi ui) {
    return new PrivacyCheckPresenter(context, passwordLoginPresenter, ui);
  }
}
