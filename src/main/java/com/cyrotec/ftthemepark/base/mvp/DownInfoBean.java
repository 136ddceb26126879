/*
 * Mutable record for one download task, holding its URL, save path, progress counters, numeric
 * state code, HttpDownService and HttpDownOnNextListener, plus photo and video metadata such as
 * share links, thumbnails and print flags. The download state is kept only as an int: setState
 * stores the code a DownState reports, and getState turns that int back into a DownState through a
 * fixed table. The constructors differ in which fields they fill, so skipped fields keep their
 * defaults, for instance connectonTime 6 and a state code of 0. All other members are plain
 * getters and setters over a single field.
 */
package com.cyrotec.ftthemepark.base.mvp;

import com.cyrotec.ftthemepark.base.retrofitRxDown.download.DownState;
import com.cyrotec.ftthemepark.base.retrofitRxDown.download.HttpDownService;
import com.cyrotec.ftthemepark.base.retrofitRxDown.listener.HttpDownOnNextListener;

public class DownInfoBean {

	/**
	 * String task id, held apart from the int deleteId, which no constructor sets and so stays 0
	 * until setDeleteId is called.
	 */
	private String id;
	private String url;
	private String savePath;
	/**
	 * Amount already read; this class never advances it, it only changes through a constructor or
	 * setReadLength.
	 */
	private long readLength;
	/**
	 * Total expected length, 0 until a constructor or setCountLength supplies it.
	 */
	private long countLength;
	/**
	 * Defaults to 6 for the constructors that take no connectonTime; the seven- and eight-argument
	 * constructors overwrite it.
	 */
	private int connectonTime=6;
	/**
	 * Raw state code behind getState and setState; the int default 0 reads back as START.
	 */
	private int stateInte;
	/**
	 * Service and listener are only held by reference here; this class never calls either of them.
	 */
	private HttpDownService service;
	private HttpDownOnNextListener listener;

	private int deleteId;

	private int fileType;//文件类型
	private boolean updateProgress;//是否刷新进度
	private String fileSize;//文件大小
	private String creationTime;// 创建时间
	private String videoDuration;//视频时长
	private String photoCode;//照片唯一标识码
	private String orderDetailId;//订单详情ID
	private String parkName;//乐园名字
	private String itemName;//项目名字
	private String packageName;//套票名字
	private String shootingTime;// 拍摄时间
	private boolean isPrintable;//是否可打印
	private boolean isPrinted;//是否已打印


	private String shortVideoUrl;//短视频地址
	private String videoShareDes;//视频分享描述
	private String videoShareUrl;//视频分享URL
	private String videoShareIcon;//视频分享小图标
	private String videoShareTitle;//视频分享标题

	private String photoUrl;//下载照片地址
	private String videoUrl;//下载视频地址
	private String originalShortVideoUrl;//下载短视频地址
	private String photoFrameUrl;//照片相框地址
	private String frameThumbnailUrl;//相框略缩图地址
	private String photoThumbnailUrl;//照片略缩图地址
	private String videoCoverPicUrl;//视频封面地址
	private String videoCoverUrl;//视频封面图地址
	private String videoSize;//视频大小



	public int getConnectonTime() {
		return connectonTime;
	}



	public void setConnectonTime(int connectonTime) {
		this.connectonTime = connectonTime;
	}



	public long getCountLength() {
		return countLength;
	}



	public void setCountLength(long countLength) {
		this.countLength = countLength;
	}



	public String getId() {
		return id;
	}



	public void setId(String id) {
		this.id = id;
	}



	public HttpDownService getService() {
		return service;
	}



	public void setService(HttpDownService service) {
		this.service = service;
	}



	public long getReadLength() {
		return readLength;
	}



	public void setReadLength(long readLength) {
		this.readLength = readLength;
	}



	public String getSavePath() {
		return savePath;
	}



	public void setSavePath(String savePath) {
		this.savePath = savePath;
	}



	public String getUrl() {
		return url;
	}



	public void setUrl(String url) {
		this.url = url;
	}



	public int getStateInte() {
		return stateInte;
	}


