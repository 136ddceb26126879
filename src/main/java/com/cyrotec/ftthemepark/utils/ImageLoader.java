/*
 * The name under which some of the app's classes call ImageUtils.ImageLoader (the image loader):
 * it adds nothing to it.
 */
package com.cyrotec.ftthemepark.utils;

public class ImageLoader extends ImageUtils.ImageLoader {
}
