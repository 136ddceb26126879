/*
 * Wires presenters into screens for five feature areas, each through a private inner subcomponent
 * that holds its own module. Every subcomponent follows the same path. Its constructor stores the
 * module and calls initialize. initialize builds presenter members injectors, then
 * DoubleCheck-cached providers for the view contract and the API service, then a presenter
 * provider from those, and last an activity members injector around the presenter provider. An
 * inject call hands the activity to that injector. The only state shared across subcomponents is
 * the outer Retrofit provider, which each subcomponent reads while it is being built.
 */
package com.cyrotec.ftthemepark.base.api;
import com.cyrotec.ftthemepark.map.rout.RoutMapActivity;
import com.cyrotec.ftthemepark.map.rout.search.SearchItemActivity;
import com.cyrotec.ftthemepark.preeducation.cartoonbook.cartoonlist.PreEduCartoonActivity;
import com.cyrotec.ftthemepark.preeducation.cartoonbook.preview.PicturePreviewActivity;
import com.cyrotec.ftthemepark.preeducation.game.gamelist.PreEduGameActivity;
import com.cyrotec.ftthemepark.preeducation.game.gameview.PreEduGameViewActivity;
import com.cyrotec.ftthemepark.preeducation.home.PreEduHomeActivity;
import com.cyrotec.ftthemepark.preeducation.shortvideo.PreEduShortVideoActivity;
import com.cyrotec.ftthemepark.preeducation.video.player.PreEduVideoPlayerActivity;
import com.cyrotec.ftthemepark.preeducation.video.videolist.PreEduVideoActivity;
import com.cyrotec.ftthemepark.profession.ocrcretificate.OcrCretificateActivity;
import com.cyrotec.ftthemepark.scanner.ScanMutActivity;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

/**
 * Root component behind ApiServiceComponent. Its inner classes are non-static so that their
 * initialize methods can reach providesRetrofitProvider through DaggerApiServiceComponent.this.
 */
public final class DaggerApiServiceComponent implements ApiServiceComponent {
  /**
   * Source of the Retrofit instance that every API-service factory below receives. Each
   * subcomponent reads this field once, inside its own initialize, so a provider assigned here
   * after a subcomponent exists is never seen by that subcomponent.
   */
  private Provider<Retrofit> providesRetrofitProvider;

  /**
   * Serves the single screen OcrCretificateActivity. One instance keeps one cached view and one
   * cached CertificateApi for as long as the instance is held.
   */
  private final class ProfessionComponentImpl implements com.cyrotec.ftthemepark.profession.di.OcrSubcomponent {
    /**
     * Injects fields of the presenter after construction. It is not called here but handed to
     * OcrPresenterImplFactory together with the view and API providers.
     */
    private MembersInjector<com.cyrotec.ftthemepark.profession.ocrcretificate.mvp.OcrPresenterImpl> ocrPresenterMembersInjector;

    private Provider<com.cyrotec.ftthemepark.profession.ocrcretificate.mvp.OcrContract.OcrView> getOcrViewProvider;

    /**
     * Cached CertificateApi built by ApiFactory from the module and the shared Retrofit provider.
     */
    private Provider<com.cyrotec.ftthemepark.profession.api.CertificateApi> providePreEduApiServiceProvider;

    private MembersInjector<OcrCretificateActivity> ocrCretificateActivityMembersInjector;

    /**
     * Not wrapped in DoubleCheck, so this component keeps no presenter of its own; whatever the
     * factory returns on each get is what an activity receives.
     */
    private Provider<com.cyrotec.ftthemepark.profession.ocrcretificate.mvp.OcrPresenterImpl> ocrPresenterProvider;

    private ProfessionComponentImpl(com.cyrotec.ftthemepark.profession.di.OcrModule professionMoudleParam) {

      // A null module throws NullPointerException here, before any provider exists. The assignment
      // must come before initialize, because every factory created there reads this field.
      this.professionMoudle = Preconditions.checkNotNull(professionMoudleParam);
      initialize();
    }

