/*
 * Reads one annotated type during annotation processing into immutable fields: the two mode id
 * arrays plus the simple and binary class names.
 */
package com.duowan.mobile.channelpk;

import javax.lang.model.element.TypeElement;
import javax.lang.model.util.Elements;

/**
 * What ModuleProcessor reads of one @PKModuleConfig class.
 */
class ModuleInfo {
    final int[] model;
    final int[] unmodel;
    final String className;
    private final String fullClassName;

    ModuleInfo(Elements elements, TypeElement element) {
        // Requires the element to carry @PKModuleConfig; getAnnotation otherwise returns null and
        // the next line throws.
        PKModuleConfig config = element.getAnnotation(PKModuleConfig.class);
        model = config.model();
        unmodel = config.unmodel();
        className = element.getSimpleName().toString();
        // the binary name, which Class.forName loads
        fullClassName = elements.getBinaryName(element).toString();
    }

    String getFullClassName() {
        return fullClassName;
    }
}
