/*
 * Declares the Retrofit endpoint table for the campus client, plus the base-URL, context-prefix
 * and path constants those endpoints are grouped under. Once Retrofit builds an implementation,
 * each abstract method becomes one HTTP request. The verb annotation fixes method and path, @Path
 * values fill placeholders, and @QueryMap entries become query parameters. @Body maps and
 * multipart parts form the request body, and the declared Observable type decides how the response
 * is parsed. Every method also sends a static url_name header naming its server group, such as
 * login, message or micro_application. The path constants mirror many annotated paths, but the
 * annotations repeat them as literals, so an edit to one side never reaches the other.
 */
package com.syneren.librarybase.net;

import com.google.gson.JsonObject;
import com.syneren.librarybase.net.entity.ConfigEntity;
import com.syneren.librarybase.net.entity.DeleteAliasEntity;
import com.syneren.librarybase.net.entity.FaceIdEntity;
import com.syneren.librarybase.net.entity.FaceSignEntity;
import com.syneren.librarybase.net.entity.GetIntentUrlEntity;
import com.syneren.librarybase.net.entity.GetLoginNoticeEntity;
import com.syneren.librarybase.net.entity.GetNewsDetailUrlEntity;
import com.syneren.librarybase.net.entity.ImageUploadEntity;
import com.syneren.librarybase.net.entity.MainTabEntity;
import com.syneren.librarybase.net.entity.MicTokenEntity;
import com.syneren.librarybase.net.entity.PolicyAgreementEntity;
import com.syneren.librarybase.net.entity.PushEntity;
import com.syneren.librarybase.net.entity.SuccessEntity;
import com.syneren.librarybase.net.entity.SystemSettingEntity;
import com.syneren.librarybase.net.entity.ThemeEntity;
import com.syneren.librarybase.net.entity.UpdateEntity;
import com.syneren.librarybase.net.entity.explore.ApplicationEntity;
import com.syneren.librarybase.net.entity.explore.HistorySearchEntity;
import com.syneren.librarybase.net.entity.explore.HotSearchEntity;
import com.syneren.librarybase.net.entity.explore.SearchEntity;
import com.syneren.librarybase.net.entity.explore.SelectLabelEntity;
import com.syneren.librarybase.net.entity.explore.ServerEntity;
import com.syneren.librarybase.net.entity.home.AppInfoEntity;
import com.syneren.librarybase.net.entity.home.ApplicationGroupEntity;
import com.syneren.librarybase.net.entity.home.ApplicationListEntity;
import com.syneren.librarybase.net.entity.home.ContenetNewsListEntity;
import com.syneren.librarybase.net.entity.home.ContentListEntity;
import com.syneren.librarybase.net.entity.home.CountEntity;
import com.syneren.librarybase.net.entity.home.HomeCardListEntity;
import com.syneren.librarybase.net.entity.home.MessageToDeal;
import com.syneren.librarybase.net.entity.home.MessageToRead;
import com.syneren.librarybase.net.entity.home.TodayCourseEntity;
import com.syneren.librarybase.net.entity.login.AuthUrlEntity;
import com.syneren.librarybase.net.entity.login.CheckAccountEntity;
import com.syneren.librarybase.net.entity.login.GetLoginTicketEntity;
import com.syneren.librarybase.net.entity.login.IDListEntity;
import com.syneren.librarybase.net.entity.login.RefreshTokenEntity;
import com.syneren.librarybase.net.entity.login.SendAuthCodeForgetPasswordEntity;
import com.syneren.librarybase.net.entity.message.Affairs;
import com.syneren.librarybase.net.entity.message.ClickMessageToReadEntity;
import com.syneren.librarybase.net.entity.message.MessageHomeEntity;
import com.syneren.librarybase.net.entity.micro_application.ECardEntity;
import com.syneren.librarybase.net.entity.micro_application.NowWeekEntity;
import com.syneren.librarybase.net.entity.micro_application.bus.BusListEntity;
import com.syneren.librarybase.net.entity.micro_application.bus.BusNotesEntity;
import com.syneren.librarybase.net.entity.micro_application.bus.BusNoticeEntity;
import com.syneren.librarybase.net.entity.micro_application.calendar.CalendarDailyEntity;
import com.syneren.librarybase.net.entity.micro_application.calendar.CalendarMonthlyEntity;
import com.syneren.librarybase.net.entity.micro_application.calendar.NoContentEntity;
import com.syneren.librarybase.net.entity.micro_application.calendar.PersonalAffairsDetailEntity;
import com.syneren.librarybase.net.entity.micro_application.calendar.YearInfoEntity;
import com.syneren.librarybase.net.entity.micro_application.office_phone.OPSearchEntity;
import com.syneren.librarybase.net.entity.micro_application.office_phone.OfficePhoneEntity;
import com.syneren.librarybase.net.entity.mine.BindingAccountEntity;
import com.syneren.librarybase.net.entity.mine.CardListEntity;
import com.syneren.librarybase.net.entity.mine.CollectEntity;
import com.syneren.librarybase.net.entity.mine.ConfigSettingEntity;
import com.syneren.librarybase.net.entity.mine.EvaluateApplicationEntity;
import com.syneren.librarybase.net.entity.mine.EvaluateDetailEntity;
import com.syneren.librarybase.net.entity.mine.EvaluateServerEntity;
import com.syneren.librarybase.net.entity.mine.FeebakDetailEntity;
import com.syneren.librarybase.net.entity.mine.FeedbackEntity;
import com.syneren.librarybase.net.entity.mine.IDMEntity;
import com.syneren.librarybase.net.entity.mine.MyWidgetEntity;
import com.syneren.librarybase.net.entity.mine.ProfileEntity;
import com.syneren.librarybase.net.entity.user_info.UserInfoEntity;
import com.syneren.librarybase.net.kotlin.HttpConfig;

import io.reactivex.Observable;

import java.util.List;
import java.util.Map;

import okhttp3.MultipartBody;

import retrofit2.http.Body;
import retrofit2.http.DELETE;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.Headers;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.Path;
import retrofit2.http.QueryMap;

/**
 * Interface fields are implicitly public static final, and each method needs a call adapter for
 * RxJava 2 Observable on the Retrofit instance. With the standard RxJava 2 adapter, each
 * subscription to a returned Observable issues its own HTTP request.
 */
public interface ApiService {


    /**
     * Evaluates to 10 × 1000 = 10000. The interface attaches no unit to it, so the reader of the
     * constant decides how it is applied.
     */
    int DEFAULT_TIMEOUT = 10 * 1000;

