/*
 * Assembles PasswordLoginPresenter for Dagger from four providers: the FragmentActivity, the
 * VerifyHandler, the ToMainActivityCore and the LoginUi. The factory holds no state besides these
 * providers. Every get builds a presenter by resolving each provider once, in constructor order.
 */
package com.teldafen.mobile.yyanchor.login.presenter;

import android.support.v4.app.FragmentActivity;
import com.teldafen.mobile.magnet.core.verify.VerifyHandler;
import com.teldafen.mobile.yyanchor.core.activity.ToMainActivityCore;
import com.teldafen.mobile.yyanchor.login.ui.LoginUi;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class PasswordLoginPresenter_Factory implements Factory<PasswordLoginPresenter> {
  private final Provider<FragmentActivity> contextProvider;

  /**
   * If this provider is backed by LoginModule's verifyHandler binding, it can yield null. The
   * constructor's VerifyHandler? parameter accepts that.
   */
  private final Provider<VerifyHandler> verifyHandlerProvider;

  private final Provider<ToMainActivityCore> toMainActivityProvider;

  private final Provider<LoginUi> uiProvider;

  public PasswordLoginPresenter_Factory(Provider<FragmentActivity> contextProvider, Provider<VerifyHandler> verifyHandlerProvider, Provider<ToMainActivityCore> toMainActivityProvider, Provider<LoginUi> uiProvider) {
    this.contextProvider = contextProvider;
    this.verifyHandlerProvider = verifyHandlerProvider;
    this.toMainActivityProvider = toMainActivityProvider;
    this.uiProvider = uiProvider;
  }

  @Override
  public PasswordLoginPresenter get() {
    return provideInstance(contextProvider, verifyHandlerProvider, toMainActivityProvider, uiProvider);
  }

  public static PasswordLoginPresenter provideInstance(Provider<FragmentActivity> contextProvider, Provider<VerifyHandler> verifyHandlerProvider, Provider<ToMainActivityCore> toMainActivityProvider, Provider<LoginUi> uiProvider) {
    // The order of resolution is context, verify handler, main-activity core, then UI. Null is
    // tolerated only for context and verifyHandler; Kotlin's parameter checks throw for a null
    // toMainActivity or ui.
    return new PasswordLoginPresenter(contextProvider.get(), verifyHandlerProvider.get(), toMainActivityProvider.get(), uiProvider.get());
  }

  public static PasswordLoginPresenter_Factory create(Provider<FragmentActivity> contextProvider, Provider<VerifyHandler> verifyHandlerProvider, Provider<ToMainActivityCore> toMainActivityProvider, Provider<LoginUi> uiProvider) {
    return new PasswordLoginPresenter_Factory(contextProvider, verifyHandlerProvider, toMainActivityProvider, uiProvider);
  }

  /**
   * Same construction, using values the caller already holds.
   */
  public static PasswordLoginPresenter newPasswordLoginPresenter(FragmentActivity context, VerifyHandler verifyHandler, ToMainActivityCore toMainActivity, LoginUi ui) {
    return new PasswordLoginPresenter(context, verifyHandler, toMainActivity, ui);
  }
}
