/*
 * Binds one login way to the strategy that performs it: a caller tests a requested way with
 * matches and, on a match, takes the strategy to run.
 */
package com.syneren.librarybase.login

import com.syneren.librarybase.enumeration.LoginWayEnum

/**
 *  description：登录方式以及策略匹配绑定
 */
class LoginWayBinding(private val loginWay: LoginWayEnum,private val strategy: OtherLoginStrategy) {

    fun getStrategy(): OtherLoginStrategy {
        return strategy
    }

    fun matches(loginWayEnum:LoginWayEnum): Boolean {
        return loginWay==loginWayEnum
    }
}