    /**
     * Read once from the campus.server system property when the interface is initialized, falling
     * back to the built-in host if the property is unset. Setting the property after that point
     * leaves this value unchanged. The name matches the domain group that getDomain's url_name
     * header carries.
     */
    String DOMAIN_BASE_URL = System.getProperty("campus.server", "https://online.campus-platform.example");
    /**
     * The login, user-info, home, message and search bases all reduce to HttpConfig.BASE_URL
     * through a chain of aliases: USER_INFO from LOGIN, MESSAGE from HOME, and SEARCH from
     * MESSAGE. Their constants therefore hold one value. Giving one group its own host means
     * replacing that alias, because editing HttpConfig moves all five together.
     */
    String LOGIN_BASE_URL = HttpConfig.BASE_URL;
    String USER_INFO_BASE_URL = LOGIN_BASE_URL;
    /**
     * Image upload, push and micro-application bases take separate HttpConfig values. They line up
     * with the imageUpload, push and micro_application tags on postImageUpload, getPushContent and
     * the generalservice, normalservice and busqueryweb calls.
     */
    String IMAGE_UPLOAD_BASE_URL = HttpConfig.IMAGE_UPLOAD_BASE_URL;
    String HOME_BASE_URL = HttpConfig.BASE_URL;
    String MESSAGE_BASE_URL = HOME_BASE_URL;
    String SEARCH_BASE_URL = MESSAGE_BASE_URL;
    String PUSH_BASE_URL = HttpConfig.PUSH_BASE_URL;
    String MICRO_APPLICATION_BASE_URL = HttpConfig.MICRO_APPLICATION_BASE_URL;
    /**
     * Context-path prefixes for the path constants below. Five groups share /ump, so the same
     * prefix appears under different names depending on which feature a path belongs to.
     */
    String HOME_PROJECT_NAME = "/ump";
    String USER_INFO_PROJECT_NAME = "/ump";
    String LOGIN_PROJECT_NAME = "/ump";
    String MESSAGE_PROJECT_NAME = "/ump";
    String SEARCH_PROJECT_NAME = "/ump";
    /**
     * Prefix for push-content paths; getPushContent requests /mqmanager/ticket/{ticket} under it.
     */
    String PUSH_PROJECT_NAME = "/mqmanager";
    /**
     * Prefix for calendar, contact and auth paths. The normalservice paths further down write
     * their own prefix as a literal and do not go through this constant.
     */
    String MICRO_APP_PROJECT_NAME = "/generalservice";

    /**
     * Ends in a slash, which Retrofit requires of a base URL. Used as a base, it lets getFaceId's
     * relative path api/server/getfaceid be appended beneath it instead of replacing its path.
     */
    String TX_FACE_RECOGNITION_BASE_URL = "https://idasc.webank.com/";
    /**
     * Suffix for push content, meant to follow PUSH_PROJECT_NAME. For example, PUSH_PROJECT_NAME +
     * GET_PUSH_CONTENT_URL formatted with "t1" gives /mqmanager/ticket/t1, the same path
     * getPushContent builds from its ticket.
     */
    String GET_PUSH_CONTENT_URL = "/ticket/%s";
    /**
     * Each path constant is a context prefix plus a path, and none carries a host. Constants
     * without %s are complete paths; those with %s need String.format before use.
     */
    String AUTH_URL_URI = HOME_PROJECT_NAME + "/common/login/authURL";//获取统一认证地址
    /**
     * Worked example: String.format(REFRESH_TOKEN_URI, "r1") yields
     * /ump/mobile/login/refreshToken/r1, which matches refreshToken's annotated path with
     * {refreshToken} = r1.
     */
    String REFRESH_TOKEN_URI = LOGIN_PROJECT_NAME + "/mobile/login/refreshToken/%s";//刷新Token
    String INFO_URI = USER_INFO_PROJECT_NAME + "/user/front/info";//获取个人信息
    /**
     * The scan and cancel templates differ only by the cancel segment placed before the ticket,
     * matching scanLogin and scanLoginCancel.
     */
    String SCAN_LOGIN_URI = LOGIN_PROJECT_NAME + "/user/front/mobile/scan/code/%s";//WEB端扫码登录
    String SCAN_LOGIN_CANCEL_URI = LOGIN_PROJECT_NAME + "/user/front/mobile/scan/code/cancel/%s";//WEB端取消扫码登录
    String SIMPLE_PASSWORD_URI = LOGIN_PROJECT_NAME + "/mobile/login/simplePassword/reset/%s";//简单密码
    String CHECK_ACCOUNT_URI = LOGIN_PROJECT_NAME + "/mobile/login/account/checkAccount/%s";//简单密码验证账号
    String CHANGE_PASSWORD_URI = USER_INFO_PROJECT_NAME + "/user/front/changePassword";//登录后修改密码
    String LOGOUT_URI = USER_INFO_PROJECT_NAME + "/user/front/logout";//注销
    String BIND_THIRD_ACCOUNT_URI = USER_INFO_PROJECT_NAME + "/user/front/bindThirdAccount";//绑定第三方账号
    String UNBIND_THIRD_ACCOUT_URI = USER_INFO_PROJECT_NAME + "/user/front/unbindThirdAccount";//解绑第三方账户
    String LIST_THIRD_BIND_URI = USER_INFO_PROJECT_NAME + "/user/front/listThirdBind";//绑定列表
    String CHECK_BIND_URI = LOGIN_PROJECT_NAME + "/mobile/login/thirdLogin/checkBind/%s";//第三方登录
    /**
     * Same prefix-plus-path form as its neighbours; systemSetting requests this path with GET.
     */
    String SYSTEM_SETTING = LOGIN_PROJECT_NAME + "/mobile/systemSetting/get";
    String ENUMS_URI = LOGIN_PROJECT_NAME + "/enums/IdentityNumberTypeEnum";//身份类型
    String CHECK_USER_INFO_URI = LOGIN_PROJECT_NAME + "/common/login/newUser/checkUserInfo/%s";//获取身份
    String SEND_AUTH_CODE_NEW_USER_URI = LOGIN_PROJECT_NAME + "/common/login/newUser/sendAuthCode/%s";//登录前发送验证码
    String CHECK_AUTH_CODE_NEW_USER_URI = LOGIN_PROJECT_NAME + "/common/login/newUser/checkAuthCode/%s";//登录前校验验证码
    String LIST_MY_WIDGET_URI = LOGIN_PROJECT_NAME + "/user/front/listMyWidget";//登录版块
    String LIST_NAVIGATION_URI = LOGIN_PROJECT_NAME + "/user/front/listNavigation";//底部导航
    String CHANGE_USER_TYPE_URI = USER_INFO_PROJECT_NAME + "/user/front/changeUserType";//切换身份
    String CHECK_PASSWORD_URI = USER_INFO_PROJECT_NAME + "/user/front/changeMobile/checkPassword";//检查密码
    /**
     * Sending a code lives under /common/login, while the matching check on the next line lives
     * under /mobile/login. The two steps do not share a parent path.
     */
    String SEND_AUTH_CODE_URI = LOGIN_PROJECT_NAME + "/common/login/mobile/sendAuthCode/%s";//登录人员获取验证码
    String CHECK_AUTH_CODE_URI = LOGIN_PROJECT_NAME + "/mobile/login/mobile/checkAuthCode/%s";//登录人员校验验证码
    String USER_PROFILE_URI = USER_INFO_PROJECT_NAME + "/user/front/data/info";//获取个人资料
    String CHANGE_HEAD_URI = USER_INFO_PROJECT_NAME + "/user/front/changeHead";//修改头像
    String CHECK_AUTH_CODE_CHANGE_MOBILE_URI = USER_INFO_PROJECT_NAME + "/user/front/changeMobile/checkAuthCode/%s";//修改手机-检查验证码
    String SEND_AUTH_CODE_CHANGE_MOBILE_URI = USER_INFO_PROJECT_NAME + "/user/front/changeMobile/sendAuthCode/%s";//修改手机-发送验证码
    String LIST_USER_TYPE_URI = USER_INFO_PROJECT_NAME + "/user/front/listUserType";//用户所有身份
    /**
     * The _URL suffix here, as on other constants in this file, still names a host-less path
     * beginning with /, not a full address.
     */
    String GET_NEWS_DETAIL_URL = HOME_PROJECT_NAME + "/news/getNewsDetailUrl";
    /**
     * Identical to DELETE_CALENDAR_PERSONAL_URI. getCalendarPersonalActivity and
     * deleteCalendarPersonalActivity hit the same resource path and differ only in HTTP verb.
     */
    String GET_CALENDAR_PERSONAL_URI = MICRO_APP_PROJECT_NAME + "/calendarPersonalActivity/%s";
    String GET_CALENDAR_TEACH_YEAR_URI = MICRO_APP_PROJECT_NAME + "/listTeachYearActionTeachYearly/%s";
    String LIST_BANNER_URI = LOGIN_PROJECT_NAME + "/user/front/listBanner";//登录页Banner列表
    String GET_LOGIN_NOTICE_URL = LOGIN_PROJECT_NAME + "/configLogin/getClientLoginPageConfig";
    /**
     * Paired with AGREEPA; showPolicyAgreement reads with GET and agreePolicyAgreement writes with
     * POST.
     */
    String SHOWPA = LOGIN_PROJECT_NAME + "/privacyAgreementUser/show";
    String AGREEPA = LOGIN_PROJECT_NAME + "/privacyAgreementUser/agree";
    String GET_LOGIN_TICKET_URI = LOGIN_PROJECT_NAME + "/common/login/getLoginTicket";//获取登录ticket
    /**
     * The %s segment is the same ticket-style value that setPassword takes as its {ticket} path
     * parameter.
     */
    String SET_PASSWORD_URI = LOGIN_PROJECT_NAME + "/mobile/login/newUser/setPassword/%s";//设置密码
    /**
     * Unlike its check and set-password siblings, this path has no %s, matching
     * sendAuthCodeForgetPassword, which takes no path parameter.
     */
    String SEND_AUTH_CODE_FORGET_PASSWORD_URI = LOGIN_PROJECT_NAME + "/common/login/forgetPassword/sendAuthCode";//忘记密码获取验证码
    String CHECK_AUTH_CODE_FORGET_PASSWORD_URI = LOGIN_PROJECT_NAME + "/common/login/forgetPassword/checkAuthCode/%s";//忘记密码校验验证码
    String SET_NEW_PASSWORD_URI = LOGIN_PROJECT_NAME + "/common/login/forgetPassword/setNewPassword/%s";//忘记密码获设置密码
    /****jpush相关**/
    String Jpush = "https://device.jpush.cn";
    /**
     * Paired with hiddenMessage, which POSTs here with only query parameters.
     */
    String HIDDEN_MESSAGE_URI = MESSAGE_PROJECT_NAME + "/message/hidden";//隐藏消息

