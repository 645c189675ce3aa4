// Stand-in for the host MVP framework's view type (activities, fragments and components that own a presenter).
package com.yy.mobile.mvp;

public interface MvpView {
}
