/*
 * Host screen for a booking or order result. It reads the result data from its launching Intent,
 * sets the centered title, hides the back icon and adds a BeapokeFragment to its container. It
 * also answers the fragment's OnContentListener calls by opening the screen the fragment asks for.
 */
package com.cyrotec.ftthemepark.beapoke;

import android.content.Intent;
import android.os.Bundle;

import com.cyrotec.ftthemepark.R;
import com.cyrotec.ftthemepark.base.activity.BaseToolAppCompatActivity;
import com.cyrotec.ftthemepark.utils.ActivityUtils;

/**预约结果页
 *
 */

public class BeapokeActivity extends BaseToolAppCompatActivity implements BeapokeFragment.OnContentListener
{
    public static final String resultTitleKey="result_title";

    @Override
    public int getLayoutResId()
    {
        return R.layout.activity_base;
    }

    @Override
    public void initFragment(Bundle savedInstanceState)
    {
        // These extra keys must match the literals behind the fragment's key constants; a missing
        // result reads as false, and a missing type reads as 0, the booking case.
        boolean isSuccess=getIntent().getBooleanExtra("result",false);
        String item=getIntent().getStringExtra("item");
        String time=getIntent().getStringExtra("time");
        String num=getIntent().getStringExtra("num");
        int type=getIntent().getIntExtra("type",0);
        String resultTxt = getIntent().getStringExtra("resultTxt");
        //隐藏返回图标
        toolbar.setNavigationIcon(null);
        setTitleCenter(getIntent().getStringExtra(resultTitleKey));

        BeapokeFragment fragment=BeapokeFragment.newInstance(isSuccess, item, time, num, type,resultTxt);
        ActivityUtils.addFragmentToActivity(mFragmentManager,fragment,R.id.container,BeapokeFragment.TAG);
    }

    @Override
    public void openActivity(Class activityClass)
    {
        Intent intent=new Intent(this,activityClass);
        intent.putExtra("orderType",2);
        startActivity(intent);
        // Finishing right after starting the target takes this result page off the back stack;
        // every target receives orderType 2.
        finish();
    }
}
