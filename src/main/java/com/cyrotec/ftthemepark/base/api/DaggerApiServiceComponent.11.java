/*
 * Builds object graphs for several app screens. Each private inner class takes one module, and its
 * constructor turns that module and the outer Retrofit provider into a chain of providers that
 * ends in a members injector for an Activity or Fragment. In each chain, the view and (where
 * present) the API service come from the module through providers wrapped in DoubleCheck, and both
 * feed the presenter's factory. The screen's injector is built from that presenter provider, and
 * inject hands the screen to it. The inner classes read providesRetrofitProvider only while their
 * initialize runs, so that field must be set before any of them is constructed.
 */
package com.cyrotec.ftthemepark.base.api;

import com.cyrotec.ftthemepark.articledetail.ArticleNewDetailActivity;
import com.cyrotec.ftthemepark.articledetail.ArticleNewDetailActivity_MembersInjector;
import com.cyrotec.ftthemepark.articledetail.api.ArticleDetailApi;
import com.cyrotec.ftthemepark.articledetail.di.ArticleDetailApiFactory;
import com.cyrotec.ftthemepark.articledetail.di.ArticleDetailComponent;
import com.cyrotec.ftthemepark.articledetail.di.ArticleDetailModule;
import com.cyrotec.ftthemepark.articledetail.di.ArticleDetailViewFactory;
import com.cyrotec.ftthemepark.articledetail.mvp.ArticleDetailContract;
import com.cyrotec.ftthemepark.articledetail.mvp.ArticleDetailPresenter;
import com.cyrotec.ftthemepark.articledetail.mvp.ArticleDetailPresenterFactory;
import com.cyrotec.ftthemepark.articledetail.mvp.ArticleDetailPresenterMembersInjector;
import com.cyrotec.ftthemepark.pay.PayOrderActivity;
import com.cyrotec.ftthemepark.pay.PayOrderActivityMembersInjector;
import com.cyrotec.ftthemepark.pay.api.PayOrderApi;
import com.cyrotec.ftthemepark.pay.di.PayOrderApiFactory;
import com.cyrotec.ftthemepark.pay.di.PayOrderNewComponent;
import com.cyrotec.ftthemepark.pay.di.PayOrderNewModule;
import com.cyrotec.ftthemepark.pay.di.PayOrderViewFactory;
import com.cyrotec.ftthemepark.pay.mvp.PayOrderContract;
import com.cyrotec.ftthemepark.pay.mvp.PayOrderPresenter;
import com.cyrotec.ftthemepark.pay.mvp.PayOrderPresenterFactory;
import com.cyrotec.ftthemepark.pay.mvp.PayOrderPresenterMembersInjector;
import com.cyrotec.ftthemepark.person.setting.settinghead.SettingHeadActivity;
import com.cyrotec.ftthemepark.person.setting.settinghead.SettingHeadActivity_MembersInjector;
import com.cyrotec.ftthemepark.person.setting.settinghead.c.HeadApi;
import com.cyrotec.ftthemepark.person.setting.settinghead.d.ProvideHeadApiFactory;
import com.cyrotec.ftthemepark.person.setting.settinghead.d.ProvideHeadViewFactory;
import com.cyrotec.ftthemepark.person.setting.settinghead.d.SettingHeadModule;
import com.cyrotec.ftthemepark.person.setting.settinghead.d.SettingHeadSubcomponent;
import com.cyrotec.ftthemepark.person.setting.settinghead.mvp.SettingHeadContract;
import com.cyrotec.ftthemepark.person.setting.settinghead.mvp.SettingHeadPresenter;
import com.cyrotec.ftthemepark.person.setting.settinghead.mvp.SettingHeadPresenterFactory;
import com.cyrotec.ftthemepark.person.setting.settinghead.mvp.SettingHeadPresenterMembersInjector;
import com.cyrotec.ftthemepark.pjdetails.ProjectInfoActivity;
import com.cyrotec.ftthemepark.pjdetails.ProjectInfoActivity_MembersInjector;
import com.cyrotec.ftthemepark.pjdetails.api.PjDetailApi;
import com.cyrotec.ftthemepark.pjdetails.di.PjDetailApiFactory;
import com.cyrotec.ftthemepark.pjdetails.di.PjDetailModule;
import com.cyrotec.ftthemepark.pjdetails.di.PjDetailSubcomponent;
import com.cyrotec.ftthemepark.pjdetails.di.PjDetailViewFactory;
import com.cyrotec.ftthemepark.pjdetails.mvp.PjDetailContract;
import com.cyrotec.ftthemepark.pjdetails.mvp.PjDetailPresenter;
import com.cyrotec.ftthemepark.pjdetails.mvp.PjDetailPresenterFactory;
import com.cyrotec.ftthemepark.pjdetails.mvp.PjDetailPresenterMembersInjector;
import com.cyrotec.ftthemepark.servicetime.ParkServiceTimeFragment;
import com.cyrotec.ftthemepark.servicetime.ParkServiceTimeFragmentInjector;
import com.cyrotec.ftthemepark.servicetime.api.ServiceTimeApi;
import com.cyrotec.ftthemepark.servicetime.di.ServiceTimeApiFactory;
import com.cyrotec.ftthemepark.servicetime.di.ServiceTimeComponent;
import com.cyrotec.ftthemepark.servicetime.di.ServiceTimeModule;
import com.cyrotec.ftthemepark.servicetime.di.ServiceTimeViewFactory;
import com.cyrotec.ftthemepark.servicetime.mvp.ServiceTimeContract;
import com.cyrotec.ftthemepark.servicetime.mvp.ServiceTimeMembersInjector;
import com.cyrotec.ftthemepark.servicetime.mvp.ServiceTimePresenterFactory;
import com.cyrotec.ftthemepark.servicetime.mvp.ServiceTimePresenterImpl;
import com.cyrotec.ftthemepark.stopcar.CarStopActivity;
import com.cyrotec.ftthemepark.stopcar.CarStopActivity_MembersInjector;
import com.cyrotec.ftthemepark.stopcar.SelectCarParkingActivity;
import com.cyrotec.ftthemepark.stopcar.SelectCarParkingActivity_MembersInjector;
import com.cyrotec.ftthemepark.stopcar.api.StopCarApi;
import com.cyrotec.ftthemepark.stopcar.detail.CarDetailActivity;
import com.cyrotec.ftthemepark.stopcar.detail.CarDetailActivityInjector;
import com.cyrotec.ftthemepark.stopcar.detail.MonthCarDetailActivity;
import com.cyrotec.ftthemepark.stopcar.detail.MonthCarDetailActivityInjector;
import com.cyrotec.ftthemepark.stopcar.detail.mvp.MonthParkingContract;
import com.cyrotec.ftthemepark.stopcar.detail.mvp.MonthParkingPresenter;
import com.cyrotec.ftthemepark.stopcar.detail.mvp.MonthParkingPresenterFactory;
import com.cyrotec.ftthemepark.stopcar.detail.mvp.MonthParkingPresenterMembersInjector;
import com.cyrotec.ftthemepark.stopcar.detail.mvp.ParkingDetailContract;
import com.cyrotec.ftthemepark.stopcar.detail.mvp.ParkingDetailPresenter;
import com.cyrotec.ftthemepark.stopcar.detail.mvp.ParkingDetailPresenterFactory;
import com.cyrotec.ftthemepark.stopcar.detail.mvp.ParkingDetailPresenterMembersInjector;
import com.cyrotec.ftthemepark.stopcar.di.MonthParkingViewFactory;
import com.cyrotec.ftthemepark.stopcar.di.ParkingDetailViewFactory;
import com.cyrotec.ftthemepark.stopcar.di.ParkingListViewFactory;
import com.cyrotec.ftthemepark.stopcar.di.StopCarApiFactory;
import com.cyrotec.ftthemepark.stopcar.di.StopCarModule;
import com.cyrotec.ftthemepark.stopcar.di.StopCarSubcomponent;
import com.cyrotec.ftthemepark.stopcar.di.StopCarSubmitViewFactory;
import com.cyrotec.ftthemepark.stopcar.di.StopCarViewFactory;
import com.cyrotec.ftthemepark.stopcar.mvp.ParkingListContract;
import com.cyrotec.ftthemepark.stopcar.mvp.ParkingListPresenterFactory;
import com.cyrotec.ftthemepark.stopcar.mvp.ParkingListPresenterImpl;
import com.cyrotec.ftthemepark.stopcar.mvp.ParkingListPresenterMembersInjector;
import com.cyrotec.ftthemepark.stopcar.mvp.StopCarContract;
import com.cyrotec.ftthemepark.stopcar.mvp.StopCarPresenterFactory;
import com.cyrotec.ftthemepark.stopcar.mvp.StopCarPresenterImpl;
import com.cyrotec.ftthemepark.stopcar.mvp.StopCarPresenterMembersInjector;
import com.cyrotec.ftthemepark.stopcar.submit.CarSubmitOrderActivity;
import com.cyrotec.ftthemepark.stopcar.submit.CarSubmitOrderActivity_MembersInjector;
import com.cyrotec.ftthemepark.stopcar.submit.mvp.StopCarSubmitContract;
import com.cyrotec.ftthemepark.stopcar.submit.mvp.StopCarSubmitPresenter;
import com.cyrotec.ftthemepark.stopcar.submit.mvp.StopCarSubmitPresenter_Factory;
import com.cyrotec.ftthemepark.stopcar.submit.mvp.StopCarSubmitPresenter_MembersInjector;
import com.cyrotec.ftthemepark.yearupgrade.YearGradeH5Activity;
import com.cyrotec.ftthemepark.yearupgrade.YearGradeH5ActivityMembersInjector;
import com.cyrotec.ftthemepark.yearupgrade.di.YearCardH5Component;
import com.cyrotec.ftthemepark.yearupgrade.di.YearCardH5Module;
import com.cyrotec.ftthemepark.yearupgrade.di.YearCardH5ViewFactory;
import com.cyrotec.ftthemepark.yearupgrade.mvp.YearCardContract;
import com.cyrotec.ftthemepark.yearupgrade.mvp.YearCardH5Presenter;
import com.cyrotec.ftthemepark.yearupgrade.mvp.YearCardH5PresenterFactory;
import com.cyrotec.ftthemepark.yearupgrade.mvp.YearCardH5PresenterMembersInjector;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

