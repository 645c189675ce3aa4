/*
 * Provides the avatar URL string. Each get asks the fragment provider for the current
 * YYAnchorProgramInfoComponent and passes it to the module's avatarUrl. The result is marked
 * nullable and returned unchecked, so a null URL reaches the caller as is.
 */
package com.teldafen.mobile.yyanchor.component.program.di;

import android.support.annotation.Nullable;
import com.teldafen.mobile.yyanchor.component.program.ui.YYAnchorProgramInfoComponent;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class YYAnchorProgramInfoModule_AvatarUrlFactory implements Factory<String> {
  private final YYAnchorProgramInfoModule module;

  private final Provider<YYAnchorProgramInfoComponent> fragmentProvider;

  public YYAnchorProgramInfoModule_AvatarUrlFactory(YYAnchorProgramInfoModule module, Provider<YYAnchorProgramInfoComponent> fragmentProvider) {
    this.module = module;
    this.fragmentProvider = fragmentProvider;
  }

  @Override
  @Nullable
  public String get() {
    return provideInstance(module, fragmentProvider);
  }

  /**
   * Nothing is cached; every call asks the module again.
   */
  @Nullable
  public static String provideInstance(YYAnchorProgramInfoModule module, Provider<YYAnchorProgramInfoComponent> fragmentProvider) {
    return proxyAvatarUrl(module, fragmentProvider.get());
  }

  /**
   * Only stores the two arguments; nothing is computed until get.
   */
  public static YYAnchorProgramInfoModule_AvatarUrlFactory create(YYAnchorProgramInfoModule module, Provider<YYAnchorProgramInfoComponent> fragmentProvider) {
    return new YYAnchorProgramInfoModule_AvatarUrlFactory(module, fragmentProvider);
  }

  @Nullable
  public static String proxyAvatarUrl(YYAnchorProgramInfoModule instance, YYAnchorProgramInfoComponent fragment) {
    return instance.avatarUrl(fragment);
  }
}
