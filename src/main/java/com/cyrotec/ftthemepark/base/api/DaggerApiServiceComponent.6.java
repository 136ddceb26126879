/*
 * Connects each feature screen to a presenter that receives a view object and a Retrofit-backed
 * API object, all produced by one per-feature module. Every inner class follows the same path: its
 * constructor stores a non-null module, initialize() builds providers in dependency order (view,
 * API, presenter, activity injector), and inject(...) writes a presenter into the activity. View
 * and API providers are wrapped in DoubleCheck, so each is created once per inner-component
 * instance, while presenter providers build a new presenter on every request. The only state
 * shared across features is the outer providesRetrofitProvider, whose value each inner component
 * reads during its own construction.
 */
package com.cyrotec.ftthemepark.base.api;

import com.cyrotec.ftthemepark.bindaccount.BindAccountActivity;
import com.cyrotec.ftthemepark.bindaccount.BindAccountActivity_MembersInjector;
import com.cyrotec.ftthemepark.bindaccount.api.BindAccountApi;
import com.cyrotec.ftthemepark.bindaccount.di.BindAccountApiFactory;
import com.cyrotec.ftthemepark.bindaccount.di.BindAccountComponent;
import com.cyrotec.ftthemepark.bindaccount.di.BindAccountModule;
import com.cyrotec.ftthemepark.bindaccount.di.BindAccountViewFactory;
import com.cyrotec.ftthemepark.bindaccount.mvp.BindAccountContract;
import com.cyrotec.ftthemepark.bindaccount.mvp.BindAccountMembersInjector;
import com.cyrotec.ftthemepark.bindaccount.mvp.BindAccountPresenter;
import com.cyrotec.ftthemepark.bindaccount.mvp.BindAccountPresenterFactory;
import com.cyrotec.ftthemepark.bindingmutone.BindingMutoneActivity;
import com.cyrotec.ftthemepark.bindingmutone.BindingMutoneActivityMembersInjector;
import com.cyrotec.ftthemepark.bindingmutone.api.BindingMutoneApiService;
import com.cyrotec.ftthemepark.bindingmutone.di.BindingMutoneApiServiceFactory;
import com.cyrotec.ftthemepark.bindingmutone.di.BindingMutoneComponent;
import com.cyrotec.ftthemepark.bindingmutone.di.BindingMutoneModule;
import com.cyrotec.ftthemepark.bindingmutone.di.BindingMutoneViewFactory;
import com.cyrotec.ftthemepark.bindingmutone.mvp.BindingMutoneContract;
import com.cyrotec.ftthemepark.bindingmutone.mvp.BindingMutonePresenter;
import com.cyrotec.ftthemepark.bindingmutone.mvp.BindingMutonePresenterFactory;
import com.cyrotec.ftthemepark.bindingmutone.mvp.BindingMutonePresenterMembersInjector;
import com.cyrotec.ftthemepark.peer.MyPeerActivity;
import com.cyrotec.ftthemepark.peer.MyPeerActivityMembersInjector;
import com.cyrotec.ftthemepark.peer.PeerAddActivity;
import com.cyrotec.ftthemepark.peer.PeerAddActivityMembersInjector;
import com.cyrotec.ftthemepark.peer.PeerEditActivity;
import com.cyrotec.ftthemepark.peer.PeerEditActivityMembersInjector;
import com.cyrotec.ftthemepark.peer.api.PeerApi;
import com.cyrotec.ftthemepark.peer.di.PeerModule;
import com.cyrotec.ftthemepark.peer.di.PeerModule_AddViewFactory;
import com.cyrotec.ftthemepark.peer.di.PeerModule_ApiFactory;
import com.cyrotec.ftthemepark.peer.di.PeerModule_EditViewFactory;
import com.cyrotec.ftthemepark.peer.di.PeerModule_ListViewFactory;
import com.cyrotec.ftthemepark.peer.di.PeerSubcomponent;
import com.cyrotec.ftthemepark.peer.mvp.PeerAddContract;
import com.cyrotec.ftthemepark.peer.mvp.PeerAddPresenter;
import com.cyrotec.ftthemepark.peer.mvp.PeerAddPresenter_Factory;
import com.cyrotec.ftthemepark.peer.mvp.PeerAddPresenter_MembersInjector;
import com.cyrotec.ftthemepark.peer.mvp.PeerContract;
import com.cyrotec.ftthemepark.peer.mvp.PeerEditContract;
import com.cyrotec.ftthemepark.peer.mvp.PeerEditPresenter;
import com.cyrotec.ftthemepark.peer.mvp.PeerEditPresenter_Factory;
import com.cyrotec.ftthemepark.peer.mvp.PeerEditPresenter_MembersInjector;
import com.cyrotec.ftthemepark.peer.mvp.PeerPresenterFactory;
import com.cyrotec.ftthemepark.peer.mvp.PeerPresenterImpl;
import com.cyrotec.ftthemepark.peer.mvp.PeerPresenterMembersInjector;
import com.cyrotec.ftthemepark.refund.RefundApplyActivity;
import com.cyrotec.ftthemepark.refund.RefundApplyActivity_MembersInjector;
import com.cyrotec.ftthemepark.refund.api.RefundApi;
import com.cyrotec.ftthemepark.refund.di.RefundApiFactory;
import com.cyrotec.ftthemepark.refund.di.RefundModule;
import com.cyrotec.ftthemepark.refund.di.RefundSubcomponent;
import com.cyrotec.ftthemepark.refund.di.RefundViewFactory;
import com.cyrotec.ftthemepark.refund.mvp.RefundContract;
import com.cyrotec.ftthemepark.refund.mvp.RefundPresenterImpl;
import com.cyrotec.ftthemepark.refund.mvp.RefundPresenterImplFactory;
import com.cyrotec.ftthemepark.refund.mvp.RefundPresenterImplMembersInjector;
import com.cyrotec.ftthemepark.ridesrescheduling.RidesSchedulActivity;
import com.cyrotec.ftthemepark.ridesrescheduling.RidesSchedulActivityMembersInjector;
import com.cyrotec.ftthemepark.ridesrescheduling.api.RideScheduleApi;
import com.cyrotec.ftthemepark.ridesrescheduling.di.RideScheduleApiFactory;
import com.cyrotec.ftthemepark.ridesrescheduling.di.RideScheduleComponent;
import com.cyrotec.ftthemepark.ridesrescheduling.di.RideScheduleModule;
import com.cyrotec.ftthemepark.ridesrescheduling.di.RideScheduleViewFactory;
import com.cyrotec.ftthemepark.ridesrescheduling.mvp.RideScheduleContract;
import com.cyrotec.ftthemepark.ridesrescheduling.mvp.RideSchedulePresenterFactory;
import com.cyrotec.ftthemepark.ridesrescheduling.mvp.RideSchedulePresenterImpl;
import com.cyrotec.ftthemepark.ridesrescheduling.mvp.RideSchedulePresenterMembersInjector;
import com.cyrotec.ftthemepark.scanticket.SelfTicketActivity;
import com.cyrotec.ftthemepark.scanticket.SelfTicketActivityMembersInjector;
import com.cyrotec.ftthemepark.scanticket.api.TicketApi;
import com.cyrotec.ftthemepark.scanticket.di.SelfTicketComponent;
import com.cyrotec.ftthemepark.scanticket.di.TicketApiFactory;
import com.cyrotec.ftthemepark.scanticket.di.TicketModule;
import com.cyrotec.ftthemepark.scanticket.di.ViewFactory;
import com.cyrotec.ftthemepark.scanticket.mvp.TicketContract;
import com.cyrotec.ftthemepark.scanticket.mvp.TicketPresenter;
import com.cyrotec.ftthemepark.scanticket.mvp.TicketPresenterFactory;
import com.cyrotec.ftthemepark.scanticket.mvp.TicketPresenterMembersInjector;
import com.cyrotec.ftthemepark.wifi.FreeWifiActivity;
import com.cyrotec.ftthemepark.wifi.FreeWifiActivityMembersInjector;
import com.cyrotec.ftthemepark.wifi.FreeWifiConnetActivity;
import com.cyrotec.ftthemepark.wifi.FreeWifiConnetActivityMembersInjector;
import com.cyrotec.ftthemepark.wifi.api.WifiApiService;
import com.cyrotec.ftthemepark.wifi.di.ConnectViewFactory;
import com.cyrotec.ftthemepark.wifi.di.WifiApiFactory;
import com.cyrotec.ftthemepark.wifi.di.WifiComponent;
import com.cyrotec.ftthemepark.wifi.di.WifiModule;
import com.cyrotec.ftthemepark.wifi.di.WifiViewFactory;
import com.cyrotec.ftthemepark.wifi.mvp.ConnectContract;
import com.cyrotec.ftthemepark.wifi.mvp.ConnectPresenterImpl;
import com.cyrotec.ftthemepark.wifi.mvp.ConnectPresenterImpl_Factory;
import com.cyrotec.ftthemepark.wifi.mvp.ConnectPresenterImpl_MembersInjector;
import com.cyrotec.ftthemepark.wifi.mvp.WifiContract;
import com.cyrotec.ftthemepark.wifi.mvp.WifiPresenterImpl;
import com.cyrotec.ftthemepark.wifi.mvp.WifiPresenterImpl_Factory;
import com.cyrotec.ftthemepark.wifi.mvp.WifiPresenterImpl_MembersInjector;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

