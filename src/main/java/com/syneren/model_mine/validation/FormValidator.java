/*
 * Checks verification-code and phone inputs held in ObservableFields and reports the first failure
 * by writing a fixed message into a second field. Callers share one instance through getInstance.
 * Each private check returns false after setting its message, and true otherwise.
 */
package com.syneren.model_mine.validation;

import androidx.databinding.ObservableField;

import com.alibaba.android.arouter.utils.TextUtils;

import java.util.Objects;

public class FormValidator {

    /**
     * The instance is created when InstanceHolder is first used, and JVM class initialization
     * makes that happen once.
     */
    private static class InstanceHolder {
        private static final FormValidator INSTANCE = new FormValidator();
    }

    private boolean checkCodeNotEmpty(ObservableField<String> verifyCode, ObservableField<String> errorMsg) {
        if (TextUtils.isEmpty(verifyCode.get())) {
            errorMsg.set("请输入验证码");
            return false;
        }
        return true;
    }

    private boolean checkPhoneNotEmpty(ObservableField<String> phone, ObservableField<String> errorMsg) {
        if (TextUtils.isEmpty(phone.get())) {
            errorMsg.set("请输入手机号");
            return false;
        }
        return true;
    }

    private boolean checkPhoneLength(ObservableField<String> phone, ObservableField<String> errorMsg) {
        // requireNonNull throws NullPointerException on a null value; validatePhone calls this
        // only after the emptiness check. Example: a 10-character entry fails and an 11-character
        // one passes.
        if (Objects.requireNonNull(phone.get()).length() != 11) {
            errorMsg.set("你输入的是一个无效的手机号码");
            return false;
        }
        return true;
    }

    public static FormValidator getInstance() {
        return InstanceHolder.INSTANCE;
    }

    public boolean validateCode(ObservableField<String> code, ObservableField<String> codeEnable) {
        boolean isCode = checkCodeNotEmpty(code, codeEnable);
        return isCode;
    }

    public boolean validatePhone(ObservableField<String> phone, ObservableField<String> phoneEnable) {
        // the length is only checked once the number is known not to be empty
        return checkPhoneNotEmpty(phone, phoneEnable) && checkPhoneLength(phone, phoneEnable);
    }

    /**
     * Returns true only for an exact match with the fixed label; null text gives false.
     */
    public boolean isSendCodeText(ObservableField<String> text) {
        return Objects.equals(text.get(), "发送验证码");
    }

    private FormValidator() {

    }
}
