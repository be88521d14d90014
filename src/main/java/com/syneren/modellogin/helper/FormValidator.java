package com.syneren.modellogin.helper;

import androidx.databinding.ObservableField;

import java.util.Objects;

/**
 * 表单校验工具类（单例模式）
 * 统一管理手机号、验证码等常用校验逻辑
 */
public class FormValidator {

    private FormValidator() {}

    /**
     * The holder class is loaded on the first getInstance call, giving lazy, thread-safe creation
     * without locks.
     */
    private static class SingletonHolder {
        private static final FormValidator instance = new FormValidator();
    }

    public static FormValidator getInstance() {
        return SingletonHolder.instance;
    }

    // ==================== 手机号与验证码校验 ====================


    /**
     * 校验验证码是否已填写
     *
     * @param verifyCodeField   验证码输入内容
     * @param errorTextHolder   错误提示回调字段（校验失败时设值）
     * @return true=校验通过，false=校验失败
     */
    public boolean validateVerifyCode(ObservableField<String> verifyCodeField,
                                       ObservableField<String> errorTextHolder) {
        return checkVerifyCodeFilled(verifyCodeField, errorTextHolder);
    }

    /**
     * 校验手机号：非空 + 长度为11位
     *
     * @param phoneField      手机号输入内容
     * @param errorTextHolder 错误提示回调字段（校验失败时设值）
     * @return true=校验通过，false=校验失败
     */
    public boolean validatePhone(ObservableField<String> phoneField,
                                  ObservableField<String> errorTextHolder) {
        // Short-circuit: the length check runs only if the field is non-empty, so errorTextHolder
        // gets at most one message and length() never sees a null.
        return checkPhoneNotEmpty(phoneField, errorTextHolder)
                && checkPhoneLength(phoneField, errorTextHolder);
    }

    /**
     * 仅校验手机号是否非空
     *
     * @param phoneField      手机号输入内容
     * @param errorTextHolder 错误提示回调字段
     * @return true=已填写，false=为空
     */
    private boolean checkPhoneNotEmpty(ObservableField<String> phoneField,
                                        ObservableField<String> errorTextHolder) {
        if (com.alibaba.android.arouter.utils.TextUtils.isEmpty(phoneField.get())) {
            errorTextHolder.set("请输入手机号");
            return false;
        }
        return true;
    }

    /**
     * 仅校验手机号长度是否为11位
     *
     * @param phoneField      手机号输入内容
     * @param errorTextHolder 错误提示回调字段
     * @return true=长度正确，false=长度不正确
     */
    private boolean checkPhoneLength(ObservableField<String> phoneField,
                                      ObservableField<String> errorTextHolder) {
        // An exact count of 11 characters; content is not checked, so "abcdefghijk" passes.
        if (phoneField.get().length() != 11) {
            errorTextHolder.set("你输入的是一个无效的手机号码");
            return false;
        }
        return true;
    }

    /**
     * 校验验证码是否已填写
     *
     * @param verifyCodeField 验证码输入内容
     * @param errorTextHolder 错误提示回调字段
     * @return true=已填写，false=为空
     */
    private boolean checkVerifyCodeFilled(ObservableField<String> verifyCodeField,
                                           ObservableField<String> errorTextHolder) {
        if (com.alibaba.android.arouter.utils.TextUtils.isEmpty(verifyCodeField.get())) {
            errorTextHolder.set("请输入验证码");
            return false;
        }
        return true;
    }

    // ==================== 通用表单校验辅助方法 ====================

    /**
     * 通用：校验输入项是否非空
     *
     * @param field           输入内容
     * @param errorTextHolder 错误提示字段
     * @param emptyMessage    为空时的提示文字
     * @return true=已填写
     */
    public boolean checkNotEmpty(ObservableField<String> field,
                                  ObservableField<String> errorTextHolder,
                                  String emptyMessage) {
        if (com.alibaba.android.arouter.utils.TextUtils.isEmpty(field.get())) {
            errorTextHolder.set(emptyMessage);
            return false;
        }
        return true;
    }

    /**
     * 通用：校验两个输入项内容是否一致
     *
     * @param firstField         第一项输入内容
     * @param secondField        第二项输入内容
     * @param errorTextHolder    错误提示字段
     * @param mismatchMessage    不一致时的提示文字
     * @return true=一致
     */
    public boolean checkFieldsMatch(ObservableField<String> firstField,
                                     ObservableField<String> secondField,
                                     ObservableField<String> errorTextHolder,
                                     String mismatchMessage) {
        // Objects.equals treats two null values as a match, so two unset fields pass.
        if (!Objects.equals(firstField.get(), secondField.get())) {
            errorTextHolder.set(mismatchMessage);
            return false;
        }
        return true;
    }

    /**
     * 判断发送验证码按钮文字是否等于"发送验证码"
     *
     * @param sendCodeText 按钮文字内容
     * @return true=文字相等
     */
    public boolean isSendCodeIdle(ObservableField<String> sendCodeText) {
        // The idle state is detected by comparing the label text, so the literal must match the
        // text the countdown restores.
        return Objects.equals(sendCodeText.get(), "发送验证码");
    }
}
