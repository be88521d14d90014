/*
 * Affair categories; each constant's code and dbCode hold the same string, and message holds a
 * label.
 */
package com.syneren.model_message.ui.enums

enum class AffairsTypeEnum(val code: String, val dbCode: String, val message: String) {
    APPLICATION_AFFAIRS("APPLICATION_AFFAIRS","APPLICATION_AFFAIRS","应用事务"),
    PROCESS_AFFAIRS("PROCESS_AFFAIRS","PROCESS_AFFAIRS","流程事务"),
    OLD_DEAL("OLD_DEAL","OLD_DEAL","旧待办消息")
}
