/*
 * Wires presenters, view contracts and network API services into several activities and one
 * fragment through inner subcomponents, one per screen group, each built from its own feature
 * module. The outer component owns two providers, Retrofit and SharedPreferencesUtils, and every
 * subcomponent reads them in its constructor, so both must be set before any subcomponent is
 * created. Each constructor null-checks its module and runs initialize, which builds providers in
 * dependency order: the view and API providers first, cached per subcomponent, then an uncached
 * presenter provider, then the screen's members injector. Calling inject hands the screen to that
 * injector.
 */
package com.cyrotec.ftthemepark.base.api;

import com.cyrotec.ftthemepark.cardservice.api.CardActivateListApi;
import com.cyrotec.ftthemepark.collection.CollectionActivity;
import com.cyrotec.ftthemepark.collection.CollectionActivityMembersInjector;
import com.cyrotec.ftthemepark.collection.k.CollectionApi;
import com.cyrotec.ftthemepark.collection.l.CollectionComponent;
import com.cyrotec.ftthemepark.collection.l.CollectionModule;
import com.cyrotec.ftthemepark.collection.l.ProvideCallbackFactory;
import com.cyrotec.ftthemepark.collection.l.ProvideCollectionApiFactory;
import com.cyrotec.ftthemepark.collection.l.ProvideViewFactory;
import com.cyrotec.ftthemepark.collection.mvp.CollectionContract;
import com.cyrotec.ftthemepark.collection.mvp.CollectionPresenter;
import com.cyrotec.ftthemepark.collection.mvp.CollectionPresenter2;
import com.cyrotec.ftthemepark.collection.mvp.CollectionPresenterFactory;
import com.cyrotec.ftthemepark.collection.mvp.CollectionPresenterMembersInjector;
import com.cyrotec.ftthemepark.collection.mvp.CollectionPresenter_Factory;
import com.cyrotec.ftthemepark.collection.mvp.CollectionPresenter_MembersInjector;
import com.cyrotec.ftthemepark.collection.mvp.PromptContract;
import com.cyrotec.ftthemepark.delifoodorderinfo.DeliFoodOrderActivity;
import com.cyrotec.ftthemepark.delifoodorderinfo.DeliFoodOrderActivityMembersInjector;
import com.cyrotec.ftthemepark.delifoodorderinfo.api.DeliFoodOrderApi;
import com.cyrotec.ftthemepark.delifoodorderinfo.di.DeliFoodOrderApiFactory;
import com.cyrotec.ftthemepark.delifoodorderinfo.di.DeliFoodOrderBuilderFactory;
import com.cyrotec.ftthemepark.delifoodorderinfo.di.DeliFoodOrderModule;
import com.cyrotec.ftthemepark.delifoodorderinfo.di.DeliFoodOrderSubcomponent;
import com.cyrotec.ftthemepark.delifoodorderinfo.mvp.DeliFoodOrderContract;
import com.cyrotec.ftthemepark.delifoodorderinfo.mvp.DeliFoodOrderPresenterImpl;
import com.cyrotec.ftthemepark.delifoodorderinfo.mvp.DeliFoodOrderPresenterImpl_Factory;
import com.cyrotec.ftthemepark.delifoodorderinfo.mvp.DeliFoodOrderPresenterImpl_MembersInjector;
import com.cyrotec.ftthemepark.idcheck.ChangeMessageActivity;
import com.cyrotec.ftthemepark.idcheck.ChangeMessageActivity_MembersInjector;
import com.cyrotec.ftthemepark.idcheck.IdCheckActivity;
import com.cyrotec.ftthemepark.idcheck.IdCheckActivityMembersInjector;
import com.cyrotec.ftthemepark.idcheck.api.CheckIdApi;
import com.cyrotec.ftthemepark.idcheck.di.ChangeMessageViewFactory;
import com.cyrotec.ftthemepark.idcheck.di.CheckIdApiFactory;
import com.cyrotec.ftthemepark.idcheck.di.IdCheckComponent;
import com.cyrotec.ftthemepark.idcheck.di.IdCheckModule;
import com.cyrotec.ftthemepark.idcheck.di.IdCheckViewFactory;
import com.cyrotec.ftthemepark.idcheck.mvp.ChangeMessageContract;
import com.cyrotec.ftthemepark.idcheck.mvp.ChangeMessagePresenter;
import com.cyrotec.ftthemepark.idcheck.mvp.ChangeMessagePresenterFactory;
import com.cyrotec.ftthemepark.idcheck.mvp.ChangeMessagePresenterMembersInjector;
import com.cyrotec.ftthemepark.idcheck.mvp.IdCheckContract;
import com.cyrotec.ftthemepark.idcheck.mvp.IdCheckPresenter;
import com.cyrotec.ftthemepark.idcheck.mvp.IdCheckPresenterFactory;
import com.cyrotec.ftthemepark.idcheck.mvp.IdCheckPresenterMembersInjector;
import com.cyrotec.ftthemepark.person.verification.VerifyActivity;
import com.cyrotec.ftthemepark.person.verification.VerifyActivity_MembersInjector;
import com.cyrotec.ftthemepark.person.verification.api.VerificationApi;
import com.cyrotec.ftthemepark.person.verification.di.VerificationApiFactory;
import com.cyrotec.ftthemepark.person.verification.di.VerificationModule;
import com.cyrotec.ftthemepark.person.verification.di.VerificationSubcomponent;
import com.cyrotec.ftthemepark.person.verification.di.VerificationViewFactory;
import com.cyrotec.ftthemepark.person.verification.mvp.VerificationContract;
import com.cyrotec.ftthemepark.person.verification.mvp.VerificationPresenterFactory;
import com.cyrotec.ftthemepark.person.verification.mvp.VerificationPresenterMembersInjector;
import com.cyrotec.ftthemepark.utils.SharedPreferencesUtils;
import com.cyrotec.ftthemepark.wallet.pay.ScanPayActivity;
import com.cyrotec.ftthemepark.wallet.pay.ScanPayActivity_MembersInjector;
import com.cyrotec.ftthemepark.wallet.pay.api.PayApi;
import com.cyrotec.ftthemepark.wallet.pay.inject.PayApiFactory;
import com.cyrotec.ftthemepark.wallet.pay.inject.PayComponent;
import com.cyrotec.ftthemepark.wallet.pay.inject.PayModule;
import com.cyrotec.ftthemepark.wallet.pay.inject.PayViewFactory;
import com.cyrotec.ftthemepark.wallet.pay.mvp.PayContract;
import com.cyrotec.ftthemepark.wallet.pay.mvp.PayPresenter;
import com.cyrotec.ftthemepark.wallet.pay.mvp.PayPresenterFactory;
import com.cyrotec.ftthemepark.wallet.pay.mvp.PayPresenterMembersInjector;
import com.cyrotec.ftthemepark.yearcard.cardactivitelist.CardActivateListActivity;
import com.cyrotec.ftthemepark.yearcard.cardactivitelist.CardActivateListActivity_MembersInjector;
import com.cyrotec.ftthemepark.yearcard.cardactivitelist.CardHomeFragment;
import com.cyrotec.ftthemepark.yearcard.cardactivitelist.CardHomeFragment_MembersInjector;
import com.cyrotec.ftthemepark.yearcard.cardactivitelist.di.CardActivateListComponent;
import com.cyrotec.ftthemepark.yearcard.cardactivitelist.di.CardActivateListModule;
import com.cyrotec.ftthemepark.yearcard.cardactivitelist.di.CardActivateListModule_ProvideApiServiceFactory;
import com.cyrotec.ftthemepark.yearcard.cardactivitelist.di.CardActivateListModule_ProvideViewFactory;
import com.cyrotec.ftthemepark.yearcard.cardactivitelist.mvp.CardActivateListContract;
import com.cyrotec.ftthemepark.yearcard.cardactivitelist.mvp.CardActivateListPresenter;
import com.cyrotec.ftthemepark.yearcard.cardactivitelist.mvp.CardActivateListPresenter_Factory;
import com.cyrotec.ftthemepark.yearcard.cardactivitelist.mvp.CardActivityListMembersInjector;
import com.cyrotec.ftthemepark.yearcard.carddetail.CardDetailTwoActivity;
import com.cyrotec.ftthemepark.yearcard.carddetail.CardDetailTwoActivity_MembersInjector;
import com.cyrotec.ftthemepark.yearcard.carddetail.api.CardDetailApi;
import com.cyrotec.ftthemepark.yearcard.carddetail.di.CardDetailApiFactory;
import com.cyrotec.ftthemepark.yearcard.carddetail.di.CardDetailComponent;
import com.cyrotec.ftthemepark.yearcard.carddetail.di.CardDetailModule;
import com.cyrotec.ftthemepark.yearcard.carddetail.di.CardDetailViewFactory;
import com.cyrotec.ftthemepark.yearcard.carddetail.mvp.CardDetailContract;
import com.cyrotec.ftthemepark.yearcard.carddetail.mvp.CardDetailPresenter;
import com.cyrotec.ftthemepark.yearcard.carddetail.mvp.CardDetailPresenter_Factory;
import com.cyrotec.ftthemepark.yearcard.carddetail.mvp.CardDetailPresenter_MembersInjector;
import com.cyrotec.ftthemepark.yearcard.deleteyearcarlist.DeleteYearcardListActivity;
import com.cyrotec.ftthemepark.yearcard.deleteyearcarlist.DeleteYearcardListActivity_MembersInjector;
import com.cyrotec.ftthemepark.yearcard.deleteyearcarlist.di.DeleteYearCardListComponent;
import com.cyrotec.ftthemepark.yearcard.deleteyearcarlist.di.DeleteYearCardListModule;
import com.cyrotec.ftthemepark.yearcard.deleteyearcarlist.di.DeleteYearcardListModule_ProvideApiServiceFactory;
import com.cyrotec.ftthemepark.yearcard.deleteyearcarlist.di.DeleteYearcardListModule_ProvideViewFactory;
import com.cyrotec.ftthemepark.yearcard.deleteyearcarlist.mvp.DeleteYearCardContract;
import com.cyrotec.ftthemepark.yearcard.deleteyearcarlist.mvp.DeleteYearCardPresenter;
import com.cyrotec.ftthemepark.yearcard.deleteyearcarlist.mvp.DeleteYearCardPresenter_Factory;
import com.cyrotec.ftthemepark.yearcard.deleteyearcarlist.mvp.DeleteYearCardPresenter_MembersInjector;
import com.cyrotec.ftthemepark.yearcard.renewalcard.RenewalCardActivity;
import com.cyrotec.ftthemepark.yearcard.renewalcard.di.RenewalCardModule;
import com.cyrotec.ftthemepark.yearcard.renewalcard.di.RenewalCardSubcomponent;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

