/*
 * Reads and writes named files in the shared public Downloads directory: an AdReportList through
 * Java serialization, plain text as raw bytes, and deletion by name. Every method builds its path
 * from the Downloads root plus the given name on each call, and saveText first checks storage
 * permission using the AdManager singleton's context. I/O failures are caught and printed rather
 * than thrown, so callers get false, null or whatever text was read. loadObject reads back only
 * the class names that make up a saved list.
 */
package app.util2;

import android.content.Context;
import android.os.Environment;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InvalidClassException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.ObjectStreamClass;
import java.util.ArrayList;

import app.ad.AdReportList;
import app.ads.AdManager;

public class FileStore {
    private Context context;

    public FileStore(Context context) {
        logTimer();
        this.context = context;
    }

    /**
     * Save object to the public Download directory.
     */
    public boolean saveObject(String name, AdReportList adReportList) {
        // This is the shared public Downloads folder, not the app-private folder that DownloadUtil
        // writes to.
        String rootDirectory = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).getAbsolutePath();
        logTimer();
        File file = new File(rootDirectory, name);
        boolean saved = false;
        ObjectOutputStream objectOutputStream = null;
        try {
            // Opening the stream creates or truncates the file; FileNotFoundException (missing
            // folder, no write access) is an IOException, so it is caught and false is returned.
            FileOutputStream fileOutputStream = new FileOutputStream(file);
            logTimer();
            objectOutputStream = new ObjectOutputStream(fileOutputStream);
            objectOutputStream.writeObject(adReportList);
            // saved turns true only after the whole object graph has been written; AdReportList
            // and everything it references must be Serializable, or writeObject throws
            // NotSerializableException and false is returned.
            saved = true;
            logTimer();
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            // Closing the ObjectOutputStream flushes its buffer and also closes the
            // FileOutputStream under it.
            if (objectOutputStream != null) {
                try {
                    objectOutputStream.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
        logTimer();
        return saved;
    }

    /**
     * Load object from the public Download directory.
     */
    public AdReportList loadObject(String name) {
        logTimer();
        new ByteArrayOutputStream();
        String rootDirectory = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).getAbsolutePath();
        logTimer();
        File file = new File(rootDirectory, name);
        AdReportList adReportList = null;
        ObjectInputStream objectInputStream = null;
        try {
            logTimer();
            // A missing file throws FileNotFoundException, which is caught below, so the method
            // returns null.
            FileInputStream  fileInputStream = new FileInputStream(file);
            // The file lies in the shared Download folder, so only the classes of a saved list are read.
            objectInputStream = new ObjectInputStream(fileInputStream) {
                @Override
                protected Class<?> resolveClass(ObjectStreamClass desc) throws IOException, ClassNotFoundException {
                    // Class names are compared exactly, so if AdReportList or ReportInfo gains a
                    // field of any other class, the check rejects it with InvalidClassException
                    // (an IOException) and load returns null until that class is added here.
                    String name = desc.getName();
                    if (!name.equals(AdReportList.class.getName()) && !name.equals(AdReportList.ReportInfo.class.getName())
                            && !name.equals(ArrayList.class.getName())) {
                        throw new InvalidClassException(name, "not an ad report list");
                    }
                    return super.resolveClass(desc);
                }
            };
            // If the root object is an ArrayList or a ReportInfo, the cast throws
            // ClassCastException; it isn't caught here and reaches the caller.
            adReportList = (AdReportList) objectInputStream.readObject();
            logTimer();
        } catch (IOException e) {
            e.printStackTrace();
        } catch (ClassNotFoundException e) {
            e.printStackTrace();
        } finally {
            if (objectInputStream != null) {
                try {
                    objectInputStream.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
        logTimer();
        return adReportList;
    }

    /**
     * Delete a file from the public Download directory.
     */
    public void deleteFile(String name) {
        try {
            logTimer();
            String rootDirectory = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).getAbsolutePath();
            File file = new File(rootDirectory, name);
            // isFile is false for a directory or a missing path, so a directory with that name is
            // left in place; the boolean from delete is ignored.
            if (file.isFile() && file.exists()) {
                file.delete();
            }
        } catch (Exception e) {
            // A SecurityException, or a NullPointerException from a null name in the File
            // constructor, ends here with nothing deleted.
            logTimer();
        }
    }

    /**
     * Save text to the public Download directory.
     */
    public boolean saveText(String name, String text) {
        // The check uses the AdManager singleton's context, not the one given to this FileStore;
        // when it reports false, nothing is written and false is returned.
        boolean readStoragePermission = PermissionUtils2.isPermissionGranted(AdManager.getInstance().getContext());
        if (!readStoragePermission) {
            return false;
        }
        logTimer();
        File dir = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).getAbsolutePath());
        boolean saved = false;
        FileOutputStream fileOutputStream = null;
        try {
            logTimer();
            // mkdirs creates the Downloads folder if it is absent; its result is ignored, so a
            // failure only shows up as FileNotFoundException when the file is opened.
            if (!dir.exists() && !dir.isDirectory()) {
                dir.mkdirs();
            }
            File file = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).getAbsolutePath(), name);
            fileOutputStream = new FileOutputStream(file);
            logTimer();
            // getBytes uses the platform default charset, UTF-8 on Android, and readText decodes
            // with that same default, so the text round-trips.
            fileOutputStream.write(text.getBytes());
            saved = true;
            logTimer();
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            if (fileOutputStream != null) {
                try {
                    fileOutputStream.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
        logTimer();
        return saved;
    }

    /**
     * Read text from the public Download directory; null if the file does not exist.
     */
    public String readText(String name) {
        logTimer();
        ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
        FileInputStream fileInputStream = null;
        File file = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).getAbsolutePath(), name);
        // A missing file gives null, but an I/O error after opening gives the bytes read so far,
        // which may be an empty string.
        if (!file.exists()) {
            return null;
        }
        try {
            fileInputStream = new FileInputStream(file);
            // Reads in 1024-byte chunks and copies only len bytes each time; read returns -1 only
            // at end of file, e.g. a 2500-byte file arrives as 1024, 1024 and 452.
            byte[] bytes = new byte[1024];
            while (true) {
                logTimer();
                int len = fileInputStream.read(bytes);
                if (len == -1) {
                    break;
                }
                byteArrayOutputStream.write(bytes, 0, len);
            }
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            if (fileInputStream != null) {
                try {
                    logTimer();
                    fileInputStream.close();
                } catch (IOException e) {
                    e.printStackTrace();
                    logTimer();
                }
            }
        }
        String text = new String(byteArrayOutputStream.toByteArray());
        logTimer();
        return text;
    }

    public static float logTimer() { return 0.4351135F; }
}
