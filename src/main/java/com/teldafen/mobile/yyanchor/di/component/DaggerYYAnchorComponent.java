/*
 * Builds the object graph behind a plugin entry point and the nested graphs for LoginFragment,
 * YYAnchorProgramInfoComponent and SafeCenterActivity. Callers obtain a Builder, pass an
 * Application, call build(), then call inject(PluginEntryPoint). That injection hands the entry
 * point a fragment injector and an activity injector, this component, and a login kick-off
 * handler. Each injector maps a concrete class to a provider of a fresh subcomponent builder. When
 * dagger.android injects one of those objects, it seeds the builder with the object and builds it,
 * and the resulting impl wires its providers in initialize and sets the object's fields.
 */
package com.teldafen.mobile.yyanchor.di.component;

import android.app.Activity;
import android.app.Application;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentManager;

import com.teldafen.mobile.magnet.core.verify.VerifyHandler;
import com.teldafen.mobile.yyanchor.PluginEntryPoint;
import com.teldafen.mobile.yyanchor.PluginEntryPoint_MembersInjector;
import com.teldafen.mobile.yyanchor.component.program.di.YYAnchorProgramInfoModule;
import com.teldafen.mobile.yyanchor.component.program.di.YYAnchorProgramInfoModule_AvatarUrlFactory;
import com.teldafen.mobile.yyanchor.component.program.di.YYAnchorProgramInfoModule_FragmentManagerFactory;
import com.teldafen.mobile.yyanchor.component.program.di.YYAnchorProgramInfoModule_PresenterFactory;
import com.teldafen.mobile.yyanchor.component.program.di.YYAnchorProgramInfoModule_UserInfoFactory;
import com.teldafen.mobile.yyanchor.component.program.presenter.YYAnchorProgramPresenter_Factory;
import com.teldafen.mobile.yyanchor.component.program.ui.YYAnchorProgramInfoComponent;
import com.teldafen.mobile.yyanchor.component.program.ui.YYAnchorProgramInfoComponent_MembersInjector;
import com.teldafen.mobile.yyanchor.core.activity.ToMainActivityCore;
import com.teldafen.mobile.yyanchor.di.module.BusinessModule_LoginFragment;
import com.teldafen.mobile.yyanchor.di.module.BusinessModule_ProgramInfoComponent;
import com.teldafen.mobile.yyanchor.di.module.BusinessModule_SafeCenterActivity;
import com.teldafen.mobile.yyanchor.login.di.LoginKickOffModule;
import com.teldafen.mobile.yyanchor.login.di.LoginKickOffModule_HandlerFactory;
import com.teldafen.mobile.yyanchor.login.di.LoginKickOffModule_InterceptAnchorLiveActivityFactory;
import com.teldafen.mobile.yyanchor.login.di.LoginModule;
import com.teldafen.mobile.yyanchor.login.di.LoginModule_AccountListPresenterFactory;
import com.teldafen.mobile.yyanchor.login.di.LoginModule_AccountSettingPresenterFactory;
import com.teldafen.mobile.yyanchor.login.di.LoginModule_ContextFactory;
import com.teldafen.mobile.yyanchor.login.di.LoginModule_MagnetPresenterFactory;
import com.teldafen.mobile.yyanchor.login.di.LoginModule_PresenterFactory;
import com.teldafen.mobile.yyanchor.login.di.LoginModule_PrivacyPresenterFactory;
import com.teldafen.mobile.yyanchor.login.di.LoginModule_ToMainActivityFactory;
import com.teldafen.mobile.yyanchor.login.di.LoginModule_UiFactory;
import com.teldafen.mobile.yyanchor.login.di.LoginModule_VerifyHandlerFactory;
import com.teldafen.mobile.yyanchor.login.model.YYAnchorKickOffHandler;
import com.teldafen.mobile.yyanchor.login.presenter.AccountListPresenter;
import com.teldafen.mobile.yyanchor.login.presenter.AccountListPresenter_Factory;
import com.teldafen.mobile.yyanchor.login.presenter.AccountSettingPresenter;
import com.teldafen.mobile.yyanchor.login.presenter.AccountSettingPresenter_Factory;
import com.teldafen.mobile.yyanchor.login.presenter.BackPressHandler;
import com.teldafen.mobile.yyanchor.login.presenter.BackPressHandler_Factory;
import com.teldafen.mobile.yyanchor.login.presenter.LoginPresenter;
import com.teldafen.mobile.yyanchor.login.presenter.PasswordLoginPresenter;
import com.teldafen.mobile.yyanchor.login.presenter.PasswordLoginPresenter_Factory;
import com.teldafen.mobile.yyanchor.login.presenter.PrivacyCheckPresenter;
import com.teldafen.mobile.yyanchor.login.presenter.PrivacyCheckPresenter_Factory;
import com.teldafen.mobile.yyanchor.login.ui.LoginFragment;
import com.teldafen.mobile.yyanchor.login.ui.LoginFragment_MembersInjector;
import com.teldafen.mobile.yyanchor.login.ui.LoginUi;
import com.teldafen.mobile.yyanchor.setting.safecenter.di.BindPhoneModule;
import com.teldafen.mobile.yyanchor.setting.safecenter.di.BindPhoneModule_EnableBindPhoneFactory;
import com.teldafen.mobile.yyanchor.setting.safecenter.di.BindPhoneModule_PresenterFactory;
import com.teldafen.mobile.yyanchor.setting.safecenter.di.BindPhoneModule_UiFactory;
import com.teldafen.mobile.yyanchor.setting.safecenter.di.FindPwdModule;
import com.teldafen.mobile.yyanchor.setting.safecenter.di.FindPwdModule_PresenterFactory;
import com.teldafen.mobile.yyanchor.setting.safecenter.di.FindPwdModule_UiFactory;
import com.teldafen.mobile.yyanchor.setting.safecenter.di.RealNameModule;
import com.teldafen.mobile.yyanchor.setting.safecenter.di.RealNameModule_EnableRealNameFactory;
import com.teldafen.mobile.yyanchor.setting.safecenter.di.RealNameModule_PresenterFactory;
import com.teldafen.mobile.yyanchor.setting.safecenter.di.RealNameModule_UiFactory;
import com.teldafen.mobile.yyanchor.setting.safecenter.di.SafeCenterModule;
import com.teldafen.mobile.yyanchor.setting.safecenter.di.SafeCenterModule_ContextFactory;
import com.teldafen.mobile.yyanchor.setting.safecenter.di.ViolationQueryModule;
import com.teldafen.mobile.yyanchor.setting.safecenter.di.ViolationQueryModule_PresenterFactory;
import com.teldafen.mobile.yyanchor.setting.safecenter.di.ViolationQueryModule_UiFactory;
import com.teldafen.mobile.yyanchor.setting.safecenter.model.BindPhoneRepository_Factory;
import com.teldafen.mobile.yyanchor.setting.safecenter.presenter.BindPhonePresenter_Factory;
import com.teldafen.mobile.yyanchor.setting.safecenter.presenter.FindPwdPresenter_Factory;
import com.teldafen.mobile.yyanchor.setting.safecenter.presenter.RealNamePresenter_Factory;
import com.teldafen.mobile.yyanchor.setting.safecenter.presenter.SafeCenterPresenter;
import com.teldafen.mobile.yyanchor.setting.safecenter.presenter.ViolationQueryPresenter_Factory;
import com.teldafen.mobile.yyanchor.setting.safecenter.ui.SafeCenterActivity;
import com.teldafen.mobile.yyanchor.setting.safecenter.ui.SafeCenterActivity_MembersInjector;
import com.teldafen.mobile.yyanchor.setting.safecenter.ui.SafeCenterUi;
import com.yy.mobile.ui.programinfo.mvp.IProgramInfoPresenter;
import com.garvato.core.auth.LoginKickOffHandler;
import com.garvato.core.profile.EntUserInfo;