/**
 * Root component whose two provider fields are reached by every subcomponent below, because those
 * inner classes are non-static and read the enclosing instance's fields directly.
 */
public final class DaggerApiServiceComponent implements ApiServiceComponent {
  /**
   * Handed to every API factory in this class; each initialize copies the reference held here at
   * that moment, so changing the field afterwards does not reach subcomponents already built.
   */
  private Provider<Retrofit> providesRetrofitProvider;
  /**
   * Read only by the card detail subcomponent, where it feeds the presenter members injector; no
   * other subcomponent touches it.
   */
  private Provider<SharedPreferencesUtils> providesSharedPreferencesUtilsProvider;

  /**
   * Serves CollectionActivity, which receives two presenters: both draw on one cached
   * CollectionApi, but each has its own view contract from the module.
   */
  private final class CollectionComponentImpl implements CollectionComponent {
    /**
     * Kept for the life of this subcomponent so the view, callback and API factories can call its
     * provider methods when their providers are first asked.
     */
    private final CollectionModule collectionPresenterModule;

    /**
     * Wrapped in DoubleCheck, so every presenter built by this subcomponent instance gets the same
     * view object; a second subcomponent instance would hold a separate one.
     */
    private Provider<CollectionContract.CollectionViewContract>
        provideCollectionContractIViewProvider;

