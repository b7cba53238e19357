/*
 * Holds the string keys under which login, account binding, display flags, device data and
 * purchase state are saved in one shared-preferences file, plus a few plain values and integer
 * codes kept beside them. SpUtils opens the file named by SP_NAME on every call and reads or
 * writes entries by these exact strings. A key therefore means one stored entry, whichever
 * constant names it. Changing a key's value strands whatever devices already saved under the old
 * string, since nothing here moves old entries.
 */
package com.zalbezo.gp.utils

object SpConstants {

    /**
     * Name of the single preferences file. Every SpUtils method opens it in private mode, and
     * clearSpValue empties all of it at once, wiping every key below together.
     */
    const val SP_NAME = "share_date"


    /**
     * Its value "loginType" differs from SDK_LOGIN_TYPE's "login_type" and JP_SDK_LOGIN_TYPE's
     * "slg_login_type". The three are distinct strings, so each holds its own entry and writing
     * one never updates the others.
     */
    const val LOGIN_TYPE = "loginType"


    const val IS_SWITCH = "switch"


    const val FLOAT_IS_NEWS = "isNews"


    const val NORMAL_BACK = "normalBack"

    const val ONE_TOUR = "oneTour"

    const val DEVICE_LOGIN = "deviceLogin"

    const val IS_UPGRADE = "isUpgrade"

    const val IS_CHANGE_ACCOUNT = "isChangeAccount"

    const val IS_LOGIN_BTN = "isLoginBtn"

    const val AUTO_DEFAULT_LOGIN = "auto_default_login"

    const val AUTO_LOGIN = "auto_login"

    const val EYOU_TYPE = "eyou"


    /**
     * eyou 类型登录的账号
     */
    const val EYOU_LOGIN = "eyouLogin"

    /**
     * 游客类型登录
     */
    const val TOURIST_LOGIN = "TouristLogin"

    /**
     * gzone类型登录的账号
     */
    const val GZONE_TYPE = "gzone"

    /**
     * 谷歌类型登录的账号
     */
    const val GOOGLE_LOGIN = "googleLogin"

    const val IS_SHOW_CAFE = "isShowCafe"

    /**
     * 显示谷歌登录按钮
     */
    const val IS_GOOGLE_LOGIN_BTN = "googleloginflag"

    /**
     * FB类型登录的账号
     */
    const val FB_LOGIN = "fbLogin"

    /**
     * LINE类型登录的账号
     */
    const val LINE_LOGIN = "lineLogin"

    /**
     * EYOU绑定类型
     */
    const val EYOU_BIND = "eyouBind"

    /**
     * FB绑定类型
     */
    const val FB_BIND = "fbBind"

    /**
     * GOOGLE绑定类型
     */
    const val GOOGLE_BIND = "googleBind"

    /**
     * LINE绑定类型
     */
    const val LINE_BIND = "lineBind"

    /**
     * 显示FB信息按钮
     */
    const val IS_FB_INFO = "isFBInfo"

    /**
     * 显示fb绑定按钮
     */
    const val FB_FLAG = "fbflag"

    /**
     * 显示user word of service
     */
    const val IS_SHOW_USER_AGREEMENT = "isShowUserAgreement"

    /**
     * Keys in this group use snake_case values while many others use camelCase. Preference lookups
     * match the exact, case-sensitive string, so a key cannot be rebuilt from the constant's name.
     * For example, FB_IS_BOUND is stored as "facebook_is_bound", not "fb_is_bound".
     */
    const val EMAIL_IS_BOUND = "email_is_bound"

    const val EYOU_IS_BOUND = "eyou_is_bound"

    const val EYOU_BIND_USERNAME = "eyou_bind_username"

    const val PHONE_IS_BOUND = "phone_is_bound"

    const val FB_IS_BOUND = "facebook_is_bound"

    const val LINE_IS_BOUND = "line_is_bound"

    const val GOOGLE_IS_BOUND = "google_is_bound"

    const val TWITTER_IS_BOUND = "twitter_is_bound"

    const val SHOW_BBS = "showBbs"

    /**
     * 显示invite按钮
     */
    const val SHOW_INVITE = "isShowInvite"

    /**
     * 是否第一次安装
     */
    const val IS_FIRST_INSTALLED = "isFirstInstalled"

    const val IS_GOOGLE_BILLING = "isGoogleBilling"

    /**
     * Its value "isShowBBS" differs from SHOW_BBS's "showBbs" and IS_SHOW_NAVER_BBS's
     * "isShowNavBBS". The three flags are therefore stored and read separately, and setting one
     * leaves the others at their defaults.
     */
    const val IS_SHOW_BBS = "isShowBBS"