import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.DispatchingAndroidInjector_Factory;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.MapBuilder;
import dagger.internal.Preconditions;
import dagger.internal.SetBuilder;
import dagger.internal.SetFactory;

import java.util.Collections;
import java.util.Map;
import java.util.Set;

import javax.inject.Provider;

/**
 * Root graph; it holds only the kick-off module and three providers of subcomponent builders, so
 * each fragment or activity graph is created on demand rather than when this component is built.
 */
public final class DaggerYYAnchorComponent implements YYAnchorComponent {
  /**
   * Copied from the builder in initialize and reused every time a kick-off handler chain is
   * assembled, so all handlers built by this component share one module instance.
   */
  private LoginKickOffModule loginKickOffModule;

  /**
   * Yields a brand-new LoginFragmentSubcomponentBuilder on every get(), so each LoginFragment
   * injected through the fragment injector gets its own graph and its own cached presenters.
   */
  private Provider<BusinessModule_LoginFragment.LoginFragmentSubcomponent.Builder> loginFragmentSubcomponentBuilderProvider;

  /**
   * Same one-builder-per-get() rule as the login provider, applied to YYAnchorProgramInfoComponent
   * instances.
   */
  private Provider<BusinessModule_ProgramInfoComponent.YYAnchorProgramInfoComponentSubcomponent.Builder> yYAnchorProgramInfoComponentSubcomponentBuilderProvider;

