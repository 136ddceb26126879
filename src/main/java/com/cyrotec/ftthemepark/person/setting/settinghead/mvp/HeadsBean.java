/*
 * Response model for the avatar list: a hasDefault flag plus IconListEntity items. Each item holds
 * a picture path and the flags that tell the adapter whether to draw the add icon, a local file or
 * a remote URL.
 */
package com.cyrotec.ftthemepark.person.setting.settinghead.mvp;

import android.text.TextUtils;

import java.util.List;

public class HeadsBean {

	private boolean hasDefault;
	private List<IconListEntity> list;

	public List<IconListEntity> getIconList() {
		return list;
	}

	public boolean isHasDefault() {
		return hasDefault;
	}

	public void setHasDefault(boolean hasDefault) {
		this.hasDefault = hasDefault;
	}

	public void setList(List<IconListEntity> list) {
		this.list = list;
	}

	public static class IconListEntity {
		private String picUrl;

		private boolean isAddIcon;

		private boolean isFile;

		@Override
		public boolean equals(Object obj) {

			// Equal when the other entity's picUrl is non-empty and equals this one's. E.g. two
			// entities with picUrl "a" match, but an entity with a null picUrl matches nothing,
			// not even itself.
			if (obj instanceof IconListEntity){

				IconListEntity iconListEntity = (IconListEntity) obj;

				return !TextUtils.isEmpty(iconListEntity.getPicUrl()) &&
						iconListEntity.getPicUrl().equals(picUrl);
			}

			return super.equals(obj);
		}

		public String getPicUrl() {
			return picUrl;
		}

		public boolean isAddIcon() {
			return isAddIcon;
		}

		public boolean isFile() {
			return isFile;
		}

		public void setAddIcon(boolean addIcon) {
			isAddIcon = addIcon;
		}

		public void setFile(boolean file) {
			isFile = file;
		}

		public void setPicUrl(String picUrl) {
			this.picUrl = picUrl;
		}
	}
}
