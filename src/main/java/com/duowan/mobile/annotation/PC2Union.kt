/*
 * Declares an annotation for classes and functions, retained at runtime so reflection can read its
 * optional serializedname.
 */
package com.duowan.mobile.annotation

import kotlin.annotation.AnnotationRetention
import kotlin.annotation.AnnotationTarget
import kotlin.annotation.Retention
import kotlin.annotation.Target

@Target(AnnotationTarget.CLASS, AnnotationTarget.FUNCTION)
@Retention(AnnotationRetention.RUNTIME)
annotation class PC2Union(val serializedname: String = "")