// Dagger component; each nested subcomponent wires a screen's view, API service and presenter.
public final class DaggerApiServiceComponent implements ApiServiceComponent {
    /**
     * Every API factory below receives this provider, so all API services are built from the
     * Retrofit it yields. The inner classes are non-static and read this field through the
     * enclosing instance. Its current reference is passed to the API factories when an inner
     * class's initialize runs, so reassigning the field later does not reach subcomponents built
     * earlier.
     */
    private Provider<Retrofit> providesRetrofitProvider;

    /**
     * Wires ParkServiceTimeFragment from one ServiceTimeModule: a memoized View2 and a memoized
     * ServiceTimeApi feed the ServiceTimePresenterImpl factory, and the fragment's injector draws
     * from that factory.
     */
    private final class ParkServiceTimeComponentImpl implements ServiceTimeComponent {
        private MembersInjector<ParkServiceTimeFragment> parkServiceTimeFragmentMembersInjector;
        private Provider<ServiceTimeApi> provideParkServiceTimeApiServiceProvider;
        private MembersInjector<ServiceTimePresenterImpl> serviceTimePresenterMembersInjector;
        private Provider<ServiceTimePresenterImpl> serviceTimePresenterProvider;
        private Provider<ServiceTimeContract.View2> provideServiceTimeContractIViewProvider;
        /**
         * The only source of the view and the API here; every factory created in initialize holds
         * this one module instance.
         */
        private final ServiceTimeModule parkServiceTimeModule;

