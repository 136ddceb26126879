/*
 * The name under which some of the app's classes call Preconditions (the argument checks): it adds
 * nothing to it.
 */
package com.cyrotec.ftthemepark.utils;

public class Preconditions extends com.cyrotec.ftthemepark.base.activity.Preconditions {
}
