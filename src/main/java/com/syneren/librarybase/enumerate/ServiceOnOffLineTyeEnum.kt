package com.syneren.librarybase.enumerate

/**
 * 服务上线：ON_LINE
 * 服务下线：OFF_LINE
 */
enum class ServiceOnOffLineTyeEnum(var code:String, var message:String) {
    /**
     * 服务上线：ON_LINE
     */
    ON_LINE("ON_LINE", "线上"),

    /**
     * 服务下线：OFF_LINE
     */
    OFF_LINE("OFF_LINE", "线下")
}