        private ParkServiceTimeComponentImpl(
                ServiceTimeModule parkServiceTimeModuleParameter) {
            // Preconditions.checkNotNull throws NullPointerException for a null module, so a bad
            // argument fails at construction instead of at the first injection.
            this.parkServiceTimeModule = Preconditions.checkNotNull(parkServiceTimeModuleParameter);
            // Must come after the module field is assigned, because the factories built in
            // initialize take the field's value at that moment.
            initialize();
        }

        /**
         * Fields are assigned in dependency order. The presenter factory takes the view and API
         * provider objects themselves, and the fragment injector takes the presenter provider.
         * Moving a step earlier would hand those calls a field that is still null.
         */
        @SuppressWarnings("unchecked")
        private void initialize() {
            // The presenter's own members injector goes to its factory, so member injection can be
            // applied to each presenter the factory produces.
            this.serviceTimePresenterMembersInjector =
                    ServiceTimeMembersInjector.create();

            // DoubleCheck memoizes the result. The first get asks the module for the view, and
            // every later get on this subcomponent returns that same object.
            this.provideServiceTimeContractIViewProvider =
                    DoubleCheck.provider(
                            ServiceTimeViewFactory.create(parkServiceTimeModule));

            // Also memoized. Presenters made by this subcomponent that obtain the API through this
            // provider all receive one ServiceTimeApi, built from the module and the outer
            // Retrofit provider.
            this.provideParkServiceTimeApiServiceProvider =
                    DoubleCheck.provider(
                            ServiceTimeApiFactory.create(
                                    parkServiceTimeModule, providesRetrofitProvider));

            // Not wrapped in DoubleCheck, so this component keeps no cached presenter. Every get
            // goes straight to the factory, which is given the memoized view and API providers
            // above.
            this.serviceTimePresenterProvider =
                    ServiceTimePresenterFactory.create(
                            serviceTimePresenterMembersInjector,
                            provideServiceTimeContractIViewProvider,
                            provideParkServiceTimeApiServiceProvider);

            // The fragment injector is given the presenter provider rather than a presenter
            // instance.
            this.parkServiceTimeFragmentMembersInjector =
                    ParkServiceTimeFragmentInjector.create(serviceTimePresenterProvider);
        }

