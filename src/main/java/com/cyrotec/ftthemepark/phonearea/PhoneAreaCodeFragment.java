/*
 * Shows the country list for picking a phone area code, with a letter side bar for jumping to a
 * group. onAttach requires the host to implement PhoneAreaListener. onLogicPresenter loads the
 * cached country list and delivers it on the main thread to showCountries. That method marks the
 * first row of each label group, fills letterPositions, and wires up the adapter and the
 * LetterView. Tapping a row forwards its area code to the host; the close button or a missing list
 * finishes the host activity.
 */
package com.cyrotec.ftthemepark.phonearea;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.cyrotec.ftthemepark.R;
import com.cyrotec.ftthemepark.base.api.bean.ErrorBean;
import com.cyrotec.ftthemepark.base.api.rx.ResultSubscriber;
import com.cyrotec.ftthemepark.base.fragment.BaseNoHttpFragment;
import com.cyrotec.ftthemepark.phonearea.adapter.PhoneAreaCodeAdapter;
import com.cyrotec.ftthemepark.start.welcome.mvp.BaseInfoBean;
import com.cyrotec.ftthemepark.utils.BaseInfoCache;
import com.cyrotec.ftthemepark.widget.LetterView;

import java.util.HashMap;
import java.util.List;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Func0;
import rx.schedulers.Schedulers;

/**
 * A simple {@link Fragment} subclass.
 */
public class PhoneAreaCodeFragment extends BaseNoHttpFragment{


    @BindView(R.id.rcv_country)
    RecyclerView rcvCountry;
    @BindView(R.id.lv_country)
    LetterView lvCountry;
    @BindView(R.id.tv_letter)
    TextView tvLetter;

    private PhoneAreaCodeAdapter adapter;
    /**
     * Maps each group label to the list index of its first row; filled once in showCountries and
     * read by scrollToLetter.
     */
    private HashMap<String,Integer> letterPositions = new HashMap<>();
    /**
     * Host activity captured in onCreate; used as the context for the list and for closing the
     * screen.
     */
    private Activity activity;
    private PhoneAreaListener listener;

    public static final String TAG = PhoneAreaCodeFragment.class.getSimpleName();

    @Override
    public int getLayoutResId() {
        return R.layout.fragment_phone_area;
    }

    public static PhoneAreaCodeFragment newInstance() {
        
        
        Bundle args = new Bundle();
        
        PhoneAreaCodeFragment fragment = new PhoneAreaCodeFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);

        // Fails fast on attach if the host cannot receive the selection, so the row click handler
        // never meets a null listener.
        if (context instanceof PhoneAreaListener) {
            listener = (PhoneAreaListener) context;
        } else {
            throw new RuntimeException(context.toString()
                    + " must implement PhoneAreaListener");
        }

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        
        
        activity = getActivity();
    }
    
    @Override
    public void onLogicPresenter() {
        // The list is handed to showCountries on the main thread; any error closes the screen
        // instead of leaving an empty picker.
        Observable.defer(new Func0<Observable<List<BaseInfoBean.CountryInfoEntity>>>() {
                    @Override
                    public Observable<List<BaseInfoBean.CountryInfoEntity>> call() {
                        return Observable.just(BaseInfoCache.loadCountryList(activity));
                    }
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ResultSubscriber<List<BaseInfoBean.CountryInfoEntity>>() {
                    @Override
                    public void onData(List<BaseInfoBean.CountryInfoEntity> data) {
                        showCountries(data);
                    }

                    @Override
                    public void onError(ErrorBean error) {
                        finishActivity();
                    }
                });
    }

    @OnClick(R.id.iv_close)
    public void finishActivity() {

        activity.finish();

    }

    private void showCountries(List<BaseInfoBean.CountryInfoEntity> countryList){

        // A null list leaves nothing to pick, so the screen is closed.
        if(countryList == null) {
            finishActivity();
            return;
        }


        // The list is expected to be grouped by label: only the first row of each label shows a
        // header and is recorded. Example: labels "#", "#", "A", "B", "B" give headers at rows 0,
        // 2 and 3 and positions {#=0, A=2, B=3}. A label that reappears later gets no header on
        // its later rows.
        for(int i = 0,len = countryList.size(); i < len; i++){

            BaseInfoBean.CountryInfoEntity entity = countryList.get(i);
            String label = entity.getLabel();
            if(!letterPositions.containsKey(label)){
               letterPositions.put(label, i);
               entity.setShowLetter(true);
            }else{
                entity.setShowLetter(false);
            }
        }

        rcvCountry.setLayoutManager(new LinearLayoutManager(activity));
        adapter = new PhoneAreaCodeAdapter(activity,countryList,R.layout.item_phone_area);
        adapter.setClickListener(new PhoneAreaCodeAdapter.OnCountryClickListener() {
            @Override
            public void onCountryClick(BaseInfoBean.CountryInfoEntity countryInfo) {
                listener.onPhoneAreaSelected(countryInfo.getPhoneAreaCode());
            }
        });
        rcvCountry.setAdapter(adapter);

        // Touching a letter shows it in the large overlay and scrolls to its group; releasing
        // hides the overlay again.
        lvCountry.setLetterListener(new LetterView.LetterListener() {
            @Override
            public void onLetterReleased() {
                tvLetter.setVisibility(View.GONE);
            }

            @Override
            public void onLetterSelected(String letter) {

                tvLetter.setVisibility(View.VISIBLE);
                tvLetter.setText(letter);
                scrollToLetter(letter);
            }
        });

    }

    /**
     * Puts the first row of the letter at the top with offset 0. A letter with no rows has no
     * entry in letterPositions, so nothing happens.
     */
    private void scrollToLetter(String letter){

        LinearLayoutManager layoutManager = (LinearLayoutManager) rcvCountry.getLayoutManager();
        Integer letterPosition = letterPositions.get(letter);
        if(layoutManager != null && letterPosition != null){
            layoutManager.scrollToPositionWithOffset(letterPosition, 0);
        }
    }

    /**
     * Package-private callback that the host activity must implement; enforced in onAttach.
     */
    interface PhoneAreaListener {
        void onPhoneAreaSelected(String phoneAreaCode);
    }

}
