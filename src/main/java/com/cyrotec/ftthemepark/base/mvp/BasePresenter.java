/*
 * Presenter contract with one hook, unBindPresent, for detaching the presenter.
 */
package com.cyrotec.ftthemepark.base.mvp;

public interface BasePresenter {
    void unBindPresent();
}
