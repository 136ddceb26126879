/*
 * Renders search results as rows that each show a title and a nested vertical RecyclerView of
 * entries, where the row's view type (0 to 5) decides which nested adapter lays out the entries
 * and which detail screen a tap opens. Every tap reads the tapped entry from the row item's
 * project list by position and passes its park id, id and name as string extras under keys that
 * differ per screen. A flag computed once at construction from ParkWaitCache reaches only the
 * type-0 nested adapter.
 */
package com.cyrotec.ftthemepark.search.adapter;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import com.cyrotec.ftthemepark.R;
import com.cyrotec.ftthemepark.delifooddetail.DeliFoodDetailsActivity;
import com.cyrotec.ftthemepark.park.cache.ParkWaitCache;
import com.cyrotec.ftthemepark.pjdetails.ProjectInfoActivity;
import com.cyrotec.ftthemepark.search.mvp.SearchResultBean;
import com.cyrotec.ftthemepark.servicefacdetai.ServiceFacDetailActivity;
import com.cyrotec.ftthemepark.shopdetail.ShopDetailsActivity;
import com.cyrotec.ftthemepark.themeshowdetail.ThemeShowDetailActivity;
import com.cyrotec.ftthemepark.toiletdetail.ToiletDetailsActivity;
import com.cyrotec.ftthemepark.utils.baseadapter.BaseMultiItemQuickAdapter;
import com.cyrotec.ftthemepark.utils.baseadapter.BaseQuickAdapter;
import com.cyrotec.ftthemepark.utils.baseadapter.BaseViewHolder;

import java.util.List;

public class SearchResultsAdapter extends BaseMultiItemQuickAdapter<SearchResultBean,BaseViewHolder> {
    /**
     * Holds whether ParkWaitCache reports the user inside the given park; it is read once in the
     * constructor and never refreshed, so a change needs a new adapter.
     */
    private boolean favorite;

    public SearchResultsAdapter(List<SearchResultBean> data, String parkId) {
        super(data);
        // All six types inflate the same row layout; the type only matters later in convert, where
        // it selects the nested adapter.
        addItemType(0, R.layout.item_search_result);
        addItemType(1, R.layout.item_search_result);
        addItemType(2, R.layout.item_search_result);
        addItemType(3, R.layout.item_search_result);
        addItemType(4, R.layout.item_search_result);
        addItemType(5, R.layout.item_search_result);
        // Integer.parseInt throws NumberFormatException for a null or non-numeric parkId, so
        // callers must pass a numeric string such as "12".
        favorite = ParkWaitCache.getInstance().isInsidePark(Integer.parseInt(parkId));

    }