    /**
     * Cached like the view provider and passed to both presenter factories, so the two presenters
     * work through a single CollectionApi instance.
     */
    private Provider<CollectionApi> provideCardListApiServiceProvider;

    /**
     * Not cached: each get builds a new CollectionPresenter, though it reuses the cached view and
     * API.
     */
    private Provider<CollectionPresenter> collectionPresenterProvider;

    private Provider<PromptContract.PromptViewContract> providePrompContractIViewProvider;

    private MembersInjector<CollectionPresenter> collectionPresenterMembersInjector;

    /**
     * Second presenter for the same activity, built from the prompt view contract and the shared
     * API provider.
     */
    private Provider<CollectionPresenter2> promptPresenterProvider;

    private MembersInjector<CollectionPresenter2> promptPresenterMembersInjector;

    private MembersInjector<CollectionActivity> collectionActivityMembersInjector;

    /**
     * A null module fails here with NullPointerException from Preconditions before any provider is
     * built, so initialize can rely on the module being present.
     */
    private CollectionComponentImpl(CollectionModule collectionModule) {
      this.collectionPresenterModule = Preconditions.checkNotNull(collectionModule);
      initialize();
    }

    /**
     * Order of assignment matters: each factory keeps the value a field holds when it is passed,
     * so a provider must be assigned before use; moving the presenter factory above the API
     * provider would hand it null.
     */
    @SuppressWarnings("unchecked")
    private void initialize() {
      // Passed into the presenter factory, which applies it to each CollectionPresenter it
      // constructs.
      this.collectionPresenterMembersInjector = CollectionPresenterMembersInjector.create();
      this.provideCollectionContractIViewProvider =
          DoubleCheck.provider(ProvideViewFactory.create(collectionPresenterModule));
      // The module factory receives the outer Retrofit provider, so the CollectionApi is made from
      // the shared Retrofit on the first get and then cached by DoubleCheck.
      this.provideCardListApiServiceProvider =
          DoubleCheck.provider(
              ProvideCollectionApiFactory.create(collectionPresenterModule, providesRetrofitProvider));
      this.collectionPresenterProvider =
          CollectionPresenterFactory.create(
              collectionPresenterMembersInjector,
              provideCollectionContractIViewProvider,
              provideCardListApiServiceProvider);
      this.promptPresenterMembersInjector = CollectionPresenter_MembersInjector.create();
      // Distinct from the view provider above: this one calls the module's callback method and
      // supplies the PromptViewContract used by the second presenter.
      this.providePrompContractIViewProvider =
          DoubleCheck.provider(ProvideCallbackFactory.create(collectionPresenterModule));
      // Reuses provideCardListApiServiceProvider instead of making a second API provider, which
      // keeps both presenters on the same API object.
      this.promptPresenterProvider =
          CollectionPresenter_Factory.create(
              promptPresenterMembersInjector,
              providePrompContractIViewProvider,
              provideCardListApiServiceProvider);
      // The activity injector takes both presenter providers; the second is passed through a raw
      // Factory cast, which the unchecked suppression on initialize covers.
      this.collectionActivityMembersInjector =
          CollectionActivityMembersInjector.create(
              collectionPresenterProvider, (Factory) promptPresenterProvider);
    }

