/*
 * Edits a single holder's saved details in one info page, prefilled from the intent. On a valid
 * save it posts EditCardEventBean with the holder's index and the edited bean, and then closes.
 * YearCardActivateActivity receives that event while it is alive and overwrites the matching entry
 * and page.
 */
package com.cyrotec.ftthemepark.yearcard.completecardinfo;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.cyrotec.ftthemepark.R;
import com.cyrotec.ftthemepark.base.activity.ActivityUtils;
import com.cyrotec.ftthemepark.base.activity.BaseToolBarActivity;
import com.cyrotec.ftthemepark.base.delegate.DataErrDelegate;
import com.cyrotec.ftthemepark.yearcard.completecardinfo.entity.EditCardEventBean;
import com.cyrotec.ftthemepark.yearcard.completecardinfo.mvp.CardActivateInfoBean;

import org.greenrobot.eventbus.EventBus;

/**
 * 年卡信息修改页面
 *
 */
public class YearCardActivateInfoEditActivity extends BaseToolBarActivity implements DataErrDelegate {

    public static final String EXTRA_CARD_INDEX = "card_index";
    public static final String EXTRA_CARD_INFO = "card_info";
    public static final String EXTRA_PARK_ID = "park_id";

    @BindView(R.id.tv_conform)
    TextView tvConform;

    private YearCardActivateInfoFragment fragment;
    /**
     * Keeps -1 when the intent has no index; the receiver ignores events carrying -1.
     */
    private int cardIndex;

    @Override
    public int getLayoutResId() {
        return R.layout.activity_year_card_edit;
    }

    public static void start(Context context, String parkId, int index, CardActivateInfoBean infoBean ) {

        Intent intent = new Intent(context, YearCardActivateInfoEditActivity.class);
        intent.putExtra(EXTRA_PARK_ID, parkId);
        intent.putExtra(EXTRA_CARD_INDEX, index);
        intent.putExtra(EXTRA_CARD_INFO, infoBean);

        context.startActivity(intent);
    }

    @Override
    public void initFragment(Bundle arguments) {

        setTitleCenter(R.string.revise_year_card_info);

        CardActivateInfoBean cardActivateInfoBean =
                getIntent().getParcelableExtra(EXTRA_CARD_INFO);
        cardIndex = getIntent().getIntExtra(EXTRA_CARD_INDEX, -1);

        // The page is built with must-use-order off, so only the bean passed in prefills it.
        fragment = YearCardActivateInfoFragment.newInstanceMustUseOrder(getIntent().getStringExtra(EXTRA_PARK_ID), false, cardActivateInfoBean);

        ActivityUtils.addFragmentToActivity(mFragmentManager, fragment, R.id.fl_container, YearCardActivateInfoFragment.TAG);

    }

    @Override
    public void onError(int errCode, String strErr) {
        switch (errCode) {
            case -2:
                finish();
                showSnackBarTip(strErr);
                break;
            case 153:
                // As on the activation screen, "true" in any letter case enables the save button,
                // and any other text disables it.
                tvConform.setEnabled(Boolean.valueOf(strErr));
                break;
            default:
                showSnackBarTip(strErr);
                break;
        }
    }

    @OnClick(R.id.tv_conform)
    public void saveCardInfo() {

        // Invalid input leaves the screen open and posts nothing.
        boolean canGoNext = fragment.isInfoValid();
        if (!canGoNext) {
            return;
        }

        // The event is posted before finish, so the activation screen can still receive it.
        EventBus.getDefault().post(new EditCardEventBean(cardIndex, fragment.getCardActivateInfo()));

        finish();
    }

}