    /**
     * 显示naver的按钮
     */
    const val IS_SHOW_NAVER_BBS = "isShowNavBBS"


    /**
     * 存储国家代码
     */
    const val COUNTRY_CODE = "country_code"

    /**
     * 存储国家简码，displayCountry
     */
    const val COUNTRY_NAME = "country_name"


    /**
     * fcmToken
     */
    const val FCM_TOKEN = "fcm_token"

    const val FB_EFFECT = "fb_effect"

    /**
     * facebook，组件
     */
    const val FB_GROUP = "fb_group"

    /**
     * facebook，share
     */
    const val FB_SHARE = "share"

    /**
     * facebook，like
     */
    const val FB_LIKE = "like"

    /**
     * facebook，invite
     */
    const val FB_INVITE = "invite"


    /**
     * local_ip
     */
    const val LOCAL_IP = "localIp"

    /**
     * local_ip_geo
     */
    const val LOCAL_IP_GEO = "localIpGeo"

    /**
     * local_currency
     */
    const val LOCAL_CURRENCY = "localCurrency"


    /**
     * GOOGLE_price_currency_code
     */
    const val GOOGLE_PRICE_CURRENCY_CODE = "google_price_currency_code"


    const val IS_FORMAL = "is_formal"


    const val IS_EXIT_INFO_COMMIT = "is_exit_info_commit"


    const val GOOGLE_ADVERT_ID = "advertId"

    /**
     * adjust_id
     */
    const val ADJUST_ID = "adjust_id"


    /**
     * android_device_id
     */
    const val ANDROID_DEVICE_ID = "android_device_id"


    /**
     * contact
     */
    const val IS_SHOW_CONTACT = "isShowContact"

    const val IS_FLOAT_REMOVE = "isFloatRemove"

    const val IS_SHOW_ADD_ACCOUNT = "isShowAddAccount"

    /**
     * phone_token
     */

    const val PHONE_CODE_TOKEN = "phone_code_token"

    /**
     * EMAIL_CODE_TOKEN and PHONE_CODE_TOKEN are separate entries, so a token saved for one channel
     * is not returned when reading the other.
     */
    const val EMAIL_CODE_TOKEN = "email_code_token"


    /*eyou_login*/

    /**
     * email_eyou_account
     */
    const val EYOU_USERNAME = "username"

    /**
     * email_eyou_password
     */
    const val EYOU_PWD = "password"

    /*create_eyou_account*/
    const val CREATE_ACCOUNT = "createAccount"

    const val CREATE_ACCOUNT_USERNAME = "create_account_username"

    const val CREATE_ACCOUNT_PWD = "create_account_password"

    const val RE_PWD = "re_pwd"


    /*switch_tour_login_account*/
    const val TOUR_USERNAME = "tour_username"
    const val TOUR_PASSWORD = "tour_password"
    const val TOURIST_PWD = "eyou123456"
    const val KR_TOURIST_PWD = "eyoukr123456"
    const val IS_TOUR = "istour"

    const val INVALID_GOOGLE_ADVERT_ID = "00000000-0000-0000-0000-000000000000"

    const val SHOW_TV_FLAG = "isShowTv"


    const val IS_SHOW_MAIN_DIALOG = "isShowMainDialog"

    const val QUESTION_FLAG = "question_flag"
    const val RATE_FLAG = "rateflag"

    /*infomation*/
    const val INFO_FLAG = "infoflag"

    /*payment*/
    const val PAYMENT_FLAG = "paymentflag"

    /*infomation*/
    const val INFO_COMMIT = "info_commit"

    const val IS_SHOW_INFO = "is_show_info"

    /**
     * offline
     */
    const val OFFLINE_ACTIVITY_FLAG = "offline_flag"

    const val RECALL_FLAG = "recall_flag"

    const val IS_SHOW_PRIVACY = "isShowPrivacy"

    const val IS_GOOGLE_REFUND = "isGoogleRefund"

    const val IS_SHOW_PURCHASE_ATTENTION = "isShowPurchaseAttention"

    /**
     * 上次登陆使用的游客账号是否在俄罗斯转区操作
     */
    const val IS_RUSSIA_AREA = "isRussiaArea"

    /**
     * FLOAT_HIDE, FLOAT_MOVE_SLOWLY and FLOAT_HAVENEW are Int codes 1, 2 and 3 rather than
     * preference keys. Their values are distinct, so an equality check or when branch can tell
     * them apart.
     */
    const val FLOAT_HIDE = 1

