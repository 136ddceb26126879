/*
 * Loads a park's play modes through the presenter and renders each mode as a header view of a
 * RecyclerView. Types without groups become a tag flow whose clicks go to the host, and grouped
 * types are split per group name into a nested list driven by PlayCustomRadiosAdapter. Setup
 * happens once in onLogicPresenter, which also sends the request. The presenter answers with
 * loadSuccess or loadFail, and the parsed result code decides whether modes, an empty tip or an
 * error is shown. Ids chosen earlier come from the arguments into selectedIds, where the tag and
 * radio adapters read them for pre-selection.
 */
package com.cyrotec.ftthemepark.playcustom;

import android.content.Context;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.OvershootInterpolator;
import android.widget.TextView;

import com.cyrotec.ftthemepark.R;
import com.cyrotec.ftthemepark.adapter.PlayCustomRadioAdapter;
import com.cyrotec.ftthemepark.adapter.PlayCustomRadiosAdapter;
import com.cyrotec.ftthemepark.base.adapter.bean.TipBean;
import com.cyrotec.ftthemepark.base.fragment.BaseRefreshFragment;
import com.cyrotec.ftthemepark.bean.gson.PlayCustomBean;
import com.cyrotec.ftthemepark.bean.parcel.PlayCustomModel;
import com.cyrotec.ftthemepark.utils.GsonHelper;
import com.cyrotec.ftthemepark.base.activity.Preconditions;
import com.cyrotec.ftthemepark.utils.StringUtils;
import com.lfp.lfp_base_recycleview_library.anim.ScaleInRightAnimator;
import com.lfp.lfp_base_recycleview_library.layoutmanager.WrapContentLinearLayoutManager;
import com.lfp.view.flowlayout.FlowLayout;
import com.lfp.view.flowlayout.TagFlowLayout;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

public class PlayCustomContentFragment extends BaseRefreshFragment<PlayCustomModel.PlayCustomItem> implements View.OnClickListener, PlayCustomContract.View, TagFlowLayout.OnTagClickListener {

	public static final String TAG = PlayCustomContentFragment.class.getSimpleName();

	public static final String PARK_ID_KEY = "parkId";
	public static final String SELECT_MAP_KEY = "selectMap";

	/**
	 * Host activity, set in onAttach and cleared in onDetach; tag clicks forward each toggle to
	 * it.
	 */
	OnContentListener listener;
	
	/**
	 * Set when PlayCustomPresenter's constructor calls setPresenter, which has to happen before
	 * onLogicPresenter calls loadPlayModes.
	 */
	private PlayCustomContract.Presenter presenter;

    /**
     * Created once in onLogicPresenter; a non-null value marks setup as done.
     */
    private PlayCustomRadioAdapter adapter;

    /**
     * Maps each pm list index to a one-element list holding the model built from that entry.
     */
    private SparseArray<ArrayList<PlayCustomModel>> groupedModels = new SparseArray<>();
		
	private String parkId = "0";
	
	@Override
	public void setPresenter(PlayCustomContract.Presenter presenter) {
		bindPresenter(presenter);
	}
	
	/**
	 * Packs the park id and earlier selection into arguments, read back in onCreate and
	 * onLogicPresenter.
	 */
	public static PlayCustomContentFragment newInstance(String parkId, ArrayList<Integer> selectedIdList){
		PlayCustomContentFragment mPlayCustomContentFragment = new PlayCustomContentFragment();
		
		Bundle mBundle = new Bundle();
		mBundle.putString(PARK_ID_KEY, parkId);
        mBundle.putIntegerArrayList(SELECT_MAP_KEY, selectedIdList);
		
		mPlayCustomContentFragment.setArguments(mBundle);
		
		return mPlayCustomContentFragment;
	}
	
	@Override
	public void onDetach() {
		super.onDetach();
		// Cleared so the fragment keeps no reference to a host it has left.
		listener = null;
	}

