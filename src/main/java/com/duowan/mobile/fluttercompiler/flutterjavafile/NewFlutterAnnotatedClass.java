/*
 * Gathers one module's annotated methods and plugin classes and emits, with JavaPoet, a public
 * class named after the module plus $$FlutterBinder that implements FlutterBinder. The generated
 * class keeps two fields: objects, a map from class name to a handler instance created on first
 * use, and methods, the list of Flutter method names it answers. Its inject must run first,
 * because it creates and fills the fields that invoke reads without a null check. invoke is built
 * by InvokeMethodHelper from the same method list that inject reads.
 */
package com.duowan.mobile.fluttercompiler.flutterjavafile;

import com.duowan.mobile.flutterannotation.FlutterMethod;
import com.duowan.mobile.fluttercompiler.TypeUtil;
import com.squareup.javapoet.ClassName;
import com.squareup.javapoet.JavaFile;
import com.squareup.javapoet.MethodSpec;
import com.squareup.javapoet.ParameterizedTypeName;
import com.squareup.javapoet.TypeName;
import com.squareup.javapoet.TypeSpec;

import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

import javax.annotation.processing.Messager;
import javax.lang.model.element.Element;
import javax.lang.model.element.ExecutableElement;
import javax.lang.model.element.Modifier;
import javax.lang.model.element.PackageElement;
import javax.lang.model.element.TypeElement;
import javax.lang.model.util.Elements;
import javax.tools.Diagnostic;

public class NewFlutterAnnotatedClass {
    private String mModuleName;
    /**
     * Method elements annotated with FlutterMethod, in the order added; both inject and invoke
     * generation read them.
     */
    private List<Element> mMethods;
    /**
     * Only the first plugin element is used, to pick the output package.
     */
    private List<Element> mPlugins;
    private Elements mElementUtils;
    private Messager mMessager;


    public NewFlutterAnnotatedClass(Messager messager, String moduleName, Elements elementUtils) {
        mMessager = messager;
        mModuleName = moduleName;
        mMethods = new CopyOnWriteArrayList<Element>();
        mPlugins = new CopyOnWriteArrayList<Element>();
        mElementUtils = elementUtils;
    }

    public void addMethod(Element method) {

        mMethods.add(method);
    }

    public void addPlugin(Element plugin) {
        mPlugins.add(plugin);
    }

    /**
     * Builds the class first, then places it in the package of the first plugin type; returns null
     * when no plugin was added or the first one is not a type, so callers must check before
     * writing the file.
     */
    public JavaFile generateBinder() {
        TypeSpec finderClass = TypeSpec.classBuilder(mModuleName + "$$FlutterBinder")
                .addModifiers(Modifier.PUBLIC)
                .addSuperinterface(TypeUtil.BINDER)
                .addMethod(getInjectMethodBuilder().build())
                .addMethod(new InvokeMethodHelper(mMessager).getInvokeMethodBuilder(mMethods).build())
                .addMethod(getReleaseMethodBuilder().build())
                .addMethod(getContainsMethodBuilder().build())
                .addMethod(getGetModuleNameMethodBuilder().build())
                .addField(ParameterizedTypeName.get(ClassName.get(Map.class), ClassName.get(String.class), ClassName
                        .get(Object.class)), "objects", Modifier.PRIVATE)
                .addField(ParameterizedTypeName.get(ClassName.get(List.class), ClassName.get(String.class)), "methods",
                        Modifier.PRIVATE)
                .build();
        if (mPlugins != null && mPlugins.size() > 0) {
            Element pluginElement = mPlugins.get(0);
            if (pluginElement != null && (pluginElement instanceof TypeElement)) {
                TypeElement typeElement = (TypeElement) pluginElement;
                PackageElement packageElement = mElementUtils.getPackageOf(typeElement);
                String packageName = packageElement.getQualifiedName().toString();
                return JavaFile.builder(packageName, finderClass).build();
            }
        }
        return null;
    }


    private MethodSpec.Builder getInjectMethodBuilder() {
        MethodSpec.Builder injectMethodBuilder = MethodSpec.methodBuilder("inject")
                .addModifiers(Modifier.PUBLIC)
                .addAnnotation(Override.class);
        // The fields are declared without initializers, so inject creates them; clearing means a
        // repeated inject drops earlier handler instances and invoke will construct fresh ones.
        injectMethodBuilder.beginControlFlow("if (objects == null)")
                .addStatement("objects = new $T()", ConcurrentHashMap.class)
                .endControlFlow()
                .addStatement("objects.clear()");
        injectMethodBuilder.beginControlFlow("if (methods == null)")
                .addStatement("methods = new $T()", CopyOnWriteArrayList.class)
                .endControlFlow()
                .addStatement("methods.clear()");
        if (mMethods != null) {
            Iterator<Element> iterator = mMethods.iterator();
            while (iterator.hasNext()) {
                Element element = iterator.next();
                ExecutableElement methodElement = (ExecutableElement) element;
                FlutterMethod methodAnnotation = methodElement.getAnnotation(FlutterMethod.class);
                // One add per annotated method, in mMethods order; a name that appears twice is
                // added twice.
                injectMethodBuilder.addStatement("methods.add($S)", methodAnnotation.methodName());
            }
        }
        return injectMethodBuilder;
    }

    private MethodSpec.Builder getReleaseMethodBuilder() {
        MethodSpec.Builder injectMethodBuilder = MethodSpec.methodBuilder("release")
                .addModifiers(Modifier.PUBLIC)
                .addAnnotation(Override.class);
        // Calls release on every cached instance that implements FlutterLifecycleProvider; the map
        // is left intact, so those instances stay cached for later invoke calls.
        injectMethodBuilder.beginControlFlow("if (objects != null && objects.values() != null) ")
                .beginControlFlow("for ($T object : objects.values()) ", Object.class)
                .beginControlFlow("if (object != null && (object instanceof $T)) ", TypeUtil.FlutterLIFECYCLEPROVIDER)
                .addStatement("(($T) object).release()", TypeUtil.FlutterLIFECYCLEPROVIDER)
                .endControlFlow()
                .endControlFlow()
                .endControlFlow();
        return injectMethodBuilder;
    }

    private MethodSpec.Builder getContainsMethodBuilder() {
        MethodSpec.Builder injectMethodBuilder = MethodSpec.methodBuilder("contains")
                .addModifiers(Modifier.PUBLIC)
                .returns(TypeName.BOOLEAN)
                .addAnnotation(Override.class)
                .addParameter(String.class, "method");
        // Before inject has run, methods is null and every name yields false.
        injectMethodBuilder.beginControlFlow("if (methods != null)")
                .addStatement("return methods.contains(method)")
                .endControlFlow()
                .addStatement("return false");
        return injectMethodBuilder;
    }

    private MethodSpec.Builder getGetModuleNameMethodBuilder() {
        MethodSpec.Builder injectMethodBuilder = MethodSpec.methodBuilder("getModuleName")
                .addModifiers(Modifier.PUBLIC)
                .returns(String.class)
                .addAnnotation(Override.class);
        // The module name is written in as a string literal at generation time.
        injectMethodBuilder.addStatement("return $S", mModuleName);
        return injectMethodBuilder;
    }

    /**
     * Prints an error message
     *
     * @param msg The message to print
     */
    private void error(String msg, Object... args) {
        mMessager.printMessage(Diagnostic.Kind.ERROR, String.format(msg, args));
    }

    /**
     * Prints a message
     *
     * @param msg The message to print
     */
    private void info(String msg, Object... args) {
        mMessager.printMessage(Diagnostic.Kind.NOTE, String.format(msg, args));
    }
}
