/*
 * Constructs RealNamePresenter from three providers: get() goes through provideInstance, which
 * draws one value from each and calls the constructor, while newRealNamePresenter takes the values
 * directly.
 */
package com.teldafen.mobile.yyanchor.setting.safecenter.presenter;

import android.support.v4.app.FragmentActivity;
import com.teldafen.mobile.yyanchor.setting.safecenter.ui.SafeCenterUi;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class RealNamePresenter_Factory implements Factory<RealNamePresenter> {
  /**
   * Unqualified Boolean key, shared with BindPhonePresenter_Factory's enableProvider, so both
   * presenters see the value of the same binding.
   */
  private final Provider<Boolean> enableProvider;

  private final Provider<FragmentActivity> contextProvider;

  private final Provider<SafeCenterUi.RealNameUi> uiProvider;

  public RealNamePresenter_Factory(Provider<Boolean> enableProvider, Provider<FragmentActivity> contextProvider, Provider<SafeCenterUi.RealNameUi> uiProvider) {
    this.enableProvider = enableProvider;
    this.contextProvider = contextProvider;
    this.uiProvider = uiProvider;
  }

  @Override
  public RealNamePresenter get() {
    return provideInstance(enableProvider, contextProvider, uiProvider);
  }

  public static RealNamePresenter provideInstance(Provider<Boolean> enableProvider, Provider<FragmentActivity> contextProvider, Provider<SafeCenterUi.RealNameUi> uiProvider) {
    // A new presenter on every call; arguments are fetched left to right, with enable first.
    return new RealNamePresenter(enableProvider.get(), contextProvider.get(), uiProvider.get());
  }

  public static RealNamePresenter_Factory create(Provider<Boolean> enableProvider, Provider<FragmentActivity> contextProvider, Provider<SafeCenterUi.RealNameUi> uiProvider) {
    return new RealNamePresenter_Factory(enableProvider, contextProvider, uiProvider);
  }

  /**
   * enable is boxed here but primitive in the Kotlin constructor, so a null throws
   * NullPointerException on unboxing.
   */
  public static RealNamePresenter newRealNamePresenter(Boolean enable, FragmentActivity context, SafeCenterUi.RealNameUi ui) {
    return new RealNamePresenter(enable, context, ui);
  }
}
