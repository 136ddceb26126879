/*
 * Connects the app's feature screens to their presenters through a Dagger object graph built on
 * shared Retrofit providers. The outer component holds two Retrofit providers, one main and one
 * for the wallet. Each inner feature component stores its module and wraps that module's factories
 * in caching providers for the view contracts and API services. It then builds presenter factories
 * from those providers, and members injectors from the presenter factories. A screen calls inject,
 * and the matching injector fills its fields, so a feature component must be fully initialized
 * before any inject call.
 */
package com.cyrotec.ftthemepark.base.api;

import com.cyrotec.ftthemepark.facerecognition.FaceActivateActivity;
import com.cyrotec.ftthemepark.facerecognition.FaceActivateFragment;
import com.cyrotec.ftthemepark.invite.InviteFriendsActivity;
import com.cyrotec.ftthemepark.person.personinfo.NPersonalFragment;
import com.cyrotec.ftthemepark.ticket.TicketActivity;
import com.cyrotec.ftthemepark.ticket.myticketlist.MyTicketListActivity;
import com.cyrotec.ftthemepark.ticket.myticketlist.associated.AssociatedTicketActivity;
import com.cyrotec.ftthemepark.ticket.myticketlist.detail.MyTicketDetailActivity;
import com.cyrotec.ftthemepark.ticket.myticketlist.detail.supplement.SupplementCustomerActivity;
import com.cyrotec.ftthemepark.ticket.myticketlist.scanresult.MyTicketScanResultActivity;
import com.cyrotec.ftthemepark.ticket.submit.SubmitOrderActivity;
import com.cyrotec.ftthemepark.yearcard.completecardinfo.YearCardActivateActivity;
import com.cyrotec.ftthemepark.yearcard.completecardinfo.YearCardActivateInfoFragment;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

/**
 * Top-level component whose two Retrofit providers are read by every inner feature component while
 * that component initializes. A feature component built before these fields are set would capture
 * null for them.
 */
public final class DaggerApiServiceComponent implements ApiServiceComponent {
    /**
     * Retrofit source used only for the wallet variant of the personal API service. Every other
     * service in this class is built on providesRetrofitProvider.
     */
    private Provider<Retrofit> providesFTWalletRetrofitProvider;
    /**
     * Main Retrofit source, passed into the ticket, face, year-card, invite and personal service
     * factories.
     */
    private Provider<Retrofit> providesRetrofitProvider;

