package com.yy.mobile.basemedia;

import android.app.Activity;

import com.garvato.core.IBaseCore;

/**
 * An app's handling of the back key in the entertainment room; true when it took the key.
 */
public interface IRoomBackActionDeversity extends IBaseCore {

    boolean onBackPressed(Activity activity, boolean isLandscape);
}
