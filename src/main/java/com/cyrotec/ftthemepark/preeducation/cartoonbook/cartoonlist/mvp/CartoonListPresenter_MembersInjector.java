/*
 * Does the member injection step for CartoonListPresenter, which here only means calling
 * attachView so the view receives its presenter.
 */
package com.cyrotec.ftthemepark.preeducation.cartoonbook.cartoonlist.mvp;

import dagger.MembersInjector;

public final class CartoonListPresenter_MembersInjector
        implements MembersInjector<CartoonListPresenter> {
    public CartoonListPresenter_MembersInjector() {
    }

    public static MembersInjector<CartoonListPresenter> create() {
        return new CartoonListPresenter_MembersInjector();
    }

    @Override
    public void injectMembers(CartoonListPresenter instance) {
        // A null target is rejected with a NullPointerException before attachView is tried.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        instance.attachView();
    }

    public static void injectAttachView(CartoonListPresenter instance) {
        instance.attachView();
    }
}
