// Stand-in for the host's performance monitor: keeps the business the app marks as running.
package com.yy.booster.httz

object YocksMonitor {

    var business: String = ""
        private set

    fun markBusiness(name: String) {
        business = name
    }
}
