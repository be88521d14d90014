/*
 * Exposes suspend functions that forward a parameter map to the same-named ApiServiceKotlin method
 * and return its result unchanged. Nothing here catches exceptions, so a network or parsing
 * failure surfaces from the suspend call in the coroutine that made it. Callers must run these
 * functions inside a coroutine.
 */
package com.syneren.librarybase.net.kotlin

import com.syneren.librarybase.net.IdeaApi

/**
 * The app's one ApiServiceKotlin, on IdeaApi's Retrofit client (so its interceptors route each call
 * by the url_name header); the view models call it through BaseViewModelKotlin.httpUtil.
 */
class HttpUtil private constructor() {
    /**
     * The Retrofit service proxy is built when the single instance is created, which happens on
     * the first getInstance call.
     */
    private val api: ApiServiceKotlin = IdeaApi.getRetrofit().create(ApiServiceKotlin::class.java)

    companion object {
        // by lazy initialises under a lock by default, so concurrent first calls still construct
        // only one HttpUtil.
        private val util by lazy { HttpUtil() }

        // @JvmStatic lets Java call HttpUtil.getInstance() without going through Companion.
        @JvmStatic
        fun getInstance() = util
    }

    /**
     * Each wrapper passes the map straight through as the request parameters. Its keys and value
     * types are whatever the matching ApiServiceKotlin method expects, and nothing checks them
     * here.
     */
    suspend fun applicationGradeCommentList(parameter: Map<String, Any>) = api.applicationGradeCommentList(parameter)
    suspend fun applicationGroup(parameter: Map<String, Any>) = api.applicationGroup(parameter)
    suspend fun applicationGuidanceNotes(parameter: Map<String, Any>) = api.applicationGuidanceNotes(parameter)
    suspend fun applicationVersionList(parameter: Map<String, Any>) = api.applicationVersionList(parameter)
    suspend fun clickMessageToAffairs(parameter: Map<String, Any>) = api.clickMessageToAffairs(parameter)
    suspend fun clickMessageToDeal(parameter: Map<String, Any>) = api.clickMessageToDeal(parameter)
    suspend fun clickMessageToRead(parameter: Map<String, Any>) = api.clickMessageToRead(parameter)
    suspend fun countMessage(parameter: Map<String, Any>) = api.countMessage(parameter)
    suspend fun dealAll(parameter: Map<String, Any>) = api.dealAll(parameter)
    suspend fun hiddenMessage(parameter: Map<String, Any>) = api.hiddenMessage(parameter)
    suspend fun listMessageHome(parameter: Map<String, Any>) = api.listMessageHome(parameter)
    suspend fun listMessageToAffairs(parameter: Map<String, Any>) = api.listMessageToAffairs(parameter)
    suspend fun listMessageToRead(parameter: Map<String, Any>) = api.listMessageToRead(parameter)
    suspend fun mobileApplication(parameter: Map<String, Any>) = api.mobileApplication(parameter)
    suspend fun mobileCancelPersonCollect(parameter: Map<String, Any>) = api.mobileCancelPersonCollect(parameter)
    suspend fun mobilePersonCollect(parameter: Map<String, Any>) = api.mobilePersonCollect(parameter)
    suspend fun mobileSelectLabelAndGroup(parameter: Map<String, Any>) = api.mobileSelectLabelAndGroup(parameter)
    suspend fun mobileService(parameter: Map<String, Any>) = api.mobileService(parameter)
    suspend fun readAll(parameter: Map<String, Any>) = api.readAll(parameter)
}
