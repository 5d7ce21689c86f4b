/*
 * Request that extends BaseRequest and carries a feedback description and a contact string. Both
 * are set only by the constructor, and the class has no getters.
 */
package com.norsalin.lxzz.app.http.bean;

import com.norsalin.lxzz.app.base.BaseRequest;

public class FeedbackRequest extends BaseRequest {

    private String description;
    private String contact;
    /**
     * {
     *     "contact": "",
     *     "description": "string"
     * }
     */
    public FeedbackRequest(String description, String contact) {
        this.description = description;
        this.contact = contact;
    }
}