	public void setStateInte(int stateInte) {
		this.stateInte = stateInte;
	}


	public HttpDownOnNextListener getListener() {
		return listener;
	}


	public void setListener(HttpDownOnNextListener listener) {
		this.listener = listener;
	}


	/**
	 * Stores the state as its int code, so the bean keeps no DownState reference and getState
	 * rebuilds one from the code each time.
	 */
	public void setState(DownState state) {
		setStateInte(state.getState());
	}

	/**
	 * Restores a task with every progress field given; service, listener and all metadata stay
	 * null, and updateProgress stays false.
	 */
	public DownInfoBean(String id, String savePath, long countLength,
						long readLength, int connectonTime,int stateInte, String url) {
		super();
		this.id = id;
		this.savePath = savePath;
		this.countLength = countLength;
		this.readLength = readLength;
		this.connectonTime = connectonTime;
		this.stateInte = stateInte;
		this.url = url;
	}



	/**
	 * Only the URL is set, so the state code stays 0 (read back as START) and connectonTime keeps
	 * its default of 6.
	 */
	public DownInfoBean(String url) {
		super();
		setUrl(url);
	}



	/**
	 * Same as the URL-only constructor but also attaches the listener.
	 */
	public DownInfoBean(String url, HttpDownOnNextListener listener) {
		super();
		setUrl(url);
		setListener(listener);
	}



	/**
	 * Translates the stored code through a fixed table: 0 START, 1 DOWN, 2 PAUSE, 3 STOP, 4 ERROR.
	 * Any other value, such as 5 or -1, falls through to FINISH, so an unknown code never throws;
	 * setState and getState round-trip only when DownState.getState reports these same numbers.
	 */
	public DownState getState() {
		switch (getStateInte()) {
		case 0:
			return DownState.START;
		case 1:
			return DownState.DOWN;
		case 2:
			return DownState.PAUSE;
		case 3:
			return DownState.STOP;
		case 4:
			return DownState.ERROR;
		default:
			return DownState.FINISH;
		}
	}

	public int getDeleteId() {
		return deleteId;
	}

	public void setDeleteId(int deleteId) {
		this.deleteId = deleteId;
	}

	/**
	 * Like the seven-argument constructor but also sets updateProgress; the explicit super() call
	 * is left out, which Java inserts anyway.
	 */
	public DownInfoBean(String id, String savePath, long countLength, long readLength, int connectonTime, int stateInte, String url, boolean updateProgress) {
		this.id = id;
		this.savePath = savePath;
		this.countLength = countLength;
		this.readLength = readLength;
		this.connectonTime = connectonTime;
		this.stateInte = stateInte;
		this.url = url;
		this.updateProgress = updateProgress;
	}

	/**
	 * Starts a fresh task: both counters at zero, the state code taken from DownState.START rather
	 * than a literal, and connectonTime still 6.
	 */
	public DownInfoBean() {
		readLength = 0l;
		countLength = 0l;
		stateInte = DownState.START.getState();
	}

	/**
	 * getType and setType read and write the fileType field even though the names differ.
	 */
	public int getType() {
		return fileType;
	}

	public void setType(int fileType) {
		this.fileType = fileType;
	}

	public boolean isUpdateProgress() {
		return updateProgress;
	}

	/**
	 * Returns the same field as isUpdateProgress.
	 */
	public boolean getUpdateProgress() {
		return updateProgress;
	}

	public void setUpdateProgress(boolean updateProgress) {
		this.updateProgress = updateProgress;
	}

	public String getFileSize() {
		return fileSize;
	}

	public void setFileSize(String fileSize) {
		this.fileSize = fileSize;
	}

	public String getCreationTime() {
		return creationTime;
	}

	public void setCreationTime(String creationTime) {
		this.creationTime = creationTime;
	}

	public String getVideoDuration() {
		return videoDuration;
	}

	public void setVideoDuration(String videoDuration) {
		this.videoDuration = videoDuration;
	}

	public String getPhotoCode() {
		return photoCode;
	}

	public void setPhotoCode(String photoCode) {
		this.photoCode = photoCode;
	}

