/*
 * Holds one meal order and its restaurant: getResult() gives a code, a message, the order as an
 * untyped Object and the restaurant as StoreInfoEntity. Because mealInfo is declared Object, its
 * runtime type depends on how the reply was mapped, and a caller must check that type before any
 * cast. The restaurant's place is a latitude and longitude pair, each 0.0 when absent.
 */
package com.cyrotec.ftthemepark.bean.gson;

/**
 * The older reply with one meal order and its restaurant.
 */
public class MealBean {
    private ResultEntity result;

    public ResultEntity getResult() {
        return result;
    }

    public static class ResultEntity {
        private int result;
        private String message;
        private Object mealInfo;
        private StoreInfoEntity storeInfo;

        public int getResult() {
            return result;
        }

        public String getMessage() {
            return message;
        }

        public Object getMealInfo() {
            return mealInfo;
        }

        public StoreInfoEntity getStoreInfo() {
            return storeInfo;
        }

        public static class StoreInfoEntity {
            private String diningName;
            private String diningIntro;
            private String address;
            /**
             * openTime and closeTime are kept as text, so comparing hours needs parsing by the
             * caller.
             */
            private String openTime;
            private String closeTime;
            private double latitude;
            private double longitude;

            public String getDiningName() {
                return diningName;
            }

            public String getDiningIntro() {
                return diningIntro;
            }

            public String getAddress() {
                return address;
            }

            public String getOpenTime() {
                return openTime;
            }

            public String getCloseTime() {
                return closeTime;
            }

            public double getLatitude() {
                return latitude;
            }

            public double getLongitude() {
                return longitude;
            }
        }
    }
}