/**
 * The inner classes are non-static, so each can read the outer Retrofit provider directly, and
 * each one implements exactly one feature's component interface.
 */
public final class DaggerApiServiceComponent implements ApiServiceComponent {
  /**
   * Read by every inner initialize() when it builds its API provider. The value held at that
   * moment is passed into the API factory, so assigning the field later does not reach inner
   * components that were already constructed.
   */
  private Provider<Retrofit> providesRetrofitProvider;

  /**
   * Serves RidesSchedulActivity from one RideScheduleModule. The cached view and API objects live
   * in this instance's fields, so a second instance of this class creates its own second set.
   */
  private final class RidesComponentImpl implements RideScheduleComponent {
    /**
     * Kept only so initialize() can hand it to the view factory and the API factory.
     */
    private final RideScheduleModule ridesPresenterModule;

    private Provider<RideScheduleApi> provideRidesReschedulApiServiceProvider;

    private Provider<RideScheduleContract.RideScheduleView> provideRidesContractIViewProvider;

    private MembersInjector<RideSchedulePresenterImpl>
        ridesPresenterMembersInjector;

    /**
     * Not wrapped in DoubleCheck, so each get() builds a new RideSchedulePresenterImpl from the
     * shared view and API providers.
     */
    private Provider<RideSchedulePresenterImpl> ridesPresenterProvider;

