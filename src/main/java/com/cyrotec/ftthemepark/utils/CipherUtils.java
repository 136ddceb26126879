/*
 * The name under which some of the app's classes call CryptoUtils (the encryption helpers): it
 * adds nothing to it.
 */
package com.cyrotec.ftthemepark.utils;

public class CipherUtils extends CryptoUtils {
}
