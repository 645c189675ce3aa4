// Stand-in for the host's Dagger scope of an activity's bindings.
package com.yy.mobile.di.mark;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import javax.inject.Scope;

@Scope
@Retention(RetentionPolicy.RUNTIME)
public @interface ActivityScope {
}
