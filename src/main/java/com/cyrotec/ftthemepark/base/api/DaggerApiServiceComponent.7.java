/*
 * Wires Retrofit-backed API services, view contracts and presenters into the Android screens of
 * five feature areas: recommendation lists, booking, discovery home, article list and feedback
 * detail. Each private inner class takes its feature's module, rejects null, and in initialize()
 * builds a chain of providers in dependency order. Each screen's view provider and its feature's
 * API provider come first, each wrapped in DoubleCheck so it caches one instance per inner-class
 * object. Then comes a presenter provider that combines them with the presenter's members
 * injector, and last the screen's members injector, which receives that presenter provider. The
 * only state shared with the outer class is providesRetrofitProvider, which every API factory
 * receives; each inject overload then just hands its screen to the matching members injector.
 */
package com.cyrotec.ftthemepark.base.api;
import com.cyrotec.ftthemepark.artic.ArticleActiivty;
import com.cyrotec.ftthemepark.artic.ArticleActivityMembersInjector;
import com.cyrotec.ftthemepark.artic.api.ArticleApi;
import com.cyrotec.ftthemepark.artic.di.ArticleModule;
import com.cyrotec.ftthemepark.artic.di.ArticleModuleProvideApiFactory;
import com.cyrotec.ftthemepark.artic.di.ArticleModuleProvideViewFactory;
import com.cyrotec.ftthemepark.artic.di.ArticleSubcomponent;
import com.cyrotec.ftthemepark.artic.presenter.ArticleListContract;
import com.cyrotec.ftthemepark.artic.presenter.ArticleListPresenter;
import com.cyrotec.ftthemepark.artic.presenter.ArticleListPresenterFactory;
import com.cyrotec.ftthemepark.artic.presenter.ArticleListPresenterMembersInjector;
import com.cyrotec.ftthemepark.booking.BookingActivity;
import com.cyrotec.ftthemepark.booking.BookingActivityMembersInjector;
import com.cyrotec.ftthemepark.booking.api.BookingApi;
import com.cyrotec.ftthemepark.booking.bookingfree.BookingFreeH5Activity;
import com.cyrotec.ftthemepark.booking.bookingfree.BookingFreeH5Activity_MembersInjector;
import com.cyrotec.ftthemepark.booking.bookingfree.mvp.BookingFreeContract;
import com.cyrotec.ftthemepark.booking.bookingfree.presenter.BookingFreePresenter;
import com.cyrotec.ftthemepark.booking.bookingfree.mvp.BookingFreePresenterFactory;
import com.cyrotec.ftthemepark.booking.bookingfree.mvp.BookingFreePresenterMembersInjector;
import com.cyrotec.ftthemepark.booking.bookinglist.MyBookingActivity;
import com.cyrotec.ftthemepark.booking.bookinglist.MyBookingActivityMembersInjector;
import com.cyrotec.ftthemepark.booking.bookinglist.mvp.BookingListContract;
import com.cyrotec.ftthemepark.booking.bookinglist.mvp.BookingListPresenterImpl;
import com.cyrotec.ftthemepark.booking.bookinglist.mvp.BookingListPresenter_Factory;
import com.cyrotec.ftthemepark.booking.bookinglist.mvp.BookingListPresenter_MembersInjector;
import com.cyrotec.ftthemepark.booking.bookingorder.BookingOrderActivity;
import com.cyrotec.ftthemepark.booking.bookingorder.BookingOrderActivityInjector;
import com.cyrotec.ftthemepark.booking.bookingorder.mvp.BookingOrderContract;
import com.cyrotec.ftthemepark.booking.bookingorder.mvp.BookingOrderPresenter;
import com.cyrotec.ftthemepark.booking.bookingorder.mvp.BookingOrderPresenter_Factory;
import com.cyrotec.ftthemepark.booking.bookingorder.mvp.BookingOrderPresenter_MembersInjector;
import com.cyrotec.ftthemepark.booking.bookingtopic.BookingTopicActivity;
import com.cyrotec.ftthemepark.booking.bookingtopic.BookingTopicActivityMembersInjector;
import com.cyrotec.ftthemepark.booking.bookingtopic.mvp.BookingTopicContract;
import com.cyrotec.ftthemepark.booking.bookingtopic.mvp.BookingTopicPresenter;
import com.cyrotec.ftthemepark.booking.bookingtopic.mvp.BookingTopicPresenterFactory;
import com.cyrotec.ftthemepark.booking.bookingtopic.mvp.BookingTopicPresenterMembersInjector;
import com.cyrotec.ftthemepark.booking.bookvoucher.BookingVoucherActivity;
import com.cyrotec.ftthemepark.booking.bookvoucher.BookingVoucherActivity_MembersInjector;
import com.cyrotec.ftthemepark.booking.bookvoucher.mvp.BookingVoucherContract;
import com.cyrotec.ftthemepark.booking.bookvoucher.mvp.BookingVoucherPresenter;
import com.cyrotec.ftthemepark.booking.bookvoucher.mvp.BookingVoucherPresenter_Factory;
import com.cyrotec.ftthemepark.booking.bookvoucher.mvp.VoucherPresenterMembersInjector;
import com.cyrotec.ftthemepark.booking.di.BookVoucherViewFactory;
import com.cyrotec.ftthemepark.booking.di.BookingApiFactory;
import com.cyrotec.ftthemepark.booking.di.BookingFragmentComponent;
import com.cyrotec.ftthemepark.booking.di.BookingFreeViewFactory;
import com.cyrotec.ftthemepark.booking.di.BookingListViewFactory;
import com.cyrotec.ftthemepark.booking.di.BookingModule;
import com.cyrotec.ftthemepark.booking.di.BookingOrderViewFactory;
import com.cyrotec.ftthemepark.booking.di.BookingTopicViewFactory;
import com.cyrotec.ftthemepark.booking.di.BookingViewFactory;
import com.cyrotec.ftthemepark.booking.mvp.BookingContract;
import com.cyrotec.ftthemepark.booking.mvp.BookingPresenterImpl;
import com.cyrotec.ftthemepark.booking.mvp.BookingPresenterImpl_Factory;
import com.cyrotec.ftthemepark.booking.mvp.BookingPresenterImpl_MembersInjector;
import com.cyrotec.ftthemepark.discovery.DiscoveryHomeFragment;
import com.cyrotec.ftthemepark.discovery.DiscoveryHomeFragmentMembersInjector;
import com.cyrotec.ftthemepark.discovery.api.DiscoveryService;
import com.cyrotec.ftthemepark.discovery.di.DiscoveryComponent;
import com.cyrotec.ftthemepark.discovery.di.DiscoveryModule;
import com.cyrotec.ftthemepark.discovery.di.DiscoveryServiceFactory;
import com.cyrotec.ftthemepark.discovery.di.DiscoveryViewFactory;
import com.cyrotec.ftthemepark.discovery.mvp.DiscoveryContract;
import com.cyrotec.ftthemepark.discovery.mvp.DiscoveryPresenter;
import com.cyrotec.ftthemepark.discovery.mvp.DiscoveryPresenterFactory;
import com.cyrotec.ftthemepark.discovery.mvp.DiscoveryPresenterMembersInjector;
import com.cyrotec.ftthemepark.discovery.recommandlist.RecommendMsActivity;
import com.cyrotec.ftthemepark.discovery.recommandlist.RecommendMsActivityInjector;
import com.cyrotec.ftthemepark.discovery.recommandlist.RecommendPerformActivity;
import com.cyrotec.ftthemepark.discovery.recommandlist.RecommendPerformActivityInjector;
import com.cyrotec.ftthemepark.discovery.recommandlist.RecommendProjectActivity;
import com.cyrotec.ftthemepark.discovery.recommandlist.RecommendProjectActivityInjector;
import com.cyrotec.ftthemepark.discovery.recommandlist.RecommendRoutActivity;
import com.cyrotec.ftthemepark.discovery.recommandlist.RecommendRoutActivityInjector;
import com.cyrotec.ftthemepark.discovery.recommandlist.injection.ApiServiceFactory;
import com.cyrotec.ftthemepark.discovery.recommandlist.injection.RecommendComponent;
import com.cyrotec.ftthemepark.discovery.recommandlist.injection.RecommendModule;
import com.cyrotec.ftthemepark.discovery.recommandlist.injection.RecommendMsViewFactory;
import com.cyrotec.ftthemepark.discovery.recommandlist.injection.RecommendPerformViewFactory;
import com.cyrotec.ftthemepark.discovery.recommandlist.injection.RecommendProjectViewFactory;
import com.cyrotec.ftthemepark.discovery.recommandlist.injection.RecommendRoutViewFactory;
import com.cyrotec.ftthemepark.discovery.recommandlist.presenter.RecommendMsContract;
import com.cyrotec.ftthemepark.discovery.recommandlist.presenter.RecommendMsPresenter;
import com.cyrotec.ftthemepark.discovery.recommandlist.presenter.RecommendMsPresenterFactory;
import com.cyrotec.ftthemepark.discovery.recommandlist.presenter.RecommendMsPresenterMembersInjector;
import com.cyrotec.ftthemepark.discovery.recommandlist.presenter.RecommendPerformContract;
import com.cyrotec.ftthemepark.discovery.recommandlist.presenter.RecommendPerformPresenter;
import com.cyrotec.ftthemepark.discovery.recommandlist.presenter.RecommendPerformPresenterFactory;
import com.cyrotec.ftthemepark.discovery.recommandlist.presenter.RecommendPerformPresenterMembersInjector;
import com.cyrotec.ftthemepark.discovery.recommandlist.presenter.RecommendProjectContract;
import com.cyrotec.ftthemepark.discovery.recommandlist.presenter.RecommendProjectPresenter;
import com.cyrotec.ftthemepark.discovery.recommandlist.presenter.RecommendProjectPresenterFactory;
import com.cyrotec.ftthemepark.discovery.recommandlist.presenter.RecommendProjectPresenterMembersInjector;
import com.cyrotec.ftthemepark.discovery.recommandlist.presenter.RecommendRoutContract;
import com.cyrotec.ftthemepark.discovery.recommandlist.presenter.RecommendRoutPresenter;
import com.cyrotec.ftthemepark.discovery.recommandlist.presenter.RecommendRoutPresenterFactory;
import com.cyrotec.ftthemepark.discovery.recommandlist.presenter.RecommendRoutPresenterMembersInjector;
import com.cyrotec.ftthemepark.feedbackdetail.FeedBackDetailActivity;
import com.cyrotec.ftthemepark.feedbackdetail.FeedBackDetailActivity_MembersInjector;
import com.cyrotec.ftthemepark.feedbackdetail.api.FeedBackApi;
import com.cyrotec.ftthemepark.feedbackdetail.di.FeedBackApiFactory;
import com.cyrotec.ftthemepark.feedbackdetail.di.FeedBackDetailModule;
import com.cyrotec.ftthemepark.feedbackdetail.di.FeedBackDetailSubcomponent;
import com.cyrotec.ftthemepark.feedbackdetail.di.FeedBackViewFactory;
import com.cyrotec.ftthemepark.feedbackdetail.mvp.FeedBackDetailContract;
import com.cyrotec.ftthemepark.feedbackdetail.mvp.FeedBackDetailPresenter;
import com.cyrotec.ftthemepark.feedbackdetail.mvp.FeedBackPresenterFactory;
import com.cyrotec.ftthemepark.feedbackdetail.mvp.FeedBackPresenterMembersInjector;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