    /**
     * Build order matters: each create call receives the current value of the fields passed to it.
     * A provider must therefore be assigned before any factory that takes it, or that factory is
     * handed null.
     */
    @SuppressWarnings("unchecked")
    private void initialize() {

      this.ocrPresenterMembersInjector =
          com.cyrotec.ftthemepark.profession.ocrcretificate.mvp.OcrPresenterMembersInjector.create();

      // DoubleCheck makes the first get call through to the module's view method and return that
      // same object on every later get, with thread-safe lazy creation.
      this.getOcrViewProvider =
          DoubleCheck.provider(
              com.cyrotec.ftthemepark.profession.di.PresenterFactory.create(professionMoudle));

      // Reads the outer Retrofit provider at this moment, so the root component must already hold
      // it when this subcomponent is constructed.
      this.providePreEduApiServiceProvider =
          DoubleCheck.provider(
              com.cyrotec.ftthemepark.profession.di.ApiFactory.create(
                  professionMoudle,
                  DaggerApiServiceComponent.this.providesRetrofitProvider));

      // Arguments follow the factory's order: members injector, then view, then API. All three
      // fields are already set by this point.
      this.ocrPresenterProvider =
          com.cyrotec.ftthemepark.profession.ocrcretificate.mvp.OcrPresenterImplFactory.create(
            ocrPresenterMembersInjector, getOcrViewProvider, providePreEduApiServiceProvider);

      // Built last because it needs the finished presenter provider to fill the activity's
      // presenter field.
      this.ocrCretificateActivityMembersInjector =
          com.cyrotec.ftthemepark.profession.ocrcretificate.ActivityMembersInjector.create(ocrPresenterProvider);
    }

    @Override
    public void inject(OcrCretificateActivity activity) {
      // Delegates entirely to the injector built in initialize, which draws a presenter from
      // ocrPresenterProvider for this activity.
      ocrCretificateActivityMembersInjector.injectMembers(activity);
    }

    /**
     * Declared after the methods but assigned in the constructor. Being final, it ties one
     * subcomponent instance to one OcrModule.
     */
    private final com.cyrotec.ftthemepark.profession.di.OcrModule professionMoudle;

  }

  /**
   * Serves ScanMutActivity. Unlike the other subcomponents, it keeps no presenter members injector
   * field.
   */
  private final class ScanComponentImpl implements com.cyrotec.ftthemepark.scanner.module.ScanComponent {
    private Provider<com.cyrotec.ftthemepark.scanner.api.ScanApiService> provideScanApiServiceProvider;

    private Provider<com.cyrotec.ftthemepark.scanner.mvp.ScanContract.IView> provideScanContractIViewProvider;

    private MembersInjector<ScanMutActivity> scanMutActivityMembersInjector;

    private Provider<com.cyrotec.ftthemepark.scanner.mvp.ScanPresenter> scanPresenterProvider;

    private ScanComponentImpl(com.cyrotec.ftthemepark.scanner.module.ScanModule scanModuleParam) {

      // Null check and assignment come before initialize, since both factories below read
      // scanModule.
      this.scanModule = Preconditions.checkNotNull(scanModuleParam);
      initialize();
    }

    @SuppressWarnings("unchecked")
    private void initialize() {

      // The view provider is created before the API provider here, the reverse of the Ocr block.
      // Either order works because neither depends on the other; only the presenter factory needs
      // both.
      this.provideScanContractIViewProvider =
          DoubleCheck.provider(
              com.cyrotec.ftthemepark.scanner.di.ProvideScanContractIViewFactory.create(scanModule));

      // Cached per subcomponent: repeated scans through one ScanComponentImpl reuse one
      // ScanApiService built from the shared Retrofit provider.
      this.provideScanApiServiceProvider =
          DoubleCheck.provider(
              com.cyrotec.ftthemepark.scanner.di.ProvideScanApiServiceFactory.create(
                  scanModule,
                  DaggerApiServiceComponent.this.providesRetrofitProvider));

      // the scan presenter has no members of its own to inject
      this.scanPresenterProvider =
          com.cyrotec.ftthemepark.scanner.mvp.ScanPresenterFactory.create(
              MembersInjectors.noOp(),
              provideScanContractIViewProvider,
              provideScanApiServiceProvider);

      // Must follow scanPresenterProvider, whose value it captures when create runs.
      this.scanMutActivityMembersInjector =
          com.cyrotec.ftthemepark.scanner.ScanMutActivityMembersInjector.create(scanPresenterProvider);
    }