    String MESSAGE_HOME_URI = MESSAGE_PROJECT_NAME + "/message/messageHome";//消息首页消息数量统计
    String GET_APP_THEME = HOME_PROJECT_NAME + "/theme/getThemeAPPEnd";//获取主题信息
    String DELETE_CALENDAR_PERSONAL_URI = MICRO_APP_PROJECT_NAME + "/calendarPersonalActivity/%s";
    /**
     * No %s placeholder: saving POSTs the activity as a JSON-style body to the collection path,
     * whereas reads and deletes append an activity code.
     */
    String SAVE_CALENDAR_PERSONAL_URI = MICRO_APP_PROJECT_NAME + "/calendarPersonalActivity";
    /**
     * getHomeCardLayoutList uses this path and parses the response without the SuccessEntity
     * wrapper.
     */
    String GET_HOME_CARD_LAYOUT_LIST_URI = HOME_PROJECT_NAME + "/appHomeCardLayout/home";//首页卡片类别
    String GET_APP_VERSION = HOME_PROJECT_NAME + "/configAppUpdate/getLatestVersion";//获取应用版本信息
    String OFFICE_PHONE_LIST_URL = MICRO_APP_PROJECT_NAME + "/contact/listContact";//通讯录
    /**
     * The %s segment corresponds to getMicToken's {ticket} parameter.
     */
    String MICTOKEN_URI = MICRO_APP_PROJECT_NAME + "/auth/userInfo/%s";//获取微服务token
    /**
     * These three normalservice paths spell out their prefix literally, so changing
     * MICRO_APP_PROJECT_NAME leaves them as they are.
     */
    String CURRENT_WEEK_URI = "/normalservice/course/getCurrentWeek";//获取周次
    /**
     * listdata and getSchoolYear both request this one path; only their declared response types
     * differ.
     */
    String LIST_DATA_URI = "/normalservice/normalSql/listdata";//一卡通
    String SELECT_TODAY_COURSE_URI = "/normalservice/course/selectTodayCourse";//获取今日课程
    /**
     * Used by getCalendarMonthly, whose response is parsed directly into CalendarMonthlyEntity
     * with no SuccessEntity wrapper.
     */
    String GET_CALENDAR_MOTHLY_URI = MICRO_APP_PROJECT_NAME + "/calendarTeachYear/listTeachYearActionMonthly4Ump";//获取日历月信息
    String CALENDAR_DAILY_URL = MICRO_APP_PROJECT_NAME + "/calendarTeachYear/listTeachYearActionDaily";//获取日历天活动信息
    String LIST_TEACH_YEAR_INFO_URI = MICRO_APP_PROJECT_NAME + "/calendarTeachYear/listTeachYearInfo";//获取校历信息
    String GET_APPLICATION_URL_URI = HOME_PROJECT_NAME + "/officeHall/getApplicationUrl";//获取应用url
    String CARD_LIST_URI = HOME_PROJECT_NAME + "/appHomeCardLayout/listMine";//获取卡片
    /**
     * The %s is the card id that openCard passes as {cardId}.
     */
    String OPEN_CARD_URI = HOME_PROJECT_NAME + "/appHomeCardLayout/turn/%s";//开启卡片
    String APPINFO_URI = HOME_PROJECT_NAME + "/user/front/appInfo/%s";//应用信息
    /**
     * contentList parses this path straight into ContentListEntity, while the path on the next
     * line is wrapped in SuccessEntity by contentNewsList.
     */
    String CONTENT_LIST_URI = HOME_PROJECT_NAME + "/news/contentList";//获取新闻列表(旧)
    String CONTENT_NEWS_LIST_URI = HOME_PROJECT_NAME + "/news/list";//获取新闻列表
    String MOBILE_APPLICATION_ITEMIZE_URI = HOME_PROJECT_NAME + "/officeHallPageHome/mobileApplicationItemize";//应用分类列表
    String VIEW_MORE_URI = HOME_PROJECT_NAME + "/news/viewMore";//更多新闻列表
    String MOBILE_APPLICATION_COLLECTS_URI = HOME_PROJECT_NAME + "/officeHallPageHome/mobileApplicationCollects";//全部应用List(最新应用)
    String EVALUATE_DETAIL = HOME_PROJECT_NAME + "/officeHallPageHome/applicationGradeByUser";//应用详情评估
    String SUBMIT_EVALUATE = HOME_PROJECT_NAME + "/officeHallPageHome/addApplicationGradeByUser";//提交评估
    /**
     * Backs mobileApplicationAccessLog, which returns the same GetIntentUrlEntity payload as
     * getApplicationUrl.
     */
    String MOBILE_APPLICATION_ACCESS_LOG_URI = HOME_PROJECT_NAME + "/application/mobileApplicationAccessLog";//应用日志
    String COMMENT_SERCICES = HOME_PROJECT_NAME + "/serveCenter/listMobileCommentServicesH5";//获取评论服务列表
    String COMMENT_APPLICATION = HOME_PROJECT_NAME + "/serveCenter/listMobileCommentApplications";//获取评论应用详情列表
    String COUNT_MESSAGE_URI = MESSAGE_PROJECT_NAME + "/message/countMessage";//消息模块消息数量统计
    String LIST_MESSAGE_TO_READ_URI = MESSAGE_PROJECT_NAME + "/message/listMessageToRead";//已读消息
    String READ_ALL_URI = MESSAGE_PROJECT_NAME + "/message/readAll";//全部已读
    String CLICK_MESSAGE_TO_READ_URI = MESSAGE_PROJECT_NAME + "/message/clickMessageToRead";//点击已读消息
    String LIST_MESSAGE_TO_DEAL_URI = MESSAGE_PROJECT_NAME + "/message/listMessageToDeal";//待办消息分类查询
    String LIST_MESSAGE_TO_AFFAIRS_URI = MESSAGE_PROJECT_NAME + "/message/listMessageToAffairs";//事务消息列表
    String APPLICATION_GROUP_URI = MESSAGE_PROJECT_NAME + "/message/applicationGroup";//通用过滤组织
    String CLICK_MESSAGE_TO_DEAL_URI = MESSAGE_PROJECT_NAME + "/message/clickMessageToDeal";//点击待办事项
    String MOBILE_SERVICE_URL = HOME_PROJECT_NAME + "/serveCenter/mobileService";//服务下所有code号
    String MESSAGE_SWITCH_URI = MESSAGE_PROJECT_NAME + "/message/switch";//切换消息接收模式
    String FEEDBACK_ADD_URL = MESSAGE_PROJECT_NAME + "/feedback/add";//新增意见反馈
    String FEEDBACK_URL = MESSAGE_PROJECT_NAME + "/feedback/mine";//意见反馈列表
    String FEEDBACK_DETAIL_URL = MESSAGE_PROJECT_NAME + "/feedback/view";//意见反馈详情
    String PERSON_COLLECT_URL = HOME_PROJECT_NAME + "/serveCenter/mobilePersonCollect";//个人添加code
    String CANCEL_PERSON_COLLECT_URL = HOME_PROJECT_NAME + "/serveCenter/mobileCancelPersonCollect";//个人取消搜藏code
    /**
     * Backs appSelectByLately, whose ServerEntity payload type is shared with mobileService.
     */
    String SELECT_BY_LATELY_URL = HOME_PROJECT_NAME + "/serveCenter/appSelectByLately";
    String CONFIG_SETTING = HOME_PROJECT_NAME + "/configSetting/all";//配置信息
    String MOBILE_APPLICATION_URL = HOME_PROJECT_NAME + "/serveCenter/mobileApplication";//获取所有应用列表
    String SEARCH_URL = HOME_PROJECT_NAME + "/serveCenter/appSearchByValue";//获取搜索结果列表
    String SELECT_LABE_URL = HOME_PROJECT_NAME + "/serveCenter/mobileSelectLabelAndGroup";//获取id对应的名字
    String SEARCH_LOG_URL = HOME_PROJECT_NAME + "/serveCenter/mobileSelectSearchLog";//历史搜索
    String SEARCH_LOG_DELETE_URL = HOME_PROJECT_NAME + "/serveCenter/mobileDeleteSearchLog";//删除历史搜索
    String SEARCH_LOG_DELETE_ALL_URL = HOME_PROJECT_NAME + "/serveCenter/mobileDeleteAllSearchLog";//删除所有历史搜索
    /**
     * Read side of the collect list; PUT_COLLECT_LIST_URL below is the write side.
     */
    String COLLECT_LIST_URL = HOME_PROJECT_NAME + "/applicationClassify/applicationCollectListAppEnd";//全部应用List(用户收藏配置集合)
    /**
     * Despite the name, putApplicationCollectListAppEnd sends this with POST, not PUT.
     */
    String PUT_COLLECT_LIST_URL = HOME_PROJECT_NAME + "/applicationCollect/collectAppsAppEnd";//保存收藏列表code
    String SEARCH_HOT_URL = HOME_PROJECT_NAME + "/serveCenter/mobileHotSearchApplication";//热门应用搜索
    /**
     * Backs searchPhoneNumber, tagged micro_application with the generalservice prefix.
     */
    String SEARCH_PHONE_URL = MICRO_APP_PROJECT_NAME + "/contact/searchPhoneNumber";//查询人员电话