    /**
     * Object graph for the ticket screens. One module instance supplies seven view contracts and a
     * single ticket API service that all seven presenters share.
     */
    private final class TicketComponentImpl implements com.cyrotec.ftthemepark.ticket.di.TicketComponent {
        private MembersInjector<AssociatedTicketActivity> associatedTicketActivityMembersInjector;
        private MembersInjector<com.cyrotec.ftthemepark.ticket.myticketlist.associated.mvp.AssociatedTicketPresenter> associatedTicketPresenterMembersInjector;
        private Provider<com.cyrotec.ftthemepark.ticket.myticketlist.associated.mvp.AssociatedTicketPresenter> associatedTicketPresenterProvider;
        private MembersInjector<MyTicketDetailActivity> myTicketDetailActivityMembersInjector;
        private MembersInjector<com.cyrotec.ftthemepark.ticket.myticketlist.detail.mvp.MyTicketDetailPresenter> myTicketDetailPresenterMembersInjector;
        private Provider<com.cyrotec.ftthemepark.ticket.myticketlist.detail.mvp.MyTicketDetailPresenter> myTicketDetailPresenterProvider;
        private MembersInjector<MyTicketListActivity> myTicketListActivityMembersInjector;
        private MembersInjector<com.cyrotec.ftthemepark.ticket.myticketlist.mvp.MyTicketListPresenter> myTicketListPresenterMembersInjector;
        private Provider<com.cyrotec.ftthemepark.ticket.myticketlist.mvp.MyTicketListPresenter> myTicketListPresenterProvider;
        private MembersInjector<MyTicketScanResultActivity> myTicketScanResultActivityMembersInjector;
        private MembersInjector<com.cyrotec.ftthemepark.ticket.myticketlist.scanresult.mvp.MyTicketScanResultPresenter> myTicketScanResultPresenterMembersInjector;
        private Provider<com.cyrotec.ftthemepark.ticket.myticketlist.scanresult.mvp.MyTicketScanResultPresenter> myTicketScanResultPresenterProvider;
        private Provider<com.cyrotec.ftthemepark.ticket.myticketlist.associated.mvp.AssociatedTicketContract.IView> provideAssociatedTicketContractIViewProvider;
        private Provider<com.cyrotec.ftthemepark.ticket.myticketlist.detail.mvp.MyTicketDetailContract.IView> provideMyTicketDetailContractIViewProvider;
        private Provider<com.cyrotec.ftthemepark.ticket.myticketlist.mvp.MyTicketListContract.IView> provideMyTicketListContractIViewProvider;
        private Provider<com.cyrotec.ftthemepark.ticket.myticketlist.scanresult.mvp.MyTicketScanResultContract.IView> provideMyTicketScanResultContractIViewProvider;
        private Provider<com.cyrotec.ftthemepark.ticket.submit.mvp.SubmitTicketContract.IView> provideSubmitTicketContractIViewProvider;
        private Provider<com.cyrotec.ftthemepark.ticket.api.TicketApiService> provideTicketApiServiceProvider;
        private Provider<com.cyrotec.ftthemepark.ticket.mvp.TicketContract.IView> provideTicketContractIViewProvider;
        private MembersInjector<SubmitOrderActivity> submitOrderActivityMembersInjector;
        private MembersInjector<com.cyrotec.ftthemepark.ticket.submit.mvp.SubmitTicketPresenter> submitTicketPresenterMembersInjector;
        private Provider<com.cyrotec.ftthemepark.ticket.submit.mvp.SubmitTicketPresenter> submitTicketPresenterProvider;
        private MembersInjector<SupplementCustomerActivity> supplementCustomerActivityMembersInjector;
        private Provider<com.cyrotec.ftthemepark.ticket.myticketlist.detail.supplement.mvp.SupplementCustomerContract.IView> supplementCustomerContractIViewProvider;
        private MembersInjector<com.cyrotec.ftthemepark.ticket.myticketlist.detail.supplement.mvp.SupplementCustomerPresenter> supplementCustomerPresenterMembersInjector;
        private Provider<com.cyrotec.ftthemepark.ticket.myticketlist.detail.supplement.mvp.SupplementCustomerPresenter> supplementCustomerPresenterProvider;
        private MembersInjector<TicketActivity> ticketActivityMembersInjector;
        private MembersInjector<com.cyrotec.ftthemepark.ticket.mvp.TicketPresenter> ticketPresenterMembersInjector;
        private Provider<com.cyrotec.ftthemepark.ticket.mvp.TicketPresenter> ticketPresenterProvider;
        /**
         * Set once in the constructor and captured by every module factory in initialize, so it
         * must be non-null before initialize runs.
         */
        private final com.cyrotec.ftthemepark.ticket.di.TicketPresenterModule ticketPresenterModule;

