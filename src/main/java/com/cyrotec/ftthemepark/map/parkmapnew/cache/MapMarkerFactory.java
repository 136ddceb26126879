/*
 * Builds the Android view for each kind of park-map marker: dining, shop, ride item, performance,
 * activity, gate and route stop. Each finished view is passed to a ViewClickListener callback
 * instead of being returned, because icon images may arrive later from Glide. The public entry
 * points choose a marker style from the bean's open flag and the current time via OpenTimeHelper.
 * They then hand off to private builders for the icon, time-text and wait-minute layouts. Icon
 * URLs and the collected and reminded project ids are read from the MapDataStore singleton, so
 * these entries must be stored before markers are built, or default icons are used and no collect
 * or remind tags appear.
 */
package com.cyrotec.ftthemepark.map.parkmapnew.cache;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.support.v4.content.ContextCompat;
import android.support.v4.graphics.drawable.DrawableCompat;
import android.text.TextUtils;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.animation.GlideAnimation;
import com.bumptech.glide.request.target.SimpleTarget;
import com.cyrotec.ftthemepark.R;
import com.cyrotec.ftthemepark.home.extra.DiningListBean;
import com.cyrotec.ftthemepark.home.extra.ItemListBean;
import com.cyrotec.ftthemepark.home.extra.PerformListBean;
import com.cyrotec.ftthemepark.home.extra.ShopListBean;
import com.cyrotec.ftthemepark.map.parkmapnew.mvp.MapActivityListBean;
import com.cyrotec.ftthemepark.map.parkmapnew.mvp.MapCollectIdBean;
import com.cyrotec.ftthemepark.map.parkmapnew.mvp.MapReminderIdBean;
import com.cyrotec.ftthemepark.utils.OpenTimeHelper;

import java.util.List;

/**
 * Holds only static methods and no fields of its own; all shared state is read from MapDataStore
 * at call time.
 */
public class MapMarkerFactory {

	// region 公开创建方法

	public static void createDiningMarker(final Context context, DiningListBean bean,
										  final int defaultResId,
										  final boolean isSelected, final ViewClickListener listener) {
		// A null root means the view is detached, and layout params on the XML root are not
		// applied.
		View markerView = LayoutInflater.from(context).inflate(R.layout.map_marker_icon_layout, null);
		FrameLayout flContainer = (FrameLayout) markerView.findViewById(R.id.fl_container);
		final ImageView ivMarker = (ImageView) markerView.findViewById(R.id.iv_marker);
		ImageView ivTag = (ImageView) markerView.findViewById(R.id.iv_tag);

        // Dining spots show only the closed tag, set directly here rather than through
        // updateTagIcon, so reminder and collect tags are never checked for them.
        if (!bean.isBusiness()) {
            ivTag.setVisibility(View.VISIBLE);
        } else {
            ivTag.setVisibility(View.GONE);
        }
        // The image is set even when the tag is hidden, so only visibility decides whether it
        // appears.
        ivTag.setImageResource(R.mipmap.map_project_close_marker);

		// getIconUrl gives null for iconId <= 0 or for an id missing from the store, which sends
		// control to the default-resource branch below.
		String iconUrl = getIconUrl(bean.getIconId());
		flContainer.setBackgroundResource(isSelected ? R.drawable.bg_map_marker_select : R.drawable.bg_map_marker);

		// Synchronous path: the listener has already received the marker by the time this method
		// returns.
		if (TextUtils.isEmpty(iconUrl)) {
			Drawable defaultDrawable = ContextCompat.getDrawable(context, defaultResId);
			setIconDrawable(ivMarker, defaultDrawable, isSelected);
			if (listener != null) {
				listener.onViewClick(markerView);
			}
		} else {
			// Asynchronous path: the listener is called later from Glide's callback, with either
			// the downloaded bitmap or the default drawable if loading fails, so callers must not
			// expect the marker to exist when this method returns.
			Glide.with(context).load(iconUrl).asBitmap().into(new SimpleTarget<Bitmap>() {
				@Override
				public void onLoadFailed(Exception e, Drawable errorDrawable) {
					super.onLoadFailed(e, errorDrawable);
					// Falling back to the default resource on failure still delivers a marker, so
					// the listener is called on both outcomes.
					Drawable defaultDrawable = ContextCompat.getDrawable(context, defaultResId);
					setIconDrawable(ivMarker, defaultDrawable, isSelected);
					if (listener != null) {
						listener.onViewClick(markerView);
					}
				}

				@Override
				public void onResourceReady(Bitmap bitmap, GlideAnimation<? super Bitmap> animation) {
					// Passing the context's Resources gives the bitmap drawable the display's
					// density.
					BitmapDrawable bitmapDrawable = new BitmapDrawable(context.getResources(), bitmap);
					setIconDrawable(ivMarker, bitmapDrawable, isSelected);
					if (listener != null) {
						listener.onViewClick(markerView);
					}
				}
			});
		}
	}

