/*
 * Constructs AccountSettingPresenter for Dagger from providers of the FragmentActivity and the
 * LoginUi, and resolves both on every call to get.
 */
package com.teldafen.mobile.yyanchor.login.presenter;

import android.support.v4.app.FragmentActivity;
import com.teldafen.mobile.yyanchor.login.ui.LoginUi;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class AccountSettingPresenter_Factory implements Factory<AccountSettingPresenter> {
  private final Provider<FragmentActivity> contextProvider;

  private final Provider<LoginUi> uiProvider;

  public AccountSettingPresenter_Factory(Provider<FragmentActivity> contextProvider, Provider<LoginUi> uiProvider) {
    this.contextProvider = contextProvider;
    this.uiProvider = uiProvider;
  }

  @Override
  public AccountSettingPresenter get() {
    return provideInstance(contextProvider, uiProvider);
  }

  public static AccountSettingPresenter provideInstance(Provider<FragmentActivity> contextProvider, Provider<LoginUi> uiProvider) {
    // The context is read before the ui. The Kotlin constructor accepts a null context but throws
    // if ui is null.
    return new AccountSettingPresenter(contextProvider.get(), uiProvider.get());
  }

  public static AccountSettingPresenter_Factory create(Provider<FragmentActivity> contextProvider, Provider<LoginUi> uiProvider) {
    return new AccountSettingPresenter_Factory(contextProvider, uiProvider);
  }

  /**
   * Builds the presenter from values already in hand and skips the providers, for callers that
   * resolve the dependencies themselves.
   */
  public static AccountSettingPresenter newAccountSettingPresenter(FragmentActivity context, LoginUi ui) {
    return new AccountSettingPresenter(context, ui);
  }
}
