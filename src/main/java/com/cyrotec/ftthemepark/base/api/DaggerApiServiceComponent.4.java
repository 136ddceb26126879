/*
 * Builds the dependency graphs that hand each screen its presenter. Each inner component
 * implementation takes a module, rejects a null one, and in initialize chains factories so that a
 * view provider and an API provider built from the shared Retrofit provider feed a presenter
 * provider, which in turn feeds the activity's members injector. Every initialize reads the outer
 * providesRetrofitProvider field at construction time, so that field must hold its provider before
 * any inner component is created. Calls to inject only delegate to the injector wired during
 * construction.
 */
package com.cyrotec.ftthemepark.base.api;

import com.cyrotec.ftthemepark.album.albumorderdetail.AlbumOrderDetailActivity;
import com.cyrotec.ftthemepark.album.albumorderdetail.presenter.AlbumOrderDetailContract;
import com.cyrotec.ftthemepark.album.albumorderdetail.presenter.AlbumOrderDetailPresenter;
import com.cyrotec.ftthemepark.album.buyallday.activation.ActivationComboActivity;
import com.cyrotec.ftthemepark.album.buyallday.activation.mvp.ActivationContract;
import com.cyrotec.ftthemepark.album.buyallday.activation.mvp.ActivationPresenter;
import com.cyrotec.ftthemepark.album.buyallday.detail.OneDayPassDetailActivity;
import com.cyrotec.ftthemepark.album.buyallday.detail.mvp.OrderDetailContract;
import com.cyrotec.ftthemepark.album.buyallday.detail.mvp.OrderDetailPresenterImpl;
import com.cyrotec.ftthemepark.album.buyallday.list.ActivationComboListActivity;
import com.cyrotec.ftthemepark.album.buyallday.list.presenter.BuyAllDayListContract;
import com.cyrotec.ftthemepark.album.buyallday.list.presenter.BuyAllDayListPresenter;
import com.cyrotec.ftthemepark.album.combo.AlbumComboActivity;
import com.cyrotec.ftthemepark.album.combo.mvp.AlbumComboContract;
import com.cyrotec.ftthemepark.album.combo.mvp.AlbumComboPresenter;
import com.cyrotec.ftthemepark.album.combo.submitorder.AlbumOrderActivity;
import com.cyrotec.ftthemepark.album.downmyphotoalbum.DownMyPhotoAlbumActivity;
import com.cyrotec.ftthemepark.album.downmyphotoalbum.DownMyPhotoCodeActivity;
import com.cyrotec.ftthemepark.album.downmyphotoalbum.mvp.DownMyPhotoContract;
import com.cyrotec.ftthemepark.album.downmyphotoalbum.mvp.DownMyPhotoPresenterImpl;
import com.cyrotec.ftthemepark.album.downmyphotoalbum.mvp.PhotoDetailContract;
import com.cyrotec.ftthemepark.album.downmyphotoalbum.mvp.PhotoDetailPresenterImpl;
import com.cyrotec.ftthemepark.album.myphotoalbum.MyPhotoAlbumActivity;
import com.cyrotec.ftthemepark.album.myphotoalbum.mvp.AlbumPresenterImpl;
import com.cyrotec.ftthemepark.album.myphotoalbum.mvp.MyPhotoAlbumContract;
import com.cyrotec.ftthemepark.album.printalbum.PrintAlbumlActivity;
import com.cyrotec.ftthemepark.album.printalbum.mvp.PrintAlbumContract;
import com.cyrotec.ftthemepark.album.printalbum.mvp.PrintAlbumPresenter;
import com.cyrotec.ftthemepark.album.viewalbum.ViewAlbumActivity;
import com.cyrotec.ftthemepark.album.viewalbum.mvp.PhotoNotBuyContract;
import com.cyrotec.ftthemepark.album.viewalbum.mvp.PhotoNotBuyPresenterImpl;
import com.cyrotec.ftthemepark.photoalbum.api.AlbumApi;
import com.cyrotec.ftthemepark.albumservice.di.AlbumComponent;
import com.cyrotec.ftthemepark.albumservice.di.AlbumModule;
import com.cyrotec.ftthemepark.annoucement.detail.AnnoucementDetailActivity;
import com.cyrotec.ftthemepark.annoucement.detail.AnnoucementDetailActivity_MembersInjector;
import com.cyrotec.ftthemepark.annoucement.detail.mvp.AnnouceDetailContract;
import com.cyrotec.ftthemepark.annoucement.detail.mvp.AnnouceDetailPresenter;
import com.cyrotec.ftthemepark.annoucement.detail.mvp.AnnouceDetailPresenter_Factory;
import com.cyrotec.ftthemepark.annoucement.detail.mvp.AnnouceDetailPresenter_MembersInjector;
import com.cyrotec.ftthemepark.annoucement.list.AnnouncementActivity;
import com.cyrotec.ftthemepark.annoucement.list.AnnouncementActivity_MembersInjector;
import com.cyrotec.ftthemepark.annoucement.list.mvp.AnnoucementContract;
import com.cyrotec.ftthemepark.annoucement.list.mvp.AnnoucementPresenter;
import com.cyrotec.ftthemepark.annoucement.list.mvp.AnnoucementPresenter_Factory;
import com.cyrotec.ftthemepark.annoucement.list.mvp.AnnoucementPresenter_MembersInjector;
import com.cyrotec.ftthemepark.announcement.api.AnnouncementApi;
import com.cyrotec.ftthemepark.announcement.di.AnnouncementComponent;
import com.cyrotec.ftthemepark.announcement.di.AnnouncementModule;
import com.cyrotec.ftthemepark.announcement.di.AnnouncementModule_ProvideAnnouncementApiFactory;
import com.cyrotec.ftthemepark.announcement.di.AnnouncementModule_ProvideDetailViewFactory;
import com.cyrotec.ftthemepark.announcement.di.AnnouncementModule_ProvideListViewFactory;
import com.cyrotec.ftthemepark.onlinerent.rentdetail.RentListDetailActivity;
import com.cyrotec.ftthemepark.onlinerent.rentdetail.RentListDetailActivityInjectorFactory;
import com.cyrotec.ftthemepark.onlinerent.rentdetail.api.RentItemApi;
import com.cyrotec.ftthemepark.onlinerent.rentdetail.di.ProvideRentItemApiFactory;
import com.cyrotec.ftthemepark.onlinerent.rentdetail.di.ProvideViewFactory;
import com.cyrotec.ftthemepark.onlinerent.rentdetail.di.RentDetailModule;
import com.cyrotec.ftthemepark.onlinerent.rentdetail.di.RentListDetailSubcomponent;
import com.cyrotec.ftthemepark.onlinerent.rentdetail.mvp.RentItemDetailContract;
import com.cyrotec.ftthemepark.onlinerent.rentdetail.mvp.RentItemDetailPresenter;
import com.cyrotec.ftthemepark.onlinerent.rentdetail.mvp.RentItemDetailPresenter_Factory;
import com.cyrotec.ftthemepark.onlinerent.rentdetail.mvp.RentItemDetailPresenter_MembersInjector;
import com.cyrotec.ftthemepark.onlinerent.rentlist.RentListActivity;
import com.cyrotec.ftthemepark.onlinerent.rentlist.RentListActivityInjectorFactory;
import com.cyrotec.ftthemepark.onlinerent.rentlist.api.RentListApi;
import com.cyrotec.ftthemepark.onlinerent.rentlist.di.RentListApiFactory;
import com.cyrotec.ftthemepark.onlinerent.rentlist.di.RentListComponent;
import com.cyrotec.ftthemepark.onlinerent.rentlist.di.RentListModule;
import com.cyrotec.ftthemepark.onlinerent.rentlist.di.RentListViewFactory;
import com.cyrotec.ftthemepark.onlinerent.rentlist.mvp.RentListContract;
import com.cyrotec.ftthemepark.onlinerent.rentlist.mvp.RentListPresenter;
import com.cyrotec.ftthemepark.onlinerent.rentlist.mvp.RentListPresenterFactory;
import com.cyrotec.ftthemepark.onlinerent.rentlist.mvp.RentListPresenterMembersInjector;
import com.cyrotec.ftthemepark.onlinerent.rentorder.RentOrderDetailActivity;
import com.cyrotec.ftthemepark.onlinerent.rentorder.RentOrderDetailActivity_MembersInjector;
import com.cyrotec.ftthemepark.onlinerent.rentorder.api.RentOrderApi;
import com.cyrotec.ftthemepark.onlinerent.rentorder.injection.RentOrderDetailApiServiceModule;
import com.cyrotec.ftthemepark.onlinerent.rentorder.injection.RentOrderDetailComponent;
import com.cyrotec.ftthemepark.onlinerent.rentorder.injection.RentOrderDetailModule;
import com.cyrotec.ftthemepark.onlinerent.rentorder.injection.RentOrderDetailViewModule;
import com.cyrotec.ftthemepark.onlinerent.rentorder.mvp.RentOrderDetailContract;
import com.cyrotec.ftthemepark.onlinerent.rentorder.mvp.RentOrderDetailPresenter;
import com.cyrotec.ftthemepark.onlinerent.rentorder.mvp.RentOrderDetailPresenter_Factory;
import com.cyrotec.ftthemepark.onlinerent.rentorder.mvp.RentOrderDetailPresenter_MembersInjector;
import com.cyrotec.ftthemepark.onlinerent.submitorder.SubmitRentOrderActivity;
import com.cyrotec.ftthemepark.onlinerent.submitorder.SubmitRentOrderActivityInjectorFactory;
import com.cyrotec.ftthemepark.onlinerent.submitorder.api.SubmitRentOrderApiService;
import com.cyrotec.ftthemepark.onlinerent.submitorder.di.SubmitOrderApiFactory;
import com.cyrotec.ftthemepark.onlinerent.submitorder.di.SubmitOrderModule;
import com.cyrotec.ftthemepark.onlinerent.submitorder.di.SubmitOrderViewFactory;
import com.cyrotec.ftthemepark.onlinerent.submitorder.di.SubmitRentOrderSubcomponent;
import com.cyrotec.ftthemepark.album.combo.submitorder.mvp.SubmitOrderContract;
import com.cyrotec.ftthemepark.onlinerent.submitorder.mvp.SubmitOrderMembersInjector;
import com.cyrotec.ftthemepark.onlinerent.submitorder.mvp.SubmitOrderPresenter;
import com.cyrotec.ftthemepark.onlinerent.submitorder.mvp.SubmitOrderPresenterFactory;
import com.cyrotec.ftthemepark.yearcard.attachcard.attachinfo.AttachInfoActivity;
import com.cyrotec.ftthemepark.yearcard.attachcard.attachinfo.AttachInfoActivity_MembersInjector;
import com.cyrotec.ftthemepark.yearcard.attachcard.attachinfo.api.AttachInfoApi;
import com.cyrotec.ftthemepark.yearcard.attachcard.attachinfo.di.AttachInfoApiFactory;
import com.cyrotec.ftthemepark.yearcard.attachcard.attachinfo.di.AttachInfoComponent;
import com.cyrotec.ftthemepark.yearcard.attachcard.attachinfo.di.AttachInfoModule;
import com.cyrotec.ftthemepark.yearcard.attachcard.attachinfo.di.AttachInfoViewFactory;
import com.cyrotec.ftthemepark.yearcard.attachcard.attachinfo.mvp.AttachInfoContract;
import com.cyrotec.ftthemepark.yearcard.attachcard.attachinfo.mvp.AttachInfoPresenter;
import com.cyrotec.ftthemepark.yearcard.attachcard.attachinfo.mvp.AttachInfoPresenterFactory;
import com.cyrotec.ftthemepark.yearcard.attachcard.attachinfo.mvp.AttachInfoPresenterMembersInjector;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

