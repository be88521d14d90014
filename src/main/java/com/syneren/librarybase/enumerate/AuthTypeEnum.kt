package com.syneren.librarybase.enumerate

/**
 * 认证源类型
 * NONE 默认值/没有配置认证源
 * LDAP LDAP认证
 * CAS CAS认证
 * CAS_PLUS 融合CAS
 * OAUTH OAUTH认证
 */
enum class AuthTypeEnum(var code: String, var message: String) {
    /**
     * code matches each constant's name, so name and code lookups agree.
     */
    NONE("NONE", "默认值/没有配置认证源"), LDAP("LDAP", "LDAP认证"), CAS("CAS", "CAS认证"), CAS_PLUS("CAS_PLUS", "融合CAS"), OAUTH("OAUTH", "OAUTH认证");
}
