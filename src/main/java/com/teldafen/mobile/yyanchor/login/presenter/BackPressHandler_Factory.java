/*
 * Creates BackPressHandler for Dagger from providers of the ToMainActivityCore and the
 * FragmentActivity. Both are queried each time get is called, so this class caches no instance.
 */
package com.teldafen.mobile.yyanchor.login.presenter;

import android.support.v4.app.FragmentActivity;
import com.teldafen.mobile.yyanchor.core.activity.ToMainActivityCore;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class BackPressHandler_Factory implements Factory<BackPressHandler> {
  private final Provider<ToMainActivityCore> toMainActivityProvider;

  private final Provider<FragmentActivity> contextProvider;

  public BackPressHandler_Factory(Provider<ToMainActivityCore> toMainActivityProvider, Provider<FragmentActivity> contextProvider) {
    this.toMainActivityProvider = toMainActivityProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public BackPressHandler get() {
    return provideInstance(toMainActivityProvider, contextProvider);
  }

  public static BackPressHandler provideInstance(Provider<ToMainActivityCore> toMainActivityProvider, Provider<FragmentActivity> contextProvider) {
    // ToMainActivityCore is resolved first. The Kotlin constructor rejects a null toMainActivity,
    // whereas a null activity is accepted and stored.
    return new BackPressHandler(toMainActivityProvider.get(), contextProvider.get());
  }

  public static BackPressHandler_Factory create(Provider<ToMainActivityCore> toMainActivityProvider, Provider<FragmentActivity> contextProvider) {
    return new BackPressHandler_Factory(toMainActivityProvider, contextProvider);
  }

  /**
   * Direct construction path with no providers involved.
   */
  public static BackPressHandler newBackPressHandler(ToMainActivityCore toMainActivity, FragmentActivity context) {
    return new BackPressHandler(toMainActivity, context);
  }
}
