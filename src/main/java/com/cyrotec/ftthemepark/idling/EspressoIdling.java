/*
 * Holds one app-wide CountingIdlingResource named GLOBAL behind static methods. Code increments
 * before async work and decrements after it, while Espresso tests register getIdlingResource().
 */
package com.cyrotec.ftthemepark.idling;

import android.support.test.espresso.IdlingResource;

public class EspressoIdling {

    private static final String IDLING_NAME="GLOBAL";
    private static CountingIdlingResource idlingResource=new CountingIdlingResource(IDLING_NAME);
    public static void decrement(){
        idlingResource.decrement();
    }

    public static IdlingResource getIdlingResource(){
        return idlingResource;
    }

    public static void increment(){
        idlingResource.increment();
    }
}