    @Override
    public void inject(ScanMutActivity activity) {
      // Each call fills the activity through the captured presenter provider. With DoubleCheck on
      // the view and API, two activities injected by the same instance get presenters built on the
      // same view and API objects.
      scanMutActivityMembersInjector.injectMembers(activity);
    }

    /**
     * Final and set once in the constructor; initialize relies on it being non-null.
     */
    private final com.cyrotec.ftthemepark.scanner.module.ScanModule scanModule;

  }

  /**
   * Serves SearchItemActivity with a SearchPresenter. Its layout matches the Ocr subcomponent:
   * members injector, cached view, cached API, uncached presenter, activity injector.
   */
  private final class RoutSearchComponentImpl implements com.cyrotec.ftthemepark.map.rout.search.di.RoutSearchComponent {
    private MembersInjector<com.cyrotec.ftthemepark.map.rout.search.mvp.SearchPresenter> routSearchPresenterMembersInjector;

    private Provider<com.cyrotec.ftthemepark.map.rout.search.mvp.SearchContract.IView> provideRoutSearchContractIViewProvider;

    private Provider<com.cyrotec.ftthemepark.map.rout.search.api.RoutSearchApiService> provideRoutSearchApiServiceProvider;

    private MembersInjector<SearchItemActivity> searchItemActivityMembersInjector;

    private Provider<com.cyrotec.ftthemepark.map.rout.search.mvp.SearchPresenter> routSearchPresenterProvider;

    private RoutSearchComponentImpl(com.cyrotec.ftthemepark.map.rout.search.di.RoutSearchPresentModule routSearchPresentModuleParam) {

      // Throws NullPointerException on a null module before initialize can build factories from
      // it.
      this.routSearchPresentModule = Preconditions.checkNotNull(routSearchPresentModuleParam);
      initialize();
    }

    @SuppressWarnings("unchecked")
    private void initialize() {

      this.routSearchPresenterMembersInjector =
          com.cyrotec.ftthemepark.map.rout.search.mvp.SearchPresenterMembersInjector.create();

      // One IView per subcomponent instance: every presenter drawn from
      // routSearchPresenterProvider receives this same cached view.
      this.provideRoutSearchContractIViewProvider =
          DoubleCheck.provider(
              com.cyrotec.ftthemepark.map.rout.search.di.ProvideRoutSearchContractIViewFactory.create(routSearchPresentModule));

      // The API service shares Retrofit with every other subcomponent but is cached separately, so
      // each RoutSearchComponentImpl holds its own RoutSearchApiService.
      this.provideRoutSearchApiServiceProvider =
          DoubleCheck.provider(
              com.cyrotec.ftthemepark.map.rout.search.di.ProvideRoutSearchApiServiceFactory.create(
                  routSearchPresentModule,
                  DaggerApiServiceComponent.this.providesRetrofitProvider));

      // All three inputs must already be assigned, because create receives their current values;
      // the factory's order is injector, view, API.
      this.routSearchPresenterProvider =
          com.cyrotec.ftthemepark.map.rout.search.mvp.SearchPresenterFactory.create(
              routSearchPresenterMembersInjector,
              provideRoutSearchContractIViewProvider,
              provideRoutSearchApiServiceProvider);

      // Wraps the presenter provider, so each inject obtains its presenter through it at injection
      // time, not at construction.
      this.searchItemActivityMembersInjector =
          com.cyrotec.ftthemepark.map.rout.search.SearchItemActivityMembersInjector.create(routSearchPresenterProvider);
    }

