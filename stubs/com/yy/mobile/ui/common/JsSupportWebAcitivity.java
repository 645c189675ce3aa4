// Stand-in for the host's web page screen with the JS bridge.
package com.yy.mobile.ui.common;

import android.support.v4.app.FragmentActivity;

public class JsSupportWebAcitivity extends FragmentActivity {
}
