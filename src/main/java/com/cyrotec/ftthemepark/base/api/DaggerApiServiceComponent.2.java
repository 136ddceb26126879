/*
 * Wires the app's network-backed screens together with Dagger. An outer component is built from an
 * ApiServiceModule and an AppModule and holds one Retrofit provider. Each nested subcomponent
 * takes a feature module, builds that feature's API service from the shared Retrofit, and passes
 * it, sometimes with a view, into the feature's presenters. Control runs from a subcomponent
 * constructor into its initialize method, which assigns providers in dependency order, and then
 * into inject calls that hand presenters to an activity. Services and views are memoized per
 * subcomponent instance, while presenter providers build a new presenter on every request. A
 * subcomponent must be constructed after providesRetrofitProvider is set, because its initialize
 * reads that field once.
 */
package com.cyrotec.ftthemepark.base.api;

import com.cyrotec.ftthemepark.base.app.AppModule;
import com.cyrotec.ftthemepark.discovery.shortvideo.ShortVideoActivity;
import com.cyrotec.ftthemepark.discovery.shortvideo.ShortVideoActivity_MembersInjector;
import com.cyrotec.ftthemepark.discovery.shortvideo.api.ShortVideoService;
import com.cyrotec.ftthemepark.discovery.shortvideo.di.ShortVideoComponent;
import com.cyrotec.ftthemepark.discovery.shortvideo.di.ShortVideoModule;
import com.cyrotec.ftthemepark.discovery.shortvideo.di.ShortVideoServiceFactory;
import com.cyrotec.ftthemepark.discovery.shortvideo.di.ShortVideoViewFactory;
import com.cyrotec.ftthemepark.discovery.shortvideo.mvp.ShortVideoContract;
import com.cyrotec.ftthemepark.discovery.shortvideo.mvp.ShortVideoPresenter;
import com.cyrotec.ftthemepark.discovery.shortvideo.mvp.ShortVideoPresenter_Factory;
import com.cyrotec.ftthemepark.discovery.shortvideo.mvp.ShortVideoPresenter_MembersInjector;
import com.cyrotec.ftthemepark.gardenplan.GardenPlanActivity;
import com.cyrotec.ftthemepark.gardenplan.GardenPlanActivity_MembersInjector;
import com.cyrotec.ftthemepark.gardenplan.api.GardenPlanService;
import com.cyrotec.ftthemepark.gardenplan.di.GardenPlanServiceFactory;
import com.cyrotec.ftthemepark.gardenplan.di.GardenPlanSubcomponent;
import com.cyrotec.ftthemepark.gardenplan.di.GardenPlanViewFactory;
import com.cyrotec.ftthemepark.gardenplan.di.GardenPresenterModule;
import com.cyrotec.ftthemepark.gardenplan.mvp.GardenContract;
import com.cyrotec.ftthemepark.gardenplan.mvp.GardenPresenter;
import com.cyrotec.ftthemepark.gardenplan.mvp.GardenPresenterFactory;
import com.cyrotec.ftthemepark.gardenplan.mvp.GardenPresenterMembersInjector;
import com.cyrotec.ftthemepark.hotel.HotelMainActivity;
import com.cyrotec.ftthemepark.hotel.HotelMainActivity_MembersInjector;
import com.cyrotec.ftthemepark.hotel.api.HotelApi;
import com.cyrotec.ftthemepark.hotel.di.HotelApiFactory;
import com.cyrotec.ftthemepark.hotel.di.HotelOrderViewFactory;
import com.cyrotec.ftthemepark.hotel.di.HotelPresenterModule;
import com.cyrotec.ftthemepark.hotel.di.HotelSubcomponent;
import com.cyrotec.ftthemepark.hotel.di.HotelSubmitViewFactory;
import com.cyrotec.ftthemepark.hotel.di.HotelViewFactory;
import com.cyrotec.ftthemepark.hotel.mvp.HotelMainContract;
import com.cyrotec.ftthemepark.hotel.mvp.HotelMainPresenter;
import com.cyrotec.ftthemepark.hotel.mvp.HotelMainPresenterFactory;
import com.cyrotec.ftthemepark.hotel.mvp.HotelMainPresenter_MembersInjector;
import com.cyrotec.ftthemepark.hotel.order.MyOrderHotelDetailActivity;
import com.cyrotec.ftthemepark.hotel.order.MyOrderHotelDetailActivityMembersInjector;
import com.cyrotec.ftthemepark.hotel.order.mvp.MyOrderHotelDetailContract;
import com.cyrotec.ftthemepark.hotel.order.mvp.MyOrderHotelDetailPresenter;
import com.cyrotec.ftthemepark.hotel.order.mvp.MyOrderHotelDetailPresenter_Factory;
import com.cyrotec.ftthemepark.hotel.order.mvp.MyOrderHotelDetailPresenter_MembersInjector;
import com.cyrotec.ftthemepark.hotel.submit.SubmitHotelOrderActivity;
import com.cyrotec.ftthemepark.hotel.submit.SubmitHotelOrderActivity_MembersInjector;
import com.cyrotec.ftthemepark.hotel.submit.mvp.SubmitHotelContract;
import com.cyrotec.ftthemepark.hotel.submit.mvp.SubmitHotelPresenter;
import com.cyrotec.ftthemepark.hotel.submit.mvp.SubmitHotelPresenter_Factory;
import com.cyrotec.ftthemepark.hotel.submit.mvp.SubmitHotelPresenter_MembersInjector;
import com.cyrotec.ftthemepark.map.rout.feedback.RouteFeedbackActivity;
import com.cyrotec.ftthemepark.map.rout.feedback.RouteFeedbackActivity_MembersInjector;
import com.cyrotec.ftthemepark.map.rout.feedback.api.RouteFeedbackService;
import com.cyrotec.ftthemepark.map.rout.feedback.di.RouteFeedbackPresenterModule;
import com.cyrotec.ftthemepark.map.rout.feedback.di.RouteFeedbackServiceFactory;
import com.cyrotec.ftthemepark.map.rout.feedback.di.RouteFeedbackSubcomponent;
import com.cyrotec.ftthemepark.map.rout.feedback.di.RouteFeedbackViewFactory;
import com.cyrotec.ftthemepark.map.rout.feedback.mvp.RouteFeedbackContract;
import com.cyrotec.ftthemepark.map.rout.feedback.mvp.RouteFeedbackPresenter;
import com.cyrotec.ftthemepark.map.rout.feedback.mvp.RouteFeedbackPresenterFactory;
import com.cyrotec.ftthemepark.map.rout.feedback.mvp.RouteFeedbackPresenter_MembersInjector;
import com.cyrotec.ftthemepark.mine.setting.security.changephone.ChangePhoneActivity;
import com.cyrotec.ftthemepark.mine.setting.security.changephone.ChangePhoneActivityMembersInjector;
import com.cyrotec.ftthemepark.mine.setting.security.changephone.api.ChangePhoneApi;
import com.cyrotec.ftthemepark.mine.setting.security.changephone.di.ChangePhoneApiFactory;
import com.cyrotec.ftthemepark.mine.setting.security.changephone.di.ChangePhoneComponent;
import com.cyrotec.ftthemepark.mine.setting.security.changephone.di.ChangePhoneModule;
import com.cyrotec.ftthemepark.mine.setting.security.changephone.mvp.ChangePhonePresenter;
import com.cyrotec.ftthemepark.mine.setting.security.changephone.mvp.ChangePhonePresenter_Factory;
import com.cyrotec.ftthemepark.mine.setting.security.changephone.mvp.ChangePhonePresenter_MembersInjector;
import com.cyrotec.ftthemepark.mine.setting.security.changephone.mvp.EnterNewPhonePresenter;
import com.cyrotec.ftthemepark.mine.setting.security.changephone.mvp.EnterNewPhonePresenter_Factory;
import com.cyrotec.ftthemepark.mine.setting.security.changephone.mvp.EnterNewPhonePresenter_MembersInjector;
import com.cyrotec.ftthemepark.mine.setting.security.changephone.mvp.VerifyOrinalPresenter;
import com.cyrotec.ftthemepark.mine.setting.security.changephone.mvp.VerifyOrinalPresenter_Factory;
import com.cyrotec.ftthemepark.mine.setting.security.changephone.mvp.VerifyOrinalPresenter_MembersInjector;
import com.cyrotec.ftthemepark.mine.setting.security.destroyaccount.DestroyAccountActivity;
import com.cyrotec.ftthemepark.mine.setting.security.destroyaccount.DestroyAccountActivityInjector;
import com.cyrotec.ftthemepark.mine.setting.security.destroyaccount.api.DestroyAccountApi;
import com.cyrotec.ftthemepark.mine.setting.security.destroyaccount.di.DestroyAccountModule;
import com.cyrotec.ftthemepark.mine.setting.security.destroyaccount.di.DestroyAccountModule_ApiFactory;
import com.cyrotec.ftthemepark.mine.setting.security.destroyaccount.di.DestroyAccountSubcomponent;
import com.cyrotec.ftthemepark.mine.setting.security.destroyaccount.mvp.CheckConditionPresenter;
import com.cyrotec.ftthemepark.mine.setting.security.destroyaccount.mvp.CheckConditionPresenter_Factory;
import com.cyrotec.ftthemepark.mine.setting.security.destroyaccount.mvp.ConfirmDestroyPresenter;
import com.cyrotec.ftthemepark.mine.setting.security.destroyaccount.mvp.ConfirmDestroyPresenter_Factory;
import com.cyrotec.ftthemepark.mine.setting.security.destroyaccount.mvp.DestroyNoticePresenter;
import com.cyrotec.ftthemepark.mine.setting.security.destroyaccount.mvp.DestroyNoticePresenter_Factory;
import com.cyrotec.ftthemepark.mine.setting.security.destroyaccount.mvp.VerifyCodePresenter;
import com.cyrotec.ftthemepark.mine.setting.security.destroyaccount.mvp.VerifyCodePresenter_Factory;
import com.cyrotec.ftthemepark.onlinerent.submitorder.di.SubmitRentOrderComponent;
import com.cyrotec.ftthemepark.onlinerent.submitorder.di.SubmitRentOrderModule;
import com.cyrotec.ftthemepark.person.setting.settinghead.di.SettingHeadComponent;
import com.cyrotec.ftthemepark.person.setting.settinghead.d.SettingHeadModule;
import com.cyrotec.ftthemepark.person.verification.di.VerifyComponent;
import com.cyrotec.ftthemepark.person.verification.di.VerifyModule;
import com.cyrotec.ftthemepark.shopdetail.di.ShopDetailsComponent;
import com.cyrotec.ftthemepark.shopdetail.di.ShopDetailsModule;
import com.cyrotec.ftthemepark.start.welcome.di.WelcomeComponent;
import com.cyrotec.ftthemepark.start.welcome.di.WelcomeModule;
import com.cyrotec.ftthemepark.themeshowdetail.di.ThemeShowDetailComponent;
import com.cyrotec.ftthemepark.themeshowdetail.di.ThemeShowDetailModule;
import com.cyrotec.ftthemepark.ticket.di.TicketComponent;
import com.cyrotec.ftthemepark.ticket.di.TicketModule;
import com.cyrotec.ftthemepark.toiletdetail.di.ToiletDetailsComponent;
import com.cyrotec.ftthemepark.toiletdetail.g.ToiletDetailsModule;
import com.cyrotec.ftthemepark.wifi.di.WifiComponent;
import com.cyrotec.ftthemepark.wifi.di.WifiModule;
import com.cyrotec.ftthemepark.yearcard.buy.di.SubmitYearCardComponent;
import com.cyrotec.ftthemepark.yearcard.buy.di.SubmitYearCardModule;
import com.cyrotec.ftthemepark.yearupgrade.di.YearCardH5Component;
import com.cyrotec.ftthemepark.yearupgrade.di.YearCardH5Module;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

