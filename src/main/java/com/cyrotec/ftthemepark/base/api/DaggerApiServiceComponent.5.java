/*
 * Connects the app's screens to their presenters by building dependency graphs ahead of time. Each
 * inner component takes a module and checks it for null. It then builds chains in which a view
 * provider and an API service provider feed a presenter factory, and an activity members-injector
 * receives that presenter provider and places the presenter into the screen. All inner components
 * read the one Retrofit provider held by the outer class when they create their API service. The
 * inject methods only hand a screen to an injector that was already built, so every chain exists
 * before the first injection.
 */
package com.cyrotec.ftthemepark.base.api;

import com.cyrotec.ftthemepark.album.albumorderdetail.AlbumOrderDetailActivity;
import com.cyrotec.ftthemepark.album.albumorderdetail.AlbumOrderDetailActivity_MembersInjector;
import com.cyrotec.ftthemepark.album.albumorderdetail.presenter.AlbumOrderDetailPresenter;
import com.cyrotec.ftthemepark.album.albumorderdetail.presenter.AlbumOrderDetailPresenter_Factory;
import com.cyrotec.ftthemepark.album.albumorderdetail.presenter.AlbumOrderDetailPresenter_MembersInjector;
import com.cyrotec.ftthemepark.album.buyallday.activation.ActivationComboActivity;
import com.cyrotec.ftthemepark.album.buyallday.activation.ActivationComboActivityMembersInjector;
import com.cyrotec.ftthemepark.album.buyallday.activation.mvp.ActivationPresenter;
import com.cyrotec.ftthemepark.album.buyallday.activation.mvp.ActivationPresenter_Factory;
import com.cyrotec.ftthemepark.album.buyallday.activation.mvp.ActivationPresenter_MembersInjector;
import com.cyrotec.ftthemepark.album.buyallday.detail.OneDayPassDetailActivity;
import com.cyrotec.ftthemepark.album.buyallday.detail.OneDayPassDetailActivity_MembersInjector;
import com.cyrotec.ftthemepark.album.buyallday.detail.mvp.OrderDetailPresenterFactory;
import com.cyrotec.ftthemepark.album.buyallday.detail.mvp.OrderDetailPresenterMembersInjector;
import com.cyrotec.ftthemepark.album.buyallday.list.ActivationComboListActivity;
import com.cyrotec.ftthemepark.album.buyallday.list.ActivationComboListActivityMembersInjector;
import com.cyrotec.ftthemepark.album.buyallday.list.presenter.BuyAllDayListPresenter;
import com.cyrotec.ftthemepark.album.buyallday.list.presenter.BuyAllDayListPresenter_Factory;
import com.cyrotec.ftthemepark.album.buyallday.list.presenter.BuyAllDayListPresenter_MembersInjector;
import com.cyrotec.ftthemepark.album.combo.AlbumComboActivity;
import com.cyrotec.ftthemepark.album.combo.AlbumComboActivity_MembersInjector;
import com.cyrotec.ftthemepark.album.combo.mvp.AlbumComboPresenterImpl;
import com.cyrotec.ftthemepark.album.combo.mvp.AlbumComboPresenterImpl_Factory;
import com.cyrotec.ftthemepark.album.combo.mvp.AlbumComboPresenterImpl_MembersInjector;
import com.cyrotec.ftthemepark.album.combo.submitorder.AlbumOrderActivity;
import com.cyrotec.ftthemepark.album.combo.submitorder.AlbumOrderActivity_MembersInjector;
import com.cyrotec.ftthemepark.album.combo.submitorder.mvp.SubmitOrderPresenter;
import com.cyrotec.ftthemepark.album.combo.submitorder.mvp.SubmitOrderPresenter_Factory;
import com.cyrotec.ftthemepark.album.combo.submitorder.mvp.SubmitOrderPresenter_MembersInjector;
import com.cyrotec.ftthemepark.album.downmyphotoalbum.DownMyPhotoAlbumActivity;
import com.cyrotec.ftthemepark.album.downmyphotoalbum.DownMyPhotoAlbumActivity_MembersInjector;
import com.cyrotec.ftthemepark.album.downmyphotoalbum.DownMyPhotoCodeActivity;
import com.cyrotec.ftthemepark.album.downmyphotoalbum.DownMyPhotoCodeActivity_MembersInjector;
import com.cyrotec.ftthemepark.album.downmyphotoalbum.mvp.DownMyPhotoPresenterImpl_Factory;
import com.cyrotec.ftthemepark.album.downmyphotoalbum.mvp.DownMyPhotoPresenterImpl_MembersInjector;
import com.cyrotec.ftthemepark.album.downmyphotoalbum.mvp.PhotoDetailPresenterImpl_Factory;
import com.cyrotec.ftthemepark.album.downmyphotoalbum.mvp.PhotoDetailPresenterImpl_MembersInjector;
import com.cyrotec.ftthemepark.album.myphotoalbum.MyPhotoAlbumActivity;
import com.cyrotec.ftthemepark.album.myphotoalbum.MyPhotoAlbumActivity_MembersInjector;
import com.cyrotec.ftthemepark.album.myphotoalbum.mvp.AlbumPresenterImpl;
import com.cyrotec.ftthemepark.album.myphotoalbum.mvp.AlbumPresenterImpl_Factory;
import com.cyrotec.ftthemepark.album.myphotoalbum.mvp.AlbumPresenterMembersInjector;
import com.cyrotec.ftthemepark.album.printalbum.PrintAlbumlActivity;
import com.cyrotec.ftthemepark.album.printalbum.PrintAlbumlActivityMembersInjector;
import com.cyrotec.ftthemepark.album.printalbum.mvp.PrintAlbumPresenter;
import com.cyrotec.ftthemepark.album.printalbum.mvp.PrintAlbumPresenter_Factory;
import com.cyrotec.ftthemepark.album.printalbum.mvp.PrintAlbumPresenter_MembersInjector;
import com.cyrotec.ftthemepark.album.viewalbum.ViewAlbumActivity;
import com.cyrotec.ftthemepark.album.viewalbum.ViewAlbumActivity_MembersInjector;
import com.cyrotec.ftthemepark.album.viewalbum.mvp.PhotoNotBuyPresenterFactory;
import com.cyrotec.ftthemepark.album.viewalbum.mvp.PhotoNotBuyPresenterMembersInjector;
import com.cyrotec.ftthemepark.photoalbum.api.AlbumApi;
import com.cyrotec.ftthemepark.di.ActivationPresenterFactory;
import com.cyrotec.ftthemepark.albumservice.di.AlbumComponent;
import com.cyrotec.ftthemepark.albumservice.di.AlbumModule;
import com.cyrotec.ftthemepark.di.AlbumOrderDetailPresenterFactory;
import com.cyrotec.ftthemepark.di.ComboListPresenterFactory;
import com.cyrotec.ftthemepark.di.ComboPresenterFactory;
import com.cyrotec.ftthemepark.di.DownMyPhotoAlbumPresenterFactory;
import com.cyrotec.ftthemepark.di.DownMyPhotoCodePresenterFactory;
import com.cyrotec.ftthemepark.di.MyPhotoAlbumPresenterFactory;
import com.cyrotec.ftthemepark.di.OneDayPassDetailPresenterFactory;
import com.cyrotec.ftthemepark.di.PrintAlbumPresenterFactory;
import com.cyrotec.ftthemepark.di.RetrofitServiceFactory;
import com.cyrotec.ftthemepark.di.SubmitOrderPresenterFactory;
import com.cyrotec.ftthemepark.di.ViewAlbumPresenterFactory;
import com.cyrotec.ftthemepark.mine.setting.SettingActivity;
import com.cyrotec.ftthemepark.mine.setting.SettingActivityMembersInjector;
import com.cyrotec.ftthemepark.mine.setting.about.AboutActivity;
import com.cyrotec.ftthemepark.mine.setting.about.AboutActivityMembersInjector;
import com.cyrotec.ftthemepark.mine.setting.about.contract.AboutPresenterFactory;
import com.cyrotec.ftthemepark.mine.setting.about.contract.AboutPresenterMembersInjector;
import com.cyrotec.ftthemepark.mine.setting.about.di.AboutApiFactory;
import com.cyrotec.ftthemepark.mine.setting.about.di.AboutModule;
import com.cyrotec.ftthemepark.mine.setting.about.di.AboutSubcomponent;
import com.cyrotec.ftthemepark.mine.setting.about.di.AboutViewFactory;
import com.cyrotec.ftthemepark.scheduleprompt.SchedulePromptActivity;
import com.cyrotec.ftthemepark.scheduleprompt.SchedulePromptActivity_MembersInjector;
import com.cyrotec.ftthemepark.scheduleprompt.di.ApiProviderFactory;
import com.cyrotec.ftthemepark.scheduleprompt.di.ScheduleReminderComponent;
import com.cyrotec.ftthemepark.scheduleprompt.di.ScheduleReminderModule;
import com.cyrotec.ftthemepark.scheduleprompt.di.ViewProviderFactory;
import com.cyrotec.ftthemepark.scheduleprompt.mvp.SchedulePromptPresenterFactory;
import com.cyrotec.ftthemepark.scheduleprompt.mvp.SchedulePromptPresenter_MembersInjector;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

