/*
 * The tests build zip streams in memory with the helper below and folder trees in a JUnit
 * temporary folder, then check the files on disk; the shared temporary root also shows whether
 * anything landed outside a target.
 */
package com.vivo.mobilead.i;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.Charset;
import java.nio.file.Files;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

/** Jobs 9 and 10: unzip a stream under a folder, and delete a folder tree. */
@RunWith(RobolectricTestRunner.class)
public class FileHelperTest {
    @Rule
    public TemporaryFolder temp = new TemporaryFolder();

    /** A zip whose entry names are stored as GBK; an entry name ending in "/" is a folder. */
    private static InputStream zip(String... names) throws IOException {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        // With GBK given here, entry names are stored in that charset and are not flagged as
        // UTF-8.
        try (ZipOutputStream out = new ZipOutputStream(bytes, Charset.forName("GBK"))) {
            for (String name : names) {
                out.putNextEntry(new ZipEntry(name));
                // Folder entries get no data; each file holds its own name in GBK bytes, so what
                // is read back can be compared with the name.
                if (!name.endsWith("/")) {
                    out.write(name.getBytes(Charset.forName("GBK")));
                }
            }
        }
        return new ByteArrayInputStream(bytes.toByteArray());
    }

    @Test
    public void unzipWritesEveryEntryUnderTheTarget() throws IOException {
        // The target does not exist yet and is two levels deep.
        File target = new File(temp.getRoot(), "new/target");
        assertTrue(b.a(target.getPath(), zip("dir/", "dir/sub/a.txt", "广告.txt")));
        // getBytes uses the default charset, which gives the same bytes as GBK for this ASCII
        // name.
        assertArrayEquals("dir/sub/a.txt".getBytes(), Files.readAllBytes(new File(target, "dir/sub/a.txt").toPath()));
        // Passes only if the Chinese entry name came back as the same text, that is, was read as
        // GBK.
        assertArrayEquals("广告.txt".getBytes("GBK"), Files.readAllBytes(new File(target, "广告.txt").toPath()));
    }

    @Test
    public void unzipFailsOnADotDotNameOrATargetThatCannotBeWritten() throws IOException {
        File target = temp.newFolder("target");
        // ../ would put the file beside target, in the temp root; the test expects false and no
        // file there.
        assertFalse(b.a(target.getPath(), zip("../escaped.txt")));
        assertFalse(new File(temp.getRoot(), "escaped.txt").exists());

        // The target here is an ordinary file, so nothing can be created under it.
        assertFalse(b.a(temp.newFile("plain").getPath(), zip("a.txt")));
    }

    @Test
    public void deleteRemovesAWholeTreeAtOnceOrInTheBackground() throws Exception {
        // Three names make tree/sub/deeper.
        File tree = temp.newFolder("tree", "sub", "deeper");
        new File(tree, "f.txt").createNewFile();
        b.b(new File(temp.getRoot(), "tree"));
        assertFalse(new File(temp.getRoot(), "tree").exists());

        File background = temp.newFolder("background", "sub");
        new File(background, "f.txt").createNewFile();
        b.a(background.getParent());
        // Polls up to 100 times, 50 ms apart, so about five seconds, for the folder to go.
        for (int i = 0; i < 100 && background.getParentFile().exists(); i++) {
            Thread.sleep(50);
        }
        assertFalse(background.getParentFile().exists());
    }
}
