/*
 * Holds an error code and message in public fields, defaulting to 0 and null.
 */
package com.cyrotec.ftthemepark.home.eventbus;

public class LoadParkCityFailBusBean {

    /**
     * errCode : 100000
     * errMessage : 服务器忙
     */

    public int errCode;
    public String errMessage;
}
