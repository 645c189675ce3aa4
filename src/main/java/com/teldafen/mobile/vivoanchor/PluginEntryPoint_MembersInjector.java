/*
 * Sets the three injected members of a PluginEntryPoint. The fragment injector and the anchor
 * component are written straight into its fields, and the kick-off handler goes through its
 * setter. injectMembers asks each provider for a value on every call, in that order. The static
 * inject methods let a component assign values it has built itself, without any provider;
 * DaggerVivoAnchorComponent uses them this way.
 */
package com.teldafen.mobile.vivoanchor;

import android.support.v4.app.Fragment;

import com.teldafen.mobile.vivoanchor.di.component.VivoAnchorComponent;
import com.garvato.core.auth.LoginKickOffHandler;

import dagger.MembersInjector;
import dagger.android.AndroidInjector;

import javax.inject.Provider;

/**
 * Sets PluginEntryPoint's injected members from three providers.
 */
public final class PluginEntryPoint_MembersInjector implements MembersInjector<PluginEntryPoint> {
  private final Provider<AndroidInjector<Fragment>> fragmentInjectorProvider;

  private final Provider<VivoAnchorComponent> anchorComponentProvider;

  private final Provider<LoginKickOffHandler> handlerProvider;

  public PluginEntryPoint_MembersInjector(
      Provider<AndroidInjector<Fragment>> fragmentInjectorProvider,
      Provider<VivoAnchorComponent> anchorComponentProvider,
      Provider<LoginKickOffHandler> handlerProvider) {
    this.fragmentInjectorProvider = fragmentInjectorProvider;
    this.anchorComponentProvider = anchorComponentProvider;
    this.handlerProvider = handlerProvider;
  }

  /**
   * Static factory that does the same as the constructor; the injector keeps no state beyond the
   * three providers.
   */
  public static MembersInjector<PluginEntryPoint> create(
      Provider<AndroidInjector<Fragment>> fragmentInjectorProvider,
      Provider<VivoAnchorComponent> anchorComponentProvider,
      Provider<LoginKickOffHandler> handlerProvider) {
    return new PluginEntryPoint_MembersInjector(fragmentInjectorProvider, anchorComponentProvider, handlerProvider);
  }

  @Override
  public void injectMembers(PluginEntryPoint instance) {
    // Because get() is called on each injection, injecting twice gives the same instances only if
    // a provider caches them.
    injectFragmentInjector(instance, fragmentInjectorProvider.get());
    injectAnchorComponent(instance, anchorComponentProvider.get());
    // The handler is passed to setKickOffHandler$vivoanchor_release rather than written to a
    // field, so whatever that setter does runs on every injection.
    injectSetKickOffHandler$vivoanchor_release(instance, handlerProvider.get());
  }

  public static void injectFragmentInjector(PluginEntryPoint instance,
      AndroidInjector<Fragment> fragmentInjector) {
    // This is a plain field write: a null value is stored as given, and the field must be visible
    // to this package.
    instance.fragmentInjector = fragmentInjector;
  }

  public static void injectAnchorComponent(PluginEntryPoint instance,
      VivoAnchorComponent anchorComponent) {
    instance.anchorComponent = anchorComponent;
  }

  public static void injectSetKickOffHandler$vivoanchor_release(PluginEntryPoint instance,
      LoginKickOffHandler handler) {
    instance.setKickOffHandler$vivoanchor_release(handler);
  }
}