/**
 * Dagger component for the API services. Its nested component implementations for the rent,
 * announcement, year-card attach-info and album screens all draw on the shared Retrofit provider.
 */
public final class DaggerApiServiceComponent implements ApiServiceComponent {
    /**
     * Shared by every nested component: each initialize passes this field's current value into its
     * API factory. A nested component built while this is still null gives its API factory null,
     * and only the first get() on that API provider would reveal it.
     */
    private Provider<Retrofit> providesRetrofitProvider;

    /**
     * Serves two screens from one module, the announcement list and the announcement detail. Both
     * presenters draw on the same cached API provider, so one instance of this class gives both
     * screens the same AnnouncementApi object.
     */
    private final class AnnoucementComponentImpl implements AnnouncementComponent {
        /**
         * Kept so initialize can pass it to the module factories; it is final and set once in the
         * constructor before initialize runs.
         */
        private final AnnouncementModule annoucementModule;

        /**
         * Wrapped in DoubleCheck in initialize, so the first get() builds the API from Retrofit
         * and every later get() on this component returns that same object.
         */
        private Provider<AnnouncementApi> provideAnnouceApiServiceProvider;
        /**
         * Cached per component as well, so every list presenter made here receives the same view
         * object from the module.
         */
        private Provider<AnnoucementContract.View2> providesAnnoucemenListContractIViewProvider;
        private MembersInjector<AnnoucementPresenter> annoucementPresenterMembersInjector;
        /**
         * Not wrapped in DoubleCheck, so this component adds no caching and each get() goes
         * through the presenter factory again.
         */
        private Provider<AnnoucementPresenter> annoucementPresenterProvider;
        private MembersInjector<AnnouncementActivity> announcementActivityMembersInjector;