    /**
     * Each call asks both presenter providers for new instances, so injecting a second activity
     * gives it new presenters that still share this instance's cached view and API.
     */
    @Override
    public void inject(CollectionActivity collectionActivity) {
      collectionActivityMembersInjector.injectMembers(collectionActivity);
    }
  }

  /**
   * Serves CardDetailTwoActivity and is the only subcomponent whose presenter also receives
   * SharedPreferencesUtils.
   */
  private final class CardDetailsComponentImpl implements CardDetailComponent {
    private final CardDetailModule cardDetailsPresentModule;

    private Provider<CardDetailContract.View2> providesCardDetailContractIViewProvider;

    private Provider<CardDetailApi> providesCardDetailApiServiceProvider;

    private MembersInjector<CardDetailPresenter> cardDetailPresenterMembersInjector;

    private Provider<CardDetailPresenter> cardDetailPresenterProvider;

    private MembersInjector<CardDetailTwoActivity> cardDetailTwoActivityMembersInjector;

    private CardDetailsComponentImpl(CardDetailModule cardDetailPresentModule) {
      // Same fail-fast null check as the other subcomponents, done before initialize reads the
      // module.
      this.cardDetailsPresentModule = Preconditions.checkNotNull(cardDetailPresentModule);
      initialize();
    }

    @SuppressWarnings("unchecked")
    private void initialize() {
      // Built on the outer SharedPreferencesUtils provider, so the presenter factory injects that
      // value into each CardDetailPresenter right after constructing it.
      this.cardDetailPresenterMembersInjector =
          CardDetailPresenter_MembersInjector.create(providesSharedPreferencesUtilsProvider);
      this.providesCardDetailContractIViewProvider =
          DoubleCheck.provider(CardDetailViewFactory.create(cardDetailsPresentModule));
      // Cached per subcomponent instance; the CardDetailApi is created once from the shared
      // Retrofit and reused by every presenter this instance builds.
      this.providesCardDetailApiServiceProvider =
          DoubleCheck.provider(
              CardDetailApiFactory.create(cardDetailsPresentModule, providesRetrofitProvider));
      // Needs the members injector, view and API providers, so all three are assigned above before
      // this line reads them.
      this.cardDetailPresenterProvider =
          CardDetailPresenter_Factory.create(
              cardDetailPresenterMembersInjector,
              providesCardDetailContractIViewProvider,
              providesCardDetailApiServiceProvider);
      this.cardDetailTwoActivityMembersInjector =
          CardDetailTwoActivity_MembersInjector.create(cardDetailPresenterProvider);
    }

