/*
 * Holds the reference data returned by getBaseInfo: an int version, a list of countries, and a
 * list of card types. Every field is private and reached through a getter and setter pair. Lists
 * left unset stay null and ints stay 0, so callers must check before iterating. The two nested
 * classes describe one list entry each.
 */
package com.cyrotec.ftthemepark.start.welcome.mvp;

import java.util.List;

public class BaseInfoBean {

    /**
     * Stored as sent; nothing in this class compares it with another version.
     */
    private int version;
    private List<CountryInfoEntity> countryList;
    private List<CardTypeEntity> cardTypeList;

    public List<CardTypeEntity> getCardTypeList() {
        // Returns the stored list itself, not a copy, so a caller's changes show up in this bean.
        return cardTypeList;
    }

    public List<CountryInfoEntity> getCountryList() {
        return countryList;
    }

    public int getVersion() {
        return version;
    }

    public void setCardTypeList(List<CardTypeEntity> cardTypeList) {
        this.cardTypeList = cardTypeList;
    }

    public void setCountryList(List<CountryInfoEntity> countryList) {
        this.countryList = countryList;
    }

    public void setVersion(int version) {
        this.version = version;
    }

    /**
     * One country entry with names, a short name, a label, a head letter, a flag string and a
     * phone area code.
     */
    public static class CountryInfoEntity {

        private String countryName;
        private String enName;
        private String headLetter;
        /**
         * Reads 0 when never set.
         */
        private int id;
        private String label;
        private String nationalFlag;
        private String phoneAreaCode;
        private String shortName;
        /**
         * The getter is isShowLetter and the setter setShowLetter, so JavaBean tools that pair
         * accessors by name see a property called showLetter.
         */
        private boolean isShowLetter;

        public String getCountryName() {
            return countryName;
        }

        public String getEnName() {
            return enName;
        }

        public String getHeadLetter() {
            return headLetter;
        }

        public int getId() {
            return id;
        }

        public String getLabel() {
            return label;
        }

        public String getNationalFlag() {
            return nationalFlag;
        }

        public String getPhoneAreaCode() {
            return phoneAreaCode;
        }

        public String getShortName() {
            return shortName;
        }

        public boolean isShowLetter() {
            return isShowLetter;
        }

        public void setCountryName(String countryName) {
            this.countryName = countryName;
        }

        public void setEnName(String enName) {
            this.enName = enName;
        }

        public void setHeadLetter(String headLetter) {
            this.headLetter = headLetter;
        }

        public void setId(int id) {
            this.id = id;
        }

        public void setLabel(String label) {
            this.label = label;
        }

        public void setNationalFlag(String nationalFlag) {
            this.nationalFlag = nationalFlag;
        }

        public void setPhoneAreaCode(String phoneAreaCode) {
            this.phoneAreaCode = phoneAreaCode;
        }

        public void setShortName(String shortName) {
            this.shortName = shortName;
        }

        public void setShowLetter(boolean showLetter) {
            isShowLetter = showLetter;
        }
    }

    /**
     * Pairs a numeric card type with its display name.
     */
    public static class CardTypeEntity {

        private int cardType;
        private String cardTypeName;

        public int getCardType() {
            return cardType;
        }

        public String getCardTypeName() {
            return cardTypeName;
        }

        public void setCardType(int cardType) {
            this.cardType = cardType;
        }

        public void setCardTypeName(String cardTypeName) {
            this.cardTypeName = cardTypeName;
        }

        /**
         * Returns only the name, so anything that shows this entity through toString, such as an
         * adapter backed by the list, displays cardTypeName; a null name returns null.
         */
        @Override
        public String toString() {
            return this.cardTypeName;
        }
    }

}