    /******************************** retrofit *****************************/

    @Headers("url_name:login")
    @GET("/ump/common/login/authURL")
    Observable<SuccessEntity<AuthUrlEntity>> authURL(@QueryMap Map<String, Object> maps);

    /**
     * The refresh token is a path segment, so Retrofit percent-encodes it: a value containing / is
     * sent as %2F. A null token makes Retrofit throw IllegalArgumentException before any request
     * goes out.
     */
    @Headers("url_name:login")
    @POST("/ump/mobile/login/refreshToken/{refreshToken}")
    Observable<SuccessEntity<RefreshTokenEntity>> refreshToken(@Path("refreshToken") String refreshToken, @QueryMap Map<String, Object> maps);

    @Headers("url_name:user_info")
    @POST("/ump/user/front/info")
    Observable<UserInfoEntity> info(@QueryMap Map<String, Object> maps);

    /**
     * Returns raw SuccessEntity with no type argument, so the declared type gives no payload type.
     * The ticket is sent percent-encoded as the last path segment of a GET.
     */
    @Headers("url_name:login")
    @GET("/ump/user/front/mobile/scan/code/{ticket}")
    Observable<SuccessEntity> scanLogin(@Path("ticket") String ticket, @QueryMap Map<String, Object> maps);

    /**
     * Takes the same ticket as scanLogin. The cancel segment sits before the ticket, so the two
     * paths cannot collide.
     */
    @Headers("url_name:login")
    @GET("/ump/user/front/mobile/scan/code/cancel/{ticket}")
    Observable<SuccessEntity> scanLoginCancel(@Path("ticket") String ticket, @QueryMap Map<String, Object> maps);

    /**
     * Along with checkAccount, checkBind, checkAuthCode and setPassword, this call parses its body
     * straight into CheckAccountEntity rather than a SuccessEntity wrapper. Code that unwraps
     * SuccessEntity for other calls therefore does not apply to these five.
     */
    @Headers("url_name:login")
    @POST("/ump/mobile/login/simplePassword/reset/{ticket}")
    Observable<CheckAccountEntity> simplePassword(@Path("ticket") String ticket, @QueryMap Map<String, Object> maps);

    @Headers("url_name:login")
    @POST("/ump/mobile/login/account/checkAccount/{ticket}")
    Observable<CheckAccountEntity> checkAccount(@Path("ticket") String ticket, @QueryMap Map<String, Object> maps);

    /**
     * Parameters ride in the query string like the other user_info POSTs; the return is the
     * untyped envelope.
     */
    @Headers("url_name:user_info")
    @POST("/ump/user/front/changePassword")
    Observable<SuccessEntity> changePassword(@QueryMap Map<String, Object> maps);

    @Headers("url_name:user_info")
    @POST("/ump/user/front/logout")
    Observable<SuccessEntity> logout(@QueryMap Map<String, Object> maps);