    /**
     * Supplies a new presenter from cardDetailPresenterProvider on each call; the view and API
     * come from this instance's cached providers.
     */
    @Override
    public void inject(CardDetailTwoActivity cardDetailTwoActivity) {
      cardDetailTwoActivityMembersInjector.injectMembers(cardDetailTwoActivity);
    }
  }

  /**
   * Holds only its module and builds no providers, so construction does nothing beyond the null
   * check.
   */
  private final class RenewalCardComponentImpl implements RenewalCardSubcomponent {
    private final RenewalCardModule renewalCardPresentModule;

    private RenewalCardComponentImpl(RenewalCardModule renewalCardPresentModule) {
      this.renewalCardPresentModule = Preconditions.checkNotNull(renewalCardPresentModule);
    }

    @Override
    public void inject(RenewalCardActivity renewalCardActivity) {
      // Uses Dagger's no-op injector, so the activity passed in comes back with no field changed.
      MembersInjectors.<RenewalCardActivity>noOp().injectMembers(renewalCardActivity);
    }
  }

  /**
   * Covers IdCheckActivity and ChangeMessageActivity, which share one module and one cached
   * CheckIdApi.
   */
  private final class IdCheckComponentImpl implements IdCheckComponent {
    private final IdCheckModule idCheckPresentModule;

    private Provider<IdCheckContract.View2> providesIdCheckContractIViewProvider;

    private Provider<CheckIdApi> providesIdCheckApiServiceProvider;

    private MembersInjector<IdCheckPresenter> idCheckPresenterMembersInjector;

    private Provider<IdCheckPresenter> idCheckPresenterProvider;

    private MembersInjector<IdCheckActivity> idCheckActivityMembersInjector;

    /**
     * Separate view contract for the change-message screen, also supplied by IdCheckModule and
     * cached for this instance.
     */
    private Provider<ChangeMessageContract.View2> providesChangeMessageContractIViewProvider;

    private MembersInjector<ChangeMessagePresenter> changeMessagePresenterMembersInjector;

    private Provider<ChangeMessagePresenter> changeMessagePresenterProvider;

    private MembersInjector<ChangeMessageActivity> changeMessageActivityMembersInjector;

    private IdCheckComponentImpl(IdCheckModule idCheckPresentModule) {
      this.idCheckPresentModule = Preconditions.checkNotNull(idCheckPresentModule);
      initialize();
    }

    @SuppressWarnings("unchecked")
    private void initialize() {
      this.idCheckPresenterMembersInjector = IdCheckPresenterMembersInjector.create();
      this.providesIdCheckContractIViewProvider =
          DoubleCheck.provider(IdCheckViewFactory.create(idCheckPresentModule));
      // One API provider serves both presenters below, so within a single subcomponent instance
      // both screens use the same CheckIdApi object.
      this.providesIdCheckApiServiceProvider =
          DoubleCheck.provider(
              CheckIdApiFactory.create(idCheckPresentModule, providesRetrofitProvider));
      this.idCheckPresenterProvider =
          IdCheckPresenterFactory.create(
              idCheckPresenterMembersInjector,
              providesIdCheckContractIViewProvider,
              providesIdCheckApiServiceProvider);
      // Built before the change-message chain starts; the two chains share only the module and the
      // API provider.
      this.idCheckActivityMembersInjector =
          IdCheckActivityMembersInjector.create(idCheckPresenterProvider);
      this.changeMessagePresenterMembersInjector = ChangeMessagePresenterMembersInjector.create();
      this.providesChangeMessageContractIViewProvider =
          DoubleCheck.provider(ChangeMessageViewFactory.create(idCheckPresentModule));
      // Reads providesIdCheckApiServiceProvider, assigned earlier in this method, instead of
      // making a second API provider.
      this.changeMessagePresenterProvider =
          ChangeMessagePresenterFactory.create(
              changeMessagePresenterMembersInjector,
              providesChangeMessageContractIViewProvider,
              providesIdCheckApiServiceProvider);
      this.changeMessageActivityMembersInjector =
          ChangeMessageActivity_MembersInjector.create(changeMessagePresenterProvider);
    }

