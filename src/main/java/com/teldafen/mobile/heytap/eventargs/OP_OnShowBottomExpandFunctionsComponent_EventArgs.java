package com.teldafen.mobile.heytap.eventargs;

/**
 * Asks the OPPO live room to show its panel of more functions.
 */
public class OP_OnShowBottomExpandFunctionsComponent_EventArgs {
}
