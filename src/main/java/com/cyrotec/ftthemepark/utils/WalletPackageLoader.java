/*
 * Downloads a wallet zip and installs it into targetDir. download() saves the archive as
 * fangtewallet.zip and compares its size with Content-Length, then unzip() extracts it into a
 * temporary folder. unzip() then replaces the old zip and folder with the extracted one renamed to
 * fangtewallet, and records version and page paths in the application cache. Success posts
 * WalletDownloadResultBusBean(true) on the EventBus; failures in download post false. The network
 * I/O blocks the calling thread, so download must run off the Android main thread.
 */
package com.cyrotec.ftthemepark.utils;

import com.cyrotec.ftthemepark.base.app.ThemeParkApplication;
import com.cyrotec.ftthemepark.home.eventbus.WalletDownloadResultBusBean;
import com.cyrotec.ftthemepark.start.welcome.mvp.WalletJsonBean;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.UnsupportedEncodingException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;

import org.greenrobot.eventbus.EventBus;

public class WalletPackageLoader {

    /**
     * Used only by download(); both it and targetDir must be set before calling it.
     */
    private String downloadUrl;

    /**
     * Parent directory of both the downloaded zip and the installed fangtewallet folder; unzip
     * also depends on it.
     */
    private String targetDir;

    public WalletPackageLoader(){}

    public WalletPackageLoader(String targetDir) {
        this.targetDir = targetDir;
    }

    public WalletPackageLoader(String downloadUrl, String targetDir) {
        this.downloadUrl = downloadUrl;
        this.targetDir = targetDir;
    }

    /**
     * Reads the file into a buffer sized to the file length and decodes it as UTF-8. Returns null
     * if anything throws.
     */
    private String readFileText(File file){
        String result = null;
        try {
            byte[] jsonDatas = new byte[(int) file.length()];

            FileInputStream fileInputStream = new FileInputStream(file);
            fileInputStream.read(jsonDatas);
            fileInputStream.close();

            result = new String(jsonDatas,"UTF-8");

        } catch (Exception e) {
            e.printStackTrace();
        }
        return result;
    }

    /**
     * outFile is the temporary extraction folder. After extraction its contents are moved under
     * targetDir, so targetDir must be set.
     */
    public void unzip(String zipFile, String outFile) throws IOException {

        ZipInputStream zin = new ZipInputStream(new FileInputStream(zipFile));
        try {
        // The trailing separator stops a sibling such as "/data/out2" from passing the prefix
        // check for "/data/out".
        String canonicalOutDir = new File(outFile).getCanonicalPath() + File.separator;
        ZipEntry entry;
        File dir = null;
        while ((entry = zin.getNextEntry()) != null) {
            String name = entry.getName();
            // 跳过解压后会落到目标目录之外的条目
            if (!new File(outFile + File.separator + name).getCanonicalPath().startsWith(canonicalOutDir)) {
                continue;
            }
            if (entry.isDirectory()) {
                // Directory entry names end with '/', so the last character is dropped before
                // creating the folders.
                String temp = name.substring(0, name.length() - 1);
                dir = new File(outFile + File.separator + temp);
                dir.mkdirs();
            } else {
                File file = new File(outFile + File.separator + name);
                // 保证这个文件的父文件夹必须要存在
                if(!file.getParentFile().exists()){
                    file.getParentFile().mkdirs();
                }
                file.createNewFile();
                FileOutputStream out = new FileOutputStream(file);
                try {
                    int len = 0;
                    byte[] buffer = new byte[1024];

                    // read returns -1 at the end of the current entry, so this loop copies exactly
                    // one entry.
                    while ((len = zin.read(buffer)) != -1) {
                        out.write(buffer, 0, len);
                        out.flush();
                    }
                } finally {
                    out.close();
                }

            }
        }
        } finally {
            zin.close();
        }
        LogUtils.log("解压成功，路径为："+outFile);

        //先删除旧的钱包压缩包和文件夹
        FileUtils.deleteFile(new File(targetDir+File.separator+"fangtewallet.zip"));
        FileUtils.deleteFile(new File(targetDir+File.separator+"fangtewallet"));

        //把解压后的重命名，并保持至原路径
        FileUtils.renameFile(outFile,targetDir+File.separator+"fangtewallet");

        String walletFilePath = targetDir+File.separator+"fangtewallet"+File.separator;

        //获取钱包的版本信息
        File authFile = new File(walletFilePath+"package.json");
        // The version is cached only when package.json exists; otherwise the previously cached
        // version is kept.
        if(authFile.exists()){

            WalletJsonBean walletJsonBean = JsonUtils.fromJson2(readFileText(authFile),WalletJsonBean.class);

            ThemeParkApplication.getInstance().saveCacheData("wallet_version",walletJsonBean.getVersion());
        }

        // The folder path is always cached, while the two page paths are cached only when those
        // files exist.
        ThemeParkApplication.getInstance().saveCacheData("wallet_file_path",walletFilePath);

        File fangteWallet = new File(walletFilePath+"app.html");
        if(fangteWallet.exists()){
            ThemeParkApplication.getInstance().saveCacheData("wallet_index_file_path",walletFilePath+"app.html");
        }

        File fangteWalletQRCode = new File(walletFilePath+"payCode.html");
        if(fangteWalletQRCode.exists()){
            ThemeParkApplication.getInstance().saveCacheData("wallet_pay_code_file_path",walletFilePath+"payCode.html");
        }

        LogUtils.log(Thread.currentThread().getName()+"解压成功，路径为："+walletFilePath+"app.html");

        // Success is posted only after every cache write. An IOException earlier propagates to
        // download(), which posts false.
        EventBus.getDefault().post(new WalletDownloadResultBusBean(true));
    }

