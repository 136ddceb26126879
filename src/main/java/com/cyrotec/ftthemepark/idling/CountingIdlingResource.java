/*
 * Espresso idling resource that counts as idle while its atomic counter is zero. Increment and
 * decrement may run on any thread, and the volatile callback is told when a decrement reaches
 * zero.
 */
package com.cyrotec.ftthemepark.idling;

import android.support.test.espresso.IdlingResource;

import com.cyrotec.ftthemepark.base.activity.Preconditions;

import java.util.concurrent.atomic.AtomicInteger;

public final class CountingIdlingResource implements IdlingResource{

    private final String name;

    private final AtomicInteger counter=new AtomicInteger(0);

    private volatile ResourceCallback callback;

    public CountingIdlingResource(String name){
        this.name= Preconditions.checkNotNull(name);
    }

    public void decrement(){
        int counterVal=counter.decrementAndGet();
        if(counterVal==0){
            if(null!=callback){
                callback.onTransitionToIdle();
            }
        }

        // The check comes after the decrement, so an unmatched decrement leaves the counter at -1
        // and then throws, with no callback for that step.
        if(counterVal<0){
            throw new IllegalArgumentException("Counter has been corrupted!");
        }
    }

    public void increment(){
        counter.getAndIncrement();
    }

    @Override
    public String getName() {
        return name;
    }

    @Override
    public boolean isIdleNow() {
        return counter.get()==0;
    }

    @Override
    public void registerIdleTransitionCallback(ResourceCallback callback) {
        this.callback=callback;
    }
}
