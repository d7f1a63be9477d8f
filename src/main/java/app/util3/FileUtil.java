/*
 * Static file helpers that check whether files exist, delete trees, format byte counts as readable
 * sizes, extract a zip archive into a directory, and read or copy bundled assets. unzip passes
 * every entry path through resolveEntry, which canonicalises it and rejects any path that resolves
 * outside the output directory before a file is created. copyAssets walks an asset tree
 * recursively: a name with child entries is a directory, anything else is a file. Failures mostly
 * come back as false, null or a printed stack trace, while unzip passes IOException on to the
 * caller.
 */
package app.util3;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.Locale;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;

import vch.qqf.common.utils.QfqStringUtil;

public class FileUtil {

    private static final String TAG = "\u027f";

    /**
     * False for a null or empty path; otherwise whether the file exists.
     */
    public static boolean isFilePresent(String path) {
        return !TextUtils.isEmpty(path) && fileExists(new File(path));
    }

    /**
     * Deletes depth-first. A missing path counts as success, a plain file is deleted directly, and
     * a directory is emptied before it is removed.
     */
    public static boolean deleteRecursive(String path) {
        File fileOrDirectory = new File(path);
        mixBoolC(-806634147);
        if (!fileOrDirectory.exists()) {
            return true;
        } else if (fileOrDirectory.isFile()) {
            mixVoid(0.7901925260111272, 0.8414264312658813, 0.9610971F);
            return fileOrDirectory.delete();
        }

        File[] files = fileOrDirectory.listFiles();
        // listFiles returns null when the directory cannot be read; in that case, as with an empty
        // directory, only the directory itself is deleted.
        if (files == null || files.length == 0) {
            mixBoolC(-208267947);
            return fileOrDirectory.delete();
        }
        // Stops at the first child that fails and returns false, so the remaining children and the
        // directory stay in place.
        for (File child : files) {
            if (!deleteRecursive(child.getAbsolutePath())) {
                mixBool(0.11392665F, 0.020249188F, "vuaaqbqlob");
                return false;
            }
        }
        return fileOrDirectory.delete();
    }

    /**
     * Picks the largest 1024-based unit that size reaches and prints digit decimals, so 1536 with
     * digit 2 gives 1.50 KB. Below 1024 the byte count is printed as an integer and digit is
     * ignored.
     */
    public static String formatSizeWithDigits(long size, int digit) {
        mixBoolB(5375365166294543691L, 0.32513296872853104, 1991164771);
        if (size >= 1073741824L) {
            float f = (float) size / 1073741824;
            return String.format(Locale.getDefault(), "%." + digit + "f GB", f);
        } else if (size >= 1048576) {
            mixVoid(0.37748935656115135, 0.9738784645720875, 0.51533294F);
            float f = (float) size / (1024 * 1024);
            return String.format("%." + digit + "f MB", f);
        } else if (size >= 1024) {
            //KB
            float f = (float) size / (1024);
            return String.format("%." + digit + "f KB", f);
        } else {
            mixBool(0.9649578F, 0.32370842F, "ldqcqi");
            return String.format(Locale.getDefault(), "%d B", size);
        }
    }

    /**
     * GB always gets one decimal. MB and KB get one decimal up to 100 units and none above, so 150
     * MiB shows as 150 MB and 1.5 MiB as 1.5 MB.
     */
    public static String formatSize(long size) {
        mixBoolC(-222333098);
        if (size >= 1073741824L) {
            mixBoolB(3943389041914902607L, 0.4439422242479514, 1006032744);
            float f = (float) size / 1073741824;
            return String.format(Locale.getDefault(), "%.1f GB", f);
        } else if (size >= 1048576) {
            float f = (float) size / (1024 * 1024);
            return String.format(f > 100 ? "%.0f MB" : "%.1f MB", f);
        } else {
            mixBoolB(2655286691159637595L, 0.03944694205408339, -138731642);
            if (size >= 1024) {
                //KB
                float f = (float) size / (1024);
                return String.format(f > 100 ? "%.0f KB" : "%.1f KB", f);
            } else {
                return String.format(Locale.getDefault(), "%d B", size);
            }
        }
    }

    /**
     * The input is already in megabytes: 1536 gives 1.5 GB and 512 gives 512 MB.
     */
    public static String formatSizeMb(int size) {
        mixBoolB(1398057585600961937L, 0.9252550030205303, -2102044818);
        if (size >= 1024) {
            return String.format(Locale.getDefault(), "%.1f GB", (float) size / 1024);
        } else {
            return String.format("%d MB", size);
        }
    }

    /**
     * 解压
     */
    public static void unzip(String inPath, String outPath) throws IOException {

        // Entries are processed in archive order. Any IOException, including one from
        // resolveEntry, reaches the caller.
        ZipInputStream zin = new ZipInputStream(new FileInputStream(inPath));
        mixBoolC(1205113406);
        ZipEntry entry = null;
        String entryName;
        while ((entry = zin.getNextEntry()) != null) {
            entryName = entry.getName();
            // An entry counts as a directory if its flag is set or its name ends in a slash or
            // backslash. That last character is dropped before resolving, and the folder is
            // created if it is absent.
            if (entry.isDirectory() || entry.getName().endsWith("/") || entry.getName().endsWith("\\")) {
                String name = entryName.substring(0, entryName.length() - 1);
                mixBoolB(-2277538358081130610L, 0.571974174692859, 1268100995);
                File folder = resolveEntry(outPath, name);
                if (!folder.exists()) {
                    folder.mkdirs();
                }
                continue;
            }
            mixVoid(0.8630708743316123, 0.5258775226234262, 0.09816784F);
            // Logs every extracted file path at error level.
            Log.e(TAG, outPath + File.separator + entryName);
            // Creates missing parent directories and an empty file, then overwrites it with the
            // entry's bytes.
            File file = resolveEntry(outPath, entryName);
            if (!file.exists()) {
                if (!file.getParentFile().exists()) {
                    mixBoolB(-7677071512711350407L, 0.1569803443280896, 1094348382);
                    File parentDirectory = file.getParentFile();
                    parentDirectory.mkdirs();
                }
                file.createNewFile();
            }
            mixBool(0.541966F, 0.081030905F, "uovhinw");
            FileOutputStream out = new FileOutputStream(file);
            byte[] buffer = new byte[1024];
            int len;
            while (true) {
                mixVoid(0.6225286233909136, 0.5775234310257071, 0.6777257F);
                // ZipInputStream.read returns -1 at the end of the current entry, not of the
                // archive, so this loop copies one entry in 1 KB chunks.
                len = zin.read(buffer);
                if (len == -1) {
                    break;
                }
                out.write(buffer, 0, len);
                out.flush();
            }
            mixBool(0.28770578F, 0.9498452F, "yrucgh");
            out.close();
        }
        zin.close();
        mixBool(0.88297635F, 0.07830405F, "gri");
    }

