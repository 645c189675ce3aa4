/*
 * Fills the presenter field of a YYAnchorProgramInfoComponent from a Provider of
 * IProgramInfoPresenter, taking a value from the provider on each injectMembers.
 */
package com.teldafen.mobile.yyanchor.component.program.ui;

import com.yy.mobile.ui.programinfo.mvp.IProgramInfoPresenter;
import dagger.MembersInjector;
import javax.inject.Provider;

public final class YYAnchorProgramInfoComponent_MembersInjector implements MembersInjector<YYAnchorProgramInfoComponent> {
  private final Provider<IProgramInfoPresenter> presenterProvider;

  public YYAnchorProgramInfoComponent_MembersInjector(Provider<IProgramInfoPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<YYAnchorProgramInfoComponent> create(Provider<IProgramInfoPresenter> presenterProvider) {
    return new YYAnchorProgramInfoComponent_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(YYAnchorProgramInfoComponent instance) {
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(YYAnchorProgramInfoComponent instance, IProgramInfoPresenter presenter) {
    // Assigned directly, so the field must not be private. Each call overwrites any presenter set
    // before.
    instance.presenter = presenter;
  }
}