    /**
     * Draws only on the id check chain; the change-message view provider, being cached and lazy,
     * creates nothing until the other overload runs.
     */
    @Override
    public void inject(IdCheckActivity idCheckActivity) {
      idCheckActivityMembersInjector.injectMembers(idCheckActivity);
    }

    @Override
    public void inject(ChangeMessageActivity changeMessageActivity) {
      // Each call builds a new ChangeMessagePresenter that shares the CheckIdApi already used by
      // any IdCheckActivity injected through this instance.
      changeMessageActivityMembersInjector.injectMembers(changeMessageActivity);
    }
  }

  /**
   * Serves ScanPayActivity with a presenter built from PayModule's view contract and PayApi.
   */
  private final class ScanPayComponentImpl implements PayComponent {
    private final PayModule scanPayPresenterModule;

    private Provider<PayContract.View2> providesPayCodeContractIViewProvider;

    private Provider<PayApi> providesPayCodeApiServiceProvider;

    private MembersInjector<PayPresenter> scanPayPresenterMembersInjector;

    private Provider<PayPresenter> scanPayPresenterProvider;

    private MembersInjector<ScanPayActivity> scanPayActivityMembersInjector;

    private ScanPayComponentImpl(PayModule scanPayPresenterModule) {
      // Rejects a null module before initialize, which passes the module to both the view and API
      // factories.
      this.scanPayPresenterModule = Preconditions.checkNotNull(scanPayPresenterModule);
      initialize();
    }

    @SuppressWarnings("unchecked")
    private void initialize() {
      this.scanPayPresenterMembersInjector = PayPresenterMembersInjector.create();
      this.providesPayCodeContractIViewProvider =
          DoubleCheck.provider(PayViewFactory.create(scanPayPresenterModule));
      // Cached, so repeated presenter creations in this instance reuse one PayApi made from the
      // shared Retrofit.
      this.providesPayCodeApiServiceProvider =
          DoubleCheck.provider(PayApiFactory.create(scanPayPresenterModule, providesRetrofitProvider));
      // Uncached presenter provider: each get constructs a PayPresenter and then applies
      // scanPayPresenterMembersInjector to it.
      this.scanPayPresenterProvider =
          PayPresenterFactory.create(
              scanPayPresenterMembersInjector,
              providesPayCodeContractIViewProvider,
              providesPayCodeApiServiceProvider);
      this.scanPayActivityMembersInjector =
          ScanPayActivity_MembersInjector.create(scanPayPresenterProvider);
    }

    @Override
    public void inject(ScanPayActivity scanPayActivity) {
      // Each call pulls a new PayPresenter from the uncached provider.
      scanPayActivityMembersInjector.injectMembers(scanPayActivity);
    }
  }

  /**
   * Serves VerifyActivity with a presenter built from VerificationModule's view contract and
   * VerificationApi.
   */
  private final class VerifyComponentImpl implements VerificationSubcomponent {
    private final VerificationModule verifyPresenterModule;

    private Provider<VerificationContract.View2> providesVerifyContractIViewProvider;

    private Provider<VerificationApi> providesVerificationApiServiceProvider;

    private MembersInjector<com.cyrotec.ftthemepark.person.verification.mvp.VerificationPresenter>
        verifyPresenterMembersInjector;

    private Provider<com.cyrotec.ftthemepark.person.verification.mvp.VerificationPresenter>
        verifyPresenterProvider;

    private MembersInjector<VerifyActivity> verifyActivityMembersInjector;

    private VerifyComponentImpl(VerificationModule verifyPresenterModule) {
      // Null-checks the module first, as the other subcomponents do, so a missing module fails
      // here rather than on a later get.
      this.verifyPresenterModule = Preconditions.checkNotNull(verifyPresenterModule);
      initialize();
    }

    @SuppressWarnings("unchecked")
    private void initialize() {
      this.verifyPresenterMembersInjector = VerificationPresenterMembersInjector.create();
      this.providesVerifyContractIViewProvider =
          DoubleCheck.provider(VerificationViewFactory.create(verifyPresenterModule));
      // The API comes from the shared Retrofit and is cached once per subcomponent instance.
      this.providesVerificationApiServiceProvider =
          DoubleCheck.provider(
              VerificationApiFactory.create(verifyPresenterModule, providesRetrofitProvider));
      // Assigned after both dependencies, since the factory keeps the provider references as they
      // stand at this call.
      this.verifyPresenterProvider =
          VerificationPresenterFactory.create(
              verifyPresenterMembersInjector,
              providesVerifyContractIViewProvider,
              providesVerificationApiServiceProvider);
      this.verifyActivityMembersInjector =
          VerifyActivity_MembersInjector.create(verifyPresenterProvider);
    }