        /**
         * Delegates to the injector prepared in initialize. The constructor always runs
         * initialize, so the field is set before any caller can reach this method.
         */
        @Override
        public void inject(ParkServiceTimeFragment parkServiceTimeFragment) {
            parkServiceTimeFragmentMembersInjector.injectMembers(parkServiceTimeFragment);
        }
    }

    /**
     * Same chain for ProjectInfoActivity, with PjDetailApi as the API service, all taken from one
     * PjDetailModule.
     */
    private final class PjDetailsComponentImpl implements PjDetailSubcomponent {
        private Provider<PjDetailContract.View2> providesPjDetailsContractIViewProvider;
        private MembersInjector<ProjectInfoActivity> projectInfoActivityMembersInjector;
        private Provider<PjDetailApi> providesPjDetailsApiServiceProvider;
        private Provider<PjDetailPresenter> pjDetailsPresenterProvider;
        private MembersInjector<PjDetailPresenter> pjDetailsPresenterMembersInjector;
        private final PjDetailModule pjDetailsPresentModule;

        private PjDetailsComponentImpl(PjDetailModule pjDetailsPresentModuleParameter) {
            // A null module throws here, before any provider is built.
            this.pjDetailsPresentModule = Preconditions.checkNotNull(pjDetailsPresentModuleParameter);
            initialize();
        }

        /**
         * The order is view provider, then API provider, then the presenter factory that takes
         * both, then the activity injector that takes the presenter provider. Each step uses
         * fields assigned by the earlier ones.
         */
        private void initialize() {
            this.pjDetailsPresenterMembersInjector = PjDetailPresenterMembersInjector.create();

            this.providesPjDetailsContractIViewProvider = DoubleCheck.provider(
                    PjDetailViewFactory.create(pjDetailsPresentModule));

            // Memoized, so each PjDetailsComponentImpl yields one PjDetailApi. For example, two
            // ProjectInfoActivity instances injected through the same subcomponent get presenters
            // that are offered the same API object.
            this.providesPjDetailsApiServiceProvider = DoubleCheck.provider(
                    PjDetailApiFactory.create(pjDetailsPresentModule, providesRetrofitProvider));

            // Unscoped presenter provider. The members injector and both memoized providers must
            // already be assigned when this factory is created.
            this.pjDetailsPresenterProvider = PjDetailPresenterFactory
                    .create(pjDetailsPresenterMembersInjector, providesPjDetailsContractIViewProvider,
                            providesPjDetailsApiServiceProvider);

            // The activity injector is built last because it needs pjDetailsPresenterProvider,
            // assigned in the step above.
            this.projectInfoActivityMembersInjector = ProjectInfoActivity_MembersInjector.create(pjDetailsPresenterProvider);
        }

        /**
         * Runs the activity's injector built in initialize.
         */
        @Override
        public void inject(ProjectInfoActivity projectInfoActivity) {
            this.projectInfoActivityMembersInjector.injectMembers(projectInfoActivity);
        }
    }

    /**
     * Wires ArticleNewDetailActivity from ArticleDetailModule. Its presenter receives the memoized
     * view and ArticleDetailApi providers.
     */
    private final class ArticleNewDetailComponentImpl implements ArticleDetailComponent {
        private MembersInjector<ArticleNewDetailActivity> articleNewDetailActivityMembersInjector;
        private Provider<ArticleDetailContract.View2> provideArticleNewDetailContractIViewProvider;
        private MembersInjector<ArticleDetailPresenter> articleNewDetailPresenterMembersInjector;
        private Provider<ArticleDetailPresenter> articleNewDetailPresenterProvider;
        /**
         * Holds the memoized ArticleDetailApi produced from ArticleDetailModule and the outer
         * Retrofit provider.
         */
        private Provider<ArticleDetailApi> providePayOrderApiServiceProvider;
        private final ArticleDetailModule articleNewDetailPresenterModule;

        private ArticleNewDetailComponentImpl(
                ArticleDetailModule articleNewDetailPresenterModuleParameter) {
            // Throws NullPointerException on a null module, so initialize never sees one.
            this.articleNewDetailPresenterModule = Preconditions.checkNotNull(articleNewDetailPresenterModuleParameter);
            initialize();
        }

