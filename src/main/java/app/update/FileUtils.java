/*
 * Holds a Context and offers a static helper that totals the byte length of a single file, or of
 * every file under a directory.
 */
package app.update;

import android.content.Context;

import java.io.File;

public final class FileUtils {
    public final Context context;

    public FileUtils(Context context) {
        this.context = context;
    }

    public static long sizeOf(File file) {
        if (!file.isDirectory()) return file.length();

        long result = 0;

        File[] fileList = file.listFiles();
        // listFiles returns null on I/O error, so that directory counts as zero bytes.
        if(fileList != null){
            for(int i = 0; i < fileList.length; i++) {
                // Recurses into subdirectories
                result += sizeOf(fileList[i]);
            }
        }

        return result;
    }
}