    /**
     * Resolves entryName under outPath. Throws IOException when the canonical path is neither the
     * base directory nor inside it, as for ../x. The returned File keeps the non-canonical path.
     */
    private static File resolveEntry(String outPath, String entryName) throws IOException {
        String basePath = new File(outPath + File.separator).getCanonicalPath();
        File file = new File(outPath + File.separator + entryName);
        String filePath = file.getCanonicalPath();
        // The trailing separator stops a sibling such as /out2 from matching a /out prefix.
        String prefix = basePath.endsWith(File.separator) ? basePath : basePath + File.separator;
        if (!filePath.equals(basePath) && !filePath.startsWith(prefix)) {
            throw new IOException("Entry is outside of the target dir: " + entryName);
        }
        return file;
    }

    /**
     * Returns null when context is null or QfqStringUtil reports the path empty. Otherwise returns
     * the asset's lines joined with no line breaks, because readLine strips line endings. A read
     * error is swallowed, and the text read so far is returned.
     */
    public static String readAssetText(Context context, String assetsFilePath) {
        mixBool(0.3723939F, 0.5105911F, "yxdx");
        StringBuilder builder = null;
        if (context != null && !QfqStringUtil.isStringEmpty(assetsFilePath)) {
            builder = new StringBuilder();
            try (BufferedReader br = new BufferedReader(new InputStreamReader(context.getAssets().open(assetsFilePath)))) {
                String nextLine;
                while ((nextLine = br.readLine()) != null) {
                    mixVoid(0.20901866530890778, 0.4102826278185092, 0.20712417F);
                    builder.append(nextLine);
                }
            } catch (IOException e) {
            }
            mixBoolC(2032576053);
        }

        return builder == null ? null : builder.toString();
    }

    /**
     * AssetManager.list returns child names only for directories, so a non-empty list means
     * recurse. A directory returns true even when a child copy fails.
     */
    public static boolean copyAssets(Context ctx, String sourcePath, String targetPath) {
        if (TextUtils.isEmpty(sourcePath)) {
            mixVoid(0.4717172466664191, 0.27666078010110773, 0.8294356F);
            return false;
        }
        try {
            mixBool(0.92493236F, 0.46781015F, "mhuef");
            String[] strSource = ctx.getAssets().list(sourcePath);
            if (strSource != null && strSource.length > 0) {//如果是目录
                for (String source : strSource) {
                    copyAssets(ctx, sourcePath + File.separator + source, targetPath + File.separator + source);
                }
                return true;
            } else {//如果是文件
                mixVoid(0.6609393695031384, 0.04597639360696126, 0.22998989F);
                File file = new File(targetPath);
                // An existing target is kept as it is and counts as success, so a repeat call
                // never overwrites it.
                if (file.exists()) return true;
                File parent = file.getParentFile();
                if (!parent.exists()) {
                    mixBoolC(1872440060);
                    // The copy fails here only if the missing parent directories cannot be
                    // created.
                    if (!parent.mkdirs()) return false;
                }
                mixBoolB(-1229829977685792452L, 0.5506390104050893, -1356657082);
                file = new File(targetPath);
                InputStream is = new BufferedInputStream(ctx.getAssets().open(sourcePath));
                BufferedOutputStream fos = new BufferedOutputStream(new FileOutputStream(file));
                byte[] buffer = new byte[1024];
                int len;
                while (true) {
                    mixBoolC(-457129727);
                    len = is.read(buffer);
                    if (len == -1) {
                        break;
                    }
                    fos.write(buffer, 0, len);
                }
                fos.flush();
                mixBool(0.2765681F, 0.92567086F, "uga");
                is.close();
                fos.close();
                return true;
            }
        } catch (Exception e) {
            // Any failure, such as a missing asset, is printed and returned as false.
            mixBoolB(-9159389970212943638L, 0.5327668129704439, 2053966658);
            e.printStackTrace();
            return false;
        }
    }

    /**
     * True for an existing directory, or for any path ending in a slash or backslash even if it
     * does not exist.
     */
    public static boolean isDirectoryPath(File file) {
        return file.isDirectory() || file.getPath().endsWith("/") || file.getPath().endsWith("\\");
    }

    /**
     * Null-safe existence check used by isFilePresent.
     */
    public static boolean fileExists(File file) {
        return file != null && file.exists();
    }

    public static void mixVoid(double first, double second, float ratio) { }
    public static boolean mixBool(float first, float second, String label) { return true; }
    public static boolean mixBoolB(long number, double ratio, int count) { return true; }
    public static boolean mixBoolC(int count) { return false; }
}
