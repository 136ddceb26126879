/*
 * Pairs a string with a selected flag that starts as false.
 */
package com.cyrotec.ftthemepark.bean;

/**
 * 带选中状态的数据项
 */
public class SelectDataBean {
	public boolean isSelect;
	public String data;
}