/**
 * Implements ApiServiceComponent by returning new subcomponent objects from the factory methods
 * below. Every subcomponent is an inner class, so each reaches the outer providesRetrofitProvider
 * through DaggerApiServiceComponent.this instead of holding its own Retrofit.
 */
public final class DaggerApiServiceComponent implements ApiServiceComponent {
  // Shared Retrofit instance from which every subcomponent builds its API service.
  private Provider<Retrofit> providesRetrofitProvider;

  /**
   * Collects the two required modules. Both setters reject null at once, and build refuses to
   * continue until each has been supplied, so a component is never created with a module missing.
   */
  public static final class Builder {
    /**
     * Stays null until apiServiceModule is called; build checks it before anything else.
     */
    private ApiServiceModule apiServiceModule;

    private AppModule appModule;

    /**
     * Private, so only code inside DaggerApiServiceComponent can create a builder.
     */
    private Builder() {}

    /**
     * Returns the same builder so calls can be chained. Preconditions.checkNotNull throws
     * NullPointerException on null, so a null module fails here rather than later in build. A
     * second call replaces the first module.
     */
    public Builder apiServiceModule(ApiServiceModule apiServiceModule) {
      this.apiServiceModule = Preconditions.checkNotNull(apiServiceModule);
      return this;
    }