    const val FLOAT_MOVE_SLOWLY = 2

    const val FLOAT_HAVENEW = 3

    const val FLOAT_FREQUENCY = 16 //刷新频率

    /**
     * SpUtils reads and writes this entry through setDisplayRight and isDisplayRight. A missing
     * entry reads as false.
     */
    const val PREF_KEY_IS_RIGHT = "is_right"

    /**
     * Written by SpUtils.setFloatX and read by getFloatX, which returns 0F until a position has
     * been saved. PREF_KEY_FLOAT_Y pairs with setFloatY and getFloatY the same way, and each
     * coordinate is saved independently.
     */
    const val PREF_KEY_FLOAT_X = "float_x"

    const val PREF_KEY_FLOAT_Y = "float_y"

    const val PREF_KEY_DISPLAY_ON_HOME = "display_on_home"


    /**
     * USERNAME and PASSWORD further down hold "username" and "password", the same strings as
     * EYOU_USERNAME and EYOU_PWD. Writing through either constant of a pair therefore overwrites
     * the entry the other reads.
     */
    const val SDK_LOGIN_TYPE = "login_type"

    /**
     * sdk登陆类型,存储类型JP_EYOU_LOGIN_TYPE/JP_ID_LOGIN_TYPE/JP_ACCOUNT_LOGIN_TYPE/JP_LINE_LOGIN_TYPE
     */
    const val JP_SDK_LOGIN_TYPE = "slg_login_type";


    /**
     * JP_EYOU_USERNAME
     */
    const val JP_EYOU_USERNAME = "slg_eyou_username"


    /**
     * userId
     */
    const val USER_ID = "userId"

    /**
     * userName
     */
    const val USERNAME = "username"

    /**
     * password
     */
    const val PASSWORD = "password"


    /**
     * JP_EYOU_PASSWORD
     */
    const val JP_EYOU_PWD = "slg_eyou_password"


    /**
     * JP_USER_ID
     */
    const val JP_USER_ID = "slg_user_id"


    /**
     * EYOU_LOGIN_TYPE
     */
    const val JP_EYOU_LOGIN_TYPE = "eyou_login"


    const val JP_ID_LOGIN_TYPE = "androidid_login"


    const val JP_LINE_LOGIN_TYPE = "line_login"


    const val JP_ACCOUNT_LOGIN_TYPE = "account_login"

    const val LOCAL_CONTINENT_ID = "continentId"

    const val SHOW_QUES_FLAG = "isShowQues"


    /**
     * The stored key is "isEyouLogin", not a string derived from the constant's name. Any code
     * that uses the raw string must use that value.
     */
    const val IS_SHOW_JP_PRIVACY = "isEyouLogin"


    const val PAYBACK_ORDER_ID = "payBackOrderId"

    const val QUANTITY = "quantity"

    /**
     * day close time
     */
    const val DAT_CLOSE_TIME = "dayCloseTime"

    /**
     * account security close time
     */
    const val ACCOUNT_SECURITY_CLOSE_TIME = "accountSecurityCloseTime"

    /**
     * account security user ids
     */
    const val ACCOUNT_SECURITY_USER_IDS = "account_security_user_ids"

    const val ACCOUNT_SECURITY_BACK = "accountSecurityBack"

    /**MORE_PAY*/
    const val MORE_PAY_TYPE = "1"


    const val IS_FIRST_SHOW_LOGIN_DIALOG = "is_first_show_login_dialog"


    /*FREE_PURCHASE*/
    const val FREE_PURCHASE_BANNER_URL = "bannerUrl"
    /**
     * The FREE_PURCHASE_* keys are separate camelCase entries. Reading one gives no information
     * about whether the others have been saved.
     */
    const val FREE_PURCHASE_GIFTPACK_STATUS = "giftPackStatus"
    const val FREE_PURCHASE_PURCHASE_STATUS = "purchaseStatus"
    const val FREE_PURCHASE_GOOGLE_ORDER_ID = "googleOrderId"
    const val FREE_PURCHASE_REFUND_STATUS = "refundStatus"
    const val FREE_PURCHASE_IS_PURCHASEABLE = "isPurchasable"


    const val AF_REPORT_TOPUP = "af_report_topup"

    const val IS_NEW_USER = "is_new_user"

    /*DELETE_ACCOUNT*/
    const val DELETE_ACCOUNT_FLAG = "del_account_flag"

    const val IS_SHOW_FLOAT = "isShowFloat"

    const val IS_COUNTDOWN = "isCountDown"

    const val UPR_DESC = "uprDesc"
}
