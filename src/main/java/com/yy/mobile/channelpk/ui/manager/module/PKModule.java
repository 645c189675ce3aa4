/*
 * An empty public class in the module package, with no members.
 */
package com.yy.mobile.channelpk.ui.manager.module;

public class PKModule {}
