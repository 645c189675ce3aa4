/*
 * Provides an EntUserInfo. Each get takes the current YYAnchorProgramInfoComponent and passes it
 * to the module's userInfo. The value is nullable and returned without a check, so callers must
 * handle null.
 */
package com.teldafen.mobile.yyanchor.component.program.di;

import android.support.annotation.Nullable;
import com.garvato.core.profile.EntUserInfo;
import com.teldafen.mobile.yyanchor.component.program.ui.YYAnchorProgramInfoComponent;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class YYAnchorProgramInfoModule_UserInfoFactory implements Factory<EntUserInfo> {
  private final YYAnchorProgramInfoModule module;

  private final Provider<YYAnchorProgramInfoComponent> fragmentProvider;

  public YYAnchorProgramInfoModule_UserInfoFactory(YYAnchorProgramInfoModule module, Provider<YYAnchorProgramInfoComponent> fragmentProvider) {
    this.module = module;
    this.fragmentProvider = fragmentProvider;
  }

  @Override
  @Nullable
  public EntUserInfo get() {
    return provideInstance(module, fragmentProvider);
  }

  /**
   * Nothing is stored here. YYAnchorProgramPresenter takes a Provider of EntUserInfo rather than a
   * value, so when it is given one like this, each get it makes reruns userInfo on the current
   * fragment.
   */
  @Nullable
  public static EntUserInfo provideInstance(YYAnchorProgramInfoModule module, Provider<YYAnchorProgramInfoComponent> fragmentProvider) {
    return proxyUserInfo(module, fragmentProvider.get());
  }

  public static YYAnchorProgramInfoModule_UserInfoFactory create(YYAnchorProgramInfoModule module, Provider<YYAnchorProgramInfoComponent> fragmentProvider) {
    return new YYAnchorProgramInfoModule_UserInfoFactory(module, fragmentProvider);
  }

  @Nullable
  public static EntUserInfo proxyUserInfo(YYAnchorProgramInfoModule instance, YYAnchorProgramInfoComponent fragment) {
    return instance.userInfo(fragment);
  }
}
