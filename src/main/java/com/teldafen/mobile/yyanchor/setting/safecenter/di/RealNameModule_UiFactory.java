/*
 * Supplies the real-name section's UI to the Dagger graph: get() asks activityProvider for the
 * SafeCenterActivity and hands it to RealNameModule.ui, then rejects a null result. The static
 * create and proxyUi entry points let a component build the factory or call the module method
 * directly, without holding a Factory instance.
 */
package com.teldafen.mobile.yyanchor.setting.safecenter.di;

import com.teldafen.mobile.yyanchor.setting.safecenter.ui.SafeCenterActivity;
import com.teldafen.mobile.yyanchor.setting.safecenter.ui.SafeCenterUi;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class RealNameModule_UiFactory implements Factory<SafeCenterUi.RealNameUi> {
  private final RealNameModule module;

  private final Provider<SafeCenterActivity> activityProvider;

  public RealNameModule_UiFactory(RealNameModule module, Provider<SafeCenterActivity> activityProvider) {
    this.module = module;
    this.activityProvider = activityProvider;
  }

  @Override
  public SafeCenterUi.RealNameUi get() {
    return provideInstance(module, activityProvider);
  }

  public static SafeCenterUi.RealNameUi provideInstance(RealNameModule module, Provider<SafeCenterActivity> activityProvider) {
    // Calls activityProvider.get() on every request and keeps nothing, so this factory itself
    // never reuses an earlier result.
    return proxyUi(module, activityProvider.get());
  }

  public static RealNameModule_UiFactory create(RealNameModule module, Provider<SafeCenterActivity> activityProvider) {
    return new RealNameModule_UiFactory(module, activityProvider);
  }

  public static SafeCenterUi.RealNameUi proxyUi(RealNameModule instance, SafeCenterActivity activity) {
    // A null from ui() becomes a NullPointerException with this message instead of a null UI in
    // the graph.
    return Preconditions.checkNotNull(instance.ui(activity), "Cannot return null from a non-@Nullable @Provides method");
  }
}
