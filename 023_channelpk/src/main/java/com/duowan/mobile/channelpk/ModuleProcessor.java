/*
 * An annotation processor that collects classes marked with PKModuleConfig and generates two
 * source files from them: an enum ModuleFactory and a class Pk$$ModuleConstant. ModuleFactory has
 * one add method and one remove method for each entry in name, and each returns the full class
 * names filed under one module id. Pk$$ModuleConstant holds each collected class's full name as a
 * string constant. init captures the Filer, element utilities and messager and may take the output
 * package from an option. Each round, process fills moduleMaps and then writes both files from it.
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
import javax.annotation.processing.FilerException;
import javax.annotation.processing.Messager;
import javax.annotation.processing.ProcessingEnvironment;
import javax.annotation.processing.RoundEnvironment;
import javax.lang.model.element.Element;
import javax.lang.model.element.ElementKind;
import javax.lang.model.element.Modifier;
import javax.lang.model.element.TypeElement;
import javax.lang.model.util.Elements;
import javax.tools.Diagnostic;

public class ModuleProcessor extends AbstractProcessor {
    /**
     * Keyed by simple class name and kept across rounds; when two annotated classes share a simple
     * name in different packages, only the first one seen is kept.
     */
    private Map<String, ModuleInfo> moduleMaps = new HashMap<>();
    private Filer mFiler;
    private Elements mElementUtils;
    private Messager mMessager;
    /**
     * Default package for both generated files, replaced in init when the moduleName option is
     * given.
     */
    private String packageName = "com.duowan.mobile.channelpk";

    @Override
    public synchronized void init(ProcessingEnvironment processingEnv) {
        super.init(processingEnv);

        mFiler = processingEnv.getFiler();
        mElementUtils = processingEnv.getElementUtils();
        mMessager = processingEnv.getMessager();

        Map<String, String> options = processingEnv.getOptions();
        // The option arrives as a processor argument such as -AmoduleName=...; without it, the
        // default package stays.
        if (null != options && null != options.get("moduleName")) {
            packageName = options.get("moduleName");
        }

    }

    @Override
    public Set<String> getSupportedAnnotationTypes() {
        Set<String> types = new LinkedHashSet<>();
        types.add(PKModuleConfig.class.getCanonicalName());
        return types;
    }

    @Override
    public boolean process(Set<? extends TypeElement> set, RoundEnvironment roundEnv) {
        // The map must be filled before either file is generated, because both generators read
        // only moduleMaps.
        try {
            initModuleMap(roundEnv);
            createModuleMap(roundEnv);
            createModuleConstant();
        }catch (Exception e) {
            e.printStackTrace();
        }
        // Returning false leaves PKModuleConfig unclaimed, so other processors can still see it.
        return false;
    }

    private void initModuleMap(RoundEnvironment roundEnv) {
        Set<? extends Element> set = roundEnv.getElementsAnnotatedWith(PKModuleConfig.class);
        for (Element element : set) {
            // Interfaces, methods and other non-class elements are skipped with a NOTE rather than
            // failing the build.
            if (element.getKind() == ElementKind.CLASS) {
                String clzName = element.getSimpleName().toString();
                ModuleInfo mModuleInfo = moduleMaps.get(clzName);
                if (mModuleInfo == null){
                    // ModuleInfo supplies the model and unmodel id arrays, className and
                    // getFullClassName used by the generators below.
                    mModuleInfo = new ModuleInfo(mElementUtils, (TypeElement) element);
                    moduleMaps.put(clzName, mModuleInfo);
                }
            } else {
                mMessager.printMessage(Diagnostic.Kind.NOTE, "only support class");
            }
        }
    }

    private void createModuleMap(RoundEnvironment roundEnv) throws IOException {

        // The single INSTANCE constant lets callers reach the generated methods as
        // ModuleFactory.INSTANCE.addX() without creating an object.
        TypeSpec moduleFactory = TypeSpec.enumBuilder("ModuleFactory")
                .addEnumConstant("INSTANCE")
                .addModifiers(Modifier.PUBLIC)
                .addMethods(createModuleAddMethod())
                .addMethods(createModuleRemoveMethod())
                .build();
        try {
            JavaFile javaFile = JavaFile.builder(packageName, moduleFactory).build(); // 生成源代码
            // The Filer refuses to create the same file twice, so a later round's write throws
            // FilerException and is ignored; the file keeps the contents from its first successful
            // write.
            javaFile.writeTo(mFiler);                         // 生成一个新的源码
        } catch (FilerException ignored) {
        }
    }

    /**
     * The order of this list fixes both the generated method suffixes and the builder indexes that
     * the switch statements target. Ids do not follow list order: id 2 goes to index 4, which
     * produces addNewModule and removeNewModule.
     */
    static List<String> name = new ArrayList<>();
    static {
        name.add("NorModule");
        name.add("MvpModule");
        name.add("RankVersion1Module");
        name.add("RankVersion2Module");
        name.add("NewModule");
        name.add("RevengeModule");
        name.add("OppoModule");
        name.add("OPMvpModule");
    }

    private ArrayList<MethodSpec> createModuleAddMethod() {

        List<CodeBlock.Builder> list = new ArrayList<>();

        // Creates one builder per name, so builder i always pairs with method suffix name.get(i).
        for (int i = 0;i < name.size();i++)
            list.add(CodeBlock.builder());

        for (String key : moduleMaps.keySet()) {
            ModuleInfo info = moduleMaps.get(key);
            // A class whose model array holds several ids is added to every matching method. Ids
            // outside 1 to 8 match no case and are dropped without any message.
            for (int model : info.model) {
                // each model id goes to the code block at its position in name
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

                }
            }
        }

        ArrayList<MethodSpec> methods = new ArrayList<>();
        for (int i = 0;i < name.size();i++) {
            // Each generated method builds a fresh ArrayList, adds its collected names and returns
            // the list. If no class carries that id, it returns an empty list. Entry order follows
            // HashMap iteration, not source order.
            methods.add(MethodSpec.methodBuilder("add" + name.get(i))
                    .addModifiers(Modifier.PUBLIC)
                    .addStatement("$T<String> moduleMap = new $T<>()", List.class, ArrayList.class)
                    .addCode(list.get(i).build())
                    .returns(ParameterizedTypeName.get(List.class, String.class))
                    .addCode("return moduleMap;")
                    .build());
        }

        return methods;

    }

    /**
     * Same layout as createModuleAddMethod, but it reads each class's unmodel ids and generates
     * removeX methods that return the names listed for removal.
     */
    private ArrayList<MethodSpec> createModuleRemoveMethod() {

        List<CodeBlock.Builder> list = new ArrayList<>();

        for (int i = 0;i < name.size();i++)
            list.add(CodeBlock.builder());

        for (String key : moduleMaps.keySet()) {
            ModuleInfo info = moduleMaps.get(key);
            // As with the add ids, values outside 1 to 8 are ignored without any message.
            for (int model : info.unmodel) {
                // each model id goes to the code block at its position in name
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

                }
            }
        }

        ArrayList<MethodSpec> methods = new ArrayList<>();
        for (int i = 0;i < name.size();i++) {
            // Generated bodies match the add methods, so removeX for an id that no class lists
            // returns an empty list.
            methods.add(MethodSpec.methodBuilder("remove" + name.get(i))
                    .addModifiers(Modifier.PUBLIC)
                    .addStatement("$T<String> moduleMap = new $T<>()", List.class, ArrayList.class)
                    .addCode(list.get(i).build())
                    .returns(ParameterizedTypeName.get(List.class, String.class))
                    .addCode("return moduleMap;")
                    .build());
        }
        return methods;
    }

    private void createModuleConstant() throws IOException{
        // classBuilder takes a plain name rather than a JavaPoet format string, so the class is
        // named exactly Pk$$ModuleConstant.
        TypeSpec.Builder moduleConstant = TypeSpec.classBuilder("Pk$$ModuleConstant")
                .addModifiers(Modifier.PUBLIC);
        for (String key : moduleMaps.keySet()) {
            ModuleInfo info = moduleMaps.get(key);
            // Adds one public static final String for each collected class, named by
            // info.className and initialised to its full class name. Two ModuleInfo entries with
            // the same className would give duplicate fields.
            moduleConstant.addField(FieldSpec
                    .builder(String.class, info.className) // 设置类型和变量名
                    .addModifiers(Modifier.PUBLIC, Modifier.STATIC, Modifier.FINAL) // 设置public static final
                    .initializer("$S", info.getFullClassName())
                    .build());
        }

        try {
            JavaFile javaFile = JavaFile.builder(packageName, moduleConstant.build()).build(); // 生成源代码
            // As with ModuleFactory, a rewrite in a later round is ignored, so constants for
            // classes first found in later rounds never reach this file.
            javaFile.writeTo(mFiler);                         // 生成一个新的源码
        } catch (FilerException ignored) {
        }

    }
}
