/*
 * Shows the user's saved search keywords and a set of hot words as tappable tags, and passes a
 * tapped tag to the host activity through SelectTypeListener. onLogicPresenter opens a
 * SearchHistoryManager and reads up to maxRecords saved keywords on an IO thread. It then renders
 * them in fl_search_records, and reads them again whenever the manager signals a change. Hot words
 * are requested from the presenter with the park id from the arguments and come back through
 * showHotWords. The host must implement SelectTypeListener, and onDestroyView closes the manager
 * and cancels any pending read.
 */
package com.cyrotec.ftthemepark.search;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.cyrotec.ftthemepark.R;
import com.cyrotec.ftthemepark.base.activity.Preconditions;
import com.cyrotec.ftthemepark.base.api.bean.ErrorBean;
import com.cyrotec.ftthemepark.base.fragment.BaseNoHttpFragment;
import com.cyrotec.ftthemepark.search.db.SearchHistoryManager;
import com.cyrotec.ftthemepark.search.mvp.SearchHistoryBean;
import com.cyrotec.ftthemepark.search.mvp.SearchHistoryContract;
import com.cyrotec.ftthemepark.widget.flowlayout.FlowLayout;
import com.cyrotec.ftthemepark.widget.flowlayout.TagAdapter;
import com.cyrotec.ftthemepark.widget.flowlayout.TagFlowLayout;

import java.util.ArrayList;
import java.util.List;