    /**
     * Follows the same rule as apiServiceModule: a null AppModule fails immediately, and the last
     * module passed wins.
     */
    public Builder appModule(AppModule appModule) {
      this.appModule = Preconditions.checkNotNull(appModule);
      return this;
    }

    /**
     * Checks apiServiceModule first. For example, a builder given only an AppModule throws
     * IllegalStateException with the ApiServiceModule canonical name followed by " must be set",
     * and the AppModule check is never reached.
     */
    public ApiServiceComponent build() {
      if (apiServiceModule == null) {
        throw new IllegalStateException(ApiServiceModule.class.getCanonicalName() + " must be set");
      }
      if (appModule == null) {
        throw new IllegalStateException(AppModule.class.getCanonicalName() + " must be set");
      }
      // Both modules are known to be non-null here, so the constructor always receives a fully
      // populated builder.
      return
          new DaggerApiServiceComponent(
              this);
    }
  }

  /**
   * Private, so every instance passes through Builder.build and its null checks; all provider
   * setup is delegated to initialize.
   */
  private DaggerApiServiceComponent(Builder builder) {
    initialize(builder);
  }

  /**
   * Each factory method constructs a new subcomponent around the given module. Nothing here caches
   * the result, so repeated calls never return the same instance, and each instance has its own
   * memoized objects.
   */
  @Override
  public SettingHeadComponent settingHeadComponent(SettingHeadModule module) {
    return new SettingHeadComponentImpl(module);
  }

