/*
 * Generates a Java class, PCMsgListener, that routes incoming messages to @PC2Union methods by
 * key. build fills pC2UnionPropertiesSet first, because onReceivePCMsgCode reads that field to
 * emit the dispatch chain. The generated class has a static list of method properties and an
 * instance map, realObjList, that caches one receiver object per key. It also has onClear to empty
 * that map and onReceivePCMsg to dispatch a key, creating the receiver on first use.
 */
package com.duowan.mobile.processor

import com.duowan.mobile.annotation.BridgeMethodProperties
import com.duowan.mobile.annotation.PC2Union
import com.squareup.javapoet.CodeBlock
import com.squareup.javapoet.FieldSpec
import com.squareup.javapoet.JavaFile
import com.squareup.javapoet.MethodSpec
import com.squareup.javapoet.ParameterSpec
import com.squareup.javapoet.ParameterizedTypeName
import com.squareup.javapoet.TypeSpec
import java.io.IOException
import java.util.HashMap
import javax.annotation.processing.Messager
import javax.annotation.processing.ProcessingEnvironment
import javax.annotation.processing.RoundEnvironment
import javax.lang.model.element.Element
import javax.lang.model.element.Modifier
import javax.tools.Diagnostic

class PCMsgListenerBuilder(
    val processingEnv: ProcessingEnvironment,
    val roundEnv: RoundEnvironment,
    val mMessager: Messager
) {
    private val packageName = "com.duowan.mobile.unionpcbridge"
    private val pcMsgListenerClassName = "PCMsgListener"
    private var pC2UnionPropertiesSet = mutableSetOf<BridgeMethodProperties>()
    fun build() {
        val pC2UnionElementSet = mutableSetOf<Element>()
        pC2UnionElementSet.addAll(roundEnv.getElementsAnnotatedWith(PC2Union::class.java))
        // This must be assigned before onReceivePCMsgCode runs below; otherwise the dispatch chain
        // would be built from the initial empty set.
        pC2UnionPropertiesSet = pC2UnionElementSet.toMethodPropertiesSet(mMessager)
        //*包含methodKey与class的实例之间的映射，方便方法的分发执行
        val realObjListField = FieldSpec.builder(
            ParameterizedTypeName.get(
                Map::class.java,
                String::class.java,
                Object::class.java
            ), "realObjList"
        )
            .addModifiers(Modifier.PUBLIC)
            .initializer("new \$T<>()", HashMap::class.java)
            .build()

        // Clearing the map drops every cached receiver, so the next message for each key
        // constructs a fresh instance.
        val methodClear = MethodSpec.methodBuilder("onClear")
            .addModifiers(Modifier.PUBLIC)
            .addCode("realObjList.clear();")
            .build()

        // The generated signature is onReceivePCMsg(String key, Map<Integer, Object> params)
        // throws Exception. params is keyed by parameter position, matching the keys recorded in
        // toMethodProperties.
        val methodReceiveMsg = MethodSpec.methodBuilder("onReceivePCMsg")
            .addParameters(
                mutableSetOf(
                    ParameterSpec.builder(String::class.java, "key")
                        .build(),
                    ParameterSpec.builder(
                        ParameterizedTypeName.get(
                            Map::class.java,
                            Int::class.javaObjectType,
                            Any::class.java
                        ),
                        "params"
                    ).build()
                )
            )
            .addCode(onReceivePCMsgCode())
            .addModifiers(Modifier.PUBLIC)
            .addException(Exception::class.java)
            .build()

        val field = FieldSpec.builder(
            ParameterizedTypeName.get(
                List::class.java,
                BridgeMethodProperties::class.java
            ),
            "pc2UnionMethods"
        )
            .addModifiers(Modifier.PUBLIC, Modifier.STATIC)
            .initializer(getInitValueCodeBlock(pC2UnionPropertiesSet))
            .build()

        val typeSpec = TypeSpec.classBuilder(pcMsgListenerClassName)
            .addModifiers(Modifier.PUBLIC)
            .addField(field)
            .addField(realObjListField)
            .addMethod(methodClear)
            .addMethod(methodReceiveMsg)
            .build()
        val javaFile = JavaFile.builder(packageName, typeSpec).build()
        try {
            javaFile.writeTo(processingEnv.filer)
        } catch (e: IOException) {
            // The warning is printed only when there were @PC2Union methods to write; with none,
            // the failure passes silently.
            if (pC2UnionPropertiesSet.isNotEmpty()) {
                mMessager.printMessage(
                    Diagnostic.Kind.WARNING,
                    "Failed to write $packageName.$pcMsgListenerClassName: ${e.message}"
                )
            }
        }
    }

    /**
     * Emits one if or else-if branch per record, matched with key.equals(methodKey). Each branch
     * reuses the object cached under the key, or builds one with a no-argument constructor, stores
     * it, and then calls the method. Receivers are cached per key, not per class, so two annotated
     * methods of one class get separate instances. Branch order follows the set's iteration order.
     */
    private fun onReceivePCMsgCode(): CodeBlock {
        val builder = CodeBlock.builder()
        pC2UnionPropertiesSet.toList().apply {
            for (i in 0 until this.size) {
                if (i == 0) {
                    builder.add("if (key.equals(\$S)) {", this[i].methodKey)
                } else {
                    builder.add("} else if (key.equals(\$S)) {", this[i].methodKey)
                }
                builder.add("if (realObjList.containsKey(\$S)) {", this[i].methodKey)
                builder.add(
                    "((\$L)(realObjList.get(\$S))).\$L(",
                    this[i].classQualifiedName,
                    this[i].methodKey,
                    this[i].methodName
                )
                this[i].addParamsCode(builder)
                builder.add(");} else {")
                builder.addStatement(
                    "\$L obj = new \$L()",
                    this[i].classQualifiedName,
                    this[i].classQualifiedName
                )
                builder.addStatement("realObjList.put(\$S, obj)", this[i].methodKey)
                builder.add("obj.\$L(", this[i].methodName)
                this[i].addParamsCode(builder)
                builder.add(");")
                builder.add("}")
            }
            // With no records there is no if for an else to attach to, so the throw sits in a
            // plain block and every key throws. Otherwise the '}' closes the last branch before
            // the else.
            builder.add(if (isEmpty()) "{" else "}else{")
            builder.addStatement("throw new Exception(key + \" method not annotated with @PC2Union\")")
            builder.add("}")
        }
        return builder.build()
    }

    /**
     * Writes the call arguments as casts, one per params entry in order. For example, foo(String
     * a, int b) gives (java.lang.String)params.get(0),(int)params.get(1), with commas between
     * entries but none after the last.
     */
    private fun BridgeMethodProperties.addParamsCode(builder: CodeBlock.Builder) {
        for (j in 0 until this.params.keys.size) {
            builder.add(
                "(\$L)params.get(\$L)",
                this.params.values.toList()[j].type,
                j
            )
            if (j != this.params.keys.size - 1) {
                builder.add(",")
            }
        }
    }
}
