// Stand-in for the host's per-flavour app-id configuration.
package com.yy.mobile.uniondif

class AppIdConfig {
    /** The app ids of a flavour; each flavour supplies its own. */
    interface AppIds
}
