/*
 * Validation helpers for user input: a shared debounce clock, string length checks, phone, ID
 * card, SMS code and password rules, and a password-strength test. Most checks return a boolean
 * and, when asked (or always, for the ID card and agreement checks), show a Chinese toast through
 * CommonlyUtil. The password and phone checks build on checkStringIsNotEmpty, and isLetterDigit
 * relies on checkTag.
 */
package com.norsalin.lxzz.app.utils;

import android.content.Context;
import android.text.TextUtils;
import android.widget.CheckBox;

import com.blankj.utilcode.util.RegexUtils;

public class VerificationUtil {

    /**
     * 防止 点击太快
     */
    public static boolean isFastClick() {
        // lastClickTime is static and shared by every caller, and it moves only when a click is
        // accepted. Example: accepted at 1000 ms, a tap at 1200 is blocked (200 < 300), and a tap
        // at 1350 is accepted (350).
        long currentTime = System.currentTimeMillis();
        if ((currentTime - lastClickTime < CLICK_TIME)) {
            return true;
        } else {
            lastClickTime = currentTime;
            return false;
        }
    }

    private static long lastClickTime;
    private static final int CLICK_TIME = 300; // 双击时间

    /**
     * 字符串非空时返回 true
     */
    public static boolean checkStringIsNotEmpty(String content) {
        if (content != null && !TextUtils.isEmpty(content)) {
            return true;
        }
        return false;
    }

    /**
     * 字符串非空且长度大于 length 时返回 true
     */
    public static boolean checkStringIsNotEmpty(String content, int length) {
        // Strictly greater: with length 5, content needs at least 6 characters.
        if (content != null && !TextUtils.isEmpty(content) && content.length() > length) {
            return true;
        }
        return false;
    }

    /**
     * 检验手机号码
     *
     * @param isToast 是否提示
     */
    public static boolean checkPhoneIsNotEmpty(Context content, String str, boolean isToast) {
        // Empty input and input that fails the mobile regex both return false, with the same
        // toast.
        if (checkStringIsNotEmpty(str)) {
            if (RegexUtils.isMobileExact(str)) {
                return true;
            } else {
                if (isToast) {
                    CommonlyUtil.shoToast(content, "请输入正确的手机号!");
                }
                return false;
            }
        } else {
            if (isToast) {
                CommonlyUtil.shoToast(content, "请输入正确的手机号!");
            }
            return false;
        }
    }

    /**
     * 身份证号规则验证
     */
    public static boolean checkIdCard(Context content, String str) {
        // Accepts either the 18- or the 15-digit ID format. It always toasts on failure, since
        // there is no isToast flag.
        if (checkStringIsNotEmpty(str)) {
            if (RegexUtils.isIDCard18(str) || RegexUtils.isIDCard15(str)) {
                return true;
            } else {
                CommonlyUtil.shoToast(content, "请输入正确的身份证号码!");
                return false;
            }
        } else {
            CommonlyUtil.shoToast(content, "请输入身份证号码!");
            return false;
        }
    }

    /**
     * 验证短信验证码
     */
    public static boolean checkSmsCode(Context content, String str, boolean isToast) {
        // Any non-empty string passes; no digit count or format is checked.
        if (checkStringIsNotEmpty(str) && str.length() >= 1) {
            return true;
        } else {
            if (isToast) {
                CommonlyUtil.shoToast(content, "请输入验证码!");
            }
            return false;
        }
    }

    /**
     * 验证密码
     */
    public static boolean checkLoginPwd(Context context, String pwd, boolean isToast) {
        // The bounds are inclusive: 6 and 18 characters pass, 5 and 19 fail.
        if (checkStringIsNotEmpty(pwd) && (6 <= pwd.length() && pwd.length() <= 18)) {
            return true;
        } else {
            if (isToast) {
                CommonlyUtil.shoToast(context, "请输入6-18位密码!");
            }
            return false;
        }
    }

    /**
     * 确认密码
     */
    public static boolean checkLoginPwdConfirm(Context context, String pwd, String confirm, boolean isToast) {
        // Because of short-circuiting, confirm is checked only if pwd passes, so at most one
        // length toast appears before the equality test.
        if (checkLoginPwd(context, pwd, isToast) && checkLoginPwd(context, confirm, isToast)) {
            if (pwd.equals(confirm)) {
                return true;
            } else {
                if (isToast) {
                    CommonlyUtil.shoToast(context, "两次密码输入不一致");
                }
                return false;
            }
        }
        return false;
    }

    /**
     * 用户协议
     */
    public static boolean checkIsLoginAgreement(Context context, CheckBox checkBox) {
        // Shows the toast whenever the box is unchecked.
        if (!checkBox.isChecked()) {
            CommonlyUtil.shoToast(context, "请先阅读用户须知!");
            return false;
        }
        return true;
    }

    /**
     * 字符串是否至少包含 数字、字母、标点符号 中的两种
     */
    public static boolean isLetterDigit(String str) {
        // str must be non-null: checkTag and the loop both dereference it.
        boolean isTag = checkTag(str);

        int digit = 0;
        int letter = 0;
        for (int i = 0; i < str.length(); i++) {
            char c = str.charAt(i);
            if (Character.isDigit(c)) {

                digit = 1;
            }
            if (Character.isLetter(c)) {
                letter = 1;
            }
        }
        // Each flag is 0 or 1, so sum is 2 only if both a digit and a letter occur. Examples:
        // "abc123" is true, "abc!" is true (letter plus punctuation), "abcdef" is false, and "!!"
        // is false. Character.isLetter also counts non-Latin letters such as Chinese characters.
        int sum = digit + letter;

        return sum == 2 || digit == 1 && isTag || letter == 1 && isTag;
    }

    /**
     * 是否包含特殊字符
     */
    public static boolean checkTag(String string) {
        //排除 标点 符号 特殊字符 判定
        String strCon = string.replaceAll("\\p{P}", "");
        // \p{P} matches the Unicode punctuation categories, so any removal shortens the string.
        // Example: "a,b" becomes "ab" and returns true, while symbols such as "$" or "+" are not
        // punctuation and leave "a$b" unchanged (false).
        return string.length() != strCon.length();
    }

}
