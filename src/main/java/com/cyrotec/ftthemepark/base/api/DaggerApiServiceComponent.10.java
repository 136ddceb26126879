/*
 * Wires screen-level objects together with Dagger: each private inner class takes one module,
 * builds a chain of providers from it in initialize(), and exposes an inject method that fills the
 * fields of one activity or fragment. Two providers held by the outer class, one for Retrofit and
 * one for SharedPreferencesUtils, are read by the inner classes, so all screens share whatever
 * those providers hand out. Within each chain, view, API and id providers are wrapped in
 * DoubleCheck, so each value is computed once per component instance. Presenter providers are
 * built from those and handed to the target's members injector. Each inner constructor stores its
 * module and then calls initialize(), so a component is fully wired before inject can be called.
 */
package com.cyrotec.ftthemepark.base.api;

import com.cyrotec.ftthemepark.delifooddetail.DeliFoodDetailsActivity;
import com.cyrotec.ftthemepark.delifooddetail.DeliFoodDetailsActivityMembersInjector;
import com.cyrotec.ftthemepark.delifooddetail.m.DeliFoodApi;
import com.cyrotec.ftthemepark.delifooddetail.di.DeliFoodDetailComponent;
import com.cyrotec.ftthemepark.delifooddetail.di.DeliFoodDetailModule;
import com.cyrotec.ftthemepark.delifooddetail.di.DeliFoodDetailModuleProvideIdFactory;
import com.cyrotec.ftthemepark.delifooddetail.di.DeliFoodDetailModuleProvideServiceFactory;
import com.cyrotec.ftthemepark.delifooddetail.di.DeliFoodDetailModuleProvideViewFactory;
import com.cyrotec.ftthemepark.delifooddetail.mvp.DeliFoodDetailContract;
import com.cyrotec.ftthemepark.delifooddetail.mvp.DeliFoodDetailPresenter;
import com.cyrotec.ftthemepark.delifooddetail.mvp.DeliFoodDetailPresenterFactory;
import com.cyrotec.ftthemepark.delifooddetail.mvp.DeliFoodDetailPresenterMembersInjector;
import com.cyrotec.ftthemepark.message.MessageActivity;
import com.cyrotec.ftthemepark.message.MessageActivity_MembersInjector;
import com.cyrotec.ftthemepark.message.api.MessageApi;
import com.cyrotec.ftthemepark.message.di.MessageApiFactory;
import com.cyrotec.ftthemepark.message.di.MessageComponent;
import com.cyrotec.ftthemepark.message.di.MessageModule;
import com.cyrotec.ftthemepark.message.di.PresenterFactory;
import com.cyrotec.ftthemepark.message.di.ViewFactory;
import com.cyrotec.ftthemepark.message.mvp.PersonMessageContract;
import com.cyrotec.ftthemepark.message.mvp.PersonMessagePresenterImpl;
import com.cyrotec.ftthemepark.message.mvp.PersonMessagePresenterImpl_Factory;
import com.cyrotec.ftthemepark.message.mvp.PersonMessagePresenterImpl_MembersInjector;
import com.cyrotec.ftthemepark.message.mvp.PublicMessageContract;
import com.cyrotec.ftthemepark.message.mvp.PublicMessagePresenterImpl;
import com.cyrotec.ftthemepark.message.mvp.PublicMessagePresenterImpl_Factory;
import com.cyrotec.ftthemepark.message.mvp.PublicMessagePresenterImpl_MembersInjector;
import com.cyrotec.ftthemepark.parkactive.ParkActiveActivity;
import com.cyrotec.ftthemepark.parkactive.ParkActiveActivity_MembersInjector;
import com.cyrotec.ftthemepark.parkactive.api.ParkActiveService;
import com.cyrotec.ftthemepark.parkactive.di.CacheThemeFactory;
import com.cyrotec.ftthemepark.parkactive.di.ParkActiveComponent;
import com.cyrotec.ftthemepark.parkactive.di.ParkActiveModule;
import com.cyrotec.ftthemepark.parkactive.di.ParkActiveServiceFactory;
import com.cyrotec.ftthemepark.parkactive.di.ParkActiveViewFactory;
import com.cyrotec.ftthemepark.parkactive.mvp.ParkActiveContract;
import com.cyrotec.ftthemepark.parkactive.mvp.ParkActivePresenter;
import com.cyrotec.ftthemepark.parkactive.mvp.ParkActivePresenterFactory;
import com.cyrotec.ftthemepark.parkactive.mvp.ParkActivePresenterMembersInjector;
import com.cyrotec.ftthemepark.search.SearchFragment;
import com.cyrotec.ftthemepark.search.SearchFragmentMembersInjector;
import com.cyrotec.ftthemepark.search.api.SearchApi;
import com.cyrotec.ftthemepark.search.di.SearchApiFactory;
import com.cyrotec.ftthemepark.search.di.SearchHistoryViewFactory;
import com.cyrotec.ftthemepark.search.di.SearchListViewFactory;
import com.cyrotec.ftthemepark.search.di.SearchModule;
import com.cyrotec.ftthemepark.search.di.SearchResultViewFactory;
import com.cyrotec.ftthemepark.search.di.SearchSubcomponent;
import com.cyrotec.ftthemepark.search.mvp.SearchHistoryContract;
import com.cyrotec.ftthemepark.search.mvp.SearchHistoryPresenter;
import com.cyrotec.ftthemepark.search.mvp.SearchHistoryPresenter_Factory;
import com.cyrotec.ftthemepark.search.mvp.SearchHistoryPresenter_MembersInjector;
import com.cyrotec.ftthemepark.search.mvp.SearchListContract;
import com.cyrotec.ftthemepark.search.mvp.SearchListPresenter;
import com.cyrotec.ftthemepark.search.mvp.SearchListPresenter_Factory;
import com.cyrotec.ftthemepark.search.mvp.SearchListPresenter_MembersInjector;
import com.cyrotec.ftthemepark.search.mvp.SearchResultContract;
import com.cyrotec.ftthemepark.search.mvp.SearchResultPresenter;
import com.cyrotec.ftthemepark.search.mvp.SearchResultPresenter_Factory;
import com.cyrotec.ftthemepark.search.mvp.SearchResultPresenter_MembersInjector;
import com.cyrotec.ftthemepark.servicefacdetai.ServiceFacDetailActivity;
import com.cyrotec.ftthemepark.servicefacdetai.ServiceFacDetailActivityMembersInjector;
import com.cyrotec.ftthemepark.servicefacdetai.api.ServiceFacApi;
import com.cyrotec.ftthemepark.servicefacdetai.di.ServiceFacComponent;
import com.cyrotec.ftthemepark.servicefacdetai.di.ServiceFacModule;
import com.cyrotec.ftthemepark.servicefacdetai.di.ServiceFacModuleApiFactory;
import com.cyrotec.ftthemepark.servicefacdetai.di.ServiceFacModuleIntFactory;
import com.cyrotec.ftthemepark.servicefacdetai.di.ServiceFacModuleViewFactory;
import com.cyrotec.ftthemepark.servicefacdetai.presenter.ServiceFacDetailContract;
import com.cyrotec.ftthemepark.servicefacdetai.presenter.ServiceFacDetailPresenter;
import com.cyrotec.ftthemepark.servicefacdetai.presenter.ServiceFacDetailPresenter_Factory;
import com.cyrotec.ftthemepark.servicefacdetai.presenter.ServiceFacDetailPresenter_MembersInjector;
import com.cyrotec.ftthemepark.shopdetail.ShopDetailsActivity;
import com.cyrotec.ftthemepark.shopdetail.ShopDetailsActivityMembersInjector;
import com.cyrotec.ftthemepark.shopdetail.g.ShopDetailApi;
import com.cyrotec.ftthemepark.shopdetail.h.ShopDetailApiFactory;
import com.cyrotec.ftthemepark.shopdetail.h.ShopDetailModule;
import com.cyrotec.ftthemepark.shopdetail.h.ShopDetailSubcomponent;
import com.cyrotec.ftthemepark.shopdetail.h.ShopDetailViewFactory;
import com.cyrotec.ftthemepark.shopdetail.h.ShopIdFactory;
import com.cyrotec.ftthemepark.shopdetail.i.ShopDetailContract;
import com.cyrotec.ftthemepark.shopdetail.i.ShopDetailPresenter;
import com.cyrotec.ftthemepark.shopdetail.i.ShopDetailPresenterFactory;
import com.cyrotec.ftthemepark.shopdetail.i.ShopDetailPresenterMembersInjector;
import com.cyrotec.ftthemepark.themeshowdetail.ThemeShowDetailActivity;
import com.cyrotec.ftthemepark.themeshowdetail.ThemeShowDetailActivity_MembersInjector;
import com.cyrotec.ftthemepark.themeshowdetail.api.ThemeShowDetailApi;
import com.cyrotec.ftthemepark.themeshowdetail.di.ThemeShowDetailApiFactory;
import com.cyrotec.ftthemepark.themeshowdetail.di.ThemeShowDetailModule;
import com.cyrotec.ftthemepark.themeshowdetail.di.ThemeShowDetailSubcomponent;
import com.cyrotec.ftthemepark.themeshowdetail.di.ThemeShowDetailViewFactory;
import com.cyrotec.ftthemepark.themeshowdetail.mvp.ThemeDetailContract;
import com.cyrotec.ftthemepark.themeshowdetail.mvp.ThemeDetailPresenterFactory;
import com.cyrotec.ftthemepark.themeshowdetail.mvp.ThemeDetailPresenterImpl;
import com.cyrotec.ftthemepark.themeshowdetail.mvp.ThemeDetailPresenterMembersInjector;
import com.cyrotec.ftthemepark.toiletdetail.ToiletDetailsActivity;
import com.cyrotec.ftthemepark.toiletdetail.ToiletDetailsActivityInjector;
import com.cyrotec.ftthemepark.toiletdetail.f.ToiletApi;
import com.cyrotec.ftthemepark.toiletdetail.g.ToiletDetailsModule;
import com.cyrotec.ftthemepark.toiletdetail.g.ToiletDetailsModuleApiFactory;
import com.cyrotec.ftthemepark.toiletdetail.g.ToiletDetailsModuleIntFactory;
import com.cyrotec.ftthemepark.toiletdetail.g.ToiletDetailsModuleViewFactory;
import com.cyrotec.ftthemepark.toiletdetail.g.ToiletDetailsSubcomponent;
import com.cyrotec.ftthemepark.toiletdetail.h.ToiletDetailsContract;
import com.cyrotec.ftthemepark.toiletdetail.h.ToiletDetailsPresenter;
import com.cyrotec.ftthemepark.toiletdetail.h.ToiletDetailsPresenterFactory;
import com.cyrotec.ftthemepark.toiletdetail.h.ToiletDetailsPresenterInjector;
import com.cyrotec.ftthemepark.utils.SharedPreferencesUtils;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class DaggerApiServiceComponent implements ApiServiceComponent {
  /**
   * Shared source of SharedPreferencesUtils for the toilet, shop, food, service-facility and
   * park-activity chains. Its value is read while an inner component runs initialize(), not when
   * inject is called later. It must already hold a provider before any of those inner components
   * is built, or their factories capture null.
   */
  private Provider<SharedPreferencesUtils> providesSharedPreferencesUtilsProvider;

  /**
   * Shared Retrofit source passed into every module's API factory, so all screens build their
   * services from this one provider. As with the field above, its value is read when an inner
   * component is initialized, not at inject time.
   */
  private Provider<Retrofit> providesRetrofitProvider;

  /**
   * Component for MessageActivity, which needs two presenters, one for personal and one for public
   * messages, both built from a single MessageModule.
   */
  private final class MessageComponentImpl implements MessageComponent {
    private final MessageModule messagePresenterModule;

    /**
     * One cached MessageApi per component instance, given to both presenter factories below.
     */
    private Provider<MessageApi> provideMessageApiServiceProvider;

    /**
     * View handed to the personal-message presenter, taken from the module through ViewFactory.
     */
    private Provider<PersonMessageContract.PersonMessageView>
        provideThemShowContractIViewProvider;

    private MembersInjector<PersonMessagePresenterImpl> personMessagePresenterMembersInjector;

    private Provider<PersonMessagePresenterImpl> personMessagePresenterProvider;

    private MembersInjector<PublicMessagePresenterImpl> publicMessagePresenterMembersInjector;

    /**
     * View handed to the public-message presenter; although its factory is named PresenterFactory,
     * the provider's type shows it yields a PublicMessageView.
     */
    private Provider<PublicMessageContract.PublicMessageView> providePublicContractIViewProvider;

    private Provider<PublicMessagePresenterImpl> publicMessagePresenterProvider;

    private MembersInjector<MessageActivity> messageActivityMembersInjector;

    /**
     * Builds providers leaves first: members injectors, views and the API, then the presenter
     * factories that take them, and last the activity injector that takes the presenters. Each
     * create call receives the current field values. Moving a line above the fields it reads would
     * pass null into that factory. The API provider is created once and given to both presenter
     * factories, so one MessageApi instance serves both presenters for the life of this component.
     */
    @SuppressWarnings("unchecked")
    private void initialize() {
      this.personMessagePresenterMembersInjector =
          PersonMessagePresenterImpl_MembersInjector.create();
      // DoubleCheck wraps the module's view factory, so the module is asked for the view at most
      // once per component; later get() calls return the cached object.
      this.provideThemShowContractIViewProvider =
          DoubleCheck.provider(ViewFactory.create(messagePresenterModule));
      // Depends on the outer Retrofit provider; with DoubleCheck the API is built on first use
      // only and then reused by both presenters.
      this.provideMessageApiServiceProvider =
          DoubleCheck.provider(MessageApiFactory.create(messagePresenterModule, providesRetrofitProvider));
      // Not wrapped in DoubleCheck, so this layer adds no caching of its own. The factory also
      // receives the members injector, so the presenter's injectable fields can be filled besides
      // the view and API it is given.
      this.personMessagePresenterProvider =
          PersonMessagePresenterImpl_Factory.create(
              personMessagePresenterMembersInjector,
              provideThemShowContractIViewProvider,
              provideMessageApiServiceProvider);
      this.publicMessagePresenterMembersInjector =
          PublicMessagePresenterImpl_MembersInjector.create();
      this.providePublicContractIViewProvider =
          DoubleCheck.provider(PresenterFactory.create(messagePresenterModule));
      this.publicMessagePresenterProvider =
          PublicMessagePresenterImpl_Factory.create(
              publicMessagePresenterMembersInjector,
              providePublicContractIViewProvider,
              provideMessageApiServiceProvider);
      // Must come after both presenter providers because it takes them; this is the only field
      // inject() reads.
      this.messageActivityMembersInjector =
          MessageActivity_MembersInjector.create(
              personMessagePresenterProvider, publicMessagePresenterProvider);
    }

    /**
     * Fills the activity's injected fields from the two presenter providers. The constructor
     * always runs initialize() first, so the injector is set before this can be reached.
     */
    @Override
    public void inject(MessageActivity target) {
      messageActivityMembersInjector.injectMembers(target);
    }

    /**
     * Private, so only DaggerApiServiceComponent can create it. A null module makes checkNotNull
     * throw before any provider is built. initialize() runs last because it reads the stored
     * module.
     */
    private MessageComponentImpl(MessageModule messagePresenterModule) {
      this.messagePresenterModule = Preconditions.checkNotNull(messagePresenterModule);
      initialize();
    }
  }

  /**
   * Component for SearchFragment, which is served by three presenters for results, list and
   * history. Each has its own view, but all draw on one SearchApi.
   */
  private final class SearchComponentImpl implements SearchSubcomponent {
    private final SearchModule searchPresenterModule;

    private Provider<SearchResultContract.SearchResultViewContract>
        provideSearchContractIViewProvider;

    /**
     * Single cached SearchApi shared by all three presenter factories in this component.
     */
    private Provider<SearchApi> provideSearchApiServiceProvider;

    private MembersInjector<SearchResultPresenter> searchResultsPresenterMembersInjector;

    private Provider<SearchResultPresenter> searchResultsPresenterProvider;

    private Provider<SearchListContract.SearchListViewContract>
        provideQuickSearchContractIViewProvider;

    private MembersInjector<SearchListPresenter> quickSearchPresenterMembersInjector;

    private Provider<SearchListPresenter> quickSearchPresenterProvider;

    private Provider<SearchHistoryContract.SearchHistoryViewContract>
        provideHistorySearchContractIViewProvider;

    private MembersInjector<SearchHistoryPresenter> searchHistoryPresenterMembersInjector;

    private Provider<SearchHistoryPresenter> searchHistoryPresenterProvider;

    private MembersInjector<SearchFragment> searchFragmentMembersInjector;

    /**
     * Repeats one pattern three times: members injector, view provider, presenter factory. The API
     * provider is made once, between the first view and the first presenter, and reused by the
     * other two, so it must stay ahead of all three factory calls. The fragment injector comes
     * last because it takes all three presenter providers.
     */
    @SuppressWarnings("unchecked")
    private void initialize() {
      this.searchResultsPresenterMembersInjector =
          SearchResultPresenter_MembersInjector.create();
      // Each of the three view providers is its own DoubleCheck, so each caches its view
      // independently of the others.
      this.provideSearchContractIViewProvider =
          DoubleCheck.provider(SearchResultViewFactory.create(searchPresenterModule));
      this.provideSearchApiServiceProvider =
          DoubleCheck.provider(SearchApiFactory.create(searchPresenterModule, providesRetrofitProvider));
      this.searchResultsPresenterProvider =
          SearchResultPresenter_Factory.create(
              searchResultsPresenterMembersInjector,
              provideSearchContractIViewProvider,
              provideSearchApiServiceProvider);
      this.quickSearchPresenterMembersInjector =
          SearchListPresenter_MembersInjector.create();
      // List view comes from its own module factory; the list presenter below reuses the API
      // provider built above rather than creating a second one.
      this.provideQuickSearchContractIViewProvider =
          DoubleCheck.provider(SearchListViewFactory.create(searchPresenterModule));
      this.quickSearchPresenterProvider =
          SearchListPresenter_Factory.create(
              quickSearchPresenterMembersInjector,
              provideQuickSearchContractIViewProvider,
              provideSearchApiServiceProvider);
      this.searchHistoryPresenterMembersInjector =
          SearchHistoryPresenter_MembersInjector.create();
      // History view provider, cached separately; like the other two presenters, the history
      // presenter shares the single SearchApi provider.
      this.provideHistorySearchContractIViewProvider =
          DoubleCheck.provider(SearchHistoryViewFactory.create(searchPresenterModule));
      this.searchHistoryPresenterProvider =
          SearchHistoryPresenter_Factory.create(
              searchHistoryPresenterMembersInjector,
              provideHistorySearchContractIViewProvider,
              provideSearchApiServiceProvider);
      // Arguments follow create's parameter order: result, list, then history presenter provider.
      this.searchFragmentMembersInjector =
          SearchFragmentMembersInjector.create(
              searchResultsPresenterProvider,
              quickSearchPresenterProvider,
              searchHistoryPresenterProvider);
    }

    /**
     * Fills the fragment's fields from the three presenter providers wired in initialize().
     */
    @Override
    public void inject(SearchFragment target) {
      searchFragmentMembersInjector.injectMembers(target);
    }

    /**
     * A null module throws here, before initialize() reads it.
     */
    private SearchComponentImpl(SearchModule searchPresenterModule) {
      this.searchPresenterModule = Preconditions.checkNotNull(searchPresenterModule);
      initialize();
    }
  }

  /**
   * Component for ToiletDetailsActivity. Unlike the message and search chains, its presenter also
   * takes a cached Integer from the module and gets SharedPreferencesUtils through its members
   * injector.
   */
  private final class ToiletDetailsComponentImpl implements ToiletDetailsSubcomponent {
    private final ToiletDetailsModule toiletDetailsPresentModule;

    private MembersInjector<ToiletDetailsPresenter> toiletDetailsPresenterMembersInjector;

    private Provider<ToiletDetailsContract.IView> providesToiletDetailsContractIViewProvider;

    /**
     * Integer supplied by the module through ToiletDetailsModuleIntFactory; cached once per
     * component, so every presenter built here sees the same value.
     */
    private Provider<Integer> providesCacheIdProvider;

    private Provider<ToiletApi> providesToiletDetailsApiServiceProvider;

    private Provider<ToiletDetailsPresenter> toiletDetailsPresenterProvider;

    private MembersInjector<ToiletDetailsActivity> toiletDetailsActivityMembersInjector;

    /**
     * The API provider is assigned before the id provider, the reverse of their field order. Only
     * their position before the presenter factory matters.
     */
    @SuppressWarnings("unchecked")
    private void initialize() {
      // The members injector takes the outer SharedPreferencesUtils provider, so that object
      // reaches the presenter through its fields rather than its constructor.
      this.toiletDetailsPresenterMembersInjector =
          ToiletDetailsPresenterInjector.create(providesSharedPreferencesUtilsProvider);
      this.providesToiletDetailsContractIViewProvider =
          DoubleCheck.provider(ToiletDetailsModuleViewFactory.create(toiletDetailsPresentModule));
      this.providesToiletDetailsApiServiceProvider =
          DoubleCheck.provider(
              ToiletDetailsModuleApiFactory.create(toiletDetailsPresentModule, providesRetrofitProvider));
      this.providesCacheIdProvider =
          DoubleCheck.provider(ToiletDetailsModuleIntFactory.create(toiletDetailsPresentModule));
      // Four inputs in the order create expects: injector, view, API, then id.
      this.toiletDetailsPresenterProvider =
          ToiletDetailsPresenterFactory.create(
              toiletDetailsPresenterMembersInjector,
              providesToiletDetailsContractIViewProvider,
              providesToiletDetailsApiServiceProvider,
              providesCacheIdProvider);
      // Last step, since it needs the presenter provider just assigned.
      this.toiletDetailsActivityMembersInjector =
          ToiletDetailsActivityInjector.create(toiletDetailsPresenterProvider);
    }

    /**
     * Fills the activity's presenter field through the injector set up in initialize().
     */
    @Override
    public void inject(ToiletDetailsActivity target) {
      toiletDetailsActivityMembersInjector.injectMembers(target);
    }

    /**
     * checkNotNull rejects a null module before initialize() reads it.
     */
    private ToiletDetailsComponentImpl(ToiletDetailsModule toiletDetailsPresentModule) {
      this.toiletDetailsPresentModule = Preconditions.checkNotNull(toiletDetailsPresentModule);
      initialize();
    }
  }

  /**
   * Component for ThemeShowDetailActivity. Its chain matches the message one but has a single
   * presenter and no id or preferences input.
   */
  private final class ThemeShowDetailComponentImpl implements ThemeShowDetailSubcomponent {
    private final ThemeShowDetailModule themeShowDetailPresenterModule;

    private MembersInjector<ThemeDetailPresenterImpl> themeShowDetailPresenterMembersInjector;

    private Provider<ThemeDetailContract.ThemeDetailView> provideShowDetailContractIViewProvider;

    private Provider<ThemeShowDetailApi> provideShowDetailApiServiceProvider;

    private Provider<ThemeDetailPresenterImpl> themeShowDetailPresenterProvider;

    private MembersInjector<ThemeShowDetailActivity> themeShowDetailActivityMembersInjector;

    /**
     * The presenter's members injector takes no providers, so SharedPreferencesUtils does not
     * reach this presenter. The only outer dependency is Retrofit, through the API factory.
     */
    @SuppressWarnings("unchecked")
    private void initialize() {
      this.themeShowDetailPresenterMembersInjector =
          ThemeDetailPresenterMembersInjector.create();
      this.provideShowDetailContractIViewProvider =
          DoubleCheck.provider(ThemeShowDetailViewFactory.create(themeShowDetailPresenterModule));
      this.provideShowDetailApiServiceProvider =
          DoubleCheck.provider(
              ThemeShowDetailApiFactory.create(themeShowDetailPresenterModule, providesRetrofitProvider));
      // Built after the view and API providers it reads; no DoubleCheck is added at this layer.
      this.themeShowDetailPresenterProvider =
          ThemeDetailPresenterFactory.create(
              themeShowDetailPresenterMembersInjector,
              provideShowDetailContractIViewProvider,
              provideShowDetailApiServiceProvider);
      // Takes the presenter provider, so it must stay after the line above.
      this.themeShowDetailActivityMembersInjector =
          ThemeShowDetailActivity_MembersInjector.create(themeShowDetailPresenterProvider);
    }

    /**
     * Injects the activity's fields from the presenter provider.
     */
    @Override
    public void inject(ThemeShowDetailActivity target) {
      themeShowDetailActivityMembersInjector.injectMembers(target);
    }

    /**
     * If the module is null, checkNotNull throws before initialize() runs, so no half-wired
     * component is returned.
     */
    private ThemeShowDetailComponentImpl(ThemeShowDetailModule themeShowDetailPresenterModule) {
      this.themeShowDetailPresenterModule =
          Preconditions.checkNotNull(themeShowDetailPresenterModule);
      initialize();
    }
  }

  /**
   * Component for ShopDetailsActivity, wired like the toilet chain. View, API and an Integer from
   * ShopIdFactory feed the presenter, and SharedPreferencesUtils arrives through the presenter's
   * members injector.
   */
  private final class ShopDetailsComponentImpl implements ShopDetailSubcomponent {
    private final ShopDetailModule shopDetailsPresentModule;

    private MembersInjector<ShopDetailPresenter> shopDetailsPresenterMembersInjector;

    private Provider<ShopDetailContract.IView> providesShopDetailsContractIViewProvider;

    private Provider<Integer> providesCacheIdProvider;

    private Provider<ShopDetailApi> providesShopDetailsApiServiceProvider;

    private Provider<ShopDetailPresenter> shopDetailsPresenterProvider;

    private MembersInjector<ShopDetailsActivity> shopDetailsActivityMembersInjector;

    @SuppressWarnings("unchecked")
    private void initialize() {
      // Needs the outer SharedPreferencesUtils provider to be set already; its value is captured
      // here.
      this.shopDetailsPresenterMembersInjector =
          ShopDetailPresenterMembersInjector.create(providesSharedPreferencesUtilsProvider);
      this.providesShopDetailsContractIViewProvider =
          DoubleCheck.provider(ShopDetailViewFactory.create(shopDetailsPresentModule));
      this.providesShopDetailsApiServiceProvider =
          DoubleCheck.provider(
              ShopDetailApiFactory.create(shopDetailsPresentModule, providesRetrofitProvider));
      // ShopIdFactory reads the id from the stored module. DoubleCheck keeps the first result, so
      // a later change in the module is not seen through this provider.
      this.providesCacheIdProvider =
          DoubleCheck.provider(ShopIdFactory.create(shopDetailsPresentModule));
      // Arguments follow create's order: injector, view, API, id.
      this.shopDetailsPresenterProvider =
          ShopDetailPresenterFactory.create(
              shopDetailsPresenterMembersInjector,
              providesShopDetailsContractIViewProvider,
              providesShopDetailsApiServiceProvider,
              providesCacheIdProvider);
      // Takes the presenter provider assigned just above.
      this.shopDetailsActivityMembersInjector =
          ShopDetailsActivityMembersInjector.create(shopDetailsPresenterProvider);
    }

    /**
     * Fills the activity's fields from the presenter provider.
     */
    @Override
    public void inject(ShopDetailsActivity target) {
      shopDetailsActivityMembersInjector.injectMembers(target);
    }

    /**
     * Stores the module after a null check, then wires the chain.
     */
    private ShopDetailsComponentImpl(ShopDetailModule shopDetailsPresentModule) {
      this.shopDetailsPresentModule = Preconditions.checkNotNull(shopDetailsPresentModule);
      initialize();
    }
  }

  /**
   * Component for DeliFoodDetailsActivity. It uses the same four-input presenter chain as shop and
   * toilet, with the module's provide factories supplying view, service and id.
   */
  private final class DeliFoodDetailsComponentImpl implements DeliFoodDetailComponent {
    private final DeliFoodDetailModule deliFoodDetailsPresentModule;

    private MembersInjector<DeliFoodDetailPresenter> deliFoodDetailsPresenterMembersInjector;

    private Provider<DeliFoodDetailContract.DeliFoodDetailViewContract>
        providesDeliFoodDetailsContractIViewProvider;

    private Provider<Integer> providesCacheIdProvider;

    private Provider<DeliFoodApi> providesDeliFoodDetailsApiServiceProvider;

    private Provider<DeliFoodDetailPresenter> deliFoodDetailsPresenterProvider;

    private MembersInjector<DeliFoodDetailsActivity> deliFoodDetailsActivityMembersInjector;

    @SuppressWarnings("unchecked")
    private void initialize() {
      // Passes the outer SharedPreferencesUtils provider into the presenter's members injector, as
      // the shop and toilet chains do.
      this.deliFoodDetailsPresenterMembersInjector =
          DeliFoodDetailPresenterMembersInjector.create(providesSharedPreferencesUtilsProvider);
      this.providesDeliFoodDetailsContractIViewProvider =
          DoubleCheck.provider(DeliFoodDetailModuleProvideViewFactory.create(deliFoodDetailsPresentModule));
      // The service factory takes both the module and the outer Retrofit provider, which must be
      // set before this line runs.
      this.providesDeliFoodDetailsApiServiceProvider =
          DoubleCheck.provider(
              DeliFoodDetailModuleProvideServiceFactory.create(
                  deliFoodDetailsPresentModule, providesRetrofitProvider));
      // The id is fixed after its first read, because DoubleCheck returns the cached value from
      // then on.
      this.providesCacheIdProvider =
          DoubleCheck.provider(DeliFoodDetailModuleProvideIdFactory.create(deliFoodDetailsPresentModule));
      // Must follow the view, service and id providers, since create receives their current field
      // values.
      this.deliFoodDetailsPresenterProvider =
          DeliFoodDetailPresenterFactory.create(
              deliFoodDetailsPresenterMembersInjector,
              providesDeliFoodDetailsContractIViewProvider,
              providesDeliFoodDetailsApiServiceProvider,
              providesCacheIdProvider);
      // Final step; inject() uses only this field.
      this.deliFoodDetailsActivityMembersInjector =
          DeliFoodDetailsActivityMembersInjector.create(deliFoodDetailsPresenterProvider);
    }

    /**
     * Fills the activity's fields from the presenter provider.
     */
    @Override
    public void inject(DeliFoodDetailsActivity target) {
      deliFoodDetailsActivityMembersInjector.injectMembers(target);
    }

    /**
     * A null module throws before any provider is created.
     */
    private DeliFoodDetailsComponentImpl(DeliFoodDetailModule deliFoodDetailsPresentModule) {
      this.deliFoodDetailsPresentModule = Preconditions.checkNotNull(deliFoodDetailsPresentModule);
      initialize();
    }
  }

  /**
   * Component for ServiceFacDetailActivity. It follows the id-based pattern, with view, API and
   * Integer all drawn from ServiceFacModule.
   */
  private final class ServiceDetailsComponentImpl implements ServiceFacComponent {
    private final ServiceFacModule serviceDetailsPresentModule;

    private MembersInjector<ServiceFacDetailPresenter> serviceDetailsPresenterMembersInjector;

    private Provider<ServiceFacDetailContract.IView> providesServiceDetailsContractIViewProvider;

    private Provider<Integer> providesCacheIdProvider;

    private Provider<ServiceFacApi> providesServiceDetailsApiServiceProvider;

    private Provider<ServiceFacDetailPresenter> serviceDetailsPresenterProvider;

    private MembersInjector<ServiceFacDetailActivity> serviceFacDetailActivityMembersInjector;

    @SuppressWarnings("unchecked")
    private void initialize() {
      // The outer SharedPreferencesUtils provider goes into the presenter's members injector, not
      // into the presenter factory's other arguments.
      this.serviceDetailsPresenterMembersInjector =
          ServiceFacDetailPresenter_MembersInjector.create(providesSharedPreferencesUtilsProvider);
      this.providesServiceDetailsContractIViewProvider =
          DoubleCheck.provider(ServiceFacModuleViewFactory.create(serviceDetailsPresentModule));
      this.providesServiceDetailsApiServiceProvider =
          DoubleCheck.provider(
              ServiceFacModuleApiFactory.create(serviceDetailsPresentModule, providesRetrofitProvider));
      // Cached Integer from the module, read at most once per component instance.
      this.providesCacheIdProvider =
          DoubleCheck.provider(ServiceFacModuleIntFactory.create(serviceDetailsPresentModule));
      // Arguments follow create's order: injector, view, API, id.
      this.serviceDetailsPresenterProvider =
          ServiceFacDetailPresenter_Factory.create(
              serviceDetailsPresenterMembersInjector,
              providesServiceDetailsContractIViewProvider,
              providesServiceDetailsApiServiceProvider,
              providesCacheIdProvider);
      // Takes the presenter provider, so it must stay after it.
      this.serviceFacDetailActivityMembersInjector =
          ServiceFacDetailActivityMembersInjector.create(serviceDetailsPresenterProvider);
    }

    /**
     * Injects the activity's fields through the injector built in initialize().
     */
    @Override
    public void inject(ServiceFacDetailActivity target) {
      serviceFacDetailActivityMembersInjector.injectMembers(target);
    }

    /**
     * Null check first, then wiring; initialize() reads the stored module.
     */
    private ServiceDetailsComponentImpl(ServiceFacModule serviceDetailsPresentModule) {
      this.serviceDetailsPresentModule = Preconditions.checkNotNull(serviceDetailsPresentModule);
      initialize();
    }
  }

  /**
   * Component for ParkActiveActivity. Instead of an Integer id, its presenter takes a String made
   * by CacheThemeFactory from the module and the shared SharedPreferencesUtils provider.
   */
  private final class ParkActiveComponentImpl implements ParkActiveComponent {
    private final ParkActiveModule parkActivePresenterModule;

    private Provider<ParkActiveContract.IView> provideParkActiveContractIViewProvider;

    private Provider<ParkActiveService> provideParkActiveApiServiceProvider;

    private MembersInjector<ParkActivePresenter> parkActivePresenterMembersInjector;

    /**
     * Cached String; whatever the first get() returns is reused for the rest of this component's
     * life.
     */
    private Provider<String> providesCacheJsonProvider;

    private Provider<ParkActivePresenter> parkActivePresenterProvider;

    private MembersInjector<ParkActiveActivity> parkActiveActivityMembersInjector;

    @SuppressWarnings("unchecked")
    private void initialize() {
      // This injector takes no arguments. SharedPreferencesUtils reaches the presenter only
      // through the String provider below.
      this.parkActivePresenterMembersInjector =
          ParkActivePresenterMembersInjector.create();
      this.provideParkActiveContractIViewProvider =
          DoubleCheck.provider(ParkActiveViewFactory.create(parkActivePresenterModule));
      // Builds the park-activity service from the module and the outer Retrofit provider, cached
      // after first use.
      this.provideParkActiveApiServiceProvider =
          DoubleCheck.provider(
              ParkActiveServiceFactory.create(parkActivePresenterModule, providesRetrofitProvider));
      // Reads the outer SharedPreferencesUtils provider, so that field must be set before this
      // component is constructed.
      this.providesCacheJsonProvider =
          DoubleCheck.provider(
              CacheThemeFactory.create(parkActivePresenterModule, providesSharedPreferencesUtilsProvider));
      // Four inputs: injector, view, service, then the cached String, all assigned above.
      this.parkActivePresenterProvider =
          ParkActivePresenterFactory.create(
              parkActivePresenterMembersInjector,
              provideParkActiveContractIViewProvider,
              provideParkActiveApiServiceProvider,
              providesCacheJsonProvider);
      // Last step, since it needs the presenter provider.
      this.parkActiveActivityMembersInjector =
          ParkActiveActivity_MembersInjector.create(parkActivePresenterProvider);
    }

    /**
     * Fills the activity's fields from the presenter provider.
     */
    @Override
    public void inject(ParkActiveActivity target) {
      parkActiveActivityMembersInjector.injectMembers(target);
    }

    /**
     * A null module throws before initialize() builds the chain.
     */
    private ParkActiveComponentImpl(ParkActiveModule parkActivePresenterModule) {
      this.parkActivePresenterModule = Preconditions.checkNotNull(parkActivePresenterModule);
      initialize();
    }
  }
}
