/*
 * Base for container configurations: subclasses supply the root orientation and the init,
 * init-done and uninit hooks, while this class gives defaults for the root config class, the
 * presenter factory and the transition animation. Only the ROTATE_3D transit code yields an
 * animation; every other code gets null.
 */
package com.duowan.mobile.basemedia.watchlive.template.generate;

import android.os.Bundle;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.view.animation.Animation;

import com.duowan.mobile.basemedia.api.template.DLPresenterFactory;
import com.duowan.mobile.basemedia.watchlive.template.Rotate3DAnimation;
import com.duowan.mobile.entlive.domain.ContainerConfig;
import com.yy.mobile.util.ScreenUtil;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * 把container跟配置的绑定
 */
public abstract class TrunkContainerConfig implements ContainerConfig {

    public static final int ROTATE_3D = 4;

    public abstract int getOrientationWhenAsRoot();

    /**
     * The unchecked cast holds because the runtime class of any instance extends this abstract
     * class.
     */
    @SuppressWarnings("unchecked")
    public Class<? extends TrunkContainerConfig> getRootConfigClz() {
        return (Class<? extends TrunkContainerConfig>)this.getClass();
    }

    public abstract void onContainerInit(Bundle bundle);

    public abstract void onInitDone();

    public abstract void onContainerUninit();

    public DLPresenterFactory getDLContainerPresenter() {
        return null;
    }

    @Override
    public Animation onCreateAnimation(int transit, boolean enter) {
        // Entry turns from -180 to 0 degrees and exit from 0 to 180, both pivoting on the screen
        // center; a 1080x1920 screen gives a pivot of (540, 960) and a width of 1080.
        if (transit == ROTATE_3D) {
            int width = (int)ScreenUtil.getInstance().getWidthPixels();
            float centerX = ScreenUtil.getInstance().getWidthPixels() / 2.0f;
            float centerY = ScreenUtil.getInstance().getHeightPixels() / 2.0f;

            Rotate3DAnimation rotateAnimation;
            if (enter) {
                rotateAnimation = new Rotate3DAnimation(-180, 0, centerX, centerY, width, enter);
            } else {
                rotateAnimation = new Rotate3DAnimation(0, 180, centerX, centerY, width, enter);
            }
            // fillAfter keeps the final angle applied after the 2000 ms run ends.
            rotateAnimation.setDuration(2000);
            rotateAnimation.setFillAfter(true);
            rotateAnimation.setInterpolator(new AccelerateDecelerateInterpolator());
            return rotateAnimation;
        }
        return null;
    }

    /**
     * Source retention drops this marker at compile time, so it cannot be read at run time.
     */
    @Target({ElementType.METHOD, ElementType.PARAMETER, ElementType.FIELD})
    @Retention(RetentionPolicy.SOURCE)
    public @interface Orientation {
    }
}
