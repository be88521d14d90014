package com.webank.facelight.Request;

/** Values every verification request carries. */
public class Param {
    private static String csrfToken = "";
    private static String rolateInfo = "270";

    public static String getVersion() {
        return "1.0.0";
    }

    public static String getCsrfToken() {
        return csrfToken;
    }

    public static void setCsrfToken(String token) {
        csrfToken = token;
    }

    public static String getRolateInfo() {
        return rolateInfo;
    }

    public static void setRolateInfo(String info) {
        rolateInfo = info;
    }
}