        /**
         * Builds the providers in dependency order: each view provider and the shared service
         * provider must exist before the presenter factory that takes them, and the presenter
         * factory must exist before the activity injector that wraps it. Reordering a block would
         * hand a null provider to a factory.
         */
        private void initialize() {
            // The presenter's own members injector, which the presenter factory applies to each
            // presenter it creates.
            ticketPresenterMembersInjector = com.cyrotec.ftthemepark.ticket.mvp.TicketPresenter_MembersInjector.create();
            // DoubleCheck caches the first value, so the module method runs once and every later
            // get on this component returns the same IView.
            provideTicketContractIViewProvider = DoubleCheck.provider(com.cyrotec.ftthemepark.ticket.di.TicketPresenterModule_ProvideTicketContractIViewFactory.create(ticketPresenterModule));
            // The one cached ticket service for this component. The local variable and the field
            // refer to the same provider, and the six later presenter factories reuse it. For
            // example, injecting TicketActivity and then SubmitOrderActivity through one
            // TicketComponentImpl gives them two presenters backed by one TicketApiService.
            Provider ticketApiServiceProvider = provideTicketApiServiceProvider = DoubleCheck.provider(com.cyrotec.ftthemepark.ticket.di.TicketPresenterModule_ProvideTicketApiServiceFactory.create(ticketPresenterModule,
                    DaggerApiServiceComponent.this.providesRetrofitProvider));
            // The presenter factory is not wrapped in DoubleCheck, so each activity injection
            // receives a new TicketPresenter. Only the view and the service it holds are shared.
            ticketActivityMembersInjector = com.cyrotec.ftthemepark.ticket.TicketActivity_MembersInjector.create(ticketPresenterProvider = com.cyrotec.ftthemepark.ticket.mvp.TicketPresenter_Factory.create(ticketPresenterMembersInjector,
                    provideTicketContractIViewProvider, ticketApiServiceProvider));
            submitTicketPresenterMembersInjector = com.cyrotec.ftthemepark.ticket.submit.mvp.SubmitTicketPresenter_MembersInjector.create();
            Provider submitTicketViewProvider = provideSubmitTicketContractIViewProvider = DoubleCheck.provider(com.cyrotec.ftthemepark.ticket.di.TicketPresenterModule_ProvideSubmitTicketContractIViewFactory.create(ticketPresenterModule));
            // Same shape as the TicketActivity block: a cached view, the shared ticket service,
            // and an uncached presenter factory wrapped by the activity's injector.
            submitOrderActivityMembersInjector = com.cyrotec.ftthemepark.ticket.submit.SubmitOrderActivity_MembersInjector.create(submitTicketPresenterProvider = com.cyrotec.ftthemepark.ticket.submit.mvp.SubmitTicketPresenter_Factory.create(submitTicketPresenterMembersInjector,
                    submitTicketViewProvider, provideTicketApiServiceProvider));
            myTicketListPresenterMembersInjector = com.cyrotec.ftthemepark.ticket.myticketlist.mvp.MyTicketListPresenter_MembersInjector.create();
            Provider myTicketListViewProvider = provideMyTicketListContractIViewProvider = DoubleCheck.provider(com.cyrotec.ftthemepark.ticket.di.TicketPresenterModule_ProvideMyTicketListContractIViewFactory.create(ticketPresenterModule));
            myTicketListActivityMembersInjector = com.cyrotec.ftthemepark.ticket.myticketlist.MyTicketListActivity_MembersInjector.create(myTicketListPresenterProvider = com.cyrotec.ftthemepark.ticket.myticketlist.mvp.MyTicketListPresenter_Factory.create(myTicketListPresenterMembersInjector,
                    myTicketListViewProvider, provideTicketApiServiceProvider));
            myTicketDetailPresenterMembersInjector = com.cyrotec.ftthemepark.ticket.myticketlist.detail.mvp.MyTicketDetailPresenter_MembersInjector.create();
            Provider myTicketDetailViewProvider = provideMyTicketDetailContractIViewProvider = DoubleCheck.provider(com.cyrotec.ftthemepark.ticket.di.TicketPresenterModule_ProvideMyTicketDetailContractIViewFactory.create(ticketPresenterModule));
            myTicketDetailActivityMembersInjector = com.cyrotec.ftthemepark.ticket.myticketlist.detail.MyTicketDetailActivity_MembersInjector.create(myTicketDetailPresenterProvider = com.cyrotec.ftthemepark.ticket.myticketlist.detail.mvp.MyTicketDetailPresenter_Factory.create(myTicketDetailPresenterMembersInjector,
                    myTicketDetailViewProvider, provideTicketApiServiceProvider));
            associatedTicketPresenterMembersInjector = com.cyrotec.ftthemepark.ticket.myticketlist.associated.mvp.AssociatedTicketPresenter_MembersInjector.create();
            Provider associatedTicketViewProvider = provideAssociatedTicketContractIViewProvider = DoubleCheck.provider(com.cyrotec.ftthemepark.ticket.di.TicketPresenterModule_ProvideAssociatedTicketContractIViewFactory.create(ticketPresenterModule));
            associatedTicketActivityMembersInjector = com.cyrotec.ftthemepark.ticket.myticketlist.associated.AssociatedTicketActivity_MembersInjector.create(associatedTicketPresenterProvider = com.cyrotec.ftthemepark.ticket.myticketlist.associated.mvp.AssociatedTicketPresenter_Factory.create(associatedTicketPresenterMembersInjector,
                    associatedTicketViewProvider, provideTicketApiServiceProvider));
            myTicketScanResultPresenterMembersInjector = com.cyrotec.ftthemepark.ticket.myticketlist.scanresult.mvp.MyTicketScanResultPresenter_MembersInjector.create();
            Provider myTicketScanResultViewProvider = provideMyTicketScanResultContractIViewProvider = DoubleCheck.provider(com.cyrotec.ftthemepark.ticket.di.TicketPresenterModule_ProvideMyTicketScanResultContractIViewFactory.create(ticketPresenterModule));
            myTicketScanResultActivityMembersInjector = com.cyrotec.ftthemepark.ticket.myticketlist.scanresult.MyTicketScanResultActivity_MembersInjector.create(myTicketScanResultPresenterProvider = com.cyrotec.ftthemepark.ticket.myticketlist.scanresult.mvp.MyTicketScanResultPresenter_Factory.create(myTicketScanResultPresenterMembersInjector,
                    myTicketScanResultViewProvider, provideTicketApiServiceProvider));
            supplementCustomerPresenterMembersInjector = com.cyrotec.ftthemepark.ticket.myticketlist.detail.supplement.mvp.SupplementCustomerPresenter_MembersInjector.create();
            // Unlike the other six, this view provider's field and module method have no provide
            // prefix. Any code that looks these up must use the names exactly as written here.
            Provider supplementCustomerViewProvider = supplementCustomerContractIViewProvider = DoubleCheck.provider(com.cyrotec.ftthemepark.ticket.di.TicketPresenterModule_SupplementCustomerContractIViewFactory.create(ticketPresenterModule));
            supplementCustomerActivityMembersInjector = com.cyrotec.ftthemepark.ticket.myticketlist.detail.supplement.SupplementCustomerActivity_MembersInjector.create(supplementCustomerPresenterProvider = com.cyrotec.ftthemepark.ticket.myticketlist.detail.supplement.mvp.SupplementCustomerPresenter_Factory.create(supplementCustomerPresenterMembersInjector,
                    supplementCustomerViewProvider, provideTicketApiServiceProvider));
        }

