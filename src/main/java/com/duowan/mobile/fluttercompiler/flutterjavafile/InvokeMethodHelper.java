/*
 * Builds the body of the generated binder's invoke method, which routes a Flutter method name to
 * the annotated Java method that handles it. getInvokeMethodBuilder emits a guard for a null name,
 * then one else-if branch per annotated method through addMapCode, then a final else that returns
 * an error string. Each branch creates the declaring class's instance in the generated objects map
 * the first time, keyed by its qualified name. addMethodInvokeCode then writes the call, choosing
 * each argument from its @Param type and wrapping non-String results in a JSON conversion.
 */
package com.duowan.mobile.fluttercompiler.flutterjavafile;

import com.duowan.mobile.flutterannotation.FlutterMethod;
import com.duowan.mobile.flutterannotation.FlutterMethodResult;
import com.duowan.mobile.flutterannotation.Param;
import com.duowan.mobile.flutterannotation.ParamType;
import com.duowan.mobile.fluttercompiler.TypeUtil;
import com.squareup.javapoet.ClassName;
import com.squareup.javapoet.MethodSpec;

import java.util.ArrayList;
import java.util.List;

import javax.annotation.processing.Messager;
import javax.lang.model.element.Element;
import javax.lang.model.element.ExecutableElement;
import javax.lang.model.element.Modifier;
import javax.lang.model.element.TypeElement;
import javax.lang.model.element.VariableElement;
import javax.lang.model.type.NoType;
import javax.lang.model.type.TypeMirror;
import javax.tools.Diagnostic;

public class InvokeMethodHelper {
    /**
     * Diagnostics sink, used only by the error and info helpers.
     */
    private Messager mMessager;

    InvokeMethodHelper(Messager messager) {
        mMessager = messager;
    }

    /**
     * 生成invoke方法
     *
     * @param methods
     * @return
     */
    public MethodSpec.Builder getInvokeMethodBuilder(List<Element> methods) {
        MethodSpec.Builder invokeMethodBuilder = MethodSpec.methodBuilder("invoke")
                .addModifiers(Modifier.PUBLIC)
                .addAnnotation(Override.class)
                .returns(String.class)
                .addParameter(String.class, "method")
                .addParameter(Object.class, "param", Modifier.FINAL)
                .addParameter(FlutterMethodResult.class, "callback", Modifier.FINAL);
        // The generated null check is an if, so every branch added by addMapCode can begin with
        // else if and the trailing else completes the chain; with an empty list the else follows
        // the null check directly.
        invokeMethodBuilder.addStatement("$T context=null", TypeUtil.CONTEXT)
                .addStatement("$T returnValue=null", String.class)
                .beginControlFlow("if(method==null)")
                .addStatement("return null")
                .endControlFlow();
        for (Element element : methods) {
            addMapCode(invokeMethodBuilder, element);
        }
        invokeMethodBuilder.beginControlFlow("else")
                .addStatement("return $S", "error:not match the method")
                .endControlFlow();
        // Reached only after a matched branch has run; a void method leaves returnValue null.
        invokeMethodBuilder.addStatement("return returnValue");
        return invokeMethodBuilder;
    }


    private MethodSpec.Builder addMapCode(MethodSpec.Builder methodBuilder, Element method) {
        if (method == null) {
            return methodBuilder;
        }
        // The casts rely on the element being a method whose enclosing element is a type.
        TypeElement classElement = (TypeElement) method.getEnclosingElement();
        ExecutableElement methodElement = (ExecutableElement) method;
        FlutterMethod methodAnnotation = methodElement.getAnnotation(FlutterMethod.class);

        // objects is a field of the generated class; methods of the same class share one instance,
        // created on the first call with the no-argument constructor.
        methodBuilder.beginControlFlow("else if($S.equals(method))", methodAnnotation.methodName())
                .beginControlFlow("if(objects.get($S)==null)", classElement.getQualifiedName())
                .addStatement("objects.put($S,new $T())", classElement.getQualifiedName(), classElement.asType())
                .endControlFlow();
        addCrossProcessCode(methodBuilder, classElement, methodElement);
        methodBuilder.endControlFlow();
        return methodBuilder;
    }

