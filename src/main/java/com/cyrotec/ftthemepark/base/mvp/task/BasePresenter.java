package com.cyrotec.ftthemepark.base.mvp.task;

/**
 * What the older screens' presenters are: their requests go through HttpTaskDelegate.
 */
public interface BasePresenter {
}
