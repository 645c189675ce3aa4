/*
 * Fills LoginFragment's two @Inject lateinit fields from providers. injectMembers resolves the
 * presenter first and then the back-press handler, and assigns each one straight to its field.
 */
package com.teldafen.mobile.yyanchor.login.ui;

import com.teldafen.mobile.yyanchor.login.presenter.BackPressHandler;
import com.teldafen.mobile.yyanchor.login.presenter.LoginPresenter;
import dagger.MembersInjector;
import javax.inject.Provider;

public final class LoginFragment_MembersInjector implements MembersInjector<LoginFragment> {
  private final Provider<LoginPresenter> presenterProvider;

  private final Provider<BackPressHandler> backPressHandlerProvider;

  public LoginFragment_MembersInjector(Provider<LoginPresenter> presenterProvider, Provider<BackPressHandler> backPressHandlerProvider) {
    this.presenterProvider = presenterProvider;
    this.backPressHandlerProvider = backPressHandlerProvider;
  }

  public static MembersInjector<LoginFragment> create(Provider<LoginPresenter> presenterProvider, Provider<BackPressHandler> backPressHandlerProvider) {
    return new LoginFragment_MembersInjector(presenterProvider, backPressHandlerProvider);
  }

  /**
   * This must run before the fragment reads presenter or backPressHandler, because reading a
   * lateinit property before assignment throws UninitializedPropertyAccessException.
   */
  @Override
  public void injectMembers(LoginFragment instance) {
    injectPresenter(instance, presenterProvider.get());
    injectBackPressHandler(instance, backPressHandlerProvider.get());
  }

  public static void injectPresenter(LoginFragment instance, LoginPresenter presenter) {
    // A lateinit property exposes its backing field with the setter's visibility, here public, so
    // Java can assign it directly. The method is static so a component can inject a value it has
    // already resolved.
    instance.presenter = presenter;
  }

  public static void injectBackPressHandler(LoginFragment instance, BackPressHandler backPressHandler) {
    instance.backPressHandler = backPressHandler;
  }
}
