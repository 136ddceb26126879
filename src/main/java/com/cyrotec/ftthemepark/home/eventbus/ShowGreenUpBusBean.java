package com.cyrotec.ftthemepark.home.eventbus;

/**
 * @Description : 显示已通过证件核验提示
 */

public class ShowGreenUpBusBean {
}
