/*
 * Holds three string constants, named primary, secondary and tertiary keys, as static fields for
 * other code to read.
 */
package com.cyrotec.ftthemepark.facedetector.util;

public class Keys {

	public static final String primaryKey   = "YOUR_PRIMARY_KEY";
	public static final String secondaryKey = "YOUR_SECONDARY_KEY";
	public static final String tertiaryKey  = "YOUR_TERTIARY_KEY";

}
