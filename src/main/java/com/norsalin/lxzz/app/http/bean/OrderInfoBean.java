/*
 * Order details: id, order and play numbers, string timestamps, status, prices, product count,
 * address, nested commit data and detail lines typed as CommitOrderBean.OrderDetailList. The
 * delivery and express fields, partnerid and orderCommit have getters but no setters here.
 */
package com.norsalin.lxzz.app.http.bean;

import java.util.List;

public class OrderInfoBean {


    private String partnerid;

    public String getPartnerid() {
        return partnerid;
    }

    public String getDeliveryTime() {
        return deliveryTime;
    }

    public long getRemainingTime() {
        return remainingTime;
    }

    public String getReceiptTime() {
        return receiptTime;
    }

    public String getLastExpressState() {
        return lastExpressState;
    }

    public String getLastExpressMsg() {
        return lastExpressMsg;
    }

    private String deliveryTime;
    /**
     * remainingTime is a primitive long, so an absent value reads 0 rather than null.
     */
    private long remainingTime;
    private String receiptTime;
    private String lastExpressState;
    private String lastExpressMsg;

    private RequestCommitOrderBean orderCommit;

    public RequestCommitOrderBean getOrderCommit() {
        return orderCommit;
    }

    /**
     * id, status and magazineId are ints that default to 0; magazineId is an int here but a Long
     * in MagazineInfoBean, so moving it between them needs an explicit conversion.
     */
    private int id;
    private String createTime;
    private String updateTime;
    private String playTime;
    private int status;
    private int magazineId;
    private String orderNum;
    private String playNum;
    /**
     * Prices are doubles, which cannot hold most decimal amounts exactly; for example, 0.1 + 0.2
     * gives 0.30000000000000004, so round before displaying or comparing.
     */
    private double originalPrice;
    private double price;
    private double postagePrice;
    private int productNum;

    private AddressBean addr;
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

    public void setMagazineId(int magazineId) {
        this.magazineId = magazineId;
    }

    public int getMagazineId() {
        return magazineId;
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
     * Takes an int that is widened to double, so a fractional original price cannot be set here;
     * passing 19 stores 19.0.
     */
    public void setOriginalPrice(int originalPrice) {
        this.originalPrice = originalPrice;
    }

    public double getOriginalPrice() {
        return originalPrice;
    }

    public void setPrice(double price) {
        this.price = price;
    }

    public double getPrice() {
        return price;
    }

    public void setPostagePrice(double postagePrice) {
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

    /**
     * Stores the given list reference as is, with no copy.
     */
    public void setOrderDetailList(List<CommitOrderBean.OrderDetailList> orderDetailList) {
        this.orderDetailList = orderDetailList;
    }

    public List<CommitOrderBean.OrderDetailList> getOrderDetailList() {
        return orderDetailList;
    }


}
