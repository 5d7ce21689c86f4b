/*
 * Single-method callback that hands a finished password string to whoever implements it.
 */
package com.norsalin.lxzz.mvp.ui.view;

public interface OnPasswordInputFinish {

	/**
	 * 输入完成
	 */
	public void inputFinish(String password);
	
}