	/**
	 * Same steps as createDiningMarker, including a closed tag that ignores reminder and collect
	 * state.
	 */
	public static void createShopMarker(final Context context, ShopListBean bean,
										final int defaultResId,
										final boolean isSelected, final ViewClickListener listener) {
		View markerView = LayoutInflater.from(context).inflate(R.layout.map_marker_icon_layout, null);
		FrameLayout flContainer = (FrameLayout) markerView.findViewById(R.id.fl_container);
		final ImageView ivMarker = (ImageView) markerView.findViewById(R.id.iv_marker);
		ImageView ivTag = (ImageView) markerView.findViewById(R.id.iv_tag);

        if (!bean.isBusiness()) {
            ivTag.setVisibility(View.VISIBLE);
        } else {
            ivTag.setVisibility(View.GONE);
        }
        ivTag.setImageResource(R.mipmap.map_project_close_marker);

		String iconUrl = getIconUrl(bean.getIconId());
		flContainer.setBackgroundResource(isSelected ? R.drawable.bg_map_marker_select : R.drawable.bg_map_marker);

		if (TextUtils.isEmpty(iconUrl)) {
			Drawable defaultDrawable = ContextCompat.getDrawable(context, defaultResId);
			setIconDrawable(ivMarker, defaultDrawable, isSelected);
			if (listener != null) {
				listener.onViewClick(markerView);
			}
		} else {
			Glide.with(context).load(iconUrl).asBitmap().into(new SimpleTarget<Bitmap>() {
				@Override
				public void onLoadFailed(Exception e, Drawable errorDrawable) {
					super.onLoadFailed(e, errorDrawable);
					Drawable defaultDrawable = ContextCompat.getDrawable(context, defaultResId);
					setIconDrawable(ivMarker, defaultDrawable, isSelected);
					if (listener != null) {
						listener.onViewClick(markerView);
					}
				}

				@Override
				public void onResourceReady(Bitmap bitmap, GlideAnimation<? super Bitmap> animation) {
					BitmapDrawable bitmapDrawable = new BitmapDrawable(context.getResources(), bitmap);
					setIconDrawable(ivMarker, bitmapDrawable, isSelected);
					if (listener != null) {
						listener.onViewClick(markerView);
					}
				}
			});
		}
	}

