/*
 * Post-construction step for PersonInfoPresenterImpl, whose only injected work is calling
 * attachView on the instance.
 */
package com.cyrotec.ftthemepark.person.personinfo.mvp;

import dagger.MembersInjector;

public final class PersonInfoPresenterMembersInjector implements MembersInjector<PersonInfoPresenterImpl> {

    @Override
    public void injectMembers(PersonInfoPresenterImpl instance) {
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        } else {
            instance.attachView();
        }
    }

    public static MembersInjector<PersonInfoPresenterImpl> create() {
        return new PersonInfoPresenterMembersInjector();
    }

    /**
     * The static path has no null check, so a null instance fails at the attachView call itself
     * rather than with the descriptive message.
     */
    public static void injectPresenter(PersonInfoPresenterImpl instance) {
        instance.attachView();
    }
}