	@Override
	public void onAttach(Context context) {
		super.onAttach(context);
		
		// Attaching to a host that does not implement OnContentListener fails at once with a
		// RuntimeException.
		if(!(context instanceof OnContentListener)){
			throw new RuntimeException(context.toString() + " must implement OnContentListener");
		}
		
		listener = (OnContentListener) context;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Assumes creation through newInstance, since getArguments() is dereferenced directly.
		parkId = getArguments().getString(PARK_ID_KEY);
	}

	/**
	 * Refresh and paging are both off because the modes load once; onRefreshView and onLoadView
	 * stay empty.
	 */
	@Override
	public boolean enableRefresh() {
		return false;
	}

	@Override
	public boolean enableLoadMore() {
		return false;
	}

	@Override
	public void onRefreshView() {

	}

	@Override
	public void onLoadView(int page) {

	}

	@Override
	public void onTipContent(TipBean mTipBean) {
		adapter.setTipContent(mTipBean);
	}

    /**
     * Ids chosen earlier, taken from the arguments; PlayCustomTagAdapter reads this
     * package-private field directly and handles null or empty.
     */
    ArrayList<Integer> selectedIds;

    @Override
	public void onLogicPresenter() {

		// Returns early without arguments or once the adapter exists, so repeated calls neither
		// rebuild the list nor send a second request.
		if(getArguments() == null || adapter != null){
			return;
		}

        selectedIds = getArguments().getIntegerArrayList(SELECT_MAP_KEY);
        // Modes are added below as header views of this adapter, not into dataList.
        adapter = new PlayCustomRadioAdapter(getContext(),dataList,R.layout.play_custom_radios,this);

        // The no-data tip is prepared before the request goes out.
        setTipInfo(getString(R.string.play_no_data),"",false,false);
        ultraPullRefreshView.getRecyclerView().setItemAnimator(new ScaleInRightAnimator(new OvershootInterpolator(1.0F)));
        ultraPullRefreshView.getRecyclerView().setLayoutManager(new WrapContentLinearLayoutManager(getContext()));
        ultraPullRefreshView.getRecyclerView().setAdapter(adapter);

		presenter.loadPlayModes(parkId);
	}

	public void bindPresenter(PlayCustomContract.Presenter presenter) {
		this.presenter = Preconditions.requireNonNull(presenter);
	}

	/**
	 * Parses the JSON; a false success flag or a missing result ends loading and reports the
	 * generic server error, otherwise handleResult branches on the result code.
	 */
	@Override
	public void loadSuccess(String json) {
		PlayCustomBean mPlayCustomBean = new GsonHelper().fromJson(json, PlayCustomBean.class);
		if(mPlayCustomBean.isSuccess() && mPlayCustomBean.getResult() != null){
			handleResult(mPlayCustomBean);
		}else{
			onEnd();
			mDataErrDelegate.onError(getString(R.string.error_server));
		}
	}

    /**
     * Result code 0 shows the modes, -3 ends loading and sets the no-data tip as the empty view,
     * and any other code shows the server's message through mDataErrDelegate.
     */
    private void handleResult(PlayCustomBean mPlayCustomBean) {
        if(mPlayCustomBean.getResult().getResult() == 0){
            showPlayModes(mPlayCustomBean.getResult().getPmList());
        }else if(mPlayCustomBean.getResult().getResult() == -3){
            onEnd();
            setTipInfo(getString(R.string.play_no_data),"",false,false);
            adapter.setEmptyView(addTipView());
            adapter.notifyDatas();
        }else{
            onEnd();
            mDataErrDelegate.onError(mPlayCustomBean.getResult().getMessage());
        }
    }

