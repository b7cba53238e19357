package com.u8.sdk;

import com.u8.sdk.utils.LogUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * Creates the plugins named, comma-separated, in the application meta-data "u8_plugins", each once
 * with its no-argument constructor. A plugin is of each type whose interface it implements.
 */
public class PluginFactory {
	public static final int TYPE_USER = 1;
	public static final int TYPE_PAY = 2;
	public static final int TYPE_SHARE = 3;
	// The managers ask for 5 analytics, 6 download, 7 ad tracking, 8 general, 9 anti-addiction.
	private static final Class<?>[] TYPES = {null, IUser.class, IPay.class, IShare.class, null,
			IAnalytics.class, IDownload.class, IAdTracking.class, IGeneralPlugin.class, IAntiAddiction.class};

	private static PluginFactory instance;

	private List<Object> plugins;

	public static PluginFactory getInstance() {
		if (instance == null) {
			instance = new PluginFactory();
		}
		return instance;
	}

	private PluginFactory() {
	}

	/**
	 * Never null; empty when no plugin is of that type.
	 */
	public List getPlugins(int type) {
		if (plugins == null) {
			loadPlugins();
		}
		List<Object> result = new ArrayList<Object>();
		Class<?> type_class = type >= 0 && type < TYPES.length ? TYPES[type] : null;
		for (int i = 0; type_class != null && i < plugins.size(); i++) {
			if (type_class.isInstance(plugins.get(i))) {
				result.add(plugins.get(i));
			}
		}
		return result;
	}

	private void loadPlugins() {
		plugins = new ArrayList<Object>();
		String names = SDKTools.getMetaData(U8SDK.getInstance().getContext(), "u8_plugins");
		if (names == null) {
			return;
		}
		for (String name : names.split(",")) {
			if (name.trim().isEmpty()) {
				continue;
			}
			try {
				plugins.add(Class.forName(name.trim()).getDeclaredConstructor().newInstance());
			} catch (Exception e) {
				LogUtil.e("plugin " + name.trim() + " not created: " + e);
			}
		}
	}
}