/**
 * Implements ApiServiceComponent; the five inner classes are non-static, so every instance of them
 * belongs to one DaggerApiServiceComponent and reads that object's providesRetrofitProvider when
 * it initializes.
 */
public final class DaggerApiServiceComponent implements ApiServiceComponent {
    /**
     * Retrofit source handed to every feature's API factory; each inner initialize() passes the
     * field's value at that moment into a create call, so a later reassignment would not reach an
     * inner component that has already been built.
     */
    private Provider<Retrofit> providesRetrofitProvider;

    /**
     * Serves four recommendation list activities (Ms, Perform, Project, Rout) from one
     * RecommendModule. Because the single DiscoveryService provider is wrapped in DoubleCheck, all
     * four presenter chains of one RecommendComponentImpl draw from the same cached
     * DiscoveryService, while a second RecommendComponentImpl would keep its own cache.
     */
    private final class RecommendComponentImpl implements RecommendComponent {
        private Provider<RecommendMsPresenter> recommendMsPresenterProvider;
        private Provider<RecommendPerformPresenter> recommendPerformPresenterProvider;
        private Provider<RecommendProjectPresenter> recommendProjectPresenterProvider;
        private Provider<RecommendRoutPresenter> recommendRoutPresenterProvider;
        private MembersInjector<RecommendMsPresenter> recommendMsPresenterMembersInjector;
        private Provider<RecommendMsContract.IView> provideRecommendMsContractIViewProvider;
        /**
         * The one dependency the four presenter factories have in common; assigned once in
         * initialize() and passed to all four.
         */
        private Provider<DiscoveryService> provideDiscoveryApiServiceProvider;
        private MembersInjector<RecommendMsActivity> recommendMsActivityMembersInjector;
        private MembersInjector<RecommendPerformPresenter> recommendPerformPresenterMembersInjector;
        private Provider<RecommendPerformContract.IView> provideRecommendPerformContractIViewProvider;
        private MembersInjector<RecommendPerformActivity>
                recommendPerformActivityMembersInjector;
        private MembersInjector<RecommendProjectPresenter>
                recommendProjectPresenterMembersInjector;
        private Provider<RecommendProjectContract.IView> provideRecommendProjectContractIViewProvider;
        private MembersInjector<RecommendProjectActivity>
                recommendProjectActivityMembersInjector;
        private MembersInjector<RecommendRoutPresenter> recommendRoutPresenterMembersInjector;
        private Provider<RecommendRoutContract.IView> provideRecommendRoutContractIViewProvider;
        private MembersInjector<RecommendRoutActivity> recommendRoutActivityMembersInjector;
        /**
         * Kept so initialize() can hand it to the four view factories and to ApiServiceFactory;
         * the constructor's check means it is never null once set.
         */
        private final RecommendModule recommendPresenterModule;