	public static void createItemMarker(final Context context, ItemListBean bean,
										final int defaultResId,
										boolean isSelected, boolean showTime,
										final ViewClickListener listener) {
		// An item that is not opened goes straight to an icon marker with isOpen false, which
		// shows the closed tag unless the project is reminded.
		if (bean.isItemOpened()) {
			String currentTime = OpenTimeHelper.getCurrentTime();
			// The slot is picked from the bean's show time list for the current time; an empty
			// result means no slot applies today.
			String todaySlot = OpenTimeHelper.findCurrentSlot(currentTime, bean.getShowTimeList());

			// With no slot, or when closed right now, an icon marker with isOpen true is drawn, so
			// the tag can only be a reminder or collect tag, never the closed one.
			if (TextUtils.isEmpty(todaySlot) || OpenTimeHelper.isClosedNow(currentTime, bean.getShowTimeList())) {
				createProjectMarker(context, bean.getId(), bean.getIconId(), defaultResId, true, isSelected, listener);
				return;
			}

			// For a range slot, the wait marker needs all three: showTime on, a positive wait and
			// the current time inside the range. For example, waitTime 15 inside the range gives a
			// wait marker reading 15, while waitTime 0 falls back to the icon.
			if (OpenTimeHelper.isTimeRange(todaySlot)) {
				if (showTime && bean.getWaitTime() > 0 && OpenTimeHelper.isTimeInRange(currentTime, todaySlot)) {
					createWaitMarker(context, bean.getId(), bean.getWaitTime(), isSelected, listener);
				} else {
					createProjectMarker(context, bean.getId(), bean.getIconId(), defaultResId, true, isSelected, listener);
				}
			} else {
				// For a non-range slot, a positive wait still wins when showTime is on; otherwise
				// the slot string itself is shown as the marker's time text.
				if (showTime && bean.getWaitTime() > 0) {
					createWaitMarker(context, bean.getId(), bean.getWaitTime(), isSelected, listener);
				} else {
					createTimeMarker(context, bean.getId(), todaySlot, isSelected, listener);
				}
			}
		} else {
			createProjectMarker(context, bean.getId(), bean.getIconId(), defaultResId, false, isSelected, listener);
		}
	}

	public static void createIconOnlyMarker(final Context context, int defaultResId,
											final boolean isSelected, final ViewClickListener listener) {
		// iconId -1 makes getIconUrl return null, so this always uses defaultResId and always
		// calls the listener synchronously.
		createIconMarker(context, -1, defaultResId, isSelected, listener);
	}

	public static void createIconMarker(final Context context, int iconId, final int defaultResId,
										final boolean isSelected, final ViewClickListener listener) {
		// projectId -1 makes updateTagIcon hide the tag, so these markers never show reminder,
		// closed or collect tags.
		createProjectMarker(context, -1, iconId, defaultResId, true, isSelected, listener);
	}

	public static void createPerformMarker(final Context context, PerformListBean bean,
										   final int defaultResId,
										   boolean isSelected, final ViewClickListener listener) {
		if (bean.isItemOpened()) {
			String currentTime = OpenTimeHelper.getCurrentTime();
			List<String> showTimeList = bean.getShowTimeList();

			// Unlike createItemMarker, there is no slot lookup; the closed check alone leads to
			// the icon marker.
			if (OpenTimeHelper.isClosedNow(currentTime, showTimeList)) {
				createProjectMarker(context, bean.getId(), bean.getIconId(), defaultResId, true, isSelected, listener);
			} else {
				// The status text is built from the current time, the show time list and the
				// bean's show time; it decides between icon and time marker below.
				String todayStr = OpenTimeHelper.getOpenStatusText(context, currentTime, showTimeList, bean.getShowTime());
				// An empty text, or one equal to the close-time or show-time string resource,
				// gives the icon marker; any other text is shown verbatim in the time marker.
				if (TextUtils.isEmpty(todayStr) ||
						todayStr.equals(context.getString(R.string.project_close_time)) ||
						todayStr.equals(context.getString(R.string.project_show_time))) {
					createProjectMarker(context, bean.getId(), bean.getIconId(), defaultResId, true, isSelected, listener);
				} else {
					createTimeMarker(context, bean.getId(), todayStr, isSelected, listener);
				}
			}
		} else {
			createProjectMarker(context, bean.getId(), bean.getIconId(), defaultResId, false, isSelected, listener);
		}
	}