        /**
         * Detail-screen counterpart of the list view provider; it uses a separate module method
         * but the same module instance.
         */
        private Provider<AnnouceDetailContract.View2> providesAnnouceDetialContractIViewProvider;
        private MembersInjector<AnnouceDetailPresenter> annouceDetailPresenterMembersInjector;
        private Provider<AnnouceDetailPresenter> annouceDetailPresenterProvider;
        private MembersInjector<AnnoucementDetailActivity> annoucementDetailActivityMembersInjector;

        /**
         * Precondition: the module must be non-null. checkNotNull throws NullPointerException on
         * null, so a bad caller fails here rather than later inside a factory.
         */
        private AnnoucementComponentImpl(AnnouncementModule annoucementModule) {
            this.annoucementModule =  Preconditions.checkNotNull(annoucementModule);
            // Must come after the module is stored, because every factory created in initialize
            // receives annoucementModule as it stands at that moment.
            initialize();
        }

        /**
         * Suppresses the unchecked warnings that generic provider and factory wiring raises.
         */
        @SuppressWarnings("unchecked")
        private void initialize() {

            // Created first because the presenter factory two steps later takes it as its first
            // argument; if it were assigned after, the factory would hold null.
            this.annoucementPresenterMembersInjector = AnnoucementPresenter_MembersInjector.create();
            // The API factory combines this component's module with the outer Retrofit provider;
            // DoubleCheck makes the result a lazy, single instance for this component.
            this.provideAnnouceApiServiceProvider = DoubleCheck.provider(AnnouncementModule_ProvideAnnouncementApiFactory.create(annoucementModule, providesRetrofitProvider));
            this.providesAnnoucemenListContractIViewProvider = DoubleCheck.provider(AnnouncementModule_ProvideListViewFactory.create(annoucementModule));
            // Argument order here is injector, API, view, while the other components in this class
            // pass view before API; each order must match the parameter order of its own factory's
            // create.
            this.annoucementPresenterProvider = AnnoucementPresenter_Factory.create(annoucementPresenterMembersInjector, provideAnnouceApiServiceProvider, providesAnnoucemenListContractIViewProvider);
            // The activity injector gets the presenter provider, so the presenter is built only
            // when inject runs, not during initialize.
            this.announcementActivityMembersInjector = AnnouncementActivity_MembersInjector.create(annoucementPresenterProvider);

            // Second half of the wiring, for the detail screen; it reuses
            // provideAnnouceApiServiceProvider from the list half instead of creating a second API
            // provider.
            this.annouceDetailPresenterMembersInjector = AnnouceDetailPresenter_MembersInjector.create();
            this.providesAnnouceDetialContractIViewProvider = DoubleCheck.provider(AnnouncementModule_ProvideDetailViewFactory.create(annoucementModule));
            // Depends on both the shared API provider and the detail view provider, so both must
            // already be assigned; with the steps reversed the factory would capture null.
            this.annouceDetailPresenterProvider = AnnouceDetailPresenter_Factory.create(annouceDetailPresenterMembersInjector, provideAnnouceApiServiceProvider, providesAnnouceDetialContractIViewProvider);
            // The last link in the detail chain, from presenter provider to activity injector;
            // inject for the detail activity uses only this field.
            this.annoucementDetailActivityMembersInjector = AnnoucementDetailActivity_MembersInjector.create(annouceDetailPresenterProvider);

        }


