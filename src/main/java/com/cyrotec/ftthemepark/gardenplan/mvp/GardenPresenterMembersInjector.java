/*
 * Performs the presenter's method injection by calling injectPresenter, which hands the presenter
 * to its view.
 */
package com.cyrotec.ftthemepark.gardenplan.mvp;

import dagger.MembersInjector;

public final class GardenPresenterMembersInjector implements MembersInjector<GardenPlanPresenter> {
    public GardenPresenterMembersInjector() {
    }

    public static MembersInjector<GardenPlanPresenter> create() {
        return new GardenPresenterMembersInjector();
    }

    /**
     * Static route to the same step, without the null check.
     */
    public static void injectPresenterMembers(GardenPlanPresenter instance) {
        instance.injectPresenter();
    }

    @Override
    public void injectMembers(GardenPlanPresenter instance) {
        // A null instance fails fast with a NullPointerException instead of being silently
        // skipped.
        if(instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        } else {
            instance.injectPresenter();
        }
    }
}
