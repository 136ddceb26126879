/*
 * Copies one file from the app's assets into a directory on disk, keeping the asset's name. The
 * constructor only stores the context, name and directory, and copyAsset does the work.
 */
package com.cyrotec.ftthemepark.utils;

import android.content.Context;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;

/**
 * 文件从Assets拷贝到指定目录
 */

public class AssetCopier {

    private Context context;
    String assetName;
    String targetDir;

    public AssetCopier(Context context, String assertName, String targetDir) {
        this.context = context;
        this.assetName = assertName;
        this.targetDir = targetDir;
    }

    public void copyAsset() {
        try (InputStream is = context.getResources().getAssets().open(assetName)) {

            File dir = new File(targetDir);
            if (!dir.exists()) {
                dir.mkdirs();
            }
            // Missing parents of targetDir are created above, but not folders named inside
            // assetName, and an existing file is overwritten. Any IOException is printed and
            // swallowed, so a caller cannot tell a failed copy from a successful one.
            try (FileOutputStream os = new FileOutputStream(targetDir + "/" + assetName)) {
                byte[] buffer = new byte[1024];
                int count;
                while ((count = is.read(buffer)) > 0) {
                    os.write(buffer, 0, count);
                }
                os.flush();
                os.close();
            }
            is.close();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }
}