        /**
         * Fills the list activity's injected members, which includes asking
         * annoucementPresenterProvider for a presenter, through the injector wired in initialize.
         */
        @Override
        public void inject(AnnouncementActivity announcementActivity) {
            announcementActivityMembersInjector.injectMembers(announcementActivity);
        }

        /**
         * Same delegation for the detail activity; the list and detail injectors are independent,
         * so injecting one activity never touches the other's presenter chain.
         */
        @Override
        public void inject(AnnoucementDetailActivity annoucementDetailActivity) {
            annoucementDetailActivityMembersInjector.injectMembers(annoucementDetailActivity);
        }
    }

    /**
     * Wires one screen, the attach-info activity: a cached view and a cached API, both from
     * AttachInfoModule, feed an uncached presenter provider.
     */
    private final class AttachInfoComponentImpl implements AttachInfoComponent {
        /**
         * Final, set once after the null check; initialize reads it to build both the view factory
         * and the API factory.
         */
        private final AttachInfoModule attachInfoModule;

        private Provider<AttachInfoApi> providesAttachInfoApiServiceProvider;
        private Provider<AttachInfoContract.View2> providesAttachInfoContractIViewProvider;
        private MembersInjector<AttachInfoPresenter> attachInfoPresenterMembersInjector;
        private Provider<AttachInfoPresenter> attachInfoPresenterProvider;
        private MembersInjector<AttachInfoActivity> attachInfoActivityMembersInjector;

        /**
         * Rejects a null module with NullPointerException before any wiring, then builds the whole
         * chain right away, so the providers are ready when the constructor returns.
         */
        private AttachInfoComponentImpl(AttachInfoModule attachInfoModule) {
            this.attachInfoModule = Preconditions.checkNotNull(attachInfoModule);
            initialize();
        }

