/*
 * Declares no fields or methods, so an instance carries only its type.
 */
package com.cyrotec.ftthemepark.person.personinfo.mvp;

public class ThirdBindStatusBusBean {
}
