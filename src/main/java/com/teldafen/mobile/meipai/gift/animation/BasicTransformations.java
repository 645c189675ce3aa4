package com.teldafen.mobile.meipai.gift.animation;

/**
 * A gift animation view that can be turned about its centre.
 */
public interface BasicTransformations {
    void setRotation(float rotation);

    float getRotation();
}
