/*
 * Shows a full-width list dialog that rises from the bottom of the screen, with a cancel entry
 * below the list. Callers fill a Builder with item text, optional per-item colors and a click
 * listener. build() packs the items into the fragment's arguments and hands the listener directly
 * to the fragment. onCreate caches the context, onCreateDialog inflates the list from those
 * arguments, and onResume pins the window to the bottom at full width. Tapping an item dismisses
 * the dialog before the listener learns which position was chosen.
 */
package com.cyrotec.ftthemepark.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.support.annotation.ColorInt;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.DialogFragment;
import android.support.v4.app.FragmentManager;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.cyrotec.ftthemepark.R;

import java.util.ArrayList;
import java.util.Arrays;

/**
 * 仿iOS风格
 * 底部弹起样式
 * 列表样式
 * <p>
 * 通过Builder构造类传入数据，获取实例
 */

public class BottomListDialogFragment extends DialogFragment {

    /**
     * showIfNotAdded adds the fragment under this tag, so this value identifies it in the
     * FragmentManager.
     */
    public static final String TAG = BottomListDialogFragment.class.getSimpleName();
    /**
     * Bundle key under which build stores the item list and onCreateDialog reads it back.
     */
    public static final String DATA_LIST_KEY = "data_list";

    /**
     * This is set only through the Builder, not from the arguments, so it may be null; the item
     * click handler checks it before calling.
     */
    private ItemClickListener itemClickListener;
    private Context context;

    public BottomListDialogFragment() {
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The context is cached here because onCreateDialog inflates the layout and builds the
        // Dialog with it.
        context = getContext();
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // Without arguments there is no item list, so the default dialog is returned instead of
        // the list layout.
        if (getArguments() == null) {
            return super.onCreateDialog(savedInstanceState);
        }

        ArrayList<CharSequence> dataList = getArguments().getCharSequenceArrayList(DATA_LIST_KEY);
        View contentView = LayoutInflater.from(context).inflate(R.layout.dialog_bottom_list, null);
        ListView listView = (ListView) contentView.findViewById(R.id.listView);
        TextView tvCancel = (TextView) contentView.findViewById(R.id.tv_cancel);
        // ArrayAdapter puts each CharSequence into R.id.textView inside item_text_view as a
        // CharSequence, so spans added by setItemColor are kept.
        listView.setAdapter(new ArrayAdapter(context, R.layout.item_text_view, R.id.textView, dataList));
        // The dialog is dismissed first, then the parent, row view, position and id are passed to
        // the listener unchanged.
        listView.setOnItemClickListener((parent, view, position, id) -> {
            dismiss();
            if (itemClickListener != null) {
                itemClickListener.onItemClick(parent, view, position, id);
            }
        });
        tvCancel.setOnClickListener(view -> dismiss());

        // The user can close it with the back key or by touching outside; neither path reaches the
        // item listener.
        Dialog dialog = new Dialog(context, R.style.PersonDialogFragment);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(contentView);
        dialog.setCancelable(true);
        dialog.setCanceledOnTouchOutside(true);

        return dialog;
    }

    @Override
    public void onResume() {
        super.onResume();
        // This runs on every resume, so bottom gravity, full width, wrap-content height and the
        // rising animation are reapplied to the dialog's window each time.
        Window dialogWindow = getDialog().getWindow();
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();

        lp.width = ViewGroup.LayoutParams.MATCH_PARENT;
        lp.height = ViewGroup.LayoutParams.WRAP_CONTENT;

        lp.gravity = Gravity.BOTTOM;
        dialogWindow.setAttributes(lp);
        dialogWindow.setWindowAnimations(R.style.Animation_Bottom_Rising);
    }

    private void setItemClickListener(ItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    /**
     * isAdded is false before the first show, so calling this again on an instance that is already
     * shown does nothing.
     */
    public void showIfNotAdded(FragmentManager fragmentManager) {
        if (!isAdded())
            super.show(fragmentManager, TAG);
    }

    public interface ItemClickListener {

        void onItemClick(AdapterView<?> parent, View view, int position, long id);
    }

    /**
     * BottomListDialogFragment构建类
     */
    public static class Builder {

        /**
         * setItems replaces this mutable list and setItemColor edits it in place; build puts this
         * same list into the Bundle.
         */
        private ArrayList<CharSequence> items = new ArrayList<>();
        private ItemClickListener listener;

        public Builder() {
        }

        /**
         * 设置显示字符串数据
         *
         * @param data 字符串列表
         * @return builder
         */
        public Builder setItems(ArrayList<? extends CharSequence> data) {
            // Each setItems call replaces the earlier items rather than appending to them, and any
            // colors set before it are lost.
            items.clear();
            items.addAll(data);
            return this;
        }

        public Builder setItems(String[] data) {
            items.clear();
            items.addAll(Arrays.asList(data));
            return this;
        }

        /**
         * 设置指定项文字颜色
         *
         * @param position 指定项位置
         * @param color    颜色值
         * @return builder
         */
        public Builder setItemColor(int position, @ColorInt int color) {
            // Positions at or past the end are ignored. A negative position is not filtered and
            // makes items.get throw.
            if (position < items.size()) {
                CharSequence text = items.get(position);
                SpannableString content = new SpannableString(text);
                // Example: with items ["Delete", "Cancel"], setItemColor(0, red) wraps "Delete" in
                // a SpannableString whose span covers characters 0 to 6, so that row shows in red.
                content.setSpan(new ForegroundColorSpan(color), 0, text.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
                items.set(position, content);
            }
            return this;
        }

        /**
         * 设置点击列表项事件监听
         *
         * @param listener 事件监听器
         * @return builder
         */
        public Builder setItemClickListener(ItemClickListener listener) {
            this.listener = listener;
            return this;
        }

        /**
         * Each call creates a new fragment with its own Bundle holding the current items.
         */
        public BottomListDialogFragment build() {
            Bundle bundle = new Bundle();
            BottomListDialogFragment fragment = new BottomListDialogFragment();
            bundle.putCharSequenceArrayList(DATA_LIST_KEY, items);
            fragment.setArguments(bundle);
            fragment.setItemClickListener(listener);
            return fragment;
        }

        /**
         * The instance is freshly built and not yet added, so the isAdded check inside
         * showIfNotAdded passes here.
         */
        public BottomListDialogFragment showIn(FragmentManager fragmentManager) {
            BottomListDialogFragment dialogFragment = build();
            dialogFragment.showIfNotAdded(fragmentManager);
            return dialogFragment;
        }
    }
}
