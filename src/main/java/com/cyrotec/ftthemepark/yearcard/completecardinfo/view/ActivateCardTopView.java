/*
 * Draws a horizontal row of steps for activating a card: one step per person plus a final "go
 * activate" step, each joined to its neighbours by left and right connector lines. addPersonViews
 * must run first to build the children. After that, activatePerson and deactivatePerson recolor a
 * single step's icon and text, along with the connector it shares with the step before it. Both
 * work only on the children already added, by index.
 */
package com.cyrotec.ftthemepark.yearcard.completecardinfo.view;

import android.annotation.SuppressLint;
import android.content.Context;
import android.support.annotation.Nullable;
import android.support.v4.content.ContextCompat;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.cyrotec.ftthemepark.R;

/**
 * @FileName:
 * com.cyrotec.ftthemepark.yearcard.completecardinfo.view.ActivateCardTopView.java
 * @Description: 激活年卡、添加联票使用人的流程图
 */

public class ActivateCardTopView extends LinearLayout {

	/**
	 * Kept so later calls can resolve colors and strings after construction.
	 */
	private Context context;

	public ActivateCardTopView(Context context) {
		this(context, null);
	}

	public ActivateCardTopView(Context context,@Nullable AttributeSet attrs) {
		super(context, attrs);
		this.context = context;
		// Steps are laid out side by side, so the child index matches the step's position from
		// left to right.
		setOrientation(HORIZONTAL);
	}

	/**
	 * With one person or none, the whole row is hidden and no children are added.
	 */
	@SuppressLint("SetTextI18n")
	public void addPersonViews(int personCnt) {
		if (personCnt <= 1){
			setVisibility(GONE);
			return;
		}
		// Adds personCnt + 1 children: the person steps plus a trailing activate step. For
		// example, personCnt = 3 gives user 1, user 2, user 3 and go-activate, at indexes 0 to 3.
		for (int i = 0; i <= personCnt; i++) {
			// Inflated without a parent; the layout params are supplied later, when the view is
			// added.
			View view = LayoutInflater.from(getContext()).inflate(R.layout.item_card_activate_person, null);
			ImageView ivPerson = view.findViewById(R.id.iv_person);
			TextView tvPerson = view.findViewById(R.id.tv_person);
			View viewLeft = view.findViewById(R.id.view_left);
			View viewRight = view.findViewById(R.id.view_right);

			// The first person starts highlighted, and its left connector is hidden because
			// nothing comes before it.
			if(i == 0){
				ivPerson.setImageResource(R.mipmap.ic_card_person_enable);
				tvPerson.setTextColor(ContextCompat.getColor(context, R.color.blue_color));
				tvPerson.setText(context.getString(R.string.card_activate_user) + (i + 1));
				viewLeft.setVisibility(GONE);
			}else if(i == personCnt){
				ivPerson.setImageResource(R.mipmap.ic_card_activate_disable);
				tvPerson.setTextColor(ContextCompat.getColor(context, R.color.cccccc));
				tvPerson.setText(R.string.go_activate);
				viewRight.setVisibility(GONE);
			}else {
				ivPerson.setImageResource(R.mipmap.ic_card_person_disable);
				tvPerson.setTextColor(ContextCompat.getColor(context, R.color.cccccc));
				tvPerson.setText(context.getString(R.string.card_activate_user) +(i+1));
			}

			LayoutParams layoutParams = new LayoutParams(LayoutParams.MATCH_PARENT,LayoutParams.WRAP_CONTENT);
			// With weight 1 on every child, all steps share the row width equally.
			layoutParams.weight = 1; // 指定LinearLayout均分

			addView(view, layoutParams);
		}
	}

	/**
	 * Highlights the child at pos, using the same indexes as addPersonViews. A pos beyond the last
	 * child is ignored.
	 */
	public void activatePerson(int pos){
		int childCnt = getChildCount();

		if(pos >= childCnt){
			return;
		}

		View child = getChildAt(pos);

		ImageView ivPerson = child.findViewById(R.id.iv_person);
		TextView tvPerson = child.findViewById(R.id.tv_person);

		// The last child is the activate step, so it gets the activate icon rather than a person
		// icon.
		if(pos == childCnt - 1){
			ivPerson.setImageResource(R.mipmap.ic_card_activate_enable);
			tvPerson.setTextColor(ContextCompat.getColor(context, R.color.blue_color));
		}else {
			ivPerson.setImageResource(R.mipmap.ic_card_person_enable);
			tvPerson.setTextColor(ContextCompat.getColor(context, R.color.blue_color));
		}

		// Turns blue the connector between child pos - 1 and child pos.
		setLineColorBlue(child,pos);
	}

	/**
	 * 将该view左右的分隔线设置成蓝色
	 */
	private void setLineColorBlue(View child,int pos){
		// The neighbour at pos - 1 owns the right half of the connector that leads into this
		// child.
		View leftView = getChildAt(pos - 1);

		View viewLeft = child.findViewById(R.id.view_left);
		View viewRight = leftView.findViewById(R.id.view_right);

		viewLeft.setBackgroundColor(ContextCompat.getColor(context, R.color.blue_color));
		viewRight.setBackgroundColor(ContextCompat.getColor(context, R.color.blue_color));
	}

	/**
	 * Takes an index one lower than activatePerson does, and reverts child pos + 1. For example,
	 * deactivatePerson(1) undoes activatePerson(2). A negative pos is ignored.
	 */
	public void deactivatePerson(int pos){

		int childCnt = getChildCount();

		if (pos < 0){
			return;
		}
		View child = getChildAt(pos + 1);
		ImageView ivPerson = child.findViewById(R.id.iv_person);
		TextView tvPerson = child.findViewById(R.id.tv_person);
		// Child pos + 1 is the last child when it is the activate step, which gets its own
		// disabled icon.
		if(pos + 1 == childCnt - 1){
			ivPerson.setImageResource(R.mipmap.ic_card_activate_disable);
			tvPerson.setTextColor(ContextCompat.getColor(context, R.color.cccccc));
		}else {
			ivPerson.setImageResource(R.mipmap.ic_card_person_disable);
			tvPerson.setTextColor(ContextCompat.getColor(context, R.color.cccccc));
		}
		// Turns gray the connector between child pos and child pos + 1.
		setLineColorGray(child,pos);
	}
	/**
	 * 将该view左右的分隔线设置成浅灰色
	 */
	private void setLineColorGray(View child,int pos){
		// Here pos already refers to the left neighbour, because the caller passed the child at
		// pos + 1.
		View leftView = getChildAt(pos);

		View viewLeft = child.findViewById(R.id.view_left);
		View viewRight = leftView.findViewById(R.id.view_right);

		viewLeft.setBackgroundColor(ContextCompat.getColor(context, R.color.low_gray2));
		viewRight.setBackgroundColor(ContextCompat.getColor(context, R.color.low_gray2));
	}

}