  @Override
  public ShopDetailsComponent shopDetailsComponent(ShopDetailsModule module) {
    return new ShopDetailsComponentImpl(module);
  }

  /**
   * Returns a fresh ShortVideoComponentImpl, whose constructor rejects a null module and wires the
   * whole short-video graph before returning.
   */
  @Override
  public ShortVideoComponent shortVideoComponent(ShortVideoModule module) {
    return new ShortVideoComponentImpl(module);
  }

  @Override
  public SubmitRentOrderComponent submitRentOrderComponent(SubmitRentOrderModule module) {
    return new SubmitRentOrderComponentImpl(module);
  }

  @Override
  public SubmitYearCardComponent submitYearCardComponent(SubmitYearCardModule module) {
    return new SubmitYearCardComponentImpl(module);
  }

  @Override
  public ThemeShowDetailComponent themeShowDetailComponent(ThemeShowDetailModule module) {
    return new ThemeShowDetailComponentImpl(module);
  }

  @Override
  public TicketComponent ticketComponent(TicketModule module) {
    return new TicketComponentImpl(module);
  }

  @Override
  public ToiletDetailsComponent toiletDetailsComponent(ToiletDetailsModule module) {
    return new ToiletDetailsComponentImpl(module);
  }

  @Override
  public VerifyComponent verifyComponent(VerifyModule module) {
    return new VerifyComponentImpl(module);
  }

  @Override
  public WelcomeComponent welcomeComponent(WelcomeModule module) {
    return new WelcomeComponentImpl(module);
  }

  @Override
  public WifiComponent wifiComponent(WifiModule module) {
    return new WifiComponentImpl(module);
  }

  @Override
  public YearCardH5Component yearCardH5Component(YearCardH5Module module) {
    return new YearCardH5ComponentImpl(module);
  }

/**
 * Serves three hotel screens from one module: the main page, order submission and order detail.
 * Each screen has its own view binding, presenter provider and activity injector, but all three
 * presenters draw on one memoized HotelApi that lives as long as this subcomponent object.
 */
private final class HotelComponentImpl implements HotelSubcomponent {
      private Provider<HotelMainContract.IView> provideHotelMainContractIViewProvider;

      private Provider<HotelApi> provideHotelApiServiceProvider;

      private MembersInjector<HotelMainPresenter> hotelMainPresenterMembersInjector;

      /**
       * Not memoized, so each get() builds a new HotelMainPresenter. Injecting two
       * HotelMainActivity instances therefore yields two presenters that share one cached view and
       * one HotelApi.
       */
      private Provider<HotelMainPresenter> hotelMainPresenterProvider;

      private MembersInjector<HotelMainActivity> hotelMainActivityMembersInjector;

      private MembersInjector<SubmitHotelPresenter> submitHotelPresenterMembersInjector;

      private Provider<SubmitHotelContract.IView> provideSubmitHotelContractIViewProvider;

      private Provider<SubmitHotelPresenter> submitHotelPresenterProvider;

      private MembersInjector<SubmitHotelOrderActivity> submitHotelOrderActivityMembersInjector;

      private MembersInjector<MyOrderHotelDetailPresenter> myOrderHotelDetailPresenterMembersInjector;

      private Provider<MyOrderHotelDetailContract.IView> provideMyOrderHotelDetailContractIViewProvider;

      private Provider<MyOrderHotelDetailPresenter> myOrderHotelDetailPresenterProvider;

      private MembersInjector<MyOrderHotelDetailActivity> myOrderHotelDetailActivityMembersInjector;

        /**
         * Final and set before initialize runs, because initialize passes it to the view and API
         * factories; the constructor's null check guarantees it is present.
         */
        private final HotelPresenterModule hotelPresenterModule;