  /**
   * Same one-builder-per-get() rule, for SafeCenterActivity instances dispatched through the
   * activity injector.
   */
  private Provider<BusinessModule_SafeCenterActivity.SafeCenterActivitySubcomponent.Builder> safeCenterActivitySubcomponentBuilderProvider;

  /**
   * Private; only Builder.build() reaches it, and only after the application check has passed.
   */
  private DaggerYYAnchorComponent(Builder builder) {
    initialize(builder);
  }

  /**
   * Entry to construction: set an Application on the returned builder before calling build(), or
   * build() throws.
   */
  public static YYAnchorComponent.Builder builder() {
    return new Builder();
  }

  /**
   * Key-to-builder table for the fragment injector: the map is sized for its two entries, and the
   * raw Provider casts widen each typed builder provider to the map's AndroidInjector.Factory
   * value type. Adding a new injectable fragment type means adding a put here, or the dispatching
   * injector will find no factory for that class.
   */
  private Map<Class<? extends Fragment>, Provider<AndroidInjector.Factory<? extends Fragment>>>
      getFragmentSubcomponentBuilderMap() {
    return MapBuilder
        .<Class<? extends Fragment>, Provider<AndroidInjector.Factory<? extends Fragment>>>
            newMapBuilder(2)
        .put(LoginFragment.class, (Provider) loginFragmentSubcomponentBuilderProvider)
        .put(YYAnchorProgramInfoComponent.class, (Provider) yYAnchorProgramInfoComponentSubcomponentBuilderProvider)
        .build();
  }

  /**
   * Creates a new dispatching injector from a freshly built map on each call; it is called once
   * per PluginEntryPoint injection.
   */
  private DispatchingAndroidInjector<Fragment> getFragmentInjector() {
    return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(getFragmentSubcomponentBuilderMap());
  }

  /**
   * Only SafeCenterActivity is registered, so an immutable singleton map is enough; any other
   * Activity class has no entry and cannot be injected through this injector.
   */
  private Map<Class<? extends Activity>, Provider<AndroidInjector.Factory<? extends Activity>>>
      getActivitySubcomponentBuilderMap() {
    return Collections
        .<Class<? extends Activity>, Provider<AndroidInjector.Factory<? extends Activity>>>singletonMap(SafeCenterActivity.class, (Provider) safeCenterActivitySubcomponentBuilderProvider);
  }

  /**
   * Same pattern as the fragment injector: a new dispatching injector over a new map on each call.
   */
  private DispatchingAndroidInjector<Activity> getActivityInjector() {
    return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(getActivitySubcomponentBuilderMap());
  }

  /**
   * The whitelist set holds exactly one entry, produced by the kick-off module's intercept method;
   * more entries would need more contributions to this set.
   */
  private Set<YYAnchorKickOffHandler.KickOffWhiteList> getKickOffWhiteListSet() {
    return Collections.<YYAnchorKickOffHandler.KickOffWhiteList>singleton(LoginKickOffModule_InterceptAnchorLiveActivityFactory.proxyInterceptAnchorLiveActivity(loginKickOffModule));
  }

  /**
   * Not cached; every call creates a new handler over a new whitelist set.
   */
  private YYAnchorKickOffHandler getYYAnchorKickOffHandler() {
    return new YYAnchorKickOffHandler(getKickOffWhiteListSet());
  }

  /**
   * The module turns the YY-specific handler into the LoginKickOffHandler type that the entry
   * point expects, so one call builds the whole chain: whitelist, YY handler, wrapped handler.
   */
  private LoginKickOffHandler getLoginKickOffHandler() {
    return LoginKickOffModule_HandlerFactory.proxyHandler(loginKickOffModule, getYYAnchorKickOffHandler());
  }

  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {
    this.loginFragmentSubcomponentBuilderProvider = new Provider<BusinessModule_LoginFragment.LoginFragmentSubcomponent.Builder>() {
      @Override
      public BusinessModule_LoginFragment.LoginFragmentSubcomponent.Builder get() {
        return new LoginFragmentSubcomponentBuilder();
      }
    };
    this.yYAnchorProgramInfoComponentSubcomponentBuilderProvider = new Provider<BusinessModule_ProgramInfoComponent.YYAnchorProgramInfoComponentSubcomponent.Builder>() {
      @Override
      public BusinessModule_ProgramInfoComponent.YYAnchorProgramInfoComponentSubcomponent.Builder get() {
        return new YYAnchorProgramInfoComponentSubcomponentBuilder();
      }
    };
    this.safeCenterActivitySubcomponentBuilderProvider = new Provider<BusinessModule_SafeCenterActivity.SafeCenterActivitySubcomponent.Builder>() {
      @Override
      public BusinessModule_SafeCenterActivity.SafeCenterActivitySubcomponent.Builder get() {
        return new SafeCenterActivitySubcomponentBuilder();
      }
    };
    this.loginKickOffModule = builder.loginKickOffModule;
  }

