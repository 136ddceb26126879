/*
 * Holds what one booking screen shows for a park item: park and item labels, status, dates, tips,
 * a list of bookable time slots and a list of peers. Plain getters and setters fill and read it.
 * The Parcelable pair, writeToParcel and the Parcel constructor, carries it between Android
 * components. Both walk the same fixed field order, and the nested slot and peer lists go through
 * their own CREATORs.
 */
package com.cyrotec.ftthemepark.booking.mvp;

import android.os.Parcel;
import android.os.Parcelable;

import com.cyrotec.ftthemepark.peer.mvp.PeerInfoBean;

import java.util.List;

/**
 * Fields stay non-final because both the setters and the Parcel constructor assign them after the
 * object exists.
 */
@SuppressWarnings("CanBeFinal")
public class BookingInfoBean implements Parcelable {

	private String headLabel;
	private int parkId;
	private String parkName;
	private int bookingStatus;
	private String imageUrl;
	private String heightStr;
	private String reminder;
	private String bookDateLabel;
	private String title;
	private String parkItemName;
	private int peerCount;
	private String playDate;
	private String bookingTip;
	private int freeQuotaCount;
	/**
	 * Each entry is parceled through BookingTimeEntity.CREATOR. If this list is never set it stays
	 * null, and a null list comes back as null after a parcel round trip.
	 */
	private List<BookingTimeEntity> timeList;
	/**
	 * Entries are rebuilt through PeerInfoBean.PeerInfoEntity.CREATOR when read from a parcel.
	 */
	private List<PeerInfoBean.PeerInfoEntity> peerInfoList;

	public String getBookDateLabel() {
		return bookDateLabel;
	}

	public int getBookingStatus() {
		return bookingStatus;
	}

	public String getBookingTip() {
		return bookingTip;
	}

	public int getFreeQuotaCount() {
		return freeQuotaCount;
	}

	public String getHeadLabel() {
		return headLabel;
	}

	public String getHeightStr() {
		return heightStr;
	}

	public String getImageUrl() {
		return imageUrl;
	}

	public int getParkId() {
		return parkId;
	}

	public String getParkItemName() {
		return parkItemName;
	}

	public String getParkName() {
		return parkName;
	}

	public int getPeerCount() {
		return peerCount;
	}

	public List<PeerInfoBean.PeerInfoEntity> getPeerInfoList() {
		return peerInfoList;
	}

	public String getPlayDate() {
		return playDate;
	}

	public String getReminder() {
		return reminder;
	}

	public List<BookingTimeEntity> getTimeList() {
		return timeList;
	}

	public String getTitle() {
		return title;
	}

	public void setBookDateLabel(String bookDateLabel) {
		this.bookDateLabel = bookDateLabel;
	}

	public void setBookingStatus(int bookingStatus) {
		this.bookingStatus = bookingStatus;
	}

	public void setBookingTip(String bookingTip) {
		this.bookingTip = bookingTip;
	}

	public void setFreeQuotaCount(int freeQuotaCount) {
		this.freeQuotaCount = freeQuotaCount;
	}

	public void setHeadLabel(String headLabel) {
		this.headLabel = headLabel;
	}

	public void setHeightStr(String heightStr) {
		this.heightStr = heightStr;
	}

	public void setImageUrl(String imageUrl) {
		this.imageUrl = imageUrl;
	}

	public void setParkId(int parkId) {
		this.parkId = parkId;
	}

	public void setParkItemName(String parkItemName) {
		this.parkItemName = parkItemName;
	}

	public void setParkName(String parkName) {
		this.parkName = parkName;
	}

	public void setPeerCount(int peerCount) {
		this.peerCount = peerCount;
	}

	public void setPeerInfoList(List<PeerInfoBean.PeerInfoEntity> peerInfoList) {
		this.peerInfoList = peerInfoList;
	}

	public void setPlayDate(String playDate) {
		this.playDate = playDate;
	}

	public void setReminder(String reminder) {
		this.reminder = reminder;
	}

	public void setTimeList(List<BookingTimeEntity> timeList) {
		this.timeList = timeList;
	}

	public void setTitle(String title) {
		this.title = title;
	}

	/**
	 * One bookable time slot: start and end, remaining capacity, status, normal and activity
	 * price, and an id. It also carries expand text, icon and mode for the list row that shows it.
	 */
	public static class BookingTimeEntity implements Parcelable{

		private String periodStart;
		private String periodEnd;
		private int remainingPersons;
		private int bookingStatus;
		private String expandText;
		private int expandIcon;
		/**
		 * 是否是展开状态
		 */
		private boolean isExpandMode;
		private double price;
		private double activityPrice;
		/**
		 * The slot's identity: equals compares nothing else.
		 */
		private int id;

		/**
		 * Checks identity first, then requires the exact class, so a subclass instance is never
		 * equal. After that only id is compared. For example, two slots with id 7 but prices 30.0
		 * and 45.0 count as equal, which affects list contains and indexOf lookups.
		 */
		@Override
		public boolean equals(Object obj) {
			if(this == obj){
				return true;
			}else if(obj == null || obj.getClass() != BookingTimeEntity.class){
				return false;
			}

			BookingTimeEntity targetBookingTimeBean = (BookingTimeEntity) obj;

			return (this.id == targetBookingTimeBean.id);
		}

		public double getActivityPrice() {
			return activityPrice;
		}

		public int getBookingStatus() {
			return bookingStatus;
		}

		public int getExpandIcon() {
			return expandIcon;
		}

		public String getExpandText() {
			return expandText;
		}

		public int getId() {
			return id;
		}

