/*
 * Declares a FragmentScope subcomponent that injects LoginFragment with LoginModule's bindings. It
 * binds that subcomponent's Builder into the map of fragment injector factories, keyed by
 * LoginFragment's class, where dagger.android looks it up when that fragment is injected.
 */
package com.teldafen.mobile.yyanchor.di.module;

import android.support.v4.app.Fragment;
import dagger.android.support.FragmentKey;
import com.teldafen.mobile.yyanchor.login.ui.LoginFragment;
import com.teldafen.mobile.yyanchor.login.di.LoginModule;
import com.yy.mobile.di.mark.FragmentScope;
import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.IntoMap;

@Module(subcomponents = BusinessModule_LoginFragment.LoginFragmentSubcomponent.class)
public abstract class BusinessModule_LoginFragment {
  /**
   * Never instantiated; the module holds only abstract bindings.
   */
  private BusinessModule_LoginFragment() {}

  @Binds
  @IntoMap
  @FragmentKey(LoginFragment.class)
  abstract AndroidInjector.Factory<? extends Fragment> bindAndroidInjectorFactory(
      LoginFragmentSubcomponent.Builder builder);

  @Subcomponent(modules = LoginModule.class)
  @FragmentScope
  public interface LoginFragmentSubcomponent extends AndroidInjector<LoginFragment> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<LoginFragment> {}
  }
}
