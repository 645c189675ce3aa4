// Stand-in for the host's entry of the basic-function panel: actions are shown in ascending index.
package com.yy.mobile.ui.basicfunction;

public class ActionInfo {
    public int index;
}
