// Stand-in for the flavour tool's index mark: names the expected type a generated factory serves.
package com.teldafen.mobile.spdt.annotation

@Retention(AnnotationRetention.RUNTIME)
@Target(AnnotationTarget.CLASS)
annotation class SpdtIndex(val clsName: String)
