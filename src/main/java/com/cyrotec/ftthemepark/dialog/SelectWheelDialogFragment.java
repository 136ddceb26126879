/*
 * Shows up to three scrolling WheelView pickers in a dialog pinned to the bottom of the screen and
 * reports the chosen positions. WheelDialogBuilder writes flags and styling into the arguments
 * Bundle, but hands the data lists, starting positions and result listener straight to the
 * fragment instance. onCreateDialog reads the Bundle, styles the three wheels and wires them in
 * one of two ways. In linked mode the second wheel lists items2.get(first) and the third lists
 * items3.get(first).get(second); otherwise the wheels are independent. The wheel fields are
 * assigned only in onCreateDialog, so setTextSize, setCyclic and getCurrentIndices must run after
 * it.
 */
package com.cyrotec.ftthemepark.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.DialogFragment;
import android.support.v4.app.FragmentManager;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import com.cyrotec.ftthemepark.R;
import com.cyrotec.ftthemepark.utils.wheelview.ArrayWheelAdapter;
import com.cyrotec.ftthemepark.utils.wheelview.WheelItemSelectedListener;
import com.cyrotec.ftthemepark.utils.wheelview.WheelView;

import java.util.List;

/**
 * @des 轮子弹窗处理
 *
 */


public class SelectWheelDialogFragment<T> extends DialogFragment {

    /**
     * Used as the fragment tag in showDialog.
     */
    public static final String TAG = SelectWheelDialogFragment.class.getSimpleName();

    /**
     * Argument keys: build writes every one of them and onCreateDialog reads them back, so the two
     * sides must stay in step.
     */
    public static final String KEY_IS_RESTORE_ITEM = "isRestoreItem";
    public static final String KEY_LINKAGE = "linkage";
    public static final String KEY_CYCLIC1 = "cyclic1";
    public static final String KEY_CYCLIC2 = "cyclic2";
    public static final String KEY_CYCLIC3 = "cyclic3";
    public static final String KEY_TEXT_SIZE = "textSize";
    public static final String KEY_TEXT_COLOR_OUT = "textColorOut";
    public static final String KEY_TEXT_COLOR_CENTER = "textColorCenter";
    public static final String KEY_DIVIDER_COLOR = "dividerColor";
    public static final String KEY_ITEM_NUMBER = "item_number";
    public static final String KEY_DATA_LIST_ONE = "data_list_one";
    public static final String KEY_DATA_LIST_TWO = "data_list_two";
    public static final String KEY_DATA_LIST_THREE = "data_list_three";
    private Context context;
    /**
     * Data shape for linked mode: items1 fills the first wheel, items2.get(i) fills the second
     * wheel while the first sits at i, and items3.get(i).get(j) fills the third. A null list hides
     * its wheel.
     */
    private List<T> items1;
    private List<List<T>> items2;
    private List<List<List<T>>> items3;
    private WheelView firstWheel;
    private WheelView secondWheel;
    private WheelView thirdWheel;
    private boolean cyclic1;
    private boolean cyclic2;
    private boolean cyclic3;
    /**
     * When true, a linked wheel jumps to position 0 each time the wheel above it changes. When
     * false, it keeps its position, capped at the new list's last index.
     */
    private boolean isRestoreItem;
    /**
     * These field defaults apply only when onCreateDialog never reads arguments. build always
     * writes these keys, so through the builder itemNumber ends up as the builder's 9, not 11.
     */
    private int textSize = 18;
    private int textColorOut;       //外部文字颜色
    private int textColorCenter;    //中间文字颜色
    private int dividerColor;       //分割线颜色
    private int itemNumber = 11;

    /**
     * Overwritten in onCreateDialog by getBoolean, which yields false for a missing key. build
     * always writes it, so the builder's value wins.
     */
    private boolean linkage = true; //是否联动
    /**
     * Created in setupLinkageWheels. The first listener calls secondWheelListener directly, so
     * both are created together before either is attached.
     */
    private WheelItemSelectedListener firstWheelListener;
    private WheelItemSelectedListener secondWheelListener;
    private OnWheelSelectedListener callback;                     //确认选择监听
    /**
     * Starting positions, set by the builder through setInitialIndices before the dialog is shown
     * and read once when the adapters are first filled.
     */
    private int initialIndex1;
    private int initialIndex2;
    private int initialIndex3;

    /**
     * 设置文本大小
     *
     * @param textSize 字体大小
     */
    public void setTextSize(int textSize) {
        // Assumes the three wheels have already been looked up in onCreateDialog; until then the
        // fields are null.
        firstWheel.setTextSize(textSize);
        secondWheel.setTextSize(textSize);
        thirdWheel.setTextSize(textSize);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Kept for building the Dialog in onCreateDialog.
        context = getContext();
    }

