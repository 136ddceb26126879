/*
 * Has no fields or methods; an instance carries only its type.
 */
package com.cyrotec.ftthemepark.home.eventbus;

public class ParkMapReLoadBusBean {
}
