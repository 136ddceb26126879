/*
 * Holds the order data returned after a ticket order is created: ids and name, counts, the total,
 * park and planned date, the customer, per-ticket detail lines, the discounts applied, which
 * payment channels are open, and whether payment already succeeded. Nested types model one
 * discount entry, the customer with a member level, and one detail line. Every field is a plain
 * slot set and read through accessors, with no checks or derived values. toString prints all
 * top-level fields.
 */
package com.cyrotec.ftthemepark.ticket.submit.mvp;

import com.cyrotec.ftthemepark.pay.mvp.CanPayBean;

import java.util.List;

/**
 * 创建订单后的返回结果字段
 */

public class OrderTicketResultBean {
    /**
     * couponDiscount : null
     * custId :
     * customer :
     * detailList : [{"amount":0,"persons":1,"phone":"","price":80,"ticketTypeName":"神秘园\u2202成人票（1.2m\u2265身高＜1.5m）[非景+价格]"}]
     * discountList : [{"benefitsTitle":"消费送礼品","discountAmount":12,"orderDiscountType":2},{"benefitsTitle":"开心码通道","discountAmount":0,"orderDiscountType":3}]
     * isPaySuccess : false
     * orderCanPay : {"wxCanPay":true,"zfbCanPay":true,"whCanPay":true}
     * orderCategory : 2
     * orderId :
     * orderName :
     * orderNum :
     * orderTotal : 80
     * parkId : 4
     * parkName :
     * planInDate :
     */

    private TicketDiscountEntity couponDiscount;
    /**
     * A second discount slot alongside couponDiscount, with the same TicketDiscountEntity shape;
     * both stay null unless set.
     */
    private TicketDiscountEntity memberTicketDiscount;
    private int custId;
    /**
     * Which payment channels the order may use, held as a CanPayBean.
     */
    private CanPayBean orderCanPay;
    /**
     * Numeric category code kept as received; no value is given a meaning here.
     */
    private int orderCategory;
    /**
     * A string id, separate from the int orderNum.
     */
    private String orderId;
    private String orderName;
    private int orderNum;
    /**
     * Backs getOrderTotal and setOrderTotal: the accessors say order total but the field is named
     * amount, so any mapping done by field name reads and writes the key amount.
     */
    private double amount;
    private int parkId;
    private String parkName;
    /**
     * Date kept as text; nothing here parses or checks it.
     */
    private String planInDate;
    /**
     * Null until set; CustomerEntity carries the customer profile and its nested member level.
     */
    private CustomerEntity customer;
    /**
     * Per-ticket lines of the order, each a TicketInfoEntity with persons, phone, price, type name
     * and amount.
     */
    private List<TicketInfoEntity> detailList;
    /**
     * All discounts applied to the order, each with a title, an amount and a type code.
     */
    private List<TicketDiscountEntity> discountList;
    /**
     * Exposed through isPaySuccess() and setPaySuccess rather than the usual get and set names;
     * the field name and the accessor names therefore differ.
     */
    private boolean isPaySuccess;


    public TicketDiscountEntity getCouponDiscount() {
        return couponDiscount;
    }

    public int getCustId() {
        return custId;
    }

    public CustomerEntity getCustomer() {
        return customer;
    }

    public List<TicketInfoEntity> getDetailList() {
        return detailList;
    }

    public List<TicketDiscountEntity> getDiscountList() {
        return discountList;
    }

    public TicketDiscountEntity getMemberTicketDiscount() {
        return memberTicketDiscount;
    }

    public CanPayBean getOrderCanPay() {
        return orderCanPay;
    }

    public int getOrderCategory() {
        return orderCategory;
    }

    public String getOrderId() {
        return orderId;
    }

    public String getOrderName() {
        return orderName;
    }

    public int getOrderNum() {
        return orderNum;
    }

    public double getOrderTotal() {
        return amount;
    }

    public int getParkId() {
        return parkId;
    }

    public String getParkName() {
        return parkName;
    }

    public String getPlanInDate() {
        return planInDate;
    }

    /**
     * Returns false until set, since a boolean field defaults to false.
     */
    public boolean isPaySuccess() {
        return isPaySuccess;
    }

