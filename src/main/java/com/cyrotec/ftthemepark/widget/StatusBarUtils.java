/*
 * The name under which some of the app's classes call ToolbarUtils (the status-bar and toolbar
 * helpers): it adds nothing to it.
 */
package com.cyrotec.ftthemepark.widget;

public class StatusBarUtils extends ToolbarUtils {
}
