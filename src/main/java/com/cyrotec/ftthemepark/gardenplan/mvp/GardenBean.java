/*
 * Plain data holder for one entry of the plan list the service returns, with a getter and setter
 * per field and a nested holder for ticket rows. Nothing here checks or links fields, so values
 * stay exactly as set. Its getItemType returns planType, which lets code that works through
 * ItemTypeProvider tell entries of different plan types apart.
 */
package com.cyrotec.ftthemepark.gardenplan.mvp;

import com.cyrotec.ftthemepark.utils.baseadapter.entity.ItemTypeProvider;

import java.util.List;

public class GardenBean implements ItemTypeProvider {

    /**
     * Dates and times are kept as strings; nothing in this class parses or validates them.
     */
    private String belongDateStr;
    /**
     * Numeric ids default to 0 when never set, so here 0 cannot be told apart from an absent
     * value.
     */
    private int parkItemId;
    private String projectName;
    /**
     * bookingTime, showTime and the rent start and end times are separate strings; no ordering
     * between them is checked.
     */
    private String bookingTime;
    private String picUrl;
    /**
     * parkId is a String, matching the parkId query parameter that the list request sends.
     */
    private String parkId;
    private int projectId;
    private String projectType;
    private String showTime;
    /**
     * Also backs getItemType, so changing it changes how anything using ItemTypeProvider
     * classifies the entry.
     */
    private int planType;
    private String description;
    /**
     * A String, the same type deletePlan takes for the plan to remove.
     */
    private String planId;
    private String parkItemName;
    /**
     * persons is a String, not a count; no arithmetic is done on it here.
     */
    private String persons;
    private String rentStartTime;
    /**
     * Coordinates stay 0.0 when absent, a value that cannot be told apart here from a real zero.
     */
    private double rentStoreLongitude;
    /**
     * Each int status field has a matching text field (rentingOrderStatusStr, reminderStatusStr,
     * numberStatusStr); nothing keeps a pair in step, so setting one leaves the other unchanged.
     */
    private int rentingOrderStatus;
    private String rentStoreName;
    private String orderId;
    private String rentingOrderStatusStr;
    private String rentItemName;
    private double rentStoreLatitude;
    private String rentEndTime;
    private String reminderStatusStr;
    private int reminderStatus;
    private int numberStatus;
    private String planTypeName;
    private String batchId;
    private String numberStatusStr;
    /**
     * Both lists are null until set, and they are stored and returned by reference, so callers
     * share and can change the same list.
     */
    private List<TicketListEntity> ticketList;
    /**
     * numbers holds strings with no order or uniqueness enforced.
     */
    private List<String> numbers;

    public String getBatchId() {
        return batchId;
    }

    public String getBelongDateStr() {
        return belongDateStr;
    }

    public String getBookingTime() {
        return bookingTime;
    }

    public String getDescription() {
        return description;
    }

    /**
     * Returns planType, the same value as getPlanType; e.g. entries with planType 1 and 2 report
     * item types 1 and 2.
     */
    @Override
    public int getItemType() {
        return planType;
    }

    public int getNumberStatus() {
        return numberStatus;
    }

    public String getNumberStatusStr() {
        return numberStatusStr;
    }

    public List<String> getNumbers() {
        return numbers;
    }

    public String getOrderId() {
        return orderId;
    }

    public String getParkId() {
        return parkId;
    }

    public int getParkItemId() {
        return parkItemId;
    }

    public String getParkItemName() {
        return parkItemName;
    }

    public String getPersons() {
        return persons;
    }

    public String getPicUrl() {
        return picUrl;
    }

    public String getPlanId() {
        return planId;
    }

    public int getPlanType() {
        return planType;
    }

    public String getPlanTypeName() {
        return planTypeName;
    }

    public int getProjectId() {
        return projectId;
    }

    public String getProjectName() {
        return projectName;
    }

    public String getProjectType() {
        return projectType;
    }

    public int getReminderStatus() {
        return reminderStatus;
    }

    public String getReminderStatusStr() {
        return reminderStatusStr;
    }

    public String getRentEndTime() {
        return rentEndTime;
    }

    public String getRentItemName() {
        return rentItemName;
    }

    public String getRentStartTime() {
        return rentStartTime;
    }

    public double getRentStoreLatitude() {
        return rentStoreLatitude;
    }

    public double getRentStoreLongitude() {
        return rentStoreLongitude;
    }

    public String getRentStoreName() {
        return rentStoreName;
    }

    public int getRentingOrderStatus() {
        return rentingOrderStatus;
    }

    public String getRentingOrderStatusStr() {
        return rentingOrderStatusStr;
    }

    public String getShowTime() {
        return showTime;
    }

    public List<TicketListEntity> getTicketList() {
        return ticketList;
    }