    @Headers("url_name:user_info")
    @POST("/ump/user/front/bindThirdAccount")
    Observable<SuccessEntity> bindThirdAccount(@QueryMap Map<String, Object> maps);

    @Headers("url_name:user_info")
    @POST("/ump/user/front/unbindThirdAccount")
    Observable<SuccessEntity> unbindThirdAccount(@QueryMap Map<String, Object> maps);

    /**
     * One of the few user_info calls with a typed payload, BindingAccountEntity, inside the
     * envelope.
     */
    @Headers("url_name:user_info")
    @POST("/ump/user/front/listThirdBind")
    Observable<SuccessEntity<BindingAccountEntity>> listThirdBind(@QueryMap Map<String, Object> maps);

    @Headers("url_name:login")
    @POST("/ump/mobile/login/thirdLogin/checkBind/{ticket}")
    Observable<CheckAccountEntity> checkBind(@Path("ticket") String ticket, @QueryMap Map<String, Object> maps);

    /**
     * GET on the path held by SYSTEM_SETTING, tagged login, with a SystemSettingEntity payload.
     */
    @Headers("url_name:login")
    @GET("/ump/mobile/systemSetting/get")
    Observable<SuccessEntity<SystemSettingEntity>> systemSetting(@QueryMap Map<String, Object> maps);

    /**
     * Parses into IDListEntity directly with no envelope; the path matches ENUMS_URI.
     */
    @Headers("url_name:login")
    @GET("/ump/enums/IdentityNumberTypeEnum")
    Observable<IDListEntity> enums(@QueryMap Map<String, Object> maps);

    /**
     * Despite the banner path, the payload type is ConfigEntity.
     */
    @Headers("url_name:login")
    @GET("/ump/user/front/listBanner")
    Observable<SuccessEntity<ConfigEntity>> listBanner(@QueryMap Map<String, Object> maps);

    /**
     * checkUserInfo, sendAuthCodeNewUser and checkAuthCodeNewUser each take their own ticket path
     * segment. The interface sends each as an independent request and imposes no order among them.
     */
    @Headers("url_name:login")
    @POST("/ump/common/login/newUser/checkUserInfo/{ticket}")
    Observable<SuccessEntity> checkUserInfo(@Path("ticket") String ticket, @QueryMap Map<String, Object> maps);

    @Headers("url_name:login")
    @POST("/ump/common/login/newUser/sendAuthCode/{ticket}")
    Observable<SuccessEntity> sendAuthCodeNewUser(@Path("ticket") String ticket, @QueryMap Map<String, Object> maps);

    /**
     * No path constant above holds this path. It is tagged login and is separate from getFaceId,
     * which goes to the face_recognition group with a JSON body.
     */
    @Headers("url_name:login")
    @GET("/ump/userface/getUserFace")
    Observable<SuccessEntity<FaceSignEntity>> getSign(@QueryMap Map<String, Object> maps);

    @Headers("url_name:login")
    @POST("/ump/common/login/newUser/checkAuthCode/{ticket}")
    Observable<SuccessEntity> checkAuthCodeNewUser(@Path("ticket") String ticket, @QueryMap Map<String, Object> maps);

    /**
     * listMyWidget and listNavigation are plain GETs whose payloads are MyWidgetEntity and
     * MainTabEntity.
     */
    @Headers("url_name:login")
    @GET("/ump/user/front/listMyWidget")
    Observable<SuccessEntity<MyWidgetEntity>> listMyWidget(@QueryMap Map<String, Object> maps);

    @Headers("url_name:login")
    @GET("/ump/user/front/listNavigation")
    Observable<SuccessEntity<MainTabEntity>> listNavigation(@QueryMap Map<String, Object> maps);

    /**
     * Returns the untyped envelope; any new identity data has to be fetched by a further call.
     */
    @Headers("url_name:user_info")
    @POST("/ump/user/front/changeUserType")
    Observable<SuccessEntity> changeUserType(@QueryMap Map<String, Object> maps);

    /**
     * Tagged login, while its constant GET_APP_VERSION is built from HOME_PROJECT_NAME. Both
     * prefixes are /ump, and LOGIN_BASE_URL and HOME_BASE_URL hold the same value.
     */
    @Headers("url_name:login")
    @GET("/ump/configAppUpdate/getLatestVersion")
    Observable<SuccessEntity<UpdateEntity>> getLatestVersion(@QueryMap Map<String, Object> maps);

    /**
     * Parses into GetLoginTicketEntity with no envelope, the same type getLoginTicket returns.
     */
    @Headers("url_name:user_info")
    @POST("/ump/user/front/changeMobile/checkPassword")
    Observable<GetLoginTicketEntity> checkPassword(@QueryMap Map<String, Object> maps);

    /**
     * The send step, under /common/login; the check step on the next method sits under
     * /mobile/login and returns CheckAccountEntity instead of an envelope.
     */
    @Headers("url_name:login")
    @POST("/ump/common/login/mobile/sendAuthCode/{ticket}")
    Observable<SuccessEntity> sendAuthCode(@Path("ticket") String ticket, @QueryMap Map<String, Object> maps);

    @Headers("url_name:login")
    @POST("/ump/mobile/login/mobile/checkAuthCode/{ticket}")
    Observable<CheckAccountEntity> checkAuthCode(@Path("ticket") String ticket, @QueryMap Map<String, Object> maps);

    /**
     * First of the search-tagged calls, all under /serveCenter on the /ump prefix.
     */
    @Headers("url_name:search")
    @POST("/ump/serveCenter/mobileSelectLabelAndGroup")
    Observable<SuccessEntity<SelectLabelEntity>> mobileSelectLabelAndGroup(@QueryMap Map<String, Object> maps);

    @Headers("url_name:search")
    @GET("/ump/serveCenter/mobileSelectSearchLog")
    Observable<SuccessEntity<HistorySearchEntity>> mobileSelectSearchLog(@QueryMap Map<String, Object> maps);

    @Headers("url_name:search")
    @GET("/ump/serveCenter/mobileApplication")
    Observable<SuccessEntity<ApplicationEntity>> mobileApplication(@QueryMap Map<String, Object> maps);

    @Headers("url_name:search")
    @GET("/ump/serveCenter/appSelectByLately")
    Observable<SuccessEntity<ServerEntity>> appSelectByLately(@QueryMap Map<String, Object> maps);

    /**
     * The Java name drops the mobile prefix that the path keeps; Retrofit uses only the annotation
     * path.
     */
    @Headers("url_name:search")
    @GET("/ump/serveCenter/mobileHotSearchApplication")
    Observable<SuccessEntity<HotSearchEntity>> hotSearchApplication(@QueryMap Map<String, Object> maps);

    /**
     * mobileCancelPersonCollect and mobilePersonCollect POST query parameters only and return the
     * untyped envelope.
     */
    @Headers("url_name:search")
    @POST("/ump/serveCenter/mobileCancelPersonCollect")
    Observable<SuccessEntity> mobileCancelPersonCollect(@QueryMap Map<String, Object> maps);

    @Headers("url_name:search")
    @POST("/ump/serveCenter/mobilePersonCollect")
    Observable<SuccessEntity> mobilePersonCollect(@QueryMap Map<String, Object> maps);