	public static void createActivityMarker(final Context context, MapActivityListBean bean,
											final boolean isSelected, final ViewClickListener listener) {
		View markerView = LayoutInflater.from(context).inflate(R.layout.map_marker_activity_layout, null);
		final ImageView ivMarker = (ImageView) markerView.findViewById(R.id.iv_marker);

		// The selected and unselected states use two separate server images, not a tint, and there
		// is no default resource.
		String iconUrl = isSelected ? bean.getMapIconSelected() : bean.getMapIcon();

		// The listener is invoked from onResourceReady, or from onLoadFailed with the layout's own
		// image.
		Glide.with(context).load(iconUrl).asBitmap().into(new SimpleTarget<Bitmap>() {
			@Override
			public void onLoadFailed(Exception e, Drawable errorDrawable) {
				super.onLoadFailed(e, errorDrawable);
				if (listener != null) {
					listener.onViewClick(markerView);
				}
			}

			@Override
			public void onResourceReady(Bitmap resource, GlideAnimation<? super Bitmap> glideAnimation) {
				ivMarker.setImageBitmap(resource);
				if (listener != null) {
					listener.onViewClick(markerView);
				}
			}
		});
	}

	public static void createGateMarker(final Context context, String name,
										final boolean isSelected, final ViewClickListener listener) {
		View markerView = LayoutInflater.from(context).inflate(R.layout.layou_gatemarker, null);
		TextView tvName = (TextView) markerView.findViewById(R.id.project_name);
		FrameLayout flContainer = (FrameLayout) markerView.findViewById(R.id.marker_bg);
		ImageView ivIcon = (ImageView) markerView.findViewById(R.id.gate_img);

		// String.valueOf turns a null name into the text "null" instead of throwing.
		tvName.setText(String.valueOf(name));

		// Selection swaps both the background and the gate image resource; nothing is tinted here.
		if (isSelected) {
			flContainer.setBackgroundResource(R.drawable.bg_map_marker_select);
			ivIcon.setImageResource(R.mipmap.gate_white);
		} else {
			flContainer.setBackgroundResource(R.drawable.bg_map_marker);
			ivIcon.setImageResource(R.mipmap.gate);
		}

		if (listener != null) {
			listener.onViewClick(markerView);
		}
	}

	public static void createRouteMarker(final Context context, int index,
										 final boolean isSelected, final ViewClickListener listener) {
		View markerView = LayoutInflater.from(context).inflate(R.layout.map_marker_route_layout, null);
		TextView tvNumber = (TextView) markerView.findViewById(R.id.number);

		// The index is shown exactly as given, so callers choose whether numbering starts at 0 or
		// 1.
		tvNumber.setText(String.valueOf(index));

		if (isSelected) {
			tvNumber.setBackgroundResource(R.mipmap.map_route_marker_select);
			tvNumber.setTextColor(ContextCompat.getColor(context, R.color.marker_text_color));
		} else {
			tvNumber.setBackgroundResource(R.mipmap.map_route_marker);
			tvNumber.setTextColor(ContextCompat.getColor(context, R.color.marker_unselect_text_color));
		}

		if (listener != null) {
			listener.onViewClick(markerView);
		}
	}

	// endregion

	// region 内部创建方法