    /**
     * Holds ridesPresenterProvider and pulls a presenter from it on every injectMembers call.
     */
    private MembersInjector<RidesSchedulActivity> ridesSchedulActivityMembersInjector;

    /**
     * The module must be non-null. Preconditions.checkNotNull throws NullPointerException before
     * any provider is built.
     */
    private RidesComponentImpl(RideScheduleModule rideScheduleModule) {
      this.ridesPresenterModule = Preconditions.checkNotNull(rideScheduleModule);
      // Runs inside the constructor so that every provider and injector field is assigned before
      // inject can be reached. Otherwise inject would find a null injector.
      initialize();
    }

    @SuppressWarnings("unchecked")
    private void initialize() {
      this.ridesPresenterMembersInjector = RideSchedulePresenterMembersInjector.create();
      // DoubleCheck calls the module's view method at most once, using double-checked locking, and
      // every later request returns that same object.
      this.provideRidesContractIViewProvider =
          DoubleCheck.provider(RideScheduleViewFactory.create(ridesPresenterModule));

      // The API object is built lazily on the first request and then cached, so one API instance
      // serves every presenter this component makes.
      this.provideRidesReschedulApiServiceProvider =
          DoubleCheck.provider(
              RideScheduleApiFactory.create(ridesPresenterModule, providesRetrofitProvider));

      // Order matters: the view and API provider fields are passed here as values. They must be
      // assigned above, or the factory would keep the null they held at this point.
      this.ridesPresenterProvider =
          RideSchedulePresenterFactory.create(
              ridesPresenterMembersInjector,
              provideRidesContractIViewProvider,
              provideRidesReschedulApiServiceProvider);

      // Worked case: injecting two RidesSchedulActivity objects through one component gives each
      // its own presenter, but both presenters hold the same view and the same API object.
      this.ridesSchedulActivityMembersInjector =
          RidesSchedulActivityMembersInjector.create(ridesPresenterProvider);
    }

