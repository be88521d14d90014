package com.syneren.librarybase.net.kotlin

import com.syneren.librarybase.net.BaseListResultEntity
import com.syneren.librarybase.net.entity.SuccessEntity
import com.syneren.librarybase.net.entity.explore.ApplicationContentManageInfoEntity
import com.syneren.librarybase.net.entity.explore.ApplicationEntity
import com.syneren.librarybase.net.entity.explore.ApplicationVersion
import com.syneren.librarybase.net.entity.explore.GradeCommentEntity
import com.syneren.librarybase.net.entity.explore.SelectLabelEntity
import com.syneren.librarybase.net.entity.explore.ServerEntityV6
import com.syneren.librarybase.net.entity.home.ApplicationGroupEntity
import com.syneren.librarybase.net.entity.home.CountEntity
import com.syneren.librarybase.net.entity.message.Affairs
import com.syneren.librarybase.net.entity.message.ClickMessageToReadEntity
import com.syneren.librarybase.net.entity.message.MessageHomeEntityV6
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.POST
import retrofit2.http.QueryMap

/**
 * Retrofit service for the message and search backends. Each call carries a "url_name" header that
 * picks one of the two host groups. The paths start with "/", so Retrofit resolves them against
 * the root of the base URL, not against any path segment in it.
 * @JvmSuppressWildcards: Retrofit rejects the wildcard that Map<String, Any> otherwise compiles to.
 */
@JvmSuppressWildcards
internal interface ApiServiceKotlin {

    /**
     * The constants are compile-time values, so the annotations can refer to them. Renaming a path
     * here changes every call that uses it.
     */
    companion object {
        /**
         * Retrofit parses "name:value" into a header named url_name with the value message.
         * Something outside this interface has to read that header to route the call, because
         * Retrofit only sends it.
         */
        const val MESSAGE_HEADERS = "url_name:message"
        const val SEARCH_HEADERS = "url_name:search"
        const val APPLICATION_GRADE_COMMENT_LIST_URI =
            "/ump/officeHallPageHome/applicationGradeCommentList"//应用评分列表
        const val APPLICATION_GROUP_URI = "/ump/message/applicationGroup"
        const val APPLICATION_GUIDANCE_NOTES_URI =
            "/ump/officeHallPageHome/applicationGuidanceNotes"//应用须知
        const val APPLICATION_VERSION_LIST_URI =
                "/ump/officeHallPageHome/applicationVersionList"//应用更新列表
        const val CLICK_MESSAGE_TO_AFFAIRS_URI = "/ump/message/clickMessageToAffairs"
        const val CLICK_MESSAGE_TO_DEAL_URI = "/ump/message/clickMessageToDeal"//消息确认可办
        const val CLICK_MESSAGE_TO_READ_URI = "/ump/message/clickMessageToRead"//消息已读
        const val COUNT_MESSAGE_URI = "/ump/message/countMessage"
        const val DEAL_ALL_URI = "/ump/message/dealAll"//一键确认全部可办
        const val HIDDEN_URI = "/ump/message/hidden"//隐藏消息
        const val LIST_MESSAGE_TO_AFFAIRS_URI =  "/ump/message/listMessageToAffairs"//消息可办列表
        const val LIST_MESSAGE_TO_READ_URI = "/ump/message/listMessageToRead"//消息列表
        const val LIST_MESSAGE_URI = "/ump/message/listMessageHome"
        const val MOBILE_APPLICATION_URI =
                "/ump/serveCenter/mobileApplication"
        const val MOBILE_CANCEL_PERSON_COLLECT_URI =
                "/ump/serveCenter/mobileCancelPersonCollect"//取消收藏/删除收藏
        const val MOBILE_PERSON_COLLECT_URI = "/ump/serveCenter/mobilePersonCollect"//新增收藏
        const val MOBILE_SELECT_LABEL_AND_GROUP_URI =
            "/ump/serveCenter/mobileSelectLabelAndGroup"//查询应用分组和应用标签接口
        const val MOBILE_SERVICE_URI = "/ump/serveCenter/mobileServiceH5"//探索分类接口
        const val READ_ALL_URI = "/ump/message/readAll"//一键已读
    }

    @Headers(SEARCH_HEADERS)
    @GET(APPLICATION_GRADE_COMMENT_LIST_URI)
    suspend fun applicationGradeCommentList(
        @QueryMap parameter: Map<String, Any>
    ): SuccessEntity<GradeCommentEntity>

    /**
     * Even though this is a POST, it sends its parameters as a query map, so they go in the URL
     * and the request has no body.
     */
    @Headers(MESSAGE_HEADERS)
    @POST(APPLICATION_GROUP_URI)
    suspend fun applicationGroup(
        @QueryMap parameter: Map<String, Any>
    ): SuccessEntity<ApplicationGroupEntity>