    /**
     * 下载压缩文件，并解压至指定目录
     */
    public void download(){
        // 创建目标文件夹
        File destDirFile = new File(targetDir);
        if (!destDirFile.exists()) {
            destDirFile.mkdirs();
        }

        try {
            URL url = new URL(downloadUrl);
            HttpURLConnection urlConnection = (HttpURLConnection) url.openConnection();
            // Both connect and read time out after 10 s. The resulting exception is caught below
            // and reported as false.
            urlConnection.setConnectTimeout(10 * 1000);
            urlConnection.setReadTimeout(10 * 1000);
            urlConnection.connect();

            InputStream inputStream = urlConnection.getInputStream();
            // -1 when the server sends no length, for example with chunked transfer.
            int contentLength = urlConnection.getContentLength();

            String destFileName = targetDir+File.separator+"fangtewallet.zip";
            File file = new File(destFileName);
            // Any earlier archive at this path is replaced.
            if (file.exists()){
                file.delete();
                file.createNewFile();
            }else {
                file.createNewFile();
            }

            file.setReadable(true);
            file.setWritable(true);
            file.setExecutable(true);

            FileOutputStream fileOutputStream = null;
            try {
                fileOutputStream = new FileOutputStream(file);

                int length = 0;
                byte[] b = new byte[1024];
                while((length = inputStream.read(b)) != -1){
                    fileOutputStream.write(b, 0, length);
                }

                fileOutputStream.flush();
            } finally {
                if (fileOutputStream != null) {
                    fileOutputStream.close();
                }
                inputStream.close();
                urlConnection.disconnect();
            }

            // An unknown length skips the check. If 1048576 bytes are announced but 1048000 are
            // written, unzip is skipped and false is posted.
            if(contentLength == -1 || contentLength == file.length()){
                unzip(destFileName, destDirFile.getAbsolutePath() + File.separator+"fangtewallet_temp");
            } else {
                EventBus.getDefault().post(new WalletDownloadResultBusBean(false));
            }
        } catch (Exception e) {
            e.printStackTrace();
            // Also catches failures thrown by unzip.
            EventBus.getDefault().post(new WalletDownloadResultBusBean(false));
        }
    }

    /**
     * Splits filename on "/", creates folders for every segment except the last under path, and
     * returns a File for the last segment without creating it. Each segment is recoded from
     * ISO-8859-1 bytes to GB2312. "a/b/c.txt" creates path/a/b and returns path/a/b/c.txt. "a/"
     * splits to just "a" and takes the else branch.
     */
    public File createNestedFile(String path,String filename) {
        File dir = null;
        String[] filenames = filename.split("/");
        if (filenames.length>1) {
            dir = new File(path);
            for (int i=0;i<filenames.length-1;i++) {
                String name = filenames[i];
                try {
                    name = new String(name.getBytes("8859_1"),"GB2312");
                } catch (UnsupportedEncodingException e) {
                    e.printStackTrace();
                }
                dir = new File(dir, name);
            }
            if (!dir.exists()) {
                dir.mkdirs();
            }
            String name = filenames[filenames.length-1];
            try {
                name = new String(name.getBytes("8859_1"),"GB2312");
            } catch (UnsupportedEncodingException e) {
                e.printStackTrace();
            }
            return new File(dir, name);

        }
        else {
            return new File(path, filename);
        }
    }

}
