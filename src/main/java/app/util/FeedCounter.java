package app.util;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileReader;
import java.io.IOException;

/**
 * Reads the collected log files.
 */
public final class FeedCounter {

    private FeedCounter() {
    }

    /**
     * The whole text of the file {@code name} in {@code dir}, lines joined by "\n"; empty when it
     * cannot be read.
     */
    public static String readLogContent(String dir, String name) {
        StringBuilder sb = new StringBuilder();
        BufferedReader reader = null;
        try {
            reader = new BufferedReader(new FileReader(new File(dir, name)));
            String line;
            while ((line = reader.readLine()) != null) {
                // Every line, the last included, ends with "\n", even when the file has no
                // trailing newline.
                sb.append(line).append("\n");
            }
        } catch (IOException e) {
            // A missing file (FileNotFoundException) and a read error midway both give "", never
            // the partial text read so far.
            return "";
        } finally {
            if (reader != null) {
                try {
                    // A failing close is swallowed so it cannot replace the result already built.
                    reader.close();
                } catch (IOException ignored) {
                }
            }
        }
        return sb.toString();
    }
}