/*
 * Dagger component for the API services, with subcomponents for the album,
 * schedule prompt and about/setting screens.
 */
public final class DaggerApiServiceComponent implements ApiServiceComponent {
  /**
   * Read by all three inner components while they initialize. Each API factory gets the reference
   * this field holds at that moment, so the field must hold its provider before any inner
   * component is constructed. Giving the field a new value later does not reach factories that
   * were already created.
   */
  private Provider<Retrofit> providesRetrofitProvider;

  /**
   * A non-static inner class, so its initialize can read the outer Retrofit provider. It serves
   * eleven album screens, and all of them draw on one albumModule and one shared AlbumApi
   * provider.
   */
  private final class AlbumComponentImpl implements AlbumComponent {
    /**
     * Assigned only in the constructor, after the null check. It is the source of every album view
     * provider and of the AlbumApi provider.
     */
    private final AlbumModule albumModule;

    /**
     * Each album screen has four fields: a presenter members-injector, the presenter provider
     * built from it, a view provider from the module, and the activity members-injector that
     * receives that presenter provider. initialize assigns them in that order for each screen.
     */
    private MembersInjector<AlbumPresenterImpl> myPhotoAlbumPresenterMembersInjector;

    /**
     * Assigned inline inside the argument list of the activity injector's create call, not as its
     * own statement.
     */
    private Provider<AlbumPresenterImpl> myPhotoAlbumPresenterProvider;

