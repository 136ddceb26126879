/*
 * Holds one goods article as read from a reply, nested in levels: result wraps the article's
 * display info, its kinds, its pick-up points and two corners bounding where it may be ordered. A
 * caller reaches each level through a chain of getters, such as
 * getResult().getGoodsDetailInfo().getPictureList(), and any level the reply leaves out stays
 * null, so each step needs a check. Every class here has getters only, so callers read but never
 * change the values. Lists come back as the stored objects, not copies.
 */
package com.cyrotec.ftthemepark.bean.gson;

import java.util.List;

/**
 * The older reply with one article on sale: its kinds (detailDtoList), pick-up points (dispatchList) and the
 * area (corners) where it may be ordered.
 */
public class GoodsDetailBean {
    private ResultBean result;

    public ResultBean getResult() {
        return result;
    }

    public static class ResultBean {
        private GoodsDetailInfoBean goodsDetailInfo;
        private List<DetailDtoListBean> detailDtoList;
        private List<DispatchListBean> dispatchList;
        /**
         * The two corners are kept as four separate doubles; a corner missing from the reply reads
         * 0.0 in both parts, which a caller cannot tell from a real point at latitude 0, longitude
         * 0.
         */
        private double leftLatitude;
        private double leftLongitude;
        private double rightLatitude;
        private double rightLongitude;

        public GoodsDetailInfoBean getGoodsDetailInfo() {
            return goodsDetailInfo;
        }

        public List<DetailDtoListBean> getDetailDtoList() {
            return detailDtoList;
        }

        public List<DispatchListBean> getDispatchList() {
            return dispatchList;
        }

        public double getLeftLatitude() {
            return leftLatitude;
        }

        public double getLeftLongitude() {
            return leftLongitude;
        }

        public double getRightLatitude() {
            return rightLatitude;
        }

        public double getRightLongitude() {
            return rightLongitude;
        }

        public static class GoodsDetailInfoBean {
            private String goodsDisplayName;
            /**
             * salePrice is text, not a number, so any sum or comparison of prices needs parsing
             * first.
             */
            private String salePrice;
            private String dispatchWay;
            private String assignedParkParkName;
            private String saleInfoUrl;
            private List<PictureListBean> pictureList;
            private List<GoodsParaBean> goodsPara;

            public String getGoodsDisplayName() {
                return goodsDisplayName;
            }

            public String getSalePrice() {
                return salePrice;
            }

            public String getDispatchWay() {
                return dispatchWay;
            }

            public String getAssignedParkParkName() {
                return assignedParkParkName;
            }

            public String getSaleInfoUrl() {
                return saleInfoUrl;
            }

            public List<PictureListBean> getPictureList() {
                return pictureList;
            }

            public List<GoodsParaBean> getGoodsPara() {
                return goodsPara;
            }

            public static class PictureListBean {
                private String picUrl;

                public String getPicUrl() {
                    return picUrl;
                }
            }

            public static class GoodsParaBean {
                private String assignedProParameterTypeProParaTypeName;
                private String proParaName;

                public String getAssignedProParameterTypeProParaTypeName() {
                    return assignedProParameterTypeProParaTypeName;
                }

                public String getProParaName() {
                    return proParaName;
                }
            }
        }

        public static class DetailDtoListBean {
            /**
             * id is an int and reads 0 when the reply leaves it out.
             */
            private int id;
            private String typeName;

            public int getId() {
                return id;
            }

            public String getTypeName() {
                return typeName;
            }
        }

        public static class DispatchListBean {
            private int id;
            private String spaceName;
            /**
             * isOpen is read through isIsOpen and is false when the reply leaves it out, the same
             * as a closed pick-up point.
             */
            private boolean isOpen;

            public int getId() {
                return id;
            }

            public String getSpaceName() {
                return spaceName;
            }

            public boolean isIsOpen() {
                return isOpen;
            }
        }
    }
}
