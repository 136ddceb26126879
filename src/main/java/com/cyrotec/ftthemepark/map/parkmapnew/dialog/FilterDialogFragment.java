/*
 * Builds a right-side sliding filter panel for either attraction tags or dining tags, chosen by
 * the sign string passed to newInstance. onCreateDialog reads the tag tree from the arguments and
 * trims each group's collapsed view to six children. It then asks the host for the current
 * selection and hands both to a HomeFilterAdapter. The host activity must implement
 * FilterListener, because onAttach casts the context to it and onCreateDialog reads from it. The
 * clear and finish buttons send their results back through the same listener.
 */
package com.cyrotec.ftthemepark.map.parkmapnew.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.app.DialogFragment;
import android.support.v4.app.FragmentManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import com.cyrotec.ftthemepark.R;
import com.cyrotec.ftthemepark.home.extra.ChildrenBean;
import com.cyrotec.ftthemepark.home.extra.DinnerTagBean;
import com.cyrotec.ftthemepark.home.extra.ItemTagBean;
import com.cyrotec.ftthemepark.home.extra.TotalTagBean;
import com.cyrotec.ftthemepark.map.parkmapnew.adapter.HomeFilterAdapter;
import com.cyrotec.ftthemepark.utils.DensityUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 筛选
 */
public class FilterDialogFragment extends DialogFragment implements View.OnClickListener {
    public static final String TAG = FilterDialogFragment.class.getSimpleName();

    /**
     * Argument keys: newInstance writes both and onCreateDialog reads them back, so the two places
     * must stay in step.
     */
    public static final String ARG_TOTAL_DATA = "total_data";
    public static final String ARG_SIGN = "sign";

    /**
     * Callbacks to the hosting activity. getSelectedFilters seeds the adapter when the dialog is
     * built, and the other three receive the enable state and the chosen tags when the user clears
     * or finishes.
     */
    public interface FilterListener{
        void saveSelectedTags(List<String> tags);
        List<String> getSelectedFilters();
        void saveSelectedChildren(List<String> cIds);
        void setFinishEnabled(boolean enabled);
    }

    // 回调挂载
    private FilterListener listener;
    // adapter
    private HomeFilterAdapter adapter;

