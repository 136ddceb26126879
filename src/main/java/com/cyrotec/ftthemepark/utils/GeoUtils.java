/*
 * The name under which some of the app's classes call LocationUtils (the location helpers): it
 * adds nothing to it.
 */
package com.cyrotec.ftthemepark.utils;

public class GeoUtils extends LocationUtils {
}
