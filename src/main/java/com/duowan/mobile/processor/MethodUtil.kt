/*
 * Turns annotated method elements into BridgeMethodProperties records, and renders a set of
 * records as a Java expression used to initialise a generated field. toMethodPropertiesSet filters
 * the elements and calls toMethodProperties on each method. Both generated-class builders pass the
 * resulting set to getInitValueCodeBlock.
 */
package com.duowan.mobile.processor

import com.duowan.mobile.annotation.BridgeMethodProperties
import com.duowan.mobile.annotation.PC2Union
import com.duowan.mobile.annotation.ParamProperties
import com.duowan.mobile.annotation.ParamSerializedName
import com.duowan.mobile.annotation.Union2PC
import com.squareup.javapoet.CodeBlock
import java.util.Arrays
import java.util.HashMap
import javax.annotation.processing.Messager
import javax.lang.model.element.Element
import javax.lang.model.element.ElementKind
import javax.lang.model.element.ExecutableElement
import javax.lang.model.element.TypeElement
import javax.tools.Diagnostic

fun Set<Element>.toMethodPropertiesSet(mMessager: Messager) =
    mutableSetOf<BridgeMethodProperties>().also {
        // Each element that is not a method is reported as an ERROR diagnostic, which fails
        // compilation, and is skipped, so the returned set holds only method records.
        this.forEach { e ->
            if (e.kind != ElementKind.METHOD || e !is ExecutableElement) {
                mMessager.printMessage(
                    Diagnostic.Kind.ERROR,
                    "@Union2PC or @PC2Union should be annotated in method, wrong position:${e}"
                )
            } else {
                it.add(e.toMethodProperties())
            }
        }
    }

fun ExecutableElement.toMethodProperties(): BridgeMethodProperties {
    val classQualifiedName = this.enclosingElement.let {
        (it as TypeElement).qualifiedName.toString()
    }
    val className = this.enclosingElement.let {
        (it as TypeElement).simpleName.toString()
    }
    val methodName = this.simpleName.toString()
    // The key is taken from @Union2PC serializedname, then from @PC2Union serializedname, then
    // from the method name. For example, a @PC2Union method login with an empty serializedname
    // gets the key login.
    var methodKey = this.getAnnotation(Union2PC::class.java)?.serializedname
    //* 进行双向检查
    if (methodKey.isNullOrEmpty()) {
        methodKey = this.getAnnotation(PC2Union::class.java)?.serializedname
    }

    if (methodKey.isNullOrEmpty()) {
        //*使用方法名称当做serializedName
        methodKey = methodName
    }
    // Keys are zero-based parameter positions, inserted in order, so generated code can read
    // arguments by position.
    val params = mutableMapOf<Int, ParamProperties>()
    this.parameters.forEachIndexed { index, variableElement ->
        if (variableElement.kind != ElementKind.INTERFACE) {
            var name = variableElement.simpleName.toString()
            // A non-empty @ParamSerializedName value replaces the source parameter name; an empty
            // one keeps the source name.
            variableElement.getAnnotation(ParamSerializedName::class.java)?.apply {
                this.value?.let { serializedName ->
                    if (serializedName.isNotEmpty()) {
                        name = serializedName
                    }
                }
            }
            // The type is kept as the type mirror's string, such as java.lang.String or int, and
            // is later pasted into generated casts.
            params[index] =
                ParamProperties(name, variableElement.asType().toString())
        }
    }
    return BridgeMethodProperties(
        classQualifiedName,
        className,
        methodName,
        methodKey,
        params
    )
}

/**
 * Produces Arrays.asList(new BridgeMethodProperties(...), ...) with one constructor call per
 * record. Each record's params become an anonymous HashMap subclass whose instance initializer
 * calls put once per parameter. An empty set yields Arrays.asList().
 */
fun getInitValueCodeBlock(bridgeMethods: Set<BridgeMethodProperties>): CodeBlock {
    val builder = CodeBlock.builder()
    builder.add("\$T.asList(", Arrays::class.java)
    for (i in 0 until bridgeMethods.size) {
        builder.add(
            "            new \$T(\n" +
                    "                    \$S,\n" +
                    "                    \$S,\n" +
                    "                    \$S,\n" +
                    "                    \$S,\n", BridgeMethodProperties::class.java,
            bridgeMethods.elementAt(i).classQualifiedName,
            bridgeMethods.elementAt(i).classSimppleName,
            bridgeMethods.elementAt(i).methodName,
            bridgeMethods.elementAt(i).methodKey
        )
        builder.add(
            "                    new \$T<\$T, \$T>(){\n" +
                    "                        {",
            HashMap::class.java,
            Int::class.javaObjectType,
            ParamProperties::class.java
        )
        bridgeMethods.elementAt(i).params.forEach {
            builder.addStatement(
                "put(\$L,new ParamProperties(\$S,\$S))",
                it.key,
                it.value.name,
                it.value.type
            )
        }
        builder.add(" }\n" + "                    }\n")
        // Only the last constructor call leaves out the trailing comma, which keeps the argument
        // list valid. The ')' added after the loop closes asList.
        if (i == bridgeMethods.size - 1) {
            builder.add(")")
        } else {
            builder.add("),")
        }
    }
    builder.add(")")
    return builder.build()
}
