/*
 * Address object used both as a request body and as a holder for data read back. Because it
 * extends BaseRequest, its fields become the JSON. The code and detail fields have setters, while
 * the three region-name fields have only getters, so only code that writes fields directly, such
 * as Gson, can fill them.
 */
package com.norsalin.lxzz.app.http.bean;

import com.norsalin.lxzz.app.base.BaseRequest;

/**
 * 收货地址; province/city/county 为地区编码, isDefault "1" 为默认地址
 */
public class AddressBean extends BaseRequest {

    /**
     * A boxed Long, so the id can be null. Gson skips null fields by default, so an address
     * without an id serializes with no id key.
     */
    private Long id;
    private String name;
    private String phone;
    private String detailed;
    /**
     * A string rather than a boolean, so the JSON carries the text value ("1" or another) instead
     * of true or false.
     */
    private String isDefault;
    /**
     * The three code fields are what the client sets. The matching *Name fields have no setters
     * and stay null unless filled from deserialized data.
     */
    private String province;
    private String city;
    private String county;
    private String provinceName;
    private String cityName;
    private String countyName;

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getDetailed() {
        return detailed;
    }

    public void setDetailed(String detailed) {
        this.detailed = detailed;
    }

    public String getIsDefault() {
        return isDefault;
    }

    public void setIsDefault(String isDefault) {
        this.isDefault = isDefault;
    }

    public String getProvince() {
        return province;
    }

    public void setProvince(String province) {
        this.province = province;
    }

    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public String getCounty() {
        return county;
    }

    public void setCounty(String county) {
        this.county = county;
    }

    public String getProvinceName() {
        return provinceName;
    }

    public String getCityName() {
        return cityName;
    }

    public String getCountyName() {
        return countyName;
    }

}
