// Stand-in for the host's Dagger module that every plug-in component includes: the support injectors.
package com.yy.mobile.di.module;

import dagger.Module;
import dagger.android.support.AndroidSupportInjectionModule;

@Module(includes = AndroidSupportInjectionModule.class)
public abstract class AndroidComponentModule {
}