    @Override
    public void inject(RidesSchedulActivity activity) {
      // Each call asks ridesPresenterProvider for a new presenter and assigns it into the
      // activity.
      ridesSchedulActivityMembersInjector.injectMembers(activity);
    }
  }

  /**
   * Same wiring as the ride-schedule component, driven by a BindAccountModule and targeting
   * BindAccountActivity.
   */
  private final class BindAccountComponentImpl implements BindAccountComponent {
    private final BindAccountModule bindAccountPresentModule;

    private Provider<BindAccountApi> providesBindAccountApiServiceProvider;

    private Provider<BindAccountContract.IView> providesBindAccountContractIViewProvider;

    private MembersInjector<BindAccountPresenter> bindAccountPresenterMembersInjector;

    private Provider<BindAccountPresenter> bindAccountPresenterProvider;

    private MembersInjector<BindAccountActivity> bindAccountActivityMembersInjector;

    private BindAccountComponentImpl(BindAccountModule bindAccountModule) {
      // A null module fails here with NullPointerException, rather than later inside a factory.
      this.bindAccountPresentModule = Preconditions.checkNotNull(bindAccountModule);
      initialize();
    }

    @SuppressWarnings("unchecked")
    private void initialize() {
      // Created first because the presenter factory below takes it as its first argument.
      this.bindAccountPresenterMembersInjector = BindAccountMembersInjector.create();
      this.providesBindAccountContractIViewProvider =
          DoubleCheck.provider(BindAccountViewFactory.create(bindAccountPresentModule));

      // Cached per BindAccountComponentImpl. A second instance of this class would ask the module
      // for a second API object.
      this.providesBindAccountApiServiceProvider =
          DoubleCheck.provider(
              BindAccountApiFactory.create(bindAccountPresentModule, providesRetrofitProvider));

      // Combines the injector, the view and the API. With no caching wrapper, every call yields a
      // separate BindAccountPresenter.
      this.bindAccountPresenterProvider =
          BindAccountPresenterFactory.create(
              bindAccountPresenterMembersInjector,
              providesBindAccountContractIViewProvider,
              providesBindAccountApiServiceProvider);

      this.bindAccountActivityMembersInjector =
          BindAccountActivity_MembersInjector.create(bindAccountPresenterProvider);
    }

    @Override
    public void inject(BindAccountActivity activity) {
      // Calling this twice on one activity assigns it a newly built presenter the second time.
      bindAccountActivityMembersInjector.injectMembers(activity);
    }
  }

  private final class BindingMutoneComponentImpl implements BindingMutoneComponent {
    private final BindingMutoneModule bindingMutoneModule;

    /**
     * Holds the BindingMutoneApiService provider. Its only reader is the presenter factory in
     * initialize().
     */
    private Provider<BindingMutoneApiService> providesLoginApiServiceProvider;

    private Provider<BindingMutoneContract.BindingMutoneView>
        providesBindingMutoneContractIViewProvider;

    private MembersInjector<BindingMutonePresenter> bindingMutonePresenterMembersInjector;

    private Provider<BindingMutonePresenter> bindingMutonePresenterProvider;

    private MembersInjector<BindingMutoneActivity> bindingMutoneActivityMembersInjector;

    private BindingMutoneComponentImpl(BindingMutoneModule bindingMutoneModule) {
      // The constructor parameter shadows the field, so the explicit this is what stores it.
      this.bindingMutoneModule = Preconditions.checkNotNull(bindingMutoneModule);
      initialize();
    }

    @SuppressWarnings("unchecked")
    private void initialize() {
      this.bindingMutonePresenterMembersInjector = BindingMutonePresenterMembersInjector.create();
      // The view is requested from the module only when the first presenter is built, not during
      // this assignment.
      this.providesBindingMutoneContractIViewProvider =
          DoubleCheck.provider(BindingMutoneViewFactory.create(bindingMutoneModule));

      // Built lazily: nothing asks the outer Retrofit provider for a value until the first
      // presenter is requested.
      this.providesLoginApiServiceProvider =
          DoubleCheck.provider(
              BindingMutoneApiServiceFactory.create(bindingMutoneModule, providesRetrofitProvider));

      // Both providers passed here must already be assigned, which is why they are set on the two
      // statements above.
      this.bindingMutonePresenterProvider =
          BindingMutonePresenterFactory.create(
              bindingMutonePresenterMembersInjector,
              providesBindingMutoneContractIViewProvider,
              providesLoginApiServiceProvider);

      this.bindingMutoneActivityMembersInjector =
          BindingMutoneActivityMembersInjector.create(bindingMutonePresenterProvider);
    }