    @Override
    public void inject(SearchItemActivity activity) {
      // Injection happens only through this method; creating the subcomponent alone touches no
      // activity.
      searchItemActivityMembersInjector.injectMembers(activity);
    }

    /**
     * Module for this subcomponent, fixed at construction.
     */
    private final com.cyrotec.ftthemepark.map.rout.search.di.RoutSearchPresentModule routSearchPresentModule;

  }

  /**
   * Serves RoutMapActivity with a RoutMapPresenter backed by a cached PJMapApiService. Field
   * declaration order differs from initialize order, which is what actually counts.
   */
  private final class RoutMapComponentImpl implements com.cyrotec.ftthemepark.map.rout.di.RoutMapComponent {
    private MembersInjector<com.cyrotec.ftthemepark.map.rout.mvp.RoutMapPresenter> routMapPresenterMembersInjector;

    private Provider<com.cyrotec.ftthemepark.map.rout.mvp.RoutMapPresenter> routMapPresenterProvider;

    private Provider<com.cyrotec.ftthemepark.map.rout.mvp.RoutMapContract.IView> provideRoutMapContractIViewProvider;

    private Provider<com.cyrotec.ftthemepark.map.rout.api.PJMapApiService> providePJMapApiServiceProvider;

    private MembersInjector<RoutMapActivity> routMapActivityMembersInjector;

    private RoutMapComponentImpl(com.cyrotec.ftthemepark.map.rout.di.RoutMapPresentModule routMapPresentModuleParam) {

      // The module must be stored before initialize, since the view and API factories both take
      // routMapPresentModule.
      this.routMapPresentModule = Preconditions.checkNotNull(routMapPresentModuleParam);
      initialize();
    }

    @SuppressWarnings("unchecked")
    private void initialize() {

      // Created first, as the presenter factory below takes it as its first argument.
      this.routMapPresenterMembersInjector =
          com.cyrotec.ftthemepark.map.rout.mvp.RoutMapPresenterMembersInjector.create();

      this.provideRoutMapContractIViewProvider =
          DoubleCheck.provider(
              com.cyrotec.ftthemepark.map.rout.di.ProvideRoutMapContractIViewFactory.create(routMapPresentModule));

      // Reads the outer Retrofit provider now, so the root component must hold it before this
      // subcomponent is built.
      this.providePJMapApiServiceProvider =
          DoubleCheck.provider(
              com.cyrotec.ftthemepark.map.rout.di.ProvidePJMapApiServiceFactory.create(
                  routMapPresentModule,
                  DaggerApiServiceComponent.this.providesRetrofitProvider));

      // Needs the members injector, view and API providers above; moving this assignment earlier
      // would hand the factory null fields.
      this.routMapPresenterProvider =
          com.cyrotec.ftthemepark.map.rout.mvp.RoutMapPresenterFactory.create(
              routMapPresenterMembersInjector,
              provideRoutMapContractIViewProvider,
              providePJMapApiServiceProvider);

      // Last step: the activity injector captures the completed presenter provider.
      this.routMapActivityMembersInjector =
          com.cyrotec.ftthemepark.map.rout.RoutMapActivityMembersInjector.create(routMapPresenterProvider);
    }

    @Override
    public void inject(RoutMapActivity activity) {
      // Delegates to the injector, which sets the activity's presenter from
      // routMapPresenterProvider.
      routMapActivityMembersInjector.injectMembers(activity);
    }

    /**
     * Final module reference, one per subcomponent.
     */
    private final com.cyrotec.ftthemepark.map.rout.di.RoutMapPresentModule routMapPresentModule;

  }

  /**
   * Serves eight pre-education screens from one PreEduModule. A single cached PreEduApi feeds all
   * eight presenters, while each screen kind has its own cached view provider, presenter members
   * injector, presenter provider and activity injector.
   */
  private final class PreEduComponentImpl implements com.cyrotec.ftthemepark.preeducation.di.PreEduSubcomponent {
    private MembersInjector<com.cyrotec.ftthemepark.preeducation.cartoonbook.cartoonlist.mvp.PreEduCartoonPresenter> preEduCartoonPresenterMembersInjector;

