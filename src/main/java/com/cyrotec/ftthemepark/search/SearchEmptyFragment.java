/*
 * Shows up to six recommended search shortcuts when a search finds nothing, and turns a tap on one
 * into a search condition for the host. onLogicPresenter fills the six TextViews in fixed order
 * from the keyword list in the arguments, storing each KeyWordsEntity as that view's tag.
 * clickContent then reads the tag, or falls back to a fixed category and type per view. It passes
 * title, category and type to the host's TypeSelectListener, which the host activity must
 * implement or onAttach throws.
 */
package com.cyrotec.ftthemepark.search;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.cyrotec.ftthemepark.R;
import com.cyrotec.ftthemepark.base.fragment.BaseNoHttpFragment;
import com.cyrotec.ftthemepark.search.extra.KeyWordsEntity;
import com.cyrotec.ftthemepark.utils.AnalyticsUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * @file SearchEmptyFragment
 *
 * @brief 搜索为空的缺省界面
 *
 */

public class SearchEmptyFragment extends BaseNoHttpFragment
{
    public static final String TAG = SearchEmptyFragment.class.getSimpleName();

    public static final String KEYWORD_LIST_KEY = "keywordlist";

    private TypeSelectListener selectListener;

    @BindView(R.id.project)
    TextView project;
    @BindView(R.id.show)
    TextView show;
    @BindView(R.id.dining)
    TextView dining;
    @BindView(R.id.shop)
    TextView shop;
    @BindView(R.id.service)
    TextView service;
    @BindView(R.id.toilet)
    TextView toilet;

    private List<KeyWordsEntity> keywords;

    /**
     * The keyword list rides in the arguments as parcelables; onLogicPresenter reads it back under
     * the same key.
     */
    public static SearchEmptyFragment newInstance(ArrayList<KeyWordsEntity> keywords)
    {
        Bundle bundle = new Bundle();

        bundle.putParcelableArrayList(KEYWORD_LIST_KEY, keywords);

        SearchEmptyFragment searchEmptyFragment = new SearchEmptyFragment();
        searchEmptyFragment.setArguments(bundle);

        return searchEmptyFragment;
    }

    @OnClick({R.id.project, R.id.show, R.id.dining, R.id.shop, R.id.service,
            R.id.toilet})
    void clickContent(View view)
    {
        String categroy = "";
        int rentOrFacilityTypes = -1;
        String title = "";

        TextView textContent = (TextView) view;

        // A tag entity with a positive value supplies title, type and category. A missing tag, or
        // one whose value is 0 or less, falls back to the view's text and the per-view mapping
        // below.
        KeyWordsEntity tagData = (KeyWordsEntity) textContent.getTag();
        if (tagData != null && tagData.getTag() > 0)
        {
            rentOrFacilityTypes = tagData.getTag();
            title = tagData.getKeyword();
            categroy = tagData.getCategory();
        }else
        {
            // Example: tapping the dining view whose tag entity has value 0 sends its shown text
            // as title, category "deliFood" and type 21.
            title = textContent.getText().toString().trim();
            switch (view.getId())
            {
                case R.id.project:
                    rentOrFacilityTypes = 18;
                    // These categories must match the suffixes SearchActivity.onItemClick expects
                    // after the "com.cyrotec.ftthemepark." prefix.
                    categroy = "proIntro";
                    break;
                case R.id.show:
                    rentOrFacilityTypes = 19;
                    categroy = "perform";
                    break;
                case R.id.dining:
                    rentOrFacilityTypes = 21;
                    categroy = "deliFood";
                    break;
                case R.id.shop:
                    rentOrFacilityTypes = 23;
                    categroy = "goShopping";
                    break;
                case R.id.service:
                    rentOrFacilityTypes = 25;
                    categroy = "servFacility";
                    break;
                case R.id.toilet:
                    rentOrFacilityTypes = 22;
                    categroy = "toilet";
                    break;
            }

        }

        AnalyticsUtils.onEvent(getContext(), "searchRecommend", categroy);

        // selectListener is set only in onAttach, so taps are handled only while the fragment is
        // attached.
        selectListener.onTypeSelected(title, categroy, rentOrFacilityTypes);
    }


    @Override
    public void onAttach(Context context)
    {
        super.onAttach(context);
        // Fails fast on a host without TypeSelectListener, since every tap is reported through it.
        if (context instanceof TypeSelectListener)
        {
            selectListener = (TypeSelectListener) context;
        }
        else
        {
            throw new RuntimeException(context.toString() + " must implement SelectTypeListener");
        }
    }

    @Override
    public void onLogicPresenter()
    {
        // Expects the bundle built by newInstance; the list must be present, because
        // keywords.size() is read right away.
        keywords = getArguments().getParcelableArrayList(KEYWORD_LIST_KEY);


        // Position decides the view: index 0 fills project, 1 show, 2 dining, 3 shop, 4 service
        // and 5 toilet. Entries past index 5 are not shown, and views with no entry keep their
        // layout visibility.
        for (int i = 0; i < keywords.size();i++)
        {
            KeyWordsEntity keywordsEntity = keywords.get(i);
            switch (i)
            {
                case 0:
                    project.setVisibility(View.VISIBLE);
                    project.setText(keywordsEntity.getKeyword());
                    // This tag is what clickContent reads to send the entity's own values instead
                    // of the fixed ones.
                    project.setTag(keywordsEntity);
                    break;
                case 1:
                    show.setVisibility(View.VISIBLE);
                    show.setText(keywordsEntity.getKeyword());
                    show.setTag(keywordsEntity);
                    break;
                case 2:
                    dining.setVisibility(View.VISIBLE);
                    dining.setText(keywordsEntity.getKeyword());
                    dining.setTag(keywordsEntity);
                    break;
                case 3:
                    shop.setVisibility(View.VISIBLE);
                    shop.setText(keywordsEntity.getKeyword());
                    shop.setTag(keywordsEntity);
                    break;
                case 4:
                    service.setVisibility(View.VISIBLE);
                    service.setText(keywordsEntity.getKeyword());
                    service.setTag(keywordsEntity);
                    break;
                case 5:
                    toilet.setVisibility(View.VISIBLE);
                    toilet.setText(keywordsEntity.getKeyword());
                    toilet.setTag(keywordsEntity);
                    break;

            }
        }

    }

    @Override
    public int getLayoutResId()
    {
        return R.layout.fragment_search_empty;
    }

    /**
     * Implemented by the host activity to start a search for the chosen shortcut.
     */
    public interface TypeSelectListener
    {
        void onTypeSelected(String title, String category, int rentOrFacilityTypes);
    }
}
