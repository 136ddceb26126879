/*
 * The name under which some of the app's classes call DensityUtils (the screen, permission and
 * text helpers): it adds nothing to it.
 */
package com.cyrotec.ftthemepark.utils;

public class PermissionUtils extends DensityUtils {
}
