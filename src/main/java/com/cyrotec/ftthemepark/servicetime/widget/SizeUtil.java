/*
 * The name under which some of the app's classes call DensityUtils (the screen helpers): it adds
 * nothing to it.
 */
package com.cyrotec.ftthemepark.servicetime.widget;

import com.cyrotec.ftthemepark.utils.DensityUtils;

public class SizeUtil extends DensityUtils {
}
