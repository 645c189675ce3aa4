package com.teldafen.mobile.magnet.core.repo;

/**
 * Why a login was kicked off.
 */
public enum KickOffCode {
    MultiDevice,
    ResetPassword,
    Policy,
    Other
}