    @Override
    public void inject(BindingMutoneActivity activity) {
      // Builds a new BindingMutonePresenter for the activity, reusing the cached view and API
      // objects.
      bindingMutoneActivityMembersInjector.injectMembers(activity);
    }
  }

  /**
   * Serves two screens from one WifiModule: FreeWifiActivity gets a WifiPresenterImpl and
   * FreeWifiConnetActivity gets a ConnectPresenterImpl.
   */
  private final class WifiComponentImpl implements WifiComponent {
    private final WifiModule wifiPresenterModule;

    /**
     * Shared by both presenter factories, so both screens injected through one instance use the
     * same WifiApiService object.
     */
    private Provider<WifiApiService> provideApiServiceProvider;

    private Provider<WifiContract.WifiView> provideContractIViewProvider;

    private MembersInjector<WifiPresenterImpl> wifiPresenterMembersInjector;

    private Provider<WifiPresenterImpl> wifiPresenterProvider;

    private MembersInjector<FreeWifiActivity> freeWifiActivityMembersInjector;

    /**
     * Comes from the module's separate connect-view factory, so the two presenters receive
     * different view objects.
     */
    private Provider<ConnectContract.ConnectView> provideConnectContractIViewProvider;

    private MembersInjector<ConnectPresenterImpl> wifiConnectPresenterMembersInjector;

    private Provider<ConnectPresenterImpl> wifiConnectPresenterProvider;

    private MembersInjector<FreeWifiConnetActivity> freeWifiConnetActivityMembersInjector;

    private WifiComponentImpl(WifiModule wifiPresenterModule) {
      this.wifiPresenterModule = Preconditions.checkNotNull(wifiPresenterModule);
      initialize();
    }

    @SuppressWarnings("unchecked")
    private void initialize() {
      this.wifiPresenterMembersInjector = WifiPresenterImpl_MembersInjector.create();
      this.provideContractIViewProvider =
          DoubleCheck.provider(WifiViewFactory.create(wifiPresenterModule));

      // Assigned before either presenter factory, because both of them capture this provider.
      this.provideApiServiceProvider =
          DoubleCheck.provider(WifiApiFactory.create(wifiPresenterModule, providesRetrofitProvider));

      this.wifiPresenterProvider =
          WifiPresenterImpl_Factory.create(
              wifiPresenterMembersInjector, provideContractIViewProvider, provideApiServiceProvider);

      this.freeWifiActivityMembersInjector =
          FreeWifiActivityMembersInjector.create(wifiPresenterProvider);

      // The second chain starts here. It reuses provideApiServiceProvider rather than making a
      // second API provider.
      this.wifiConnectPresenterMembersInjector = ConnectPresenterImpl_MembersInjector.create();
      this.provideConnectContractIViewProvider =
          DoubleCheck.provider(ConnectViewFactory.create(wifiPresenterModule));

      // Worked case: inject a FreeWifiActivity, then a FreeWifiConnetActivity, through this
      // component. They get two different presenters and two different views. The first API
      // request creates the service, and the second request returns that cached instance.
      this.wifiConnectPresenterProvider =
          ConnectPresenterImpl_Factory.create(
              wifiConnectPresenterMembersInjector,
              provideConnectContractIViewProvider,
              provideApiServiceProvider);

      this.freeWifiConnetActivityMembersInjector =
          FreeWifiConnetActivityMembersInjector.create(wifiConnectPresenterProvider);
    }

    /**
     * Overload resolution picks this method or the one below by the argument's static type at the
     * call site.
     */
    @Override
    public void inject(FreeWifiActivity activity) {
      freeWifiActivityMembersInjector.injectMembers(activity);
    }

    @Override
    public void inject(FreeWifiConnetActivity activity) {
      // Uses the connect chain only; the WifiPresenterImpl chain is not touched here.
      freeWifiConnetActivityMembersInjector.injectMembers(activity);
    }
  }

