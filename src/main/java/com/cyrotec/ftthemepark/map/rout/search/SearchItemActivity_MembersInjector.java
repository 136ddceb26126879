/*
 * Fills the searchPresenter field of SearchItemActivity from a provider, taking a value from the
 * provider each time an instance is injected.
 */
package com.cyrotec.ftthemepark.map.rout.search;

import com.cyrotec.ftthemepark.map.rout.search.mvp.SearchPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SearchItemActivity_MembersInjector implements MembersInjector<SearchItemActivity> {
    private final Provider<SearchPresenter> searchPresenterProvider;

    public SearchItemActivity_MembersInjector(Provider<SearchPresenter> searchPresenterProvider) {
        this.searchPresenterProvider = searchPresenterProvider;
    }

    @Override
    public void injectMembers(SearchItemActivity instance) {
        // A null activity is rejected with a NullPointerException before any field write.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        instance.searchPresenter = searchPresenterProvider.get();
    }

    public static MembersInjector<SearchItemActivity> create(
            Provider<SearchPresenter> searchPresenterProvider) {
        return new SearchItemActivity_MembersInjector(searchPresenterProvider);
    }

    /**
     * Static form of the same assignment, without the null check.
     */
    public static void injectSearchPresenter(
            SearchItemActivity instance, Provider<SearchPresenter> searchPresenterProvider) {
        instance.searchPresenter = searchPresenterProvider.get();
    }
}