          // All three hotel presenters share the same hotel API service.
          private void initialize() {
                // Assigned first because the presenter factory below takes it as an argument. Java
                // passes a field's current value, so moving this line after the factory call would
                // hand the factory null.
                this.hotelMainPresenterMembersInjector = HotelMainPresenter_MembersInjector.create();

                // DoubleCheck makes the module's view method run at most once per subcomponent,
                // lazily on the first get(), with later calls returning the cached view.
                this.provideHotelMainContractIViewProvider = DoubleCheck.provider(HotelViewFactory.create(hotelPresenterModule));

                // Reads the outer Retrofit provider at this moment, so providesRetrofitProvider
                // must already be assigned. The memoized result is the single HotelApi passed to
                // all three presenter factories below.
                this.provideHotelApiServiceProvider = DoubleCheck.provider(HotelApiFactory.create(hotelPresenterModule,                                     DaggerApiServiceComponent.this.providesRetrofitProvider));
                // Must come after the view and API assignments for the same reason as the
                // injector: a provider field not yet assigned would be passed as null.
                this.hotelMainPresenterProvider =
                    HotelMainPresenterFactory.create(
                        hotelMainPresenterMembersInjector,
                        provideHotelMainContractIViewProvider,
                        provideHotelApiServiceProvider);

                // The activity injector receives the presenter provider rather than a presenter,
                // so each injected HotelMainActivity can obtain a newly built presenter.
                this.hotelMainActivityMembersInjector =
                    HotelMainActivity_MembersInjector.create(hotelMainPresenterProvider);
                // Submission repeats the main-page steps with its own injector and view, but
                // reuses provideHotelApiServiceProvider instead of creating a second API binding.
                this.submitHotelPresenterMembersInjector = SubmitHotelPresenter_MembersInjector.create();

                // A separate binding from HotelSubmitViewFactory, memoized independently of the
                // main-page view.
                this.provideSubmitHotelContractIViewProvider = DoubleCheck.provider(HotelSubmitViewFactory.create(hotelPresenterModule));

                this.submitHotelPresenterProvider =
                    SubmitHotelPresenter_Factory.create(
                        submitHotelPresenterMembersInjector,
                        provideSubmitHotelContractIViewProvider,
                        provideHotelApiServiceProvider);
                // Links SubmitHotelOrderActivity only to the submission presenter provider; each
                // hotel activity injector is built from its own presenter provider.
                this.submitHotelOrderActivityMembersInjector =
                    SubmitHotelOrderActivity_MembersInjector.create(submitHotelPresenterProvider);
                    // Order detail follows the same three-step order: members injector, memoized
                    // view, then a presenter factory over the shared API.
                    this.myOrderHotelDetailPresenterMembersInjector = MyOrderHotelDetailPresenter_MembersInjector.create();

                    this.provideMyOrderHotelDetailContractIViewProvider = DoubleCheck.provider(HotelOrderViewFactory.create(hotelPresenterModule));

                    this.myOrderHotelDetailPresenterProvider =
                        MyOrderHotelDetailPresenter_Factory.create(
                            myOrderHotelDetailPresenterMembersInjector,
                            provideMyOrderHotelDetailContractIViewProvider,
                            provideHotelApiServiceProvider);
                          // Assigned last because it depends on the order-detail presenter
                          // provider created just above.
                          this.myOrderHotelDetailActivityMembersInjector =
                              MyOrderHotelDetailActivityMembersInjector.create(myOrderHotelDetailPresenterProvider);

          }

      /**
       * Delegates to the injector built in initialize. That injector is always non-null here,
       * because initialize runs inside the constructor before any method can be called.
       */
      @Override
      public void inject(HotelMainActivity activity) {
        hotelMainActivityMembersInjector.injectMembers(activity);
      }

      /**
       * Throws NullPointerException for a null module, then wires every provider before returning,
       * so all three inject methods work straight away.
       */
      private HotelComponentImpl(HotelPresenterModule hotelPresenterModule) {

        this.hotelPresenterModule = Preconditions.checkNotNull(hotelPresenterModule);
        initialize();
      }

      @Override
      public void inject(SubmitHotelOrderActivity activity) {
        submitHotelOrderActivityMembersInjector.injectMembers(activity);
      }

      /**
       * Java chooses the inject overload by the argument's static type, so a
       * MyOrderHotelDetailActivity reference always reaches the order-detail injector.
       */
      @Override
      public void inject(MyOrderHotelDetailActivity activity) {
        myOrderHotelDetailActivityMembersInjector.injectMembers(activity);
      }
    }

 /**
  * Single-screen graph for route feedback: one memoized view and one memoized RouteFeedbackService
  * built from the shared Retrofit, plus an unscoped presenter provider that the activity injector
  * draws from.
  */
 private final class RouteFeedbackComponentImpl implements RouteFeedbackSubcomponent {
    private MembersInjector<RouteFeedbackPresenter> routeFeedbackPresenterMembersInjector;

    private Provider<RouteFeedbackContract.IView> provideRouteFeedbackContractIViewProvider;