    private Provider<com.cyrotec.ftthemepark.album.myphotoalbum.mvp.MyPhotoAlbumContract.AlbumView> provideMyPhotoAlbumContractIViewProvider;

    /**
     * Wrapped in DoubleCheck, so every album presenter built by this component receives the same
     * AlbumApi object, not one per screen.
     */
    private Provider<AlbumApi> provideApiServiceProvider;

    private MembersInjector<MyPhotoAlbumActivity> myPhotoAlbumActivityMembersInjector;

    private MembersInjector<AlbumComboPresenterImpl> albumComboPresenterMembersInjector;

    private Provider<AlbumComboPresenterImpl> albumComboPresenterProvider;

    /**
     * A per-component view for the combo screen. Like every view provider here, it is cached once
     * by DoubleCheck.
     */
    private Provider<com.cyrotec.ftthemepark.album.combo.mvp.AlbumComboContract.AlbumComboContractView>
        provideAlbumComboContractIViewProvider;

    private MembersInjector<AlbumComboActivity> albumComboActivityMembersInjector;

    private MembersInjector<SubmitOrderPresenter> albumOrderPresenterMembersInjector;

    private Provider<SubmitOrderPresenter> albumOrderPresenterProvider;

    private Provider<com.cyrotec.ftthemepark.album.combo.submitorder.mvp.SubmitOrderContract.IView>
        provideAlbumOrderContractIViewProvider;

    private MembersInjector<AlbumOrderActivity> albumOrderActivityMembersInjector;

    private MembersInjector<BuyAllDayListPresenter> activationComboListPresenterMembersInjector;

    private Provider<BuyAllDayListPresenter> activationComboListPresenterProvider;