	// projectId 为 -1 时不显示标签
	private static void createProjectMarker(final Context context, int projectId, int iconId,
											final int defaultResId, boolean isOpen,
											final boolean isSelected, final ViewClickListener listener) {
		// Uses the same layout and loading flow as the dining and shop builders; only the tag
		// logic differs, via updateTagIcon.
		View markerView = LayoutInflater.from(context).inflate(R.layout.map_marker_icon_layout, null);
		FrameLayout flContainer = (FrameLayout) markerView.findViewById(R.id.fl_container);
		final ImageView ivMarker = (ImageView) markerView.findViewById(R.id.iv_marker);

		// The tag is decided before the icon loads, so it is already in place whichever path calls
		// the listener.
		updateTagIcon((ImageView) markerView.findViewById(R.id.iv_tag), projectId, isOpen);

		String iconUrl = getIconUrl(iconId);
		flContainer.setBackgroundResource(isSelected ? R.drawable.bg_map_marker_select : R.drawable.bg_map_marker);

		if (TextUtils.isEmpty(iconUrl)) {
			Drawable defaultDrawable = ContextCompat.getDrawable(context, defaultResId);
			setIconDrawable(ivMarker, defaultDrawable, isSelected);
			if (listener != null) {
				listener.onViewClick(markerView);
			}
		} else {
			Glide.with(context).load(iconUrl).asBitmap().into(new SimpleTarget<Bitmap>() {
				@Override
				public void onLoadFailed(Exception e, Drawable errorDrawable) {
					super.onLoadFailed(e, errorDrawable);
					Drawable defaultDrawable = ContextCompat.getDrawable(context, defaultResId);
					setIconDrawable(ivMarker, defaultDrawable, isSelected);
					if (listener != null) {
						listener.onViewClick(markerView);
					}
				}

				@Override
				public void onResourceReady(Bitmap bitmap, GlideAnimation<? super Bitmap> animation) {
					BitmapDrawable bitmapDrawable = new BitmapDrawable(context.getResources(), bitmap);
					setIconDrawable(ivMarker, bitmapDrawable, isSelected);
					if (listener != null) {
						listener.onViewClick(markerView);
					}
				}
			});
		}
	}

	private static void createTimeMarker(final Context context, int projectId, String timeStr, boolean isSelected, final ViewClickListener listener) {
		View markerView = LayoutInflater.from(context).inflate(R.layout.map_marker_time_layout, null);
		FrameLayout flContainer = (FrameLayout) markerView.findViewById(R.id.fl_container);
		TextView tvTime = (TextView) markerView.findViewById(R.id.tv_time);
		ImageView ivTag = (ImageView) markerView.findViewById(R.id.iv_tag);

		// isOpen is fixed to true, so time markers can show a reminder or collect tag but never
		// the closed tag.
		updateTagIcon(ivTag, projectId, true);

		// The selected style pairs the highlighted background with white text; unselected uses the
		// c_154A9A color.
		if (isSelected) {
			flContainer.setBackgroundResource(R.drawable.bg_map_marker_select);
			tvTime.setTextColor(ContextCompat.getColor(context, R.color.white));
		} else {
			flContainer.setBackgroundResource(R.drawable.bg_map_marker);
			tvTime.setTextColor(ContextCompat.getColor(context, R.color.c_154A9A));
		}

		tvTime.setText(timeStr);

		if (listener != null) {
			listener.onViewClick(markerView);
		}
	}

	private static void createWaitMarker(final Context context, int projectId, int minute,
										 boolean isSelected, final ViewClickListener listener) {
		View markerView = LayoutInflater.from(context).inflate(R.layout.map_marker_wait_layout, null);
		// The root container here is a LinearLayout, unlike the FrameLayout used by the icon and
		// time layouts.
		LinearLayout llContainer = (LinearLayout) markerView.findViewById(R.id.ll_container);
		TextView tvWait = (TextView) markerView.findViewById(R.id.tv_wait);
		TextView tvTime = (TextView) markerView.findViewById(R.id.tv_time);
		TextView tvMinute = (TextView) markerView.findViewById(R.id.tv_minute);
		ImageView ivTag = (ImageView) markerView.findViewById(R.id.iv_tag);

		updateTagIcon(ivTag, projectId, true);

		if (isSelected) {
			llContainer.setBackgroundResource(R.drawable.bg_map_marker_select);
			tvWait.setTextColor(ContextCompat.getColor(context, R.color.white));
			tvTime.setTextColor(ContextCompat.getColor(context, R.color.white));
			tvMinute.setTextColor(ContextCompat.getColor(context, R.color.white));
		} else {
			llContainer.setBackgroundResource(R.drawable.bg_map_marker);
			tvWait.setTextColor(ContextCompat.getColor(context, R.color.c_154A9A));
			tvTime.setTextColor(ContextCompat.getColor(context, R.color.c_154A9A));
			tvMinute.setTextColor(ContextCompat.getColor(context, R.color.c_154A9A));
		}

		// Only tv_time gets new text; tv_wait and tv_minute keep their layout text and only get
		// their colors changed above.
		tvTime.setText(String.valueOf(minute));

		if (listener != null) {
			listener.onViewClick(markerView);
		}
	}

