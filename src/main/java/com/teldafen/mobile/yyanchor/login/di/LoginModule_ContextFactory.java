/*
 * Supplies the FragmentActivity for the login graph. Each get takes a LoginFragment from
 * fragmentProvider and returns what LoginModule.context makes of it. Unlike the presenter
 * factories beside it, the binding is @Nullable and has no null check, so null reaches the
 * injection point unchanged.
 */
package com.teldafen.mobile.yyanchor.login.di;

import android.support.annotation.Nullable;
import android.support.v4.app.FragmentActivity;
import com.teldafen.mobile.yyanchor.login.ui.LoginFragment;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class LoginModule_ContextFactory implements Factory<FragmentActivity> {
  private final LoginModule module;

  private final Provider<LoginFragment> fragmentProvider;

  public LoginModule_ContextFactory(LoginModule module, Provider<LoginFragment> fragmentProvider) {
    this.module = module;
    this.fragmentProvider = fragmentProvider;
  }

  @Override
  @Nullable
  public FragmentActivity get() {
    return provideInstance(module, fragmentProvider);
  }

  @Nullable
  public static FragmentActivity provideInstance(LoginModule module, Provider<LoginFragment> fragmentProvider) {
    // A fragment is fetched on every get; nothing is cached.
    return proxyContext(module, fragmentProvider.get());
  }

  public static LoginModule_ContextFactory create(LoginModule module, Provider<LoginFragment> fragmentProvider) {
    return new LoginModule_ContextFactory(module, fragmentProvider);
  }

  @Nullable
  public static FragmentActivity proxyContext(LoginModule instance, LoginFragment fragment) {
    return instance.context(fragment);
  }
}
