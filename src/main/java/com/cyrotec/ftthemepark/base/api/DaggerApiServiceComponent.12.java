/*
 * Builds and wires the app's Dagger object graph for seven screens, each served by a private inner
 * class that implements that screen's component interface. A Builder checks that an
 * ApiServiceModule and an AppModule were supplied, then constructs the outer component. Each inner
 * class takes its screen's module, runs initialize() once from its constructor, and chains
 * providers in a fixed order: view provider and API provider first, then the presenter factory
 * that consumes them, then the activity's members injector that consumes the presenter provider.
 * Every API provider is built from one of the two Retrofit provider fields held by the outer
 * class, which all inner classes share.
 */
package com.cyrotec.ftthemepark.base.api;

import com.cyrotec.ftthemepark.base.app.AppModule;
import com.cyrotec.ftthemepark.feedback.FeedBackActivity;
import com.cyrotec.ftthemepark.feedback.FeedBackActivityInjector;
import com.cyrotec.ftthemepark.feedback.h.FeedBackApi;
import com.cyrotec.ftthemepark.feedback.i.FeedBackApiFactory;
import com.cyrotec.ftthemepark.feedback.i.FeedBackModule;
import com.cyrotec.ftthemepark.feedback.i.FeedBackSubcomponent;
import com.cyrotec.ftthemepark.feedback.i.FeedBackViewFactory;
import com.cyrotec.ftthemepark.feedback.mvp.FeedBackContract;
import com.cyrotec.ftthemepark.feedback.mvp.FeedBackPresenter;
import com.cyrotec.ftthemepark.feedback.mvp.FeedBackPresenter_Factory;
import com.cyrotec.ftthemepark.feedback.mvp.FeedBackPresenter_MembersInjector;
import com.cyrotec.ftthemepark.home.MainActivity;
import com.cyrotec.ftthemepark.home.MainActivityInjector;
import com.cyrotec.ftthemepark.home.api.HomeApi;
import com.cyrotec.ftthemepark.home.di.HomeApiFactory;
import com.cyrotec.ftthemepark.home.di.HomeComponent;
import com.cyrotec.ftthemepark.home.di.HomeModule;
import com.cyrotec.ftthemepark.home.di.HomeViewFactory;
import com.cyrotec.ftthemepark.home.mvp.HomeContract;
import com.cyrotec.ftthemepark.home.mvp.HomePresenter;
import com.cyrotec.ftthemepark.home.mvp.HomePresenterFactory;
import com.cyrotec.ftthemepark.home.mvp.HomePresenterMembersInjector;
import com.cyrotec.ftthemepark.map.intelligencemap.IntelligenceParkRouteActivity;
import com.cyrotec.ftthemepark.map.intelligencemap.IntelligenceParkRouteActivity_MembersInjector;
import com.cyrotec.ftthemepark.map.intelligencemap.api.MapApi;
import com.cyrotec.ftthemepark.map.intelligencemap.di.MapApiFactory;
import com.cyrotec.ftthemepark.map.intelligencemap.di.MapModule;
import com.cyrotec.ftthemepark.map.intelligencemap.di.MapSubcomponent;
import com.cyrotec.ftthemepark.map.intelligencemap.di.MapViewFactory;
import com.cyrotec.ftthemepark.map.intelligencemap.mvp.MapContract;
import com.cyrotec.ftthemepark.map.intelligencemap.mvp.RoutePresenter;
import com.cyrotec.ftthemepark.map.intelligencemap.mvp.RoutePresenterFactory;
import com.cyrotec.ftthemepark.map.intelligencemap.mvp.RoutePresenterMembersInjector;
import com.cyrotec.ftthemepark.map.parkmapnew.ParkMapNewActivity;
import com.cyrotec.ftthemepark.map.parkmapnew.ParkMapNewActivityInjector;
import com.cyrotec.ftthemepark.map.parkmapnew.api.MapApiService;
import com.cyrotec.ftthemepark.map.parkmapnew.di.ParkMapModule;
import com.cyrotec.ftthemepark.map.parkmapnew.di.ParkMapSubcomponent;
import com.cyrotec.ftthemepark.map.parkmapnew.di.ProvideMapApiFactory;
import com.cyrotec.ftthemepark.map.parkmapnew.di.ProvideViewFactory;
import com.cyrotec.ftthemepark.map.parkmapnew.mvp.ParkMapContract;
import com.cyrotec.ftthemepark.map.parkmapnew.mvp.ParkMapPresenter;
import com.cyrotec.ftthemepark.map.parkmapnew.mvp.ParkMapPresenter_Factory;
import com.cyrotec.ftthemepark.map.parkmapnew.mvp.ParkMapPresenter_MembersInjector;
import com.cyrotec.ftthemepark.map.pjmap.ProjectMapActivity;
import com.cyrotec.ftthemepark.map.pjmap.ProjectMapActivityMembersInjector;
import com.cyrotec.ftthemepark.map.pjmap.api.ProjectMapApi;
import com.cyrotec.ftthemepark.map.pjmap.di.ProjectMapComponent;
import com.cyrotec.ftthemepark.map.pjmap.di.ProjectMapModule;
import com.cyrotec.ftthemepark.map.pjmap.di.ProvideProjectMapApiFactory;
import com.cyrotec.ftthemepark.map.pjmap.di.ProvideProjectMapViewFactory;
import com.cyrotec.ftthemepark.map.pjmap.mvp.ProjectMapContract;
import com.cyrotec.ftthemepark.map.pjmap.mvp.ProjectMapPresenter;
import com.cyrotec.ftthemepark.map.pjmap.mvp.ProjectMapPresenterFactory;
import com.cyrotec.ftthemepark.map.pjmap.mvp.ProjectMapPresenter_MembersInjector;
import com.cyrotec.ftthemepark.person.login.LoginActivity;
import com.cyrotec.ftthemepark.person.login.LoginActivityInjector;
import com.cyrotec.ftthemepark.person.login.api.LoginApi;
import com.cyrotec.ftthemepark.person.login.di.LoginApiFactory;
import com.cyrotec.ftthemepark.person.login.di.LoginModule;
import com.cyrotec.ftthemepark.person.login.di.LoginSubcomponent;
import com.cyrotec.ftthemepark.person.login.di.LoginViewFactory;
import com.cyrotec.ftthemepark.person.login.mvp.LoginContract;
import com.cyrotec.ftthemepark.person.login.mvp.LoginPresenter;
import com.cyrotec.ftthemepark.person.login.mvp.LoginPresenterFactory;
import com.cyrotec.ftthemepark.person.login.mvp.LoginPresenterMembersInjector;
import com.cyrotec.ftthemepark.start.welcome.WelcomeActivity;
import com.cyrotec.ftthemepark.start.welcome.WelcomeActivityMembersInjector;
import com.cyrotec.ftthemepark.start.welcome.api.WelcomeApi;
import com.cyrotec.ftthemepark.start.welcome.di.WelcomeApiFactory;
import com.cyrotec.ftthemepark.start.welcome.di.WelcomeComponent;
import com.cyrotec.ftthemepark.start.welcome.di.WelcomeModule;
import com.cyrotec.ftthemepark.start.welcome.di.WelcomeViewFactory;
import com.cyrotec.ftthemepark.start.welcome.mvp.WelcomeContract;
import com.cyrotec.ftthemepark.start.welcome.mvp.WelcomePresenter;
import com.cyrotec.ftthemepark.start.welcome.mvp.WelcomePresenterFactory;
import com.cyrotec.ftthemepark.start.welcome.mvp.WelcomePresenterMembersInjector;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class DaggerApiServiceComponent implements ApiServiceComponent {

    /**
     * Retrofit source read only by WelcomeComponentImpl when it builds its WelcomeApi provider;
     * every other screen uses providesRetrofitProvider instead, so changing this one affects the
     * welcome screen alone.
     */
    private Provider<Retrofit> providesWelcomeRetrofitProvider;

    /**
     * Retrofit source shared by the Login, Home, ParkMap, Intelligence, PJMap and FeedBack
     * subcomponents; each copies the field's current value into its API factory during its own
     * initialize(), so the value in place when a subcomponent is constructed is the one that
     * subcomponent keeps.
     */
    private Provider<Retrofit> providesRetrofitProvider;

    /**
     * Collects the two required modules before the component exists; its constructor is private,
     * so instances can only be made from code nested in or enclosing this class.
     */
    public static final class Builder {
        private ApiServiceModule apiServiceModule;
        private AppModule appModule;

        private Builder() {
        }

        /**
         * Preconditions.checkNotNull throws NullPointerException at once on a null module, so a
         * null never reaches build(); calling this setter a second time simply replaces the stored
         * module.
         */
        public Builder apiServiceModule(ApiServiceModule apiServiceModule) {
            this.apiServiceModule = Preconditions.checkNotNull(apiServiceModule);
            return this;
        }

        /**
         * Same contract as apiServiceModule(): null is rejected immediately and a repeat call
         * overwrites the previous value.
         */
        public Builder appModule(AppModule appModule) {
            this.appModule = Preconditions.checkNotNull(appModule);
            return this;
        }

        /**
         * Both modules are mandatory and are checked in a fixed order, so if neither was set the
         * exception names ApiServiceModule, not AppModule.
         */
        public ApiServiceComponent build() {
            if (apiServiceModule == null) {
                throw new IllegalStateException(
                        ApiServiceModule.class.getCanonicalName() + " must be set");
            }
            if (appModule == null) {
                throw new IllegalStateException(AppModule.class.getCanonicalName() + " must be set");
            }
            // The builder itself is handed to the component constructor, so the modules are only
            // read after both checks above have passed.
            return new DaggerApiServiceComponent(this);
        }
    }

    /**
     * Graph for WelcomeActivity; unlike the six sibling classes, its API provider is built on
     * providesWelcomeRetrofitProvider rather than the shared providesRetrofitProvider.
     */
    private final class WelcomeComponentImpl implements WelcomeComponent {
        private MembersInjector<WelcomePresenter> welcomePresenterMembersInjector;

        private MembersInjector<WelcomeActivity> welcomeActivityMembersInjector;

        private Provider<WelcomeContract.View2> provideWelcomeContractIViewProvider;

        private Provider<WelcomeApi> provideWelcomeApiServiceProvider;

        private Provider<WelcomePresenter> welcomePresenterProvider;

        /**
         * Final and set before initialize() runs, because the view and API factories both capture
         * this module when they are created.
         */
        private final WelcomeModule welcomePresenterModule;

        /**
         * The null check must come before initialize(), which passes this module straight into the
         * factories; reversing the two lines would let a null module be captured silently.
         */
        private WelcomeComponentImpl(WelcomeModule builder) {
            this.welcomePresenterModule = Preconditions.checkNotNull(builder);
            initialize();
        }

        /**
         * Order matters here: each factory's create() receives provider references as they stand
         * at that moment, so a provider still unassigned when a later step reads it would be
         * captured as null.
         */
        private void initialize() {
            // Presenter members injector takes no dependencies, so it can be created first; the
            // presenter factory below needs it.
            this.welcomePresenterMembersInjector = WelcomePresenterMembersInjector.create();

            // DoubleCheck.provider caches the first result, so one WelcomeContract.View2 is
            // produced per WelcomeComponentImpl and reused by every presenter it builds.
            this.provideWelcomeContractIViewProvider =
                    DoubleCheck.provider(
                            WelcomeViewFactory.create(welcomePresenterModule));

            // Also cached, so a single WelcomeApi per subcomponent instance; it is derived from
            // the module plus providesWelcomeRetrofitProvider as read at this point.
            this.provideWelcomeApiServiceProvider =
                    DoubleCheck.provider(
                            WelcomeApiFactory.create(
                                    welcomePresenterModule, providesWelcomeRetrofitProvider));

            // Deliberately left unwrapped by DoubleCheck, so each get() on this provider yields a
            // new WelcomePresenter; for example, injecting two WelcomeActivity instances through
            // one WelcomeComponentImpl gives two presenters that share the same cached view and
            // WelcomeApi.
            this.welcomePresenterProvider =
                    WelcomePresenterFactory.create(
                            welcomePresenterMembersInjector,
                            provideWelcomeContractIViewProvider,
                            provideWelcomeApiServiceProvider);

            // Created last because it needs welcomePresenterProvider, which exists only after the
            // step above.
            this.welcomeActivityMembersInjector =
                    WelcomeActivityMembersInjector.create(welcomePresenterProvider);
        }

        /**
         * Entry point for the welcome screen; all wiring is already done in the constructor, so
         * this call only applies the prepared members injector to the given activity.
         */
        @Override
        public void inject(WelcomeActivity welcomeActivity) {
            welcomeActivityMembersInjector.injectMembers(welcomeActivity);
        }
    }

    /**
     * Graph for LoginActivity, with the same view, API, presenter and injector chain as the
     * welcome graph but built on the shared providesRetrofitProvider.
     */
    private final class LoginComponentImpl implements LoginSubcomponent {
        private MembersInjector<LoginPresenter> loginPresenterMembersInjector;

        private Provider<LoginContract.View2> providesLoginContractIViewProvider;

        private Provider<LoginApi> providesLoginApiServiceProvider;

        private MembersInjector<LoginActivity> loginActivityMembersInjector;

        private Provider<LoginPresenter> loginPresenterProvider;

        /**
         * Held for the lifetime of this subcomponent and captured by both the view and API
         * factories during initialize().
         */
        private final LoginModule loginPresentModule;

        private LoginComponentImpl(LoginModule builder) {
            this.loginPresentModule = Preconditions.checkNotNull(builder);
            initialize();
        }

        /**
         * Steps follow the same dependency order as WelcomeComponentImpl: presenter injector, view
         * and API providers, presenter provider, then activity injector.
         */
        private void initialize() {
            this.loginPresenterMembersInjector = LoginPresenterMembersInjector.create();

            this.providesLoginContractIViewProvider =
                    DoubleCheck.provider(
                            LoginViewFactory.create(loginPresentModule));

            // Cached per subcomponent instance, so every LoginPresenter built here shares one
            // LoginApi created from the shared Retrofit provider.
            this.providesLoginApiServiceProvider =
                    DoubleCheck.provider(
                            LoginApiFactory.create(loginPresentModule, providesRetrofitProvider));

            // Unscoped, so each activity injection gets a fresh LoginPresenter wired to the single
            // cached view and API.
            this.loginPresenterProvider =
                    LoginPresenterFactory.create(
                            loginPresenterMembersInjector,
                            providesLoginContractIViewProvider,
                            providesLoginApiServiceProvider);
            
            this.loginActivityMembersInjector =
                    LoginActivityInjector.create(loginPresenterProvider);
        }

        /**
         * Only fills the given LoginActivity through the injector prepared in initialize(); no
         * providers are created on this call.
         */
        @Override
        public void inject(LoginActivity loginActivity) {
            loginActivityMembersInjector.injectMembers(loginActivity);
        }
    }

    /**
     * Graph for MainActivity; the view type is HomeContract.HomeView rather than a View2
     * interface, and the API comes from the shared Retrofit provider.
     */
    private final class HomeComponentImpl implements HomeComponent {
        private MembersInjector<HomePresenter> homePresenterMembersInjector;

        private Provider<HomeContract.HomeView> providesHomeContractIViewProvider;

        private Provider<HomeApi> providesHomeApiServiceProvider;

        private MembersInjector<MainActivity> mainActivityMembersInjector;

        private Provider<HomePresenter> homePresenterProvider;

        private final HomeModule homePresentModule;

        private HomeComponentImpl(HomeModule builder) {
            this.homePresentModule = Preconditions.checkNotNull(builder);
            initialize();
        }

        /**
         * Same ordering rule: homePresenterProvider must be assigned before
         * MainActivityInjector.create reads it, or the activity injector would hold a null
         * provider.
         */
        private void initialize() {
            this.homePresenterMembersInjector = HomePresenterMembersInjector.create();

            this.providesHomeContractIViewProvider =
                    DoubleCheck.provider(
                            HomeViewFactory.create(homePresentModule));

            // DoubleCheck keeps one HomeApi per HomeComponentImpl regardless of how many
            // presenters are created.
            this.providesHomeApiServiceProvider =
                    DoubleCheck.provider(
                            HomeApiFactory.create(homePresentModule, providesRetrofitProvider));

            this.homePresenterProvider =
                    HomePresenterFactory.create(
                            homePresenterMembersInjector,
                            providesHomeContractIViewProvider,
                            providesHomeApiServiceProvider);

            this.mainActivityMembersInjector = MainActivityInjector.create(homePresenterProvider);
        }

        /**
         * Applies the prepared injector to the MainActivity instance passed in.
         */
        @Override
        public void inject(MainActivity mainActivity) {
            mainActivityMembersInjector.injectMembers(mainActivity);
        }
    }

    /**
     * Graph for ParkMapNewActivity; its factories (ProvideViewFactory, ProvideMapApiFactory)
     * produce a ParkMapContract.ParkMapView and a MapApiService from ParkMapModule.
     */
    private final class ParkMapNewComponentImpl implements ParkMapSubcomponent {
        private MembersInjector<ParkMapPresenter> parkMapPresenterMembersInjector;

        private Provider<ParkMapContract.ParkMapView> provideParkMapContractIViewProvider;

        private Provider<MapApiService> provideParkMapApiServiceProvider;

        private MembersInjector<ParkMapNewActivity> parkMapNewActivityMembersInjector;

        private Provider<ParkMapPresenter> parkMapPresenterProvider;

        private final ParkMapModule parkMapNewPresentModule;

        private ParkMapNewComponentImpl(ParkMapModule builder) {
            this.parkMapNewPresentModule = Preconditions.checkNotNull(builder);
            initialize();
        }

        /**
         * Same sequence as the other subcomponents; the presenter provider is built from the two
         * cached providers and the activity injector from the presenter provider.
         */
        private void initialize() {
            this.parkMapPresenterMembersInjector = ParkMapPresenter_MembersInjector.create();

            this.provideParkMapContractIViewProvider =
                    DoubleCheck.provider(
                            ProvideViewFactory.create(parkMapNewPresentModule));

            // Cached MapApiService built from the module and the shared Retrofit provider, reused
            // by every ParkMapPresenter this instance creates.
            this.provideParkMapApiServiceProvider =
                    DoubleCheck.provider(
                            ProvideMapApiFactory.create(parkMapNewPresentModule, providesRetrofitProvider));

            this.parkMapPresenterProvider =
                    ParkMapPresenter_Factory.create(
                            parkMapPresenterMembersInjector,
                            provideParkMapContractIViewProvider,
                            provideParkMapApiServiceProvider);

            this.parkMapNewActivityMembersInjector =
                    ParkMapNewActivityInjector.create(parkMapPresenterProvider);
        }

        /**
         * Fills ParkMapNewActivity with the injector prepared in initialize().
         */
        @Override
        public void inject(ParkMapNewActivity parkMapActivity) {
            parkMapNewActivityMembersInjector.injectMembers(parkMapActivity);
        }
    }

    /**
     * Graph for IntelligenceParkRouteActivity, whose presenter type is RoutePresenter and whose
     * API is MapApi, both supplied through MapModule.
     */
    private final class IntelligenceComponentImpl implements MapSubcomponent {
        private MembersInjector<RoutePresenter> intelligencePresenterMembersInjector;

        private Provider<MapContract.View2> provideIntelligenceContractIViewProvider;

        private Provider<MapApi> provideIntelligenceApiServiceProvider;

        private MembersInjector<IntelligenceParkRouteActivity> intelligenceParkRouteActivityMembersInjector;

        private Provider<RoutePresenter> intelligencePresenterProvider;

        private final MapModule intelligencePresentModule;

        private IntelligenceComponentImpl(MapModule builder) {
            this.intelligencePresentModule = Preconditions.checkNotNull(builder);
            initialize();
        }

        /**
         * Order is again dependency-driven: the view and MapApi providers must exist before
         * RoutePresenterFactory captures them.
         */
        private void initialize() {
            this.intelligencePresenterMembersInjector = RoutePresenterMembersInjector.create();

            this.provideIntelligenceContractIViewProvider =
                    DoubleCheck.provider(
                            MapViewFactory.create(intelligencePresentModule));

            this.provideIntelligenceApiServiceProvider =
                    DoubleCheck.provider(
                            MapApiFactory.create(intelligencePresentModule, providesRetrofitProvider));

            // Not cached, so each injected IntelligenceParkRouteActivity receives its own
            // RoutePresenter over the shared view and MapApi.
            this.intelligencePresenterProvider =
                    RoutePresenterFactory.create(
                            intelligencePresenterMembersInjector,
                            provideIntelligenceContractIViewProvider,
                            provideIntelligenceApiServiceProvider);

            this.intelligenceParkRouteActivityMembersInjector = IntelligenceParkRouteActivity_MembersInjector.create(intelligencePresenterProvider);
        }

        /**
         * Applies the route-screen injector prepared during construction.
         */
        @Override
        public void inject(IntelligenceParkRouteActivity intelligenceParkRouteActivity) {
            intelligenceParkRouteActivityMembersInjector.injectMembers(intelligenceParkRouteActivity);
        }
    }

    /**
     * Graph for ProjectMapActivity, built from ProjectMapModule with the shared Retrofit provider.
     */
    private final class PJMapComponentImpl implements ProjectMapComponent {
        private MembersInjector<ProjectMapPresenter> pJMapPresenterMembersInjector;

        private Provider<ProjectMapContract.View2> providePJMapContractIViewProvider;

        private Provider<ProjectMapApi> providePJMapApiServiceProvider;

        private MembersInjector<ProjectMapActivity> projectMapActivityMembersInjector;

        private Provider<ProjectMapPresenter> pJMapPresenterProvider;

        private final ProjectMapModule pJMapPresentModule;

        private PJMapComponentImpl(ProjectMapModule builder) {
            this.pJMapPresentModule = Preconditions.checkNotNull(builder);
            initialize();
        }

        /**
         * Same five steps; the project-map view and ProjectMapApi providers are wrapped in
         * DoubleCheck, the presenter provider is not.
         */
        private void initialize() {
            this.pJMapPresenterMembersInjector = ProjectMapPresenter_MembersInjector.create();

            this.providePJMapContractIViewProvider =
                    DoubleCheck.provider(
                            ProvideProjectMapViewFactory.create(pJMapPresentModule));

            this.providePJMapApiServiceProvider =
                    DoubleCheck.provider(
                            ProvideProjectMapApiFactory.create(pJMapPresentModule, providesRetrofitProvider));

            this.pJMapPresenterProvider =
                    ProjectMapPresenterFactory.create(
                            pJMapPresenterMembersInjector,
                            providePJMapContractIViewProvider,
                            providePJMapApiServiceProvider);

            // Needs pJMapPresenterProvider, so it stays the final step.
            this.projectMapActivityMembersInjector = ProjectMapActivityMembersInjector.create(pJMapPresenterProvider);
        }

        /**
         * Fills ProjectMapActivity using the injector prepared in initialize().
         */
        @Override
        public void inject(ProjectMapActivity projectMapActivity) {
            projectMapActivityMembersInjector.injectMembers(projectMapActivity);
        }
    }

    /**
     * Graph for FeedBackActivity; its fields are declared in a different order from its siblings,
     * but only the assignment order inside initialize() affects correctness.
     */
    private final class FeedBackComponentImpl implements FeedBackSubcomponent {
        private MembersInjector<FeedBackPresenter> feedBackPresenterMembersInjector;

        private MembersInjector<FeedBackActivity> feedBackActivityMembersInjector;

        private Provider<FeedBackPresenter> feedBackPresenterProvider;

        private Provider<FeedBackContract.FeedBackContractView> provideFeedBackContractIViewProvider;

        private Provider<FeedBackApi> provideFeedBackApiServiceProvider;

        private final FeedBackModule feedBackPresenterModule;

        private FeedBackComponentImpl(FeedBackModule builder) {
            this.feedBackPresenterModule = Preconditions.checkNotNull(builder);
            initialize();
        }

        /**
         * Even though the presenter and activity-injector fields are declared above the view and
         * API fields, they are assigned after them here, which is what keeps the factories from
         * capturing null providers.
         */
        private void initialize() {
            this.feedBackPresenterMembersInjector = FeedBackPresenter_MembersInjector.create();

            this.provideFeedBackContractIViewProvider =
                    DoubleCheck.provider(
                            FeedBackViewFactory.create(feedBackPresenterModule));

            // Cached FeedBackApi built from FeedBackModule and the shared Retrofit provider.
            this.provideFeedBackApiServiceProvider =
                    DoubleCheck.provider(
                            FeedBackApiFactory.create(feedBackPresenterModule, providesRetrofitProvider));

            // Unscoped presenter provider: one new FeedBackPresenter per get(), each holding the
            // same cached view and FeedBackApi.
            this.feedBackPresenterProvider =
                    FeedBackPresenter_Factory.create(
                            feedBackPresenterMembersInjector,
                            provideFeedBackContractIViewProvider,
                            provideFeedBackApiServiceProvider);

            this.feedBackActivityMembersInjector = FeedBackActivityInjector.create(feedBackPresenterProvider);
        }

        /**
         * Applies the feedback-screen injector to the given activity; calling it again on another
         * activity yields a separate presenter.
         */
        @Override
        public void inject(FeedBackActivity feedBackActivity) {
            feedBackActivityMembersInjector.injectMembers(feedBackActivity);
        }
    }

}