    /**
     * Tagged message although the path sits with the search-group serveCenter features.
     * MESSAGE_BASE_URL and SEARCH_BASE_URL hold the same value.
     */
    @Headers("url_name:message")
    @GET("/ump/applicationClassify/applicationCollectListAppEnd")
    Observable<SuccessEntity<CollectEntity>> applicationCollectListAppEnd(@QueryMap Map<String, Object> maps);

    /**
     * Search runs as a POST with query parameters, not a GET.
     */
    @Headers("url_name:search")
    @POST("/ump/serveCenter/appSearchByValue")
    Observable<SuccessEntity<SearchEntity>> appSearchByValue(@QueryMap Map<String, Object> maps);

    /**
     * Deletes selected history entries; the next method clears all of them and takes the same kind
     * of map.
     */
    @Headers("url_name:search")
    @POST("/ump/serveCenter/mobileDeleteSearchLog")
    Observable<SuccessEntity> mobileDeleteSearchLog(@QueryMap Map<String, Object> maps);

    @Headers("url_name:search")
    @POST("/ump/serveCenter/mobileDeleteAllSearchLog")
    Observable<SuccessEntity> mobileDeleteAllSearchLog(@QueryMap Map<String, Object> maps);

    /**
     * POST, as its constant note says, despite the put in its name; the collect list is sent as
     * query parameters.
     */
    @Headers("url_name:message")
    @POST("/ump/applicationCollect/collectAppsAppEnd")
    Observable<SuccessEntity> putApplicationCollectListAppEnd(@QueryMap Map<String, Object> maps);

    /**
     * The annotation path ends in H5 while the Java name does not; requests always follow the
     * annotation.
     */
    @Headers("url_name:message")
    @GET("/ump/serveCenter/listMobileCommentServicesH5")
    Observable<SuccessEntity<EvaluateServerEntity>> listMobileCommentServices(@QueryMap Map<String, Object> maps);

    @Headers("url_name:message")
    @GET("/ump/serveCenter/listMobileCommentApplications")
    Observable<SuccessEntity<EvaluateApplicationEntity>> listMobileCommentApplications(@QueryMap Map<String, Object> maps);

    @Headers("url_name:message")
    @GET("/ump/officeHallPageHome/applicationGradeByUser")
    Observable<SuccessEntity<EvaluateDetailEntity>> applicationGradeByUser(@QueryMap Map<String, Object> maps);

    @Headers("url_name:message")
    @POST("/ump/officeHallPageHome/addApplicationGradeByUser")
    Observable<SuccessEntity> addApplicationGradeByUser(@Body Map<String, Object> params);

    /**
     * The changeMobile check and send calls take a ticket path segment and return the untyped
     * envelope, like the new-user and forget-password flows.
     */
    @Headers("url_name:user_info")
    @POST("/ump/user/front/changeMobile/checkAuthCode/{ticket}")
    Observable<SuccessEntity> changeMobileCheckAuthCode(@Path("ticket") String ticket, @QueryMap Map<String, Object> maps);

    @Headers("url_name:user_info")
    @POST("/ump/user/front/changeMobile/sendAuthCode/{ticket}")
    Observable<SuccessEntity> changeMobileSendAuthCode(@Path("ticket") String ticket, @QueryMap Map<String, Object> maps);

    /**
     * A POST with a typed ProfileEntity payload, distinct from info, which returns UserInfoEntity
     * without an envelope.
     */
    @Headers("url_name:user_info")
    @POST("/ump/user/front/data/info")
    Observable<SuccessEntity<ProfileEntity>> userProfile(@QueryMap Map<String, Object> maps);

    /**
     * countMessage, listMessageToRead, readAll and listMessageToDeal are all POSTs that carry
     * their parameters in the query string.
     */
    @Headers("url_name:message")
    @POST("/ump/message/countMessage")
    Observable<SuccessEntity<CountEntity>> countMessage(@QueryMap Map<String, Object> maps);

    @Headers("url_name:message")
    @POST("/ump/message/listMessageToRead")
    Observable<SuccessEntity<MessageToRead>> listMessageToRead(@QueryMap Map<String, Object> maps);

    @Headers("url_name:message")
    @POST("/ump/message/readAll")
    Observable<SuccessEntity> readAll(@QueryMap Map<String, Object> maps);

    @Headers("url_name:message")
    @POST("/ump/message/listMessageToDeal")
    Observable<SuccessEntity<MessageToDeal>> listMessageToDeal(@QueryMap Map<String, Object> maps);

    /**
     * Sends its filters as a JSON-style body. BaseListResultEntity has no import, so it resolves
     * from this interface's own package. Retrofit passes the full nested type to the converter, so
     * the inner Affairs type is kept when parsing.
     */
    @Headers("url_name:message")
    @POST("/ump/message/listMessageToAffairs")
    Observable<SuccessEntity<BaseListResultEntity<Affairs>>> listMessageToAffairs(@Body Map<String, Object> params);

    @Headers("url_name:message")
    @POST("/ump/message/applicationGroup")
    Observable<SuccessEntity<ApplicationGroupEntity>> applicationGroup(@QueryMap Map<String, Object> maps);

    /**
     * clickMessageToRead, clickMessageToDeal and messageSwitch all parse into
     * ClickMessageToReadEntity.
     */
    @Headers("url_name:message")
    @POST("/ump/message/clickMessageToRead")
    Observable<SuccessEntity<ClickMessageToReadEntity>> clickMessageToRead(@QueryMap Map<String, Object> maps);

    @Headers("url_name:message")
    @POST("/ump/message/clickMessageToDeal")
    Observable<SuccessEntity<ClickMessageToReadEntity>> clickMessageToDeal(@QueryMap Map<String, Object> maps);

    @Headers("url_name:message")
    @POST("/ump/message/switch")
    Observable<SuccessEntity<ClickMessageToReadEntity>> messageSwitch(@QueryMap Map<String, Object> maps);

    @Headers("url_name:message")
    @POST("/ump/feedback/add")
    Observable<SuccessEntity> feedbackAdd(@QueryMap Map<String, Object> maps);

    /**
     * feedbackList and feedbackDetail are GETs, while feedbackAdd above is a POST.
     */
    @Headers("url_name:message")
    @GET("/ump/feedback/mine")
    Observable<SuccessEntity<FeedbackEntity>> feedbackList(@QueryMap Map<String, Object> maps);

    @Headers("url_name:message")
    @GET("/ump/feedback/view")
    Observable<SuccessEntity<FeebakDetailEntity>> feedbackDetail(@QueryMap Map<String, Object> maps);

    /**
     * Backs the message home view; the payload type is MessageHomeEntity.
     */
    @Headers("url_name:message")
    @POST("/ump/message/messageHome")
    Observable<SuccessEntity<MessageHomeEntity>> messageHome(@QueryMap Map<String, Object> maps);

    @Headers("url_name:login")
    @POST("/ump/common/login/forgetPassword/checkAuthCode/{ticket}")
    Observable<SuccessEntity> checkAuthCodeForgetPassword(@Path("ticket") String ticket, @QueryMap Map<String, Object> maps);

    /**
     * The only forget-password step without a ticket segment. It parses into
     * SendAuthCodeForgetPasswordEntity directly, while the check and set steps return the
     * envelope.
     */
    @Headers("url_name:login")
    @POST("/ump/common/login/forgetPassword/sendAuthCode")
    Observable<SendAuthCodeForgetPasswordEntity> sendAuthCodeForgetPassword(@QueryMap Map<String, Object> maps);