		public String getPeriodEnd() {
			return periodEnd;
		}

		public String getPeriodStart() {
			return periodStart;
		}

		public double getPrice() {
			return price;
		}

		public int getRemainingPersons() {
			return remainingPersons;
		}

		public boolean isExpandMode() {
			return isExpandMode;
		}

		public void setActivityPrice(double activityPrice) {
			this.activityPrice = activityPrice;
		}

		public void setBookingStatus(int bookingStatus) {
			this.bookingStatus = bookingStatus;
		}

		public void setExpandIcon(int expandIcon) {
			this.expandIcon = expandIcon;
		}

		public void setExpandMode(boolean expandMode) {
			isExpandMode = expandMode;
		}

		public void setExpandText(String expandText) {
			this.expandText = expandText;
		}

		public void setId(int id) {
			this.id = id;
		}

		public void setPeriodEnd(String periodEnd) {
			this.periodEnd = periodEnd;
		}

		public void setPeriodStart(String periodStart) {
			this.periodStart = periodStart;
		}

		public void setPrice(double price) {
			this.price = price;
		}

		public void setRemainingPersons(int remainingPersons) {
			this.remainingPersons = remainingPersons;
		}

		/**
		 * Returns 0 because no file descriptors are written.
		 */
		@Override
		public int describeContents() {
			return 0;
		}

		/**
		 * Writes seven fields in a fixed order that the Parcel constructor must read in the same
		 * order. expandText, expandIcon and isExpandMode are not written, so a slot read back from
		 * a parcel has them at null, 0 and false.
		 */
		@Override
		public void writeToParcel(Parcel dest, int flags) {
			dest.writeString(this.periodStart);
			dest.writeString(this.periodEnd);
			dest.writeInt(this.remainingPersons);
			dest.writeInt(this.bookingStatus);
			dest.writeDouble(this.price);
			dest.writeDouble(this.activityPrice);
			dest.writeInt(this.id);
		}

		public BookingTimeEntity() {
		}

		/**
		 * Reads the fields in exactly the order writeToParcel wrote them. A field added to one
		 * side but not the other, or at a different position, shifts every later read.
		 */
		protected BookingTimeEntity(Parcel in) {
			this.periodStart = in.readString();
			this.periodEnd = in.readString();
			this.remainingPersons = in.readInt();
			this.bookingStatus = in.readInt();
			this.price = in.readDouble();
			this.activityPrice = in.readDouble();
			this.id = in.readInt();
		}

		/**
		 * Required by Parcelable. BookingInfoBean's Parcel constructor passes it to
		 * createTypedArrayList to rebuild timeList.
		 */
		public static final Creator<BookingTimeEntity> CREATOR = new Creator<BookingTimeEntity>() {
			@Override
			public BookingTimeEntity createFromParcel(Parcel source) {
				return new BookingTimeEntity(source);
			}

			@Override
			public BookingTimeEntity[] newArray(int size) {
				return new BookingTimeEntity[size];
			}
		};
	}

	/**
	 * Returns 0 because neither this object nor its lists write file descriptors.
	 */
	@Override
	public int describeContents() {
		return 0;
	}

	/**
	 * The order here differs from the field declarations: peerCount follows the two lists. The
	 * constructor below repeats this exact order. writeTypedList writes each element through that
	 * element's own writeToParcel.
	 */
	@Override
	public void writeToParcel(Parcel dest, int flags) {
		dest.writeString(this.headLabel);
		dest.writeInt(this.parkId);
		dest.writeString(this.parkName);
		dest.writeInt(this.bookingStatus);
		dest.writeString(this.imageUrl);
		dest.writeString(this.heightStr);
		dest.writeString(this.reminder);
		dest.writeString(this.bookDateLabel);
		dest.writeString(this.title);
		dest.writeString(this.parkItemName);
		dest.writeTypedList(this.timeList);
		dest.writeTypedList(this.peerInfoList);
		dest.writeInt(this.peerCount);
		dest.writeString(this.playDate);
		dest.writeString(this.bookingTip);
		dest.writeInt(this.freeQuotaCount);
	}

	public BookingInfoBean() {
	}

	/**
	 * Mirrors writeToParcel step for step. A mismatch in order or type would misread every
	 * following value.
	 */
	protected BookingInfoBean(Parcel in) {
		this.headLabel = in.readString();
		this.parkId = in.readInt();
		this.parkName = in.readString();
		this.bookingStatus = in.readInt();
		this.imageUrl = in.readString();
		this.heightStr = in.readString();
		this.reminder = in.readString();
		this.bookDateLabel = in.readString();
		this.title = in.readString();
		this.parkItemName = in.readString();
		// createTypedArrayList returns null when a null list was written, and otherwise a new
		// ArrayList built with the given CREATOR.
		this.timeList = in.createTypedArrayList(BookingTimeEntity.CREATOR);
		this.peerInfoList = in.createTypedArrayList(PeerInfoBean.PeerInfoEntity.CREATOR);
		this.peerCount = in.readInt();
		this.playDate = in.readString();
		this.bookingTip = in.readString();
		this.freeQuotaCount = in.readInt();
	}

	/**
	 * Used by Android to rebuild this bean from a Parcel, for example when it travels in an Intent
	 * or Bundle.
	 */
	public static final Parcelable.Creator<BookingInfoBean> CREATOR = new Parcelable.Creator<BookingInfoBean>() {
		@Override
		public BookingInfoBean createFromParcel(Parcel source) {
			return new BookingInfoBean(source);
		}

		@Override
		public BookingInfoBean[] newArray(int size) {
			return new BookingInfoBean[size];
		}
	};
}
