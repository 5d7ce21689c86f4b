/*
 * Holds one page of an order list: total carries an overall count and list holds DataBean entries.
 * Each entry is one order with prices, status, time strings, an address, detail lines and the
 * commit data in orderCommit. Every member is a plain holder with no checks, and getters return
 * the stored references unchanged, so a null or empty list stays null or empty for callers.
 */
package com.norsalin.lxzz.app.http.bean;

import java.util.List;

public class OrderListContentBean {
    /**
     * Null until setList runs; nothing here turns it into an empty list, so callers must check for
     * null before iterating.
     */
    private List<DataBean> list;
    /**
     * Not derived from list; nothing here ties total to list.size(), so the two can differ.
     */
    private int total;

    public void setTotal(int total) {
        this.total = total;
    }

    public int getTotal() {
        return total;
    }

    public void setList(List<DataBean> list) {
        this.list = list;
    }

    public List<DataBean> getList() {
        return list;
    }

    /**
     * One order entry. Its money fields are doubles but their setters take int, so any value set
     * through them is whole: setPrice(12) stores 12.0 and getPrice returns 12.0.
     */
    public static class DataBean {

        /**
         * Has a getter but no setter in this class, so it stays null unless it is filled
         * reflectively.
         */
        private RequestCommitOrderBean orderCommit;

        public void setMagazineId(String magazineId) {
            this.magazineId = magazineId;
        }

        public RequestCommitOrderBean getOrderCommit() {
            return orderCommit;
        }

        private int id;
        private String magazineId;
        private String playNum;
        private double originalPrice;
        private double price;
        private double postagePrice;
        /**
         * Declared long while setProductNum takes int, so a count set through the setter is
         * widened, for example 5 becomes 5L, and cannot go beyond the int range.
         */
        private long productNum;
        private String orderNum;
        /**
         * Plain int code; this class defines no named values for it.
         */
        private int status;
        /**
         * createTime, playTime and updateTime are kept as strings and never parsed, so their
         * format is whatever was set.
         */
        private String createTime;
        private String playTime;
        private String updateTime;
        private AddressBean addr;
        /**
         * Elements are CommitOrderBean.OrderDetailList, not the OrderDetailList nested below; the
         * two types are separate, so a change to one does not reach the other.
         */
        private List<CommitOrderBean.OrderDetailList> orderDetailList;

        public void setId(int id) {
            this.id = id;
        }

        public int getId() {
            return id;
        }

        public void setCreateTime(String createTime) {
            this.createTime = createTime;
        }

        public String getCreateTime() {
            return createTime;
        }

        public String getMagazineId() {
            return magazineId;
        }

        public void setUpdateTime(String updateTime) {
            this.updateTime = updateTime;
        }

        public String getUpdateTime() {
            return updateTime;
        }

        public void setPlayTime(String playTime) {
            this.playTime = playTime;
        }

        public String getPlayTime() {
            return playTime;
        }

        public void setStatus(int status) {
            this.status = status;
        }

        public int getStatus() {
            return status;
        }

        public void setOrderNum(String orderNum) {
            this.orderNum = orderNum;
        }

        public String getOrderNum() {
            return orderNum;
        }

        public void setPlayNum(String playNum) {
            this.playNum = playNum;
        }

        public String getPlayNum() {
            return playNum;
        }

        public void setOriginalPrice(int originalPrice) {
            this.originalPrice = originalPrice;
        }

        public double getOriginalPrice() {
            return originalPrice;
        }

        public void setPrice(int price) {
            this.price = price;
        }

        public double getPrice() {
            return price;
        }

        public void setPostagePrice(int postagePrice) {
            this.postagePrice = postagePrice;
        }

        public double getPostagePrice() {
            return postagePrice;
        }

        public void setProductNum(int productNum) {
            this.productNum = productNum;
        }

        public long getProductNum() {
            return productNum;
        }

        public void setAddr(AddressBean addr) {
            this.addr = addr;
        }

        public AddressBean getAddr() {
            return addr;
        }

        public void setOrderDetailList(List<CommitOrderBean.OrderDetailList> orderDetailList) {
            this.orderDetailList = orderDetailList;
        }

        public List<CommitOrderBean.OrderDetailList> getOrderDetailList() {
            return orderDetailList;
        }

        /**
         * Line item with a count, original, unit and total prices, an image and a remark. As in
         * DataBean, its price setters take int and widen to double, so after setUnitPrice(3)
         * getUnitPrice() returns 3.0.
         */
        public static class OrderDetailList {

            /**
             * Primitive, so it is 0 until setNumber is called.
             */
            private int number;
            private double originalPrice;
            private double unitPrice;
            private String image;
            private double price;
            private String prinRemark;

            public void setNumber(int number) {
                this.number = number;
            }

            public int getNumber() {
                return number;
            }

            public void setOriginalPrice(int originalPrice) {
                this.originalPrice = originalPrice;
            }

            public double getOriginalPrice() {
                return originalPrice;
            }

            public void setUnitPrice(int unitPrice) {
                this.unitPrice = unitPrice;
            }

            public double getUnitPrice() {
                return unitPrice;
            }

            public void setPrice(int price) {
                this.price = price;
            }

            public double getPrice() {
                return price;
            }

            public void setPrinRemark(String prinRemark) {
                this.prinRemark = prinRemark;
            }

            public String getPrinRemark() {
                return prinRemark;
            }

            public void setImage(String image) {
                this.image = image;
            }

            public String getImage() {
                return image;
            }
        }
    }
}
