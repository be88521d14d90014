/*
 * Holds the server's string result codes for success and for failures such as authentication,
 * device change, expired token and disabled account, plus an HTTP tag name.
 */
package com.syneren.librarybase.net;

public class RequestCodeUtil {
    // 接口tag
    public static final String HTTP_TAG = "HTTP_TAG";

    /**
     * 成功返回
     */
    public static final String SUCCESS = "40001";

    /**
     * 用户认证失败
     */
    public static final String USER_AUTHENTICATION_FAILURE_CODE = "30006";

    /**
     * 切换设备，token要失效
     */
    public static final String USER_CHANGE_EQUIPMENT_FAILURE_CODE = "30007";

    /**
     * token过期，刷新跳入登录页
     */
    public static final String REFRESH_TOKEN_INVALID_CODE = "30011";

    /**
     * 账号被禁用
     */
    public static final String THE_ACCOUNT_HAS_BEEN_DISABLED = "20006";


}