  /**
   * Public injection point for the plugin; it delegates so that the members logic can return the
   * instance.
   */
  @Override
  public void inject(PluginEntryPoint pluginEntryPoint) {
    injectPluginEntryPoint(pluginEntryPoint);
  }

  /**
   * Each call creates new injectors and a new kick-off handler chain; passing this lets the entry
   * point keep a reference to the root graph.
   */
  private PluginEntryPoint injectPluginEntryPoint(PluginEntryPoint instance) {
    PluginEntryPoint_MembersInjector.injectFragmentInjector(instance, getFragmentInjector());
    PluginEntryPoint_MembersInjector.injectActivityInjector(instance, getActivityInjector());
    PluginEntryPoint_MembersInjector.injectAnchorComponent(instance, this);
    PluginEntryPoint_MembersInjector.injectSetKickOffHandler$yyanchor_release(instance, getLoginKickOffHandler());
    return instance;
  }

  /**
   * Collects the inputs for the root graph. The application must be set, and the kick-off module
   * defaults when absent.
   */
  private static final class Builder implements YYAnchorComponent.Builder {
    private LoginKickOffModule loginKickOffModule;

    private Application application;

    @Override
    public YYAnchorComponent build() {
      // This Builder has no method that assigns the module, so this branch always runs and each
      // build gets a fresh LoginKickOffModule.
      if (loginKickOffModule == null) {
        this.loginKickOffModule = new LoginKickOffModule();
      }
      // Fails fast with the canonical class name in the message, so a missing application() call
      // surfaces at build time rather than as a later null.
      if (application == null) {
        throw new IllegalStateException(Application.class.getCanonicalName() + " must be set");
      }
      return new DaggerYYAnchorComponent(this);
    }

    @Override
    public Builder application(Application application) {
      // Preconditions.checkNotNull rejects null at the call site, which keeps the null check in
      // build() limited to the never-called case.
      this.application = Preconditions.checkNotNull(application);
      return this;
    }
  }

  /**
   * Inner class so its build() can construct the inner impl; dagger.android calls seedInstance
   * with the fragment and then build().
   */
  private final class LoginFragmentSubcomponentBuilder extends BusinessModule_LoginFragment.LoginFragmentSubcomponent.Builder {
    private LoginModule loginModule;

    private LoginFragment seedInstance;

    @Override
    public BusinessModule_LoginFragment.LoginFragmentSubcomponent build() {
      // No setter for the module exists here either, so every LoginFragment graph uses a new
      // default LoginModule.
      if (loginModule == null) {
        this.loginModule = new LoginModule();
      }
      // Guards against build() being called without a seed; the impl wraps the seed in a provider
      // and every UI and context binding reads from it.
      if (seedInstance == null) {
        throw new IllegalStateException(LoginFragment.class.getCanonicalName() + " must be set");
      }
      return new LoginFragmentSubcomponentImpl(this);
    }

    @Override
    public void seedInstance(LoginFragment arg0) {
      // A null fragment throws here, before any graph is built.
      this.seedInstance = Preconditions.checkNotNull(arg0);
    }
  }

  /**
   * Per-fragment graph. Almost every binding is wrapped in DoubleCheck, so within one fragment
   * graph each presenter, the context, the UI and the handlers exist at most once and are shared
   * by everything that depends on them.
   */
  private final class LoginFragmentSubcomponentImpl implements BusinessModule_LoginFragment.LoginFragmentSubcomponent {
    /**
     * Wraps the already-known fragment so module factories can take it as a Provider like any
     * other dependency.
     */
    private Provider<LoginFragment> seedInstanceProvider;

    private Provider<FragmentActivity> contextProvider;

    private Provider<VerifyHandler> verifyHandlerProvider;

    private Provider<ToMainActivityCore> toMainActivityProvider;

    private Provider<LoginUi> uiProvider;

