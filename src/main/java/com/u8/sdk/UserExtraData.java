/*
 * Holds the data for one game event report. dataType carries one of the TYPE_ codes below, and the
 * other fields describe the role, server, guild, recharge and spending for that event, almost all
 * stored as strings. A caller creates an instance, sets only the fields that matter for the event
 * and passes the object on. The native bridge in U8JNIHelper fills one from JSON and hands it to
 * U8SDK.submitExtraData. Fields that are never set keep the defaults declared here, and the
 * getters and setters only read and replace fields, with no checks or conversion.
 */
package com.u8.sdk;

public class UserExtraData {
	/**
	 * The event codes are plain int constants, not an enum, and they run from 1 to 24 with no
	 * gaps. Nothing in this class checks dataType against this list.
	 */
	public static final int TYPE_SELECT_SERVER = 1;//开始选择服务器的时候
	public static final int TYPE_CREATE_ROLE = 2;//创建角色（新账号）的时候
	public static final int TYPE_ENTER_GAME = 3;//进入游戏的时候
	public static final int TYPE_LEVEL_UP  = 4;//角色升级的时候
	public static final int TYPE_EXIT_GAME = 5;//退出游戏的时候
	public static final int TYPE_VIP_LEVEL_UP = 6; //VIP等级升级的时候
	public static final int TYPE_ACCOUTN_REGISTER = 7; //新账号登录的时候
	public static final int TYPE_ACCOUNT_LOGIN = 8;//老账号登录的时候
	public static final int TYPE_ROLE_FIRSTRECHARGE = 9;//首次充值成功的时候
	public static final int TYPE_VISIT_GAME_SHOP = 10;//游戏中点击购买按钮后进入游戏内商城的时候
	public static final int TYPE_LOADING_START = 11; // 游戏开始loading
	public static final int TYPE_LOADING_COMPLETE = 12; // 游戏完成loading
	public static final int TYPE_INVITE_LOGINSDK = 13; // 成长体系邀请
	public static final int TYPE_VISIT_COIN_SHOP = 14; // 游戏中点击购买达到一定金额，进入渠道的商店
	public static final int TYPE_SELECT_ROLE_LAYER = 15; // 进入选择角色页面
	public static final int TYPE_CREAT_ROLE_LAYER = 16; // 进入创建角色页面
	public static final int TYPE_FINISH_MAIN_TASK = 17; // 完成主线任务
	public static final int TYPE_DAILY_ONLINE_TIME = 18; // 记录单日在线时长
	public static final int TYPE_JOIN_PARTY = 19; // 提交公会
	public static final int TYPE_OPEN_GENERAL_BTN_OR_LAYER = 20;//打开包月按钮或界面
	public static final int TYPE_CONSUME = 21; // 记录单次消费
	public static final int TYPE_PURCHASE = 22; // 记录角色充值、消费总额及最后一次登录时间
	public static final int TYPE_FIRST_DIE = 23; // 累计打怪层数、角色死亡信息
	public static final int TYPE_CUSTOM_GAME_EVNET = 24; // 自定义事件
	
	/**
	 * Starts at 0, which matches none of the TYPE_ codes. An instance whose type was never set
	 * therefore reports a code outside the list above.
	 */
	private int dataType = 0;
	/**
	 * Values that read as numbers (IDs, levels, amounts, times) are strings that default to "0",
	 * and text values such as names default to the empty string. No field starts as null, so a
	 * getter returns null only after a caller has passed null to its setter.
	 */
	private String roleID = "0";
	private String roleName = "";
	private String roleLevel = "0";
	private String serverID = "0";
	private String serverName = "";
	private String moneyNum = "0";
	private String roleCreateTime = "0";
	private String vipLevel = "0";
	private String partyName = "";
	private String partyID = "0";
	private String extrasParams = "";//角色的其他数据(json)
	private String sex = "0";
	/**
	 * age is the only numeric-looking field whose default is "1" rather than "0".
	 */
	private String age = "1";
	private String pro = "0";
	private String account = "0";
	private String mainTaskId = "0";
	private String dailyOnlineTime = "0";
	private String firstRechargeAmount = "0";
	private String openName = "";
	private String firstRechargeTime = "0";
	private String totalRecharge = "0";
	private String totalOnlineTime = "0";
	private String totalGrade = "0";
	private String serverOpenTime = "0";
	private String consumeItemCount = "0";
	private String consumeTotalAmount = "0";
	private String consumeItemTypeId = "0";
	/**
	 * Unlike the other name fields, this one defaults to "0" instead of the empty string.
	 */
	private String consumeItemTypeName = "0";
	private String price = "0";
	private String currency = "";
	private String orderID = "";
	private String customEventName = "";
	private String productId = "";
	
	/**
	 * This is the only boolean field. It is read through isRegister() and written through
	 * setRegister(), and it starts as false.
	 */
	private boolean isRegister = false;

	/**
	 * Each getter returns the stored reference unchanged. Because String is immutable, a caller
	 * cannot change this object through a returned value.
	 */
	public String getAccount() {
		return account;
	}

	public String getAge() {
		return age;
	}

	public String getConsumeItemCount() {
		return consumeItemCount;
	}

	public String getConsumeItemTypeId() {
		return consumeItemTypeId;
	}

	public String getConsumeItemTypeName() {
		return consumeItemTypeName;
	}

	public String getConsumeTotalAmount() {
		return consumeTotalAmount;
	}

	public String getCurrency() {
		return currency;
	}

	public String getCustomEventName() {
		return customEventName;
	}

	public String getDailyOnlineTime() {
		return dailyOnlineTime;
	}

