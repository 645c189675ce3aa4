// Stand-in for the host's file helpers: whole-file byte reads and writes.
package com.yy.mobile.util;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public final class FileUtil {

    private FileUtil() {
    }

    /** Writes {@code data} to dir/name, creating the directory and replacing an existing file. */
    public static void writeBytes(String dir, String name, byte[] data) throws IOException {
        File folder = new File(dir);
        if (!folder.exists() && !folder.mkdirs()) {
            throw new IOException("cannot create " + dir);
        }
        OutputStream out = new FileOutputStream(new File(folder, name));
        try {
            out.write(data);
        } finally {
            out.close();
        }
    }

    /** The file's whole content, or null when the file does not exist. */
    public static byte[] readBytes(File file) throws IOException {
        if (file == null || !file.isFile()) {
            return null;
        }
        InputStream in = new FileInputStream(file);
        try {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buf = new byte[8192];
            int n;
            while ((n = in.read(buf)) != -1) {
                out.write(buf, 0, n);
            }
            return out.toByteArray();
        } finally {
            in.close();
        }
    }
}
