/*
 * Compiles the channelpk examples with the annotation processors on the processor path. It then
 * reads the generated ModuleFactory singleton and ModuleConstant class by reflection to check
 * which module class names each mode method returns.
 */
package com.duowan.mobile.channelpk;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.duowan.mobile.processor.Javac;

import org.junit.Test;

import java.util.Arrays;
import java.util.Collections;

public class ModuleProcessorTest {

    @Test
    public void theFactoryListsTheModulesOfEachMode() throws Exception {
        Javac javac = Javac.compile(Javac.examples("channelpk"));
        assertTrue(javac.messages, javac.ok);
        Class<?> factory = javac.load("com.duowan.mobile.channelpk.ModuleFactory");
        Object instance = factory.getField("INSTANCE").get(null);
        String score = "demo.pk.ScoreModule";
        String lucky = "demo.pk.LuckyModule";
        // These three methods each return the same one-element list holding the score module's
        // name. The method name doubles as the assertion message, so a failure names the method
        // that returned something else.
        for (String method : Arrays.asList("addNorModule", "addMvpModule", "removeLuckyZoneModule")) {
            assertEquals(method, Collections.singletonList(score), factory.getMethod(method).invoke(instance));
        }
        assertEquals(Collections.singletonList(lucky), factory.getMethod("addLuckyZoneModule").invoke(instance));
        assertEquals(Collections.emptyList(), factory.getMethod("addNewModule").invoke(instance));
        Class<?> constants = javac.load("com.duowan.mobile.channelpk.ModuleConstant");
        assertEquals(score, constants.getField("ScoreModule").get(null));
        assertEquals(lucky, constants.getField("LuckyModule").get(null));
    }
}
