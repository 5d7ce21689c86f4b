package com.norsalin.lxzz.app.http.bean;

/**
 * 获取杂志
 */

public class MagazineInfoRequest {
}
