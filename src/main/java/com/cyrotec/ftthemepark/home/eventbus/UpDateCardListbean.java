/*
 * An empty class whose instances hold nothing besides their type.
 */
package com.cyrotec.ftthemepark.home.eventbus;

public class UpDateCardListbean {
}
