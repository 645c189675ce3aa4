/*
 * Builds YYAnchorProgramPresenter from three providers. The user-info and avatar providers are
 * passed through unresolved, so the presenter can read them later. The FragmentManager is resolved
 * once, when the presenter is constructed.
 */
package com.teldafen.mobile.yyanchor.component.program.presenter;

import android.support.v4.app.FragmentManager;
import com.garvato.core.profile.EntUserInfo;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class YYAnchorProgramPresenter_Factory implements Factory<YYAnchorProgramPresenter> {
  private final Provider<EntUserInfo> userInfoGetterProvider;

  private final Provider<FragmentManager> fmProvider;

  private final Provider<String> avatarProvider;

  /**
   * Only stores the providers; nothing is resolved until get.
   */
  public YYAnchorProgramPresenter_Factory(Provider<EntUserInfo> userInfoGetterProvider, Provider<FragmentManager> fmProvider, Provider<String> avatarProvider) {
    this.userInfoGetterProvider = userInfoGetterProvider;
    this.fmProvider = fmProvider;
    this.avatarProvider = avatarProvider;
  }

  @Override
  public YYAnchorProgramPresenter get() {
    return provideInstance(userInfoGetterProvider, fmProvider, avatarProvider);
  }

  public static YYAnchorProgramPresenter provideInstance(Provider<EntUserInfo> userInfoGetterProvider, Provider<FragmentManager> fmProvider, Provider<String> avatarProvider) {
    // fmProvider.get runs here, so the FragmentManager provider, with its null check, runs each
    // time a presenter is built.
    return new YYAnchorProgramPresenter(userInfoGetterProvider, fmProvider.get(), avatarProvider);
  }

  public static YYAnchorProgramPresenter_Factory create(Provider<EntUserInfo> userInfoGetterProvider, Provider<FragmentManager> fmProvider, Provider<String> avatarProvider) {
    return new YYAnchorProgramPresenter_Factory(userInfoGetterProvider, fmProvider, avatarProvider);
  }

  /**
   * For callers that already hold a FragmentManager; it skips fmProvider entirely.
   */
  public static YYAnchorProgramPresenter newYYAnchorProgramPresenter(Provider<EntUserInfo> userInfoGetter, FragmentManager fm, Provider<String> avatar) {
    return new YYAnchorProgramPresenter(userInfoGetter, fm, avatar);
  }
}