        private RecommendComponentImpl(RecommendModule recommendPresenterModule) {
            // Preconditions.checkNotNull throws NullPointerException on a null module, so a
            // RecommendComponentImpl never exists without one.
            this.recommendPresenterModule = Preconditions.checkNotNull(recommendPresenterModule);
            // Runs only after the module field is assigned, because every view factory and the API
            // factory in initialize() read it.
            initialize();
        }

        /**
         * Builds each screen's chain as presenter members injector, cached view provider,
         * presenter provider, activity members injector. The order matters because each create
         * call receives the field values current at that moment: moving a presenter factory above
         * the view or API provider assignments would pass it null.
         */
        @SuppressWarnings("unchecked")
        private void initialize() {
            // Assigned before the presenter factory below because that factory takes it as its
            // first argument; create() takes no arguments here.
            this.recommendMsPresenterMembersInjector =
                    RecommendMsPresenterMembersInjector.create();
            // DoubleCheck caches the first view the module's factory yields, so every
            // RecommendMsPresenter produced by this component gets the same
            // RecommendMsContract.IView.
            this.provideRecommendMsContractIViewProvider =
                    DoubleCheck.provider(RecommendMsViewFactory.create(recommendPresenterModule));
            // Created once and reused by the Perform, Project and Rout presenter factories further
            // down; the factory receives both the module and the outer component's Retrofit
            // provider.
            this.provideDiscoveryApiServiceProvider =
                    DoubleCheck.provider(ApiServiceFactory.create(recommendPresenterModule, providesRetrofitProvider));
            // Not wrapped in DoubleCheck, so this component adds no caching of presenters; how
            // many presenters exist depends on how often the factory's get() is called and what
            // that factory does.
            this.recommendMsPresenterProvider =
                    RecommendMsPresenterFactory.create(
                            recommendMsPresenterMembersInjector,
                            provideRecommendMsContractIViewProvider,
                            provideDiscoveryApiServiceProvider);
            // Receives the presenter provider rather than a presenter, so this assignment by
            // itself builds no presenter.
            this.recommendMsActivityMembersInjector =
                    RecommendMsActivityInjector.create(
                            recommendMsPresenterProvider);
            // Perform chain: same shape as the Ms chain, with its own view provider and the shared
            // DiscoveryService provider.
            this.recommendPerformPresenterMembersInjector =
                    RecommendPerformPresenterMembersInjector.create();
            this.provideRecommendPerformContractIViewProvider =
                    DoubleCheck.provider(RecommendPerformViewFactory.create(recommendPresenterModule));
            // Third argument is the same provider object the Ms factory received, not a new one.
            this.recommendPerformPresenterProvider =
                    RecommendPerformPresenterFactory.create(
                            recommendPerformPresenterMembersInjector,
                            provideRecommendPerformContractIViewProvider,
                            provideDiscoveryApiServiceProvider);
            this.recommendPerformActivityMembersInjector =
                    RecommendPerformActivityInjector.create(
                            recommendPerformPresenterProvider);
            // Project chain, built after the shared API provider already exists, so the factory
            // below gets a non-null reference.
            this.recommendProjectPresenterMembersInjector =
                    RecommendProjectPresenterMembersInjector.create();
            this.provideRecommendProjectContractIViewProvider =
                    DoubleCheck.provider(RecommendProjectViewFactory.create(recommendPresenterModule));
            this.recommendProjectPresenterProvider =
                    RecommendProjectPresenterFactory.create(
                            recommendProjectPresenterMembersInjector,
                            provideRecommendProjectContractIViewProvider,
                            provideDiscoveryApiServiceProvider);
            this.recommendProjectActivityMembersInjector =
                    RecommendProjectActivityInjector.create(
                            recommendProjectPresenterProvider);
            // Rout chain, last in the method; once the constructor returns, every members injector
            // the four inject overloads need is assigned.
            this.recommendRoutPresenterMembersInjector =
                    RecommendRoutPresenterMembersInjector.create();
            this.provideRecommendRoutContractIViewProvider =
                    DoubleCheck.provider(RecommendRoutViewFactory.create(recommendPresenterModule));
            this.recommendRoutPresenterProvider =
                    RecommendRoutPresenterFactory.create(
                            recommendRoutPresenterMembersInjector,
                            provideRecommendRoutContractIViewProvider,
                            provideDiscoveryApiServiceProvider);
            this.recommendRoutActivityMembersInjector =
                    RecommendRoutActivityInjector.create(
                            recommendRoutPresenterProvider);
        }

