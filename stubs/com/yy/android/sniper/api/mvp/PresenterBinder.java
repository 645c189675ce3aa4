// Stand-in for the sniper MVP runtime's binder type, which the generated <View>$$PresenterBinder classes implement.
package com.yy.android.sniper.api.mvp;

public interface PresenterBinder<P, V> {
    /** Creates the view's presenter. */
    P bindPresenter(V view);
}
