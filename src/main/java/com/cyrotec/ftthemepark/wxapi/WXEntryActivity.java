/*
 * Receives WeChat callbacks. A login authorisation code is posted on EventBus and the activity
 * closes, while any other response goes to the Umeng base handler.
 */
package com.cyrotec.ftthemepark.wxapi;

import android.os.Bundle;

import com.cyrotec.ftthemepark.person.login.mvp.WeChatResultBusBean;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.umeng.socialize.weixin.view.WXCallbackActivity;

import org.greenrobot.eventbus.EventBus;

/**
 * @描述 微信事件回调与分发
 */
public class WXEntryActivity extends WXCallbackActivity implements IWXAPIEventHandler {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		// Exceptions from the base onCreate are printed and swallowed so that the activity still
		// starts.
		try {
			super.onCreate(savedInstanceState);
		}
		catch (Exception e)
		{
			e.printStackTrace();
		}
	}


    @Override
    public void onResp(BaseResp resp) {

        // Only SendAuth responses carry the login code, which subscribers receive as a
        // WeChatResultBusBean.
        if(resp instanceof SendAuth.Resp){
            String code = ((SendAuth.Resp) resp).code;
            String result = "code:" + code;
			EventBus.getDefault().post(new WeChatResultBusBean(code));
            finish();
        } else {
            super.onResp(resp);
        }
    }
}