    private Provider<RouteFeedbackService> provideRoutFeedbackApiServiceProvider;

    private Provider<RouteFeedbackPresenter> routeFeedbackPresenterProvider;

    private MembersInjector<RouteFeedbackActivity> routeFeedbackActivityMembersInjector;

    private final RouteFeedbackPresenterModule routeFeedbackPresenterModule;

    /**
     * The assignment order follows the dependency chain: presenter injector, view, service,
     * presenter, then activity injector. Each step uses only fields assigned above it.
     */
    private void initialize() {
      this.routeFeedbackPresenterMembersInjector =
          RouteFeedbackPresenter_MembersInjector.create();

      this.provideRouteFeedbackContractIViewProvider =
          DoubleCheck.provider(
              RouteFeedbackViewFactory.create(routeFeedbackPresenterModule));

      // Memoized, so repeated presenter builds in this subcomponent reuse one RouteFeedbackService
      // created from the outer Retrofit provider.
      this.provideRoutFeedbackApiServiceProvider =
          DoubleCheck.provider(
              RouteFeedbackServiceFactory.create(
                  routeFeedbackPresenterModule,
                  DaggerApiServiceComponent.this.providesRetrofitProvider));

      // Unscoped, so each request builds a new RouteFeedbackPresenter around the cached view and
      // service.
      this.routeFeedbackPresenterProvider =
          RouteFeedbackPresenterFactory.create(
              routeFeedbackPresenterMembersInjector,
              provideRouteFeedbackContractIViewProvider,
              provideRoutFeedbackApiServiceProvider);

      // Takes the provider, not a presenter, so each injected RouteFeedbackActivity can receive
      // its own presenter.
      this.routeFeedbackActivityMembersInjector =
          RouteFeedbackActivity_MembersInjector.create(routeFeedbackPresenterProvider);
    }

    @Override
    public void inject(RouteFeedbackActivity activity) {
      routeFeedbackActivityMembersInjector.injectMembers(activity);
    }

    /**
     * The parameter is stored in routeFeedbackPresenterModule. The null check must come before
     * initialize, because the view and service factories read that field.
     */
    private RouteFeedbackComponentImpl(RouteFeedbackPresenterModule feedbackModule) {

      this.routeFeedbackPresenterModule = Preconditions.checkNotNull(feedbackModule);
      initialize();
    }
  }

   /**
    * Builds the garden-plan screen's graph in the same shape as the route-feedback subcomponent: a
    * memoized view and GardenPlanService, with a presenter created on each request.
    */
   private final class GardenComponentImpl implements GardenPlanSubcomponent {
      private Provider<GardenContract.IView> provideGardenContractIViewProvider;

      /**
       * Holds the memoized GardenPlanService. The field is private to this class, so it is
       * unrelated to the identically named hotel field.
       */
      private Provider<GardenPlanService> provideHotelApiServiceProvider;

      private MembersInjector<GardenPresenter> gardenPresenterMembersInjector;

      private Provider<GardenPresenter> gardenPresenterProvider;

      private MembersInjector<GardenPlanActivity> gardenPlanActivityMembersInjector;

        private final GardenPresenterModule gardenPresenterModule;

          /**
           * Same order as the other subcomponents: the injector, view and service must be assigned
           * before GardenPresenterFactory.create reads them.
           */
          private void initialize() {
                this.gardenPresenterMembersInjector = GardenPresenterMembersInjector.create();

                this.provideGardenContractIViewProvider = DoubleCheck.provider(GardenPlanViewFactory.create(gardenPresenterModule));

                // Passes the module and the outer Retrofit provider; DoubleCheck makes the service
                // a single instance for this subcomponent.
                this.provideHotelApiServiceProvider = DoubleCheck.provider(GardenPlanServiceFactory.create(gardenPresenterModule,                                     DaggerApiServiceComponent.this.providesRetrofitProvider));
                this.gardenPresenterProvider =
                    GardenPresenterFactory.create(
                        gardenPresenterMembersInjector,
                        provideGardenContractIViewProvider,
                        provideHotelApiServiceProvider);

                // The garden activity injector depends on the presenter provider, so it has to be
                // assigned last.
                this.gardenPlanActivityMembersInjector =
                    GardenPlanActivity_MembersInjector.create(gardenPresenterProvider);
          }

      @Override
      public void inject(GardenPlanActivity activity) {
        gardenPlanActivityMembersInjector.injectMembers(activity);
      }

      /**
       * Rejects a null module before initialize runs, because both the view and service factories
       * need it.
       */
      private GardenComponentImpl(GardenPresenterModule gardenPresenterModule) {

        this.gardenPresenterModule = Preconditions.checkNotNull(gardenPresenterModule);
        initialize();
      }

    }