  /**
   * Implements SelfTicketComponent from a TicketModule. SelfTicketActivity is its only injection
   * target.
   */
  private final class ScanTicketComponentImpl implements SelfTicketComponent {
    private final TicketModule scanTicketPresenterModule;

    private Provider<TicketApi> provideApiServiceProvider;

    private Provider<TicketContract.IView> provideContractIViewProvider;

    private MembersInjector<TicketPresenter> scanTicketPresenterMembersInjector;

    private Provider<TicketPresenter> scanTicketPresenterProvider;

    private MembersInjector<SelfTicketActivity> selfTicketActivityMembersInjector;

    private ScanTicketComponentImpl(TicketModule ticketModule) {
      this.scanTicketPresenterModule = Preconditions.checkNotNull(ticketModule);
      initialize();
    }

    @SuppressWarnings("unchecked")
    private void initialize() {
      this.scanTicketPresenterMembersInjector = TicketPresenterMembersInjector.create();
      // ViewFactory here is the scanticket one imported above. It is bound to this instance's
      // TicketModule.
      this.provideContractIViewProvider =
          DoubleCheck.provider(ViewFactory.create(scanTicketPresenterModule));

      this.provideApiServiceProvider =
          DoubleCheck.provider(
              TicketApiFactory.create(scanTicketPresenterModule, providesRetrofitProvider));

      // Takes the view and API providers by reference, so each new TicketPresenter shares the
      // cached view and API objects.
      this.scanTicketPresenterProvider =
          TicketPresenterFactory.create(
              scanTicketPresenterMembersInjector,
              provideContractIViewProvider,
              provideApiServiceProvider);

      this.selfTicketActivityMembersInjector =
          SelfTicketActivityMembersInjector.create(scanTicketPresenterProvider);
    }

    @Override
    public void inject(SelfTicketActivity activity) {
      // Each injection builds a fresh TicketPresenter.
      selfTicketActivityMembersInjector.injectMembers(activity);
    }
  }

  /**
   * Implements RefundSubcomponent for RefundApplyActivity, with the same four-step provider order
   * as the other features.
   */
  private final class RefundComponentImpl implements RefundSubcomponent {
    private final RefundModule refundPresenterModule;

    private Provider<RefundApi> provideRefundApiServiceProvider;

    private Provider<RefundContract.RefundView> provideRefundContractIViewProvider;

    private MembersInjector<RefundPresenterImpl> refundPresenterMembersInjector;

    private Provider<RefundPresenterImpl> refundPresenterProvider;

    private MembersInjector<RefundApplyActivity> refundApplyActivityMembersInjector;

    private RefundComponentImpl(RefundModule refundModule) {
      this.refundPresenterModule = Preconditions.checkNotNull(refundModule);
      initialize();
    }

    @SuppressWarnings("unchecked")
    private void initialize() {
      this.refundPresenterMembersInjector = RefundPresenterImplMembersInjector.create();
      this.provideRefundContractIViewProvider =
          DoubleCheck.provider(RefundViewFactory.create(refundPresenterModule));

      // Memoized: the module's API method runs once per RefundComponentImpl, however many
      // presenters are built.
      this.provideRefundApiServiceProvider =
          DoubleCheck.provider(
              RefundApiFactory.create(refundPresenterModule, providesRetrofitProvider));

      // Uses the same argument order as the other presenter factories: injector, view, API.
      this.refundPresenterProvider =
          RefundPresenterImplFactory.create(
              refundPresenterMembersInjector,
              provideRefundContractIViewProvider,
              provideRefundApiServiceProvider);

      this.refundApplyActivityMembersInjector =
          RefundApplyActivity_MembersInjector.create(refundPresenterProvider);
    }

    @Override
    public void inject(RefundApplyActivity activity) {
      // Builds a new RefundPresenterImpl and assigns it into the activity.
      refundApplyActivityMembersInjector.injectMembers(activity);
    }
  }

  /**
   * Three screens share one PeerModule: MyPeerActivity, PeerAddActivity and PeerEditActivity. Each
   * gets its own presenter type and view, while one cached PeerApi serves all three.
   */
  private final class PeerComponentImpl implements PeerSubcomponent {
    private final PeerModule peerPresenterModule;

    private MembersInjector<PeerPresenterImpl> peerListPresenterMembersInjector;

