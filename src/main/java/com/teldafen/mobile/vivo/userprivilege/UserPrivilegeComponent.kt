package com.teldafen.mobile.vivo.userprivilege

/** vivo's entrance line of a user with a privilege is the heytap one. */
typealias UserPrivilegeComponent = com.teldafen.mobile.heytap.privilege.UserPrivilegeComponent

typealias UserPrivilegePresent = com.teldafen.mobile.heytap.privilege.UserPrivilegePresent
