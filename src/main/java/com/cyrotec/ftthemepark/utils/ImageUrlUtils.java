/*
 * The name under which some of the app's classes call DensityUtils (the price and image-address
 * helpers): it adds nothing to it.
 */
package com.cyrotec.ftthemepark.utils;

public class ImageUrlUtils extends DensityUtils {
}