    private Provider<com.cyrotec.ftthemepark.album.buyallday.list.presenter.BuyAllDayListContract.IView>
        provideActivationComboListContractViewProvider;

    private MembersInjector<ActivationComboListActivity>
        activationComboListActivityMembersInjector;

    /**
     * The download-photo screen's presenter is DownMyPhotoPresenterImpl, referenced by its full
     * name; the field names use "downMyPhotoAlbum".
     */
    private MembersInjector<com.cyrotec.ftthemepark.album.downmyphotoalbum.mvp.DownMyPhotoPresenterImpl>
        downMyPhotoAlbumPresenterMembersInjector;

    private Provider<com.cyrotec.ftthemepark.album.downmyphotoalbum.mvp.DownMyPhotoPresenterImpl>
        downMyPhotoAlbumPresenterProvider;

    private Provider<com.cyrotec.ftthemepark.album.downmyphotoalbum.mvp.DownMyPhotoContract.DownMyPhotoView>
        provideDownMyPhotoAlbumContractIViewProvider;

    private MembersInjector<DownMyPhotoAlbumActivity> downMyPhotoAlbumActivityMembersInjector;

    /**
     * The one-day-pass detail screen uses the OrderDetailPresenterImpl presenter, so this field's
     * name follows the presenter, not the activity.
     */
    private MembersInjector<com.cyrotec.ftthemepark.album.buyallday.detail.mvp.OrderDetailPresenterImpl>
        orderDetailPresenterMembersInjector;

    private Provider<com.cyrotec.ftthemepark.album.buyallday.detail.mvp.OrderDetailPresenterImpl>
        orderDetailPresenterProvider;

    private MembersInjector<OneDayPassDetailActivity> oneDayPassDetailActivityMembersInjector;

    private MembersInjector<ActivationPresenter> activationComboPresenterMembersInjector;

    private Provider<ActivationPresenter> activationComboPresenterProvider;

    private Provider<com.cyrotec.ftthemepark.album.buyallday.activation.mvp.ActivationContract.ActivationView>
        provideActivationComboContractIViewProvider;

    private MembersInjector<ActivationComboActivity> activationComboActivityMembersInjector;

    private MembersInjector<AlbumOrderDetailPresenter> albumOrderDetailPresenterMembersInjector;

    private Provider<AlbumOrderDetailPresenter> albumOrderDetailPresenterProvider;

    private Provider<com.cyrotec.ftthemepark.album.albumorderdetail.presenter.AlbumOrderDetailContract.IView>
        provideAlbumOrderDetialContractIViewProvider;

    private MembersInjector<AlbumOrderDetailActivity> albumOrderDetailActivityMembersInjector;

    private MembersInjector<PrintAlbumPresenter> printAlbumPresenterMembersInjector;

    private Provider<PrintAlbumPresenter> printAlbumPresenterProvider;

    private MembersInjector<PrintAlbumlActivity> printAlbumlActivityMembersInjector;

    /**
     * The photo-code screen's presenter is PhotoDetailPresenterImpl, although these fields are
     * named "downMyPhotoCode".
     */
    private MembersInjector<com.cyrotec.ftthemepark.album.downmyphotoalbum.mvp.PhotoDetailPresenterImpl>
        downMyPhotoCodePresenterMembersInjector;

    private Provider<com.cyrotec.ftthemepark.album.downmyphotoalbum.mvp.PhotoDetailPresenterImpl>
        downMyPhotoCodePresenterProvider;

    private MembersInjector<DownMyPhotoCodeActivity> downMyPhotoCodeActivityMembersInjector;