        /**
         * Same fixed order as the other components: members injector, then view, then API, then
         * presenter provider, then activity injector, so every create call gets fields that are
         * already set.
         */
        @SuppressWarnings("unchecked")
        private void initialize() {
            this.attachInfoPresenterMembersInjector = AttachInfoPresenterMembersInjector.create();
            // Cached with DoubleCheck, so every presenter this component creates is handed the
            // same view object.
            this.providesAttachInfoContractIViewProvider = DoubleCheck.provider(AttachInfoViewFactory.create(attachInfoModule));
            // Captures the outer Retrofit provider at this moment; later changes to the outer
            // field do not reach this factory.
            this.providesAttachInfoApiServiceProvider = DoubleCheck.provider(AttachInfoApiFactory.create(attachInfoModule, providesRetrofitProvider));
            // View comes before API in this factory's arguments, the reverse of the announcement
            // presenters.
            this.attachInfoPresenterProvider = AttachInfoPresenterFactory.create(attachInfoPresenterMembersInjector, providesAttachInfoContractIViewProvider, providesAttachInfoApiServiceProvider);
            // Only this injector is used by inject below; the other fields exist so this one can
            // be built.
            this.attachInfoActivityMembersInjector = AttachInfoActivity_MembersInjector.create(attachInfoPresenterProvider);
        }

        /**
         * Delegates to the injector wired in initialize; an activity instance injected twice asks
         * the uncached presenter provider twice.
         */
        @Override
        public void inject(AttachInfoActivity attachInfoActivity) {
            attachInfoActivityMembersInjector.injectMembers(attachInfoActivity);
        }
    }

    /**
     * Wires the rent list screen with the same five-step chain as the attach-info component,
     * drawing on RentListModule.
     */
    private final class RentListComponentImpl implements RentListComponent {
        /**
         * Named rentListPresentModule but filled from the rentListModule constructor argument;
         * initialize reads only this field.
         */
        private final RentListModule rentListPresentModule;

        private Provider<RentListApi> provideRentListApiServiceProvider;
        private Provider<RentListContract.View2> provideRentListContractIViewProvider;
        private MembersInjector<RentListPresenter> rentListPresenterMembersInjector;
        private Provider<RentListPresenter> rentListPresenterProvider;
        private MembersInjector<RentListActivity> rentListActivityMembersInjector;

        /**
         * Null module throws NullPointerException from checkNotNull; on success initialize runs at
         * once, so a built component is always fully wired.
         */
        private RentListComponentImpl(RentListModule rentListModule) {
            this.rentListPresentModule = Preconditions.checkNotNull(rentListModule);
            initialize();
        }

        /**
         * Steps are ordered by dependency; moving the presenter factory above the view or API line
         * would pass null into it.
         */
        @SuppressWarnings("unchecked")
        private void initialize() {
            this.rentListPresenterMembersInjector = RentListPresenterMembersInjector.create();
            // A single view instance per component, built by RentListViewFactory from the module
            // on the first get().
            this.provideRentListContractIViewProvider = DoubleCheck.provider(RentListViewFactory.create(rentListPresentModule));
            // The API service is built from the module and the outer Retrofit provider, and
            // DoubleCheck keeps the first instance for all later calls.
            this.provideRentListApiServiceProvider = DoubleCheck.provider(RentListApiFactory.create(rentListPresentModule, providesRetrofitProvider));
            // Receives the injector, the cached view and the cached API, in that order.
            this.rentListPresenterProvider = RentListPresenterFactory.create(rentListPresenterMembersInjector, provideRentListContractIViewProvider, provideRentListApiServiceProvider);
            // Built by RentListActivityInjectorFactory rather than a class named
            // ActivityName_MembersInjector; it still yields a MembersInjector for the activity.
            this.rentListActivityMembersInjector = RentListActivityInjectorFactory.create(rentListPresenterProvider);
        }

        /**
         * Single entry point for the rent list activity; it fills the activity's members through
         * the injector built in initialize.
         */
        @Override
        public void inject(RentListActivity rentListActivity) {
            rentListActivityMembersInjector.injectMembers(rentListActivity);
        }
    }

    /**
     * Implements RentListDetailSubcomponent for the rent item detail activity, using
     * RentDetailModule for both its view and its RentItemApi.
     */
    private final class RentItemDetailComponentImpl implements RentListDetailSubcomponent {

        /**
         * Final module reference, read by both ProvideViewFactory and ProvideRentItemApiFactory in
         * initialize.
         */
        private final RentDetailModule rentListDetailPresentModule;
        private Provider<RentItemApi> provideRentListDetailApiServiceProvider;
        private Provider<RentItemDetailContract.View2> provideRentItemDetailContractIViewProvider;
        private MembersInjector<RentItemDetailPresenter> rentItemDetailPresenterMembersInjector;
        private Provider<RentItemDetailPresenter> rentItemDetailPresenterProvider;
        private MembersInjector<RentListDetailActivity> rentListDetailActivityMembersInjector;

