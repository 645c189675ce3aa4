/*
 * Constructs ViolationQueryPresenter through its @Inject constructor;
 * ViolationQueryModule.presenter then takes that instance and adds it to the presenter set. get()
 * and provideInstance read each provider once and call the constructor.
 */
package com.teldafen.mobile.yyanchor.setting.safecenter.presenter;

import android.support.v4.app.FragmentActivity;
import com.teldafen.mobile.yyanchor.setting.safecenter.ui.SafeCenterUi;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class ViolationQueryPresenter_Factory implements Factory<ViolationQueryPresenter> {
  private final Provider<FragmentActivity> contextProvider;

  /**
   * Bound by ViolationQueryModule.ui, which returns the SafeCenterActivity; the context provider
   * is also fed from that activity binding.
   */
  private final Provider<SafeCenterUi.ViolationQueryUi> uiProvider;

  public ViolationQueryPresenter_Factory(Provider<FragmentActivity> contextProvider, Provider<SafeCenterUi.ViolationQueryUi> uiProvider) {
    this.contextProvider = contextProvider;
    this.uiProvider = uiProvider;
  }

  @Override
  public ViolationQueryPresenter get() {
    return provideInstance(contextProvider, uiProvider);
  }

  public static ViolationQueryPresenter provideInstance(Provider<FragmentActivity> contextProvider, Provider<SafeCenterUi.ViolationQueryUi> uiProvider) {
    // Each call builds a separate presenter, and nothing is cached in the factory.
    return new ViolationQueryPresenter(contextProvider.get(), uiProvider.get());
  }

  public static ViolationQueryPresenter_Factory create(Provider<FragmentActivity> contextProvider, Provider<SafeCenterUi.ViolationQueryUi> uiProvider) {
    return new ViolationQueryPresenter_Factory(contextProvider, uiProvider);
  }

  public static ViolationQueryPresenter newViolationQueryPresenter(FragmentActivity context, SafeCenterUi.ViolationQueryUi ui) {
    return new ViolationQueryPresenter(context, ui);
  }
}