	public String getShootingTime() {
		return shootingTime;
	}

	public void setShootingTime(String shootingTime) {
		this.shootingTime = shootingTime;
	}

	/**
	 * isPrinted and isPrintable report independent flags; nothing here links them, so any
	 * combination of the two can be stored.
	 */
	public boolean isPrinted() {
		return isPrinted;
	}

	/**
	 * The setters drop the is prefix in their names but write the isPrinted and isPrintable
	 * fields.
	 */
	public void setPrinted(boolean printed) {
		isPrinted = printed;
	}

	public String getShortVideoUrl() {
		return shortVideoUrl;
	}

	public void setShortVideoUrl(String shortVideoUrl) {
		this.shortVideoUrl = shortVideoUrl;
	}

	public String getVideoShareDes() {
		return videoShareDes;
	}

	public void setVideoShareDes(String videoShareDes) {
		this.videoShareDes = videoShareDes;
	}

	public String getVideoShareUrl() {
		return videoShareUrl;
	}

	public void setVideoShareUrl(String videoShareUrl) {
		this.videoShareUrl = videoShareUrl;
	}

	public String getVideoShareIcon() {
		return videoShareIcon;
	}

	public void setVideoShareIcon(String videoShareIcon) {
		this.videoShareIcon = videoShareIcon;
	}

	public String getVideoShareTitle() {
		return videoShareTitle;
	}

	public void setVideoShareTitle(String videoShareTitle) {
		this.videoShareTitle = videoShareTitle;
	}

	public boolean isPrintable() {
		return isPrintable;
	}

	public void setPrintable(boolean printable) {
		isPrintable = printable;
	}

	public String getOrderDetailId() {
		return orderDetailId;
	}

	public void setOrderDetailId(String orderDetailId) {
		this.orderDetailId = orderDetailId;
	}

	public String getPhotoUrl() {
		return photoUrl;
	}

	public void setPhotoUrl(String photoUrl) {
		this.photoUrl = photoUrl;
	}

	public String getVideoUrl() {
		return videoUrl;
	}

	public void setVideoUrl(String videoUrl) {
		this.videoUrl = videoUrl;
	}

	public String getOriginalShortVideoUrl() {
		return originalShortVideoUrl;
	}

	public void setOriginalShortVideoUrl(String originalShortVideoUrl) {
		this.originalShortVideoUrl = originalShortVideoUrl;
	}

	public String getPhotoFrameUrl() {
		return photoFrameUrl;
	}

	public void setPhotoFrameUrl(String photoFrameUrl) {
		this.photoFrameUrl = photoFrameUrl;
	}

	public String getFrameThumbnailUrl() {
		return frameThumbnailUrl;
	}

	public void setFrameThumbnailUrl(String frameThumbnailUrl) {
		this.frameThumbnailUrl = frameThumbnailUrl;
	}

	public String getPhotoThumbnailUrl() {
		return photoThumbnailUrl;
	}

	public void setPhotoThumbnailUrl(String photoThumbnailUrl) {
		this.photoThumbnailUrl = photoThumbnailUrl;
	}

	public String getVideoCoverPicUrl() {
		return videoCoverPicUrl;
	}

	public void setVideoCoverPicUrl(String videoCoverPicUrl) {
		this.videoCoverPicUrl = videoCoverPicUrl;
	}

	public String getVideoCoverUrl() {
		return videoCoverUrl;
	}

	public void setVideoCoverUrl(String videoCoverUrl) {
		this.videoCoverUrl = videoCoverUrl;
	}

	public String getVideoSize() {
		return videoSize;
	}

	public void setVideoSize(String videoSize) {
		this.videoSize = videoSize;
	}

	public String getParkName() {
		return parkName;
	}

	public void setParkName(String parkName) {
		this.parkName = parkName;
	}

	public String getItemName() {
		return itemName;
	}

	public void setItemName(String itemName) {
		this.itemName = itemName;
	}

	public String getPackageName() {
		return packageName;
	}

	public void setPackageName(String packageName) {
		this.packageName = packageName;
	}
}
