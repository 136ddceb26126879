/*
 * Screen that lists the user's year cards. It adds CardActivateListFragment to the container and
 * then injects its presenter through a component whose module is built from that fragment. The
 * fragment reports user actions through OnCardActionListener, and this activity turns them into
 * the activation screen, the card detail screen or a share dialog. Activity results both reload
 * the fragment's cards and go to UMShareAPI, which is released in onDestroy.
 */
package com.cyrotec.ftthemepark.yearcard.cardactivitelist;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;

import com.cyrotec.ftthemepark.R;
import com.cyrotec.ftthemepark.base.activity.ActivityUtils;
import com.cyrotec.ftthemepark.base.activity.StatisticalBaseActivity;
import com.cyrotec.ftthemepark.base.delegate.DataErrDelegate;
import com.cyrotec.ftthemepark.dialog.ShareDialogFragment;
import com.cyrotec.ftthemepark.utils.AnalyticsUtils;
import com.cyrotec.ftthemepark.utils.share.SimpleShareListener;
import com.cyrotec.ftthemepark.utils.share.content.WebContent;
import com.cyrotec.ftthemepark.yearcard.cardactivitelist.di.CardActivateListModule;
import com.cyrotec.ftthemepark.yearcard.cardactivitelist.mvp.CardActivateListPresenter;
import com.cyrotec.ftthemepark.yearcard.cardactivitelist.mvp.YearCardItemBean;
import com.cyrotec.ftthemepark.yearcard.carddetail.CardDetailTwoActivity;
import com.cyrotec.ftthemepark.yearcard.completecardinfo.YearCardActivateActivity;
import com.umeng.socialize.UMShareAPI;

import javax.inject.Inject;

public class CardActivateListActivity extends StatisticalBaseActivity implements DataErrDelegate,CardActivateListFragment.OnCardActionListener{

    private CardActivateListFragment fragment;

    @Inject
    CardActivateListPresenter presenter;

    /**
     * Plain start with no result; use one of the two variants below when the caller needs
     * onActivityResult.
     */
    public static void launch(Context context){
        Intent launcher = new Intent();
        launcher.setClass(context,CardActivateListActivity.class);
        context.startActivity(launcher);
    }

    public static void launchForResult(Activity activity, int requestCode) {
        Intent intent = new Intent(activity,CardActivateListActivity.class);
        activity.startActivityForResult(intent,requestCode);
    }

    /**
     * Starting through the fragment sends the result back to that fragment's onActivityResult
     * rather than to its host activity's.
     */
    public static void launchForResultFromFragment(Fragment fragment,int requestCode){
        Intent intent = new Intent(fragment.getContext(),CardActivateListActivity.class);
        fragment.startActivityForResult(intent,requestCode);
    }

    @Override
    public void onActivateCard(YearCardItemBean cardBean) {
        // parkId is passed as its decimal text. The analytics event is sent only after the
        // activation screen has been started.
        YearCardActivateActivity.startWithDetails(this
                , cardBean.getPersons()
                , cardBean.getBarcode()
                , cardBean.getSupplementCategory()
                , cardBean.getParkId()+""
                , cardBean.isMustUseOrderIDNumberActiveVipcard()
                ,cardBean.getOrderCustomterName()
                ,cardBean.getOrderCustomterPhoneAreaCode()
                ,cardBean.getOrderCustomterPhone()
                ,cardBean.getOrderCustomterPid()
                ,cardBean.getOrderCustomterIdCardType()
                ,cardBean.getTicketClassName());
        AnalyticsUtils.trackEvent(this,"yearCardActivate");
    }

    @Override
    public void onShare(String title,String des,String imgUrl,String webUrl,String backImgUrl) {
        showShareDialog(title,des,imgUrl,webUrl,backImgUrl);
    }

    @Override
    public int getLayoutResId() {
        return R.layout.activity_yearcard_active_list;
    }

    @Override
    public void initFragment(Bundle savedInstanceState) {

        setTitleCenter(getString(R.string.my_card_list));
        // The fragment must exist before the component is built, because CardActivateListModule
        // takes it; inject below then fills the presenter field.
        fragment = CardActivateListFragment.newInstance();
        ActivityUtils.addFragmentToActivity(mFragmentManager, fragment, R.id.container, CardActivateListFragment.TAG);

        getApiServiceComponent().cardActivateListComponent(new CardActivateListModule(fragment))
                .inject(this);

        AnalyticsUtils.trackEvent(this,"yearCardListPage");
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only a result code of exactly 1 reloads the list; Activity.RESULT_OK is -1 and does not.
        // The share SDK receives every result regardless of its code.
        if(resultCode==1){
            fragment.reloadCards();
        }
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Releases UMShareAPI's hold on this activity after the base class has torn down.
        UMShareAPI.get(this).release();
    }

    @Override
    public void onError(int requestCode, String err) {
        // A request code of -2 closes the screen, yet the snackbar is still shown for it, as for
        // every other code.
        if(requestCode==-2){
            finish();
        }
        showSnackBarTip(requestCode,err);
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
    }

    @Override
    public void onCardDetail(YearCardItemBean cardBean) {
        // The detail screen is opened with the card's barcode alone.
        CardDetailTwoActivity.start(this,cardBean.getBarcode());
    }

    /**
     * imgUrl must not be null, since contains is called on it. A relative file name falls back to
     * the bundled share image, while any value containing http, which covers every https address,
     * is used as imageUrl.
     */
    private void showShareDialog(String title,String des,String imgUrl,String webUrl,String backImgUrl) {
        WebContent webContent = new WebContent();
        webContent.title = title;
        webContent.description = des;
        webContent.extra = backImgUrl;
        // without a web image address the bundled share image is used
        if (!imgUrl.contains("http") && !imgUrl.contains("https")) {
            webContent.thumbResId = R.mipmap.img_share;
        } else {
            webContent.thumbUrl = imgUrl;
        }
        webContent.webUrl = webUrl;
        // Builds the share dialog with SMS enabled, the description visible and results handled by
        // SimpleShareListener, then shows it through this activity's fragment manager.
        new ShareDialogFragment.Builder(this)
                .setTextRes(R.string.share_friends)
                .setShareType(true)
                .setShareContent(webContent)
                .setResultListener(new SimpleShareListener(this))
                .setDescVisible(true)
                .setSmsEnabled(true)
                .build()
                .show(mFragmentManager);
    }

}
