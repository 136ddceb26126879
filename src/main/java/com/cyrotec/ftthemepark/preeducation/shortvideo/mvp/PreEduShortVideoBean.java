/*
 * Holds one short video's data: cover URL, player file id, description, id, like count and whether
 * the user has liked it. Its getters and setters are plain. Only getFormatLikeNumber derives a
 * value.
 */
package com.cyrotec.ftthemepark.preeducation.shortvideo.mvp;

import java.util.Locale;

public class PreEduShortVideoBean {

	private String coverUrl;
	private String fileId;
	private String desc;
	private int id;
	private int likeNumber;
	private boolean liked;

	public String getCoverUrl() {
		return coverUrl;
	}

	public String getDesc() {
		return desc;
	}

	public String getFileId() {
		return fileId;
	}

	/**
	 * Counts below 10000 print as plain digits. Larger ones are divided by 10000 and shown with
	 * one decimal and a "w" suffix, so 12345 gives "1.2w". The decimal separator follows the
	 * default locale.
	 */
	public String getFormatLikeNumber() {
		if (likeNumber < 10000) {
			return String.valueOf(likeNumber);
		} else {
			return String.format(Locale.getDefault(), "%.1fw", likeNumber * 1.0f / 10000);
		}
	}

	public int getId() {
		return id;
	}

	public int getLikeNumber() {
		return likeNumber;
	}

	public boolean isLiked() {
		return liked;
	}

	public void setCoverUrl(String coverUrl) {
		this.coverUrl = coverUrl;
	}

	public void setDesc(String desc) {
		this.desc = desc;
	}

	public void setFileId(String fileId) {
		this.fileId = fileId;
	}

	public void setId(int id) {
		this.id = id;
	}

	public void setLikeNumber(int likeNumber) {
		this.likeNumber = likeNumber;
	}

	public void setLiked(boolean liked) {
		this.liked = liked;
	}
}
