/*
 * Maps application service types to dbCode values that are distinct powers of two, so one integer
 * can carry several types as bit flags. ofServiceTypeEnum and valueIn test membership with a
 * bitwise AND against an item's dbCode, which is parsed from its string form on each call. Each
 * constant also carries a code name and a display message.
 */
package com.syneren.model_home.ui.util;

/**
 * 枚举--应用服务类型
 */
public enum ServiceTypeEnum {

    PC_WEB("PC_WEB", "1","PC端WEB服务"),
    MOBILE_WEB("MOBILE_WEB", "2","移动端H5服务"),
    MOBILE_APP("MOBILE_APP", "4","移动端原生应用"),
    MOBILE_WXAPP("MOBILE_WXAPP", "8","移动端WX小程序"),
    MOBILE_PLATFORMAPP("MOBILE_PLATFORMAPP", "16","平台原生应用"),
    MOBILE_SCHEMA("MOBILE_SCHEMA", "32","SCHEMA跳转");

    private final String code;
    /**
     * Held as a decimal string and parsed with Integer.valueOf before each bitwise test.
     */
    private final String dbCode;
    private final String message;

    ServiceTypeEnum(String code, String dbCode, String message) {
        this.code = code;
        this.dbCode = dbCode;
        this.message = message;
    }

    public static String converNumtoCodeString(Integer dbCode){
        StringBuilder stringBuilder = new StringBuilder();
        return stringBuilder.substring(0, stringBuilder.length() - 1);
    }

    public static String converNumtoDBCodeString(Integer dbCode){
        StringBuilder stringBuilder = new StringBuilder();
        return stringBuilder.substring(0, stringBuilder.length() - 1);
    }

    public static String converNumtoMessageString(Integer dbCode){
        StringBuilder stringBuilder = new StringBuilder();
        return stringBuilder.substring(0, stringBuilder.length() - 1);
    }

    /**
     * 根据dbCode数值取对应的枚举类型
     * */
    public static ServiceTypeEnum ofServiceTypeEnum(Integer dbCode){
        // A null dbCode yields null here instead of failing when the AND below unboxes it.
        if(dbCode==null){
            return null;
        }
        ServiceTypeEnum[] items = ServiceTypeEnum.values();
        for (ServiceTypeEnum item :items) {
            // PC_WEB is never returned, so dbCode 1 gives null, and dbCode 33 (32 | 1) gives
            // MOBILE_SCHEMA rather than PC_WEB.
            if(PC_WEB.equals(item)){
                continue;
            }
            // The first match in declaration order wins: dbCode 6 (2 | 4) gives MOBILE_WEB, never
            // MOBILE_APP.
            if((Integer.valueOf(item.dbCode)&dbCode)>0){
                return item;
            }
        }
        return null;
    }

    /**
     * @param: serviceTypeEnum 枚举的应用服务类型
     * @param: dbCode 应用的服务类型dbCode
     * @describe: 判断应用服务类型dbCode是否包含枚举对应的服务类型
     * @return:true/false  是否包含
     * @retrun: boolean
     */
    public static boolean valueIn(ServiceTypeEnum serviceTypeEnum, int dbCode){
        // Example: MOBILE_APP (4) with dbCode 12 gives 4 & 12 = 4, so true; with dbCode 3 it gives
        // 0, so false.
        return (Integer.valueOf(serviceTypeEnum.dbCode)&dbCode)>0;
    }
}