    @Headers(SEARCH_HEADERS)
    @GET(APPLICATION_GUIDANCE_NOTES_URI)
    suspend fun applicationGuidanceNotes(
        @QueryMap parameter: Map<String, Any>
    ): SuccessEntity<ApplicationContentManageInfoEntity>

    @Headers(SEARCH_HEADERS)
    @GET(APPLICATION_VERSION_LIST_URI)
    suspend fun applicationVersionList(
        @QueryMap parameter: Map<String, Any>
    ):SuccessEntity<ApplicationVersion>

    @Headers(MESSAGE_HEADERS)
    @POST(CLICK_MESSAGE_TO_AFFAIRS_URI)
    suspend fun clickMessageToAffairs(
        @QueryMap parameter: Map<String, Any>
    ): SuccessEntity<ClickMessageToReadEntity>

    @Headers(MESSAGE_HEADERS)
    @POST(CLICK_MESSAGE_TO_DEAL_URI)
    suspend fun clickMessageToDeal(
        @QueryMap parameter: Map<String, Any>
    ): SuccessEntity<ClickMessageToReadEntity>

    @Headers(MESSAGE_HEADERS)
    @POST(CLICK_MESSAGE_TO_READ_URI)
    suspend fun clickMessageToRead(
        @QueryMap parameter: Map<String, Any>
    ): SuccessEntity<ClickMessageToReadEntity>

    @Headers(MESSAGE_HEADERS)
    @POST(COUNT_MESSAGE_URI)
    suspend fun countMessage(
        @QueryMap parameter: Map<String, Any>
    ): SuccessEntity<CountEntity>

    /**
     * The result type is SuccessEntity<Any>, so the converter produces a generic structure for the
     * payload. Callers should only depend on the wrapper fields.
     */
    @Headers(MESSAGE_HEADERS)
    @POST(DEAL_ALL_URI)
    suspend fun dealAll(
        @QueryMap parameter: Map<String, Any>
    ): SuccessEntity<Any>

    @Headers(MESSAGE_HEADERS)
    @POST(HIDDEN_URI)
    suspend fun hiddenMessage(
        @QueryMap parameter: Map<String, Any>
    ): SuccessEntity<Any>

    /**
     * This call and listMessageToAffairs send the map as a JSON request body through the
     * registered converter. The other POST calls put their parameters in the query string and send
     * no body.
     */
    @Headers(MESSAGE_HEADERS)
    @POST(LIST_MESSAGE_URI)
    suspend fun listMessageHome(
        @Body parameter: Map<String, Any>
    ): SuccessEntity<MessageHomeEntityV6>

    @Headers(MESSAGE_HEADERS)
    @POST(LIST_MESSAGE_TO_AFFAIRS_URI)
    suspend fun listMessageToAffairs(
        @Body parameter: Map<String, Any>
    ): SuccessEntity<BaseListResultEntity<Affairs>>

    /**
     * This is the unread list. Unlike listMessageToAffairs, it sends its parameters in the query
     * string, so the two list calls can't share one way of building the request.
     */
    @Headers(MESSAGE_HEADERS)
    @POST(LIST_MESSAGE_TO_READ_URI)
    suspend fun listMessageToRead(
        @QueryMap parameter: Map<String, Any>
    ): SuccessEntity<BaseListResultEntity<Affairs>>

    @Headers(SEARCH_HEADERS)
    @GET(MOBILE_APPLICATION_URI)
    suspend fun mobileApplication(
        @QueryMap parameter: Map<String, Any>
    ): SuccessEntity<ApplicationEntity>

    @Headers(SEARCH_HEADERS)
    @POST(MOBILE_CANCEL_PERSON_COLLECT_URI)
    suspend fun mobileCancelPersonCollect(
        @QueryMap parameter: Map<String, Any>
    ): SuccessEntity<Any>

    @Headers(SEARCH_HEADERS)
    @POST(MOBILE_PERSON_COLLECT_URI)
    suspend fun mobilePersonCollect(
        @QueryMap parameter: Map<String, Any>
    ): SuccessEntity<Any>

    @Headers(SEARCH_HEADERS)
    @POST(MOBILE_SELECT_LABEL_AND_GROUP_URI)
    suspend fun mobileSelectLabelAndGroup(
        @QueryMap parameter: Map<String, Any>
    ): SuccessEntity<SelectLabelEntity>

    /**
     * Suspend functions return the converted body directly. A response that isn't 2xx, or a
     * network failure, is thrown as an exception at the call site instead of being returned in
     * SuccessEntity.
     */
    @Headers(SEARCH_HEADERS)
    @GET(MOBILE_SERVICE_URI)
    suspend fun mobileService(
        @QueryMap parameter: Map<String, Any>
    ): SuccessEntity<ServerEntityV6>

    @Headers(MESSAGE_HEADERS)
    @POST(READ_ALL_URI)
    suspend fun readAll(
        @QueryMap parameter: Map<String, Any>
    ): SuccessEntity<Any>

}
