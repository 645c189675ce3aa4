package com.yy.mobile.pluginstartlive.startlivecore

import com.garvato.core.ICoreManagerBase

/**
 * The core registered for clz, or null when there is none.
 */
fun <T> getCore(clz: Class<T>): T? = ICoreManagerBase.getCore(clz)