        /**
         * Same contract as the other constructors: a non-null module is required, and wiring
         * finishes before the constructor returns.
         */
        private RentItemDetailComponentImpl(RentDetailModule rentDetailModule) {
            this.rentListDetailPresentModule = Preconditions.checkNotNull(rentDetailModule);
            initialize();
        }

        /**
         * The detail chain follows the rent list order, so the presenter factory's view and API
         * arguments are already cached providers.
         */
        @SuppressWarnings("unchecked")
        private void initialize() {

            this.rentItemDetailPresenterMembersInjector = RentItemDetailPresenter_MembersInjector.create();
            // ProvideViewFactory takes the module alone, so the view depends on nothing but what
            // the module holds.
            this.provideRentItemDetailContractIViewProvider = DoubleCheck.provider(ProvideViewFactory.create(rentListDetailPresentModule));
            // Only this provider touches Retrofit; the view and presenter providers in this class
            // never read the outer field.
            this.provideRentListDetailApiServiceProvider = DoubleCheck.provider(ProvideRentItemApiFactory.create(rentListDetailPresentModule, providesRetrofitProvider));
            // A presenter comes from RentItemDetailPresenter_Factory on each get(), with the
            // cached view and API.
            this.rentItemDetailPresenterProvider = RentItemDetailPresenter_Factory.create(rentItemDetailPresenterMembersInjector, provideRentItemDetailContractIViewProvider, provideRentListDetailApiServiceProvider);
            // The activity injector holds the presenter provider, not a presenter, so no presenter
            // exists until inject is called.
            this.rentListDetailActivityMembersInjector = RentListDetailActivityInjectorFactory.create(rentItemDetailPresenterProvider);
        }

        /**
         * Passes the activity to the injector, which fills its members and asks for a presenter at
         * that moment.
         */
        @Override
        public void inject(RentListDetailActivity rentListDetailActivity) {
            rentListDetailActivityMembersInjector.injectMembers(rentListDetailActivity);
        }
    }

    /**
     * Implements SubmitRentOrderSubcomponent, wiring the rent order submission activity to a
     * SubmitOrderPresenter from the onlinerent package.
     */
    private final class SubmitRentOrderComponentImpl implements SubmitRentOrderSubcomponent {
        private final SubmitOrderModule submitRentOrderPresentModule;
        private Provider<SubmitRentOrderApiService> provideSubmitRentOrderApiServiceProvider;
        /**
         * SubmitOrderContract here resolves through the import from the album combo submitorder
         * package, so this provider's view type is that contract's ViewContract.
         */
        private Provider<SubmitOrderContract.ViewContract> provideSubmitRentOrderContractIViewProvider;
        private MembersInjector<SubmitOrderPresenter> submitRentOrderPresenterMembersInjector;
        private Provider<SubmitOrderPresenter> submitRentOrderPresenterProvider;
        private MembersInjector<SubmitRentOrderActivity> submitRentOrderActivityMembersInjector;

        /**
         * Requires a non-null SubmitOrderModule; the stored field is then read twice in
         * initialize, once for the view factory and once for the API factory.
         */
        private SubmitRentOrderComponentImpl(SubmitOrderModule submitOrderModule) {
            this.submitRentOrderPresentModule = Preconditions.checkNotNull(submitOrderModule);
            initialize();
        }

        /**
         * Same five-step order as the other rent components; each create call uses only fields
         * already assigned.
         */
        @SuppressWarnings("unchecked")
        private void initialize() {

            // SubmitOrderMembersInjector comes from the onlinerent submitorder mvp package and is
            // typed against the SubmitOrderPresenter imported from there.
            this.submitRentOrderPresenterMembersInjector = SubmitOrderMembersInjector.create();
            this.provideSubmitRentOrderContractIViewProvider = DoubleCheck.provider(SubmitOrderViewFactory.create(submitRentOrderPresentModule));
            // The order submission API is cached per component, so repeated presenters built here
            // share one SubmitRentOrderApiService instance.
            this.provideSubmitRentOrderApiServiceProvider = DoubleCheck.provider(SubmitOrderApiFactory.create(submitRentOrderPresentModule, providesRetrofitProvider));
            // Presenter factory arguments run injector, view, API; the view provider passed in is
            // the ViewContract provider set two lines above.
            this.submitRentOrderPresenterProvider = SubmitOrderPresenterFactory.create(submitRentOrderPresenterMembersInjector, provideSubmitRentOrderContractIViewProvider, provideSubmitRentOrderApiServiceProvider);
            // Last step; the injector from SubmitRentOrderActivityInjectorFactory is the only
            // object inject uses.
            this.submitRentOrderActivityMembersInjector = SubmitRentOrderActivityInjectorFactory.create(submitRentOrderPresenterProvider);
        }