    public void setCouponDiscount(TicketDiscountEntity couponDiscount) {
        this.couponDiscount = couponDiscount;
    }

    public void setCustId(int custId) {
        this.custId = custId;
    }

    public void setCustomer(CustomerEntity customer) {
        this.customer = customer;
    }

    public void setDetailList(List<TicketInfoEntity> detailList) {
        this.detailList = detailList;
    }

    public void setDiscountList(List<TicketDiscountEntity> discountList) {
        this.discountList = discountList;
    }

    public void setMemberTicketDiscount(TicketDiscountEntity memberTicketDiscount) {
        this.memberTicketDiscount = memberTicketDiscount;
    }

    public void setOrderCanPay(CanPayBean orderCanPay) {
        this.orderCanPay = orderCanPay;
    }

    public void setOrderCategory(int orderCategory) {
        this.orderCategory = orderCategory;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    public void setOrderName(String orderName) {
        this.orderName = orderName;
    }

    public void setOrderNum(int orderNum) {
        this.orderNum = orderNum;
    }

    /**
     * Writes the field named amount, pairing with getOrderTotal.
     */
    public void setOrderTotal(double amount) {
        this.amount = amount;
    }

    public void setParkId(int parkId) {
        this.parkId = parkId;
    }

    public void setParkName(String parkName) {
        this.parkName = parkName;
    }

    public void setPaySuccess(boolean paySuccess) {
        isPaySuccess = paySuccess;
    }

    public void setPlanInDate(String planInDate) {
        this.planInDate = planInDate;
    }

    @Override
    public String toString() {
        // Concatenates every top-level field. The nested TicketDiscountEntity and CustomerEntity,
        // and the TicketInfoEntity list entries, do not override toString, so they appear as
        // Object's default class-name-and-hash text. Null fields print as null.
        return "OrderTicketResultBean{isPaySuccess=" + isPaySuccess + ", orderId='" + orderId + "', orderNum="
                + orderNum + ", amount=" + amount + ", planInDate='" + planInDate + "', orderName='" + orderName
                + "', memberTicketDiscount=" + memberTicketDiscount + ", couponDiscount=" + couponDiscount
                + ", discountList=" + discountList + ", custId=" + custId + ", detailList=" + detailList
                + ", orderCategory=" + orderCategory + ", orderCanPay=" + orderCanPay + ", parkId=" + parkId
                + ", parkName='" + parkName + "', customer=" + customer + "}";
    }


    /**
     * One discount applied to the order: a display title, the amount taken off, and a numeric type
     * code.
     */
    public static class TicketDiscountEntity {
        /**
         * benefitsTitle : 消费送礼品
         * discountAmount : 12
         * orderDiscountType : 2
         */

        private String benefitsTitle;
        /**
         * Stored as a double, so both whole and fractional amounts fit; zero is a valid value.
         */
        private double discountAmount;
        /**
         * Type code kept as received; no meanings are assigned here.
         */
        private int orderDiscountType;

        public String getBenefitsTitle() {
            return benefitsTitle;
        }

        public double getDiscountAmount() {
            return discountAmount;
        }

        public int getOrderDiscountType() {
            return orderDiscountType;
        }

        public void setBenefitsTitle(String benefitsTitle) {
            this.benefitsTitle = benefitsTitle;
        }

        public void setDiscountAmount(double discountAmount) {
            this.discountAmount = discountAmount;
        }

        public void setOrderDiscountType(int orderDiscountType) {
            this.orderDiscountType = orderDiscountType;
        }


    }

    /**
     * Customer profile returned with the order: contact and identity fields, balances, login and
     * registration details, status codes and a nested member level. Every field is stored as
     * received, with nothing derived.
     */
    public static class CustomerEntity {
        /**
         * address :
         * age : 0
         * city :
         * createTime :
         * email :
         * frozenBalance : 0
         * headImg :
         * id :
         * idCardCheckStatus : NO
         * idCardNo :
         * idType :
         * lastLoginClientType : 0
         * lastLoginTime :
         * memberLevelDto : {"descriptions":"","levelID":1,"levelName":"普通会员","nameColor":"#f49601"}
         * nickName :
         * phoneNumber :
         * phoneOperators :
         * province :
         * qrCodeRandNum :
         * randomCode :
         * registerSource : Android
         * registeringClientType : 0
         * remark :
         * sex :
         * status : 0
         * totalBalance : 0
         * trueName :
         * updateTime :
         * userID :
         * userName :
         * walletStatus : 0
         */

        private String address;
        private int age;
        private String city;
        private String createTime;
        private String email;
        /**
         * The frozen and total balances are doubles and default to 0 when not set.
         */
        private double frozenBalance;
        private String headImg;
        private int id;
        /**
         * A boolean, read through isIdCardCheckStatus rather than a get accessor.
         */
        private boolean idCardCheckStatus;
        private String idCardNo;
        private String idType;
        private int lastLoginClientType;
        private String lastLoginTime;
        /**
         * Nested member level; null until set.
         */
        private MemberLevelDtoEntity memberLevelDto;
        private String nickName;
        private String phoneNumber;
        private String phoneOperators;
        private String province;
        private String qrCodeRandNum;
        private String randomCode;
        private String registerSource;
        private int registeringClientType;
        private String remark;
        private String sex;
        /**
         * Status code kept as an int; no values are given meaning here.
         */
        private int status;
        private double totalBalance;
        private String trueName;
        private String updateTime;
        /**
         * userID is a string while id is an int; the two are separate fields and nothing here
         * links them.
         */
        private String userID;
        private String userName;
        private int walletStatus;

        public String getAddress() {
            return address;
        }

        public int getAge() {
            return age;
        }

        public String getCity() {
            return city;
        }

        public String getCreateTime() {
            return createTime;
        }

        public String getEmail() {
            return email;
        }

        public double getFrozenBalance() {
            return frozenBalance;
        }

        public String getHeadImg() {
            return headImg;
        }

        public int getId() {
            return id;
        }

        public String getIdCardNo() {
            return idCardNo;
        }

        public String getIdType() {
            return idType;
        }

        public int getLastLoginClientType() {
            return lastLoginClientType;
        }

        public String getLastLoginTime() {
            return lastLoginTime;
        }

        public MemberLevelDtoEntity getMemberLevelDto() {
            return memberLevelDto;
        }

        public String getNickName() {
            return nickName;
        }

        public String getPhoneNumber() {
            return phoneNumber;
        }

        public String getPhoneOperators() {
            return phoneOperators;
        }

        public String getProvince() {
            return province;
        }

        public String getQrCodeRandNum() {
            return qrCodeRandNum;
        }

        public String getRandomCode() {
            return randomCode;
        }

        public String getRegisterSource() {
            return registerSource;
        }

        public int getRegisteringClientType() {
            return registeringClientType;
        }

        public String getRemark() {
            return remark;
        }

        public String getSex() {
            return sex;
        }

        public int getStatus() {
            return status;
        }

        public double getTotalBalance() {
            return totalBalance;
        }

        public String getTrueName() {
            return trueName;
        }

        public String getUpdateTime() {
            return updateTime;
        }

        public String getUserID() {
            return userID;
        }

        public String getUserName() {
            return userName;
        }

        public int getWalletStatus() {
            return walletStatus;
        }

        /**
         * Boolean accessor for idCardCheckStatus, placed after the get accessors.
         */
        public boolean isIdCardCheckStatus() {
            return idCardCheckStatus;
        }

        public void setAddress(String address) {
            this.address = address;
        }

        public void setAge(int age) {
            this.age = age;
        }

        public void setCity(String city) {
            this.city = city;
        }

        public void setCreateTime(String createTime) {
            this.createTime = createTime;
        }

        public void setEmail(String email) {
            this.email = email;
        }

        public void setFrozenBalance(double frozenBalance) {
            this.frozenBalance = frozenBalance;
        }

        public void setHeadImg(String headImg) {
            this.headImg = headImg;
        }

        public void setId(int id) {
            this.id = id;
        }

        public void setIdCardCheckStatus(boolean idCardCheckStatus) {
            this.idCardCheckStatus = idCardCheckStatus;
        }

        public void setIdCardNo(String idCardNo) {
            this.idCardNo = idCardNo;
        }

        public void setIdType(String idType) {
            this.idType = idType;
        }

        public void setLastLoginClientType(int lastLoginClientType) {
            this.lastLoginClientType = lastLoginClientType;
        }

        public void setLastLoginTime(String lastLoginTime) {
            this.lastLoginTime = lastLoginTime;
        }

        public void setMemberLevelDto(MemberLevelDtoEntity memberLevelDto) {
            this.memberLevelDto = memberLevelDto;
        }

        public void setNickName(String nickName) {
            this.nickName = nickName;
        }

        public void setPhoneNumber(String phoneNumber) {
            this.phoneNumber = phoneNumber;
        }

        public void setPhoneOperators(String phoneOperators) {
            this.phoneOperators = phoneOperators;
        }

        public void setProvince(String province) {
            this.province = province;
        }

        public void setQrCodeRandNum(String qrCodeRandNum) {
            this.qrCodeRandNum = qrCodeRandNum;
        }

        public void setRandomCode(String randomCode) {
            this.randomCode = randomCode;
        }

        public void setRegisterSource(String registerSource) {
            this.registerSource = registerSource;
        }

        public void setRegisteringClientType(int registeringClientType) {
            this.registeringClientType = registeringClientType;
        }

        public void setRemark(String remark) {
            this.remark = remark;
        }

        public void setSex(String sex) {
            this.sex = sex;
        }

        public void setStatus(int status) {
            this.status = status;
        }

        public void setTotalBalance(double totalBalance) {
            this.totalBalance = totalBalance;
        }

        public void setTrueName(String trueName) {
            this.trueName = trueName;
        }

        public void setUpdateTime(String updateTime) {
            this.updateTime = updateTime;
        }

        public void setUserID(String userID) {
            this.userID = userID;
        }

        public void setUserName(String userName) {
            this.userName = userName;
        }

        public void setWalletStatus(int walletStatus) {
            this.walletStatus = walletStatus;
        }

        /**
         * Member level of the customer: a description, a numeric level id, a level name and a
         * color stored as text.
         */
        public static class MemberLevelDtoEntity {
            /**
             * descriptions :
             * levelID : 1
             * levelName : 普通会员
             * nameColor : #f49601
             */

            private String descriptions;
            private int levelID;
            private String levelName;
            /**
             * Kept as a string; nothing here parses or checks the color value.
             */
            private String nameColor;

            public String getDescriptions() {
                return descriptions;
            }

            public int getLevelID() {
                return levelID;
            }

            public String getLevelName() {
                return levelName;
            }

            public String getNameColor() {
                return nameColor;
            }

            public void setDescriptions(String descriptions) {
                this.descriptions = descriptions;
            }

            public void setLevelID(int levelID) {
                this.levelID = levelID;
            }

            public void setLevelName(String levelName) {
                this.levelName = levelName;
            }

            public void setNameColor(String nameColor) {
                this.nameColor = nameColor;
            }
        }
    }

    /**
     * One detail line of the created order: persons, a contact phone, a unit price, a type name
     * and an amount.
     */
    public static class TicketInfoEntity {


		/**
		 * amount : 0
		 * persons : 1
		 * phone :
		 * price : 80
		 * ticketTypeName : 神秘园∂成人票（1.2m≥身高＜1.5m）[非景+价格]
		 */

		private double originalAmount;
		private int persons;
		private String phone;
		private double price;
		private String ticketTypeName;

		/**
		 * Returns originalAmount; the accessor is named getAmount, so the names differ, and any
		 * mapping done by field name uses originalAmount.
		 */
		public double getAmount() {
			return originalAmount;
		}

		public int getPersons() {
			return persons;
		}

		public String getPhone() {
			return phone;
		}

		/**
		 * Price and amount are separate fields; nothing here multiplies price by persons to
		 * produce the amount.
		 */
		public double getPrice() {
			return price;
		}

		public String getTicketTypeName() {
			return ticketTypeName;
		}

		/**
		 * Writes originalAmount, pairing with getAmount.
		 */
		public void setAmount(double amount) {
			this.originalAmount = amount;
		}

		public void setPersons(int persons) {
			this.persons = persons;
		}

		public void setPhone(String phone) {
			this.phone = phone;
		}

		public void setPrice(double price) {
			this.price = price;
		}

		public void setTicketTypeName(String ticketTypeName) {
			this.ticketTypeName = ticketTypeName;
		}
	}
}
