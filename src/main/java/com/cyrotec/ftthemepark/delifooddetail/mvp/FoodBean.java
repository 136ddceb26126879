/*
 * Data model for a dining store's menu: FoodBean carries store-level fields such as opening and
 * closing times, plus the list of FoodEntity meals. FoodEntity is Parcelable so meals can be
 * passed through a Parcel, and it also carries two client-side fields, position and selectCount,
 * the second of which the cart adapter updates. Meals are equal by id alone, so list lookups treat
 * two entries with the same id as the same meal whatever their counts.
 */
package com.cyrotec.ftthemepark.delifooddetail.mvp;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class FoodBean {
    private String closeTime;
    private String diningName;
    private String dinnerOrderHelpMessage;
    private List<FoodEntity> list;
    private int mealBookingTimeInterval;
    private String openTime;

    public String getCloseTime() {
        return closeTime;
    }

    public String getDiningName() {
        return diningName;
    }

    public String getDinnerOrderHelpMessage() {
        return dinnerOrderHelpMessage;
    }

    public List<FoodEntity> getList() {
        return list;
    }

    public int getMealBookingTimeInterval() {
        return mealBookingTimeInterval;
    }

    public String getOpenTime() {
        return openTime;
    }

    public void setCloseTime(String closeTime) {
        this.closeTime = closeTime;
    }

    public void setDiningName(String diningName) {
        this.diningName = diningName;
    }

    public void setDinnerOrderHelpMessage(String dinnerOrderHelpMessage) {
        this.dinnerOrderHelpMessage = dinnerOrderHelpMessage;
    }

    public void setList(List<FoodEntity> list) {
        this.list = list;
    }

    public void setMealBookingTimeInterval(int mealBookingTimeInterval) {
        this.mealBookingTimeInterval = mealBookingTimeInterval;
    }

    public void setOpenTime(String openTime) {
        this.openTime = openTime;
    }

    public static class FoodEntity implements Parcelable{
        private String mealName;
        private int diningId;
        /**
         * Both are doubles; the cart adapter shows discount, not price, as the row price.
         */
        private double price;
        private double discount;
        private String mealInstro;
        private String mainPic;
        private String smallPic;
        private int sort;
        private boolean canSale;
        private int id;

        /**
         * Client-side fields: position and selectCount travel through the Parcel like the rest,
         * and selectCount is the cart quantity the stepper writes, from 0 to 99.
         */
        private int position;

        private int selectCount;

        public String getMealName() {
            return mealName;
        }

        public void setMealName(String mealName) {
            this.mealName = mealName;
        }

        public int getDiningId() {
            return diningId;
        }

        public void setDiningId(int diningId) {
            this.diningId = diningId;
        }

        public double getPrice() {
            return price;
        }

        public void setPrice(double price) {
            this.price = price;
        }

        public double getDiscount() {
            return discount;
        }

        public void setDiscount(double discount) {
            this.discount = discount;
        }

        public String getMealInstro() {
            return mealInstro;
        }

        public void setMealInstro(String mealInstro) {
            this.mealInstro = mealInstro;
        }

        public String getMainPic() {
            return mainPic;
        }

        public void setMainPic(String mainPic) {
            this.mainPic = mainPic;
        }

        public String getSmallPic() {
            return smallPic;
        }

        public void setSmallPic(String smallPic) {
            this.smallPic = smallPic;
        }

        public int getSort() {
            return sort;
        }

        public void setSort(int sort) {
            this.sort = sort;
        }

        public boolean isCanSale() {
            return canSale;
        }

        public void setCanSale(boolean canSale) {
            this.canSale = canSale;
        }

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }
        public int getPosition() {
            return position;
        }

        public void setPosition(int position) {
            this.position = position;
        }


        public int getSelectCount() {
            return selectCount;
        }

        public void setSelectCount(int selectCount) {
            this.selectCount = selectCount;
        }

        /**
         * CREATOR rebuilds an entity through the Parcel constructor; Android requires this public
         * static field on Parcelable types.
         */
        public static final Parcelable.Creator<FoodEntity> CREATOR = new Parcelable.Creator<FoodEntity>() {

            @Override
            public FoodEntity createFromParcel(Parcel source) {
                return new FoodEntity(source);
            }

            @Override
            public FoodEntity[] newArray(int size) {
                return new FoodEntity[size];
            }
        };

        /**
         * No file descriptors are written, so the flags are 0.
         */
        public int describeContents() {
            return 0;
        }

        /**
         * The field order here is the wire format: the Parcel constructor must read the same
         * fields in exactly this order, and a new field has to be added at the same position in
         * both.
         */
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(mealName);
            dest.writeInt(diningId);
            dest.writeDouble(price);
            dest.writeDouble(discount);
            dest.writeString(mealInstro);
            dest.writeString(mainPic);
            dest.writeString(smallPic);
            dest.writeInt(sort);
            // The boolean goes out as one byte, 1 for true and 0 for false, and any nonzero byte
            // reads back as true.
            dest.writeByte((byte) (canSale ? 1 : 0));
            dest.writeInt(id);
            dest.writeInt(position);
            dest.writeInt(selectCount);
        }

        /**
         * Leaves every field at its Java default: null strings, zero numbers and false canSale.
         */
        public FoodEntity() {
        }

        /**
         * Protected, so only CREATOR and subclasses call it; reading out of step with
         * writeToParcel would shift every later value.
         */
        protected FoodEntity(Parcel in) {
            this.mealName = in.readString();
            this.diningId = in.readInt();
            this.price = in.readDouble();
            this.discount = in.readDouble();
            this.mealInstro = in.readString();
            this.mainPic = in.readString();
            this.smallPic = in.readString();
            this.sort = in.readInt();
            this.canSale = in.readByte() != 0;
            this.id = in.readInt();
            this.position = in.readInt();
            this.selectCount = in.readInt();
        }

        /**
         * Equal only to objects of exactly the FoodEntity class (subclasses never match) with the
         * same id; every other field, selectCount included, is ignored, so entries with id 7 and
         * counts 1 and 3 are equal.
         */
        @Override
        public boolean equals(Object o) {
            if (this == o) return true;
            if (o == null) return false;
            Class otherClass = o.getClass();
            Class ownClass = FoodEntity.class;
            if(ownClass != otherClass) return false;

            FoodEntity entity = (FoodEntity)o;
            return id == entity.getId();
        }
    }

}