    @Override
    public void inject(VerifyActivity verifyActivity) {
      // Each call gives the activity a new presenter from verifyPresenterProvider.
      verifyActivityMembersInjector.injectMembers(verifyActivity);
    }
  }

  /**
   * Serves both CardActivateListActivity and CardHomeFragment from one presenter provider.
   */
  private final class CardActivateListComponentImpl implements CardActivateListComponent {
    private final CardActivateListModule cardActivateListModule;

    private Provider<CardActivateListContract.View2> providesCardActivateListContractIViewProvider;

    /**
     * Cached per instance; the delete-list subcomponent builds its own provider of this same type,
     * so the two never share an API object.
     */
    private Provider<CardActivateListApi> providesCardActivateListServiceProvider;

    private MembersInjector<CardActivateListPresenter> cardActivateListPresenterMembersInjector;

    private Provider<CardActivateListPresenter> cardActivateListPresenterProvider;

    private MembersInjector<CardHomeFragment> cardHomeFragmentMembersInjector;

    private MembersInjector<CardActivateListActivity> cardActivateListActivityMembersInjector;

    private CardActivateListComponentImpl(CardActivateListModule cardActivateListModule) {
      this.cardActivateListModule = Preconditions.checkNotNull(cardActivateListModule);
      initialize();
    }

    @SuppressWarnings("unchecked")
    private void initialize() {
      this.cardActivateListPresenterMembersInjector = CardActivityListMembersInjector.create();
      this.providesCardActivateListContractIViewProvider =
          DoubleCheck.provider(
              CardActivateListModule_ProvideViewFactory.create(cardActivateListModule));
      this.providesCardActivateListServiceProvider =
          DoubleCheck.provider(
              CardActivateListModule_ProvideApiServiceFactory.create(
                  cardActivateListModule, providesRetrofitProvider));
      // Uncached, so the activity and the fragment each get their own CardActivateListPresenter,
      // while both presenters receive the same cached view and API.
      this.cardActivateListPresenterProvider =
          CardActivateListPresenter_Factory.create(
              cardActivateListPresenterMembersInjector,
              providesCardActivateListContractIViewProvider,
              providesCardActivateListServiceProvider);
      // The fragment and activity injectors are built on the same presenter provider, which is why
      // their presenters share dependencies.
      this.cardHomeFragmentMembersInjector =
          CardHomeFragment_MembersInjector.create(cardActivateListPresenterProvider);
      this.cardActivateListActivityMembersInjector =
          CardActivateListActivity_MembersInjector.create(cardActivateListPresenterProvider);
    }

    @Override
    public void inject(CardActivateListActivity cardActivateListActivity) {
      cardActivateListActivityMembersInjector.injectMembers(cardActivateListActivity);
    }

    @Override
    public void inject(CardHomeFragment cardHomeFragment) {
      // A fragment injected through the same subcomponent instance as its activity shares that
      // activity's view and API objects, but not its presenter.
      cardHomeFragmentMembersInjector.injectMembers(cardHomeFragment);
    }
  }

  /**
   * Serves DeliFoodOrderActivity; its view contract comes through DeliFoodOrderBuilderFactory.
   */
  private final class DeliFoodOrderInfoComponentImpl implements DeliFoodOrderSubcomponent {
    private final DeliFoodOrderModule deliFoodOrderInfoPresenterModule;

    private Provider<DeliFoodOrderContract.DeliFoodOrderView>
        provideDeliFoodOrderInfoContractIViewProvider;

    private Provider<DeliFoodOrderApi> provideDeliFoodOrderInfoApiServiceProvider;

    private MembersInjector<DeliFoodOrderPresenterImpl> deliFoodOrderInfoPresenterMembersInjector;

    private Provider<DeliFoodOrderPresenterImpl> deliFoodOrderInfoPresenterProvider;

    private MembersInjector<DeliFoodOrderActivity> deliFoodOrderActivityMembersInjector;

    private DeliFoodOrderInfoComponentImpl(DeliFoodOrderModule deliFoodOrderInfoPresenterModule) {
      this.deliFoodOrderInfoPresenterModule =
          Preconditions.checkNotNull(deliFoodOrderInfoPresenterModule);
      initialize();
    }

