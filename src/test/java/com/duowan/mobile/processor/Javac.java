/*
 * Test helper: examples or source produce the compilation units, and compile writes classes and
 * generated sources into a fresh temporary folder while collecting diagnostics. load then reads
 * classes back from that folder, through a loader whose parent is the test's own loader.
 */
package com.duowan.mobile.processor;

import java.io.File;
import java.io.StringWriter;
import java.net.URI;
import java.net.URL;
import java.net.URLClassLoader;
import java.nio.file.Files;
import java.util.Arrays;
import java.util.List;

import javax.tools.JavaCompiler;
import javax.tools.JavaFileObject;
import javax.tools.SimpleJavaFileObject;
import javax.tools.ToolProvider;

/**
 * Runs javac in this JVM with the test's class path as class path and processor path, so the
 * processors registered in target/classes run; classes and generated sources land in {@link #out}.
 */
public final class Javac {
    /**
     * ToolProvider returns null when the running JVM ships no compiler.
     */
    private static final JavaCompiler JAVAC = ToolProvider.getSystemJavaCompiler();

    public final boolean ok;
    public final String messages;
    public final File out;
    private final ClassLoader loader;

    private Javac(boolean ok, String messages, File out) throws Exception {
        this.ok = ok;
        this.messages = messages;
        this.out = out;
        // URLClassLoader asks its parent first, so annotation and library types resolve to the
        // same classes the tests use. Only classes absent from the test's loader come from out,
        // which lets a loaded binder be cast to FlutterBinder.
        loader = new URLClassLoader(new URL[]{out.toURI().toURL()}, Javac.class.getClassLoader());
    }

    public static Javac compile(Iterable<? extends JavaFileObject> sources) throws Exception {
        File out = Files.createTempDirectory("javac").toFile();
        String cp = System.getProperty("java.class.path");
        List<String> options = Arrays.asList("-classpath", cp, "-processorpath", cp,
                "-d", out.getPath(), "-s", out.getPath());
        StringWriter messages = new StringWriter();
        // Diagnostics go to the writer rather than stderr, so tests can show them as the assertion
        // message. call returns false when compilation reports any error.
        boolean ok = JAVAC.getTask(messages, null, null, options, null, sources).call();
        return new Javac(ok, messages.toString(), out);
    }

    /** The .java files of examples/{folder}, the README's inputs. */
    public static Iterable<? extends JavaFileObject> examples(String folder) {
        return JAVAC.getStandardFileManager(null, null, null)
                .getJavaFileObjects(new File("examples", folder).listFiles());
    }

    public static List<JavaFileObject> source(String className, String code) {
        // The string URI with the class name as its path lets javac match the file name to the
        // public class it declares.
        URI uri = URI.create("string:///" + className.replace('.', '/') + ".java");
        return Arrays.asList(new SimpleJavaFileObject(uri, JavaFileObject.Kind.SOURCE) {
            @Override
            public CharSequence getCharContent(boolean ignoreEncodingErrors) {
                return code;
            }
        });
    }

    public Class<?> load(String className) throws ClassNotFoundException {
        return loader.loadClass(className);
    }
}
