/*
 * Empty class with no fields or methods.
 */
package com.cyrotec.ftthemepark.service;

public class EmptyHolder {
}