    @Headers("url_name:login")
    @POST("/ump/common/login/forgetPassword/setNewPassword/{ticket}")
    Observable<SuccessEntity> setNewPassword(@Path("ticket") String ticket, @QueryMap Map<String, Object> maps);

    /**
     * Under /mobile/login/newUser, unlike the forget-password set step under /common/login, and it
     * returns CheckAccountEntity.
     */
    @Headers("url_name:login")
    @POST("/ump/mobile/login/newUser/setPassword/{ticket}")
    Observable<CheckAccountEntity> setPassword(@Path("ticket") String ticket, @QueryMap Map<String, Object> maps);

    /**
     * Parses into GetLoginTicketEntity with no envelope.
     */
    @Headers("url_name:login")
    @POST("/ump/common/login/getLoginTicket")
    Observable<GetLoginTicketEntity> getLoginTicket(@QueryMap Map<String, Object> maps);

    /**
     * The path has no leading slash, so Retrofit resolves it beneath the base URL's own path
     * instead of from the host root. With a base path of /gw/, this request goes to
     * /gw/busqueryweb/bus/app/listBusRoute, whereas a path starting with / would drop /gw/.
     */
    @Headers("url_name:micro_application")
    @POST("busqueryweb/bus/app/listBusRoute")
    Observable<SuccessEntity<BusListEntity>> getBusList(@QueryMap Map<String, Object> maps);

    /**
     * Returns the untyped envelope; the query map carries which message to hide.
     */
    @Headers("url_name:message")
    @POST("/ump/message/hidden")
    Observable<SuccessEntity> hiddenMessage(@QueryMap Map<String, Object> maps);

    /**
     * Relative like getBusList, so it lands under whatever path the micro_application base
     * carries.
     */
    @Headers("url_name:micro_application")
    @POST("busqueryweb/bus/app/listBusNotice")
    Observable<SuccessEntity<BusNoticeEntity>> getBusNoticeList(@QueryMap Map<String, Object> maps);

    @Headers("url_name:jpush")
    @GET("/v3/aliases/{alias_value}")
    Observable<DeleteAliasEntity> getAlias(@Path("alias_value") String aliasValue, @Header("Authorization") String authorization, @Header("Accept") String accept);

    /**
     * Builds a multipart request: each MultipartBody.Part in the list is added as-is and in order,
     * while the query map still goes into the URL. OkHttp will not build a multipart body with no
     * parts, so an empty list fails the call. The relative path resolves under the image-upload
     * base.
     */
    @Headers("url_name:imageUpload")
    @Multipart
    @POST("imageserver/imageUpload")
    Observable<SuccessEntity<ImageUploadEntity>> postImageUpload(@QueryMap Map<String, Object> maps, @Part List<MultipartBody.Part> partList);

    /**
     * Tagged message, with a ConfigSettingEntity payload, on a GET to /ump/configSetting/all.
     */
    @Headers("url_name:message")
    @GET("/ump/configSetting/all")
    Observable<SuccessEntity<ConfigSettingEntity>> configSetting(@QueryMap Map<String, Object> maps);

    /**
     * The id is encoded into the file name, so "u1" requests /app/u1.json. The body is parsed into
     * a generic JsonObject, so there is no entity type and no envelope.
     */
    @Headers("url_name:domain")
    @GET("/app/{universityId}.json")
    Observable<JsonObject> getDomain(@Path("universityId") String universityId, @QueryMap Map<String, Object> maps);

    /**
     * Same path and headers as getAlias; only the verb differs.
     */
    @Headers("url_name:jpush")
    @DELETE("/v3/aliases/{alias_value}")
    Observable<DeleteAliasEntity> deleteAlias(@Path("alias_value") String aliasValue, @Header("Authorization") String authorization, @Header("Accept") String accept);

    /**
     * The payload is a plain list of strings inside the envelope.
     */
    @Headers("url_name:home")
    @GET("/ump/news/viewMore")
    Observable<SuccessEntity<List<String>>> viewMore(@QueryMap Map<String, Object> maps);

    @Headers("url_name:home")
    @GET("/ump/news/list")
    Observable<SuccessEntity<ContenetNewsListEntity>> contentNewsList(@QueryMap Map<String, Object> maps);

    /**
     * Older news list, parsed into ContentListEntity with no envelope, unlike contentNewsList
     * above.
     */
    @Headers("url_name:home")
    @GET("/ump/news/contentList")
    Observable<ContentListEntity> contentList(@QueryMap Map<String, Object> maps);

    /**
     * Parses into HomeCardListEntity directly with no envelope.
     */
    @Headers("url_name:home")
    @GET("/ump/appHomeCardLayout/home")
    Observable<HomeCardListEntity> getHomeCardLayoutList(@QueryMap Map<String, Object> maps);

    /**
     * The card id becomes a percent-encoded path segment. The response uses the same
     * CardListEntity payload as getCardList, and both are tagged message.
     */
    @Headers("url_name:message")
    @POST("/ump/appHomeCardLayout/turn/{cardId}")
    Observable<SuccessEntity<CardListEntity>> openCard(@Path("cardId") String cardId, @QueryMap Map<String, Object> maps);

    /**
     * Tagged login while its constant GET_APP_THEME uses the home prefix; both prefixes are /ump.
     */
    @Headers("url_name:login")
    @GET("/ump/theme/getThemeAPPEnd")
    Observable<SuccessEntity<ThemeEntity>> getThemeAPPEnd(@QueryMap Map<String, Object> maps);

    @Headers("url_name:login")
    @GET("/ump/privacyAgreementUser/show")
    Observable<SuccessEntity<PolicyAgreementEntity>> showPolicyAgreement(@QueryMap Map<String, Object> maps);

    /**
     * Agreeing returns the same GetLoginNoticeEntity payload type as getLoginNotice.
     */
    @Headers("url_name:login")
    @POST("/ump/privacyAgreementUser/agree")
    Observable<SuccessEntity<GetLoginNoticeEntity>> agreePolicyAgreement(@QueryMap Map<String, Object> maps);

    @Headers("url_name:login")
    @GET("/ump/configLogin/getClientLoginPageConfig")
    Observable<SuccessEntity<GetLoginNoticeEntity>> getLoginNotice(@QueryMap Map<String, Object> maps);

    /**
     * Tagged home; returns GetNewsDetailUrlEntity in the envelope.
     */
    @Headers("url_name:home")
    @GET("/ump/news/getNewsDetailUrl")
    Observable<SuccessEntity<GetNewsDetailUrlEntity>> getNewsDetailUrl(@QueryMap Map<String, Object> maps);

    //获取日历个人事务详情
    @Headers("url_name:micro_application")
    @GET("/generalservice/calendarPersonalActivity/{personalActivityCode}")
    Observable<PersonalAffairsDetailEntity> getCalendarPersonalActivity(@Path("personalActivityCode") String personalActivityCode, @QueryMap Map<String, Object> maps);

    /**
     * Retrofit binds by the annotation value teachYearCode, so the Java parameter name
     * personalActivityCode does not affect the request. The result uses CalendarMonthlyEntity,
     * like getCalendarMonthly.
     */
    @Headers("url_name:micro_application")
    @GET("/generalservice/calendarTeachYear/listTeachYearActionTeachYearly/{teachYearCode}")
    Observable<CalendarMonthlyEntity> getCalendarTeachYear(@Path("teachYearCode") String personalActivityCode, @QueryMap Map<String, Object> maps);

