/*
 * Checks whether the app's signing certificate matches a given SHA-1 fingerprint. The first
 * signature in the package info is hashed with SHA-1 and written as colon-separated uppercase hex.
 * check compares that text with the stored fingerprint, and any failure to get it makes check
 * return false.
 */
package com.cyrotec.ftthemepark.utils;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.Signature;

import java.security.MessageDigest;
import java.util.Locale;

/**
 * 签名校验：比较应用实际签名证书的 SHA1 指纹与给定的指纹
 */
public class SignCheck {

    private Context context;
    private String realCer;

    public SignCheck(Context context, String realCer) {
        this.context = context;
        this.realCer = realCer;
    }

    /**
     * 应用签名证书的 SHA1 指纹，形如 "03:3D:BC:..."；取不到时为 null
     */
    private String getCertificateSHA1Fingerprint() {
        try {
            // Only the first signature is hashed, even when the package reports more.
            PackageInfo info = context.getPackageManager().getPackageInfo(context.getPackageName(),
                    PackageManager.GET_SIGNATURES);
            Signature[] signatures = info.signatures;
            if (signatures == null || signatures.length == 0) {
                return null;
            }
            // SHA-1 gives 20 bytes, so the text has 40 hex digits and 19 colons, 59 characters in
            // all.
            byte[] digest = MessageDigest.getInstance("SHA1").digest(signatures[0].toByteArray());
            StringBuilder sb = new StringBuilder();
            for (int i = 0; i < digest.length; i++) {
                if (i > 0) {
                    sb.append(':');
                }
                // The mask turns a signed byte into 0 to 255, so byte -3 prints as "FD".
                sb.append(String.format(Locale.US, "%02X", digest[i] & 0xff));
            }
            return sb.toString();
        } catch (Exception e) {
            // Any failure, such as a missing package or digest algorithm, gives null, which check
            // treats as a mismatch.
            e.printStackTrace();
            return null;
        }
    }

    /**
     * 签名指纹与给定指纹一致时返回 true
     */
    public boolean check() {
        String cer = getCertificateSHA1Fingerprint();
        // Surrounding spaces in the stored fingerprint are ignored and case does not matter, so
        // "03:3d:..." matches "03:3D:...".
        return cer != null && realCer.trim().equalsIgnoreCase(cer);
    }
}