    private void addCrossProcessCode(MethodSpec.Builder methodBuilder, TypeElement classElement, ExecutableElement methodElement) {
        List<JsParam> jsParams = getParameter(methodElement);
        addMethodInvokeCode(methodBuilder, classElement, methodElement, jsParams, false);
    }


    /**
     * 根据Param的类型，生成方法内的入参
     *
     * @param methodBuilder
     * @param classElement
     * @param methodElement
     * @param jsParams
     * @param isCrossProcess
     */
    private void addMethodInvokeCode(MethodSpec.Builder methodBuilder, TypeElement classElement,
                                     ExecutableElement methodElement, List<JsParam> jsParams, boolean isCrossProcess) {
        // A void return type is reported as a NoType mirror, so no assignment is emitted for it.
        boolean isReturnVoid = methodElement.getReturnType() instanceof NoType;
        // String results are assigned as they are; any other non-void result goes through
        // JsonParser.toJson, which needs the extra closing parenthesis added below.
        boolean isReturnString = methodElement.getReturnType().toString().equals(String.class.getName());
        if (!isReturnVoid && !isCrossProcess) {
            methodBuilder.addCode("returnValue = ");
            if (!isReturnString) {
                methodBuilder.addCode("$T.toJson(", TypeUtil.JSONPARSER);
            }
        }
        // Example: a non-String method bar(Object p, FlutterMethodResult r) in com.a.Foo, with
        // FLUTTER_PARAM and FLUTTER_CALLBACK params, yields returnValue =
        // JsonParser.toJson(((Foo)objects.get("com.a.Foo")).bar(param,callback));
        methodBuilder.addCode("(($T)objects.get($S)).$L(", classElement.asType(), classElement.getQualifiedName(), methodElement.getSimpleName());
        // With no parameters the call is closed here, since the loop below never runs.
        if (jsParams.size() == 0) {
            if (isReturnVoid || isCrossProcess || isReturnString) {
                methodBuilder.addCode(");\n");
            } else {
                methodBuilder.addCode("));\n");
            }
        }
        for (int i = 0; i < jsParams.size(); i++) {
            JsParam jsParam = jsParams.get(i);
            // Arguments follow declaration order; a JSON parameter is deserialized with Gson from
            // param, cast to String, into the parameter's declared type.
            switch (jsParam.mParamType) {
                case FLUTTER_CALLBACK:
                    methodBuilder.addCode("callback");
                    break;
                case FLUTTER_PARAM:
                    methodBuilder.addCode("param");
                    break;
                case FLUTTER_JSON_PARAM:
                    methodBuilder.addCode("new $T().fromJson((String)param, $T.class)", ClassName.get("com.google.gson",
                            "Gson"), jsParam.mParamKind);
                    break;
            }
            // The last argument closes the call, and also toJson when it was opened; earlier
            // arguments are followed by commas.
            if (i == jsParams.size() - 1) {
                if (isReturnVoid || isCrossProcess || isReturnString) {
                    methodBuilder.addCode(");\n");
                } else {
                    methodBuilder.addCode("));\n");
                }
            } else {
                methodBuilder.addCode(",");
            }
        }
    }

    private List<JsParam> getParameter(ExecutableElement methodElement) {
        List<? extends VariableElement> methodParameters = methodElement.getParameters();
        List<JsParam> jsParams = new ArrayList<>();
        for (VariableElement variableElement : methodParameters) {
            TypeMirror methodParameterType = variableElement.asType();
            String parameterName = variableElement.getSimpleName().toString();
            Param paramAnnotation = variableElement.getAnnotation(Param.class);
            jsParams.add(new JsParam(methodParameterType,
                    parameterName, paramAnnotation != null ? paramAnnotation.type() : null));
        }
        return jsParams;
    }

    class JsParam {
        JsParam(TypeMirror parameterKind, String parameterName, ParamType paramType) {
            mParamKind = parameterKind;
            mParamName = parameterName;
            mParamType = paramType;
        }

        ParamType mParamType;
        TypeMirror mParamKind;
        String mParamName;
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