        @SuppressWarnings("unchecked")
        private void initialize() {
            this.articleNewDetailPresenterMembersInjector =
                    ArticleDetailPresenterMembersInjector.create();

            // One ArticleDetailContract.View2 per subcomponent, fetched from the module on the
            // first get and reused afterward.
            this.provideArticleNewDetailContractIViewProvider =
                    DoubleCheck.provider(
                            ArticleDetailViewFactory.create(articleNewDetailPresenterModule));

            // Built from the module and the Retrofit provider captured now. DoubleCheck then keeps
            // the first ArticleDetailApi it yields.
            this.providePayOrderApiServiceProvider =
                    DoubleCheck.provider(
                            ArticleDetailApiFactory.create(
                                    articleNewDetailPresenterModule, providesRetrofitProvider));

            // The providers passed here must already be assigned, which is why this step follows
            // the two above.
            this.articleNewDetailPresenterProvider =
                    ArticleDetailPresenterFactory.create(
                            articleNewDetailPresenterMembersInjector,
                            provideArticleNewDetailContractIViewProvider,
                            providePayOrderApiServiceProvider);

            // Takes the presenter provider, so it has to come after the previous assignment.
            this.articleNewDetailActivityMembersInjector =
                    ArticleNewDetailActivity_MembersInjector.create(articleNewDetailPresenterProvider);
        }

        /**
         * Applies the injector from initialize to the given activity.
         */
        @Override
        public void inject(ArticleNewDetailActivity articleDetailActivity) {
            articleNewDetailActivityMembersInjector.injectMembers(articleDetailActivity);
        }
    }

    /**
     * Wires PayOrderActivity from PayOrderNewModule. The view and PayOrderApi are memoized, and
     * the presenter provider is left unscoped.
     */
    private final class PayOrderNewComponentImpl implements PayOrderNewComponent {
        private Provider<PayOrderContract.View2> providePayOrderContractIViewProvider;
        private Provider<PayOrderApi> providePayOrderApiServiceProvider;
        private Provider<PayOrderPresenter> payOrderPresenterProvider;
        private MembersInjector<PayOrderPresenter> payOrderPresenterMembersInjector;
        private final PayOrderNewModule payOrderNewPresenterModule;
        private MembersInjector<PayOrderActivity> payOrderActivityMembersInjector;

        private PayOrderNewComponentImpl(
                PayOrderNewModule payOrderNewPresenterModuleParameter) {
            // Rejects a null module with NullPointerException before any factory is built.
            this.payOrderNewPresenterModule = Preconditions.checkNotNull(payOrderNewPresenterModuleParameter);
            initialize();
        }

        /**
         * Same dependency order as the other subcomponents. The activity injector needs the
         * presenter provider, which in turn needs the view and API providers.
         */
        @SuppressWarnings("unchecked")
        private void initialize() {
            this.payOrderPresenterMembersInjector =
                    PayOrderPresenterMembersInjector.create();

            this.providePayOrderContractIViewProvider =
                    DoubleCheck.provider(
                            PayOrderViewFactory.create(payOrderNewPresenterModule));

            // The PayOrderApi is created from the module and the outer Retrofit provider on the
            // first get, then reused for this subcomponent.
            this.providePayOrderApiServiceProvider =
                    DoubleCheck.provider(
                            PayOrderApiFactory.create(
                                    payOrderNewPresenterModule, providesRetrofitProvider));

            // The factory gets the presenter's members injector together with the two memoized
            // providers. Reordering this above them would pass nulls.
            this.payOrderPresenterProvider =
                    PayOrderPresenterFactory.create(
                            payOrderPresenterMembersInjector,
                            providePayOrderContractIViewProvider,
                            providePayOrderApiServiceProvider);

            // Built from payOrderPresenterProvider, so it stays after that assignment.
            this.payOrderActivityMembersInjector =
                    PayOrderActivityMembersInjector.create(payOrderPresenterProvider);
        }

        /**
         * Delegates to the PayOrderActivity injector. The parameter name orderNewMakeActivity is
         * only a local name for the PayOrderActivity passed in.
         */
        @Override
        public void inject(PayOrderActivity orderNewMakeActivity) {
            payOrderActivityMembersInjector.injectMembers(orderNewMakeActivity);
        }
    }