    /**
     * Builds the list in two passes. First each pm entry becomes a PlayCustomModel whose items
     * come from its detail list. Then each model is inflated into a header view placed after the
     * intro header added first.
     */
    private void showPlayModes(List<PlayCustomBean.ResultEntity.PmListEntity> pmList) {

        View mView = LayoutInflater.from(getContext()).inflate(R.layout.head_play_custom,(ViewGroup) ultraPullRefreshView.getRecyclerView().getParent() ,false);
        adapter.addSingleHeadView(mView);

        int size = pmList.size();
        for(int i = 0;i<size;i++){

            ArrayList<PlayCustomModel> list = new ArrayList<>();
            List<PlayCustomModel.PlayCustomItem> items = new ArrayList<>();
            PlayCustomModel playCustomModel = new PlayCustomModel();
            PlayCustomBean.ResultEntity.PmListEntity pmListEntity = pmList.get(i);

            // A null detail list yields a model with no items instead of dropping the type.
            if(pmListEntity.getDetailList() != null){
                for(PlayCustomBean.ResultEntity.PmListEntity.DetailListEntity detailListEntity : pmListEntity.getDetailList()){
                    PlayCustomModel.PlayCustomItem customItem = new PlayCustomModel.PlayCustomItem();
                    customItem.setId(detailListEntity.getId());
                    customItem.setGroup(detailListEntity.getGroups());
                    customItem.setGroupName(detailListEntity.getName());
                    items.add(customItem);
                }
            }

            playCustomModel.setTypeId(pmListEntity.getTypeId());
            playCustomModel.setGroup(pmListEntity.isGroup());
            // Group names arrive comma-separated and are split into the array grouped types
            // iterate.
            playCustomModel.setGroupsStr(StringUtils.split(pmListEntity.getGroupsStr(),","));
            playCustomModel.setTypeName(pmListEntity.getTypeName());
            playCustomModel.setShowType(pmListEntity.getShowType());
            playCustomModel.setPlayCustomItems(items);
            list.add(playCustomModel);

            // Keys run 0 to size-1 in order, which lets the second loop fetch each entry by index
            // with get(i).
            groupedModels.append(i,list);
        }

        for(int i=0;i<groupedModels.size();i++){
                for(PlayCustomModel playCustomModel : groupedModels.get(i)){
                final View item_layout = LayoutInflater.from(getContext())
                        .inflate(R.layout.play_custom_no_group,(ViewGroup) ultraPullRefreshView.getRecyclerView().getParent(),false);

                if(!playCustomModel.isGroup()) {

                    //未分组类型
                    TextView typeNameTxt = (TextView) item_layout.findViewById(R.id.type_custom_txt);
                    TextView selectTypeTxt = (TextView) item_layout.findViewById(R.id.select_type_txt);
                    TagFlowLayout flowLayout = (TagFlowLayout) item_layout.findViewById(R.id.id_flowlayout);

                    typeNameTxt.setText(playCustomModel.getTypeName());
                    // Show type 1 allows one selected tag and uses the single-choice label; any
                    // other show type passes -1 with the multi-choice label.
                    if(playCustomModel.getShowType() == 1){
                        flowLayout.setMaxSelectCount(1);
                        selectTypeTxt.setText(R.string.cus_single_str);
                    }else{
                        flowLayout.setMaxSelectCount(-1);
                        selectTypeTxt.setText(R.string.cus_more_str);
                    }

                    // The tag adapter attaches a PlayCustomUpdateData to each tag and decides
                    // initial selection from selectedIds.
                    PlayCustomTagAdapter playCustomTagAdapter = new PlayCustomTagAdapter(this, playCustomModel.getPlayCustomItems(), playCustomModel);

                    flowLayout.setAdapter(playCustomTagAdapter);
                    // Tag clicks go through TagClickListener to listener.onCustomUpdate.
                    flowLayout.setOnTagClickListener(new TagClickListener(this));

                    adapter.addSingleHeadView(item_layout);

                }else{
                    // Grouped type: one sub-model per group name, each holding only the items
                    // whose group equals that name.
                    ArrayList<PlayCustomModel> playCustomModels = new ArrayList<>();
                    if(playCustomModel.getGroupsStr() != null){

                        String[] gpstr = playCustomModel.getGroupsStr();

                        // Incremented before first use, so sub-model type ids are typeId+10000,
                        // typeId+10001 and so on; type id 3 with groups A and B gives 10003 and
                        // 10004.
                        int mPosition = 9999;

                        for(String groupName : gpstr){
                            mPosition++;
                            PlayCustomModel groupModel = new PlayCustomModel();
                            List<PlayCustomModel.PlayCustomItem> mgroupItem = new ArrayList<>();

                            groupModel.setShowType(playCustomModel.getShowType());
                            groupModel.setTypeId(playCustomModel.getTypeId()+mPosition);
                            groupModel.setTypeName(groupName);

                            //分组数据内容匹配
                            for(PlayCustomModel.PlayCustomItem item : playCustomModel.getPlayCustomItems()){
                                // A copy is made for every item but added only when its group
                                // matches.
                                PlayCustomModel.PlayCustomItem groupItem = new PlayCustomModel.PlayCustomItem();
                                if(groupName.equals(item.getGroup())){
                                    groupItem.setGroupName(item.getGroupName());
                                    groupItem.setId(item.getId());
                                    groupItem.setGroup(groupName);
                                    mgroupItem.add(groupItem);
                                }
                            }

                            groupModel.setPlayCustomItems(mgroupItem);
                            playCustomModels.add(groupModel);
                        }

                    View item_view = LayoutInflater.from(getContext())
                            .inflate(R.layout.play_custom_check_item,(ViewGroup) ultraPullRefreshView.getRecyclerView().getParent(),false);

                    RecyclerView check_recy = (RecyclerView) item_view.findViewById(R.id.check_recy);
                    TextView type_custom_txt = (TextView) item_view.findViewById(R.id.type_custom_txt);
                    TextView select_type_txt = (TextView) item_view.findViewById(R.id.select_type_txt);
                    type_custom_txt.setText(playCustomModel.getTypeName());
                    if(playCustomModel.getShowType() == 1){
                        select_type_txt.setText(R.string.cus_single_str);
                    }else{
                        select_type_txt.setText(R.string.cus_more_str);
                    }

                    // The nested adapter gets the same selectedIds for pre-selection and this
                    // fragment as its click handler.
                    PlayCustomRadiosAdapter adapter1 = new PlayCustomRadiosAdapter(getContext(),playCustomModels,R.layout.play_custom_group,this);
                    adapter1.setSelectedPositions(selectedIds);
                    check_recy.setItemAnimator(new ScaleInRightAnimator(new OvershootInterpolator(1.0F)));
                    check_recy.setLayoutManager(new WrapContentLinearLayoutManager(getContext()));
                    check_recy.setAdapter(adapter1);

                    adapter.addSingleHeadView(item_view);

                    }
                }
            }
        }

        // One refresh after every header is added, then loading ends.
        adapter.notifyDatas();
        onEnd();
    }

