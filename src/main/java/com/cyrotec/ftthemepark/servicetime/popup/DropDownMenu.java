/*
 * Provides a vertical layout whose single full-size container holds a content layer of stacked,
 * full-size pages. setDropDownMenu builds that layer from a list of views. selectTab shows one of
 * the first two pages and hides the other, and dismissMenu fades the layer out. currentIndex
 * records the page on screen, with -1 meaning none. setDropDownMenu must run before selectTab,
 * because contentLayout is only created there.
 */
package com.cyrotec.ftthemepark.servicetime.popup;

import android.content.Context;
import android.content.res.TypedArray;
import android.support.annotation.NonNull;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AnimationUtils;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import com.cyrotec.ftthemepark.R;

import java.util.List;

/**
 *
 * 自定义双层的弹层
 */
public class DropDownMenu extends LinearLayout{

    /**
     * Full-size holder. setDropDownMenu keeps the content layer at its index 0 and replaces any
     * earlier layer there.
     */
    private FrameLayout containerLayout;

    /**
     * 整个容器的背景色
     */
    private int menuColor = 0xff111111;

    /**
     * 整个内容的容器
     */
    private FrameLayout contentLayout;

    /**
     * 蒙板色
     */
    private int maskColor = 0x88888888;


    /**
     * 当前显示的菜单下标，-1 表示未显示
     */
    private int currentIndex = -1;

    /**
     * Delegates to the three-argument constructor, which sets the vertical orientation and
     * creates containerLayout.
     */
    public DropDownMenu(Context context) {
        this(context, null);
    }

    public DropDownMenu(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public DropDownMenu(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setOrientation(VERTICAL);

        // Both colors are read by position in the styleable array. Each keeps its field's initial
        // value when the attribute is absent.
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.DropDownMenu);
        menuColor = typedArray.getColor(8, menuColor);
        maskColor = typedArray.getColor(1, maskColor);
        // A TypedArray must be recycled once read and must not be used afterwards.
        typedArray.recycle();


        containerLayout = new FrameLayout(context);

        FrameLayout.LayoutParams containerLayoutParams = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT,FrameLayout.LayoutParams.MATCH_PARENT);
        containerLayout.setLayoutParams(containerLayoutParams);
        // Index 0 puts the container first; children inflated later from XML are appended after
        // it.
        addView(containerLayout,0);



    }


    public void dismissMenu(){

        // Does nothing when no page is shown, which also lets setDropDownMenu call it before any
        // layer was ever visible.
        if (currentIndex != -1) {

            contentLayout.setVisibility(GONE);
            contentLayout.setAnimation(AnimationUtils.loadAnimation(getContext(), R.anim.alpha_300hide));

            currentIndex = -1;
        }

    }

    public boolean isMenuShowing(){
        return currentIndex != -1;
    }


    /**
     * 选中第几个
     */
    public void selectTab(int index){
        System.out.println(currentIndex);
        // Only an opening from the hidden state fades the whole layer in. When a page is already
        // shown, the visible child is swapped without animation; for example, going from 0 to 1
        // shows child 1 and hides child 0.
        if (currentIndex == -1) {
            contentLayout.setVisibility(VISIBLE);
            contentLayout.setAnimation(AnimationUtils.loadAnimation(getContext(), R.anim.alpha_300show));
            contentLayout.getChildAt(index).setVisibility(VISIBLE);
            // The layer must hold at least two children. Index 0 hides child 1, and any other
            // index hides child 0.
            if (index == 0) {
                contentLayout.getChildAt(1).setVisibility(GONE);

            } else {
                contentLayout.getChildAt(0).setVisibility(GONE);
            }
        } else {
            contentLayout.getChildAt(index).setVisibility(VISIBLE);
            if (index == 0) {
                contentLayout.getChildAt(1).setVisibility(GONE);

            } else {
                contentLayout.getChildAt(0).setVisibility(GONE);
            }
        }
        // Stored after the swap, so isMenuShowing and dismissMenu see the page now on screen.
        currentIndex = index;
    }

    /**
     * 外部调用该方法就可以
     */
    public void setDropDownMenu(@NonNull List<View> tabViews){

        if(containerLayout.getChildAt(0) != null)//清空布局
        {
            containerLayout.removeViewAt(0);
        }
        // A fresh, hidden layer is built on every call. Views are added in list order, so a view's
        // list index is the child index selectTab expects.
        contentLayout = new FrameLayout(getContext());
        contentLayout.setLayoutParams(new FrameLayout.LayoutParams(LayoutParams.MATCH_PARENT,LayoutParams.MATCH_PARENT));//match_parent
        contentLayout.setVisibility(GONE);
        containerLayout.addView(contentLayout,0);

        for(int i = 0; i < tabViews.size(); i++){

            // Every page fills the layer, so the pages overlap exactly and only visibility decides
            // which one shows.
            tabViews.get(i).setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,ViewGroup.LayoutParams.MATCH_PARENT));

            contentLayout.addView(tabViews.get(i),i);

        }

        // Resets currentIndex to -1 when a page was showing, so the next selectTab fades the new
        // layer in.
        dismissMenu();

    }


}
