package com.teldafen.mobile.magnet.core.verify;

/**
 * Handler of the extra verification a login may need.
 */
public interface VerifyHandler {
}
