/*
 * The name under which some of the app's classes call AnalyticsUtils (the analytics helpers): it
 * adds nothing to it.
 */
package com.cyrotec.ftthemepark.utils;

public class StatisticsUtils extends AnalyticsUtils {
}
