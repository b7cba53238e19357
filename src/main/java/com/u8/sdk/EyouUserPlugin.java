package com.u8.sdk;

import com.zalbezo.gp.EyouSDK;
import com.zalbezo.gp.listener.OnGooglePayListener;

/**
 * The user, pay and share plugin of the Eyou account SDK, named in the manifest's u8_plugins.
 * Created at the engine's initSDK, it initialises U8EyouSDK, which reports the init result; it
 * hands U8EyouSDK the engine's login, logout, switch, exit, role data and orders, and each order's
 * result to U8SDK.onPayResult. A share offers the image at image_url.
 */
public class EyouUserPlugin extends U8UserAdapter implements IPay, IShare {
	public EyouUserPlugin() {
		U8EyouSDK.getInstance().initSDK(U8SDK.getInstance().getActivity(), U8SDK.getInstance().getSDKParams());
	}

	@Override
	public boolean isSupportMethod(String funcName) {
		return false;
	}

	@Override
	public void login() {
		U8EyouSDK.getInstance().login(U8SDK.getInstance().getActivity());
	}

	@Override
	public void logout() {
		U8EyouSDK.getInstance().logout(U8SDK.getInstance().getActivity());
	}

	/**
	 * The account is let go, then the login dialog opens for another.
	 */
	@Override
	public void switchLogin() {
		logout();
		login();
	}

	@Override
	public void exit() {
		U8EyouSDK.getInstance().exit(U8SDK.getInstance().getActivity());
	}

	@Override
	public void submitExtraData(UserExtraData extData) {
		U8EyouSDK.getInstance().submitExtendData(U8SDK.getInstance().getActivity(), extData);
	}

	/**
	 * The listener is set for each order, as the pay-back and free purchase dialogs set their own.
	 */
	@Override
	public void pay(final PayParams params) {
		EyouSDK.getInstance().setOnGooglePayListener(new OnGooglePayListener() {
			@Override
			public void onSuccess() {
				U8SDK.getInstance().onPayResult(params, true);
			}

			@Override
			public void onFaile() {
				U8SDK.getInstance().onPayResult(params, false);
			}
		});
		U8EyouSDK.getInstance().pay(U8SDK.getInstance().getActivity(), params);
	}

	@Override
	public void share(ShareParams params) {
		EyouSDK.getInstance().shareImage(U8SDK.getInstance().getActivity(), params.getImgUrl());
	}
}
