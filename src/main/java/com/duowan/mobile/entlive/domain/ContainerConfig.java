package com.duowan.mobile.entlive.domain;

import android.view.animation.Animation;

/**
 * A container's configuration: the key under which factories list its components and wrappers
 * place them, and the animation the container runs when it is applied or removed.
 */
public interface ContainerConfig {

    Animation onCreateAnimation(int transit, boolean enter);
}
