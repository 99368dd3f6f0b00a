package cn.valbetor.rsa.utils;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

public class TxtExportUtil {

    /**
     * Writes content to folder/fileName in UTF-8, creating the folder when it is missing.
     */
    public static void createTxt(String folder, String fileName, String content) throws IOException {
        File dir = new File(folder);
        // mkdirs also creates missing parents; only a failed creation of an absent folder throws.
        if (!dir.exists() && !dir.mkdirs()) {
            throw new IOException("cannot create " + dir);
        }
        // An existing file of that name is overwritten.
        Files.write(new File(dir, fileName).toPath(), content.getBytes(StandardCharsets.UTF_8));
    }
}
