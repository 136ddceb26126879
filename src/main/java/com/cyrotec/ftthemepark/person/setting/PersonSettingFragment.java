/*
 * Shows the personal settings rows: the head image, the ID-card check status and the third-party
 * binding icons, all read from the application cache. On logic setup it asks a background service
 * for fresh person info, loads the cached head image and draws the binding icons. onResume
 * re-reads the ID-card status each time the screen returns. Row taps are not handled here; they
 * are forwarded by view id to the host activity, which must implement ItemClickListener and calls
 * back into refreshBindIcons and loadHeadImage when related events arrive.
 */
package com.cyrotec.ftthemepark.person.setting;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.cyrotec.ftthemepark.R;
import com.cyrotec.ftthemepark.base.app.ThemeParkApplication;
import com.cyrotec.ftthemepark.base.fragment.BaseNoHttpFragment;
import com.cyrotec.ftthemepark.person.personinfo.mvp.CustomerInfoBean;
import com.cyrotec.ftthemepark.utils.DensityUtils;
import com.cyrotec.ftthemepark.utils.ImageUtils;

import java.util.ArrayList;

/**
 * @function 个人设置的Fragment
 */

public class PersonSettingFragment extends BaseNoHttpFragment{

	public static final String TAG = PersonSettingFragment.class.getSimpleName();

	private static final int CURRENT_LEVEL = 2;

	/**
	 * Set in onAttach and cleared in onDetach, so click can only reach the host while the fragment
	 * is attached.
	 */
	private ItemClickListener listener;

	@BindView(R.id.tv_status_id)
	TextView tv_status_id;

	@BindView(R.id.iv_head)
	ImageView iv_head;

    @BindView(R.id.wx_iv)
    ImageView wx_iv;
    @BindView(R.id.qq_iv)
    ImageView qq_iv;
    @BindView(R.id.mt_iv)
    ImageView mt_iv;

    /**
     * Only these six ids reach the listener, and they match the ids the activity switches on.
     */
    @OnClick({  R.id.layout_head_choice,
				R.id.layout_binding_idcard,
				R.id.exit_txt,
				R.id.layout_bind,
                R.id.layout_peer,
				R.id.layout_identify
                })
    void click(View view){
        listener.onItemClick(view.getId());
    }

	// 头像Url
	private String headImageUrl;

	public static PersonSettingFragment newInstance(){
		PersonSettingFragment fragment = new PersonSettingFragment();
		Bundle bundle = new Bundle();
		fragment.setArguments(bundle);
		return fragment;
	}

	@Override
	public void onAttach(Context context) {
		super.onAttach(context);
		// Throws on attach when the host lacks the interface, so a missing implementation shows up
		// at once rather than on the first tap.
		if (context instanceof ItemClickListener){
			listener = (ItemClickListener) context;
		}else {
			throw new RuntimeException(context.toString() + " must implement ClickListener");
		}
	}

	@Override
	public int getLayoutResId() {
		return R.layout.fragment_setting;
	}

	@Override
	public void onLogicPresenter() {
        requestPersonInfo();

		// The cached login_img value, with "0" as the fallback, is turned into a full URL by
		// DensityUtils; default_head is passed as the placeholder image.
		headImageUrl = (String) mApplication.getCacheData("login_img","0");
		ImageUtils.ImageLoader.loadImage(getActivity(), DensityUtils.getFullImageUrl(headImageUrl),R.mipmap.default_head,iv_head);
        refreshBindIcons();
	}

	@Override
	public void onDetach() {
		super.onDetach();
		listener = null;
	}

	@Override
	public void onResume() {
		super.onResume();

		int currentLevel = (int) ThemeParkApplication.getInstance().getCacheData("currentLevel",0);
		// Read on every resume, so a check finished in IdCheckActivity shows when the user comes
		// back; a missing cache entry counts as not checked.
		boolean idCardCheckStatus = (boolean) ThemeParkApplication.getInstance().getCacheData("IdCardCheckStatus",false);

		if (idCardCheckStatus){
			tv_status_id.setText(R.string.idcard_checked_str);
		}else {
			tv_status_id.setText(R.string.idcard_not_check_str);
		}
	}

	private void requestPersonInfo() {
        Bundle bundle=new Bundle();
        // The cached login_id, defaulting to "0", is sent under the key coust_Id as the request
        // parameter for the service action.
        bundle.putString("coust_Id",(String)mApplication.getCacheData("login_id",
                "0"));
        mApplication.startBackService("service.action.personinfo",bundle);
	}

	public interface ItemClickListener{
		void onItemClick(int id);
	}

    /**
     * Scans the cached third_bind_info list and sets each icon by whether an entry of its account
     * type exists: type 1 for wx_iv, 2 for qq_iv and 4 for mt_iv. Other types are ignored, and
     * duplicates add nothing. For example, a list with types 2 and 3 marks only qq_iv as bound.
     * After logout saves an empty list, all three show their not-bound images.
     */
    public void refreshBindIcons() {
        boolean hasWxBind = false ;
        boolean hasQqBind = false ;
        boolean hasMTBind = false ;
        ArrayList<CustomerInfoBean.ThirdBindEntity> thirdBindEntities  = (ArrayList) mApplication.getCacheTListData("third_bind_info", CustomerInfoBean.ThirdBindEntity.class);
        for(CustomerInfoBean.ThirdBindEntity bindEntity : thirdBindEntities){
            int accountType = bindEntity.getAccountType() ;
            if(1 == accountType){
                hasWxBind = true ;
            }
            if(2 == accountType){
                hasQqBind = true ;
            }
            if(4 == accountType){
                hasMTBind = true ;
            }
        }

        if(hasWxBind){
            wx_iv.setImageResource(R.mipmap.wx_small_bind);
        }else{
            wx_iv.setImageResource(R.mipmap.wx_small_no_bind);
        }
        if(hasQqBind){
            qq_iv.setImageResource(R.mipmap.qq_small_bind);
        }else{
            qq_iv.setImageResource(R.mipmap.qq_small_no_bind);
        }
        if(hasMTBind){
            mt_iv.setImageResource(R.mipmap.mt_small);
        }else{
            mt_iv.setImageResource(R.mipmap.mt_small_no_bind);
        }
    }

	/**
	 * 加载头像
	 */
	public void loadHeadImage() {
		// Re-reads login_img from the cache rather than using headImageUrl, so a head image
		// changed on another screen is picked up.
		String image = (String) mApplication.getCacheData("login_img","0");
		ImageUtils.ImageLoader.loadImage(getContext(), DensityUtils.getFullImageUrl(image),R.mipmap.default_head,iv_head);
	}
}