    private Provider<com.cyrotec.ftthemepark.preschool.api.PreEduApi> providePreEduApiServiceProvider;

    private Provider<com.cyrotec.ftthemepark.preeducation.cartoonbook.cartoonlist.mvp.PreEduCartoonContract.IView> getCartoonViewProvider;

    private MembersInjector<PreEduCartoonActivity> preEduCartoonActivityMembersInjector;

    private Provider<com.cyrotec.ftthemepark.preeducation.cartoonbook.cartoonlist.mvp.PreEduCartoonPresenter> preEduCartoonPresenterProvider;

    private MembersInjector<com.cyrotec.ftthemepark.preeducation.home.mvp.PreEduHomePresenter> preEduHomePresenterMembersInjector;

    private Provider<com.cyrotec.ftthemepark.preeducation.home.mvp.PreEduHomeContract.IView> getHomeViewProvider;

    private MembersInjector<PreEduHomeActivity> preEduHomeActivityMembersInjector;

    private Provider<com.cyrotec.ftthemepark.preeducation.home.mvp.PreEduHomePresenter> preEduHomePresenterProvider;

    private MembersInjector<com.cyrotec.ftthemepark.preeducation.game.gamelist.mvp.PreEduGamePresenter> preEduGamePresenterMembersInjector;

    private Provider<com.cyrotec.ftthemepark.preeducation.game.gamelist.mvp.PreEduGameContract.IView> getGameViewProvider;

    private MembersInjector<PreEduGameActivity> preEduGameActivityMembersInjector;

    private Provider<com.cyrotec.ftthemepark.preeducation.game.gamelist.mvp.PreEduGamePresenter> preEduGamePresenterProvider;

    private MembersInjector<com.cyrotec.ftthemepark.preeducation.video.videolist.mvp.PreEduVideoPresenter> preEduVideoPresenterMembersInjector;

    private Provider<com.cyrotec.ftthemepark.preeducation.video.videolist.mvp.PreEduVideoContract.IView> getVideoViewProvider;

    private MembersInjector<PreEduVideoActivity> preEduVideoActivityMembersInjector;

    private Provider<com.cyrotec.ftthemepark.preeducation.video.videolist.mvp.PreEduVideoPresenter> preEduVideoPresenterProvider;

    private MembersInjector<com.cyrotec.ftthemepark.preeducation.video.player.mvp.PreEduVideoPlayerPresenter> preEduVideoPlayerPresenterMembersInjector;

    private Provider<com.cyrotec.ftthemepark.preeducation.video.player.mvp.PreEduVideoPlayerContract.IView> getVideoPlayerViewProvider;

    private MembersInjector<PreEduVideoPlayerActivity> preEduVideoPlayerActivityMembersInjector;

    private Provider<com.cyrotec.ftthemepark.preeducation.video.player.mvp.PreEduVideoPlayerPresenter> preEduVideoPlayerPresenterProvider;

    private MembersInjector<com.cyrotec.ftthemepark.preeducation.game.gameview.presenter.PreEduGameViewPresenter> preEduGameViewPresenterMembersInjector;

    private Provider<com.cyrotec.ftthemepark.preeducation.game.gameview.presenter.PreEduGameViewContract.IView> getGamePlayerViewProvider;

    private MembersInjector<PreEduGameViewActivity> preEduGameViewActivityMembersInjector;

    private Provider<com.cyrotec.ftthemepark.preeducation.game.gameview.presenter.PreEduGameViewPresenter> preEduGameViewPresenterProvider;

    private MembersInjector<com.cyrotec.ftthemepark.preeducation.cartoonbook.preview.presenter.PreEduCartoonPreviewPresenter> preEduCartoonPreviewPresenterMembersInjector;

    private Provider<com.cyrotec.ftthemepark.preeducation.cartoonbook.preview.presenter.PreEduCartoonPreviewContract.IView> getCartoonPlayerViewProvider;

    private MembersInjector<PicturePreviewActivity> picturePreviewActivityMembersInjector;