        /**
         * Overload chosen by the argument's static type; delegates to the Rout activity injector,
         * which the constructor has always built before this can be called.
         */
        @Override
        public void inject(RecommendRoutActivity recommendRoutActivity) {
            recommendRoutActivityMembersInjector.injectMembers(recommendRoutActivity);
        }

        /**
         * Delegates to the Project activity injector built in initialize().
         */
        @Override
        public void inject(RecommendProjectActivity recommendProjectActivity) {
            recommendProjectActivityMembersInjector.injectMembers(recommendProjectActivity);
        }

        /**
         * Delegates to the Perform activity injector built in initialize().
         */
        @Override
        public void inject(RecommendPerformActivity recommendPerformActivity) {
            recommendPerformActivityMembersInjector.injectMembers(recommendPerformActivity);
        }

        /**
         * Delegates to the Ms activity injector built in initialize().
         */
        @Override
        public void inject(RecommendMsActivity recommendMsActivity) {
            recommendMsActivityMembersInjector.injectMembers(recommendMsActivity);
        }
    }

    /**
     * Serves six booking screens from one BookingModule. All six presenter factories receive the
     * same DoubleCheck-wrapped provideBookingApiServiceProvider, so BookingPresenterImpl,
     * BookingOrderPresenter, BookingFreePresenter, BookingListPresenterImpl,
     * BookingVoucherPresenter and BookingTopicPresenter built by one BookingComponentImpl share a
     * single cached BookingApi, while each screen has its own cached view provider.
     */
    private final class BookingComponentImpl implements BookingFragmentComponent {
        private Provider<BookingContract.BookingView> provideBookingContractIViewProvider;
        /**
         * Assigned second in initialize(), right after the first view provider, and then passed to
         * all six presenter factories.
         */
        private Provider<BookingApi> provideBookingApiServiceProvider;
        private MembersInjector<BookingPresenterImpl> bookingPresenterMembersInjector;
        private Provider<BookingPresenterImpl> bookingPresenterProvider;
        private MembersInjector<BookingActivity> bookingActivityMembersInjector;
        private Provider<BookingOrderContract.BookingOrderViewContract>
                provideBookingOrderContractIViewProvider;
        private MembersInjector<BookingOrderPresenter> bookingOrderPresenterMembersInjector;
        private Provider<BookingOrderPresenter> bookingOrderPresenterProvider;
        private MembersInjector<BookingOrderActivity> bookingOrderActivityMembersInjector;
        private Provider<BookingFreeContract.BookingFreeContractView>
                provideBookingFreeContractIViewProvider;
        private MembersInjector<BookingFreePresenter> bookingFreePresenterMembersInjector;
        private Provider<BookingFreePresenter> bookingFreePresenterProvider;
        private MembersInjector<BookingFreeH5Activity> bookingFreeH5ActivityMembersInjector;
        private Provider<BookingListContract.BookingListView>
                provideBookingListContractIViewProvider;
        private MembersInjector<BookingListPresenterImpl> bookingListPresenterMembersInjector;
        private Provider<BookingListPresenterImpl> bookingListPresenterProvider;
        private MembersInjector<MyBookingActivity> myBookingActivityMembersInjector;
        private Provider<BookingVoucherContract.BookingVoucherView>
                provideBookVoucherContractIViewProvider;
        private MembersInjector<BookingVoucherPresenter> bookingVoucherPresenterMembersInjector;
        private Provider<BookingVoucherPresenter> bookingVoucherPresenterProvider;
        private MembersInjector<BookingVoucherActivity>
                bookingVoucherActivityMembersInjector;
        private MembersInjector<BookingTopicPresenter> bookingTopicPresenterMembersInjector;
        private Provider<BookingTopicContract.BookingTopicViewContract>
                provideBookingTopicContractIViewProvider;
        private Provider<BookingTopicPresenter> bookingTopicPresenterProvider;
        private MembersInjector<BookingTopicActivity> bookingTopicActivityMembersInjector;
        /**
         * The constructor parameter is named bookingFragmentModule but is stored here; every view
         * factory and BookingApiFactory read this field.
         */
        private final BookingModule bookingModule;

