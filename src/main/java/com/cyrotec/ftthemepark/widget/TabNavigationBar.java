/*
 * Horizontally scrolling tab strip whose single child is a container of TextView tabs. After
 * layout, getChildInfo must run before any styling call, because it caches the container and tab
 * count, tags each tab with its index, and wires clicks that report a changed selection to the
 * TabSelectListener. setCurrentTab and setCurrentTabInMiddle reset every tab to the plain look,
 * bold and underline the chosen one, then animate the scroll so that tab sits at the middle of the
 * screen width. Scroll changes go to a replaceable ScrollChangeListener whose default instance
 * stores the latest x offset, and a polling runnable can map a settled offset back to a page.
 */
package com.cyrotec.ftthemepark.widget;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.TextView;

import com.cyrotec.ftthemepark.R;
import com.cyrotec.ftthemepark.base.app.ThemeParkApplication;

import java.util.ArrayList;

public class TabNavigationBar extends HorizontalScrollView {

	/**
	 * Tab count cached by getChildInfo; it stays 0 before that call, so resetTabStyles loops over
	 * nothing until then.
	 */
	private int childCount = 0;

	private ViewGroup tabContainer = null;
	private int currentPage = 0; 
	private ArrayList<Integer> tabOffsets = new ArrayList<Integer>();
	private ThemeParkApplication app;
	/**
	 * Width of the last tab read in getChildInfo; the settle runnable uses a quarter of it as its
	 * rounding threshold.
	 */
	private int itemWidth; 
	/**
	 * Index last reported to the listener; it starts at 0, so a first click on tab 0 is not
	 * reported.
	 */
	private int lastSelectedPage;
	private ArrayList<TextView> tabViews;
	private int scrollX;
	private Handler handler;
	public ScrollChangeListener scrollChangeListener;
	private TabSelectListener selectListener;
	private int screenWidth;

	public TabNavigationBar(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
		init(context);
	}

	public TabNavigationBar(Context context, AttributeSet attrs) {
		super(context, attrs);
		init(context);
	}

	public TabNavigationBar(Context context) {
		super(context);
		init(context);
	}

	private void init(Context context) {
		app = ThemeParkApplication.getInstance();
		screenWidth = app.getWidth();
		handler = new Handler();
		// The default listener only copies the new x offset into scrollX; assigning another
		// listener to the public field drops this.
		scrollChangeListener = new ScrollChangeListener() {
			
			@Override
			public void onScrollChanged2(TabNavigationBar sender, int l, int t, int oldl,
					int oldt) {
				scrollX = l; 
			}
		}; 
		
	}
	
	/**
	 * Needs the view laid out: before layout each tab width is 0, so no offset is added, though
	 * tags and click handlers are still set.
	 */
	public void getChildInfo()
	{
		tabContainer = (ViewGroup)getChildAt(0);
		if (tabContainer != null)
		{
			childCount = tabContainer.getChildCount();
			for (int i=0;i<childCount;++i)
			{
				TextView tab = (TextView)tabContainer.getChildAt(i);
				tab.setTag(i);
				tab.setOnClickListener(new OnClickListener() {
					@Override
					public void onClick(final View v) {
						// Posting runs the selection after the current click dispatch; the tag
						// holds the index set in the loop.
						v.post(new Runnable() {
							
							@Override
							public void run() {
								currentPage = (Integer)v.getTag();
								// currentPage is updated even when no listener is set or the index
								// repeats; only the callback is skipped.
								if (selectListener != null && lastSelectedPage != currentPage)
								{
									lastSelectedPage = currentPage;
									selectListener.onTabSelected((TextView)v);
								}
								
							}
						}); 
					} 
				}); 
				itemWidth = tab.getWidth();
				if (itemWidth>0)
				{
					tabOffsets.add(tab.getLeft());
				} 
			}
		}
	}

	public interface ScrollChangeListener {
		public void onScrollChanged2(TabNavigationBar sender, int l, int t, int oldl,
				int oldt);
	}
	public ScrollChangeListener getDefaultScrollChangeListener()
	{
		return scrollChangeListener; 
	}
	public interface TabSelectListener {
		public void onTabSelected(TextView seletedTab); 
	}

