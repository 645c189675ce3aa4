/*
 * Mirrors PC2Union's targets, runtime retention and optional serializedname; reflection tells the
 * two apart only by annotation type.
 */
package com.duowan.mobile.annotation

import kotlin.annotation.AnnotationRetention
import kotlin.annotation.AnnotationTarget
import kotlin.annotation.Retention
import kotlin.annotation.Target

@Target(AnnotationTarget.CLASS, AnnotationTarget.FUNCTION)
@Retention(AnnotationRetention.RUNTIME)
annotation class Union2PC(val serializedname: String = "")
