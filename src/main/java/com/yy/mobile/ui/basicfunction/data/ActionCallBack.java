package com.yy.mobile.ui.basicfunction.data;

/**
 * Called back by the view of a function menu action.
 */
public interface ActionCallBack {
}
