package com.syneren.librarybase.enumerate

/**
 *  description：应用类型枚举类
 */
enum class ApplicationTypeEnum(var code:String, var message:String) {
    /**
     * 应用：APPLICATION
     */
    APPLICATION("APPLICATION", "应用"),

    /**
     * 服务：SERVICE
     */
    SERVICE("SERVICE", "服务")
}