    /**
     * Builds every album chain once. Within a chain, the presenter members-injector and the view
     * provider must be assigned before the presenter factory's create call, because that call
     * receives their current values; a field still null at that point would be captured as null.
     * The AlbumApi provider is built before all chains for the same reason.
     */
    private void initialize() {
      this.myPhotoAlbumPresenterMembersInjector = AlbumPresenterMembersInjector.create();
      // The view comes from albumModule through MyPhotoAlbumPresenterFactory. DoubleCheck makes
      // later get calls return the first instance created.
      this.provideMyPhotoAlbumContractIViewProvider =
          DoubleCheck.provider(MyPhotoAlbumPresenterFactory.create(albumModule));
      // Combines the module with the outer Retrofit provider. This must come before the chains
      // below, since every album presenter factory is passed this field.
      this.provideApiServiceProvider =
          DoubleCheck.provider(
              RetrofitServiceFactory.create(albumModule, providesRetrofitProvider));
      // The presenter provider is assigned inside the argument, so the field and the activity
      // injector hold the same provider object. It is not wrapped in DoubleCheck, so this
      // component keeps no cached presenter.
      this.myPhotoAlbumActivityMembersInjector =
          MyPhotoAlbumActivity_MembersInjector.create(
              this.myPhotoAlbumPresenterProvider = AlbumPresenterImpl_Factory.create(
                  myPhotoAlbumPresenterMembersInjector,
                  provideMyPhotoAlbumContractIViewProvider,
                  provideApiServiceProvider));
      // The combo screen follows the same order: presenter injector, cached view, then a presenter
      // factory that shares provideApiServiceProvider.
      this.albumComboPresenterMembersInjector = AlbumComboPresenterImpl_MembersInjector.create();
      this.provideAlbumComboContractIViewProvider =
          DoubleCheck.provider(ComboPresenterFactory.create(albumModule));
      this.albumComboActivityMembersInjector =
          AlbumComboActivity_MembersInjector.create(
              this.albumComboPresenterProvider = AlbumComboPresenterImpl_Factory.create(
                  albumComboPresenterMembersInjector,
                  provideAlbumComboContractIViewProvider,
                  provideApiServiceProvider));
      // The AlbumOrderActivity screen uses SubmitOrderPresenter, so the "albumOrder" fields hold
      // SubmitOrderPresenter types.
      this.albumOrderPresenterMembersInjector = SubmitOrderPresenter_MembersInjector.create();
      this.provideAlbumOrderContractIViewProvider =
          DoubleCheck.provider(SubmitOrderPresenterFactory.create(albumModule));
      this.albumOrderActivityMembersInjector =
          AlbumOrderActivity_MembersInjector.create(
              this.albumOrderPresenterProvider = SubmitOrderPresenter_Factory.create(
                  albumOrderPresenterMembersInjector,
                  provideAlbumOrderContractIViewProvider,
                  provideApiServiceProvider));
      // The ActivationComboListActivity screen is backed by BuyAllDayListPresenter and its view
      // comes from ComboListPresenterFactory.
      this.activationComboListPresenterMembersInjector =
          BuyAllDayListPresenter_MembersInjector.create();
      this.provideActivationComboListContractViewProvider =
          DoubleCheck.provider(ComboListPresenterFactory.create(albumModule));
      this.activationComboListActivityMembersInjector =
          ActivationComboListActivityMembersInjector.create(
              this.activationComboListPresenterProvider = BuyAllDayListPresenter_Factory.create(
                  activationComboListPresenterMembersInjector,
                  provideActivationComboListContractViewProvider,
                  provideApiServiceProvider));
      // This view-album chain follows the same pattern. Its presenter provider comes from
      // PhotoNotBuyPresenterFactory and its view from ViewAlbumPresenterFactory.
      viewAlbumPresenterMembersInjector = PhotoNotBuyPresenterMembersInjector.create();
      provideViewAlbumContractIViewProvider =
          DoubleCheck.provider(ViewAlbumPresenterFactory.create(albumModule));
      viewAlbumActivityMembersInjector =
          ViewAlbumActivity_MembersInjector.create(
              viewAlbumPresenterProvider = PhotoNotBuyPresenterFactory.create(
                  viewAlbumPresenterMembersInjector,
                  provideViewAlbumContractIViewProvider,
                  provideApiServiceProvider));
      // The download-album chain: the presenter injector must be assigned before
      // DownMyPhotoPresenterImpl_Factory.create below reads it.
      this.downMyPhotoAlbumPresenterMembersInjector = DownMyPhotoPresenterImpl_MembersInjector.create();
      this.provideDownMyPhotoAlbumContractIViewProvider =
          DoubleCheck.provider(DownMyPhotoAlbumPresenterFactory.create(albumModule));
      this.downMyPhotoAlbumActivityMembersInjector =
          DownMyPhotoAlbumActivity_MembersInjector.create(
              this.downMyPhotoAlbumPresenterProvider = DownMyPhotoPresenterImpl_Factory.create(
                  downMyPhotoAlbumPresenterMembersInjector,
                  provideDownMyPhotoAlbumContractIViewProvider,
                  provideApiServiceProvider));
      // Screen and factory names differ here: OneDayPassDetailActivity gets its view from
      // OneDayPassDetailPresenterFactory and its presenter from OrderDetailPresenterFactory.
      this.orderDetailPresenterMembersInjector = OrderDetailPresenterMembersInjector.create();
      provideOrderDetailContractIViewProvider =
          DoubleCheck.provider(OneDayPassDetailPresenterFactory.create(albumModule));
      this.oneDayPassDetailActivityMembersInjector =
          OneDayPassDetailActivity_MembersInjector.create(
              this.orderDetailPresenterProvider = OrderDetailPresenterFactory.create(
                  orderDetailPresenterMembersInjector,
                  provideOrderDetailContractIViewProvider,
                  provideApiServiceProvider));
      // ActivationComboActivity's chain: the view comes from ActivationPresenterFactory and the
      // presenter from ActivationPresenter_Factory, both using the shared AlbumApi provider.
      this.activationComboPresenterMembersInjector = ActivationPresenter_MembersInjector.create();
      this.provideActivationComboContractIViewProvider =
          DoubleCheck.provider(ActivationPresenterFactory.create(albumModule));
      this.activationComboActivityMembersInjector =
          ActivationComboActivityMembersInjector.create(
              this.activationComboPresenterProvider = ActivationPresenter_Factory.create(
                  activationComboPresenterMembersInjector,
                  provideActivationComboContractIViewProvider,
                  provideApiServiceProvider));
      this.albumOrderDetailPresenterMembersInjector =
          AlbumOrderDetailPresenter_MembersInjector.create();
      // The field name keeps the spelling "Detial" as declared. It must match the declaration, or
      // the code will not compile.
      this.provideAlbumOrderDetialContractIViewProvider =
          DoubleCheck.provider(AlbumOrderDetailPresenterFactory.create(albumModule));
      this.albumOrderDetailActivityMembersInjector =
          AlbumOrderDetailActivity_MembersInjector.create(
              this.albumOrderDetailPresenterProvider = AlbumOrderDetailPresenter_Factory.create(
                  albumOrderDetailPresenterMembersInjector,
                  provideAlbumOrderDetialContractIViewProvider,
                  provideApiServiceProvider));
      // The print screen's chain. Its view provider comes from PrintAlbumPresenterFactory and is
      // passed to PrintAlbumPresenter_Factory along with the shared API provider.
      this.printAlbumPresenterMembersInjector = PrintAlbumPresenter_MembersInjector.create();
      providePrintAlbumContractIViewProvider =
          DoubleCheck.provider(PrintAlbumPresenterFactory.create(albumModule));
      this.printAlbumlActivityMembersInjector =
          PrintAlbumlActivityMembersInjector.create(
              this.printAlbumPresenterProvider = PrintAlbumPresenter_Factory.create(
                  printAlbumPresenterMembersInjector,
                  providePrintAlbumContractIViewProvider,
                  provideApiServiceProvider));
      // The last album chain. The photo-code screen uses PhotoDetailPresenterImpl with a view from
      // DownMyPhotoCodePresenterFactory.
      this.downMyPhotoCodePresenterMembersInjector = PhotoDetailPresenterImpl_MembersInjector.create();
      providePhotoCodeContractIViewProvider =
          DoubleCheck.provider(DownMyPhotoCodePresenterFactory.create(albumModule));
      this.downMyPhotoCodeActivityMembersInjector =
          DownMyPhotoCodeActivity_MembersInjector.create(
              this.downMyPhotoCodePresenterProvider = PhotoDetailPresenterImpl_Factory.create(
                  downMyPhotoCodePresenterMembersInjector,
                  providePhotoCodeContractIViewProvider,
                  provideApiServiceProvider));
    }

