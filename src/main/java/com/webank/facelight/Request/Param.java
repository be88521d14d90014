/*
 * Static values shared by the verification requests; the rotation value is global and mutable, so
 * setRolateInfo changes every later request body.
 */
package com.webank.facelight.Request;

/** Values every verification request carries. */
public class Param {
    private static final String CSRF_TOKEN = "";
    private static String rolateInfo = "270";

    public static String getVersion() {
        return "1.0.0";
    }

    public static String getCsrfToken() {
        return CSRF_TOKEN;
    }

    public static String getRolateInfo() {
        return rolateInfo;
    }

    public static void setRolateInfo(String info) {
        rolateInfo = info;
    }
}