    // 唯一的实例化方法
    public static FilterDialogFragment newInstance(TotalTagBean totalTagBean,String sign){
        FilterDialogFragment filterDialogFragment = new FilterDialogFragment();

        Bundle bundle = new Bundle();
        bundle.putParcelable(ARG_TOTAL_DATA, totalTagBean);
        bundle.putString(ARG_SIGN, sign);

        filterDialogFragment.setArguments(bundle);

        return filterDialogFragment;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Throws ClassCastException if the host does not implement FilterListener. This must run
        // before onCreateDialog, which calls listener with no null check.
        listener = (FilterListener) context;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()){

            case R.id.filter_clear:
                // 清除筛选
                adapter.clearSelection();
                // Finish is enabled only while at least one tag stays selected; for example, zero
                // selected tags gives false.
                listener.setFinishEnabled(adapter.getSelectedTags().size() <= 0 ? false : true);
                break;
            case R.id.filter_finish:
                // 完成筛选的按钮
                listener.setFinishEnabled(adapter.getSelectedTags().size() <= 0 ? false : true);

                // Two lists are reported: collectSelectedTags goes to saveSelectedTags, and
                // getSelectedTags goes to saveSelectedChildren. Only after that does the dialog
                // close.
                listener.saveSelectedTags(adapter.collectSelectedTags());
                listener.saveSelectedChildren(adapter.getSelectedTags());
                dismiss();
                break;
            default:
                break;
        }
    }

    /**
     * 创建dialog
     */
    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // Fallback values, used only when no arguments bundle is set; newInstance always sets one.
        TotalTagBean totalTagBean = new TotalTagBean();
        String sign = "";

        Bundle bundle_Args = getArguments();
        if (bundle_Args != null){
            totalTagBean = bundle_Args.getParcelable(ARG_TOTAL_DATA);
            sign = bundle_Args.getString(ARG_SIGN,"");
        }

        View view = LayoutInflater.from(getActivity()).inflate(R.layout.filter_layout, null);

        RecyclerView recyclerView = (RecyclerView) view.findViewById(R.id.home_filter_recyccle);
        TextView clear = (TextView) view.findViewById(R.id.filter_clear);
        TextView finish = (TextView) view.findViewById(R.id.filter_finish);

        clear.setOnClickListener(this);
        finish.setOnClickListener(this);

        // Read before the adapter exists so that the previous selection can be restored in the
        // freshly built list.
        List<String> selectedFilters = listener.getSelectedFilters();

        // The sign picks which tag list is shown. A sign that matches neither string builds no
        // adapter.
        if ("com.cyrotec.ftthemepark.proIntro".equals(sign)){
            // 项目
            for (ItemTagBean bean : totalTagBean.getItemTagList()) {
                // 如果大于6个，只显示前面6个
                if (bean.getChildren().size() > 6) {
                    List<ChildrenBean> beans = new ArrayList<>();
                    for (int i = 0 ; i < 6 ;i++){
                        beans.add(bean.getChildren().get(i));
                    }
                    bean.setUnSpreadChildren(beans);
                }
            }
            adapter = new HomeFilterAdapter(getContext(),totalTagBean.getItemTagList(),R.layout.item_home_filter,sign);
            // 设置给adapter选中的内容
            adapter.setSelectedTags(selectedFilters);

            LinearLayoutManager manager = new LinearLayoutManager(getContext());
            manager.setOrientation(LinearLayoutManager.VERTICAL);

            recyclerView.setLayoutManager(manager);
            recyclerView.setAdapter(adapter);
        }else if ("com.cyrotec.ftthemepark.deliFood".equals(sign)){
            // 美食
            for (DinnerTagBean bean : totalTagBean.getDinnerTagList()) {
                // Same six-item collapsed list, built for each dining tag group.
                if (bean.getChildren().size() > 6) {
                    List<ChildrenBean> beans = new ArrayList<>();
                    for (int i = 0 ; i < 6 ;i++){
                        beans.add(bean.getChildren().get(i));
                    }
                    bean.setUnSpreadChildren(beans);
                }
            }
            adapter = new HomeFilterAdapter(getContext(),totalTagBean.getDinnerTagList(),R.layout.item_home_filter,sign);
            // 设置给adapter选中的内容
            adapter.setSelectedTags(selectedFilters);

            LinearLayoutManager manager = new LinearLayoutManager(getContext());
            manager.setOrientation(LinearLayoutManager.VERTICAL);

            recyclerView.setLayoutManager(manager);
            recyclerView.setAdapter(adapter);
        }

        // Index 0 holds the screen width and index 1 the height, as read below.
        int[] widthAndHeight = DensityUtils.getScreenSize(getActivity());

        int width = widthAndHeight[0];
        int height = widthAndHeight[1];

        Dialog dialog = new Dialog(getActivity());
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(view);

        Window window = dialog.getWindow();
        // FLAG_TRANSLUCENT_STATUS exists from API 19, so older devices skip it.
        if (Build.VERSION.SDK_INT >= 19) {
            window.addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        }

        // 设置dialog属性
        WindowManager.LayoutParams layoutParams = window.getAttributes();

        // The panel is pinned to the right at full height and leaves a 60dp strip uncovered. On a
        // 1080 px wide screen where 60dp is 180 px, the panel is 900 px wide.
        layoutParams.gravity = Gravity.RIGHT;
        layoutParams.height = WindowManager.LayoutParams.MATCH_PARENT;
        layoutParams.width = width - DensityUtils.dip2px(getActivity(), 60.0F);

        window.setAttributes(layoutParams);

        // 设置window背景为透明
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        // 设置动画
        window.setWindowAnimations(R.style.filterDialogAnim);

        // Back and a tap on the uncovered strip close the dialog without going through onClick, so
        // nothing is saved to the listener.
        dialog.setCancelable(true);
        dialog.setCanceledOnTouchOutside(true);

        return dialog;
    }

    public void show(FragmentManager manager) {
        // Skips showing when the fragment is already added, so a repeated call does not add a
        // second copy under TAG.
        if (!isAdded()){
            super.show(manager, TAG);
        }
    }
}