        /**
         * Fills the activity's injected fields. Calling it before the constructor has finished
         * would hit a null injector, but the constructor always runs initialize first.
         */
        @Override
        public void inject(TicketActivity activity) {
            ticketActivityMembersInjector.injectMembers(activity);
        }

        /**
         * Private, so only the enclosing component can create it. Each new instance gets its own
         * DoubleCheck caches and therefore its own views and service.
         */
        private TicketComponentImpl(com.cyrotec.ftthemepark.ticket.di.TicketPresenterModule module) {
            // Throws NullPointerException on a null module before any provider is built, so
            // initialize never captures a null module.
            ticketPresenterModule = Preconditions.checkNotNull(module);
            initialize();
        }

        @Override
        public void inject(SubmitOrderActivity activity) {
            submitOrderActivityMembersInjector.injectMembers(activity);
        }

        @Override
        public void inject(MyTicketListActivity activity) {
            myTicketListActivityMembersInjector.injectMembers(activity);
        }

        @Override
        public void inject(MyTicketDetailActivity activity) {
            myTicketDetailActivityMembersInjector.injectMembers(activity);
        }

        @Override
        public void inject(AssociatedTicketActivity activity) {
            associatedTicketActivityMembersInjector.injectMembers(activity);
        }

        @Override
        public void inject(MyTicketScanResultActivity activity) {
            myTicketScanResultActivityMembersInjector.injectMembers(activity);
        }

        @Override
        public void inject(SupplementCustomerActivity activity) {
            supplementCustomerActivityMembersInjector.injectMembers(activity);
        }
    }

    /**
     * Object graph for face activation. It builds one cached view and one cached service from the
     * module and main Retrofit, then passes both to the presenter factory used by the activity
     * injector.
     */
    private final class FaceActivateComponentImpl implements com.cyrotec.ftthemepark.facerecognition.di.FaceActivateComponent {
        private MembersInjector<FaceActivateActivity> faceActivateActivityMembersInjector;
        private MembersInjector<com.cyrotec.ftthemepark.facerecognition.mvp.FaceActivatePresenter> faceActivatePresenterMembersInjector;
        private Provider<com.cyrotec.ftthemepark.facerecognition.mvp.FaceActivatePresenter> faceActivatePresenterProvider;
        private Provider<com.cyrotec.ftthemepark.facerecognition.mvp.FaceActivateContract.IView> providesFaceActivateContractIViewProvider;
        private Provider<com.cyrotec.ftthemepark.facerecognition.api.FaceActivateService> providesFaceActivateServiceProvider;
        private final com.cyrotec.ftthemepark.facerecognition.di.FaceActivateModule faceActivateModule;

