/*
 * Unpacks a zip stream into a directory and deletes file trees recursively. The unzip routine
 * creates missing directories through makeDirs and files through createFile, then copies each
 * entry. It returns false on any exception or on the first entry whose name contains "..". The
 * one-argument a hands a locked recursive delete to c.b, and b performs the delete itself,
 * children before parents.
 */
package com.vivo.mobilead.i;

import android.text.TextUtils;

import com.vivo.mobilead.util.VADLog;
import com.vivo.mobilead.util.thread.SafeRunnable;

import java.io.Closeable;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.nio.charset.Charset;
import java.util.Stack;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;

public class b {

    /**
     * unzip the input stream to targetPath
     *
     * @param targetPath
     * @param zipStream
     */
    public static boolean a(String targetPath, InputStream zipStream) {
        ZipInputStream zipInputStream = null;
        OutputStream outputStream = null;
        try {
            File rootDir = new File(targetPath);
            if (!rootDir.exists()) {
                makeDirs(rootDir);
            }
            // Each entry name is appended to this absolute root plus a slash; for example, entry
            // "img/a.png" under root /data/x becomes /data/x/img/a.png.
            String baseDirPath = rootDir.getAbsolutePath() + "/";
            // Entry names are decoded as GBK rather than with ZipInputStream's default UTF-8.
            Charset gbk = Charset.forName("gbk");
            zipInputStream = new ZipInputStream(zipStream, gbk);
            byte[] buffer = new byte[20 * 1024];
            ZipEntry entry;
            File zipEntryFile;
            int n;
            while (true) {
                entry = zipInputStream.getNextEntry();
                if (entry == null) {
                    return true;
                }

                zipEntryFile = new File(baseDirPath + entry.getName());
                // Any name containing "..", even one like "a..b", stops the whole unzip with
                // false, and entries written earlier stay on disk.
                if (entry.getName().contains("..")) {//校验判断是否在解压目录，非法数据
                    return false;
                }
                if (entry.isDirectory()) {
                    makeDirs(zipEntryFile);
                } else {
                    // If the file exists, delete it
                    try {
                        if (zipEntryFile.exists()) {
                            // A delete failure is ignored; FileOutputStream below truncates the
                            // existing file anyway.
                            zipEntryFile.delete();
                        }
                    } catch (Exception e) {
                    }

                    // create new file
                    createFile(zipEntryFile);
                    // write the content to the file
                    outputStream = new FileOutputStream(zipEntryFile);
                    // Reads at most 4 KB per call into the 20 KB buffer. A zero-length read is
                    // retried once, and -1 ends the entry. A second zero throws IOException, which
                    // the outer catch turns into false.
                    while ((n = zipInputStream.read(buffer, 0, 4 * 1024)) >= 0) {
                        if (n == 0) {
                            // read data again if n equals to 0
                            n = zipInputStream.read(buffer, 0, 4 * 1024);
                        }
                        if (n < 0) {
                            break;
                        }
                        if (n == 0) {
                            closeQuietly(outputStream);
                            throw new IOException("can't read when unzip inputstream");
                        }
                        outputStream.write(buffer, 0, n);
                    }
                    closeQuietly(outputStream);
                }
            }
        } catch (Exception e) {
            VADLog.e("vivoAd_FileUtils", e.getMessage());
            return false;
        } finally {
            // Runs on every exit, including the early returns: it flushes and closes the last file
            // stream and the zip stream, swallowing any errors.
            if (outputStream != null) {
                try {
                    outputStream.flush();
                } catch (Exception e) {
                }
                closeQuietly(outputStream);
            }
            if (zipInputStream != null) {
                closeQuietly(zipInputStream);
            }
        }
    }

    // Creates the directory and its missing parents, stopping at the first failure
    private static boolean makeDirs(File dir) {
        // Collects every missing ancestor, then creates them from the top down. For /a/b/c with
        // only /a existing, c and b are pushed, and b is created before c. After the first failed
        // mkdir, short-circuiting skips the remaining mkdir calls and the result stays false.
        boolean ret = true;
        try {
            Stack<File> dirStack = new Stack<>();
            File destFile = dir;
            while (destFile != null && !destFile.exists()) {
                dirStack.push(destFile);
                destFile = destFile.getParentFile();
            }
            while (dirStack.size() > 0) {
                File createDir = dirStack.pop();
                if (!ret || !createDir.mkdir()) {
                    ret = false;
                }
            }
        } catch (Exception e) {
            ret = false;
        }
        return ret;
    }

    private static boolean createFile(File destFile) throws IOException {
        File parentDir = destFile.getParentFile();
        if (parentDir != null && !parentDir.exists()) {
            makeDirs(parentDir);
        }
        try {
            // Returns false if the file already exists; an IOException reaches the unzip loop
            // unchanged.
            return destFile.createNewFile();
        } catch (IOException e) {
            throw e;
        }
    }

    private static void closeQuietly(Closeable closeable) {
        if (closeable != null) {
            try {
                closeable.close();
            } catch (Throwable ignored) {
            }
        }
    }

    public static void a(final String dirFullPath) {
        com.vivo.mobilead.util.thread.c.b(new SafeRunnable() {
            @Override
            public void safelyRun() {
                try {
                    // Null or empty paths are skipped. Deletes run under the b.class lock, so
                    // these requests never overlap, and any Throwable is only logged.
                    if (!TextUtils.isEmpty(dirFullPath)) {
                        synchronized (b.class) {
                            b.b(new File(dirFullPath));
                        }
                    }
                } catch (Throwable e) {
                    VADLog.e("SafeRunnable", e.getMessage());
                }
            }
        });
    }

    public static void b(File fileOrDirectory) {
        if (fileOrDirectory == null || !fileOrDirectory.exists()) {
            return;
        }
        // Children are deleted first because a non-empty directory cannot be deleted. If listFiles
        // returns null, the delete below is still tried, and delete results are ignored.
        if (fileOrDirectory.isDirectory()) {
            File[] files = fileOrDirectory.listFiles();
            if (files != null && files.length > 0) {
                for (File child : files) {
                    b(child);
                }
            }
        }
        fileOrDirectory.delete();
    }
}
