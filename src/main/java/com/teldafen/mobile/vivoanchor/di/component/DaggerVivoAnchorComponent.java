/*
 * Builds the vivoanchor object graph and injects PluginEntryPoint. The builder requires an
 * Application and a YYAnchorComponent, and always creates the LoginKickOffModule itself. Injection
 * gives the entry point three things: a fragment injector, this component, and a kick-off handler
 * built from that module. The fragment injector can dispatch only VivoAnchorProgramInfoComponent.
 * For each such fragment it takes a fresh subcomponent builder, seeds it with the fragment, and
 * builds a graph whose presenter is made once per fragment.
 */
package com.teldafen.mobile.vivoanchor.di.component;

import android.app.Application;
import android.support.v4.app.Fragment;

import com.teldafen.mobile.vivoanchor.PluginEntryPoint;
import com.teldafen.mobile.vivoanchor.PluginEntryPoint_MembersInjector;
import com.teldafen.mobile.vivoanchor.component.program.di.VivoAnchorProgramInfoModule;
import com.teldafen.mobile.vivoanchor.component.program.presenter.VivoAnchorProgramPresenter;
import com.teldafen.mobile.vivoanchor.component.program.ui.VivoAnchorProgramInfoComponent;
import com.teldafen.mobile.vivoanchor.di.module.VivoAnchorBusinessModule_ProgramInfoComponent;
import com.teldafen.mobile.yyanchor.di.component.YYAnchorComponent;
import com.teldafen.mobile.yyanchor.login.di.LoginKickOffModule;
import com.teldafen.mobile.yyanchor.login.di.LoginKickOffModule_HandlerFactory;
import com.teldafen.mobile.yyanchor.login.di.LoginKickOffModule_InterceptAnchorLiveActivityFactory;
import com.teldafen.mobile.yyanchor.login.model.YYAnchorKickOffHandler;
import com.garvato.core.auth.LoginKickOffHandler;
import com.garvato.core.profile.EntUserInfo;
import com.yy.mobile.ui.programinfo.mvp.IProgramInfoPresenter;

import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.DispatchingAndroidInjector_Factory;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import android.support.v4.app.FragmentManager;

import java.util.Collections;
import java.util.Map;
import java.util.Set;

import javax.inject.Provider;

/**
 * Root component of the vivoanchor plug-in. It injects PluginEntryPoint; the anchor graph of yyanchor
 * it depends on must be given to the builder.
 */
public final class DaggerVivoAnchorComponent implements VivoAnchorComponent {
  /**
   * Every kick-off handler and whitelist this component builds is made from this one module, which
   * is set once in initialize.
   */
  private LoginKickOffModule loginKickOffModule;

  /**
   * Each get() returns a new, unseeded subcomponent builder, so every fragment injection starts
   * clean.
   */
  private Provider<VivoAnchorBusinessModule_ProgramInfoComponent.VivoAnchorProgramInfoComponentSubcomponent.Builder> vivoAnchorProgramInfoComponentSubcomponentBuilderProvider;

  private DaggerVivoAnchorComponent(Builder builder) {
    initialize(builder);
  }

  public static VivoAnchorComponent.Builder builder() {
    return new Builder();
  }

  private Map<Class<? extends Fragment>, Provider<AndroidInjector.Factory<? extends Fragment>>>
      getFragmentSubcomponentBuilderMap() {
    // The map holds exactly one class. The raw Provider cast fits the builder provider to the
    // map's AndroidInjector.Factory value type, and fragments of any other class find no factory
    // in the dispatching injector.
    return Collections
        .<Class<? extends Fragment>, Provider<AndroidInjector.Factory<? extends Fragment>>>singletonMap(
            VivoAnchorProgramInfoComponent.class, (Provider) vivoAnchorProgramInfoComponentSubcomponentBuilderProvider);
  }

  private DispatchingAndroidInjector<Fragment> getFragmentInjector() {
    // A new dispatching injector over a new map is made on every call; injectPluginEntryPoint
    // calls this once per injection.
    return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(getFragmentSubcomponentBuilderMap());
  }

  private Set<YYAnchorKickOffHandler.KickOffWhiteList> getKickOffWhiteListSet() {
    // The whitelist always holds a single entry, the one proxyInterceptAnchorLiveActivity returns
    // from the shared module.
    return Collections.<YYAnchorKickOffHandler.KickOffWhiteList>singleton(LoginKickOffModule_InterceptAnchorLiveActivityFactory.proxyInterceptAnchorLiveActivity(loginKickOffModule));
  }

  private YYAnchorKickOffHandler getYYAnchorKickOffHandler() {
    // Nothing is cached here, so two injections receive two different handlers, each with its own
    // whitelist set.
    return new YYAnchorKickOffHandler(getKickOffWhiteListSet());
  }

