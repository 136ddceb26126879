/*
 * Empty marker class with no fields or methods of its own.
 */
package com.cyrotec.ftthemepark.bindaccount.mvp;

public class BindSuccessBusBean {
}
