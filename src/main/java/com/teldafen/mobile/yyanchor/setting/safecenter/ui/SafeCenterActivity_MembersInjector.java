/*
 * Fills SafeCenterActivity's presenter field: injectMembers takes the multibound
 * Set<SafeCenterPresenter> from presenterProvider and writes it through injectPresenter. Until
 * this runs, reading the lateinit field throws UninitializedPropertyAccessException.
 */
package com.teldafen.mobile.yyanchor.setting.safecenter.ui;

import com.teldafen.mobile.yyanchor.setting.safecenter.presenter.SafeCenterPresenter;
import dagger.MembersInjector;
import java.util.Set;
import javax.inject.Provider;

public final class SafeCenterActivity_MembersInjector implements MembersInjector<SafeCenterActivity> {
  private final Provider<Set<SafeCenterPresenter>> presenterProvider;

  public SafeCenterActivity_MembersInjector(Provider<Set<SafeCenterPresenter>> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<SafeCenterActivity> create(Provider<Set<SafeCenterPresenter>> presenterProvider) {
    return new SafeCenterActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(SafeCenterActivity instance) {
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(SafeCenterActivity instance, Set<SafeCenterPresenter> presenter) {
    instance.presenter = presenter;
  }
}
