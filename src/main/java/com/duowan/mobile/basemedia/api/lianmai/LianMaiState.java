package com.duowan.mobile.basemedia.api.lianmai;

/**
 * Link-mic state of the viewer: none, first or second linked user, or passed on.
 */
public enum LianMaiState {
    NO_LIAN_MAI,
    LIAN_MAI_FIRST,
    LIAN_MAI_SECOND,
    TRANS_LIAN_MAI
}