	private static final int FLING_STEADY_SCROLL_DELAY = 20;
	/**
	 * Sentinel far from any real offset, so the first poll sees a change and schedules another
	 * poll.
	 */
	private int lastScrollX = -9999999;
	enum ScrollState{
		IDLE, TOUCH_SCROLL, FLING
	}
	private ScrollState scrollState = ScrollState.IDLE;
	// Polls the scroll position until it stops changing, then picks the page under it
	private Runnable scrollSettleRunnable = new Runnable() {

		@Override
		public void run() {
			int scrollX = getScrollX();

			// Two reads 20 ms apart with the same offset count as settled.
			if (lastScrollX == scrollX) {
				scrollState = ScrollState.IDLE;
				if (null != scrollChangeListener) {
					int l = lastScrollX;
					// Finds the first tab whose left edge lies right of the offset. With itemWidth
					// 100 and lefts 0, 100, 200, offset 30 gives dx 30 for tab 0, then dx -70 for
					// tab 1, and since 70 >= 25 the page becomes 2. If no tab qualifies,
					// currentPage keeps its old value.
					for (int i=0;i<childCount;++i){
						int dx = l - tabContainer.getChildAt(i).getLeft();
						if (dx < 0 ){
							if (Math.abs(dx) >= itemWidth / 4){
								currentPage = i+1;
							}
							else currentPage=i+2;
							break;
						}
						else if (dx == 0){
							currentPage = 1;
							break;
						}
					}
					
					if (selectListener != null && lastSelectedPage != currentPage)
					{
							lastSelectedPage = currentPage;
							selectListener.onTabSelected((TextView)tabContainer.getChildAt(currentPage));
					}
				}
				// Drops any queued copy so polling ends once settled.
				handler.removeCallbacks(this);
				return;
			}

			scrollState = ScrollState.FLING;
			lastScrollX = getScrollX();
			handler.postDelayed(this,
					FLING_STEADY_SCROLL_DELAY);
		}
	};

	@Override
	protected void onScrollChanged(int l, int t, int oldl, int oldt) {
		super.onScrollChanged(l, t, oldl, oldt);
		// Every scroll change, including those driven by animateScrollTo, reaches whichever
		// listener the public field holds.
		if (null != scrollChangeListener) {
			scrollChangeListener.onScrollChanged2(this, l, t, oldl, oldt);
		}
	}

	public int getCurrentPage() {
		return currentPage;
	}

	/**
	 * Centres the tab: left 300, measured width 100 and screen width 720 give 300 + 50 - 360 =
	 * -10. Uses R.color.black and the textSize last passed to setCurrentTab, else 21.
	 */
	public void setCurrentTabInMiddle(int position)
	{
		TextView tab = (TextView) tabContainer.getChildAt(position);
		int pos = tab.getLeft() + tab.getMeasuredWidth() / 2 - screenWidth / 2;
		resetTabStyles();
		highlightTab(tab, R.color.black);
		animateScrollTo(pos, 0);
	}

	private int textSize = 21;

	/**
	 * The stored textSize persists for later setCurrentTabInMiddle calls; color is a color
	 * resource id, not a color value. tabContainer is null until getChildInfo has run.
	 */
	public void setCurrentTab(int position, int textSize, int color) {
		this.textSize = textSize;
		TextView tab = (TextView) tabContainer.getChildAt(position);
		int pos = tab.getLeft() + tab.getMeasuredWidth() / 2 - screenWidth / 2;
		resetTabStyles();
		highlightTab(tab, color);
		animateScrollTo(pos, 0);
	}

	public void highlightTab(TextView tab, int colorRes) {
		tab.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
		tab.setTextColor(getResources().getColor(colorRes));
		tab.setTextSize(TypedValue.COMPLEX_UNIT_SP, textSize);
		Drawable drawable = getResources().getDrawable(R.mipmap.home_top_guaid);
		// measure(0, 0) asks for an unconstrained size, so the width reflects the new bold text
		// and size; it must follow those setters for the underline to match the text width.
		tab.measure(0, 0);
		int width = tab.getMeasuredWidth();
		// setCompoundDrawables draws with the drawable's own bounds, so they are set here
		// explicitly.
		drawable.setBounds(0, 0, width, drawable.getMinimumHeight());
		tab.setCompoundDrawables(null, null, null, drawable);
	}

	private void animateScrollTo(int x, int y) {
		// Single-value animators start from the current scroll position; both run together over
		// 400 ms.
		ObjectAnimator ofInt = ObjectAnimator.ofInt(this, "scrollX", new int[]{x});
		ObjectAnimator ofInt2 = ObjectAnimator.ofInt(this, "scrollY", new int[]{y});
		AnimatorSet set = new AnimatorSet();
		set.setDuration(400);
		set.playTogether(new Animator[]{ofInt, ofInt2});
		set.start();
	}

	private void resetTabStyles() {
		for (int i = 0; i < childCount; i++) {
			TextView tab = (TextView) tabContainer.getChildAt(i);
			tab.setTextColor(getResources().getColor(R.color.color_dialog_desc));
			tab.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
			tab.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
			tab.setCompoundDrawables(null, null, null, null);
		}
	}

	public void setOnSeclecteListener(TabSelectListener listener) {
		selectListener = listener;
	}

}
