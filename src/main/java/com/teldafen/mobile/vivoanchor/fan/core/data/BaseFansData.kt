/*
 * Base class for fans messages, holding the integer type tag that subclasses pass to the
 * constructor.
 */
package com.teldafen.mobile.vivoanchor.fan.core.data

import com.yy.mobile.util.DontProguardClass

@DontProguardClass
open class BaseFansData(
    val type: Int
)
