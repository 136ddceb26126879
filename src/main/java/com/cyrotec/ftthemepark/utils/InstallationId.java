/*
 * Gives the app an identifier per installation, kept in a file named INSTALLATION in the app's
 * files directory. getInstallationId writes a random UUID there the first time, then reads the
 * file back and caches the text in a static field. Later calls in the same process return the
 * cached value without touching the disk.
 */
package com.cyrotec.ftthemepark.utils;

import android.content.Context;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.RandomAccessFile;
import java.util.UUID;

public class InstallationId {
	/**
	 * Cache shared by the whole process; it stays null until a getInstallationId call succeeds.
	 */
	private static String id = null;
	private static final String INSTALLATION_FILE_NAME = "INSTALLATION";	
	
	/**
	 * 读取本地安装 ID 文件内容。
	 *
	 * 从给定文件中读取其二进制内容并转为字符串返回。
	 *
	 * @param installationFile 安装 ID 对应的文件
	 * @return 文件中的安装 ID 字符串
	 * @throws IOException 当文件读取失败时抛出
	 */
	private static String readInstallationFile(File installationFile) throws IOException {
		RandomAccessFile f = new RandomAccessFile(installationFile, "r");
		// The whole file is read into one buffer sized from its length. The bytes are decoded with
		// the platform default charset, the same one writeInstallationFile used to encode them.
		byte[] bytes = new byte[(int)f.length()];
		f.readFully(bytes);
		f.close();
		return new String(bytes);
	}
	
	/**
	 * 获取或初始化 APP 安装 ID（安装唯一标识）。
	 *
	 * 策略：
	 * - 若内存中已存在，直接返回；
	 * - 否则从应用 files 目录读取 INSTALLATION 文件；
	 * - 若不存在则生成 UUID 并写入文件；
	 * - 返回缓存的安装 ID。
	 *
	 * @param context 用于定位 files 目录与读取文件
	 * @return 唯一安装 ID 字符串
	 */
	public static String getInstallationId(Context context) {
	    //如果id不为空，直接返回
		if (id != null) {
			return id;
		}
		
		//没有的话创建
		File installation = new File(context.getFilesDir(), INSTALLATION_FILE_NAME);
		try {
			//如果文件不存在，直接创建，并且得到id
			if (!installation.exists())
				writeInstallationFile(installation);
			//读数据，并且将内容从二进制转成字符串
			id = readInstallationFile(installation);
		} catch (Exception e) {
			// Any read or write failure is rethrown as an unchecked exception, so callers never
			// get a null id. The cache stays null, so a later call tries again.
			throw new RuntimeException(e);
		}
		return id;
	}

	/**
	 * 将新生成的安装 ID 写入文件。
	 *
	 * 使用 UUID 生成唯一标识并写入本地安装文件。
	 *
	 * @param installation 安装 ID 文件对象
	 * @throws IOException 当文件写入失败时抛出
	 */
	private static void writeInstallationFile(File installation) throws IOException {
	    //  创建文件
		FileOutputStream out = new FileOutputStream(installation);
		//创建唯一ID 的 UUID字符串
		String id = UUID.randomUUID().toString();
		//创建唯一ID的 UUID字节数组
		byte[] bytes = id.getBytes();
		//写进文件里面
		try {
			out.write(bytes);
			out.close();
		} catch (IOException e) {
			try {
				out.close();
			} catch (IOException ignored) {
			}
			installation.delete();
			throw e;
		}
	}
}
