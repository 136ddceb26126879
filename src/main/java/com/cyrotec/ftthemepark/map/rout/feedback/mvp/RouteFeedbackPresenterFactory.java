/*
 * Creates a new RouteFeedbackPresenter on each get call from the current view and service
 * providers. It then runs the members injector on it, so bindPresenter attaches it to the view.
 */
package com.cyrotec.ftthemepark.map.rout.feedback.mvp;

import com.cyrotec.ftthemepark.map.rout.feedback.api.RouteFeedbackService;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class RouteFeedbackPresenterFactory implements Factory<RouteFeedbackPresenter> {
    private final MembersInjector<RouteFeedbackPresenter> membersInjector;
    private final Provider<RouteFeedbackContract.View> view2Provider;
    private final Provider<RouteFeedbackService> serviceProvider;

    public RouteFeedbackPresenterFactory(
            MembersInjector<RouteFeedbackPresenter> membersInjector,
            Provider<RouteFeedbackContract.View> view2Provider,
            Provider<RouteFeedbackService> serviceProvider) {
        this.membersInjector = membersInjector;
        this.view2Provider = view2Provider;
        this.serviceProvider = serviceProvider;
    }

    @Override
    public RouteFeedbackPresenter get() {
        // Construction must come first, because injectMembers calls bindPresenter on the finished
        // object and then returns that same object.
        return MembersInjectors.injectMembers(
                membersInjector,
                new RouteFeedbackPresenter(view2Provider.get(), serviceProvider.get()));
    }

    /**
     * Static entry used to build the factory. It only wraps the three arguments.
     */
    public static Factory<RouteFeedbackPresenter> create(
            MembersInjector<RouteFeedbackPresenter> membersInjector,
            Provider<RouteFeedbackContract.View> view2Provider,
            Provider<RouteFeedbackService> serviceProvider) {
        return new RouteFeedbackPresenterFactory(membersInjector, view2Provider, serviceProvider);
    }
}