    /**
     * Private, so only the enclosing class can create it. Preconditions.checkNotNull throws on a
     * null module before initialize runs, so initialize never sees a null albumModule.
     */
    private AlbumComponentImpl(AlbumModule albumModule) {
      this.albumModule = Preconditions.checkNotNull(albumModule);
      initialize();
    }

    /**
     * Each inject method only delegates to an injector built in initialize. It does no work of its
     * own and relies on the constructor having finished.
     */
    @Override
    public void inject(MyPhotoAlbumActivity myPhotoAlbumActivity) {
      myPhotoAlbumActivityMembersInjector.injectMembers(myPhotoAlbumActivity);
    }

    @Override
    public void inject(AlbumComboActivity albumComboActivity) {
      albumComboActivityMembersInjector.injectMembers(albumComboActivity);
    }

    @Override
    public void inject(AlbumOrderActivity albumOrderActivity) {
      albumOrderActivityMembersInjector.injectMembers(albumOrderActivity);
    }

    @Override
    public void inject(ActivationComboListActivity activity) {
      activationComboListActivityMembersInjector.injectMembers(activity);
    }

    @Override
    public void inject(ViewAlbumActivity activity) {
      // Uses the view-album injector that initialize assigned from
      // ViewAlbumActivity_MembersInjector.create.
      viewAlbumActivityMembersInjector.injectMembers(activity);
    }

