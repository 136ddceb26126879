/*
 * Signs a text with an RSA private key using SHA-1 with RSA and returns the signature in Base64.
 * The key arrives as Base64 of PKCS#8 bytes, and the text is encoded as UTF-8 before signing. Any
 * failure, from a bad key to an unknown algorithm, is printed and gives null, so callers must
 * check for null.
 */
package com.cyrotec.ftthemepark.alipay;

import com.cyrotec.ftthemepark.utils.Base64Codec;

import java.security.KeyFactory;
import java.security.PrivateKey;
import java.security.Signature;
import java.security.spec.PKCS8EncodedKeySpec;

public class SignUtils {

    private static final String ALGORITHM = "RSA";

    private static final String SIGN_ALGORITHMS = "SHA1WithRSA";

    private static final String DEFAULT_CHARSET = "UTF-8";

    public static String sign(String content, String privateKey) {
        String charset = DEFAULT_CHARSET;
        try {
            PKCS8EncodedKeySpec priPKCS8 = new PKCS8EncodedKeySpec(Base64Codec.decode(privateKey));

            KeyFactory keyf = KeyFactory.getInstance(ALGORITHM);
            PrivateKey priKey = keyf.generatePrivate(priPKCS8);

            Signature signature = Signature.getInstance(SIGN_ALGORITHMS);
            signature.initSign(priKey);
            signature.update(content.getBytes(charset));
            byte[] signed = signature.sign();

            return Base64Codec.encode(signed);
        }catch(Exception e){
            e.printStackTrace();
        }
        return null;
    }
}
