/*
 * An empty class; instances differ from one another only by type.
 */
package com.cyrotec.ftthemepark.home.eventbus;

public class LoadMapDataFailBusBean {
}
