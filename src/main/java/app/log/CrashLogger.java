/*
 * Writes crash traces and messages to one log file whose directory, name and line prefix are set
 * by configure. logThrowable and logMessage each wrap their text in a one-element list and pass it
 * to appendLines. appendLines writes the prefix, then each entry after a comma and space, then a
 * newline. Every method is static and synchronized on the class, so lines from different threads
 * never interleave.
 */
package app.log;

import java.io.File;
import java.io.FileWriter;
import java.io.PrintWriter;
import java.io.StringWriter;
import java.util.ArrayList;
import java.util.List;

import app.text.StringUtils2;

public final class CrashLogger {
    /**
     * These three fields start out empty. appendLines writes nothing while StringUtils2.isEmpty
     * reports the name or the prefix as empty.
     */
    public static String logFileName = "";
    public static String logPrefix = "";

    public static String logDir = "";

    public static synchronized void configure(String dir, String fileName, String prefix) {
        logDir = dir;
        logFileName = fileName;
        logPrefix = prefix;
    }

    public static synchronized void appendLines(List<String> list) {
        if (!StringUtils2.isEmpty(logFileName) && !StringUtils2.isEmpty(logPrefix)) {
            StringBuffer stringBuffer = new StringBuffer();
            stringBuffer.append(logPrefix);
            for (String line : list) {
                // String.valueOf turns a null entry into the text null. For example, prefix P with
                // entries a and b produces "P, a, b" followed by a newline.
                stringBuffer.append(", ".concat(String.valueOf(line)));
            }
            stringBuffer.append("\n");
            // Any exception from creating the directory or file, or from writing, is caught and
            // dropped here, so a failed write does not reach the caller.
            try {
                File file = new File(logDir);
                if (!file.exists()) {
                    file.mkdirs();
                }
                File file2 = new File(logDir, logFileName);
                if (!file2.exists()) {
                    file2.createNewFile();
                }
                // Here the new line's character count is added to the file's byte length. For
                // example, 51000 + 300 = 51300 exceeds 51200, so the FileWriter opens in
                // truncating mode and the file holds only the new line.
                long length = file2.length();
                // Appends while the file stays within 50 KB, otherwise starts it over.
                FileWriter fileWriter = (length + ((long) stringBuffer.length()) <= 50L * 1024 ? new FileWriter(file2, true) : new FileWriter(file2));
                fileWriter.write(stringBuffer.toString());
                fileWriter.flush();
                fileWriter.close();
            } catch (Exception e) {
            }
        }
    }

    public static synchronized void logThrowable(Throwable throwable) {
        ArrayList arrayList = new ArrayList();
        String trace = "";
        // A null throwable still logs one empty entry, giving just the prefix and a trailing ", ".
        if (throwable != null) {
            StringWriter stringWriter = new StringWriter();
            throwable.printStackTrace(new PrintWriter(stringWriter));
            trace = stringWriter.toString();
        }
        arrayList.add(trace);
        appendLines(arrayList);
    }

    public static synchronized void logMessage(String message) {
        ArrayList arrayList = new ArrayList();
        arrayList.add(message);
        appendLines(arrayList);
    }
}
