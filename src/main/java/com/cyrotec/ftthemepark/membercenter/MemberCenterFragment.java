/*
 * Shows the member center: a card picture for the current level, a horizontal strip of levels, and
 * two tabs that swap between an upgrade child fragment and a rights child fragment.
 * onLogicPresenter inflates the stub, reads the cached current level, and creates the tab
 * listener, which also creates and adds the children. It then asks the presenter to load member
 * rules. showMemberCenter takes the loaded bean, feeds the same level list to both children, and
 * rebuilds the strip with spacer entries. Taps on the card info, or on "more" in the upgrade
 * child, go to identity checking, and their result comes back through the host activity.
 */
package com.cyrotec.ftthemepark.membercenter;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewStub;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.cyrotec.ftthemepark.R;
import com.cyrotec.ftthemepark.base.activity.Preconditions;
import com.cyrotec.ftthemepark.base.api.bean.ErrorBean;
import com.cyrotec.ftthemepark.base.fragment.BaseTabFragment;
import com.cyrotec.ftthemepark.idcheck.IdCheckActivity;
import com.cyrotec.ftthemepark.membercenter.adapter.MemberLevelAdapter;
import com.cyrotec.ftthemepark.membercenter.mvp.MemberCenterBean;
import com.cyrotec.ftthemepark.membercenter.mvp.MemberCenterBean.MemberBeanEntity;
import com.cyrotec.ftthemepark.membercenter.mvp.MemberCenterContract;
import com.cyrotec.ftthemepark.utils.DensityUtils;
import com.cyrotec.ftthemepark.utils.ImageUtils.ImageLoader;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * @Description 会员
 */
