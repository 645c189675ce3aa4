/*
 * Annotation processor that reads the classes marked with PKModuleConfig and generates two source
 * types in com.duowan.mobile.channelpk. initModuleMap collects each annotated class into
 * moduleMaps, keyed by simple name. createModuleMap then turns each class's model and unmodel
 * numbers into statements of a ModuleFactory enum, which has one add and one remove method per
 * entry in name. createModuleConstant emits a ModuleConstant class that holds each class's full
 * name as a constant. process runs these three steps in that order because both generators read
 * the map that the first step fills.
 */
package com.duowan.mobile.channelpk;

import com.squareup.javapoet.CodeBlock;
import com.squareup.javapoet.FieldSpec;
import com.squareup.javapoet.JavaFile;
import com.squareup.javapoet.MethodSpec;
import com.squareup.javapoet.ParameterizedTypeName;
import com.squareup.javapoet.TypeSpec;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import javax.annotation.processing.AbstractProcessor;
import javax.annotation.processing.Filer;
import javax.annotation.processing.Messager;
import javax.annotation.processing.ProcessingEnvironment;
import javax.annotation.processing.RoundEnvironment;
import javax.lang.model.element.Element;
import javax.lang.model.element.ElementKind;
import javax.lang.model.element.Modifier;
import javax.lang.model.element.TypeElement;
import javax.lang.model.util.Elements;
import javax.tools.Diagnostic;

public class ModuleProcessor extends AbstractProcessor{

    private Filer mFiler;
    private Elements mElementUtils;
    /**
     * Keyed by simple class name and kept across rounds, so a class seen in an earlier round stays
     * in the map and shows up again in any later generated output.
     */
    private Map<String, ModuleInfo> moduleMaps = new HashMap<>();
    private Messager mMessager;

    @Override
    public synchronized void init(ProcessingEnvironment processingEnv) {
        // super.init stores the environment in the base class; the three tools cached here are
        // used by the later collection and generation steps.
        super.init(processingEnv);
        mFiler = processingEnv.getFiler();
        mElementUtils = processingEnv.getElementUtils();
        mMessager = processingEnv.getMessager();
    }

    @Override
    public Set<String> getSupportedAnnotationTypes() {
        Set<String> types = new LinkedHashSet<>();
        // Only this one annotation type is declared as supported.
        types.add(PKModuleConfig.class.getCanonicalName());
        return types;
    }

