package app.storage;

import android.net.Uri;

import java.io.File;

/**
 * 文件路径转URI接口
 */
public interface FileUriConverter {

    /**
     * File转URI
     * @param file
     */
    Uri toUri(File file);

    /**
     * 写入文件
     * @param assetName
     * @param file
     */
    void writeFile(String assetName, File file);

    /**
     * Uri转File
     * @param uri
     * @return
     */
    File toFile(Uri uri);

}
