package com.u8.sdk;

import android.app.Activity;

/**
 * The general plugin of the Eyou account SDK, named in the manifest's u8_plugins: hands the
 * engine's other functions that U8EyouSDK implements to it, with their JSON (server_id, role_id).
 * Role data and login go to the user plugin, EyouUserPlugin.
 */
public class EyouGeneralPlugin implements IGeneralPlugin {
	@Override
	public boolean isSupportMethod(String methodName) {
		return false;
	}

	@Override
	public boolean isFunctionSupported(int function) {
		return function == U8FuncType.EVALUATE_THE_APP || function == U8FuncType.SHOW_FACEBOOK
				|| function == U8FuncType.OPEN_CUSTOMER_SERVICE || function == U8FuncType.EYOU_ACCOUNT_CENTER;
	}

	@Override
	public void callFunction(int function, String params) {
		Activity activity = U8SDK.getInstance().getActivity();
		if (function == U8FuncType.EVALUATE_THE_APP) {
			U8EyouSDK.getInstance().evaluate(activity, params);
		} else if (function == U8FuncType.SHOW_FACEBOOK) {
			U8EyouSDK.getInstance().openFacebook(activity, params);
		} else if (function == U8FuncType.OPEN_CUSTOMER_SERVICE) {
			U8EyouSDK.getInstance().openCustomerService(activity, params);
		} else if (function == U8FuncType.EYOU_ACCOUNT_CENTER) {
			U8EyouSDK.getInstance().openAccountCenter(activity, params);
		}
	}

	@Override
	public String getPluginDetails() {
		return null;
	}

	@Override
	public void submitExtraData(UserExtraData data) {
	}

	@Override
	public void onLogin(boolean loginSuccess, String userId, String token) {
	}
}