    private Provider<com.cyrotec.ftthemepark.preeducation.cartoonbook.preview.presenter.PreEduCartoonPreviewPresenter> preEduCartoonPreviewPresenterProvider;

    private MembersInjector<com.cyrotec.ftthemepark.preeducation.shortvideo.mvp.PreEduShortVideoPresenter> preEduShortVideoPresenterMembersInjector;

    private Provider<com.cyrotec.ftthemepark.preeducation.shortvideo.mvp.PreEduShortVideoContract.IView> getShortVideoViewProvider;

    private MembersInjector<PreEduShortVideoActivity> preEduShortVideoActivityMembersInjector;

    private Provider<com.cyrotec.ftthemepark.preeducation.shortvideo.mvp.PreEduShortVideoPresenter> preEduShortVideoPresenterProvider;

    private PreEduComponentImpl(com.cyrotec.ftthemepark.preeducation.di.PreEduModule preEduMoudleParam) {

      // Rejects a null module before initialize, which passes preEduMoudle to nine factories.
      this.preEduMoudle = Preconditions.checkNotNull(preEduMoudleParam);
      initialize();
    }

    @SuppressWarnings("unchecked")
    private void initialize() {

      // Every presenter members injector is created just before the presenter factory that
      // consumes it, keeping each screen's block self-contained.
      this.preEduCartoonPresenterMembersInjector =
          com.cyrotec.ftthemepark.preeducation.cartoonbook.cartoonlist.mvp.PreEduCartoonPresenterMembersInjector.create();

      // Built before any presenter factory because all eight take it. For example, injecting
      // PreEduHomeActivity and then PreEduGameActivity through the same PreEduComponentImpl builds
      // both presenters from this one provider, which returns one PreEduApi object.
      this.providePreEduApiServiceProvider =
          DoubleCheck.provider(
              com.cyrotec.ftthemepark.preschool.di.ProvidePreEduApiServiceFactory.create(
                  preEduMoudle,
                  DaggerApiServiceComponent.this.providesRetrofitProvider));

      // Cached cartoon-list view; every PreEduCartoonPresenter from this subcomponent receives the
      // same view object.
      this.getCartoonViewProvider =
          DoubleCheck.provider(
              com.cyrotec.ftthemepark.preschool.di.GetCartoonViewFactory.create(preEduMoudle));

      // This factory takes the API before the view, unlike the home presenter below; argument
      // order must match each factory's own signature.
      this.preEduCartoonPresenterProvider =
          com.cyrotec.ftthemepark.preeducation.cartoonbook.cartoonlist.mvp.PreEduCartoonPresenterFactory.create(
              preEduCartoonPresenterMembersInjector,
              providePreEduApiServiceProvider,
              getCartoonViewProvider);

      // Built right after its presenter provider, which it captures.
      this.preEduCartoonActivityMembersInjector =
          com.cyrotec.ftthemepark.preeducation.cartoonbook.cartoonlist.PreEduCartoonActivityMembersInjector.create(preEduCartoonPresenterProvider);

      this.preEduHomePresenterMembersInjector =
          com.cyrotec.ftthemepark.preeducation.home.mvp.PreEduHomePresenterMembersInjector.create();

      // If two PreEduHomeActivity instances are injected through one subcomponent, both presenters
      // receive the same view from this cached provider.
      this.getHomeViewProvider =
          DoubleCheck.provider(
              com.cyrotec.ftthemepark.preschool.di.GetHomeViewFactory.create(preEduMoudle));

      // Order here is injector, view, then API.
      this.preEduHomePresenterProvider =
          com.cyrotec.ftthemepark.preeducation.home.mvp.PreEduHomePresenterFactory.create(
              preEduHomePresenterMembersInjector,
              getHomeViewProvider,
              providePreEduApiServiceProvider);

      // Captures preEduHomePresenterProvider, so it must follow that assignment.
      this.preEduHomeActivityMembersInjector =
          com.cyrotec.ftthemepark.preeducation.home.PreEduHomeActivityMembersInjector.create(preEduHomePresenterProvider);

      this.preEduGamePresenterMembersInjector =
          com.cyrotec.ftthemepark.preeducation.game.gamelist.mvp.PreEduGamePresenterMembersInjector.create();

      // Cached game-list view shared by every game presenter from this subcomponent.
      this.getGameViewProvider =
          DoubleCheck.provider(
              com.cyrotec.ftthemepark.preschool.di.GetGameViewFactory.create(preEduMoudle));

      // Same argument order as the home presenter: injector, view, API.
      this.preEduGamePresenterProvider =
          com.cyrotec.ftthemepark.preeducation.game.gamelist.mvp.PreEduGamePresenterFactory.create(
              preEduGamePresenterMembersInjector,
              getGameViewProvider,
              providePreEduApiServiceProvider);

      // Game-list activity injector, built once its presenter provider exists.
      this.preEduGameActivityMembersInjector =
          com.cyrotec.ftthemepark.preeducation.game.gamelist.PreEduGameActivityMembersInjector.create(preEduGamePresenterProvider);

      this.preEduVideoPresenterMembersInjector =
          com.cyrotec.ftthemepark.preeducation.video.videolist.mvp.PreEduVideoPresenterMembersInjector.create();

      // Cached video-list view.
      this.getVideoViewProvider =
          DoubleCheck.provider(
              com.cyrotec.ftthemepark.preschool.di.GetVideoViewFactory.create(preEduMoudle));

      // Injector, view, API, matching the home and game factories.
      this.preEduVideoPresenterProvider =
          com.cyrotec.ftthemepark.preeducation.video.videolist.mvp.PreEduVideoPresenterFactory.create(
              preEduVideoPresenterMembersInjector,
              getVideoViewProvider,
              providePreEduApiServiceProvider);

      // Must follow the video presenter provider it wraps.
      this.preEduVideoActivityMembersInjector =
          com.cyrotec.ftthemepark.preeducation.video.videolist.PreEduVideoActivityMembersInjector.create(preEduVideoPresenterProvider);

      this.preEduVideoPlayerPresenterMembersInjector =
          com.cyrotec.ftthemepark.preeducation.video.player.mvp.PreEduVideoPlayerPresenterMembersInjector.create();

      // Cached video-player view.
      this.getVideoPlayerViewProvider =
          DoubleCheck.provider(
              com.cyrotec.ftthemepark.preschool.di.GetVideoPlayerViewFactory.create(preEduMoudle));

      // Like the cartoon-list factory, this one takes the API before the view.
      this.preEduVideoPlayerPresenterProvider =
          com.cyrotec.ftthemepark.preeducation.video.player.mvp.PreEduVideoPlayerPresenterFactory.create(
              preEduVideoPlayerPresenterMembersInjector,
              providePreEduApiServiceProvider,
              getVideoPlayerViewProvider);

      // Wraps the video-player presenter provider assigned just above.
      this.preEduVideoPlayerActivityMembersInjector =
          com.cyrotec.ftthemepark.preeducation.video.player.PreEduVideoPlayerActivityMembersInjector.create(preEduVideoPlayerPresenterProvider);

      this.preEduGameViewPresenterMembersInjector =
          com.cyrotec.ftthemepark.preeducation.game.gameview.presenter.PreEduGameViewPresenterMembersInjector.create();

      // Cached view for the game player screen.
      this.getGamePlayerViewProvider =
          DoubleCheck.provider(
              com.cyrotec.ftthemepark.preschool.di.GetGamePlayerViewFactory.create(preEduMoudle));

      // Injector, view, then API.
      this.preEduGameViewPresenterProvider =
          com.cyrotec.ftthemepark.preeducation.game.gameview.presenter.PreEduGameViewPresenterFactory.create(
              preEduGameViewPresenterMembersInjector,
              getGamePlayerViewProvider,
              providePreEduApiServiceProvider);

      // Game view activity injector, built after its presenter provider.
      this.preEduGameViewActivityMembersInjector =
          com.cyrotec.ftthemepark.preeducation.game.gameview.PreEduGameViewActivityMembersInjector.create(preEduGameViewPresenterProvider);

      this.preEduCartoonPreviewPresenterMembersInjector =
          com.cyrotec.ftthemepark.preeducation.cartoonbook.preview.presenter.PreEduCartoonPreviewPresenterMembersInjector.create();

      // Cached view for the cartoon preview screen.
      this.getCartoonPlayerViewProvider =
          DoubleCheck.provider(
              com.cyrotec.ftthemepark.preschool.di.GetCartoonPlayerViewFactory.create(preEduMoudle));

      // Injector, view, then API, unlike the cartoon-list factory above.
      this.preEduCartoonPreviewPresenterProvider =
          com.cyrotec.ftthemepark.preeducation.cartoonbook.preview.presenter.PreEduCartoonPreviewPresenterFactory.create(
              preEduCartoonPreviewPresenterMembersInjector,
              getCartoonPlayerViewProvider,
              providePreEduApiServiceProvider);

      // Injector for PicturePreviewActivity, built on the cartoon preview presenter provider.
      this.picturePreviewActivityMembersInjector =
          com.cyrotec.ftthemepark.preeducation.cartoonbook.preview.PicturePreviewActivityMembersInjector.create(preEduCartoonPreviewPresenterProvider);

      this.preEduShortVideoPresenterMembersInjector =
          com.cyrotec.ftthemepark.preeducation.shortvideo.mvp.PreEduShortVideoPresenterMembersInjector.create();

      // Cached short-video view.
      this.getShortVideoViewProvider =
          DoubleCheck.provider(
              com.cyrotec.ftthemepark.preschool.di.GetShortVideoViewFactory.create(preEduMoudle));

      // Injector, view, then API.
      this.preEduShortVideoPresenterProvider =
          com.cyrotec.ftthemepark.preeducation.shortvideo.mvp.PreEduShortVideoPresenterFactory.create(
              preEduShortVideoPresenterMembersInjector,
              getShortVideoViewProvider,
              providePreEduApiServiceProvider);

      // Final assignment of initialize; every inject method below depends on its injector being
      // set here.
      this.preEduShortVideoActivityMembersInjector =
          com.cyrotec.ftthemepark.preeducation.shortvideo.PreEduShortVideoActivityMembersInjector.create(preEduShortVideoPresenterProvider);
    }

