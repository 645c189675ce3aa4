package com.teldafen.mobile.vivoanchor.di.component;

import android.app.Application;
import android.support.v4.app.Fragment;

import com.teldafen.mobile.vivoanchor.PluginEntryPoint;
import com.teldafen.mobile.vivoanchor.PluginEntryPoint_MembersInjector;
import com.teldafen.mobile.yyanchor.di.component.YYAnchorComponent;
import com.teldafen.mobile.yyanchor.login.di.LoginKickOffModule;
import com.teldafen.mobile.yyanchor.login.di.LoginKickOffModule_HandlerFactory;
import com.teldafen.mobile.yyanchor.login.di.LoginKickOffModule_InterceptAnchorLiveActivityFactory;
import com.teldafen.mobile.yyanchor.login.model.YYAnchorKickOffHandler;
import com.garvato.core.auth.LoginKickOffHandler;

import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.DispatchingAndroidInjector_Factory;
import dagger.internal.Preconditions;

import java.util.Collections;
import java.util.Map;
import java.util.Set;

import javax.inject.Provider;

/**
 * Root component of the vivoanchor plug-in. It injects PluginEntryPoint; the anchor graph of yyanchor
 * it depends on must be given to the builder.
 */
public final class DaggerVivoAnchorComponent implements VivoAnchorComponent {
  private LoginKickOffModule loginKickOffModule;

  private DaggerVivoAnchorComponent(Builder builder) {
    initialize(builder);
  }

  public static VivoAnchorComponent.Builder builder() {
    return new Builder();
  }

  private Map<Class<? extends Fragment>, Provider<AndroidInjector.Factory<? extends Fragment>>>
      getFragmentSubcomponentBuilderMap() {
    return Collections
        .<Class<? extends Fragment>, Provider<AndroidInjector.Factory<? extends Fragment>>>emptyMap();
  }

  private DispatchingAndroidInjector<Fragment> getFragmentInjector() {
    return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(getFragmentSubcomponentBuilderMap());
  }

  private Set<YYAnchorKickOffHandler.KickOffWhiteList> getKickOffWhiteListSet() {
    return Collections.<YYAnchorKickOffHandler.KickOffWhiteList>singleton(LoginKickOffModule_InterceptAnchorLiveActivityFactory.proxyInterceptAnchorLiveActivity(loginKickOffModule));
  }

  private YYAnchorKickOffHandler getYYAnchorKickOffHandler() {
    return new YYAnchorKickOffHandler(getKickOffWhiteListSet());
  }

  private LoginKickOffHandler getLoginKickOffHandler() {
    return LoginKickOffModule_HandlerFactory.proxyHandler(loginKickOffModule, getYYAnchorKickOffHandler());
  }

  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {
    this.loginKickOffModule = builder.loginKickOffModule;
  }

  @Override
  public void inject(PluginEntryPoint pluginEntryPoint) {
    injectPluginEntryPoint(pluginEntryPoint);
  }

  private PluginEntryPoint injectPluginEntryPoint(PluginEntryPoint instance) {
    PluginEntryPoint_MembersInjector.injectFragmentInjector(instance, getFragmentInjector());
    PluginEntryPoint_MembersInjector.injectAnchorComponent(instance, this);
    PluginEntryPoint_MembersInjector.injectSetKickOffHandler$vivoanchor_release(instance, getLoginKickOffHandler());
    return instance;
  }

  private static final class Builder implements VivoAnchorComponent.Builder {
    private LoginKickOffModule loginKickOffModule;

    private YYAnchorComponent yYAnchorComponent;

    private Application application;

    @Override
    public VivoAnchorComponent build() {
      if (loginKickOffModule == null) {
        this.loginKickOffModule = new LoginKickOffModule();
      }
      if (yYAnchorComponent == null) {
        throw new IllegalStateException(YYAnchorComponent.class.getCanonicalName() + " must be set");
      }
      if (application == null) {
        throw new IllegalStateException(Application.class.getCanonicalName() + " must be set");
      }
      return new DaggerVivoAnchorComponent(this);
    }

    @Override
    public Builder application(Application application) {
      this.application = Preconditions.checkNotNull(application);
      return this;
    }

    @Override
    public Builder baseComponent(YYAnchorComponent baseComponent) {
      this.yYAnchorComponent = Preconditions.checkNotNull(baseComponent);
      return this;
    }
  }
}