    /**
     * Shared base presenter; the magnet, account-list and privacy presenters are all built from
     * this same cached instance.
     */
    private Provider<PasswordLoginPresenter> passwordLoginPresenterProvider;

    /**
     * Raw type because LoginPresenter is generic; the module adapts the password presenter into
     * this contribution.
     */
    @SuppressWarnings("rawtypes")
    private Provider<LoginPresenter> magnetPresenterProvider;

    private Provider<AccountListPresenter> accountListPresenterProvider;

    @SuppressWarnings("rawtypes")
    private Provider<LoginPresenter> accountListLoginPresenterProvider;

    private Provider<AccountSettingPresenter> accountSettingPresenterProvider;

    @SuppressWarnings("rawtypes")
    private Provider<LoginPresenter> accountSettingLoginPresenterProvider;

    private Provider<PrivacyCheckPresenter> privacyCheckPresenterProvider;

    @SuppressWarnings("rawtypes")
    private Provider<LoginPresenter> privacyPresenterProvider;

    /**
     * Holds the four LoginPresenter contributions; the module reduces this set to the single
     * presenter the fragment receives.
     */
    @SuppressWarnings("rawtypes")
    private Provider<Set<LoginPresenter>> presenterDelegateSetOfLoginPresenterProvider;

    @SuppressWarnings("rawtypes")
    private Provider<LoginPresenter> presenterProvider;

    /**
     * Depends only on toMainActivity and the context, so it shares those cached instances with the
     * presenters.
     */
    private Provider<BackPressHandler> backPressHandlerProvider;

    private LoginFragmentSubcomponentImpl(LoginFragmentSubcomponentBuilder builder) {
      initialize(builder);
    }

    @SuppressWarnings("unchecked")
    private void initialize(final LoginFragmentSubcomponentBuilder builder) {
      this.seedInstanceProvider = InstanceFactory.create(builder.seedInstance);
      // DoubleCheck memoizes, so the FragmentActivity is obtained from the seed on the first get()
      // and reused afterwards.
      this.contextProvider = DoubleCheck.provider(LoginModule_ContextFactory.create(builder.loginModule, seedInstanceProvider));
      this.verifyHandlerProvider = DoubleCheck.provider(LoginModule_VerifyHandlerFactory.create(builder.loginModule, contextProvider));
      this.toMainActivityProvider = DoubleCheck.provider(LoginModule_ToMainActivityFactory.create(builder.loginModule));
      this.uiProvider = DoubleCheck.provider(LoginModule_UiFactory.create(builder.loginModule, seedInstanceProvider));
      // Takes context, verify handler, toMainActivity and UI providers; because all four are
      // memoized, every presenter built below sees the same collaborators.
      this.passwordLoginPresenterProvider = DoubleCheck.provider(PasswordLoginPresenter_Factory.create(contextProvider, verifyHandlerProvider, toMainActivityProvider, uiProvider));
      this.magnetPresenterProvider = DoubleCheck.provider(LoginModule_MagnetPresenterFactory.create(builder.loginModule, passwordLoginPresenterProvider));
      // Receives the same cached password presenter as the magnet and privacy presenters.
      this.accountListPresenterProvider = DoubleCheck.provider(AccountListPresenter_Factory.create(contextProvider, passwordLoginPresenterProvider, uiProvider));
      this.accountListLoginPresenterProvider = DoubleCheck.provider(LoginModule_AccountListPresenterFactory.create(builder.loginModule, accountListPresenterProvider));
      this.accountSettingPresenterProvider = DoubleCheck.provider(AccountSettingPresenter_Factory.create(contextProvider, uiProvider));
      this.accountSettingLoginPresenterProvider = DoubleCheck.provider(LoginModule_AccountSettingPresenterFactory.create(builder.loginModule, accountSettingPresenterProvider));
      this.privacyCheckPresenterProvider = DoubleCheck.provider(PrivacyCheckPresenter_Factory.create(contextProvider, passwordLoginPresenterProvider, uiProvider));
      this.privacyPresenterProvider = DoubleCheck.provider(LoginModule_PrivacyPresenterFactory.create(builder.loginModule, privacyCheckPresenterProvider));
      // builder(4, 0) declares four single-element providers and no collection providers. Each
      // get() builds a new set by calling all four providers. Because they are memoized, the
      // elements are the same objects every time, and as in any set, equal elements collapse into
      // one.
      this.presenterDelegateSetOfLoginPresenterProvider = (Provider) SetFactory.<LoginPresenter>builder(4, 0).addProvider(magnetPresenterProvider).addProvider(accountListLoginPresenterProvider).addProvider(accountSettingLoginPresenterProvider).addProvider(privacyPresenterProvider).build();
      // Memoized, so the set above is requested only on the first get(); later injections reuse
      // the chosen presenter.
      this.presenterProvider = DoubleCheck.provider(LoginModule_PresenterFactory.create(builder.loginModule, presenterDelegateSetOfLoginPresenterProvider));
      // Built from the same memoized toMainActivity and context providers as the presenters.
      this.backPressHandlerProvider = DoubleCheck.provider(BackPressHandler_Factory.create(toMainActivityProvider, contextProvider));
    }