import rx.Observable;
import rx.Subscriber;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class SearchHistoryFragment extends BaseNoHttpFragment implements SearchHistoryContract.SearchHistoryViewContract {

    /**
     * Captured in onAttach; used as the Context for the history manager and for inflating every
     * tag view.
     */
    private Activity activity;

    public static final String TAG = SearchHistoryFragment.class.getSimpleName();

    private SearchHistoryContract.SearchHistoryPresenterContract presenter;


    @BindView(R.id.clear_all_records)
    ImageView clear_all_records;

    @BindView(R.id.ll_history_content)
    LinearLayout ll_history_content;

    @BindView(R.id.ll_hot_content)
    LinearLayout ll_hot_content;

    @BindView(R.id.fl_search_records)
    TagFlowLayout fl_search_records;


    @BindView(R.id.fl_hot_search_records)
    TagFlowLayout fl_hot_search_records;

    private SearchHistoryManager historyManager;

    /**
     * Backing list for the history tags. loadHistory swaps this reference for each fresh read and
     * hands the same list to the adapter, so the tag click handler indexes the list the adapter
     * last received.
     */
    private List<String> historyRecords = new ArrayList<String>();


    /**
     * Host activity, set in onAttach. onAttach throws if the host does not implement the
     * interface, so this is non-null once the fragment is attached.
     */
    private SelectTypeListener listener;

    private TagAdapter<String> searchRecordsAdapter;

    private TagAdapter<String> hotRecordsAdapter;

    /**
     * Upper bound on how many saved keywords loadHistory asks the manager for.
     */
    private final int maxRecords = 10 ;

    /**
     * Handle of the latest history read, kept so onDestroyView can cancel a read that has not
     * delivered yet; each loadHistory call overwrites it.
     */
    private  Subscription subscription;

    private String parkId ;

    /**
     * Implemented by the host activity to receive a keyword the user picked from either the
     * history tags or the hot-word tags.
     */
    public interface SelectTypeListener {

        void onKeywordSelected(String keyword);
    }

    /**
     * Stores parkId in the arguments under "parkId"; onLogicPresenter reads it back with the same
     * key for the hot-word request.
     */
    public static SearchHistoryFragment newInstance(String parkId) {
        Bundle args = new Bundle();
        SearchHistoryFragment fragment = new SearchHistoryFragment();
        args.putString("parkId",parkId);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Reads saved keywords on an IO thread and applies them on the main thread. The history
     * section is hidden when the result is null or empty, and shown otherwise. On the first call
     * from onLogicPresenter the adapter does not exist yet, but delivery is posted to the main
     * thread. It therefore cannot run before onLogicPresenter returns, and by then the adapter is
     * built and gets the data. Errors are ignored, leaving the previous tags on screen.
     */
    private void loadHistory(){
        subscription =  Observable.create(new Observable.OnSubscribe<List<String>>()
        {
            @Override
            public void call(Subscriber<? super List<String>> subscriber)
            {
                subscriber.onNext(historyManager.getHistory(maxRecords));
                subscriber.onCompleted();
            }
        })  .subscribeOn(Schedulers.io())  // 在子线程中执行耗时操作
                .observeOn(AndroidSchedulers.mainThread())  //结果返回到主线程处理
                .subscribe(new Subscriber<List<String>>()
                {
                    @Override
                    public void onCompleted(){

                    }

                    @Override
                    public void onError(Throwable e){

                    }

                    @Override
                    public void onNext(List<String> list){
                        // Empties the list the adapter currently holds, then switches this field
                        // to the newly read list.
                        historyRecords.clear();
                        historyRecords = list;
                        if(historyRecords == null || historyRecords.size() == 0)
                        {
                            ll_history_content.setVisibility(View.GONE);
                        }else{

                            ll_history_content.setVisibility(View.VISIBLE);
                        }
                        if(searchRecordsAdapter != null)
                        {
                            searchRecordsAdapter.setData(historyRecords);
                            searchRecordsAdapter.notifyDataChanged();
                        }

                    }
                });

    }

    @Override
    public void setPresenter(@NonNull SearchHistoryContract.SearchHistoryPresenterContract presenter) {
        this.presenter = Preconditions.checkNotNull(presenter);
    }

    /**
     * Saves a non-empty keyword; null and empty strings are ignored. This method does not reload
     * the tags itself; any refresh comes from the change callback set in onLogicPresenter.
     */
    public void addHistory(String keyword) {
        if (!TextUtils.isEmpty(keyword)) {
            historyManager.saveHistory(keyword);
        }
    }

    /**
     * Fails fast with a RuntimeException when the host does not implement SelectTypeListener, so
     * later tag clicks can call listener without a null check.
     */
    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        activity = getActivity();
        if (context instanceof SelectTypeListener) {
            listener = (SelectTypeListener) context;
        } else {
            throw new RuntimeException(context.toString()
                    + " must implement SelectTypeListener");
        }
    }


    @Override
    public void onDestroyView() {

        // The manager is created anew in onLogicPresenter each time the view is built, so it is
        // closed and released here each time the view is destroyed.
        historyManager.close();

        historyManager.release();

        super.onDestroyView();

        // Cancels a history read still in flight, so its onNext does not run against views of a
        // destroyed layout.
        if(subscription != null && !subscription.isUnsubscribed())
        {
            subscription.unsubscribe();
        }
        presenter.unBindPresent();

    }

    @Override
    public int getLayoutResId() {
        return R.layout.fragment_search_empty;
    }

    @Override
    public void onLoadFail(ErrorBean errorBean) {

    }

    @Override
    public void onLogicPresenter() {

        // Builds a fresh manager for this view and registers a listener that reloads the list.
        // Saving or clearing keywords therefore refreshes the tags without further calls.
        historyManager = new SearchHistoryManager(activity, "007");
        historyManager.setOnChangeListener(new SearchHistoryManager.OnChangeListener()
        {
            @Override
            public void change(){
                loadHistory();
            }
        });
        // Park id stored by newInstance; used only for the hot-word request at the end of this
        // method.
        parkId = getArguments().getString("parkId");
        loadHistory();


        // Each tag inflates tv_map_searcg_history without attaching it and shows the keyword in
        // its tv_label. The adapter starts with historyRecords and later receives each new list
        // from loadHistory through setData.
        searchRecordsAdapter = new TagAdapter<String>(historyRecords)
        {
            @Override
            public View getView(FlowLayout parent, int position, String s) {
                LinearLayout linearLayout = (LinearLayout) LayoutInflater.from(activity)
                        .inflate(R.layout.tv_map_searcg_history,fl_search_records, false);
                TextView text = (TextView) linearLayout.findViewById (R.id.tv_label);
                text.setText(s);
                return linearLayout;

            }
        };

        fl_search_records.setAdapter(searchRecordsAdapter);


        // The position indexes historyRecords, which matches the adapter data because loadHistory
        // sets both from the same list.
        fl_search_records.setOnTagClickListener(new TagFlowLayout.OnTagClickListener() {
            @Override
            public boolean onTagClick(View view, int position, FlowLayout parent)
            {
                listener.onKeywordSelected(historyRecords.get(position));
                return false;
            }
        });


        // Clears all saved keywords and hides the history section at once, rather than waiting for
        // the reload that the change listener starts.
        clear_all_records.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View view)
            {
                historyManager.clearAll();

                ll_history_content.setVisibility(View.GONE);
            }
        });

        // The reply arrives through showHotWords.
        presenter.loadHotWords(parkId);

    }

    /**
     * When the reply holds hot words, shows the hot section and builds a new adapter and click
     * handler over that list; a null or empty list hides the section instead. For example, three
     * hot words give three tags, and tapping the second sends bean.getHotWord().get(1) to the
     * host.
     */
    @Override
    public void showHotWords(SearchHistoryBean bean)
    {

        if(bean.getHotWord() != null && bean.getHotWord().size() >0)
        {

            ll_hot_content.setVisibility(View.VISIBLE);

            hotRecordsAdapter = new TagAdapter<String>(bean.getHotWord())
            {
                @Override
                public View getView(FlowLayout parent, int position, String s) {
                    // fl_search_records is passed only so the inflated row gets layout parameters;
                    // attachToRoot is false, so it is not added to that layout.
                    LinearLayout linearLayout = (LinearLayout)
                            LayoutInflater.from(activity)
                                    .inflate(R.layout.tv_map_searcg_history,fl_search_records, false);
                    TextView text = (TextView) linearLayout.findViewById (R.id.tv_label);
                    text.setText(s);
                    return linearLayout;

                }
            };

            fl_hot_search_records.setAdapter(hotRecordsAdapter);
            fl_hot_search_records.setOnTagClickListener(new TagFlowLayout.OnTagClickListener() {
                @Override
                public boolean onTagClick(View view, int position, FlowLayout parent)
                {
                    listener.onKeywordSelected(bean.getHotWord().get(position));
                    return false;
                }
            });

        }else
        {
            ll_hot_content.setVisibility(View.GONE);
        }

    }
}
