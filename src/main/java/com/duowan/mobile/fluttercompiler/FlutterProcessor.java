/*
 * Annotation processor run once per round. It collects the round's @FlutterMethod elements into
 * one NewFlutterAnnotatedClass per module name, hands every module all @FlutterPluginInit elements
 * of the round, and writes each non-null generated JavaFile through the Filer. The module map is
 * built afresh in each process call, so methods from different rounds are never merged into one
 * module.
 */
package com.duowan.mobile.fluttercompiler;

import com.duowan.mobile.flutterannotation.FlutterMethod;
import com.duowan.mobile.flutterannotation.FlutterPluginInit;
import com.duowan.mobile.fluttercompiler.flutterjavafile.NewFlutterAnnotatedClass;
import com.squareup.javapoet.JavaFile;

import java.io.IOException;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Set;

import javax.annotation.processing.AbstractProcessor;
import javax.annotation.processing.RoundEnvironment;
import javax.lang.model.SourceVersion;
import javax.lang.model.element.Element;
import javax.lang.model.element.TypeElement;
import javax.tools.Diagnostic;

/**
 * Groups the round's @FlutterMethod methods by module, gives each module the @FlutterPluginInit
 * classes and writes the <module>$$FlutterBinder it generates. A module without a plugin class
 * gets no binder.
 */
public class FlutterProcessor extends AbstractProcessor {

    @Override
    public Set<String> getSupportedAnnotationTypes() {
        return new LinkedHashSet<>(Arrays.asList(TypeUtil.FLUTTER_METHOD, TypeUtil.PLUGININIT));
    }

    @Override
    public SourceVersion getSupportedSourceVersion() {
        return SourceVersion.latestSupported();
    }

    @Override
    public boolean process(Set<? extends TypeElement> annotations, RoundEnvironment roundEnv) {
        // A LinkedHashMap keeps modules in the order of their first method, and binders are
        // written in that same order.
        Map<String, NewFlutterAnnotatedClass> modules = new LinkedHashMap<>();
        for (Element method : roundEnv.getElementsAnnotatedWith(FlutterMethod.class)) {
            String module = method.getAnnotation(FlutterMethod.class).module();
            if (!modules.containsKey(module)) {
                modules.put(module, new NewFlutterAnnotatedClass(processingEnv.getMessager(), module,
                        processingEnv.getElementUtils()));
            }
            modules.get(module).addMethod(method);
        }
        // Plugins are not filtered by module: each module receives every @FlutterPluginInit
        // element of the round.
        Set<? extends Element> plugins = roundEnv.getElementsAnnotatedWith(FlutterPluginInit.class);
        for (NewFlutterAnnotatedClass module : modules.values()) {
            for (Element plugin : plugins) {
                module.addPlugin(plugin);
            }
            JavaFile binder = module.generateBinder();
            if (binder != null) {
                try {
                    binder.writeTo(processingEnv.getFiler());
                } catch (IOException e) {
                    // A failed write is reported as a compile error, but the loop goes on to the
                    // next module.
                    processingEnv.getMessager().printMessage(Diagnostic.Kind.ERROR, e.toString());
                }
            }
        }
        // Returning true claims both annotations, so later processors are not offered them.
        return true;
    }
}