    @Override
    public void inject(LoginFragment arg0) {
      injectLoginFragment(arg0);
    }

    /**
     * The first get() on presenterProvider triggers construction of the whole presenter chain;
     * injecting a second fragment into the same impl would receive the same presenter and
     * back-press handler.
     */
    private LoginFragment injectLoginFragment(LoginFragment instance) {
      LoginFragment_MembersInjector.injectPresenter(instance, presenterProvider.get());
      LoginFragment_MembersInjector.injectBackPressHandler(instance, backPressHandlerProvider.get());
      return instance;
    }
  }

  /**
   * Builder for the program-info graph. The module defaults when absent, and the seed is required
   * exactly as in the login builder.
   */
  private final class YYAnchorProgramInfoComponentSubcomponentBuilder extends BusinessModule_ProgramInfoComponent.YYAnchorProgramInfoComponentSubcomponent.Builder {
    private YYAnchorProgramInfoModule yYAnchorProgramInfoModule;

    private YYAnchorProgramInfoComponent seedInstance;

    @Override
    public BusinessModule_ProgramInfoComponent.YYAnchorProgramInfoComponentSubcomponent build() {
      // No setter exists for this module, so each graph gets a new YYAnchorProgramInfoModule.
      if (yYAnchorProgramInfoModule == null) {
        this.yYAnchorProgramInfoModule = new YYAnchorProgramInfoModule();
      }
      if (seedInstance == null) {
        // The seed is the only source for user info, fragment manager and avatar URL, so building
        // without it is refused.
        throw new IllegalStateException(YYAnchorProgramInfoComponent.class.getCanonicalName() + " must be set");
      }
      return new YYAnchorProgramInfoComponentSubcomponentImpl(this);
    }

    @Override
    public void seedInstance(YYAnchorProgramInfoComponent arg0) {
      // Rejects a null component immediately.
      this.seedInstance = Preconditions.checkNotNull(arg0);
    }
  }

  /**
   * Object graph for a single YYAnchorProgramInfoComponent. The fragment manager is read from the
   * seed once and then cached; user info and avatar URL are read from it on each use.
   */
  private final class YYAnchorProgramInfoComponentSubcomponentImpl implements BusinessModule_ProgramInfoComponent.YYAnchorProgramInfoComponentSubcomponent {
    private Provider<YYAnchorProgramInfoComponent> seedInstanceProvider;

    /**
     * Not memoized: every get() goes back through the module to the seed.
     */
    private Provider<EntUserInfo> userInfoProvider;

    private Provider<FragmentManager> fragmentManagerProvider;

    /**
     * Not memoized either, so the presenter factory receives a provider that re-reads the avatar
     * URL when called.
     */
    private Provider<String> avatarUrlProvider;

    /**
     * Kept as the concrete factory type and left unscoped, so each get() would construct a new
     * presenter. It is only reached through presenterProvider, which memoizes the module's result.
     */
    private YYAnchorProgramPresenter_Factory yYAnchorProgramPresenterProvider;

    @SuppressWarnings("rawtypes")
    private Provider<IProgramInfoPresenter> presenterProvider;

    private YYAnchorProgramInfoComponentSubcomponentImpl(YYAnchorProgramInfoComponentSubcomponentBuilder builder) {
      initialize(builder);
    }

    @SuppressWarnings("unchecked")
    private void initialize(final YYAnchorProgramInfoComponentSubcomponentBuilder builder) {
      this.seedInstanceProvider = InstanceFactory.create(builder.seedInstance);
      this.userInfoProvider = YYAnchorProgramInfoModule_UserInfoFactory.create(builder.yYAnchorProgramInfoModule, seedInstanceProvider);
      this.fragmentManagerProvider = DoubleCheck.provider(YYAnchorProgramInfoModule_FragmentManagerFactory.create(builder.yYAnchorProgramInfoModule, seedInstanceProvider));
      this.avatarUrlProvider = YYAnchorProgramInfoModule_AvatarUrlFactory.create(builder.yYAnchorProgramInfoModule, seedInstanceProvider);
      this.yYAnchorProgramPresenterProvider = YYAnchorProgramPresenter_Factory.create(userInfoProvider, fragmentManagerProvider, avatarUrlProvider);
      // Memoizing here makes the module's IProgramInfoPresenter a single instance for this graph,
      // even though the underlying factory is unscoped.
      this.presenterProvider = DoubleCheck.provider(YYAnchorProgramInfoModule_PresenterFactory.create(builder.yYAnchorProgramInfoModule, yYAnchorProgramPresenterProvider));
    }

