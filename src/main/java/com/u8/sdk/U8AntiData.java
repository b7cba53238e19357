/*
 * Holds one user's anti-addiction status as plain mutable fields with getters and setters and no
 * logic of its own. The four AUTH_YTPE constants are the values authType is meant to take,
 * starting at AUTH_YTPE_NO_SUPPOR. Callers fill it through the setters and read it back in any
 * order, since nothing is validated or synchronized.
 */
package com.u8.sdk;

/** 
 * @ClassName: U8AntiData 
 * @Description: 防沉迷数据结构
 */
public class U8AntiData 
{
	
	//不支持
	public static final int AUTH_YTPE_NO_SUPPOR = 0;
	//没有获取到防沉迷信息
	public static final int AUTH_YTPE_NO_AUTH = 1;
	//未成年用户
	public static final int AUTH_YTPE_MINORS = 2;
	//成年用户
	public static final int AUTH_YTPE_ADULT = 3;
	

	/**
	 * Stays 0 until setUserID is called.
	 */
	private long userID = 0;
	//防沉迷认证类型
	private int authType = AUTH_YTPE_NO_SUPPOR;
	//年龄
	private int age = 0;
	//充值折损比例
	private int recharge = 0;
	//认证提示文本
	private String authMsgTip = "";
	/**
	 * This limit, offlineTimestamp, leftRecharge, leftOnlineTime, nowTimestamp and
	 * updateOnlineTimestamp are longs but start at Integer.MAX_VALUE (2147483647), not
	 * Long.MAX_VALUE, so a reader checking for an unset value must compare against 2147483647.
	 */
	private long singleRecharge = Integer.MAX_VALUE;
	//离线系统时间戳
	private long offlineTimestamp = Integer.MAX_VALUE;
	//剩余可充值额度
	private long leftRecharge = Integer.MAX_VALUE;
	//剩余可游戏时长
	private long leftOnlineTime = Integer.MAX_VALUE;
	//是否是游戏时间
	private boolean isPlayingTime = true;
	//是否需要强制认证
	private boolean isForceAuth = true;
	//是否已经登录过了
	private boolean isLogin = false;
	//当前时间戳
	private long nowTimestamp = Integer.MAX_VALUE;
	//最新的游戏时间戳
	private long updateOnlineTimestamp = Integer.MAX_VALUE;
	
	/**
	 * Leaves every field at its declared default: flags isPlayingTime and isForceAuth true,
	 * isLogin false, age and recharge 0, authMsgTip empty.
	 */
	public U8AntiData()
	{
		
	}
	
	public int getAge() 
	{
		return age;
	}
	public String getAuthMsgTip() 
	{
		return authMsgTip;
	}
	public int getAuthType() 
	{
		return authType;
	}
	/**
	 * Bean introspection maps this getter to a property named "isPlayingTime", while isForceAuth
	 * below maps to "forceAuth".
	 */
	public boolean getIsPlayingTime() 
	{
		return isPlayingTime;
	}
	public long getLeftOnlineTime() 
	{
		return leftOnlineTime;
	}
	public long getLeftRecharge() 
	{
		return leftRecharge;
	}
	public long getNowTimestamp()
	{
		return nowTimestamp;
	}
	public long getOfflineTimestamp() 
	{
		return offlineTimestamp;
	}
	public int getRecharge() 
	{
		return recharge;
	}
	public long getSingleRecharge() 
	{
		return singleRecharge;
	}
	public long getUpdateOnlineTimestamp() 
	{
		return updateOnlineTimestamp;
	}
	public long getUserID() 
	{
		return userID;
	}
	public boolean isForceAuth() 
	{
		return isForceAuth;
	}
	public boolean isLogin() 
	{
		return isLogin;
	}
	public void setAge(int age) 
	{
		this.age = age;
	}
	public void setAuthMsgTip(String authMsgTip) 
	{
		this.authMsgTip = authMsgTip;
	}
	/**
	 * Any int is stored; nothing limits it to the four AUTH_YTPE constants.
	 */
	public void setAuthType(int authType) 
	{
		this.authType = authType;
	}
	public void setForceAuth(boolean isForceAuth) 
	{
		this.isForceAuth = isForceAuth;
	}
	public void setIsPlayingTime(boolean isPlayingTime) 
	{
		this.isPlayingTime = isPlayingTime;
	}
	public void setLeftOnlineTime(long leftOnlineTime) 
	{
		this.leftOnlineTime = leftOnlineTime;
	}
	public void setLeftRecharge(long leftRecharge) 
	{
		this.leftRecharge = leftRecharge;
	}
	public void setLogin(boolean isLogin) 
	{
		this.isLogin = isLogin;
	}
	public void setNowTimestamp(long nowTimestamp) 
	{
		this.nowTimestamp = nowTimestamp;
	}
	public void setOfflineTimestamp(long offlineTimestamp) 
	{
		this.offlineTimestamp = offlineTimestamp;
	}
	/**
	 * Stored as an int, unlike the long amounts such as leftRecharge and singleRecharge.
	 */
	public void setRecharge(int recharge) 
	{
		this.recharge = recharge;
	}
	public void setSingleRecharge(long singleRecharge) 
	{
		this.singleRecharge = singleRecharge;
	}
	public void setUpdateOnlineTimestamp(long updateOnlineTimestamp) 
	{
		this.updateOnlineTimestamp = updateOnlineTimestamp;
	}
	public void setUserID(long userID) 
	{
		this.userID = userID;
	}	
}
