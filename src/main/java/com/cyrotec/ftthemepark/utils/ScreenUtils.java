/*
 * The name under which some of the app's classes call DensityUtils (the screen helpers): it adds
 * nothing to it.
 */
package com.cyrotec.ftthemepark.utils;

public class ScreenUtils extends DensityUtils {
}