    @Override
    public void inject(YYAnchorProgramInfoComponent arg0) {
      injectYYAnchorProgramInfoComponent(arg0);
    }

    private YYAnchorProgramInfoComponent injectYYAnchorProgramInfoComponent(YYAnchorProgramInfoComponent instance) {
      // The first injection creates the presenter; later injections into the same impl reuse it.
      YYAnchorProgramInfoComponent_MembersInjector.injectPresenter(instance, presenterProvider.get());
      return instance;
    }
  }

  /**
   * Builder for the safe-center graph. All five modules are defaulted here, and the activity seed
   * is mandatory.
   */
  private final class SafeCenterActivitySubcomponentBuilder extends BusinessModule_SafeCenterActivity.SafeCenterActivitySubcomponent.Builder {
    private SafeCenterModule safeCenterModule;

    private ViolationQueryModule violationQueryModule;

    private FindPwdModule findPwdModule;

    private BindPhoneModule bindPhoneModule;

    private RealNameModule realNameModule;

    private SafeCenterActivity seedInstance;

    @Override
    public BusinessModule_SafeCenterActivity.SafeCenterActivitySubcomponent build() {
      // None of the five modules can be set on this builder, so each branch always runs and every
      // graph gets new module instances.
      if (safeCenterModule == null) {
        this.safeCenterModule = new SafeCenterModule();
      }
      if (violationQueryModule == null) {
        this.violationQueryModule = new ViolationQueryModule();
      }
      if (findPwdModule == null) {
        this.findPwdModule = new FindPwdModule();
      }
      if (bindPhoneModule == null) {
        this.bindPhoneModule = new BindPhoneModule();
      }
      if (realNameModule == null) {
        this.realNameModule = new RealNameModule();
      }
      // Every UI, context and enable-flag binding in the impl reads from this seed, so building
      // without one is refused.
      if (seedInstance == null) {
        throw new IllegalStateException(SafeCenterActivity.class.getCanonicalName() + " must be set");
      }
      return new SafeCenterActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(SafeCenterActivity arg0) {
      // Rejects a null activity before any graph is built.
      this.seedInstance = Preconditions.checkNotNull(arg0);
    }
  }

  /**
   * Per-activity graph with four independent features: violation query, find password, bind phone
   * and real name. Each feature has a memoized UI, an unscoped presenter factory and a memoized
   * module presenter. All four share one memoized context.
   */
  private final class SafeCenterActivitySubcomponentImpl implements BusinessModule_SafeCenterActivity.SafeCenterActivitySubcomponent {
    private Provider<SafeCenterActivity> seedInstanceProvider;

    /**
     * Memoized FragmentActivity derived from the seed and shared by all four feature presenters.
     */
    private Provider<FragmentActivity> contextProvider;

    private Provider<SafeCenterUi.ViolationQueryUi> violationQueryUiProvider;

    /**
     * Unscoped factory; only the memoized module contribution that wraps it is read at injection
     * time.
     */
    private ViolationQueryPresenter_Factory violationQueryPresenterProvider;

    @SuppressWarnings("rawtypes")
    private Provider<SafeCenterPresenter> violationQuerySafeCenterPresenterProvider;

    private Provider<SafeCenterUi.FindPwdUi> findPwdUiProvider;

    private FindPwdPresenter_Factory findPwdPresenterProvider;

    @SuppressWarnings("rawtypes")
    private Provider<SafeCenterPresenter> findPwdSafeCenterPresenterProvider;

    /**
     * Memoized flag read from the activity through the module; the bind-phone presenter receives
     * the provider, so whatever it reads stays fixed for this graph.
     */
    private Provider<Boolean> enableBindPhoneProvider;

    private Provider<SafeCenterUi.BindPhoneUi> bindPhoneUiProvider;

    private BindPhonePresenter_Factory bindPhonePresenterProvider;

    @SuppressWarnings("rawtypes")
    private Provider<SafeCenterPresenter> bindPhoneSafeCenterPresenterProvider;

