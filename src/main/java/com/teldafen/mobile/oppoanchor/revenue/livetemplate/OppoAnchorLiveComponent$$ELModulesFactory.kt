/*
 * Maps a live component's class name to its modules, keyed by module class name.
 */
package com.teldafen.mobile.oppoanchor.revenue.livetemplate

import com.duowan.mobile.entlive.domain.IEntModule
import com.teldafen.mobile.oppoanchor.revenue.richtop.OppoAnchorRichTopModule
import com.yy.mobile.util.DontProguardClass
import java.util.LinkedHashMap

/**
 * The modules of OppoAnchorLiveComponent, in the form of VivoAnchorLiveComponent's factory.
 */
@DontProguardClass
class `OppoAnchorLiveComponent$$ELModulesFactory` {

    companion object {
        @JvmStatic
        fun createModules(name: String): LinkedHashMap<String, IEntModule> {
            // A LinkedHashMap keeps the modules in insertion order.
            val modules = LinkedHashMap<String, IEntModule>()
            // Only the exact OppoAnchorLiveComponent name yields the rich-top module. Any other
            // name gets an empty map, never null.
            if (name == "com.teldafen.mobile.oppoanchor.revenue.livetemplate.OppoAnchorLiveComponent") {
                modules["com.teldafen.mobile.oppoanchor.revenue.richtop.OppoAnchorRichTopModule"] = OppoAnchorRichTopModule()
            }
            return modules
        }
    }
}