    @android.support.annotation.NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Bundle arguments = getArguments();
        // Without arguments the fragment falls back to the default empty Dialog, so no wheel is
        // looked up and the wheel fields stay null.
        if(arguments == null)
            return super.onCreateDialog(savedInstanceState);

        isRestoreItem = getArguments().getBoolean(KEY_IS_RESTORE_ITEM);
        linkage = getArguments().getBoolean(KEY_LINKAGE);
        cyclic1 = getArguments().getBoolean(KEY_CYCLIC1);
        cyclic2 = getArguments().getBoolean(KEY_CYCLIC2);
        cyclic3 = getArguments().getBoolean(KEY_CYCLIC3);
        // The fallback values given to getInt matter only when a key is absent.
        textSize = getArguments().getInt(KEY_TEXT_SIZE,18);
        textColorOut = getArguments().getInt(KEY_TEXT_COLOR_OUT,0);
        textColorCenter = getArguments().getInt(KEY_TEXT_COLOR_CENTER,0);
        dividerColor = getArguments().getInt(KEY_DIVIDER_COLOR,0);
        itemNumber = getArguments().getInt(KEY_ITEM_NUMBER,11);

        // Inflated with no parent; the Dialog's window supplies the layout parameters once
        // setContentView is called.
        View view = LayoutInflater.from(getActivity()).inflate(R.layout.select_wheel_view, null);

        //自定义控件
        firstWheel = (WheelView) view.findViewById(R.id.wheel_view_1);
        secondWheel = (WheelView) view.findViewById(R.id.wheel_view_2);
        thirdWheel = (WheelView) view.findViewById(R.id.wheel_view_3);
        setTextSize(textSize);
        //设置外部文字颜色
        if (textColorOut != 0)
            applyTextColorOut();
        //设置中间文字颜色
        if (textColorCenter != 0)
            applyTextColorCenter();
        //设置分割线的颜色
        if (dividerColor != 0)
            applyDividerColor();
        //设置循环
        setCyclic(cyclic1, cyclic2, cyclic3);
        //设置条目可视个数
        applyItemsVisible(itemNumber);

        TextView cancel = (TextView) view.findViewById(R.id.cancel);
        TextView confirm = (TextView) view.findViewById(R.id.confirm);

        firstWheel.setCyclic(cyclic1);
        secondWheel.setCyclic(cyclic2);
        thirdWheel.setCyclic(cyclic3);

        // Linked mode filters each lower wheel by the wheels above it. Otherwise every wheel gets
        // its whole list and no listeners.
        if (linkage) {
            setupLinkageWheels();
        } else {
            setupWheelsWithoutLinkage();
        }

        // The dialog is dismissed before the indices are read; the wheel fields still hold the
        // views, so their positions remain readable. With no callback set, confirm only closes the
        // dialog.
        confirm.setOnClickListener(v -> {
            dismiss();
            int[] ints = getCurrentIndices();
            if (callback != null) {
                callback.onWheelSelected(ints[0], ints[1], ints[2]);
            }
        });

        cancel.setOnClickListener(v -> dismiss());

