package com.teldafen.mobile.spdt.annotation

import kotlin.reflect.KClass

/**
 * Marks the implementation of an expected type that serves the given flavour.
 */
@Retention(AnnotationRetention.RUNTIME)
@Target(AnnotationTarget.CLASS)
annotation class SpdtActual(val value: KClass<*>)
