/*
 * Lets dagger.android inject SafeCenterActivity. Its class keys an entry in the activity injector
 * factory map, bound to the Builder of an ActivityScope subcomponent built from SafeCenterModule.
 */
package com.teldafen.mobile.yyanchor.di.module;

import android.app.Activity;
import dagger.android.ActivityKey;
import com.teldafen.mobile.yyanchor.setting.safecenter.ui.SafeCenterActivity;
import com.teldafen.mobile.yyanchor.setting.safecenter.di.SafeCenterModule;
import com.yy.mobile.di.mark.ActivityScope;
import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.IntoMap;

@Module(subcomponents = BusinessModule_SafeCenterActivity.SafeCenterActivitySubcomponent.class)
public abstract class BusinessModule_SafeCenterActivity {
  private BusinessModule_SafeCenterActivity() {}

  @Binds
  @IntoMap
  @ActivityKey(SafeCenterActivity.class)
  abstract AndroidInjector.Factory<? extends Activity> bindAndroidInjectorFactory(
      SafeCenterActivitySubcomponent.Builder builder);

  @Subcomponent(modules = SafeCenterModule.class)
  @ActivityScope
  public interface SafeCenterActivitySubcomponent extends AndroidInjector<SafeCenterActivity> {
    /**
     * Each injection builds its own subcomponent, so ActivityScope objects are not shared between
     * activity instances.
     */
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<SafeCenterActivity> {}
  }
}