    //查询应用
    @Headers("url_name:home")
    @GET("/ump/officeHallPageHome/mobileApplicationItemize")
    Observable<SuccessEntity<ApplicationListEntity>> mobileApplicationItemize(@QueryMap Map<String, Object> maps);

    //查询应用
    @Headers("url_name:home")
    @GET("/ump/officeHallPageHome/mobileApplicationCollects")
    Observable<SuccessEntity<ApplicationListEntity>> mobileApplicationCollects(@QueryMap Map<String, Object> maps);

    //应用点击数
    @Headers("url_name:home")
    @POST("/ump/application/mobileApplicationAccessLog")
    Observable<SuccessEntity<GetIntentUrlEntity>> mobileApplicationAccessLog(@QueryMap Map<String, Object> maps);

    /**
     * Returns the same GetIntentUrlEntity payload as mobileApplicationAccessLog.
     */
    @Headers("url_name:home")
    @GET("/ump/officeHall/getApplicationUrl")
    Observable<SuccessEntity<GetIntentUrlEntity>> getApplicationUrl(@QueryMap Map<String, Object> maps);

    /**
     * Tagged login while APPINFO_URI uses HOME_PROJECT_NAME; the ticket is the path segment.
     */
    @Headers("url_name:login")
    @GET("/ump/user/front/appInfo/{ticket}")
    Observable<SuccessEntity<AppInfoEntity>> appInfo(@Path("ticket") String ticket, @QueryMap Map<String, Object> maps);

    //获取日历天活动信息
    @Headers("url_name:micro_application")
    @GET("/generalservice/calendarTeachYear/listTeachYearActionDaily")
    Observable<CalendarDailyEntity> getCalendarDaily(@QueryMap Map<String, Object> maps);

    //修改头像
    @Headers("url_name:user_info")
    @POST("/ump/user/front/changeHead")
    Observable<SuccessEntity> changeHead(@QueryMap Map<String, Object> maps);

    /**
     * The ticket is placed in /generalservice/auth/userInfo/{ticket}, and MicTokenEntity is read
     * from the envelope.
     */
    @Headers("url_name:micro_application")
    @GET("/generalservice/auth/userInfo/{ticket}")
    Observable<SuccessEntity<MicTokenEntity>> getMicToken(@Path("ticket") String ticket, @QueryMap Map<String, Object> maps);

    /**
     * Shares its path with getSchoolYear. The query map is the only thing distinguishing the two
     * requests; the declared type only changes how the response is parsed.
     */
    @Headers("url_name:micro_application")
    @GET("/normalservice/normalSql/listdata")
    Observable<SuccessEntity<ECardEntity>> listdata(@QueryMap Map<String, Object> maps);

    /**
     * Payload type NowWeekEntity, also used by getSchoolYear.
     */
    @Headers("url_name:micro_application")
    @GET("/normalservice/course/getCurrentWeek")
    Observable<SuccessEntity<NowWeekEntity>> getCurrentWeek(@QueryMap Map<String, Object> maps);

    @Headers("url_name:micro_application")
    @GET("/normalservice/normalSql/listdata")
    Observable<SuccessEntity<NowWeekEntity>> getSchoolYear(@QueryMap Map<String, Object> maps);

    /**
     * Under the literal normalservice prefix, like getCurrentWeek and listdata.
     */
    @Headers("url_name:micro_application")
    @GET("/normalservice/course/selectTodayCourse")
    Observable<SuccessEntity<TodayCourseEntity>> selectTodayCourse(@QueryMap Map<String, Object> maps);

    /**
     * Tagged micro_application, with the path held by OFFICE_PHONE_LIST_URL.
     */
    @Headers("url_name:micro_application")
    @GET("/generalservice/contact/listContact")
    Observable<SuccessEntity<OfficePhoneEntity>> getOfficePhoneList(@QueryMap Map<String, Object> maps);

    /**
     * Writes the map as the request body through the converter and parses the reply into
     * NoContentEntity without an envelope.
     */
    @Headers("url_name:micro_application")
    @POST("/generalservice/calendarPersonalActivity")
    Observable<NoContentEntity> saveCalendarPersonalActivity(@Body Map<String, Object> params);

    /**
     * Same resource path as the GET above, with DELETE; the activity code is percent-encoded.
     */
    @Headers("url_name:micro_application")
    @DELETE("/generalservice/calendarPersonalActivity/{personalActivityCode}")
    Observable<NoContentEntity> deleteCalendarPersonalActivity(@Path("personalActivityCode") String personalActivityCode, @QueryMap Map<String, Object> maps);

    /**
     * Parses into YearInfoEntity directly with no envelope.
     */
    @Headers("url_name:micro_application")
    @GET("/generalservice/calendarTeachYear/listTeachYearInfo")
    Observable<YearInfoEntity> listTeachYearInfo(@QueryMap Map<String, Object> maps);

    /**
     * Monthly calendar data, parsed into CalendarMonthlyEntity with no envelope.
     */
    @Headers("url_name:micro_application")
    @GET("/generalservice/calendarTeachYear/listTeachYearActionMonthly4Ump")
    Observable<CalendarMonthlyEntity> getCalendarMonthly(@QueryMap Map<String, Object> maps);

    /**
     * Tagged message; the payload type matches openCard's.
     */
    @Headers("url_name:message")
    @GET("/ump/appHomeCardLayout/listMine")
    Observable<SuccessEntity<CardListEntity>> getCardList(@QueryMap Map<String, Object> maps);

    /**
     * Sends the map as a body and uses a relative path, so it resolves beneath its base's path.
     * The reply parses straight into FaceIdEntity.
     */
    @Headers("url_name:face_recognition")
    @POST("api/server/getfaceid")
    Observable<FaceIdEntity> getFaceId(@Body Map<String, Object> maps);

    /**
     * The only push-tagged call; its path equals PUSH_PROJECT_NAME followed by
     * GET_PUSH_CONTENT_URL with the ticket filled in.
     */
    @Headers("url_name:push")
    @GET("/mqmanager/ticket/{ticket}")
    Observable<SuccessEntity<PushEntity>> getPushContent(@Path("ticket") String ticket, @QueryMap Map<String, Object> maps);

    /**
     * Tagged user_info, with the path held by LIST_USER_TYPE_URI.
     */
    @Headers("url_name:user_info")
    @GET("/ump/user/front/listUserType")
    Observable<SuccessEntity<IDMEntity>> listUserType(@QueryMap Map<String, Object> maps);

    /**
     * Relative path, like the other busqueryweb calls.
     */
    @Headers("url_name:micro_application")
    @POST("busqueryweb/bus/app/getBusNotesInfo")
    Observable<SuccessEntity<BusNotesEntity>> getBusNotes(@QueryMap Map<String, Object> maps);

    /**
     * Tagged micro_application, with the path held by SEARCH_PHONE_URL.
     */
    @Headers("url_name:micro_application")
    @GET("/generalservice/contact/searchPhoneNumber")
    Observable<SuccessEntity<OPSearchEntity>> searchPhoneNumber(@QueryMap Map<String, Object> maps);

    /**
     * Tagged search; returns ServerEntity, the same type as appSelectByLately.
     */
    @Headers("url_name:search")
    @GET("/ump/serveCenter/mobileService")
    Observable<SuccessEntity<ServerEntity>> mobileService(@QueryMap Map<String, Object> maps);

}