        /**
         * The service provider is created before the presenter factory because the factory takes
         * it as its third argument.
         */
        private void initialize() {
            faceActivatePresenterMembersInjector = com.cyrotec.ftthemepark.facerecognition.mvp.FaceActivatePresenter_MembersInjector.create();
            providesFaceActivateContractIViewProvider = DoubleCheck.provider(com.cyrotec.ftthemepark.facerecognition.di.FaceActivateModule_ProvidesFaceActivateContractIViewFactory.create(faceActivateModule));
            // The factory receives the outer Retrofit provider as it stands at this moment.
            Provider faceActivateServiceProvider = providesFaceActivateServiceProvider = DoubleCheck.provider(com.cyrotec.ftthemepark.facerecognition.di.FaceActivateModule_ProvidesFaceActivateServiceFactory.create(faceActivateModule,
                    DaggerApiServiceComponent.this.providesRetrofitProvider));
            // The presenter factory takes the view before the service, matching the order of the
            // provider arguments.
            faceActivateActivityMembersInjector = com.cyrotec.ftthemepark.facerecognition.FaceActivateActivity_MembersInjector.create(faceActivatePresenterProvider = com.cyrotec.ftthemepark.facerecognition.mvp.FaceActivatePresenter_Factory.create(faceActivatePresenterMembersInjector,
                    providesFaceActivateContractIViewProvider, faceActivateServiceProvider));
        }

        /**
         * The no-op injector leaves the fragment unchanged. The fragment gets no fields from this
         * component, even though the activity does.
         */
        @Override
        public void inject(FaceActivateFragment fragment) {
            MembersInjectors.noOp().injectMembers(fragment);
        }

        /**
         * The module is checked and stored before initialize so the factories receive a non-null
         * module.
         */
        private FaceActivateComponentImpl(com.cyrotec.ftthemepark.facerecognition.di.FaceActivateModule module) {
            faceActivateModule = Preconditions.checkNotNull(module);
            initialize();
        }

        @Override
        public void inject(FaceActivateActivity activity) {
            faceActivateActivityMembersInjector.injectMembers(activity);
        }
    }

    /**
     * Object graph for year-card activation, with two screens and two presenter types that share
     * one cached CardActivateInfoService per component instance.
     */
    private final class CardActivateInfoComponentImpl implements com.cyrotec.ftthemepark.yearcard.completecardinfo.di.CardActivateInfoComponent {
        private Provider<com.cyrotec.ftthemepark.yearcard.completecardinfo.api.CardActivateInfoService> providesCardActivateInfoServiceProvider;
        private Provider<com.cyrotec.ftthemepark.yearcard.completecardinfo.mvp.YearCardActivateContract.IView> providesYearCardActivateContractIViewProvider;
        private Provider<com.cyrotec.ftthemepark.yearcard.completecardinfo.mvp.YearCardActivateInfoContract.IView> providesYearCardActivateInfoContractIViewProvider;
        private MembersInjector<YearCardActivateActivity> yearCardActivateActivityMembersInjector;
        private MembersInjector<YearCardActivateInfoFragment> yearCardActivateInfoFragmentMembersInjector;
        private Provider<com.cyrotec.ftthemepark.yearcard.completecardinfo.mvp.YearCardActivatePresenter> yearCardActivatePresenterProvider;
        private Provider<com.cyrotec.ftthemepark.yearcard.completecardinfo.mvp.YearCardCheckInfoPresenter> yearCardCheckInfoPresenterProvider;
        private final com.cyrotec.ftthemepark.yearcard.completecardinfo.di.CardActivateInfoModule cardActivateInfoModule;

