/*
 * Declares no fields or methods, so an instance carries only its type.
 */
package com.cyrotec.ftthemepark.home.eventbus;

public class ArticFailBusBean {

    /**
     * 加载失败
     */

}