    /**
     * Wires SettingHeadActivity from SettingHeadModule. ProvideHeadViewFactory and
     * ProvideHeadApiFactory supply the view and HeadApi, both memoized, to SettingHeadPresenter's
     * factory.
     */
    private final class SettingHeadComponentImpl implements SettingHeadSubcomponent {
        private Provider<SettingHeadContract.View2> provideSettingHeadContractIViewProvider;
        private Provider<HeadApi> provideSettingHeadApiServiceProvider;
        private Provider<SettingHeadPresenter> settingHeadPresenterProvider;
        private MembersInjector<SettingHeadPresenter> settingHeadPresenterMembersInjector;
        private final SettingHeadModule settingHeadPresenterModule;
        private MembersInjector<SettingHeadActivity> settingHeadActivityMembersInjector;

        private SettingHeadComponentImpl(
                SettingHeadModule settingHeadPresenterModuleParameter) {
            // NullPointerException on a null module, raised before initialize runs.
            this.settingHeadPresenterModule = Preconditions.checkNotNull(settingHeadPresenterModuleParameter);
            initialize();
        }

        @SuppressWarnings("unchecked")
        private void initialize() {
            this.settingHeadPresenterMembersInjector =
                    SettingHeadPresenterMembersInjector.create();

            // Memoized view from ProvideHeadViewFactory; the module is consulted at most once
            // through this provider.
            this.provideSettingHeadContractIViewProvider =
                    DoubleCheck.provider(
                            ProvideHeadViewFactory.create(settingHeadPresenterModule));

            // HeadApi is built from the module and the Retrofit provider read from the outer field
            // at this moment, then cached by DoubleCheck.
            this.provideSettingHeadApiServiceProvider =
                    DoubleCheck.provider(
                            ProvideHeadApiFactory.create(
                                    settingHeadPresenterModule, providesRetrofitProvider));

            // Uses the members injector and both providers assigned above. This call has to follow
            // them.
            this.settingHeadPresenterProvider =
                    SettingHeadPresenterFactory.create(
                            settingHeadPresenterMembersInjector,
                            provideSettingHeadContractIViewProvider,
                            provideSettingHeadApiServiceProvider);

            // Takes settingHeadPresenterProvider, the last provider assigned before it.
            this.settingHeadActivityMembersInjector =
                    SettingHeadActivity_MembersInjector.create(settingHeadPresenterProvider);
        }

        /**
         * Delegates to the SettingHeadActivity injector prepared in initialize.
         */
        @Override
        public void inject(SettingHeadActivity settingHeadActivity) {
            settingHeadActivityMembersInjector.injectMembers(settingHeadActivity);
        }
    }

    /**
     * Serves five activities from one StopCarModule. Each screen has its own memoized view
     * provider, presenter factory and activity injector, but all five presenter factories share a
     * single StopCarApi provider.
     */
    private final class CarNumComponentImpl implements StopCarSubcomponent {
        private MembersInjector<StopCarPresenterImpl> carStopPresenterMembersInjector;
        private MembersInjector<CarStopActivity> carStopActivityMembersInjector;
        private MembersInjector<StopCarSubmitPresenter> carSubmitPresenterMembersInjector;
        private MembersInjector<CarSubmitOrderActivity> carSubmitOrderActivityMembersInjector;
        private MembersInjector<ParkingDetailPresenter> carDetailPresenterMembersInjector;
        private MembersInjector<CarDetailActivity> carDetailActivityMembersInjector;
        private MembersInjector<ParkingListPresenterImpl> selectCarParkPresenterMembersInjector;
        private MembersInjector<SelectCarParkingActivity> selectCarParkingActivityMembersInjector;
        private MembersInjector<MonthParkingPresenter> monthCarDetailPresenterMembersInjector;
        private MembersInjector<MonthCarDetailActivity> monthCarDetailActivityMembersInjector;
        private Provider<StopCarContract.View2> provideCarStopContractIViewProvider;
        private Provider<ParkingListContract.View2> provideSelectCarParkContractIViewProvider;
        private Provider<MonthParkingContract.View2> provideMonthCarDetailContractIViewProvider;
        private Provider<StopCarSubmitContract.View2> provideCarSubmitContractIViewProvider;
        private Provider<ParkingDetailContract.View2> provideCarDetailContractIViewProvider;
        /**
         * The only API provider in this subcomponent. For example, presenters made for
         * CarStopActivity and MonthCarDetailActivity through one CarNumComponentImpl are given the
         * same memoized StopCarApi, so five screens use one API object instead of five.
         */
        private Provider<StopCarApi> provideCarNumApiServiceProvider;
        private Provider<StopCarPresenterImpl> carStopPresenterProvider;
        private Provider<StopCarSubmitPresenter> carSubmitPresenterProvider;
        private Provider<ParkingDetailPresenter> carDetailPresenterProvider;
        private Provider<ParkingListPresenterImpl> selectCarParkPresenterProvider;
        private Provider<MonthParkingPresenter> monthCarDetailPresenterProvider;
        /**
         * The one module behind all five view providers and the shared API provider.
         */
        private final StopCarModule carNumPresenterModule;

