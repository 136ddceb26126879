/*
 * Dagger members injector for ParkMapPresenter that, instead of setting fields, calls attachView
 * on the presenter, after rejecting a null instance with a NullPointerException.
 */
package com.cyrotec.ftthemepark.map.parkmapnew.mvp;

import dagger.MembersInjector;

public final class MapPresenterMembersInjector implements MembersInjector<ParkMapPresenter> {

    @Override
    public void injectMembers(ParkMapPresenter instance) {
        if (instance == null)
            throw new NullPointerException("Cannot inject members into a null reference");
        initPresenter(instance);
    }
    public static MembersInjector<ParkMapPresenter> create(){
        return new MapPresenterMembersInjector();
    }


    public static void initPresenter(ParkMapPresenter mapPresenter){
        mapPresenter.attachView();
    }


}
