/*
 * Fills OneDayPassDetailActivity's presenter field with an OrderDetailPresenterImpl from the
 * stored provider; injectMembers rejects null and then delegates to the static injectPresenter,
 * which does the assignment.
 */
package com.cyrotec.ftthemepark.album.buyallday.detail;

import com.cyrotec.ftthemepark.album.buyallday.detail.mvp.OrderDetailPresenterImpl;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class OneDayPassDetailActivity_MembersInjector implements MembersInjector<OneDayPassDetailActivity> {
    private final Provider<OrderDetailPresenterImpl> presenterProvider;

    public OneDayPassDetailActivity_MembersInjector(Provider<OrderDetailPresenterImpl> presenterProvider){
        this.presenterProvider = presenterProvider;
    }

    public static MembersInjector<OneDayPassDetailActivity> create(Provider<OrderDetailPresenterImpl> presenterProvider){
        return new OneDayPassDetailActivity_MembersInjector(presenterProvider);
    }

    @Override
    public void injectMembers(OneDayPassDetailActivity instance) {
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }else{
            injectPresenter(instance, presenterProvider);
        }
    }

    public static void injectPresenter(OneDayPassDetailActivity instance, Provider<OrderDetailPresenterImpl> presenterProvider){
        // Writes the package-private field directly and asks the provider on every call, so
        // whether the instance is shared depends on the provider.
        instance.presenter = presenterProvider.get();
    }
}
