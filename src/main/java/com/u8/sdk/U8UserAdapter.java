/*
 * Base class for IUser implementations, with no-op bodies for the optional user operations;
 * subclasses must implement isSupportMethod.
 */
package com.u8.sdk;

public abstract class U8UserAdapter implements IUser {
	@Override
	public abstract boolean isSupportMethod(String funcName);

	@Override
	public void switchLogin() {
		
	}

	/**
	 * 提交角色数据
	 * @param extData 角色数据
	 */
	@Override
	public void submitExtraData(UserExtraData extData) {

	}
	
	@Override
	public void exit(){
		
	}
	
	@Override
	public void logout(){
		
	}
	
	@Override
	public void realNameRegister(){
		
	}
	
	@Override
	public void queryAntiAddiction(){
		
	}

	@Override
	public void loginCustom(String useExtendLogin){

	}

	@Override
	public boolean showAccountCenter() {
		// Defaults to false, meaning no account center is shown.
		return false;
	}
}