    @Override
    public void inject(DownMyPhotoAlbumActivity activity) {
      downMyPhotoAlbumActivityMembersInjector.injectMembers(activity);
    }

    @Override
    public void inject(OneDayPassDetailActivity oneDayPassDetailActivity) {
      // The one-day-pass screen receives a presenter from the OrderDetailPresenterImpl provider.
      oneDayPassDetailActivityMembersInjector.injectMembers(oneDayPassDetailActivity);
    }

    @Override
    public void inject(ActivationComboActivity activationComboActivity) {
      activationComboActivityMembersInjector.injectMembers(activationComboActivity);
    }

    @Override
    public void inject(AlbumOrderDetailActivity activity) {
      albumOrderDetailActivityMembersInjector.injectMembers(activity);
    }

    @Override
    public void inject(PrintAlbumlActivity activity) {
      // The print screen's activity type is named PrintAlbumlActivity, and its injector matches
      // that name.
      printAlbumlActivityMembersInjector.injectMembers(activity);
    }

    @Override
    public void inject(DownMyPhotoCodeActivity activity) {
      downMyPhotoCodeActivityMembersInjector.injectMembers(activity);
    }
  }

  /**
   * The same pattern for a single screen, with its own ScheduleReminderModule, its own view
   * provider and a ScheduleReminderApi built from the shared outer Retrofit provider.
   */
  private final class ScheduleComponentImpl implements ScheduleReminderComponent {
    /**
     * Named schedulePromptModule while the constructor parameter is scheduleReminderModule. Both
     * refer to the same object once the constructor assigns it.
     */
    private final ScheduleReminderModule schedulePromptModule;

    private MembersInjector<com.cyrotec.ftthemepark.scheduleprompt.mvp.SchedulePromptPresenter>
        schedulePromptPresenterMembersInjector;

    private Provider<com.cyrotec.ftthemepark.scheduleprompt.mvp.SchedulePromptPresenter>
        schedulePromptPresenterProvider;

    private Provider<com.cyrotec.ftthemepark.scheduleprompt.mvp.ScheduleReminderContract.IView>
        provideSchedulePromptContractIViewProvider;

    /**
     * Cached by DoubleCheck, so one ScheduleReminderApi serves every injection through this
     * component.
     */
    private Provider<com.cyrotec.ftthemepark.scheduleprompt.api.ScheduleReminderApi>
        provideSchedulePromptApiServiceProvider;

    private MembersInjector<SchedulePromptActivity> schedulePromptActivityMembersInjector;