        private CarNumComponentImpl(
                StopCarModule carNumPresenterModuleParameter) {
            // A null module throws here, so none of the five chains is built.
            this.carNumPresenterModule = Preconditions.checkNotNull(carNumPresenterModuleParameter);
            initialize();
        }

        /**
         * Five chains run in sequence: stop, submit, detail, parking list and monthly detail. The
         * API provider is assigned in the first chain and reused by the later four, so the first
         * chain must stay first or those factories would receive null.
         */
        @SuppressWarnings("unchecked")
        private void initialize() {
            this.carStopPresenterMembersInjector = StopCarPresenterMembersInjector.create();

            // Memoized StopCarContract view for CarStopActivity's presenter.
            this.provideCarStopContractIViewProvider =
                    DoubleCheck.provider(
                            StopCarViewFactory.create(carNumPresenterModule));

            // Built once here from the module and the Retrofit provider, then passed to all five
            // presenter factories below.
            this.provideCarNumApiServiceProvider =
                    DoubleCheck.provider(
                            StopCarApiFactory.create(
                                    carNumPresenterModule, providesRetrofitProvider));

            // Unscoped presenter provider for the stop screen, fed by the view and API providers
            // just assigned.
            this.carStopPresenterProvider =
                    StopCarPresenterFactory.create(
                            carStopPresenterMembersInjector,
                            provideCarStopContractIViewProvider,
                            provideCarNumApiServiceProvider);

            // Ends the first chain. It is built from carStopPresenterProvider, so it must follow
            // it.
            this.carStopActivityMembersInjector =
                    CarStopActivity_MembersInjector.create(carStopPresenterProvider);

            // Start of the submit chain, which adds only its own presenter injector and view.
            this.carSubmitPresenterMembersInjector =
                    StopCarSubmitPresenter_MembersInjector.create();

            // Separate memoized view for CarSubmitOrderActivity, from the same module.
            this.provideCarSubmitContractIViewProvider =
                    DoubleCheck.provider(
                            StopCarSubmitViewFactory.create(carNumPresenterModule));

            // Reuses provideCarNumApiServiceProvider from the first chain rather than building a
            // second API provider.
            this.carSubmitPresenterProvider =
                    StopCarSubmitPresenter_Factory.create(
                            carSubmitPresenterMembersInjector,
                            provideCarSubmitContractIViewProvider,
                            provideCarNumApiServiceProvider);

            // Takes carSubmitPresenterProvider, assigned just above.
            this.carSubmitOrderActivityMembersInjector =
                    CarSubmitOrderActivity_MembersInjector.create(carSubmitPresenterProvider);

            // Start of the parking detail chain.
            this.carDetailPresenterMembersInjector = ParkingDetailPresenterMembersInjector.create();

            // Memoized ParkingDetailContract view, created by the module on the first get.
            this.provideCarDetailContractIViewProvider =
                    DoubleCheck.provider(
                            ParkingDetailViewFactory.create(carNumPresenterModule));

            // Combines the detail view with the shared API provider.
            this.carDetailPresenterProvider =
                    ParkingDetailPresenterFactory.create(
                            carDetailPresenterMembersInjector,
                            provideCarDetailContractIViewProvider,
                            provideCarNumApiServiceProvider);

            // CarDetailActivity's injector is built from the detail presenter provider, so it
            // comes after it.
            this.carDetailActivityMembersInjector =
                    CarDetailActivityInjector.create(carDetailPresenterProvider);

            // Start of the parking list chain.
            this.selectCarParkPresenterMembersInjector =
                    ParkingListPresenterMembersInjector.create();

            // Memoized ParkingListContract view from the module.
            this.provideSelectCarParkContractIViewProvider =
                    DoubleCheck.provider(
                            ParkingListViewFactory.create(carNumPresenterModule));

            // Again passes the shared StopCarApi provider, so the parking list presenter is
            // offered the same API object as the other four screens.
            this.selectCarParkPresenterProvider =
                    ParkingListPresenterFactory.create(
                            selectCarParkPresenterMembersInjector,
                            provideSelectCarParkContractIViewProvider,
                            provideCarNumApiServiceProvider);

            // Takes selectCarParkPresenterProvider, assigned just above.
            this.selectCarParkingActivityMembersInjector =
                    SelectCarParkingActivity_MembersInjector.create(selectCarParkPresenterProvider);

            // Start of the last chain, for MonthCarDetailActivity.
            this.monthCarDetailPresenterMembersInjector =
                    MonthParkingPresenterMembersInjector.create();

            // Memoized MonthParkingContract view from the module.
            this.provideMonthCarDetailContractIViewProvider =
                    DoubleCheck.provider(
                            MonthParkingViewFactory.create(carNumPresenterModule));

            // The shared API provider from the first chain feeds this presenter as well.
            this.monthCarDetailPresenterProvider =
                    MonthParkingPresenterFactory.create(
                            monthCarDetailPresenterMembersInjector,
                            provideMonthCarDetailContractIViewProvider,
                            provideCarNumApiServiceProvider);

            // Built last because it needs monthCarDetailPresenterProvider.
            this.monthCarDetailActivityMembersInjector =
                    MonthCarDetailActivityInjector.create(monthCarDetailPresenterProvider);
        }

