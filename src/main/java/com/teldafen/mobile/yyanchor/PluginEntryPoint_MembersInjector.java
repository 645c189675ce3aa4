/*
 * Fills a PluginEntryPoint's dependencies from four providers: a fragment injector, an activity
 * injector, an anchor component and a login kick-off handler. The instance method takes one value
 * from each provider at the moment of injection and passes it to the matching static helper, so
 * each injected object gets the provider's current result. The static helpers let one member be
 * set on its own. Three of them write fields directly, so those fields must be reachable from this
 * package. The fourth goes through a setter.
 */
package com.teldafen.mobile.yyanchor;

import android.app.Activity;
import android.support.v4.app.Fragment;

import com.teldafen.mobile.yyanchor.di.component.YYAnchorComponent;
import com.garvato.core.auth.LoginKickOffHandler;

import dagger.MembersInjector;
import dagger.android.AndroidInjector;

import javax.inject.Provider;

public final class PluginEntryPoint_MembersInjector implements MembersInjector<PluginEntryPoint> {
  private final Provider<AndroidInjector<Fragment>> fragmentInjectorProvider;

  private final Provider<AndroidInjector<Activity>> activityInjectorProvider;

  private final Provider<YYAnchorComponent> anchorComponentProvider;

  private final Provider<LoginKickOffHandler> handlerProvider;

  public PluginEntryPoint_MembersInjector(
      Provider<AndroidInjector<Fragment>> fragmentInjectorProvider,
      Provider<AndroidInjector<Activity>> activityInjectorProvider,
      Provider<YYAnchorComponent> anchorComponentProvider,
      Provider<LoginKickOffHandler> handlerProvider) {
    this.fragmentInjectorProvider = fragmentInjectorProvider;
    this.activityInjectorProvider = activityInjectorProvider;
    this.anchorComponentProvider = anchorComponentProvider;
    this.handlerProvider = handlerProvider;
  }

  /**
   * Same as the constructor; no provider is called until injectMembers runs.
   */
  public static MembersInjector<PluginEntryPoint> create(
      Provider<AndroidInjector<Fragment>> fragmentInjectorProvider,
      Provider<AndroidInjector<Activity>> activityInjectorProvider,
      Provider<YYAnchorComponent> anchorComponentProvider,
      Provider<LoginKickOffHandler> handlerProvider) {
    return new PluginEntryPoint_MembersInjector(fragmentInjectorProvider, activityInjectorProvider, anchorComponentProvider, handlerProvider);
  }

  /**
   * The order is fixed: both injectors, then the component, then the handler setter, so the setter
   * runs after all three fields are assigned.
   */
  @Override
  public void injectMembers(PluginEntryPoint instance) {
    injectFragmentInjector(instance, fragmentInjectorProvider.get());
    injectActivityInjector(instance, activityInjectorProvider.get());
    injectAnchorComponent(instance, anchorComponentProvider.get());
    injectSetKickOffHandler$yyanchor_release(instance, handlerProvider.get());
  }

  public static void injectFragmentInjector(PluginEntryPoint instance,
      AndroidInjector<Fragment> fragmentInjector) {
    instance.fragmentInjector = fragmentInjector;
  }

  public static void injectActivityInjector(PluginEntryPoint instance,
      AndroidInjector<Activity> activityInjector) {
    instance.activityInjector = activityInjector;
  }

  public static void injectAnchorComponent(PluginEntryPoint instance,
      YYAnchorComponent anchorComponent) {
    instance.anchorComponent = anchorComponent;
  }

  public static void injectSetKickOffHandler$yyanchor_release(PluginEntryPoint instance,
      LoginKickOffHandler handler) {
    instance.setKickOffHandler$yyanchor_release(handler);
  }
}