        /**
         * The service provider is created once and used by both presenter factories. The
         * activation view is built first, and the info view only just before the fragment's
         * presenter needs it.
         */
        private void initialize() {
            providesYearCardActivateContractIViewProvider = DoubleCheck.provider(com.cyrotec.ftthemepark.yearcard.completecardinfo.di.CardActivateInfoModule_ProvidesYearCardActivateContractIViewFactory.create(cardActivateInfoModule));
            providesCardActivateInfoServiceProvider = DoubleCheck.provider(com.cyrotec.ftthemepark.yearcard.completecardinfo.di.CardActivateInfoModule_ProvidesCardActivateInfoServiceFactory.create(cardActivateInfoModule,
                    DaggerApiServiceComponent.this.providesRetrofitProvider));
            // The presenter factory gets a no-op members injector instead of one built for the
            // presenter, so no fields are injected into the presenter after construction. It
            // depends only on its view and the shared service.
            yearCardActivateActivityMembersInjector = com.cyrotec.ftthemepark.yearcard.completecardinfo.YearCardActivateActivity_MembersInjector.create(yearCardActivatePresenterProvider = com.cyrotec.ftthemepark.yearcard.completecardinfo.mvp.YearCardActivatePresenter_Factory.create(MembersInjectors.noOp(),
                    providesYearCardActivateContractIViewProvider, providesCardActivateInfoServiceProvider));
            // This provider is separate from the activation view provider. The activity and the
            // fragment each receive their own cached contract implementation, although they share
            // the service.
            providesYearCardActivateInfoContractIViewProvider = DoubleCheck.provider(com.cyrotec.ftthemepark.yearcard.completecardinfo.di.CardActivateInfoModule_ProvidesYearCardActivateInfoContractIViewFactory.create(cardActivateInfoModule));
            // The fragment's presenter is YearCardCheckInfoPresenter, not
            // YearCardActivatePresenter, and it is built from the info view plus the same service
            // instance the activity presenter uses.
            yearCardActivateInfoFragmentMembersInjector = com.cyrotec.ftthemepark.yearcard.completecardinfo.YearCardActivateInfoFragment_MembersInjector.create(yearCardCheckInfoPresenterProvider = com.cyrotec.ftthemepark.yearcard.completecardinfo.mvp.YearCardCheckInfoPresenter_Factory.create(MembersInjectors.noOp(),
                    providesYearCardActivateInfoContractIViewProvider, providesCardActivateInfoServiceProvider));
        }

        @Override
        public void inject(YearCardActivateActivity activity) {
            yearCardActivateActivityMembersInjector.injectMembers(activity);
        }

        private CardActivateInfoComponentImpl(com.cyrotec.ftthemepark.yearcard.completecardinfo.di.CardActivateInfoModule module) {
            cardActivateInfoModule = Preconditions.checkNotNull(module);
            initialize();
        }

        /**
         * Fills the fragment's presenter field from the YearCardCheckInfoPresenter factory.
         */
        @Override
        public void inject(YearCardActivateInfoFragment fragment) {
            yearCardActivateInfoFragmentMembersInjector.injectMembers(fragment);
        }
    }

    /**
     * Object graph for the invite screen, with one cached API service, one cached view, and a
     * presenter factory used by the activity injector.
     */
    private final class InviteComponentImpl implements com.cyrotec.ftthemepark.invite.di.InviteComponent {
        private MembersInjector<InviteFriendsActivity> inviteFriendsActivityMembersInjector;
        private MembersInjector<com.cyrotec.ftthemepark.invite.mvp.InvitePresenter> invitePresenterMembersInjector;
        private Provider<com.cyrotec.ftthemepark.invite.mvp.InvitePresenter> invitePresenterProvider;
        private Provider<com.cyrotec.ftthemepark.invite.api.InviteApiService> providesInviteApiServiceProvider;
        private Provider<com.cyrotec.ftthemepark.invite.mvp.InviteContract.IView> providesInviteContractContractIViewProvider;
        private final com.cyrotec.ftthemepark.invite.di.InvitePresenterModule invitePresenterModule;

        /**
         * The service is built before the view here, but only completion order matters, because
         * both must exist before the presenter factory on the last line.
         */
        private void initialize() {
            invitePresenterMembersInjector = com.cyrotec.ftthemepark.invite.mvp.InvitePresenter_MembersInjector.create();
            // The invite API service is built on the main Retrofit provider read at construction
            // time.
            providesInviteApiServiceProvider = DoubleCheck.provider(com.cyrotec.ftthemepark.invite.di.InvitePresenterModule_ProvidesInviteApiServiceFactory.create(invitePresenterModule,
                    DaggerApiServiceComponent.this.providesRetrofitProvider));
            Provider inviteViewProvider = providesInviteContractContractIViewProvider = DoubleCheck.provider(com.cyrotec.ftthemepark.invite.di.InvitePresenterModule_ProvidesInviteContractContractIViewFactory.create(invitePresenterModule));
            // Unlike the other presenters, this factory takes the service before the view.
            // Swapping these arguments would not match InvitePresenter_Factory.create's parameter
            // order.
            inviteFriendsActivityMembersInjector = com.cyrotec.ftthemepark.invite.InviteFriendsActivity_MembersInjector.create(invitePresenterProvider = com.cyrotec.ftthemepark.invite.mvp.InvitePresenter_Factory.create(invitePresenterMembersInjector,
                    providesInviteApiServiceProvider, inviteViewProvider));
        }