        //构建Dialog
        Dialog dialog = new Dialog(context, R.style.PersonDialogFragment);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(view);
        dialog.setCancelable(true);
        dialog.setCanceledOnTouchOutside(true);
        return dialog;
    }

    @Override
    public void onStart() {
        super.onStart();

        // Runs on every start: anchors the window to the bottom edge, stretches it to full width
        // and applies the rising animation style.
        Dialog dialog = getDialog();
        Window window = dialog.getWindow();
        WindowManager.LayoutParams params = window.getAttributes();
        params.gravity = Gravity.BOTTOM;
        params.width =  ViewGroup.LayoutParams.MATCH_PARENT;
        window.setAttributes(params);
        window.setWindowAnimations(R.style.Animation_Bottom_Rising);
    }

    private void applyDividerColor() {
        firstWheel.setDividerColor(dividerColor);
        secondWheel.setDividerColor(dividerColor);
        thirdWheel.setDividerColor(dividerColor);
    }

    private void applyTextColorCenter() {
        firstWheel.setTextColorCenter(textColorCenter);
        secondWheel.setTextColorCenter(textColorCenter);
        thirdWheel.setTextColorCenter(textColorCenter);
    }

    private void applyTextColorOut() {
        firstWheel.setTextColorOut(textColorOut);
        secondWheel.setTextColorOut(textColorOut);
        thirdWheel.setTextColorOut(textColorOut);
    }

    //设置条目可视个数
    private void applyItemsVisible(int itemNumber) {
        firstWheel.setItemsVisible(itemNumber);
        secondWheel.setItemsVisible(itemNumber);
        thirdWheel.setItemsVisible(itemNumber);
    }

    public void setItems1(List<T> items1) {
        this.items1 = items1;
    }

    public void setItems2(List<List<T>> items2) {
        this.items2 = items2;
    }

    public void setItems3(List<List<List<T>>> items3) {
        this.items3 = items3;
    }

    /**
     * 获取当前数据的位置列表
     */
    public int[] getCurrentIndices() {
        int[] ints = new int[3];
        ints[0] = firstWheel.getCurrentItem();

        //第二项不为空
        if (linkage && items2 != null && items2.size() > 0) {
            ints[1] = secondWheel.getCurrentItem() > items2.get(ints[0]).size() - 1 ? 0 : secondWheel.getCurrentItem();
        } else {
            ints[1] = secondWheel.getCurrentItem();
        }

        //第三项不为空
        if (linkage && items3 != null && items3.size() > 0) {
            ints[2] = thirdWheel.getCurrentItem() > items3.get(ints[0])
                    .get(ints[1]).size() - 1 ? 0
                    : thirdWheel.getCurrentItem();
        } else {
            ints[2] = thirdWheel.getCurrentItem();
        }
        return ints;
    }

    /**
     * Builds the first wheel's listener. On a new first index it refills the second wheel with
     * items2.get(index) and picks its position k. k is 0 when isRestoreItem is set, otherwise the
     * current position capped at the new last index. Example: the second wheel is at 4 and the new
     * list has 3 entries; 4 < 2 is false, so k = 2.
     */
    private WheelItemSelectedListener createWheelListener() {

        WheelItemSelectedListener listener = new WheelItemSelectedListener() {
            @Override
            public void onItemSelected(int index) {
                if(items2 != null) {
                    int k = 0;
                    if(!isRestoreItem) {
                        k = secondWheel.getCurrentItem() < items2.get(index).size() - 1 ? secondWheel.getCurrentItem() : items2.get(index).size() - 1;
                    }
                    secondWheel.setAdapter(new ArrayWheelAdapter<T>(items2.get(index)));
                    secondWheel.setCurrentItem(k);

                    if(items3 != null) {
                        // Passes k rather than the old second position, so the third wheel is
                        // refilled for the entry now selected on the second wheel.
                        secondWheelListener.onItemSelected(k);
                    }
                }
            }
        };

        return listener;
    }

    /**
     * Builds the second wheel's listener, which refills the third wheel. k is the first wheel's
     * position capped at items3's last index. l is the new second index capped at the last index
     * of items2.get(k). m is 0 under isRestoreItem, or else the third wheel's position capped at
     * its new last index. Example: first at 1, second index 6, items2.get(1) with 4 entries gives
     * l = 3. It reads items2, so items2 must be set whenever items3 is.
     */
    private WheelItemSelectedListener twoToThreeWheelListener() {
        WheelItemSelectedListener listener = new WheelItemSelectedListener() {
            @Override
            public void onItemSelected(int index) {
                if(items3 != null) {
                    // 第一个item
                    int k = firstWheel.getCurrentItem();
                    if (k >= items3.size() - 1) k = items3.size() - 1;
                    // 第二个item
                    int l = index;
                    if (l >= items2.get(k).size() - 1) l = items2.get(k).size() - 1;
                    // 第三个item的位置
                    int m = 0;
                    if(!isRestoreItem) {
                        m = thirdWheel.getCurrentItem() >= items3.get(k).get(l).size() - 1 ?
                                items3.get(k).get(l).size() - 1 :
                                thirdWheel.getCurrentItem();
                    }

                    thirdWheel.setAdapter(new ArrayWheelAdapter<T>(items3.get(firstWheel.getCurrentItem()).get(l)));
                    thirdWheel.setCurrentItem(m);
                }
            }
        };

        return listener;
    }

    /**
     * 设置三级联动式 WheelView
     */
    private void setupLinkageWheels() {

        // initialIndex1 and initialIndex2 must be valid indexes into items2 and items3, since the
        // starting child lists are taken from them without a check.
        firstWheel.setAdapter(new ArrayWheelAdapter<T>(items1));
        firstWheel.setCurrentItem(initialIndex1);
        if (items2 != null) {
            secondWheel.setAdapter(new ArrayWheelAdapter<T>(items2.get(initialIndex1)));
            secondWheel.setCurrentItem(initialIndex2);
        }
        if (items3 != null) {
            thirdWheel.setAdapter(new ArrayWheelAdapter<T>(items3.get(initialIndex1).get(initialIndex2)));
            thirdWheel.setCurrentItem(initialIndex3);
        }
        firstWheel.setIsOptions(true);
        secondWheel.setIsOptions(true);
        thirdWheel.setIsOptions(true);

        // A wheel whose level has no data is hidden, so a one-level picker shows only the first
        // wheel.
        if (items2 == null) {
            secondWheel.setVisibility(View.GONE);
        } else {
            secondWheel.setVisibility(View.VISIBLE);
        }

        if (items3 == null) {
            thirdWheel.setVisibility(View.GONE);
        } else {
            thirdWheel.setVisibility(View.VISIBLE);
        }

        firstWheelListener = createWheelListener();
        // Created even without a third level; the first listener calls it only when items3 is set.
        secondWheelListener = twoToThreeWheelListener();

        // The first wheel's listener is attached whenever items1 is set, and it does nothing while
        // items2 is null.
        if (items1 != null && linkage) {
            firstWheel.setOnItemSelectedListener(firstWheelListener);
        }

        if (items2 != null && linkage) {
            secondWheel.setOnItemSelectedListener(secondWheelListener);
        }

    }

    /**
     * Fills each wheel from its whole list and attaches no listeners, so the three wheels move
     * independently and getCurrentIndices reports their raw positions.
     */
    public void setupWheelsWithoutLinkage() {
        firstWheel.setAdapter(new ArrayWheelAdapter<T>(items1));
        firstWheel.setCurrentItem(initialIndex1);
        if (items2 != null) {
            secondWheel.setAdapter(new ArrayWheelAdapter<>(items2));
            secondWheel.setCurrentItem(initialIndex2);
        }
        if (items3 != null) {
            thirdWheel.setAdapter(new ArrayWheelAdapter<>(items3));
            thirdWheel.setCurrentItem(initialIndex3);
        }
        firstWheel.setIsOptions(true);
        secondWheel.setIsOptions(true);
        thirdWheel.setIsOptions(true);

        if (items2 == null) {
            secondWheel.setVisibility(View.GONE);
        } else {
            secondWheel.setVisibility(View.VISIBLE);
        }

        if (items3 == null) {
            thirdWheel.setVisibility(View.GONE);
        } else {
            thirdWheel.setVisibility(View.VISIBLE);
        }

    }

    public void showDialog(FragmentManager manager) {
        // Skips the show while the fragment is already added, so repeated calls do not add it to
        // the manager twice.
        if (!isAdded()) {
            super.show(manager, TAG);
        }
    }




    /**
     * 设置三项是否循环
     *
     * @param cyclic1 第一项
     * @param cyclic2 第二项
     * @param cyclic3 第三项
     */
    public void setCyclic(boolean cyclic1, boolean cyclic2, boolean cyclic3) {
        // Uses the wheel fields, so it works only after onCreateDialog has looked them up.
        this.firstWheel.setCyclic(cyclic1);
        this.secondWheel.setCyclic(cyclic2);
        this.thirdWheel.setCyclic(cyclic3);
    }

    /**
     * 设置每项的位置
     *
     * @param option1 第一项位置
     * @param option2 第二项位置
     * @param option3 第三项位置
     */
    private void setInitialIndices(int option1, int option2, int option3) {
        // Private, but reachable from the nested builder, which is its only caller here.
        this.initialIndex1 = option1;
        this.initialIndex2 = option2;
        this.initialIndex3 = option3;
    }

    /**
     * 选项监听
     */
    public interface OnWheelSelectedListener {
        /**
         * Receives the positions from getCurrentIndices when confirm is tapped.
         */
        void onWheelSelected(int firstIndex, int secondIndex, int thirdIndex);
    }

    public void setOnWheelSelectedListener(OnWheelSelectedListener callback) {
        this.callback = callback;
    }

    /**
     * Collects data, starting positions, listener and styling, then produces a configured fragment
     * in build. Its itemNumber default is 9, so a built dialog shows 9 rows unless setItemNumber
     * is called.
     */
    public static class WheelDialogBuilder<T> {

        private List<T> items1;
        private List<List<T>> items2;
        private List<List<List<T>>> items3;
        private int initialIndex1;
        private int initialIndex2;
        private int initialIndex3;

        private boolean cyclic1;
        private boolean cyclic2;
        private boolean cyclic3;
        private OnWheelSelectedListener listener;

        private boolean linkage = true;
        private boolean isRestoreItem = false;
        private int textSize = 18;
        private int textColorOut = 0;
        private int textColorCenter = 0;
        private int dividerColor = 0;
        private int itemNumber = 9;

        /**
         * 设置联动切换时后续项是否重置为第一项
         */
        public WheelDialogBuilder setRestoreItem(boolean isRestore) {
            this.isRestoreItem = isRestore;
            return this;
        }

        public WheelDialogBuilder setLinkage(boolean linkage) {
            this.linkage = linkage;
            return this;
        }

        /**
         * The lists must line up for linked mode: items2 needs one inner list per entry of items1,
         * and items3 one list per entry of each items2 list.
         */
        public WheelDialogBuilder setData(List<T> items1, List<List<T>> items2, List<List<List<T>>> items3) {
            this.items1 = items1;
            this.items2 = items2;
            this.items3 = items3;
            return this;
        }

        public WheelDialogBuilder setInitialIndex1(int initialIndex1) {
            this.initialIndex1 = initialIndex1;
            return this;
        }

        public WheelDialogBuilder setInitialIndex2(int initialIndex2) {
            this.initialIndex2 = initialIndex2;
            return this;
        }

        public WheelDialogBuilder setInitialIndex3(int initialIndex3) {
            this.initialIndex3 = initialIndex3;
            return this;
        }

        public WheelDialogBuilder setInitialIndices(int option1, int option2, int option3) {
            this.initialIndex1 = option1;
            this.initialIndex2 = option2;
            this.initialIndex3 = option3;
            return this;
        }

        public WheelDialogBuilder setOnWheelSelectedListener(OnWheelSelectedListener listener) {
            this.listener = listener;
            return this;
        }

        public WheelDialogBuilder setCyclic(boolean cyclic1, boolean cyclic2, boolean cyclic3) {
            this.cyclic1 = cyclic1;
            this.cyclic2 = cyclic2;
            this.cyclic3 = cyclic3;
            return this;
        }

        /**
         * 设置文本大小
         *
         * @param textSize 文本大小
         */
        public WheelDialogBuilder setTextSize(int textSize) {
            this.textSize = textSize;
            return this;
        }

        /**
         * 设置外部文字颜色
         *
         * @param textColorOut 外部文字颜色
         */
        public WheelDialogBuilder setTextColorOut(int textColorOut) {
            this.textColorOut = textColorOut;
            return this;
        }

        /**
         * 设置中间文字颜色
         * @param textColorCenter 中间文字颜色
         */
        public WheelDialogBuilder setTextColorCenter(int textColorCenter) {
            this.textColorCenter = textColorCenter;
            return this;
        }

        public WheelDialogBuilder setDividerColor(int dividerColor) {
            this.dividerColor = dividerColor;
            return this;
        }

        /**
         * 设置条目可视个数
         *
         * @param itemNumber 条目可视个数
         */
        public WheelDialogBuilder setItemNumber(int itemNumber) {
            this.itemNumber = itemNumber;
            return this;
        }

        public SelectWheelDialogFragment build() {
            // Only flags and styling go into the Bundle. The lists, starting positions and
            // listener are set on this instance alone, so they are not among the arguments the
            // fragment keeps.
            SelectWheelDialogFragment wheelDialogFragment = new SelectWheelDialogFragment();
            wheelDialogFragment.setItems1(this.items1);
            wheelDialogFragment.setItems2(this.items2);
            wheelDialogFragment.setItems3(this.items3);

            Bundle args = new Bundle();
            args.putBoolean(KEY_IS_RESTORE_ITEM, isRestoreItem);
            args.putBoolean(KEY_LINKAGE, linkage);
            args.putBoolean(KEY_CYCLIC1, cyclic1);
            args.putBoolean(KEY_CYCLIC2, cyclic2);
            args.putBoolean(KEY_CYCLIC3, cyclic3);
            args.putInt(KEY_TEXT_SIZE, textSize);
            args.putInt(KEY_TEXT_COLOR_OUT, textColorOut);
            args.putInt(KEY_TEXT_COLOR_CENTER, textColorCenter);
            args.putInt(KEY_DIVIDER_COLOR, dividerColor);
            args.putInt(KEY_ITEM_NUMBER, itemNumber);

            wheelDialogFragment.setArguments(args);

            wheelDialogFragment.setInitialIndices(this.initialIndex1, this.initialIndex2, this.initialIndex3);
            wheelDialogFragment.setOnWheelSelectedListener(this.listener);

            return wheelDialogFragment;
        }
    }
}