	/**
	 * Returns the int from the last setDataType call, or 0 if it was never called. It is the one
	 * field that is compared against the TYPE_ constants rather than stored as text.
	 */
	public int getDataType() {
		return dataType;
	}

	public String getExtrasParams() {
		return extrasParams;
	}

	public String getFirstRechargeAmount() {
		return firstRechargeAmount;
	}

	public String getFirstRechargeTime() {
		return firstRechargeTime;
	}

	public String getMainTaskId() {
		return mainTaskId;
	}

	public String getMoneyNum() {
		return moneyNum;
	}

	public String getOpenName() {
		return openName;
	}

	public String getOrderID() {
		return orderID;
	}

	public String getPartyID() {
		return partyID;
	}

	public String getPartyName() {
		return partyName;
	}

	public String getPrice() {
		return price;
	}

	public String getPro() {
		return pro;
	}

	public String getProductId() {
		return productId;
	}

	public String getRoleCreateTime() {
		return roleCreateTime;
	}

	public String getRoleID() {
		return roleID;
	}

	public String getRoleLevel() {
		return roleLevel;
	}

	public String getRoleName() {
		return roleName;
	}

	public String getServerID() {
		return serverID;
	}

	public String getServerName() {
		return serverName;
	}

	public String getServerOpenTime() {
		return serverOpenTime;
	}

	public String getSex() {
		return sex;
	}

	public String getTotalGrade() {
		return totalGrade;
	}

	public String getTotalOnlineTime() {
		return totalOnlineTime;
	}

	public String getTotalRecharge() {
		return totalRecharge;
	}

	public String getVipLevel() {
		return vipLevel;
	}

	/**
	 * Follows the boolean is-prefix convention, so the getter and setter names differ from the
	 * field name isRegister.
	 */
	public boolean isRegister() {
		return isRegister;
	}

	/**
	 * Each setter replaces its field with the argument exactly as given: no trimming, no number
	 * parsing and no null check. Setting roleLevel to "abc", for example, stores "abc".
	 */
	public void setAccount(String account) {
		this.account = account;
	}

	public void setAge(String age) {
		this.age = age;
	}

	public void setConsumeItemCount(String consumeItemCount) {
		this.consumeItemCount = consumeItemCount;
	}

	public void setConsumeItemTypeId(String consumeItemTypeId) {
		this.consumeItemTypeId = consumeItemTypeId;
	}

	public void setConsumeItemTypeName(String consumeItemTypeName) {
		this.consumeItemTypeName = consumeItemTypeName;
	}

	public void setConsumeTotalAmount(String consumeTotalAmount) {
		this.consumeTotalAmount = consumeTotalAmount;
	}

	public void setCurrency(String currency) {
		this.currency = currency;
	}

	public void setCustomEventName(String customEventName) {
		this.customEventName = customEventName;
	}

	public void setDailyOnlineTime(String dailyOnlineTime) {
		this.dailyOnlineTime = dailyOnlineTime;
	}

	/**
	 * Accepts any int, including 0, negatives or values above 24. Nothing here rejects a code that
	 * is not in the TYPE_ list.
	 */
	public void setDataType(int dataType) {
		this.dataType = dataType;
	}

	public void setExtrasParams(String extrasParams) {
		this.extrasParams = extrasParams;
	}

	public void setFirstRechargeAmount(String firstRechargeAmount) {
		this.firstRechargeAmount = firstRechargeAmount;
	}

	public void setFirstRechargeTime(String firstRechargeTime) {
		this.firstRechargeTime = firstRechargeTime;
	}

	public void setMainTaskId(String mainTaskId) {
		this.mainTaskId = mainTaskId;
	}

	public void setMoneyNum(String moneyNum) {
		this.moneyNum = moneyNum;
	}

	public void setOpenName(String openName) {
		this.openName = openName;
	}

	public void setOrderID(String orderID) {
		this.orderID = orderID;
	}

	public void setPartyID(String partyID) {
		this.partyID = partyID;
	}

	public void setPartyName(String partyName) {
		this.partyName = partyName;
	}

	public void setPrice(String price) {
		this.price = price;
	}

	public void setPro(String pro) {
		this.pro = pro;
	}

	public void setProductId(String productId) {
		this.productId = productId;
	}

	/**
	 * This is the only way to change isRegister from false. U8JNIHelper.submitExtendData never
	 * calls it, so objects built there always report false.
	 */
	public void setRegister(boolean isRegister) {
		this.isRegister = isRegister;
	}

	public void setRoleCreateTime(String roleCreateTime) {
		this.roleCreateTime = roleCreateTime;
	}

	public void setRoleID(String roleID) {
		this.roleID = roleID;
	}

	public void setRoleLevel(String roleLevel) {
		this.roleLevel = roleLevel;
	}

	public void setRoleName(String roleName) {
		this.roleName = roleName;
	}

	public void setServerID(String serverID) {
		this.serverID = serverID;
	}

	public void setServerName(String serverName) {
		this.serverName = serverName;
	}

	public void setServerOpenTime(String serverOpenTime) {
		this.serverOpenTime = serverOpenTime;
	}

	public void setSex(String sex) {
		this.sex = sex;
	}

	public void setTotalGrade(String totalGrade) {
		this.totalGrade = totalGrade;
	}

	public void setTotalOnlineTime(String totalOnlineTime) {
		this.totalOnlineTime = totalOnlineTime;
	}

	public void setTotalRecharge(String totalRecharge) {
		this.totalRecharge = totalRecharge;
	}

	public void setVipLevel(String vipLevel) {
		this.vipLevel = vipLevel;
	}


}