    @Override
    public boolean process(Set<? extends TypeElement> set, RoundEnvironment roundEnv) {
        // Any failure, including an IOException from writing a file, is printed and swallowed, so
        // compilation continues without reporting it as an error.
        try {
            initModuleMap(roundEnv);
            createModuleMap();
            createModuleConstant();
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Returning false leaves PKModuleConfig unclaimed, so other processors may still handle
        // it.
        return false;
    }

    private void initModuleMap(RoundEnvironment roundEnv) {
        Set<? extends Element> set = roundEnv.getElementsAnnotatedWith(PKModuleConfig.class);
        for (Element element : set) {
            // Elements of any other kind are skipped with a NOTE rather than an error, so they do
            // not stop the build.
            if (element.getKind() == ElementKind.CLASS){
                String clzName = element.getSimpleName().toString();
                // Only the first class with a given simple name is kept. A later class with the
                // same simple name in another package is ignored, as is the same class seen again
                // in a later round.
                if (moduleMaps.get(clzName) == null){
                    // The cast holds because an element of kind CLASS is a TypeElement.
                    ModuleInfo info = new ModuleInfo(mElementUtils, (TypeElement) element);
                    moduleMaps.put(clzName, info);
                }
            } else {
                mMessager.printMessage(Diagnostic.Kind.NOTE,  "only support class");
            }
        }
    }

    private void createModuleMap() throws IOException {
        // The generated enum has a single INSTANCE constant, so its methods are reached as
        // ModuleFactory.INSTANCE.addX() or removeX().
        TypeSpec ModuleMap = TypeSpec.enumBuilder("ModuleFactory")
                .addEnumConstant("INSTANCE")
                .addModifiers(Modifier.PUBLIC)
                .addMethods(createModuleAddMethod())
                .addMethods(createModuleRemoveMethod()
                ).build();
        JavaFile javaFile = JavaFile.builder("com.duowan.mobile.channelpk", ModuleMap).build();
        // The Filer does not allow the same type to be created twice, so writing it again in a
        // later round throws, and process's catch block receives the exception.
        javaFile.writeTo(mFiler);
    }

    /**
     * Order matters here. Index i gives the name of the i-th generated add and remove method and
     * indexes the code block lists in both create methods, so the switch cases depend on this
     * order.
     */
    static List<String> name = new ArrayList<>();
    static {
        name.add("NorModule");
        name.add("MvpModule");
        name.add("RankVersion1Module");
        name.add("RankVersion2Module");
        name.add("NewModule");
        name.add("RevengeModule");
        name.add("LuckyZoneModule");
        name.add("AnswerModule");
        name.add("SportModule");
        name.add("GrabBearModule");
        name.add("AtmosphereModule");
    }

    private ArrayList<MethodSpec> createModuleAddMethod() {
        List<CodeBlock.Builder> list = new ArrayList<>();
        // One empty block per name entry, so a name that no class matches still yields a method
        // that returns an empty list.
        for (int i = 0; i < name.size(); i++) list.add(CodeBlock.builder());
        for (String key : moduleMaps.keySet()){
            ModuleInfo info = moduleMaps.get(key);
            // For example, a model of 2 writes to block 4, which becomes addNewModule, and a model
            // of 3 goes to block 1, which becomes addMvpModule. Values outside 1 to 11 match no
            // case and add nothing. A class that lists several values appears in several methods.
            for (int model : info.model) {
                // each model value selects the code block of one entry in name
                switch (model) {
                    case 1:
                        list.get(0).addStatement("moduleMap.add($S)", info.getFullClassName());
                        break;
                    case 2:
                        list.get(4).addStatement("moduleMap.add($S)", info.getFullClassName());
                        break;
                    case 3:
                        list.get(1).addStatement("moduleMap.add($S)", info.getFullClassName());
                        break;
                    case 4:
                        list.get(5).addStatement("moduleMap.add($S)", info.getFullClassName());
                        break;
                    case 5:
                        list.get(2).addStatement("moduleMap.add($S)", info.getFullClassName());
                        break;
                    case 6:
                        list.get(3).addStatement("moduleMap.add($S)", info.getFullClassName());
                        break;
                    case 7:
                        list.get(6).addStatement("moduleMap.add($S)", info.getFullClassName());
                        break;
                    case 8:
                        list.get(7).addStatement("moduleMap.add($S)", info.getFullClassName());
                        break;
                    case 9:
                        list.get(8).addStatement("moduleMap.add($S)", info.getFullClassName());
                        break;
                    case 10:
                        list.get(9).addStatement("moduleMap.add($S)", info.getFullClassName());
                        break;
                    case 11:
                        list.get(10).addStatement("moduleMap.add($S)", info.getFullClassName());
                        break;
                }
            }
        }
        // Each generated method builds a new ArrayList on every call and adds the class names in
        // the HashMap's iteration order, not in source order.
        ArrayList<MethodSpec> methods = new ArrayList<>();
        for (int i = 0; i < name.size(); i++) {
            methods.add(MethodSpec.methodBuilder("add" +name.get(i))
                            .addModifiers(Modifier.PUBLIC)
                            .addStatement("$T<String> moduleMap = new $T<>()", List.class, ArrayList.class)
                            .addCode(list.get(i).build())
                            .returns(ParameterizedTypeName.get(List.class, String.class))
                            .addCode("return moduleMap;")
                            .build());
        }
        return methods;
    }

    private ArrayList<MethodSpec> createModuleRemoveMethod() {
        List<CodeBlock.Builder> list = new ArrayList<>();
        for (int i = 0; i < name.size(); i++) list.add(CodeBlock.builder());
        for (String key : moduleMaps.keySet()){
            ModuleInfo info = moduleMaps.get(key);
            // Uses the same value-to-block mapping as createModuleAddMethod, but reads
            // info.unmodel. The generated remove methods likewise return the collected full class
            // names.
            for (int model : info.unmodel) {
                // each model value selects the code block of one entry in name
                switch (model) {
                    case 1:
                        list.get(0).addStatement("moduleMap.add($S)", info.getFullClassName());
                        break;
                    case 2:
                        list.get(4).addStatement("moduleMap.add($S)", info.getFullClassName());
                        break;
                    case 3:
                        list.get(1).addStatement("moduleMap.add($S)", info.getFullClassName());
                        break;
                    case 4:
                        list.get(5).addStatement("moduleMap.add($S)", info.getFullClassName());
                        break;
                    case 5:
                        list.get(2).addStatement("moduleMap.add($S)", info.getFullClassName());
                        break;
                    case 6:
                        list.get(3).addStatement("moduleMap.add($S)", info.getFullClassName());
                        break;
                    case 7:
                        list.get(6).addStatement("moduleMap.add($S)", info.getFullClassName());
                        break;
                    case 8:
                        list.get(7).addStatement("moduleMap.add($S)", info.getFullClassName());
                        break;
                    case 9:
                        list.get(8).addStatement("moduleMap.add($S)", info.getFullClassName());
                        break;
                    case 10:
                        list.get(9).addStatement("moduleMap.add($S)", info.getFullClassName());
                        break;
                    case 11:
                        list.get(10).addStatement("moduleMap.add($S)", info.getFullClassName());
                        break;
                }
            }
        }
        ArrayList<MethodSpec> methods = new ArrayList<>();
        for (int i = 0; i < name.size(); i++) {
            // Each method is named remove plus the name entry; for example, an unmodel value of 9
            // fills block 8, which becomes removeSportModule.
            methods.add(MethodSpec.methodBuilder("remove" +name.get(i))
                    .addModifiers(Modifier.PUBLIC)
                    .addStatement("$T<String> moduleMap = new $T<>()", List.class, ArrayList.class)
                    .addCode(list.get(i).build())
                    .returns(ParameterizedTypeName.get(List.class, String.class))
                    .addCode("return moduleMap;")
                    .build());
        }
        return methods;
    }

    private void createModuleConstant() throws IOException {
        TypeSpec.Builder typeBuilder = TypeSpec.classBuilder("ModuleConstant")
                .addModifiers(Modifier.PUBLIC);
        // Adds one public static final String per collected class, named by info.className and
        // initialised to that class's full name.
        for (String key : moduleMaps.keySet()){
            ModuleInfo info = moduleMaps.get(key);
            FieldSpec fieldSpec = FieldSpec.builder(String.class, info.className)
                    .addModifiers(  Modifier.PUBLIC,
                            Modifier.STATIC,
                            Modifier.FINAL)
                    .initializer("$S", info.getFullClassName())
                    .build();
            typeBuilder.addField(fieldSpec);
        }
        JavaFile javaFile = JavaFile.builder("com.duowan.mobile.channelpk", typeBuilder.build()).build();
        // Written to the same package as ModuleFactory.
        javaFile.writeTo(mFiler);
    }
}