        private BookingComponentImpl(BookingModule bookingFragmentModule) {
            // A null module throws NullPointerException here, before initialize() can pass it to
            // any factory.
            this.bookingModule = Preconditions.checkNotNull(bookingFragmentModule);
            // Must follow the assignment above, since every factory call in initialize() reads
            // bookingModule.
            initialize();
        }

        /**
         * Builds six chains in turn. The shared API provider is created before any presenter
         * factory, and the topic chain creates its members injector before its view provider; both
         * orders work because each presenter factory is called only after all three of its
         * arguments are assigned.
         */
        @SuppressWarnings("unchecked")
        private void initialize() {
            // DoubleCheck caches one BookingContract.BookingView for every BookingPresenterImpl
            // this component makes.
            this.provideBookingContractIViewProvider =
                    DoubleCheck.provider(BookingViewFactory.create(bookingModule));
            // Single cached BookingApi source; it combines the module with the outer component's
            // Retrofit provider.
            this.provideBookingApiServiceProvider =
                    DoubleCheck.provider(BookingApiFactory.create(bookingModule, providesRetrofitProvider));
            this.bookingPresenterMembersInjector =
                    BookingPresenterImpl_MembersInjector.create();
            // Uncached presenter provider; the activity injector below receives it rather than a
            // built presenter.
            this.bookingPresenterProvider =
                    BookingPresenterImpl_Factory.create(
                            bookingPresenterMembersInjector,
                            provideBookingContractIViewProvider,
                            provideBookingApiServiceProvider);
            // BookingActivity's injector gets the BookingPresenterImpl provider only; the other
            // booking presenters go to their own screens.
            this.bookingActivityMembersInjector =
                    BookingActivityMembersInjector.create(
                            bookingPresenterProvider);
            // Order chain starts here; it reuses the shared API provider assigned above.
            this.provideBookingOrderContractIViewProvider =
                    DoubleCheck.provider(BookingOrderViewFactory.create(bookingModule));
            this.bookingOrderPresenterMembersInjector =
                    BookingOrderPresenter_MembersInjector.create();
            // Second of six factories handed the same provideBookingApiServiceProvider.
            this.bookingOrderPresenterProvider =
                    BookingOrderPresenter_Factory.create(
                            bookingOrderPresenterMembersInjector,
                            provideBookingOrderContractIViewProvider,
                            provideBookingApiServiceProvider);
            this.bookingOrderActivityMembersInjector =
                    BookingOrderActivityInjector.create(
                            bookingOrderPresenterProvider);
            // Free-booking chain; the view type is BookingFreeContract.BookingFreeContractView and
            // the screen is BookingFreeH5Activity.
            this.provideBookingFreeContractIViewProvider =
                    DoubleCheck.provider(BookingFreeViewFactory.create(bookingModule));
            this.bookingFreePresenterMembersInjector =
                    BookingFreePresenterMembersInjector.create();
            // Third factory sharing the cached BookingApi.
            this.bookingFreePresenterProvider =
                    BookingFreePresenterFactory.create(
                            bookingFreePresenterMembersInjector,
                            provideBookingFreeContractIViewProvider,
                            provideBookingApiServiceProvider);
            this.bookingFreeH5ActivityMembersInjector =
                    BookingFreeH5Activity_MembersInjector.create(
                            bookingFreePresenterProvider);
            // List chain; the presenter type is BookingListPresenterImpl and its screen is
            // MyBookingActivity.
            this.provideBookingListContractIViewProvider =
                    DoubleCheck.provider(BookingListViewFactory.create(bookingModule));
            this.bookingListPresenterMembersInjector =
                    BookingListPresenter_MembersInjector.create();
            // Fourth factory sharing the cached BookingApi.
            this.bookingListPresenterProvider =
                    BookingListPresenter_Factory.create(
                            bookingListPresenterMembersInjector,
                            provideBookingListContractIViewProvider,
                            provideBookingApiServiceProvider);
            this.myBookingActivityMembersInjector =
                    MyBookingActivityMembersInjector.create(
                            bookingListPresenterProvider);
            // Voucher chain; its view factory is BookVoucherViewFactory and its members injector
            // comes from VoucherPresenterMembersInjector, names used as they stand.
            this.provideBookVoucherContractIViewProvider =
                    DoubleCheck.provider(BookVoucherViewFactory.create(bookingModule));
            this.bookingVoucherPresenterMembersInjector =
                    VoucherPresenterMembersInjector.create();
            // Fifth factory sharing the cached BookingApi.
            this.bookingVoucherPresenterProvider =
                    BookingVoucherPresenter_Factory.create(
                            bookingVoucherPresenterMembersInjector,
                            provideBookVoucherContractIViewProvider,
                            provideBookingApiServiceProvider);
            this.bookingVoucherActivityMembersInjector =
                    BookingVoucherActivity_MembersInjector.create(
                            bookingVoucherPresenterProvider);
            // Topic chain creates its presenter members injector before the view provider, which
            // is harmless because neither depends on the other.
            this.bookingTopicPresenterMembersInjector =
                    BookingTopicPresenterMembersInjector.create();
            this.provideBookingTopicContractIViewProvider =
                    DoubleCheck.provider(BookingTopicViewFactory.create(bookingModule));
            // Sixth and last factory sharing the cached BookingApi.
            this.bookingTopicPresenterProvider =
                    BookingTopicPresenterFactory.create(
                            bookingTopicPresenterMembersInjector,
                            provideBookingTopicContractIViewProvider,
                            provideBookingApiServiceProvider);
            // Last assignment, so all six inject overloads have their injectors once the
            // constructor returns.
            this.bookingTopicActivityMembersInjector =
                    BookingTopicActivityMembersInjector.create(
                            bookingTopicPresenterProvider);
        }