    /**
     * Same memoized-flag pattern as bind phone, applied to the real-name feature.
     */
    private Provider<Boolean> enableRealNameProvider;

    private Provider<SafeCenterUi.RealNameUi> realNameUiProvider;

    private RealNamePresenter_Factory realNamePresenterProvider;

    @SuppressWarnings("rawtypes")
    private Provider<SafeCenterPresenter> realNameSafeCenterPresenterProvider;

    private SafeCenterActivitySubcomponentImpl(SafeCenterActivitySubcomponentBuilder builder) {
      initialize(builder);
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    private Set<SafeCenterPresenter> getSafeCenterPresenterSet() {
      return SetBuilder.<SafeCenterPresenter>newSetBuilder(4).add(violationQuerySafeCenterPresenterProvider.get()).add(findPwdSafeCenterPresenterProvider.get()).add(bindPhoneSafeCenterPresenterProvider.get()).add(realNameSafeCenterPresenterProvider.get()).build();
    }

    @SuppressWarnings("unchecked")
    private void initialize(final SafeCenterActivitySubcomponentBuilder builder) {
      this.seedInstanceProvider = InstanceFactory.create(builder.seedInstance);
      this.contextProvider = DoubleCheck.provider(SafeCenterModule_ContextFactory.create(builder.safeCenterModule, seedInstanceProvider));
      this.violationQueryUiProvider = DoubleCheck.provider(ViolationQueryModule_UiFactory.create(builder.violationQueryModule, seedInstanceProvider));
      this.violationQueryPresenterProvider = ViolationQueryPresenter_Factory.create(contextProvider, violationQueryUiProvider);
      this.violationQuerySafeCenterPresenterProvider = DoubleCheck.provider(ViolationQueryModule_PresenterFactory.create(builder.violationQueryModule, violationQueryPresenterProvider));
      this.findPwdUiProvider = DoubleCheck.provider(FindPwdModule_UiFactory.create(builder.findPwdModule, seedInstanceProvider));
      this.findPwdPresenterProvider = FindPwdPresenter_Factory.create(contextProvider, findPwdUiProvider);
      this.findPwdSafeCenterPresenterProvider = DoubleCheck.provider(FindPwdModule_PresenterFactory.create(builder.findPwdModule, findPwdPresenterProvider));
      // Flag and UI providers for bind phone take only the seed provider, so they can be created
      // in either order, but both must precede the presenter factory.
      this.enableBindPhoneProvider = DoubleCheck.provider(BindPhoneModule_EnableBindPhoneFactory.create(builder.bindPhoneModule, seedInstanceProvider));
      this.bindPhoneUiProvider = DoubleCheck.provider(BindPhoneModule_UiFactory.create(builder.bindPhoneModule, seedInstanceProvider));
      // BindPhoneRepository_Factory.create() takes no inputs and is not memoized, so each
      // bind-phone presenter construction asks that factory for its repository.
      this.bindPhonePresenterProvider = BindPhonePresenter_Factory.create(enableBindPhoneProvider, contextProvider, bindPhoneUiProvider, BindPhoneRepository_Factory.create());
      this.bindPhoneSafeCenterPresenterProvider = DoubleCheck.provider(BindPhoneModule_PresenterFactory.create(builder.bindPhoneModule, bindPhonePresenterProvider));
      // Mirrors the bind-phone wiring without a repository: the flag, UI and presenter factory
      // feed one memoized module contribution.
      this.enableRealNameProvider = DoubleCheck.provider(RealNameModule_EnableRealNameFactory.create(builder.realNameModule, seedInstanceProvider));
      this.realNameUiProvider = DoubleCheck.provider(RealNameModule_UiFactory.create(builder.realNameModule, seedInstanceProvider));
      this.realNamePresenterProvider = RealNamePresenter_Factory.create(enableRealNameProvider, contextProvider, realNameUiProvider);
      this.realNameSafeCenterPresenterProvider = DoubleCheck.provider(RealNameModule_PresenterFactory.create(builder.realNameModule, realNamePresenterProvider));
    }

    @Override
    public void inject(SafeCenterActivity arg0) {
      // Entry called by the activity injector once the subcomponent is built.
      injectSafeCenterActivity(arg0);
    }

    private SafeCenterActivity injectSafeCenterActivity(SafeCenterActivity instance) {
      // The activity receives a freshly built set, but its four presenters are the cached ones, so
      // a repeated injection gives the same presenters in a new set.
      SafeCenterActivity_MembersInjector.injectPresenter(instance, getSafeCenterPresenterSet());
      return instance;
    }
  }
}
