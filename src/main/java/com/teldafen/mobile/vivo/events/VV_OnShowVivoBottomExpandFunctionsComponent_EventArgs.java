package com.teldafen.mobile.vivo.events;

/**
 * Bus event that asks for the "more" panel.
 */
public final class VV_OnShowVivoBottomExpandFunctionsComponent_EventArgs {
}