        /**
         * Delegates to the topic activity injector.
         */
        @Override
        public void inject(BookingTopicActivity bookingTopicActivity) {
            bookingTopicActivityMembersInjector.injectMembers(bookingTopicActivity);
        }

        /**
         * Delegates to the order activity injector.
         */
        @Override
        public void inject(BookingOrderActivity bookingOrderActivity) {
            bookingOrderActivityMembersInjector.injectMembers(bookingOrderActivity);
        }

        /**
         * Delegates to the BookingActivity injector.
         */
        @Override
        public void inject(BookingActivity bookingActivity) {
            bookingActivityMembersInjector.injectMembers(bookingActivity);
        }

        /**
         * Delegates to the MyBookingActivity injector, which carries the list presenter provider.
         */
        @Override
        public void inject(MyBookingActivity myBookingActivity) {
            myBookingActivityMembersInjector.injectMembers(myBookingActivity);
        }

        /**
         * Delegates to the BookingFreeH5Activity injector.
         */
        @Override
        public void inject(BookingFreeH5Activity bookingFreeH5Activity) {
            bookingFreeH5ActivityMembersInjector.injectMembers(bookingFreeH5Activity);
        }

        /**
         * Delegates to the voucher activity injector.
         */
        @Override
        public void inject(BookingVoucherActivity bookingVoucherActivity) {
            bookingVoucherActivityMembersInjector.injectMembers(bookingVoucherActivity);
        }
    }

