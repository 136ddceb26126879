/*
 * Empty marker event; the face activation screen closes when one is posted.
 */
package com.cyrotec.ftthemepark.facedetector.eventbus;

/**
 * @desc 只有为了传递事件
 */
public class FaceCancelEventBean {

    public FaceCancelEventBean()
    {

    }
}
