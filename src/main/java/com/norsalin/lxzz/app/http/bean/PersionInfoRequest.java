/*
 * Request for a profile update. The constructor fills head, profiles, nickname, sex and birthday
 * once, and the class adds no accessors to BaseRequest.
 */
package com.norsalin.lxzz.app.http.bean;

import com.norsalin.lxzz.app.base.BaseRequest;

public class PersionInfoRequest extends BaseRequest {

    /**
     * Integer rather than int, so null can be passed for sex.
     */
    private Integer sex;
    private String birthday;
    private String head;
    private String profiles;
    private String nickname;

    public PersionInfoRequest(String head, String profiles, String nickname, Integer sex, String birthday) {
        this.head = head;
        this.profiles = profiles;
        this.nickname = nickname;
        this.sex = sex;
        this.birthday = birthday;
    }
}