public class MemberCenterFragment extends BaseTabFragment implements View.OnClickListener,
        MemberCenterContract.MemberCenterView, MemberLevelAdapter.OnLevelClickListener{

    public static String TAG = "MemberCenterFragment";

    private ImageView cardImage;
    private TextView memberInfo;

    private LinearLayout blueCardPrompt;
    private TextView otherCardPrompt;

    private RecyclerView levelList;
    private MemberLevelAdapter levelAdapter;
    private List<MemberBeanEntity> levels;
    /**
     * Level id read from the application cache under "currentLevel". It is matched against each
     * level's getLevelId, and the value 1 selects the blue card prompt while any other value
     * selects the other prompt.
     */
    private int currentLevel;

    /**
     * Created in TabSwitchListener's constructor, so both are null until onLogicPresenter has
     * built the listener. showMemberCenter calls into both.
     */
    private MemberUpgradeFragment upgradeFragment;
    private MemberRightsFragment rightsFragment;

    private MemberCenterContract.MemberCenterPresenter presenter;

    public static MemberCenterFragment newInstance() {

        Bundle args = new Bundle();

        MemberCenterFragment fragment = new MemberCenterFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int getLayoutResId() {
        return R.layout.fragment_member_center;
    }

    @Override
    public void onLogicPresenter() {

        // After inflate, the stub is replaced by its layout in the hierarchy, so the lookups below
        // use the returned content view.
        View contentView = ((ViewStub)rootView.findViewById(R.id.stub_member_center)).inflate();

        cardImage = (ImageView) contentView.findViewById(R.id.iv_memberCard);
        memberInfo = (TextView) contentView.findViewById(R.id.tv_memberInfo);
        blueCardPrompt = (LinearLayout) contentView.findViewById(R.id.ll_blueCardPrompt);
        otherCardPrompt = (TextView) contentView.findViewById(R.id.tv_otherCardPrompt);
        levelList = (RecyclerView) contentView.findViewById(R.id.rcv_memberLevel);
        // The cached value is cast to int, and 0 is the default when nothing is cached.
        currentLevel = (int) mApplication.getCacheData("currentLevel", 0);

        memberInfo.setOnClickListener(this);

        RadioGroup description = (RadioGroup) contentView.findViewById(R.id.rg_member_description);
        // Building the listener also creates both child fragments and adds the upgrade one, so
        // that tab shows first.
        description.setOnCheckedChangeListener(new TabSwitchListener());

        initLevelList();

        presenter.loadMemberRules();
    }

    /**
     * The strip adapter is built over the levels list that showMemberCenter later fills, with this
     * fragment as the level click listener.
     */
    private void initLevelList(){
        levels = new ArrayList<>();
        levelAdapter = new MemberLevelAdapter(getActivity(),levels, R.layout.item_member_level,this);
        // A grid with span count 1 and horizontal orientation lays the levels out in one row that
        // scrolls sideways.
        levelList.setLayoutManager(new GridLayoutManager(getContext(),1, LinearLayoutManager.HORIZONTAL,false));
        levelList.setAdapter(levelAdapter);
    }

    @Override
    public void showMemberCenter(MemberCenterBean memberCenterBean) {
        if (memberCenterBean == null)
            return;

        // The same list object goes to both child fragments and is the source for the strip below.
        List<MemberBeanEntity> upgrades = (memberCenterBean.getList() == null) ? new ArrayList<MemberBeanEntity>() : memberCenterBean.getList();
        upgradeFragment.updateData(currentLevel, upgrades, memberCenterBean.getMemberRuleList());
        rightsFragment.setBenefits(upgrades);
        // Loads the picture of the level whose id equals currentLevel, with the default card image
        // as placeholder. If no level matches, the image is left as it was.
        for(MemberBeanEntity level : upgrades){
            if(currentLevel == level.getLevelId()){
                ImageLoader.loadImage(getActivity(),
                        DensityUtils.getImageUrl(DensityUtils.getImageUrl(level.getMainPic())),
                        R.mipmap.bg_member_card_diagram,
                        cardImage);
            }
        }
        int levelSize =  (upgrades==null)?0:upgrades.size();
        // levels alternate with null spacer entries
        int listCount = levelSize * 2 - 1;
        // With 3 levels, listCount is 5: level 0, null, level 1, null, level 2. With no levels it
        // is -1, and the method returns before touching the strip or the prompts.
        if(listCount < 0)return;

        // Both lists are cleared before the refill, so a reload replaces the strip instead of
        // appending to it.
        levels.clear();
        levelAdapter.clear();
        for(int index = 0 ; index < listCount ; index++){
            // Even indexes hold level index/2, and odd indexes hold null spacers. Index 3 is a
            // spacer and index 4 is the third level.
            if(index % 2 == 0){
                levels.add(upgrades.get(index / 2));
            }else{
                levels.add(null);
            }
        }
        // The adapter receives currentLevel before the new entries are added and before the
        // refresh.
        levelAdapter.setLevelCount(currentLevel);
        levelAdapter.addAllToLast(levels);
        levelAdapter.notifyDatas();
        // Level 1 shows the blue card prompt and hides the other one; any other level does the
        // reverse.
        blueCardPrompt.setVisibility(currentLevel != 1 ? View.GONE : View.VISIBLE);
        otherCardPrompt.setVisibility(currentLevel == 1 ? View.GONE : View.VISIBLE);
    }

    @Override
    public void setPresenter(@NonNull MemberCenterContract.MemberCenterPresenter mMemberCenterPresent) {
        // A null presenter is rejected here.
        this.presenter = Preconditions.checkNotNull(mMemberCenterPresent);
    }

    @Override
    public void hideLoading() {
        dismiss();
    }

    @Override
    public void showLoading() {
        showProgressDialog("");
    }

    /**
     * Switches the child shown in R.id.fl_contain by hiding one child and then showing or adding
     * the other, so each child keeps its views instead of being recreated.
     */
    private class TabSwitchListener implements RadioGroup.OnCheckedChangeListener{
        private Fragment currentFragment;
        private Fragment previousFragment;
        private TabSwitchListener(){
            upgradeFragment = MemberUpgradeFragment.newInstance();
            rightsFragment = MemberRightsFragment.newInstance();
            currentFragment = upgradeFragment;
            switchFragment();
        }

        private void switchFragment(){
            FragmentActivity activity = getActivity();
            // With no attached activity there is no fragment manager, so the switch is skipped.
            if (activity == null) {
                return;
            }
            FragmentManager fm = getChildFragmentManager();
            FragmentTransaction ft = fm.beginTransaction();
            // A child that was already added is only shown, with the other one hidden. Example:
            // the first tap on rights hides upgrade and adds rights. A later tap on upgrade finds
            // it added, so it hides rights and shows upgrade.
            if (currentFragment.isAdded()){
                ft.hide(previousFragment).show(currentFragment);
            }else{
                // Only the constructor's first add reaches here with previousFragment null, so
                // nothing is hidden then.
                if(previousFragment == null){
                    ft.add(R.id.fl_contain,currentFragment);
                }else{
                    ft.hide(previousFragment).add(R.id.fl_contain,currentFragment);
                }
                // Only transactions that add a child go on the back stack; pure hide/show switches
                // do not.
                ft.addToBackStack(null);
            }
            ft.commit();
        }

        @Override
        public void onCheckedChanged(RadioGroup group, int checkedId) {
            // An unknown id leaves both fields unchanged, so switchFragment repeats the last
            // switch.
            switch (checkedId){
                case R.id.rb_upGrade:
                    currentFragment = upgradeFragment;
                    previousFragment = rightsFragment;
                    break;
                case R.id.rb_rights:
                    currentFragment = rightsFragment;
                    previousFragment = upgradeFragment;
                    break;
            }
            switchFragment();
        }
    }

    /**
     * Called by MemberCenterActivity when result code 1 comes back. It rereads the cached level
     * and reloads the rules, so the card, prompts, and strip are rebuilt for the new level.
     */
    public void refreshCurrentLevel(){
        currentLevel = (int) mApplication.getCacheData("currentLevel", 0);
        presenter.loadMemberRules();
    }

    @Override
    public void onClick(View view) {
        // Request code 0 with the "from_member" extra. The result also reaches
        // MemberCenterActivity.onActivityResult, where result code 1 triggers refreshCurrentLevel.
        Intent intent = new Intent(getActivity(), IdCheckActivity.class);
        intent.putExtra("from_member", true);
        startActivityForResult(intent, 0);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        presenter.unBindPresent();
        presenter = null;
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onLoadFail(ErrorBean error) {
        // Error code -2 closes the host activity, and the message is still shown.
        if(error.getErrCode() == -2){
            getActivity().finish();
        }
        showSnackbarTip(error == null ? "" : error.getErrMessage());
    }

    @Override
    public void onLevelClick(int position) {
        // Positions count the null spacers, so position 0 is the first level and every later
        // position selects the other prompt. Tapping position 2, the second level, shows the other
        // prompt.
        if(position < 1){
            blueCardPrompt.setVisibility(View.VISIBLE);
            otherCardPrompt.setVisibility(View.GONE);
        }else{
            blueCardPrompt.setVisibility(View.GONE);
            otherCardPrompt.setVisibility(View.VISIBLE);
        }
    }
}
