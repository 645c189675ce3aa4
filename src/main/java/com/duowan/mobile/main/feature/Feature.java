/*
 * Empty marker interface bounding the classes FeatureMapSyringe and FeatureWrapper handle.
 */
package com.duowan.mobile.main.feature;

public interface Feature {

}