    private Provider<PeerContract.PeerView> providePeerListContractIViewProvider;

    /**
     * Passed to all three presenter factories, so it must be assigned before the first of them.
     */
    private Provider<PeerApi> providePeerServiceApiProvider;

    private Provider<PeerPresenterImpl> peerListPresenterProvider;

    private MembersInjector<MyPeerActivity> myPeerActivityMembersInjector;

    private MembersInjector<PeerAddPresenter> peerAddPresenterMembersInjector;

    private Provider<PeerAddContract.IView> providePeerAddContractIViewProvider;

    private Provider<PeerAddPresenter> peerAddPresenterProvider;

    private MembersInjector<PeerAddActivity> peerAddActivityMembersInjector;

    private MembersInjector<PeerEditPresenter> peerEditPresenterMembersInjector;

    private Provider<PeerEditContract.IView> providePeerEditContractIViewProvider;

    private Provider<PeerEditPresenter> peerEditPresenterProvider;

    private MembersInjector<PeerEditActivity> peerEditActivityMembersInjector;

    private PeerComponentImpl(PeerModule peerModule) {
      // Rejects a null PeerModule before any of the three chains is built.
      this.peerPresenterModule = Preconditions.checkNotNull(peerModule);
      initialize();
    }

    @SuppressWarnings("unchecked")
    private void initialize() {
      this.peerListPresenterMembersInjector = PeerPresenterMembersInjector.create();
      this.providePeerListContractIViewProvider = DoubleCheck.provider(
          PeerModule_ListViewFactory.create(peerPresenterModule));

      // Its position after the list view provider still precedes every presenter factory that
      // reads it, which is the order that matters.
      this.providePeerServiceApiProvider =
          DoubleCheck.provider(
              PeerModule_ApiFactory.create(peerPresenterModule, providesRetrofitProvider));

      this.peerListPresenterProvider =
          PeerPresenterFactory.create(
              peerListPresenterMembersInjector,
              providePeerListContractIViewProvider,
              providePeerServiceApiProvider);

      // The list chain ends here. The add and edit chains below follow the same order with their
      // own view providers.
      this.myPeerActivityMembersInjector =
          MyPeerActivityMembersInjector.create(peerListPresenterProvider);

      // In the add chain, only the view differs from the list chain; the API provider is reused.
      this.peerAddPresenterMembersInjector = PeerAddPresenter_MembersInjector.create();
      this.providePeerAddContractIViewProvider = DoubleCheck.provider(
          PeerModule_AddViewFactory.create(peerPresenterModule));

      this.peerAddPresenterProvider =
          PeerAddPresenter_Factory.create(
              peerAddPresenterMembersInjector,
              providePeerAddContractIViewProvider,
              providePeerServiceApiProvider);

      this.peerAddActivityMembersInjector =
          PeerAddActivityMembersInjector.create(peerAddPresenterProvider);

      this.peerEditPresenterMembersInjector = PeerEditPresenter_MembersInjector.create();
      // The edit view comes from its own module factory and is cached separately from the list and
      // add views.
      this.providePeerEditContractIViewProvider = DoubleCheck.provider(
          PeerModule_EditViewFactory.create(peerPresenterModule));

      // Worked case: injecting all three activities through one PeerComponentImpl builds three
      // presenters and three views (list, add, edit) but calls the module's API method only once.
      this.peerEditPresenterProvider =
          PeerEditPresenter_Factory.create(
              peerEditPresenterMembersInjector,
              providePeerEditContractIViewProvider,
              providePeerServiceApiProvider);

      this.peerEditActivityMembersInjector =
          PeerEditActivityMembersInjector.create(peerEditPresenterProvider);
    }

    @Override
    public void inject(MyPeerActivity activity) {
      // Injects a new PeerPresenterImpl from the list chain.
      myPeerActivityMembersInjector.injectMembers(activity);
    }

    @Override
    public void inject(PeerAddActivity activity) {
      // Injects a new PeerAddPresenter that holds the shared PeerApi.
      peerAddActivityMembersInjector.injectMembers(activity);
    }

    @Override
    public void inject(PeerEditActivity activity) {
      // Injects a new PeerEditPresenter that holds the same PeerApi as the list and add
      // presenters.
      peerEditActivityMembersInjector.injectMembers(activity);
    }
  }
}
