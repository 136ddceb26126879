/*
 * Signs and verifies text with RSA over SHA-1, taking keys and signatures as text decoded and
 * encoded by Base64Codec. Public keys are read as X.509 SubjectPublicKeyInfo and private keys as
 * PKCS#8, both through KeyFactory. The Charset variants turn the content into bytes with the named
 * charset, the others with the platform default. A signature verifies only when both sides
 * produced the same bytes. Every failure is caught, printed and reported as false or null rather
 * than thrown.
 */
package com.cyrotec.ftthemepark.utils;

import java.security.KeyFactory;
import java.security.PrivateKey;
import java.security.PublicKey;
import java.security.Signature;
import java.security.spec.PKCS8EncodedKeySpec;
import java.security.spec.X509EncodedKeySpec;

/**
 * RSA签名验签
 */
public class RsaSignUtils {

    // 签名算法
    public static final String SIGNATURE_ALGORITHM = "SHA1WithRSA";

    /**
     * RSA验签名检查
     *
     * @param content      待签名数据
     * @param sign         签名值
     * @param ali_public_key 公钥
     * @param input_charset 编码格式
     * @return 布尔值
     */
    public static boolean verifySignatureWithCharset(String content, String sign, String ali_public_key, String input_charset)
    {
        try
        {
            // Any exception, including a malformed key, an unknown charset name or null content,
            // lands in the catch below and yields false. So false does not distinguish a wrong
            // signature from a broken input.
            KeyFactory keyFactory = KeyFactory.getInstance("RSA");
            byte[] encodedKey = Base64Codec.decode(ali_public_key);
            PublicKey pubKey = keyFactory.generatePublic(new X509EncodedKeySpec(encodedKey));

            // JCA algorithm names are case-insensitive, so SHA1WithRSA resolves to the standard
            // SHA1withRSA algorithm.
            java.security.Signature signature = java.security.Signature.getInstance(SIGNATURE_ALGORITHM);

            signature.initVerify(pubKey);
            signature.update(content.getBytes(input_charset));

            boolean bverify = signature.verify(Base64Codec.decode(sign));
            return bverify;
        }
        catch (Exception e)
        {
            e.printStackTrace();
        }
        return false;
    }

    /**
     * RSA验签名检查
     *
     * @param content      待签名数据
     * @param signProteced 签名值
     * @param PublicKey    公钥
     * @return 布尔值
     */
    public static boolean verifySignature(String content, String signProteced ,String PublicKey)
    {
        try
        {
            KeyFactory keyFactory = KeyFactory.getInstance("RSA");
            byte[] encodedKey = Base64Codec.decode(PublicKey);
            PublicKey pubKey = keyFactory.generatePublic(new X509EncodedKeySpec(encodedKey));

            java.security.Signature signature = java.security.Signature.getInstance(SIGNATURE_ALGORITHM);

            signature.initVerify(pubKey);
            // getBytes() uses the platform default charset, so content with non-ASCII characters
            // verifies only if the signer encoded it the same way.
            signature.update(content.getBytes());

            boolean bverify = signature.verify(Base64Codec.decode(signProteced));
            return bverify;
        }
        catch (Exception e)
        {
            e.printStackTrace();
        }
        return false;
    }

    /**
     * RSA签名
     * @param content       内容
     * @param charset       编码格式
     * @return  签名值, 失败时为null
     */
    public static String signWithCharset(String content,String privateKey,String charset) {
        try {
            // The decoded bytes must form a PKCS#8 private key. An X.509 public key here makes
            // generatePrivate throw, and the method then returns null.
            PKCS8EncodedKeySpec priPKCS8 = new PKCS8EncodedKeySpec( Base64Codec.decode(privateKey) );
            KeyFactory keyf = KeyFactory.getInstance("RSA");
            PrivateKey priKey = keyf.generatePrivate(priPKCS8);

            java.security.Signature signature = java.security.Signature
                    .getInstance(SIGNATURE_ALGORITHM);

            signature.initSign(priKey);
            signature.update( content.getBytes(charset) );

            byte[] signed = signature.sign();

            return Base64Codec.encode(signed);
        }
        catch (Exception e) {
            e.printStackTrace();
        }

        return null;
    }

    /**
     * RSA签名方式
     * @param content   内容
     * @return  签名值, 失败时为null
     */
    public static String sign(String content,String privateKey) {
        try {
            PKCS8EncodedKeySpec priPKCS8 = new PKCS8EncodedKeySpec( Base64Codec.decode(privateKey) );
            KeyFactory keyf = KeyFactory.getInstance("RSA");
            PrivateKey priKey = keyf.generatePrivate(priPKCS8);

            java.security.Signature signature = java.security.Signature
                    .getInstance(SIGNATURE_ALGORITHM);

            signature.initSign(priKey);
            // The returned text is the Base64Codec encoding of the raw signature bytes, whose
            // length equals the key modulus size, for example 128 bytes for a 1024-bit key.
            signature.update( content.getBytes() );

            byte[] signed = signature.sign();

            return Base64Codec.encode(signed);
        }
        catch (Exception e) {
            e.printStackTrace();
        }

        return null;
    }
}