        /**
         * Each call creates a new InvitePresenter through the uncached factory, while the service
         * and view stay cached for this component.
         */
        @Override
        public void inject(InviteFriendsActivity activity) {
            inviteFriendsActivityMembersInjector.injectMembers(activity);
        }

        private InviteComponentImpl(com.cyrotec.ftthemepark.invite.di.InvitePresenterModule module) {
            invitePresenterModule = Preconditions.checkNotNull(module);
            initialize();
        }
    }

    /**
     * Object graph for the personal-info fragment, whose presenter needs two PersonalApiService
     * instances built on different Retrofit providers.
     */
    private final class PersonalComponentImpl implements com.cyrotec.ftthemepark.person.personinfo.di.PersonalComponent {
        private MembersInjector<NPersonalFragment> nPersonalFragmentMembersInjector;
        private MembersInjector<com.cyrotec.ftthemepark.person.personinfo.mvp.PersonalPresenter> personalPresenterMembersInjector;
        private Provider<com.cyrotec.ftthemepark.person.personinfo.mvp.PersonalPresenter> personalPresenterProvider;
        private Provider<com.cyrotec.ftthemepark.person.personinfo.api.PersonalApiService> providesPersonalApiServiceProvider;
        private Provider<com.cyrotec.ftthemepark.person.personinfo.mvp.PersonalContract.IView> providesPersonalContractIViewProvider;
        /**
         * Has the same type as providesPersonalApiServiceProvider, so only the field name and the
         * Retrofit source set the two apart.
         */
        private Provider<com.cyrotec.ftthemepark.person.personinfo.api.PersonalApiService> providesWalletPersonalApiServiceProvider;
        private final com.cyrotec.ftthemepark.person.personinfo.di.PersonalPresenterModule personalPresenterModule;

        /**
         * Both services are cached separately, so each Retrofit backing gets its own single
         * PersonalApiService per component instance.
         */
        private void initialize() {
            personalPresenterMembersInjector = com.cyrotec.ftthemepark.person.personinfo.mvp.PersonalPresenter_MembersInjector.create();
            providesPersonalContractIViewProvider = DoubleCheck.provider(com.cyrotec.ftthemepark.person.personinfo.di.PersonalPresenterModule_ProvidesPersonalContractIViewFactory.create(personalPresenterModule));
            providesPersonalApiServiceProvider = DoubleCheck.provider(com.cyrotec.ftthemepark.person.personinfo.di.PersonalPresenterModule_ProvidesPersonalApiServiceFactory.create(personalPresenterModule,
                    DaggerApiServiceComponent.this.providesRetrofitProvider));
            // Built on the wallet Retrofit provider rather than the main one.
            Provider walletApiServiceProvider = providesWalletPersonalApiServiceProvider = DoubleCheck.provider(com.cyrotec.ftthemepark.person.personinfo.di.PersonalPresenterModule_ProvidesWalletPersonalApiServiceFactory.create(personalPresenterModule,
                    DaggerApiServiceComponent.this.providesFTWalletRetrofitProvider));
            // The two services have the same type, so argument position alone decides which one
            // the presenter treats as main and which as wallet. The main-Retrofit service comes
            // third and the wallet one fourth, so swapping them would still compile but would
            // reverse the endpoints.
            nPersonalFragmentMembersInjector = com.cyrotec.ftthemepark.person.personinfo.NPersonalFragment_MembersInjector.create(personalPresenterProvider = com.cyrotec.ftthemepark.person.personinfo.mvp.PersonalPresenter_Factory.create(personalPresenterMembersInjector,
                    providesPersonalContractIViewProvider, providesPersonalApiServiceProvider, walletApiServiceProvider));
        }

        @Override
        public void inject(NPersonalFragment fragment) {
            nPersonalFragmentMembersInjector.injectMembers(fragment);
        }

        /**
         * Rejects a null module and stores it before initialize, which both service factories and
         * the view factory depend on.
         */
        private PersonalComponentImpl(com.cyrotec.ftthemepark.person.personinfo.di.PersonalPresenterModule module) {
            personalPresenterModule = Preconditions.checkNotNull(module);
            initialize();
        }
    }
}