    @SuppressWarnings("unchecked")
    private void initialize() {
      this.deliFoodOrderInfoPresenterMembersInjector =
          DeliFoodOrderPresenterImpl_MembersInjector.create();
      // Unlike the view factories elsewhere, this one is named for a builder, but it is likewise
      // built on the module and cached.
      this.provideDeliFoodOrderInfoContractIViewProvider =
          DoubleCheck.provider(DeliFoodOrderBuilderFactory.create(deliFoodOrderInfoPresenterModule));
      // Created from the shared Retrofit on first get and reused for the life of this instance.
      this.provideDeliFoodOrderInfoApiServiceProvider =
          DoubleCheck.provider(
              DeliFoodOrderApiFactory.create(deliFoodOrderInfoPresenterModule, providesRetrofitProvider));
      // Built last among the providers, once the members injector, view and API fields it reads
      // are assigned.
      this.deliFoodOrderInfoPresenterProvider =
          DeliFoodOrderPresenterImpl_Factory.create(
              deliFoodOrderInfoPresenterMembersInjector,
              provideDeliFoodOrderInfoContractIViewProvider,
              provideDeliFoodOrderInfoApiServiceProvider);
      this.deliFoodOrderActivityMembersInjector =
          DeliFoodOrderActivityMembersInjector.create(deliFoodOrderInfoPresenterProvider);
    }

    @Override
    public void inject(DeliFoodOrderActivity deliFoodOrderInfoActivity) {
      // The injector used here is assigned in initialize, which the constructor runs, so it is
      // always set before inject can be called.
      deliFoodOrderActivityMembersInjector.injectMembers(deliFoodOrderInfoActivity);
    }
  }

  /**
   * Serves DeleteYearcardListActivity and reuses the CardActivateListApi type through its own
   * module factory.
   */
  private final class DeleteYearCardListComponentImpl implements DeleteYearCardListComponent {
    private final DeleteYearCardListModule deleteYearCardListModule;

    private Provider<DeleteYearCardContract.View2> provideDeleteYearCardContractIViewProvider;

    /**
     * Same name and type as the field in CardActivateListComponentImpl, but filled from
     * DeleteYearCardListModule, so it is a separate provider with its own cached API.
     */
    private Provider<CardActivateListApi> providesCardActivateListServiceProvider;

    private MembersInjector<DeleteYearCardPresenter> deleteYearCardListPresenterMembersInjector;

    private Provider<DeleteYearCardPresenter> deleteYearCardListPresenterProvider;

    private MembersInjector<DeleteYearcardListActivity> deleteYearcardListActivityMembersInjector;

    private DeleteYearCardListComponentImpl(DeleteYearCardListModule deleteYearCardListModule) {
      this.deleteYearCardListModule = Preconditions.checkNotNull(deleteYearCardListModule);
      initialize();
    }

    @SuppressWarnings("unchecked")
    private void initialize() {
      this.deleteYearCardListPresenterMembersInjector = DeleteYearCardPresenter_MembersInjector.create();
      this.provideDeleteYearCardContractIViewProvider =
          DoubleCheck.provider(
              DeleteYearcardListModule_ProvideViewFactory.create(deleteYearCardListModule));
      // The module factory gets the outer Retrofit provider, so this API shares the Retrofit
      // instance but not the API object with the card activate list screen.
      this.providesCardActivateListServiceProvider =
          DoubleCheck.provider(
              DeleteYearcardListModule_ProvideApiServiceFactory.create(
                  deleteYearCardListModule, providesRetrofitProvider));
      // Depends on all three fields above, and the factory keeps them as they stand when this line
      // runs.
      this.deleteYearCardListPresenterProvider =
          DeleteYearCardPresenter_Factory.create(
              deleteYearCardListPresenterMembersInjector,
              provideDeleteYearCardContractIViewProvider,
              providesCardActivateListServiceProvider);
      this.deleteYearcardListActivityMembersInjector =
          DeleteYearcardListActivity_MembersInjector.create(deleteYearCardListPresenterProvider);
    }

    @Override
    public void inject(DeleteYearcardListActivity deleteYearcardListActivity) {
      // Each call obtains a new DeleteYearCardPresenter, while the view and API stay fixed for
      // this subcomponent instance.
      deleteYearcardListActivityMembersInjector.injectMembers(deleteYearcardListActivity);
    }
  }
}
