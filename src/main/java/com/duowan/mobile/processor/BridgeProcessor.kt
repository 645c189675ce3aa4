package com.duowan.mobile.processor

import com.duowan.mobile.annotation.PC2Union
import com.duowan.mobile.annotation.Union2PC
import javax.annotation.processing.AbstractProcessor
import javax.annotation.processing.RoundEnvironment
import javax.lang.model.SourceVersion
import javax.lang.model.element.TypeElement

/**
 * Hands every round to both builders. They write BridgeMethodList and PCMsgListener in the first
 * round that has an annotated method; in later rounds the Filer refuses the repeat.
 */
class BridgeProcessor : AbstractProcessor() {

    override fun getSupportedAnnotationTypes() =
        mutableSetOf(Union2PC::class.java.canonicalName, PC2Union::class.java.canonicalName)

    override fun getSupportedSourceVersion(): SourceVersion = SourceVersion.latestSupported()

    override fun process(annotations: MutableSet<out TypeElement>, roundEnv: RoundEnvironment): Boolean {
        BridgeMethodPropertiesBuilder(processingEnv, roundEnv, processingEnv.messager).build()
        PCMsgListenerBuilder(processingEnv, roundEnv, processingEnv.messager).build()
        return true
    }
}
