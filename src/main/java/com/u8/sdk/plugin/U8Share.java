package com.u8.sdk.plugin;

import com.u8.sdk.IShare;
import com.u8.sdk.PluginFactory;
import com.u8.sdk.ShareParams;

import java.util.List;

/**
 * Hands each share to every share plugin, in the order the plugin factory returned them.
 */
public class U8Share {

	private static U8Share instance;

	private List plugins;

	public static U8Share getInstance() {
		if (instance == null) {
			instance = new U8Share();
			instance.plugins = PluginFactory.getInstance().getPlugins(PluginFactory.TYPE_SHARE);
		}
		return instance;
	}

	private U8Share() {
	}

	public void share(ShareParams params) {
		for (int i = 0; i < plugins.size(); i++) {
			((IShare) plugins.get(i)).share(params);
		}
	}
}
