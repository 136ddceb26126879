/*
 * Carries a park's ticket promotion data (a popup picture, a banner link with its title, and a
 * list of ticket types with prices) and makes it Parcelable so it can be passed between Android
 * components. Each class writes its fields in writeToParcel and reads them back in its Parcel
 * constructor in the same order. The outer list is rebuilt through TicketInfoEntity.CREATOR, so
 * the nested type must stay Parcelable.
 */
package com.cyrotec.ftthemepark.ticket.mvp;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

public class TicketActivityInfoBean  implements Parcelable {

    private String bannerLinkTitle;
    private String bannerLinkUrl;
    private String popupPicUrl;
    private ArrayList<TicketInfoEntity> ticketList;

    /**
     * Reads in the exact order writeToParcel writes: popupPicUrl, bannerLinkUrl, bannerLinkTitle,
     * then the typed list. Adding or reordering a field on one side without the other shifts every
     * later read.
     */
    protected TicketActivityInfoBean(Parcel in) {
        popupPicUrl = in.readString();
        bannerLinkUrl = in.readString();
        bannerLinkTitle = in.readString();
        ticketList = in.createTypedArrayList(TicketInfoEntity.CREATOR);
    }

    public String getBannerLinkTitle() {
        return bannerLinkTitle;
    }

    public String getBannerLinkUrl() {
        return bannerLinkUrl;
    }

    public String getPopupPicUrl() {
        return popupPicUrl;
    }

    /**
     * A null list yields a new empty ArrayList that is not stored, so items added to that returned
     * list are lost. Use setTicketList to attach a real list.
     */
    public ArrayList<TicketInfoEntity> getTicketList() {
        if (null == ticketList)
            return new ArrayList<>();
        return ticketList;
    }

    public void setBannerLinkTitle(String bannerLinkTitle) {
        this.bannerLinkTitle = bannerLinkTitle;
    }

    public void setBannerLinkUrl(String bannerLinkUrl) {
        this.bannerLinkUrl = bannerLinkUrl;
    }

    public void setPopupPicUrl(String popupPicUrl) {
        this.popupPicUrl = popupPicUrl;
    }

    public void setTicketList(ArrayList<TicketInfoEntity> ticketList) {
        this.ticketList = ticketList;
    }

    public static class TicketInfoEntity implements Parcelable {

        private String ticketTypeName;
        private double salePrice;
        private double origPrice;

        /**
         * The read order must mirror writeToParcel below: name, then salePrice, then origPrice.
         * Both prices are doubles, so swapping them would still read without error but give the
         * wrong values.
         */
        protected TicketInfoEntity(Parcel in) {
            ticketTypeName = in.readString();
            salePrice = in.readDouble();
            origPrice = in.readDouble();
        }


        public double getOrigPrice() {
            return origPrice;
        }

        public double getSalePrice() {
            return salePrice;
        }

        public String getTicketTypeName() {
            return ticketTypeName;
        }

        public void setOrigPrice(double origPrice) {
            this.origPrice = origPrice;
        }

        public void setSalePrice(double salePrice) {
            this.salePrice = salePrice;
        }

        public void setTicketTypeName(String ticketTypeName) {
            this.ticketTypeName = ticketTypeName;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(ticketTypeName);
            dest.writeDouble(salePrice);
            dest.writeDouble(origPrice);
        }

        @Override
        public int describeContents() {
            return 0;
        }

        public static final Creator<TicketInfoEntity> CREATOR = new Creator<TicketInfoEntity>() {
            @Override
            public TicketInfoEntity createFromParcel(Parcel in) {
                return new TicketInfoEntity(in);
            }

            @Override
            public TicketInfoEntity[] newArray(int size) {
                return new TicketInfoEntity[size];
            }
        };
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(popupPicUrl);
        dest.writeString(bannerLinkUrl);
        dest.writeString(bannerLinkTitle);
        // A null ticketList is written as a null typed list, and createTypedArrayList reads that
        // back as null. getTicketList then presents it as an empty list.
        dest.writeTypedList(ticketList);
    }

    public static final Creator<TicketActivityInfoBean> CREATOR = new Creator<TicketActivityInfoBean>() {
        @Override
        public TicketActivityInfoBean createFromParcel(Parcel in) {
            return new TicketActivityInfoBean(in);
        }

        @Override
        public TicketActivityInfoBean[] newArray(int size) {
            return new TicketActivityInfoBean[size];
        }
    };
}
