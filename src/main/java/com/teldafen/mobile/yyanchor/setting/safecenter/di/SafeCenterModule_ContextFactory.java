/*
 * Supplies the FragmentActivity binding: get() fetches the SafeCenterActivity from
 * activityProvider and passes it through SafeCenterModule.context, which returns the same object
 * upcast. The presenter factories read this value through their contextProvider.
 */
package com.teldafen.mobile.yyanchor.setting.safecenter.di;

import android.support.v4.app.FragmentActivity;
import com.teldafen.mobile.yyanchor.setting.safecenter.ui.SafeCenterActivity;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class SafeCenterModule_ContextFactory implements Factory<FragmentActivity> {
  private final SafeCenterModule module;

  private final Provider<SafeCenterActivity> activityProvider;

  public SafeCenterModule_ContextFactory(SafeCenterModule module, Provider<SafeCenterActivity> activityProvider) {
    this.module = module;
    this.activityProvider = activityProvider;
  }

  @Override
  public FragmentActivity get() {
    return provideInstance(module, activityProvider);
  }

  public static FragmentActivity provideInstance(SafeCenterModule module, Provider<SafeCenterActivity> activityProvider) {
    // Asks activityProvider afresh on each call, because this factory keeps no instance of its
    // own.
    return proxyContext(module, activityProvider.get());
  }

  public static SafeCenterModule_ContextFactory create(SafeCenterModule module, Provider<SafeCenterActivity> activityProvider) {
    return new SafeCenterModule_ContextFactory(module, activityProvider);
  }

  public static FragmentActivity proxyContext(SafeCenterModule instance, SafeCenterActivity activity) {
    // A null from context() is turned into a NullPointerException carrying this message rather
    // than a null FragmentActivity reaching the presenters.
    return Preconditions.checkNotNull(instance.context(activity), "Cannot return null from a non-@Nullable @Provides method");
  }
}