    @Override
    public void inject(PreEduCartoonActivity activity) {
      // Each inject method picks its injector by the overload's parameter type.
      preEduCartoonActivityMembersInjector.injectMembers(activity);
    }

    @Override
    public void inject(PreEduHomeActivity activity) {
      // Delegates to the home activity injector.
      preEduHomeActivityMembersInjector.injectMembers(activity);
    }

    @Override
    public void inject(PreEduGameActivity activity) {
      // Delegates to the game-list activity injector.
      preEduGameActivityMembersInjector.injectMembers(activity);
    }

    @Override
    public void inject(PreEduVideoActivity activity) {
      // Delegates to the video-list activity injector.
      preEduVideoActivityMembersInjector.injectMembers(activity);
    }

    @Override
    public void inject(PreEduVideoPlayerActivity activity) {
      // Delegates to the video-player activity injector.
      preEduVideoPlayerActivityMembersInjector.injectMembers(activity);
    }

    @Override
    public void inject(PreEduGameViewActivity activity) {
      // Delegates to the game view activity injector.
      preEduGameViewActivityMembersInjector.injectMembers(activity);
    }

    @Override
    public void inject(PicturePreviewActivity activity) {
      // Delegates to the picture preview activity injector.
      picturePreviewActivityMembersInjector.injectMembers(activity);
    }

    @Override
    public void inject(PreEduShortVideoActivity activity) {
      // Delegates to the short-video activity injector.
      preEduShortVideoActivityMembersInjector.injectMembers(activity);
    }

    /**
     * Final module shared by every view and API factory in this subcomponent.
     */
    private final com.cyrotec.ftthemepark.preeducation.di.PreEduModule preEduMoudle;

  }

}
