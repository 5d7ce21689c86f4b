/*
 * User record holding personal fields, OSS bucket and endpoint names, the counters
 * allunreadnumber, preReceipt, prePay and preDelivery, an id, a password flag, a token and an
 * alias. Most fields have a getter and setter pair with no checks. getId and getUserId both read
 * the same id. toString prints only nickname, profiles, phone, hasPassword and token.
 */
package com.norsalin.lxzz.app.http.bean;

public class UserBean {

    /**
     * Integer, so sex can be null; getSex then returns null, and unboxing that into an int throws
     * NullPointerException.
     */
    private Integer sex;
    private String birthday;
    private String ossBucketName;
    private String ossEndpoint;
    private String head;
    /**
     * nickname, profiles and phone have package-private access, so other classes in this package
     * can read or write them without going through the setters.
     */
    String nickname;
    String profiles;
    String phone;
    /**
     * The four counters are primitives, so each reads 0 until its setter is called.
     */
    private int allunreadnumber;
    private int preReceipt;
    private int prePay;
    private int preDelivery;
    /**
     * A primitive long, so it is 0 until setId runs; getUserId is a second accessor for this same
     * field.
     */
    private long id;
    /**
     * Primitive, so it is false until setHasPassword(true) is called.
     */
    private boolean hasPassword;
    private String token;
    private String alias;

    public void setSex(Integer sex) {
        this.sex = sex;
    }

    public void setBirthday(String birthday) {
        this.birthday = birthday;
    }

    public void setOssBucketName(String ossBucketName) {
        this.ossBucketName = ossBucketName;
    }

    public void setOssEndpoint(String ossEndpoint) {
        this.ossEndpoint = ossEndpoint;
    }

    public String getOssBucketName() {
        return ossBucketName;
    }

    public String getOssEndpoint() {
        return ossEndpoint;
    }

    public Integer getSex() {
        return sex;
    }

    public String getBirthday() {
        return birthday;
    }

    public void setId(long id) {
        this.id = id;
    }

    public void setAlias(String alias) {
        this.alias = alias;
    }

    public void setAllunreadnumber(int allunreadnumber) {
        this.allunreadnumber = allunreadnumber;
    }

    public void setPreReceipt(int preReceipt) {
        this.preReceipt = preReceipt;
    }

    public void setPrePay(int prePay) {
        this.prePay = prePay;
    }

    public void setPreDelivery(int preDelivery) {
        this.preDelivery = preDelivery;
    }

    public int getAllunreadnumber() {
        return allunreadnumber;
    }

    public int getPreReceipt() {
        return preReceipt;
    }

    public int getPrePay() {
        return prePay;
    }

    public int getPreDelivery() {
        return preDelivery;
    }

    public long getId() {
        return id;
    }

    public void setHead(String head) {
        this.head = head;
    }

    public String getHead() {
        return head;
    }

    public String getAlias() {
        return alias;
    }

    /**
     * Returns the same value as getId, since both read id; changing one accessor does not affect
     * the other.
     */
    public long getUserId() {
        return id;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }


    public void setProfiles(String profiles) {
        this.profiles = profiles;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public void setHasPassword(boolean hasPassword) {
        this.hasPassword = hasPassword;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public boolean isHasPassword() {
        return hasPassword;
    }

    public String getToken() {
        return token;
    }

    public String getNickname() {
        return nickname;
    }

    public String getProfiles() {
        return profiles;
    }

    public String getPhone() {
        return phone;
    }

    /**
     * Leaves out sex, birthday, head, the OSS names, the counters, id and alias. For example, with
     * only phone "123" set it prints UserBean{nickname='null', profiles='null', phone='123',
     * hasPassword=false, token='null'}.
     */
    @Override
    public String toString() {
        return "UserBean{" +
                "nickname='" + nickname + '\'' +
                ", profiles='" + profiles + '\'' +
                ", phone='" + phone + '\'' +
                ", hasPassword=" + hasPassword +
                ", token='" + token + '\'' +
                '}';
    }
}