     /**
      * Wires the change-phone flow. One memoized ChangePhoneApi is shared by three presenters,
      * ChangePhonePresenter, VerifyOrinalPresenter and EnterNewPhonePresenter, and
      * ChangePhoneActivity's injector gets all three presenter providers.
      */
     private final class ChangePhoneComponentImpl implements ChangePhoneComponent {
        private MembersInjector<ChangePhonePresenter> changePhonePresenterMembersInjector;

        private Provider<ChangePhoneApi> provideSecurityApiServiceProvider;

        private Provider<ChangePhonePresenter> changePhonePresenterProvider;

        private MembersInjector<VerifyOrinalPresenter> verifyOrinalPresenterMembersInjector;

        private Provider<VerifyOrinalPresenter> verifyOrinalPresenterProvider;

        private MembersInjector<EnterNewPhonePresenter> enterNewPhonePresenterMembersInjector;

        private Provider<EnterNewPhonePresenter> enterNewPhonePresenterProvider;

        private MembersInjector<ChangePhoneActivity> changePhoneActivityMembersInjector;

          private final ChangePhoneModule changePhoneModule;

            /**
             * Unlike the hotel, garden and short-video graphs, this one creates no view provider.
             * Each presenter factory takes only its members injector and the API provider.
             */
            private void initialize() {
                  this.changePhonePresenterMembersInjector =
                      ChangePhonePresenter_MembersInjector.create();

                  // The only API binding in this subcomponent. Because it is memoized, one
                  // ChangePhoneApi serves the whole flow for as long as this subcomponent object
                  // is kept.
                  this.provideSecurityApiServiceProvider =
                      DoubleCheck.provider(
                          ChangePhoneApiFactory.create(
                              changePhoneModule,
                              DaggerApiServiceComponent.this.providesRetrofitProvider));

                  // Must follow the API assignment; all three presenter factories receive this
                  // same provider object.
                  this.changePhonePresenterProvider =
                      ChangePhonePresenter_Factory.create(
                          changePhonePresenterMembersInjector, provideSecurityApiServiceProvider);

                  this.verifyOrinalPresenterMembersInjector =
                      VerifyOrinalPresenter_MembersInjector.create();

                  this.verifyOrinalPresenterProvider =
                      VerifyOrinalPresenter_Factory.create(
                          verifyOrinalPresenterMembersInjector, provideSecurityApiServiceProvider);

                  this.enterNewPhonePresenterMembersInjector =
                      EnterNewPhonePresenter_MembersInjector.create();

                  this.enterNewPhonePresenterProvider =
                      EnterNewPhonePresenter_Factory.create(
                          enterNewPhonePresenterMembersInjector, provideSecurityApiServiceProvider);

                  // Receives all three unscoped presenter providers, so each inject call can draw
                  // a new presenter of each type.
                  this.changePhoneActivityMembersInjector =
                      ChangePhoneActivityMembersInjector.create(
                          changePhonePresenterProvider,
                          verifyOrinalPresenterProvider,
                          enterNewPhonePresenterProvider);
            }

        @Override
        public void inject(ChangePhoneActivity activity) {
          changePhoneActivityMembersInjector.injectMembers(activity);
        }

        /**
         * Stores the module before initialize, which passes it to ChangePhoneApiFactory; a null
         * module throws NullPointerException here.
         */
        private ChangePhoneComponentImpl(ChangePhoneModule changePhoneModule) {

          this.changePhoneModule = Preconditions.checkNotNull(changePhoneModule);
          initialize();
        }


      }

      /**
       * Wires the account-destruction flow. One memoized DestroyAccountApi feeds four presenters,
       * and DestroyAccountActivity receives all four providers through a single injector.
       */
      private final class DestroyAccountComponentImpl implements DestroyAccountSubcomponent {
            private Provider<DestroyAccountApi> provideDestroyAccountApiServiceProvider;

            private Provider<VerifyCodePresenter> verifyCodePresenterProvider;

            private Provider<ConfirmDestroyPresenter> confirmDestroyPresenterProvider;

            private Provider<DestroyNoticePresenter> destroyNoticePresenterProvider;

            private Provider<CheckConditionPresenter> checkConditionPresenterProvider;

            private MembersInjector<DestroyAccountActivity> destroyAccountActivityMembersInjector;

              private final DestroyAccountModule destroyAccountModule;

