package com.cyrotec.ftthemepark.utils;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.Signature;

import java.security.MessageDigest;

/**
 * 校验应用签名证书的 SHA1 指纹（如 03:3D:...:09）
 */
public class SignCheck {

    private final Context context;

    private final String realCer;

    public SignCheck(Context context, String realCer) {
        this.context = context;
        this.realCer = realCer;
    }

    /**
     * 当前签名证书的 SHA1 指纹，冒号分隔的大写十六进制；取不到时为空
     */
    public String getCertificateSHA1Fingerprint() {
        try {
            PackageInfo info = context.getPackageManager().getPackageInfo(context.getPackageName(),
                    PackageManager.GET_SIGNATURES);
            if (info.signatures == null || info.signatures.length == 0) {
                return "";
            }
            Signature signature = info.signatures[0];
            byte[] digest = MessageDigest.getInstance("SHA1").digest(signature.toByteArray());
            StringBuilder sb = new StringBuilder();
            for (int i = 0; i < digest.length; i++) {
                if (i > 0) {
                    sb.append(':');
                }
                sb.append(String.format("%02X", digest[i] & 0xFF));
            }
            return sb.toString();
        } catch (Exception e) {
            LogUtils.log("SignCheck: " + e.getMessage());
            return "";
        }
    }

    public boolean check() {
        return realCer != null && realCer.trim().equalsIgnoreCase(getCertificateSHA1Fingerprint());
    }
}
