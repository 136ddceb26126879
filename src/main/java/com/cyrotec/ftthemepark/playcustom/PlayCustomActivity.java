/*
 * Hosts the custom play-preference screen. It reads the park id, title, earlier selected ids and
 * four saved selection maps from the launching intent, then shows PlayCustomFragment. Each tag
 * click in the content fragment arrives through onCustomUpdate and toggles an entry in one of the
 * four maps, chosen by whether the type id is 0 and whether the type is single-choice. When the
 * sure button fires onSure, the maps are flattened into two comma-joined id strings and a
 * selected-id list. These are packed with the maps into the result intent, and the activity
 * finishes with RESULT_OK.
 */
package com.cyrotec.ftthemepark.playcustom;

import android.content.Intent;
import android.os.Bundle;

import com.cyrotec.ftthemepark.R;
import com.cyrotec.ftthemepark.base.activity.BaseToolAppCompatActivity;
import com.cyrotec.ftthemepark.bean.parcel.PlayCustomModel;
import com.cyrotec.ftthemepark.callback.OnErrorListener;
import com.cyrotec.ftthemepark.utils.ActivityUtils;
import com.cyrotec.ftthemepark.utils.IntegerMapHolder;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * 自选游玩偏好
 */
public class PlayCustomActivity extends BaseToolAppCompatActivity implements OnErrorListener,
        PlayCustomContentFragment.OnContentListener, PlayCustomFragment.OnSureListener {

    public static final String TITLE_KEY = "title";

    /**
     * Result keys for the comma-joined ids from the nonzero-type maps, the comma-joined ids from
     * the type-0 maps, and the combined id list in the form PlayCustomTagAdapter.setSelected
     * checks.
     */
    public static final String OTHER_CUSTOM_KEY = "other_custom";
    public static final String ROUTE_CUSTOM_KEY = "route_custom";
    public static final String SELECT_IDS_KEY = "select_ids";

    /**
     * Keys for the four IntegerMapHolder-wrapped maps; initFragment reads the same keys onSure
     * writes, so passing a result bundle back in as extras restores the selections.
     */
    public static final String ID_MAP_KEY = "mIdHashMap";
    public static final String TYPE_ID_MAP_KEY = "mTypeIdHashMap";
    public static final String ID_ROUTE_MAP_KEY = "mIdRouteMap";
    public static final String TYPE_ID_ROUTE_MAP_KEY = "mTypeIdRouteMap";

    private String parkId = "";

    /**
     * Multi-choice picks for nonzero type ids, keyed and valued by item id.
     */
    private HashMap<Integer,Integer> otherIdMap;
    /**
     * Single-choice picks for nonzero type ids, mapping type id to the chosen item id.
     */
    private HashMap<Integer,Integer> idRouteMap;
    /**
     * Multi-choice picks for type id 0, keyed and valued by item id.
     */
    private HashMap<Integer,Integer> typeIdMap;
    /**
     * Single-choice picks for type id 0, mapping type id to item id.
     */
    private HashMap<Integer,Integer> typeIdRouteMap;

    /**
     * Filled in onSure; ids from the two type-0 maps are stored shifted by 9999.
     */
    private ArrayList<Integer> selectedIds;

    @Override
    public int getLayoutResId() {
        return R.layout.activity_base;
    }

    @Override
    public void initFragment(Bundle savedInstanceState) {
        // Empty maps first, so onCustomUpdate and onSure work when no saved map arrives.
        otherIdMap = new HashMap<>();
        idRouteMap = new HashMap<>();
        typeIdMap = new HashMap<>();
        typeIdRouteMap = new HashMap<>();
        selectedIds = new ArrayList<>();
        Bundle mBundle = getIntent().getExtras();
        if(mBundle != null) {

            parkId = mBundle.getString(PlayCustomContract.PARK_ID_KEY);
            ArrayList<Integer> selectIds = mBundle.getIntegerArrayList(PlayCustomContentFragment.SELECT_MAP_KEY);
            setTitleCenter(mBundle.getString(TITLE_KEY));

            // All four holders are expected in the extras, since each is cast and dereferenced
            // without a null check.
            IntegerMapHolder oIdMapObj = (IntegerMapHolder) mBundle.getSerializable(ID_MAP_KEY);
            IntegerMapHolder oIdRouteMapObj = (IntegerMapHolder) mBundle.getSerializable(ID_ROUTE_MAP_KEY);
            IntegerMapHolder oTypeIdMapObj = (IntegerMapHolder) mBundle.getSerializable(TYPE_ID_MAP_KEY);
            IntegerMapHolder oTypeIdRouteMapObj = (IntegerMapHolder) mBundle.getSerializable(TYPE_ID_ROUTE_MAP_KEY);

            HashMap<Integer, Integer> mIdMap = oIdMapObj.getMap();
            HashMap<Integer, Integer> mIdRouteMap = oIdRouteMapObj.getMap();
            HashMap<Integer, Integer> mTypeIdMap = oTypeIdMapObj.getMap();
            HashMap<Integer, Integer> mTypeIdRouteMap = oTypeIdRouteMapObj.getMap();
            // A holder whose map is null leaves the empty map created above in place.
            if(mIdMap != null){
                otherIdMap = mIdMap;
            }
            if(mIdRouteMap != null){
                idRouteMap = mIdRouteMap;
            }
            if(mTypeIdMap != null){
                typeIdMap = mTypeIdMap;
            }

            if(mTypeIdRouteMap != null){
                typeIdRouteMap = mTypeIdRouteMap;
            }
            // The earlier selected ids travel down through PlayCustomFragment to the content
            // fragment, where the tag and radio adapters use them for initial selection.
            PlayCustomFragment mPlayCustomFragment = PlayCustomFragment.newInstance(parkId,selectIds);
            ActivityUtils.addFragmentToActivity(
                    mFragmentManager, mPlayCustomFragment, R.id.container, PlayCustomFragment.TAG
            );
        }else{
            // Without extras there is no park id to load, so the screen closes.
            finish();
        }
    }

    @Override
    public void onError(String msg) {
        showSnackbarTip(msg);
    }

    /**
     * Toggles one pick. A nonzero type id uses idRouteMap or otherIdMap, and type id 0 uses
     * typeIdRouteMap or typeIdMap; the radio flag picks within each pair. Multi-choice adds the
     * item id if absent and removes it if present.
     */
    @Override
    public void onCustomUpdate(PlayCustomModel.PlayCustomUpdateData data) {

        if(data.getTypeId() != 0){
            if(data.isRadio()){
                if(idRouteMap.containsKey(data.getTypeId())){
                    Integer id = idRouteMap.get(data.getTypeId());
                    idRouteMap.remove(data.getTypeId());
                    // Removing first and re-putting only for a different id makes a repeat click a
                    // deselect: with {4=12}, id 12 gives {}, id 15 gives {4=15}.
                    if(id != data.getId()){
                        idRouteMap.put(data.getTypeId(), data.getId());
                    }
                }else{
                    idRouteMap.put(data.getTypeId(), data.getId());
                }
            }else{
                if(otherIdMap.containsKey(data.getId())){
                    otherIdMap.remove(data.getId());
                }else{
                    otherIdMap.put(data.getId(), data.getId());
                }
            }
        }else{
            // This branch runs only for type id 0, so radio entries added here are all keyed by 0
            // and each new pick replaces the previous one.
            if(data.isRadio()){
                if(typeIdRouteMap.containsKey(data.getTypeId())){
                    int id = typeIdRouteMap.get(data.getTypeId());
                    typeIdRouteMap.remove(data.getTypeId());
                    if(id != data.getId()){
                        typeIdRouteMap.put(data.getTypeId(), data.getId());
                    }
                }else{
                    typeIdRouteMap.put(data.getTypeId(), data.getId());
                }
            }else{
                if(typeIdMap.containsKey(data.getId())){
                    typeIdMap.remove(data.getId());
                }else{
                    typeIdMap.put(data.getId(), data.getId());
                }
            }
        }
    }

    /**
     * Flattens the four maps into the result; HashMap iteration order sets the id order. Example:
     * otherIdMap {7=7}, idRouteMap {3=12}, typeIdMap {5=5} give other_custom "7,12", route_custom
     * "5" and select_ids [7, 12, 10004].
     */
    @Override
    public void onSure() {
        StringBuilder sb = new StringBuilder();
        for(Integer key : otherIdMap.keySet()){
            // A comma is added only once something is in the builder, so the string never starts
            // with a separator.
            if(sb.length() > 0){
                sb.append(",");
            }
            selectedIds.add(otherIdMap.get(key));
            sb.append(otherIdMap.get(key));
        }

        for(Integer key : idRouteMap.keySet()){
            if(sb.length() > 0){
                sb.append(",");
            }
            selectedIds.add(idRouteMap.get(key));
            sb.append(idRouteMap.get(key));
        }

        // Ids from the type-0 maps go into their own string.
        StringBuilder cb = new StringBuilder();

        for(Integer key : typeIdMap.keySet()){
            if(cb.length() > 0){
                cb.append(",");
            }
            // The +9999 shift matches what PlayCustomTagAdapter.setSelected looks for on type id
            // 0, keeping these apart from plain ids in the same list.
            selectedIds.add(typeIdMap.get(key)+9999);
            cb.append(typeIdMap.get(key));
        }

        for(Integer key : typeIdRouteMap.keySet()){
            if(cb.length() > 0){
                cb.append(",");
            }
            selectedIds.add(typeIdRouteMap.get(key)+9999);
            cb.append(typeIdRouteMap.get(key));
        }

        Intent mIntent = new Intent();

        Bundle mBundle = new Bundle();
        mBundle.putString(OTHER_CUSTOM_KEY, sb.toString());
        mBundle.putString(ROUTE_CUSTOM_KEY, cb.toString());
        mBundle.putIntegerArrayList(SELECT_IDS_KEY, selectedIds);
        // Each map is wrapped in an IntegerMapHolder so it can travel as a Serializable extra.
        IntegerMapHolder oIdMapObj = new IntegerMapHolder();
        oIdMapObj.setMap(otherIdMap);
        IntegerMapHolder oIdRouteMapObj = new IntegerMapHolder();
        oIdRouteMapObj.setMap(idRouteMap);

        IntegerMapHolder oTypeIdMapObj = new IntegerMapHolder();
        oTypeIdMapObj.setMap(typeIdMap);
        IntegerMapHolder oTypeIdRouteMapObj = new IntegerMapHolder();
        oTypeIdRouteMapObj.setMap(typeIdRouteMap);

        mBundle.putSerializable(ID_MAP_KEY, oIdMapObj);
        mBundle.putSerializable(ID_ROUTE_MAP_KEY, oIdRouteMapObj);
        mBundle.putSerializable(TYPE_ID_MAP_KEY, oTypeIdMapObj);
        mBundle.putSerializable(TYPE_ID_ROUTE_MAP_KEY, oTypeIdRouteMapObj);
        mIntent.putExtras(mBundle);
        setResult(RESULT_OK,mIntent);
        finish();
    }
}