                private void initialize() {
                      // Assigned first, since all four presenter factories below take this
                      // provider; with DoubleCheck they share one DestroyAccountApi instance.
                      this.provideDestroyAccountApiServiceProvider =
                          DoubleCheck.provider(
                              DestroyAccountModule_ApiFactory.create(
                                  destroyAccountModule,
                                  DaggerApiServiceComponent.this.providesRetrofitProvider));

                      // MembersInjectors.noOp() returns an injector that does nothing, so these
                      // presenters get no field or method injection after construction. The API
                      // provider reaches them only through their factory.
                      this.verifyCodePresenterProvider =
                          VerifyCodePresenter_Factory.create(
                              MembersInjectors.<VerifyCodePresenter>noOp(),
                              provideDestroyAccountApiServiceProvider);

                      // Same pattern as the verify-code presenter: no member injection, shared API
                      // provider, and a new presenter for each request.
                      this.confirmDestroyPresenterProvider =
                          ConfirmDestroyPresenter_Factory.create(
                              MembersInjectors.<ConfirmDestroyPresenter>noOp(),
                              provideDestroyAccountApiServiceProvider);

                      this.destroyNoticePresenterProvider =
                          DestroyNoticePresenter_Factory.create(
                              MembersInjectors.<DestroyNoticePresenter>noOp(),
                              provideDestroyAccountApiServiceProvider);

                      // The fourth presenter follows the same pattern. All four factories hold the
                      // same API provider object, so each presenter receives the same memoized API
                      // instance.
                      this.checkConditionPresenterProvider =
                          CheckConditionPresenter_Factory.create(
                              MembersInjectors.<CheckConditionPresenter>noOp(),
                              provideDestroyAccountApiServiceProvider);

                      // Each provider has a distinct presenter type, so the compiler checks that
                      // every argument matches its parameter in
                      // DestroyAccountActivityInjector.create.
                      this.destroyAccountActivityMembersInjector =
                          DestroyAccountActivityInjector.create(
                              verifyCodePresenterProvider,
                              confirmDestroyPresenterProvider,
                              destroyNoticePresenterProvider,
                              checkConditionPresenterProvider);
                }

            @Override
            public void inject(DestroyAccountActivity activity) {
              destroyAccountActivityMembersInjector.injectMembers(activity);
            }

            /**
             * Rejects a null module before initialize, which passes it to
             * DestroyAccountModule_ApiFactory.
             */
            private DestroyAccountComponentImpl(DestroyAccountModule destroyAccountModule) {

              this.destroyAccountModule = Preconditions.checkNotNull(destroyAccountModule);
              initialize();
            }

          }

  /**
   * Returned by shortVideoComponent. Wires a memoized view and ShortVideoService into
   * ShortVideoPresenter for ShortVideoActivity.
   */
  private final class ShortVideoComponentImpl implements ShortVideoComponent {
    private Provider<ShortVideoContract.IView> provideShortVideoContractIViewProvider;

    private Provider<ShortVideoService> provideShortVideoServiceProvider;

    private MembersInjector<ShortVideoActivity> shortVideoActivityMembersInjector;

    private MembersInjector<ShortVideoPresenter> shortVideoPresenterMembersInjector;

    private Provider<ShortVideoPresenter> shortVideoPresenterProvider;

    private final ShortVideoModule shortVideoModule;

    /**
     * The field order differs from the order of assignment here. What matters is that the
     * presenter injector, view and service are assigned before ShortVideoPresenter_Factory.create
     * reads them.
     */
    private void initialize() {
      this.shortVideoPresenterMembersInjector =
          ShortVideoPresenter_MembersInjector.create();

      this.provideShortVideoContractIViewProvider =
          DoubleCheck.provider(
              ShortVideoViewFactory.create(shortVideoModule));

      // Reads the outer Retrofit provider when this subcomponent is built, and memoizes the
      // service so every ShortVideoPresenter from this instance shares it.
      this.provideShortVideoServiceProvider =
          DoubleCheck.provider(
              ShortVideoServiceFactory.create(
                  shortVideoModule,
                  DaggerApiServiceComponent.this.providesRetrofitProvider));

      // Unscoped, so each request builds a new ShortVideoPresenter over the cached view and
      // service.
      this.shortVideoPresenterProvider =
          ShortVideoPresenter_Factory.create(
              shortVideoPresenterMembersInjector,
              provideShortVideoContractIViewProvider,
              provideShortVideoServiceProvider);

      // Assigned last because the activity injector needs the presenter provider created just
      // above.
      this.shortVideoActivityMembersInjector =
          ShortVideoActivity_MembersInjector.create(shortVideoPresenterProvider);
    }

    @Override
    public void inject(ShortVideoActivity activity) {
      shortVideoActivityMembersInjector.injectMembers(activity);
    }

    /**
     * A null module throws NullPointerException here, before initialize could pass it to the view
     * and service factories.
     */
    private ShortVideoComponentImpl(ShortVideoModule shortVideoModule) {

      this.shortVideoModule = Preconditions.checkNotNull(shortVideoModule);
      initialize();
    }
  }
    }
