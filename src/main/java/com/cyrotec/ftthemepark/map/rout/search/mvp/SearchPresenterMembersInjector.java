/*
 * Performs SearchPresenter's method injection. Both the instance method and the static helper call
 * initPresenter, which has the presenter register itself with its view.
 */
package com.cyrotec.ftthemepark.map.rout.search.mvp;

import dagger.MembersInjector;

public final class SearchPresenterMembersInjector implements MembersInjector<SearchPresenter> {

    public SearchPresenterMembersInjector() {    }

    @Override
    public void injectMembers(SearchPresenter instance) {
        // Only the instance path rejects null, with an explicit message.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        instance.initPresenter();
    }

    public static void injectPresenter(SearchPresenter instance) {
        instance.initPresenter();
    }

    public static MembersInjector<SearchPresenter> create() {
        return new SearchPresenterMembersInjector();
    }
}
