// Stand-in for the host JS bridge's v2 call parameters.
package com.yy.mobile.ui.utils.js.v2.v2ApiModule;

import android.content.Context;

import com.yy.mobile.js.JsApiParam;

public final class JsParam {

    private JsParam() {
    }

    /** The parameters of a call from a page shown in the host's UI. */
    public static class UiJsParam extends JsApiParam {
        public UiJsParam(Context context) {
            super(context);
        }
    }
}
