/*
 * Carries one nullable template id, exposed through a single getter.
 */
package com.norsalin.lxzz.app.http.bean;

/**
 * 创建杂志
 */

public class MagazineInfoCreateBean {
    private Long templateId;

    public Long getTemplateId() {
        return templateId;
    }
}