    /**
     * Assigns the view and API providers before the presenter factory call that reads them. Moving
     * them later would pass null providers into SchedulePromptPresenterFactory.create.
     */
    private void initialize() {
      this.schedulePromptPresenterMembersInjector = SchedulePromptPresenter_MembersInjector.create();
      this.provideSchedulePromptContractIViewProvider =
          DoubleCheck.provider(ViewProviderFactory.create(schedulePromptModule));
      // Reads the outer providesRetrofitProvider, so the outer field must already hold its
      // provider when this component is constructed.
      this.provideSchedulePromptApiServiceProvider =
          DoubleCheck.provider(ApiProviderFactory.create(schedulePromptModule, providesRetrofitProvider));
      this.schedulePromptActivityMembersInjector =
          SchedulePromptActivity_MembersInjector.create(
              this.schedulePromptPresenterProvider = SchedulePromptPresenterFactory.create(
                  schedulePromptPresenterMembersInjector,
                  provideSchedulePromptContractIViewProvider,
                  provideSchedulePromptApiServiceProvider));
    }

    /**
     * Forwards the activity to the injector built in initialize. Any presenter it receives comes
     * from the factory captured at that time.
     */
    @Override
    public void inject(SchedulePromptActivity activity) {
      schedulePromptActivityMembersInjector.injectMembers(activity);
    }

    /**
     * Rejects a null module with an exception before initialize runs.
     */
    private ScheduleComponentImpl(ScheduleReminderModule scheduleReminderModule) {
      this.schedulePromptModule = Preconditions.checkNotNull(scheduleReminderModule);
      initialize();
    }
  }

  /**
   * Serves two screens, AboutActivity and SettingActivity, from one AboutModule. Both screens
   * share one presenter provider.
   */
  private final class NoticeComponentImpl implements AboutSubcomponent {
    private final AboutModule noticeModule;

    /**
     * The presenter type is AboutPresenter, although the fields are named "notice".
     */
    private MembersInjector<com.cyrotec.ftthemepark.mine.setting.about.contract.AboutPresenter>
        noticePresenterMembersInjector;

    private Provider<com.cyrotec.ftthemepark.mine.setting.about.contract.AboutPresenter>
        noticePresenterProvider;

    private Provider<com.cyrotec.ftthemepark.mine.setting.about.contract.AboutContract.AboutViewContract>
        provideAboutContractIViewProvider;

    /**
     * An AboutApi provider built from the module and the outer Retrofit provider, cached per
     * component.
     */
    private Provider<com.cyrotec.ftthemepark.mine.setting.about.api.AboutApi>
        provideAboutApiServiceProvider;

    private MembersInjector<AboutActivity> aboutActivityMembersInjector;

    /**
     * Built from the same presenter provider as the about screen, not from its own chain.
     */
    private MembersInjector<SettingActivity> settingActivityMembersInjector;

    /**
     * Builds the about chain first, because the setting injector at the end reuses the presenter
     * provider assigned inside that chain.
     */
    private void initialize() {
      this.noticePresenterMembersInjector = AboutPresenterMembersInjector.create();
      this.provideAboutContractIViewProvider =
          DoubleCheck.provider(AboutViewFactory.create(noticeModule));
      // Must run before AboutPresenterFactory.create below, which is passed this provider.
      this.provideAboutApiServiceProvider =
          DoubleCheck.provider(AboutApiFactory.create(noticeModule, providesRetrofitProvider));
      this.aboutActivityMembersInjector =
          AboutActivityMembersInjector.create(
              this.noticePresenterProvider = AboutPresenterFactory.create(
                  noticePresenterMembersInjector,
                  provideAboutContractIViewProvider,
                  provideAboutApiServiceProvider));
      // This line depends on the step above having assigned noticePresenterProvider; run earlier,
      // it would pass null. Both screens therefore get presenters from one factory.
      this.settingActivityMembersInjector = SettingActivityMembersInjector.create(
          noticePresenterProvider);
    }

    /**
     * Private constructor. The null check throws before initialize, so the module-based factories
     * never see null.
     */
    private NoticeComponentImpl(AboutModule noticeModule) {
      this.noticeModule = Preconditions.checkNotNull(noticeModule);
      initialize();
    }

    @Override
    public void inject(AboutActivity activity) {
      aboutActivityMembersInjector.injectMembers(activity);
    }

    /**
     * Uses the setting injector, which supplies presenters from noticePresenterProvider, the same
     * provider AboutActivity uses.
     */
    @Override
    public void inject(SettingActivity activity) {
      settingActivityMembersInjector.injectMembers(activity);
    }
  }
}
