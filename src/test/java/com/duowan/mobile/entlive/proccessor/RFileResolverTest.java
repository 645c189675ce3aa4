/*
 * Builds an RFileResolver from processor options whose RS_INFO_PATH names an info file. The info
 * file's first line is the R package and its second line the path of an R.txt. The tests check
 * name lookup by type and id, the null result when the option is absent, and the exceptions for
 * malformed input.
 */
package com.duowan.mobile.entlive.proccessor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

import java.io.File;
import java.nio.file.Files;
import java.util.Arrays;
import java.util.Collections;
import java.util.Map;

public class RFileResolverTest {
    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();

    /** The processor options naming an info file of the given lines. */
    private Map<String, String> options(String... infoLines) throws Exception {
        // Each call writes a fresh temporary file, and the TemporaryFolder rule removes it after
        // the test.
        File info = tmp.newFile();
        Files.write(info.toPath(), Arrays.asList(infoLines));
        return Collections.singletonMap("RS_INFO_PATH", info.getPath());
    }

    /**
     * Writes the given lines as an R.txt in the temporary folder and returns its path, which
     * callers pass as the info file's second line.
     */
    private String rTxt(String... lines) throws Exception {
        File r = tmp.newFile();
        Files.write(r.toPath(), Arrays.asList(lines));
        return r.getPath();
    }

    @Test
    public void anIdOfTheRTxtMapsBackToItsName() throws Exception {
        RFileResolver resolver = RFileResolver.create(options("com.duowan.mobile.livebasebiz", rTxt(
                "int id btn_ok 0x7f0a0001",
                "int layout dialog_ok 0x7f0c0002",
                "int[] styleable CountDownButton { 0x7f040001 }")));
        assertEquals("com.duowan.mobile.livebasebiz", resolver.getRPackage());
        assertEquals("btn_ok", resolver.getFieldName("id", 0x7f0a0001));
        assertEquals("dialog_ok", resolver.getFieldName("layout", 0x7f0c0002));
        // The id 0x7f0c0002 exists only under the layout type, so looking it up as an id gives
        // null: lookups are keyed by type as well as by value.
        assertNull(resolver.getFieldName("id", 0x7f0c0002));
        // With no RS_INFO_PATH option, create returns null instead of throwing.
        assertNull(RFileResolver.create(Collections.emptyMap()));
    }

    @Test
    public void aMalformedFileFails() throws Exception {
        Map<String, String> oneLine = options("com.duowan.mobile.livebasebiz");
        assertEquals("Invalid file format: " + oneLine.get("RS_INFO_PATH"),
                assertThrows(IllegalStateException.class, () -> RFileResolver.create(oneLine)).getMessage());
        // 0x80000000 is 2147483648, one past the int range, so reading this line makes create
        // throw NumberFormatException.
        Map<String, String> pastInt = options("com.duowan.mobile.livebasebiz", rTxt("int id big 0x80000000"));
        assertThrows(NumberFormatException.class, () -> RFileResolver.create(pastInt));
    }
}