    /**
     * A failed request ends loading and shows the no-data tip as the empty view, with the third
     * flag true unlike the other tip calls, then reports a generic error. The net_btn branch in
     * onClick sends the request again.
     */
    @Override
	public void loadFail(Call call, Exception e) {
		onEnd();
        setTipInfo(getString(R.string.play_no_data),"",true,false);
        adapter.setEmptyView(addTipView());
        adapter.notifyDatas();
        mDataErrDelegate.onError(getString(R.string.error_str));
	}

	/**
	 * Reports attachment so the presenter drops responses that arrive after the fragment is
	 * removed.
	 */
	@Override
	public boolean isActive() {
		return isAdded();
	}

    //标签式选择器，修改子项数据
    @Override
    public boolean onTagClick(View view, int position, FlowLayout parent) {
        listener.onCustomUpdate((PlayCustomModel.PlayCustomUpdateData) view.getTag());
        return false;
    }

    /**
     * Implemented by the host activity to receive each tag toggle.
     */
    public interface OnContentListener{
        void onCustomUpdate(PlayCustomModel.PlayCustomUpdateData data);
    }
	
	@Override
	public void onClick(View v) {
		int viewId = v.getId();
		
		switch (viewId) {
		
		// Retry sends the same request again for the stored park id.
		case R.id.net_btn:
			//点击重新加载
			presenter.loadPlayModes(parkId);
			break;
		}
	}



}