    /**
     * Serves DiscoveryHomeFragment, the only fragment target here. Its DiscoveryService provider
     * is separate from RecommendComponentImpl's: both are DoubleCheck-wrapped, but each wraps its
     * own factory, so their caches are independent and whether they yield the same object depends
     * on the modules.
     */
    private final class DiscoveryComponentImpl implements DiscoveryComponent {
        private Provider<DiscoveryPresenter> discoveryPresenterProvider;
        private MembersInjector<DiscoveryHomeFragment> discoveryHomeFragmentMembersInjector;
        private MembersInjector<DiscoveryPresenter> discoveryPresenterMembersInjector;
        private Provider<DiscoveryContract.IView> provideDiscoveryContractIViewProvider;
        private Provider<DiscoveryService> provideDiscoveryApiServiceProvider;
        /**
         * Kept for the view and service factories; never null after the constructor's check.
         */
        private final DiscoveryModule discoveryPresenterModule;

        private DiscoveryComponentImpl(DiscoveryModule discoveryPresenterModule) {
            // A null module throws NullPointerException before initialize() runs.
            this.discoveryPresenterModule = Preconditions.checkNotNull(discoveryPresenterModule);
            initialize();
        }

        /**
         * One chain: members injector, cached view, cached service, presenter provider, then the
         * fragment injector, each step assigned before the step that takes it.
         */
        @SuppressWarnings("unchecked")
        private void initialize() {
            this.discoveryPresenterMembersInjector = DiscoveryPresenterMembersInjector.create();
            this.provideDiscoveryContractIViewProvider =
                    DoubleCheck.provider(DiscoveryViewFactory.create(discoveryPresenterModule));
            // Reads the outer component's Retrofit provider through the implicit reference this
            // inner class holds.
            this.provideDiscoveryApiServiceProvider =
                    DoubleCheck.provider(DiscoveryServiceFactory.create(discoveryPresenterModule, providesRetrofitProvider));
            // Uncached; the fragment injector below receives this provider rather than a
            // presenter.
            this.discoveryPresenterProvider =
                    DiscoveryPresenterFactory.create(
                            discoveryPresenterMembersInjector,
                            provideDiscoveryContractIViewProvider,
                            provideDiscoveryApiServiceProvider);
            this.discoveryHomeFragmentMembersInjector =
                    DiscoveryHomeFragmentMembersInjector.create(
                            discoveryPresenterProvider);
        }

        /**
         * Delegates to the fragment injector built in initialize().
         */
        @Override
        public void inject(DiscoveryHomeFragment discoveryHomeFragment) {
            discoveryHomeFragmentMembersInjector.injectMembers(discoveryHomeFragment);
        }
    }

