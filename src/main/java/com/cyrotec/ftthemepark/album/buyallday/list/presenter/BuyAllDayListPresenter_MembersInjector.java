/*
 * Completes a constructed BuyAllDayListPresenter by calling attachToView, which registers it on
 * its view again. A null instance throws NullPointerException instead.
 */
package com.cyrotec.ftthemepark.album.buyallday.list.presenter;

import dagger.MembersInjector;

public final class BuyAllDayListPresenter_MembersInjector implements MembersInjector<BuyAllDayListPresenter> {

    public static MembersInjector<BuyAllDayListPresenter> create(){
        return new BuyAllDayListPresenter_MembersInjector();
    }

    @Override
    public void injectMembers(BuyAllDayListPresenter instance) {

        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        } else {
            instance.attachToView();
        }
    }


}