        /**
         * One overload per activity type. Java picks the overload from the argument's static type,
         * so each activity reaches only its own injector.
         */
        @Override
        public void inject(CarStopActivity carStopActivity) {
            carStopActivityMembersInjector.injectMembers(carStopActivity);
        }

        /**
         * Delegates to the CarSubmitOrderActivity injector.
         */
        @Override
        public void inject(CarSubmitOrderActivity carSubmitActivity) {
            carSubmitOrderActivityMembersInjector.injectMembers(carSubmitActivity);
        }

        /**
         * Delegates to the CarDetailActivity injector.
         */
        @Override
        public void inject(CarDetailActivity carDetailActivity) {
            carDetailActivityMembersInjector.injectMembers(carDetailActivity);
        }

        /**
         * Delegates to the SelectCarParkingActivity injector.
         */
        @Override
        public void inject(SelectCarParkingActivity selectCarParkingActivity) {
            selectCarParkingActivityMembersInjector.injectMembers(selectCarParkingActivity);
        }

        /**
         * Delegates to the MonthCarDetailActivity injector.
         */
        @Override
        public void inject(MonthCarDetailActivity monthCarDetailActivity) {
            monthCarDetailActivityMembersInjector.injectMembers(monthCarDetailActivity);
        }
    }

    /**
     * The only subcomponent here without an API provider. YearCardH5Presenter's factory receives
     * just the members injector and the view provider, so this chain never reads
     * providesRetrofitProvider.
     */
    private final class YearCardH5ComponentImpl implements YearCardH5Component {
        /**
         * Holds the memoized YearCardContract.View2 produced from YearCardH5Module.
         */
        private Provider<YearCardContract.View2> providePayOrderContractIViewProvider;
        private Provider<YearCardH5Presenter> yearCardH5PresenterProvider;
        private MembersInjector<YearCardH5Presenter> yearCardH5PresenterMembersInjector;
        private final YearCardH5Module yearCardH5PresenterModule;
        private MembersInjector<YearGradeH5Activity> yearGradeH5ActivityMembersInjector;

        private YearCardH5ComponentImpl(
                YearCardH5Module yearCardH5PresenterModuleParameter) {
            // A null module throws NullPointerException before initialize.
            this.yearCardH5PresenterModule = Preconditions.checkNotNull(yearCardH5PresenterModuleParameter);
            initialize();
        }

        /**
         * The view provider must be assigned before the presenter factory, and the presenter
         * provider before the activity injector.
         */
        @SuppressWarnings("unchecked")
        private void initialize() {
            this.yearCardH5PresenterMembersInjector =
                    YearCardH5PresenterMembersInjector.create();

            // The first get asks the module for the view. Later gets return the cached object.
            this.providePayOrderContractIViewProvider =
                    DoubleCheck.provider(
                            YearCardH5ViewFactory.create(yearCardH5PresenterModule));

            // Two-argument factory: the presenter gets its view but no API service from this
            // component.
            this.yearCardH5PresenterProvider =
                    YearCardH5PresenterFactory.create(
                            yearCardH5PresenterMembersInjector,
                            providePayOrderContractIViewProvider);

            // Built from yearCardH5PresenterProvider, so it must follow it.
            this.yearGradeH5ActivityMembersInjector =
                    YearGradeH5ActivityMembersInjector.create(yearCardH5PresenterProvider);
        }

        /**
         * Delegates to the YearGradeH5Activity injector prepared in initialize.
         */
        @Override
        public void inject(YearGradeH5Activity yearGradeH5Activity) {
            yearGradeH5ActivityMembersInjector.injectMembers(yearGradeH5Activity);
        }
    }
}
