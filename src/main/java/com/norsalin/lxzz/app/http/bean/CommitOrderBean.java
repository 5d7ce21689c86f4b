/*
 * Describes a committed order: ids, time strings, a numeric status, order and play numbers,
 * prices, a product count, an address and a list of per-item details. Each field has a getter and
 * a setter. Prices are stored as double, but some setters take int, so those values can only be
 * set to whole numbers through the setters.
 */
package com.norsalin.lxzz.app.http.bean;

import java.util.List;

public class CommitOrderBean {


    private String                  id;
    private String                  createTime;
    private String                  updateTime;
    private String                  playTime;
    /**
     * Boxed Integer, so an order with no status reads back as null rather than 0.
     */
    private Integer                  status;
    private String                  orderNum;
    private String                  playNum;
    private double                  originalPrice;
    private double                  price;
    private double                  postagePrice;
    private int                     productNum;
    private AddressBean             addr;
    private List<OrderDetailList>   orderDetailList;

    public void setId(String id) {
        this.id = id;
    }

    public String getId() {
        return id;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public String getCreateTime() {
        return createTime;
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

    public void setStatus(Integer status) {
        this.status = status;
    }

    public Integer getStatus() {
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

    /**
     * Takes an int that is widened to double, so a price such as 12.5 cannot be set through this
     * method and must be passed as 12 or 13.
     */
    public void setOriginalPrice(int originalPrice) {
        this.originalPrice = originalPrice;
    }

    public double getOriginalPrice() {
        return originalPrice;
    }

    /**
     * Unlike the other price setters, this one takes a double, so fractional prices are kept as
     * given.
     */
    public void setPrice(double price) {
        this.price = price;
    }

    public double getPrice() {
        return price;
    }

    /**
     * Takes an int that is widened to double, so fractional postage cannot be set through this
     * method.
     */
    public void setPostagePrice(int postagePrice) {
        this.postagePrice = postagePrice;
    }

    public double getPostagePrice() {
        return postagePrice;
    }

    public void setProductNum(int productNum) {
        this.productNum = productNum;
    }

    public int getProductNum() {
        return productNum;
    }

    public void setAddr(AddressBean addr) {
        this.addr = addr;
    }

    public AddressBean getAddr() {
        return addr;
    }

    public void setOrderDetailList(List<OrderDetailList> orderDetailList) {
        this.orderDetailList = orderDetailList;
    }

    public List<OrderDetailList> getOrderDetailList() {
        return orderDetailList;
    }

    /**
     * This is a non-static inner class, so code that builds one directly needs an enclosing
     * CommitOrderBean instance, as in order.new OrderDetailList().
     */
    public class OrderDetailList {

        private String                  image;
        /**
         * Has only a getter, with no setter, so within this class it stays at 0.0 unless set by
         * other means.
         */
        private double                  actualPlayPrice;
        private String                  name;
        private int                     number;
        private String                  prinRemark;
        private double                  originalPrice;
        private double                  unitPrice;
        private double                  price;

        public void setNumber(int number) {
            this.number = number;
        }

        public int getNumber() {
            return number;
        }

        public double getActualPlayPrice() {
            return actualPlayPrice;
        }

        public String getName() {
            return name;
        }

        /**
         * All three price setters here take an int and widen it to double, so an item price of
         * 9.99 cannot be set through them.
         */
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
