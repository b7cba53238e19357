/*
 * Integer codes for optional SDK functions, grouped in ranges: 101 to 108 and 120 and 150 for
 * general features, 301 to 325 for account, service and marketing calls, 400 to 403 for identity
 * plugins, and 601 to 602 for agreement screens. Each value is distinct, so a code names exactly
 * one function.
 */
package com.u8.sdk;

public class U8FuncType {
	public static final int UNDEFIEND = 0;//未定义
	public static final int ENTER_BBS = 101;//论坛
	public static final int ENTER_PLATFORM = 102;//平台中心
	public static final int SHOW_TOOLBAR = 103;//显示悬浮按钮
	public static final int HIDE_TOOLBAR = 104;//隐藏悬浮按钮
	public static final int REAL_NAME_AUTHENTICATION = 105;//实名验证
	public static final int ANTI_ADDICTION_QUERY = 106;//防沉迷查询
	public static final int SWITCH_ACCOUNT = 107;//切换账号
	public static final int SHARE = 108;//分享

	public static final int PUSH_BIND_ACCOUNT = 301;//推送绑定账号
	public static final int EVALUATE_THE_APP = 302;//评价游戏
	public static final int SHOW_FACEBOOK = 303;//FB接口
	public static final int OPEN_CUSTOMER_SERVICE = 304;//客服接口
	/**
	 * Has no label here; its meaning comes only from whatever code handles 305.
	 */
	public static final int SHOW_RATE_FLAG = 305;
	public static final int OPEN_NAVERCAFE = 306;//Navercafe
	public static final int EYOU_BIND_ACCOUNT = 307;//eyou账号绑定
	public static final int EYOU_ACCOUNT_CENTER = 308;//eyou账号中心
	public static final int OPEN_ADVERTISING = 309;//广告展示
	public static final int DEL_USER = 310;//删除账号
	public static final int BIND_PHONE = 311;//手机绑定
	public static final int GET_VERIFY_CODE_BY_PHONE = 312;//手机获取验证码
	public static final int OPEN_QUESTION = 320;//排队接口
	public static final int OPEN_TV = 321;//直播接口
	public static final int RECALL_USER = 322;//召回用户相关接口
	public static final int GET_PRE_REGISTER_AWARD = 323;//预注册相关接口
	public static final int OPEN_ATT_AUTHORIZATION = 324;//ATT弹窗授权接口
	public static final int OPEN_SDK_WEB_DIALOG = 325;//SDK网页弹窗接口
	
	public static final int SPLASH = 120;
	
	public static final int OPEN_URL = 150;
	
	public static final int SHOW_PROTOCOL_USER_AND_PRIVATE = 601;//展示用户协议和隐私协议接口
	public static final int SHOW_PERSONAL_INFO_COLL_LIST = 602;//展示用户个人信息收集接口

	public static final int REAL_NAME_AUTHENTICATION_PLUGIN = 400;//实名插件
	
	public static final int ANTI_ADDICTION_QUERY_PLUGIN = 401;//防沉迷插件
	
	public static final int TRY_REAL_NAME_AUTHENTICATION = 403;//尝试实名
}