  private LoginKickOffHandler getLoginKickOffHandler() {
    // The module is given the concrete YYAnchorKickOffHandler and returns the LoginKickOffHandler
    // that is injected.
    return LoginKickOffModule_HandlerFactory.proxyHandler(loginKickOffModule, getYYAnchorKickOffHandler());
  }

  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {
    // This is never null, because build() creates a module when none was set.
    this.loginKickOffModule = builder.loginKickOffModule;
    this.vivoAnchorProgramInfoComponentSubcomponentBuilderProvider = new Provider<VivoAnchorBusinessModule_ProgramInfoComponent.VivoAnchorProgramInfoComponentSubcomponent.Builder>() {
      @Override
      public VivoAnchorBusinessModule_ProgramInfoComponent.VivoAnchorProgramInfoComponentSubcomponent.Builder get() {
        return new VivoAnchorProgramInfoComponentSubcomponentBuilder();
      }
    };
  }

  @Override
  public void inject(PluginEntryPoint pluginEntryPoint) {
    injectPluginEntryPoint(pluginEntryPoint);
  }

  private PluginEntryPoint injectPluginEntryPoint(PluginEntryPoint instance) {
    // The members are set in this order: fragment injector, this component, then the handler
    // through its setter. The instance is returned unchanged.
    PluginEntryPoint_MembersInjector.injectFragmentInjector(instance, getFragmentInjector());
    // The entry point receives this component itself, so anything it injects later shares this
    // component's module.
    PluginEntryPoint_MembersInjector.injectAnchorComponent(instance, this);
    PluginEntryPoint_MembersInjector.injectSetKickOffHandler$vivoanchor_release(instance, getLoginKickOffHandler());
    return instance;
  }

  private final class VivoAnchorProgramInfoComponentSubcomponentBuilder extends VivoAnchorBusinessModule_ProgramInfoComponent.VivoAnchorProgramInfoComponentSubcomponent.Builder {
    private VivoAnchorProgramInfoModule vivoAnchorProgramInfoModule;

    private VivoAnchorProgramInfoComponent seedInstance;

    @Override
    public VivoAnchorBusinessModule_ProgramInfoComponent.VivoAnchorProgramInfoComponentSubcomponent build() {
      // When no module was set, a fresh one is used; a missing seed fails here, before any graph
      // is built.
      if (vivoAnchorProgramInfoModule == null) {
        this.vivoAnchorProgramInfoModule = new VivoAnchorProgramInfoModule();
      }
      if (seedInstance == null) {
        throw new IllegalStateException(VivoAnchorProgramInfoComponent.class.getCanonicalName() + " must be set");
      }
      return new VivoAnchorProgramInfoComponentSubcomponentImpl(this);
    }

    @Override
    public void seedInstance(VivoAnchorProgramInfoComponent arg0) {
      // A null fragment is rejected at seeding with a NullPointerException.
      this.seedInstance = Preconditions.checkNotNull(arg0);
    }
  }

  /**
   * Object graph for one VivoAnchorProgramInfoComponent: fragment manager and presenter are each
   * made once from the seed; user info and avatar URL are read from it on each use.
   */
  private final class VivoAnchorProgramInfoComponentSubcomponentImpl implements VivoAnchorBusinessModule_ProgramInfoComponent.VivoAnchorProgramInfoComponentSubcomponent {
    /**
     * Wrapped in DoubleCheck, so the presenter is made once per fragment, even if inject runs
     * again on the same subcomponent.
     */
    private Provider<IProgramInfoPresenter> presenterProvider;

    private VivoAnchorProgramInfoComponentSubcomponentImpl(final VivoAnchorProgramInfoComponentSubcomponentBuilder builder) {
      final VivoAnchorProgramInfoModule module = builder.vivoAnchorProgramInfoModule;
      final VivoAnchorProgramInfoComponent seed = builder.seedInstance;
      // This provider is not cached, so each get() asks the module again and reads the seed's
      // current user info.
      final Provider<EntUserInfo> userInfoProvider = () -> module.userInfo(seed);
      final Provider<FragmentManager> fragmentManagerProvider = DoubleCheck.provider(() -> module.fragmentManager(seed));
      final Provider<String> avatarUrlProvider = () -> module.avatarUrl(seed);
      // The presenter is given the user-info and avatar providers, plus a fragment manager that is
      // resolved when the presenter is first requested, which happens during inject.
      // module.presenter then supplies the object that is injected.
      this.presenterProvider = DoubleCheck.provider(() -> module.presenter(
          new VivoAnchorProgramPresenter(userInfoProvider, fragmentManagerProvider.get(), avatarUrlProvider)));
    }

    @Override
    public void inject(VivoAnchorProgramInfoComponent arg0) {
      // The presenter is assigned through setPresenter, not by writing a field.
      arg0.setPresenter(presenterProvider.get());
    }
  }

  /**
   * Only the application and the base component can be set from outside; the login module is
   * always created in build().
   */
  private static final class Builder implements VivoAnchorComponent.Builder {
    private LoginKickOffModule loginKickOffModule;

    private YYAnchorComponent yYAnchorComponent;

    private Application application;

    @Override
    public VivoAnchorComponent build() {
      if (loginKickOffModule == null) {
        this.loginKickOffModule = new LoginKickOffModule();
      }
      // Both the yyanchor graph and the Application are required, and build() throws
      // IllegalStateException naming whichever type is missing.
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
      // Null is rejected immediately, not deferred to build().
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
