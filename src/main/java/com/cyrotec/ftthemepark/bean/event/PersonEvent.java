/*
 * Event object carrying a name and a url, both null until set.
 */
package com.cyrotec.ftthemepark.bean.event;

public class PersonEvent{
    /**
     * 姓名
     */
    public String name;
    /**
     * 地址
     */
    public String url;
}