    @Override
    protected void convert(BaseViewHolder holder, SearchResultBean item) {
        holder.setText(R.id.tv_title, item.getName());
        // The row layout must contain recycle_view as a RecyclerView; each bind creates a fresh
        // LinearLayoutManager and nested adapter, so a recycled row never keeps the previous
        // item's list.
        RecyclerView view = (RecyclerView) holder.getView(R.id.recycle_view);
        view.setLayoutManager(new LinearLayoutManager(mContext));
        // The view type comes from the bean through the multi-item base; types outside 0 to 5
        // reach default, which sets no nested adapter.
        switch (holder.getItemViewType()) {
            case 0:
                ItemProjectAdpter adpter = new ItemProjectAdpter(R.layout.item_list_project, item.getProjectList());
                // Only this case receives the flag, as the show-wait-time setting of the type-0
                // nested adapter.
                adpter.setShowWaitTime(favorite);
                view.setAdapter(adpter);
                // The listener captures item, so position indexes the same project list the nested
                // adapter was built from; these extras use keys parkId, itemId and title.
                adpter.setOnItemClickListener((adapter, v, position) -> {
                    Intent intent = new Intent(mContext, ProjectInfoActivity.class);
                    Bundle bundle = new Bundle();
                    // Appending "" turns the numeric id into a String, because the extras are put
                    // with putString.
                    bundle.putString("parkId", item.getProjectList().get(position).getParkId() + "");
                    bundle.putString("itemId", item.getProjectList().get(position).getId() + "");
                    bundle.putString("title", item.getProjectList().get(position).getName());
                    intent.putExtras(bundle);
                    mContext.startActivity(intent);
                });
                break;
            case 1:
                ItemShowAdpter showAdpter = new ItemShowAdpter(R.layout.item_list_perform, item.getProjectList());
                view.setAdapter(showAdpter);
                showAdpter.setOnItemClickListener((adapter, v, position) -> {
                    Intent intent = new Intent();
                    intent.setClass(mContext, ThemeShowDetailActivity.class);
                    // Extras go straight onto the Intent rather than through a Bundle, with keys
                    // parkId, performId and performName.
                    intent.putExtra("parkId", item.getProjectList().get(position).getParkId() + "");
                    intent.putExtra("performId", item.getProjectList().get(position).getId()+"");
                    intent.putExtra("performName",item.getProjectList().get(position).getName());
                    mContext.startActivity(intent);
                });
                break;
            case 2:
                ItemEatAdpter eatAdpter = new ItemEatAdpter(R.layout.item_list_dining, item.getProjectList());
                view.setAdapter(eatAdpter);
                eatAdpter.setOnItemClickListener((adapter, view12, position) -> {
                    Intent intent = new Intent(mContext, DeliFoodDetailsActivity.class);
                    // The explicit class already chooses the target screen; the action string is
                    // only carried along on the Intent.
                    intent.setAction("com.cyrotec.ftthemepark.deliFoodDetail");
                    Bundle bundle = new Bundle();
                    // This screen and those below use snake_case keys: here park_id, delifood_id
                    // and name.
                    bundle.putString("park_id", item.getProjectList().get(position).getParkId() + "");
                    bundle.putString("delifood_id", item.getProjectList().get(position).getId() + "");
                    bundle.putString("name", item.getProjectList().get(position).getName());
                    intent.putExtras(bundle);
                    mContext.startActivity(intent);
                });
                break;
            case 3:
                ItemShoppingAdpter shoppingAdpter = new ItemShoppingAdpter(R.layout.item_list_shopping, item.getProjectList());
                view.setAdapter(shoppingAdpter);
                shoppingAdpter.setOnItemClickListener((adapter, view15, position) -> {
                    Intent intent = new Intent(mContext, ShopDetailsActivity.class);
                    Bundle bundle = new Bundle();
                    bundle.putString("park_id", item.getProjectList().get(position).getParkId() + "");
                    // The shop id travels under shop_id, while the name uses title.
                    bundle.putString("shop_id", item.getProjectList().get(position).getId() + "");
                    bundle.putString("title", item.getProjectList().get(position).getName());
                    intent.putExtras(bundle);
                    mContext.startActivity(intent);
                });
                break;
            case 4:
                ItemServiceAdpter serviceAdpter = new ItemServiceAdpter(R.layout.item_list_service, item.getProjectList());
                view.setAdapter(serviceAdpter);
                serviceAdpter.setOnItemClickListener((adapter, view14, position) -> {
                    Intent intent = new Intent(mContext, ServiceFacDetailActivity.class);
                    Bundle bundle = new Bundle();
                    bundle.putString("park_id", item.getProjectList().get(position).getParkId() + "");
                    bundle.putString("title", item.getProjectList().get(position).getName());
                    // The service entry's id travels under detail_id.
                    bundle.putString("detail_id", item.getProjectList().get(position).getId() + "");
                    intent.putExtras(bundle);
                    mContext.startActivity(intent);
                });
                break;
            case 5:
                ItemBathroomAdpter bathroomAdpter = new ItemBathroomAdpter(R.layout.item_list_toilet, item.getProjectList());
                view.setAdapter(bathroomAdpter);
                bathroomAdpter.setOnItemClickListener((adapter, view13, position) -> {
                    Intent intent = new Intent(mContext, ToiletDetailsActivity.class);
                    Bundle bundle = new Bundle();
                    // The toilet screen gets title, park_id and toilet_id.
                    bundle.putString("title", item.getProjectList().get(position).getName());
                    bundle.putString("park_id", item.getProjectList().get(position).getParkId() + "");
                    bundle.putString("toilet_id", item.getProjectList().get(position).getId() + "");
                    intent.putExtras(bundle);
                    mContext.startActivity(intent);
                });
                break;
            // Unknown types leave the nested list without an adapter and without a click handler.
            default:
                break;
        }
    }
}