        /**
         * Delegates to the activity injector; nothing else in this class is called after
         * construction.
         */
        @Override
        public void inject(SubmitRentOrderActivity submitRentOrderActivity) {
            submitRentOrderActivityMembersInjector.injectMembers(submitRentOrderActivity);
        }
    }

    /**
     * Wires the rent order detail activity; its view and API factories are the
     * RentOrderDetailViewModule and RentOrderDetailApiServiceModule classes in the injection
     * package.
     */
    private final class RentOrderDetailComponentImpl implements RentOrderDetailComponent {
        private final RentOrderDetailModule rentOrderDetailPresentModule;

        /**
         * The field order differs from the other components, but initialize still assigns this
         * first, before the presenter factory needs it.
         */
        private MembersInjector<RentOrderDetailPresenter> rentOrderDetailPresenterMembersInjector;
        private Provider<RentOrderDetailContract.View2> provideRentOrderDetailContractIViewProvider;
        private Provider<RentOrderApi> provideRentOrderDetailApiServiceProvider;
        private Provider<RentOrderDetailPresenter> rentOrderDetailPresenterProvider;
        private MembersInjector<RentOrderDetailActivity> rentOrderDetailActivityMembersInjector;

        /**
         * checkNotNull guards the module before initialize, whose two factory calls would
         * otherwise receive null.
         */
        private RentOrderDetailComponentImpl(RentOrderDetailModule rentOrderDetailModule) {
            this.rentOrderDetailPresentModule = Preconditions.checkNotNull(rentOrderDetailModule);
            initialize();
        }

        /**
         * Runs once per component instance; calling it again would replace every provider and drop
         * the cached view and API.
         */
        @SuppressWarnings("unchecked")
        private void initialize() {
            this.rentOrderDetailPresenterMembersInjector = RentOrderDetailPresenter_MembersInjector.create();
            // RentOrderDetailViewModule.create is used as a factory here: it takes the module and
            // returns a provider, which DoubleCheck caches.
            this.provideRentOrderDetailContractIViewProvider = DoubleCheck.provider(RentOrderDetailViewModule.create(rentOrderDetailPresentModule));
            // Combines the module with the outer Retrofit provider, captured when this line runs.
            this.provideRentOrderDetailApiServiceProvider = DoubleCheck.provider(RentOrderDetailApiServiceModule.create(rentOrderDetailPresentModule, providesRetrofitProvider));
            // Presenter factory with the usual injector, view, API arguments; the presenter itself
            // is not cached by this component.
            this.rentOrderDetailPresenterProvider = RentOrderDetailPresenter_Factory.create(rentOrderDetailPresenterMembersInjector, provideRentOrderDetailContractIViewProvider, provideRentOrderDetailApiServiceProvider);
            // Links the presenter provider to the activity so inject can supply a presenter.
            this.rentOrderDetailActivityMembersInjector = RentOrderDetailActivity_MembersInjector.create(rentOrderDetailPresenterProvider);
        }

        /**
         * Hands the rent order detail activity to its injector; this is the component's only
         * public operation.
         */
        @Override
        public void inject(RentOrderDetailActivity rentOrderDetailActivity) {
            rentOrderDetailActivityMembersInjector.injectMembers(rentOrderDetailActivity);
        }
    }

