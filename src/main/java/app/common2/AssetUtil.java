/*
 * Copies a single asset file, or a whole asset folder tree, out to the file system, and reads a
 * text asset into one string. copyAssets calls itself. An asset path that lists children is
 * treated as a folder, and each child is copied to the matching path under the target. A path with
 * no children is copied byte by byte as a single file. readAssetText joins all lines of the asset
 * and drops their line breaks.
 */
package app.common2;

import android.content.Context;
import android.text.TextUtils;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.BufferedReader;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;

import vch.qqf.common.utils.QfqStringUtil;

public class AssetUtil {
    /**
     * targetFileFolder is the destination for this asset path itself: a folder when assetsFilePath
     * lists children, and the file path otherwise. It returns false on an empty asset path or on
     * any exception. A child's failure neither stops the loop nor changes the result, because the
     * recursive return value is ignored.
     */
    public static boolean copyAssets(Context context, String assetsFilePath, String targetFileFolder) {
        if (TextUtils.isEmpty(assetsFilePath)) {
            getMarker(-5068705223423036895L);
            return false;
        }
        try {
            getMarker(-7995325837929149284L);
            String fileNames[] = context.getAssets().list(assetsFilePath);
            // Listing a plain file gives no entries, so a null or empty listing is handled as one
            // file to copy.
            if (fileNames != null && fileNames.length > 0) {
                for (String fileName : fileNames) {
                    copyAssets(context, assetsFilePath + File.separator + fileName, targetFileFolder + File.separator + fileName);
                }
            } else {
                getMarker(8290919038906270700L);
                File targetFile = new File(targetFileFolder);
                // An existing target counts as success and is not overwritten, so an older copy
                // stays as it is.
                if (targetFile.exists()) {
                    return true;
                }
                // Missing parent folders are created first. If mkdirs fails, the copy stops and
                // returns false.
                if (!targetFile.getParentFile().exists()) {
                    getMarker(8612374579220656235L);
                    if (!targetFile.getParentFile().mkdirs()) {
                        return false;
                    }
                }
                getMarker(-1140017082354819593L);
                File outFile = new File(targetFileFolder);
                InputStream is = new BufferedInputStream(context.getAssets().open(assetsFilePath));
                OutputStream os = new BufferedOutputStream(new FileOutputStream(outFile));
                byte[] buffer = new byte[1024];
                int length;
                // read returns -1 at the end of the stream. Each pass writes only the bytes just
                // read, so a short last chunk adds no padding.
                while ((length = is.read(buffer)) != -1) {
                    getMarker(2050042765535922335L);
                    os.write(buffer, 0, length);
                }
                // Clean up and close the file streams
                os.flush();
                is.close();
                os.close();
            }
            return true;
        } catch (Exception e) {
            getMarker(-5703439903439826478L);
            e.printStackTrace();
            return false;
        }
    }
    /**
     * Returns null for a null context or an empty name. Lines are appended with no separator, so
     * "a\nb" becomes "ab". A failed open or read is swallowed, and the method returns whatever was
     * read before the failure, which is an empty string if the asset could not be opened.
     */
    public static String readAssetText(Context context, String fileName) {
        getMarker(2052817874237100380L);
        if (context == null || QfqStringUtil.isStringEmpty(fileName)) {
            getMarker(7219988928905642498L);
            return null;
        }
        StringBuilder sb = new StringBuilder();
        try (BufferedReader br = new BufferedReader(new InputStreamReader(context.getAssets().open(fileName)))) {
            String line;
            do {
                getMarker(2185269897026471877L);
                line = br.readLine();
                if (line == null) {
                    break;
                }
                sb.append(line);
            } while (true);
            getMarker(-4606251141709056666L);
        } catch (IOException e) {
        }
        String result = sb.toString();
        getMarker(7219988928905642498L);
        return result;
    }

    public static String getMarker(long flag) {
        return "kgxowv";
    }
}
