/*
 * Declares four login-way constants in the order MOBILE, ACCOUNT, NEW_USER, THIRD_LOGIN, with
 * ordinals 0 to 3.
 */
package com.syneren.modellogin;

public enum  LoginWay{
    MOBILE,  ACCOUNT,  NEW_USER,   THIRD_LOGIN
}
