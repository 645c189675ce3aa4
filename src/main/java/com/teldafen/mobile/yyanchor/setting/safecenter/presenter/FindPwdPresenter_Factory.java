/*
 * Constructs FindPwdPresenter: get() delegates to provideInstance, which reads the context and UI
 * providers once each and calls the constructor, while newFindPwdPresenter does the same from
 * ready values.
 */
package com.teldafen.mobile.yyanchor.setting.safecenter.presenter;

import android.support.v4.app.FragmentActivity;
import com.teldafen.mobile.yyanchor.setting.safecenter.ui.SafeCenterUi;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class FindPwdPresenter_Factory implements Factory<FindPwdPresenter> {
  private final Provider<FragmentActivity> contextProvider;

  private final Provider<SafeCenterUi.FindPwdUi> uiProvider;

  public FindPwdPresenter_Factory(Provider<FragmentActivity> contextProvider, Provider<SafeCenterUi.FindPwdUi> uiProvider) {
    this.contextProvider = contextProvider;
    this.uiProvider = uiProvider;
  }

  @Override
  public FindPwdPresenter get() {
    return provideInstance(contextProvider, uiProvider);
  }

  public static FindPwdPresenter provideInstance(Provider<FragmentActivity> contextProvider, Provider<SafeCenterUi.FindPwdUi> uiProvider) {
    // contextProvider is read before uiProvider, and a new presenter is made on every call, so
    // repeated get() calls return separate objects.
    return new FindPwdPresenter(contextProvider.get(), uiProvider.get());
  }

  public static FindPwdPresenter_Factory create(Provider<FragmentActivity> contextProvider, Provider<SafeCenterUi.FindPwdUi> uiProvider) {
    return new FindPwdPresenter_Factory(contextProvider, uiProvider);
  }

  public static FindPwdPresenter newFindPwdPresenter(FragmentActivity context, SafeCenterUi.FindPwdUi ui) {
    return new FindPwdPresenter(context, ui);
  }
}