    /**
     * Holds the providers and injectors for the album screens: printing, viewing unbought photos,
     * photo download by code and by album, my album, combos, album orders, one-day-pass detail,
     * and activation combos and their list.
     */
    private final class AlbumComponentImpl implements AlbumComponent {
        private final AlbumModule albumModule;
        /**
         * The only API provider declared in this class, typed to AlbumApi; no screen here has an
         * API field of its own.
         */
        private Provider<AlbumApi> provideApiServiceProvider;
        /**
         * View providers, one per album screen, each typed to a view interface from that screen's
         * contract.
         */
        private Provider<PhotoNotBuyContract.PhotoNotBuyView> provideViewAlbumContractIViewProvider;
        private Provider<MyPhotoAlbumContract.AlbumView> provideMyPhotoAlbumContractIViewProvider;
        private Provider<PrintAlbumContract.PrintAlbumContractView> providePrintAlbumContractIViewProvider;
        private Provider<AlbumComboContract.AlbumComboContractView> provideAlbumComboContractIViewProvider;
        /**
         * Fully qualified because the simple name SubmitOrderPresenter is already bound by an
         * import to the onlinerent class; this contract and the presenters at the fields below
         * come from the album combo submitorder package.
         */
        private Provider<com.cyrotec.ftthemepark.album.combo.submitorder.mvp.SubmitOrderContract.View2> provideAlbumOrderContractIViewProvider;
        private Provider<AlbumOrderDetailContract.View2> provideAlbumOrderDetialContractIViewProvider;
        private Provider<OrderDetailContract.OrderDetailView> provideOrderDetailContractIViewProvider;
        private Provider<ActivationContract.ActivationView> provideActivationComboContractIViewProvider;
        private Provider<BuyAllDayListContract.View2> provideActivationComboListContractViewProvider;
        /**
         * Each album screen uses the same three kinds of field as the rent components: a presenter
         * members injector, a presenter provider, and an activity members injector.
         */
        private MembersInjector<PrintAlbumPresenter> printAlbumPresenterMembersInjector;
        private Provider<PrintAlbumPresenter> printAlbumPresenterProvider;
        private MembersInjector<PrintAlbumlActivity> printAlbumlActivityMembersInjector;
        private MembersInjector<PhotoNotBuyPresenterImpl> viewAlbumPresenterMembersInjector;
        private Provider<PhotoNotBuyPresenterImpl> viewAlbumPresenterProvider;
        /**
         * The view provider for the photo detail contract sits beside the fields for the
         * DownMyPhotoCode screen, whose presenter is PhotoDetailPresenterImpl.
         */
        private Provider<PhotoDetailContract.PhotoDetailView> providePhotoCodeContractIViewProvider;
        private MembersInjector<PhotoDetailPresenterImpl> downMyPhotoCodePresenterMembersInjector;
        private Provider<PhotoDetailPresenterImpl> downMyPhotoCodePresenterProvider;
        private MembersInjector<DownMyPhotoCodeActivity> downMyPhotoCodeActivityMembersInjector;
        private Provider<DownMyPhotoContract.DownMyPhotoView> provideDownMyPhotoAlbumContractIViewProvider;
        private MembersInjector<DownMyPhotoPresenterImpl> downMyPhotoAlbumPresenterMembersInjector;
        private Provider<DownMyPhotoPresenterImpl> downMyPhotoAlbumPresenterProvider;
        private MembersInjector<DownMyPhotoAlbumActivity> downMyPhotoAlbumActivityMembersInjector;
        private MembersInjector<AlbumPresenterImpl> myPhotoAlbumPresenterMembersInjector;
        private Provider<AlbumPresenterImpl> myPhotoAlbumPresenterProvider;
        private MembersInjector<MyPhotoAlbumActivity> myPhotoAlbumActivityMembersInjector;
        private MembersInjector<AlbumComboPresenter> albumComboPresenterMembersInjector;
        private Provider<AlbumComboPresenter> albumComboPresenterProvider;
        private MembersInjector<AlbumComboActivity> albumComboActivityMembersInjector;
        private MembersInjector<AlbumOrderDetailPresenter> albumOrderDetailPresenterMembersInjector;
        private Provider<AlbumOrderDetailPresenter> albumOrderDetailPresenterProvider;
        /**
         * Fully qualified for the same reason as the album order view field: it names the album
         * SubmitOrderPresenter, not the imported onlinerent one.
         */
        private MembersInjector<com.cyrotec.ftthemepark.album.combo.submitorder.mvp.SubmitOrderPresenter> albumOrderPresenterMembersInjector;
        private Provider<com.cyrotec.ftthemepark.album.combo.submitorder.mvp.SubmitOrderPresenter> albumOrderPresenterProvider;
        private MembersInjector<AlbumOrderActivity> albumOrderActivityMembersInjector;
        /**
         * AlbumOrderDetailActivity has an injector here, and its presenter pairs with the provider
         * and injector fields declared above for AlbumOrderDetailPresenter.
         */
        private MembersInjector<AlbumOrderDetailActivity> albumOrderDetailActivityMembersInjector;
        private MembersInjector<OrderDetailPresenterImpl> orderDetailPresenterMembersInjector;
        private Provider<OrderDetailPresenterImpl> orderDetailPresenterProvider;
        private MembersInjector<ViewAlbumActivity> viewAlbumActivityMembersInjector;
        /**
         * OneDayPassDetailActivity is served by the OrderDetailPresenterImpl fields just above and
         * the OrderDetailContract view provider.
         */
        private MembersInjector<OneDayPassDetailActivity> oneDayPassDetailActivityMembersInjector;
        /**
         * Fields named activationCombo use the ActivationPresenter type, and those named
         * activationComboList use BuyAllDayListPresenter; the types, not the names, decide which
         * contract each serves.
         */
        private MembersInjector<ActivationPresenter> activationComboPresenterMembersInjector;
        private Provider<ActivationPresenter> activationComboPresenterProvider;
        private MembersInjector<ActivationComboActivity> activationComboActivityMembersInjector;
        private MembersInjector<BuyAllDayListPresenter> activationComboListPresenterMembersInjector;
        private Provider<BuyAllDayListPresenter> activationComboListPresenterProvider;
        private MembersInjector<ActivationComboListActivity> activationComboListActivityMembersInjector;
    }
}