    /**
     * Setters perform no checks; null strings and lists are accepted.
     */
    public void setBatchId(String batchId) {
        this.batchId = batchId;
    }

    public void setBelongDateStr(String belongDateStr) {
        this.belongDateStr = belongDateStr;
    }

    public void setBookingTime(String bookingTime) {
        this.bookingTime = bookingTime;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setNumberStatus(int numberStatus) {
        this.numberStatus = numberStatus;
    }

    public void setNumberStatusStr(String numberStatusStr) {
        this.numberStatusStr = numberStatusStr;
    }

    /**
     * Stores the given list as is; null is accepted.
     */
    public void setNumbers(List<String> numbers) {
        this.numbers = numbers;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    public void setParkId(String parkId) {
        this.parkId = parkId;
    }

    public void setParkItemId(int parkItemId) {
        this.parkItemId = parkItemId;
    }

    public void setParkItemName(String parkItemName) {
        this.parkItemName = parkItemName;
    }

    public void setPersons(String persons) {
        this.persons = persons;
    }

    public void setPicUrl(String picUrl) {
        this.picUrl = picUrl;
    }

    public void setPlanId(String planId) {
        this.planId = planId;
    }

    /**
     * Changes getItemType's result too, since both read planType.
     */
    public void setPlanType(int planType) {
        this.planType = planType;
    }

    public void setPlanTypeName(String planTypeName) {
        this.planTypeName = planTypeName;
    }

    public void setProjectId(int projectId) {
        this.projectId = projectId;
    }

    public void setProjectName(String projectName) {
        this.projectName = projectName;
    }

    public void setProjectType(String projectType) {
        this.projectType = projectType;
    }

    public void setReminderStatus(int reminderStatus) {
        this.reminderStatus = reminderStatus;
    }

    public void setReminderStatusStr(String reminderStatusStr) {
        this.reminderStatusStr = reminderStatusStr;
    }

    public void setRentEndTime(String rentEndTime) {
        this.rentEndTime = rentEndTime;
    }

    public void setRentItemName(String rentItemName) {
        this.rentItemName = rentItemName;
    }

    public void setRentStartTime(String rentStartTime) {
        this.rentStartTime = rentStartTime;
    }

    public void setRentStoreLatitude(double rentStoreLatitude) {
        this.rentStoreLatitude = rentStoreLatitude;
    }

    public void setRentStoreLongitude(double rentStoreLongitude) {
        this.rentStoreLongitude = rentStoreLongitude;
    }

    public void setRentStoreName(String rentStoreName) {
        this.rentStoreName = rentStoreName;
    }

    public void setRentingOrderStatus(int rentingOrderStatus) {
        this.rentingOrderStatus = rentingOrderStatus;
    }

    public void setRentingOrderStatusStr(String rentingOrderStatusStr) {
        this.rentingOrderStatusStr = rentingOrderStatusStr;
    }

    public void setShowTime(String showTime) {
        this.showTime = showTime;
    }

    /**
     * Keeps the caller's list itself, not a copy.
     */
    public void setTicketList(List<TicketListEntity> ticketList) {
        this.ticketList = ticketList;
    }

    /**
     * Static nested class, so a ticket row holds no reference to an enclosing GardenBean and can
     * be created on its own.
     */
    public static class TicketListEntity {

        /**
         * All ticket values except the status code are strings, kept as set.
         */
        private String ticketTypeCode;
        private String barcode;
        private String planInParkDateStr;
        private String ticketTypeName;
        /**
         * ticketStatus and ticketStatusStr are separate fields with no link between them.
         */
        private int ticketStatus;
        private String ticketStatusStr;

        public String getBarcode() {
            return barcode;
        }

        public String getPlanInParkDateStr() {
            return planInParkDateStr;
        }

        public int getTicketStatus() {
            return ticketStatus;
        }

        public String getTicketStatusStr() {
            return ticketStatusStr;
        }

        public String getTicketTypeCode() {
            return ticketTypeCode;
        }

        public String getTicketTypeName() {
            return ticketTypeName;
        }

        public void setBarcode(String barcode) {
            this.barcode = barcode;
        }

        public void setPlanInParkDateStr(String planInParkDateStr) {
            this.planInParkDateStr = planInParkDateStr;
        }

        public void setTicketStatus(int ticketStatus) {
            this.ticketStatus = ticketStatus;
        }

        public void setTicketStatusStr(String ticketStatusStr) {
            this.ticketStatusStr = ticketStatusStr;
        }

        public void setTicketTypeCode(String ticketTypeCode) {
            this.ticketTypeCode = ticketTypeCode;
        }

        public void setTicketTypeName(String ticketTypeName) {
            this.ticketTypeName = ticketTypeName;
        }
    }
}