    /**
     * Single chain ending in the ArticleActiivty members injector; its view and API come from
     * ArticleModule factories, both cached per ArticleListComponentImpl.
     */
    private final class ArticleListComponentImpl implements ArticleSubcomponent {
        private Provider<ArticleListPresenter> articleListPresenterProvider;
        private MembersInjector<ArticleListPresenter>
                articleListPresenterMembersInjector;
        private Provider<ArticleListContract.ArticleListView>
                providesArticleListContractIViewProvider;
        private Provider<ArticleApi> providesArticleListApiServiceProvider;
        private MembersInjector<ArticleActiivty> articleActiivtyMembersInjector;
        private final ArticleModule articleListPresenterModule;

        private ArticleListComponentImpl(ArticleModule articleListPresenterModule) {
            // A null module throws NullPointerException here.
            this.articleListPresenterModule = Preconditions.checkNotNull(articleListPresenterModule);
            initialize();
        }

        /**
         * Builds the presenter members injector, then the cached view and API providers, then the
         * presenter provider that needs all three, then the activity injector.
         */
        @SuppressWarnings("unchecked")
        private void initialize() {
            this.articleListPresenterMembersInjector =
                    ArticleListPresenterMembersInjector.create();
            this.providesArticleListContractIViewProvider =
                    DoubleCheck.provider(ArticleModuleProvideViewFactory.create(articleListPresenterModule));
            // Cached ArticleApi built from the module and the outer Retrofit provider.
            this.providesArticleListApiServiceProvider =
                    DoubleCheck.provider(ArticleModuleProvideApiFactory.create(articleListPresenterModule, providesRetrofitProvider));
            // Uncached presenter provider passed to the activity injector below.
            this.articleListPresenterProvider =
                    ArticleListPresenterFactory.create(
                            articleListPresenterMembersInjector,
                            providesArticleListContractIViewProvider,
                            providesArticleListApiServiceProvider);
            this.articleActiivtyMembersInjector =
                    ArticleActivityMembersInjector.create(
                            articleListPresenterProvider);
        }

        /**
         * Delegates to the ArticleActiivty injector built in initialize().
         */
        @Override
        public void inject(ArticleActiivty articleActiivty) {
            articleActiivtyMembersInjector.injectMembers(articleActiivty);
        }
    }

    /**
     * Single chain for FeedBackDetailActivity; its view and FeedBackApi come from
     * FeedBackDetailModule factories, both cached per FeedBackDetailComponentImpl.
     */
    private final class FeedBackDetailComponentImpl implements FeedBackDetailSubcomponent {
        private Provider<FeedBackDetailPresenter> feedBackDetailPresenterProvider;
        private MembersInjector<FeedBackDetailPresenter> feedBackDetailPresenterMembersInjector;
        private Provider<FeedBackDetailContract.FeedBackDetailContractView>
                provideFeedBackDetailContractIViewProvider;
        private Provider<FeedBackApi> provideFeedBackDetailApiServiceProvider;
        private MembersInjector<FeedBackDetailActivity> feedBackDetailActivityMembersInjector;
        private final FeedBackDetailModule feedBackDetailPresenterModule;

        private FeedBackDetailComponentImpl(FeedBackDetailModule feedBackDetailPresenterModule) {
            // A null module throws NullPointerException before initialize() reads it.
            this.feedBackDetailPresenterModule = Preconditions.checkNotNull(feedBackDetailPresenterModule);
            initialize();
        }

        /**
         * Same order as the other single-chain components: each provider is assigned before the
         * factory that takes it.
         */
        @SuppressWarnings("unchecked")
        private void initialize() {
            this.feedBackDetailPresenterMembersInjector =
                    FeedBackPresenterMembersInjector.create();
            this.provideFeedBackDetailContractIViewProvider =
                    DoubleCheck.provider(FeedBackViewFactory.create(feedBackDetailPresenterModule));
            // Cached FeedBackApi built from the module and the outer Retrofit provider.
            this.provideFeedBackDetailApiServiceProvider =
                    DoubleCheck.provider(FeedBackApiFactory.create(feedBackDetailPresenterModule, providesRetrofitProvider));
            // Uncached presenter provider passed to the activity injector below.
            this.feedBackDetailPresenterProvider =
                    FeedBackPresenterFactory.create(
                            feedBackDetailPresenterMembersInjector,
                            provideFeedBackDetailContractIViewProvider,
                            provideFeedBackDetailApiServiceProvider);
            this.feedBackDetailActivityMembersInjector =
                    FeedBackDetailActivity_MembersInjector.create(
                            feedBackDetailPresenterProvider);
        }

        /**
         * Delegates to the FeedBackDetailActivity injector built in initialize().
         */
        @Override
        public void inject(FeedBackDetailActivity feedBackDetailActivity) {
            feedBackDetailActivityMembersInjector.injectMembers(feedBackDetailActivity);
        }
    }
}
