/*
 * Constructs BindPhonePresenter from four providers: get() calls provideInstance, which pulls one
 * value from each provider and passes them to the constructor. create wraps the providers in a new
 * factory, and newBindPhonePresenter builds a presenter from values already in hand.
 */
package com.teldafen.mobile.yyanchor.setting.safecenter.presenter;

import android.support.v4.app.FragmentActivity;
import com.teldafen.mobile.yyanchor.setting.safecenter.model.BindPhoneRepository;
import com.teldafen.mobile.yyanchor.setting.safecenter.ui.SafeCenterUi;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class BindPhonePresenter_Factory implements Factory<BindPhonePresenter> {
  /**
   * Keyed on an unqualified Boolean, the same key RealNamePresenter_Factory asks for, so both
   * presenters receive the value of one shared binding.
   */
  private final Provider<Boolean> enableProvider;

  private final Provider<FragmentActivity> contextProvider;

  private final Provider<SafeCenterUi.BindPhoneUi> uiProvider;

  private final Provider<BindPhoneRepository> repositoryProvider;

  public BindPhonePresenter_Factory(Provider<Boolean> enableProvider, Provider<FragmentActivity> contextProvider, Provider<SafeCenterUi.BindPhoneUi> uiProvider, Provider<BindPhoneRepository> repositoryProvider) {
    this.enableProvider = enableProvider;
    this.contextProvider = contextProvider;
    this.uiProvider = uiProvider;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public BindPhonePresenter get() {
    return provideInstance(enableProvider, contextProvider, uiProvider, repositoryProvider);
  }

  public static BindPhonePresenter provideInstance(Provider<Boolean> enableProvider, Provider<FragmentActivity> contextProvider, Provider<SafeCenterUi.BindPhoneUi> uiProvider, Provider<BindPhoneRepository> repositoryProvider) {
    // Java evaluates arguments left to right, so the providers are called in the order enable,
    // context, ui, repository, once each for every presenter built.
    return new BindPhonePresenter(enableProvider.get(), contextProvider.get(), uiProvider.get(), repositoryProvider.get());
  }

  public static BindPhonePresenter_Factory create(Provider<Boolean> enableProvider, Provider<FragmentActivity> contextProvider, Provider<SafeCenterUi.BindPhoneUi> uiProvider, Provider<BindPhoneRepository> repositoryProvider) {
    return new BindPhonePresenter_Factory(enableProvider, contextProvider, uiProvider, repositoryProvider);
  }

  /**
   * The Kotlin constructor takes a primitive boolean, so passing a null enable fails with a
   * NullPointerException when it is unboxed.
   */
  public static BindPhonePresenter newBindPhonePresenter(Boolean enable, FragmentActivity context, SafeCenterUi.BindPhoneUi ui, BindPhoneRepository repository) {
    return new BindPhonePresenter(enable, context, ui, repository);
  }
}
