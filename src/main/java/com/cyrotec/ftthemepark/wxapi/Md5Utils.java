/*
 * Computes an MD5 digest of a string's bytes and returns it as a lowercase hex string, encoding
 * each byte as two digits.
 */
package com.cyrotec.ftthemepark.wxapi;

import java.security.MessageDigest;

public class Md5Utils {

	private static final String[] HEX_DIGITS = {"0", "1", "2", "3", "4", "5", "6",
						"7", "8", "9", "a", "b", "c", "d", "e", "f"};

	/**
	 * @param origin 原始字符串
	 * @param charsetname 字符编码
	 * @return 返回md5加密16进制字符串
	 */
	public static String md5(String origin, String charsetname){
		String resultString = null;
		try {
			resultString = new String(origin);
			MessageDigest md = MessageDigest.getInstance("MD5");
			// A null or empty charset name falls back to the platform default encoding.
			if(charsetname == null || "".equals(charsetname)) {
				resultString = toHexString(md.digest(resultString.getBytes()));
			} else {
				resultString = toHexString(md.digest(resultString.getBytes(charsetname)));
			}
		} catch (Exception e) {
		}
		return resultString;

	}

	/**
	 * 将字节数组转成16进制字符串
	 */
	private static String toHexString(byte[] bytes) {
		StringBuffer stringBuffer = new StringBuffer();
		for (int i = 0; i < bytes.length; i++) {
			stringBuffer.append(byteToHex(bytes[i]));
		}
		return stringBuffer.toString();
	}

	/**
	 * 将字节转成16进制字符串
	 */
	private static String byteToHex(byte b) {
		int n = b;
		if (n < 0) {
			// Maps signed bytes to 0–255: −1 becomes 255, which gives "ff", and 10 gives "0a". A
			// 16-byte digest therefore yields 32 characters.
			n += 256;
		}
		int d1 = n / 16;
		int d2 = n % 16;
		return HEX_DIGITS[d1] + HEX_DIGITS[d2];
	}

}