	// endregion

	// region 私有辅助方法

	private static void updateTagIcon(ImageView ivTag, int projectId, boolean isOpen) {
		// Checks run in priority order: -1 hides the tag, then reminder beats closed, which beats
		// collected. For example, a closed project that is also reminded shows the reminder tag.
		if (projectId == -1) {
			ivTag.setVisibility(View.GONE);
		} else if (isReminded(projectId)) {
			ivTag.setVisibility(View.VISIBLE);
			ivTag.setImageResource(R.mipmap.map_project_prompt_marker);
		} else if (!isOpen) {
			ivTag.setVisibility(View.VISIBLE);
			ivTag.setImageResource(R.mipmap.map_project_close_marker);
		} else if (isCollected(projectId)) {
			ivTag.setVisibility(View.VISIBLE);
			ivTag.setImageResource(R.mipmap.map_project_collect_marker);
		} else {
			ivTag.setVisibility(View.GONE);
		}
	}

	private static boolean isCollected(int projectId) {
		// The unchecked cast trusts whatever is stored under this key; a missing key or an empty
		// list gives false.
		List<MapCollectIdBean> collect = (List<MapCollectIdBean>) MapDataStore.getInstance().get("key_collect_ids");
		if (collect != null && !collect.isEmpty()) {
			for (MapCollectIdBean ids : collect) {
				// Linear scan by project id; duplicate entries make no difference because the
				// first match returns.
				if (ids.getProjectId() == projectId) {
					return true;
				}
			}
		}
		return false;
	}

	private static boolean isReminded(int projectId) {
		// Same lookup as isCollected, but over the reminder id list stored under its own key.
		List<MapReminderIdBean> reminder = (List<MapReminderIdBean>) MapDataStore.getInstance().get("key_reminder_ids");
		if (reminder != null && !reminder.isEmpty()) {
			for (MapReminderIdBean ids : reminder) {
				if (ids.getProjectId() == projectId) {
					return true;
				}
			}
		}
		return false;
	}

	private static String getIconUrl(int iconId) {
		// Ids of 0 or below return null without reading the store, which is how the -1 callers
		// force the default icon.
		if (iconId <= 0) return null;
		SparseArray<String> iconUrls = (SparseArray<String>) MapDataStore.getInstance().get("key_map_icons");
		// An empty or missing array gives null, and SparseArray.get also gives null for an id it
		// does not hold.
		if (iconUrls != null && iconUrls.size() != 0) {
			return iconUrls.get(iconId);
		}
		return null;
	}

	private static void setIconDrawable(ImageView ivMarker, Drawable iconDrawable, boolean isSelected) {
		if (isSelected) {
			// mutate() keeps the white tint from spreading to other drawables from the same
			// resource, such as unselected markers using the same default icon.
			Drawable drawableWrapper = DrawableCompat.wrap(iconDrawable.mutate());
			DrawableCompat.setTint(drawableWrapper, Color.WHITE);
			ivMarker.setImageDrawable(drawableWrapper);
		} else {
			// The unselected path leaves the drawable untinted, with its original colors.
			ivMarker.setImageDrawable(iconDrawable);
		}
	}

	// endregion
}
