/*
 * Generates a Java class, BridgeMethodList, with one public static list, union2PCMethods, holding
 * a BridgeMethodProperties entry for each @Union2PC method found in the current round. build
 * collects the annotated elements and converts them with toMethodPropertiesSet. It then renders
 * the list initializer with getInitValueCodeBlock and writes the file through the processing
 * environment's filer.
 */
package com.duowan.mobile.processor

import com.duowan.mobile.annotation.BridgeMethodProperties
import com.duowan.mobile.annotation.Union2PC
import com.squareup.javapoet.FieldSpec
import com.squareup.javapoet.JavaFile
import com.squareup.javapoet.ParameterizedTypeName
import com.squareup.javapoet.TypeSpec
import java.io.IOException
import javax.annotation.processing.Messager
import javax.annotation.processing.ProcessingEnvironment
import javax.annotation.processing.RoundEnvironment
import javax.lang.model.element.Element
import javax.lang.model.element.Modifier

class BridgeMethodPropertiesBuilder(
    val processingEnv: ProcessingEnvironment,
    val roundEnv: RoundEnvironment,
    val mMessager: Messager
) {
    private val packageName = "com.duowan.mobile.unionpcbridge"
    private val methodListClassName = "BridgeMethodList"

    fun build() {
        val elementSet = mutableSetOf<Element>()
        // Copying the elements into a mutable set lets toMethodPropertiesSet take them as a Set.
        // Elements that are not methods are reported as errors there and left out of the list.
        elementSet.addAll(roundEnv.getElementsAnnotatedWith(Union2PC::class.java))
        val propertiesSet = elementSet.toMethodPropertiesSet(mMessager)
        val field = FieldSpec.builder(
            ParameterizedTypeName.get(
                List::class.java,
                BridgeMethodProperties::class.java
            ),
            "union2PCMethods"
        )
            .addModifiers(Modifier.PUBLIC, Modifier.STATIC)
            .initializer(getInitValueCodeBlock(propertiesSet))
            .build()

        val typeSpec = TypeSpec.classBuilder(methodListClassName)
            .addModifiers(Modifier.PUBLIC)
            .addField(field)
            .build()
        val javaFile = JavaFile.builder(packageName, typeSpec).build()
        // An IOException from the filer ends build without any diagnostic.
        try {
            javaFile.writeTo(processingEnv.filer)
        } catch (e: IOException) {

        }
    }

}
