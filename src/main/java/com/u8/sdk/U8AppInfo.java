/*
 * Gathers app, device and SDK descriptors in package-private fields set through setters, then
 * toString turns them into one flat JSON object with snake_case keys. Until set, the string fields
 * are null, except adTrackingID, which starts empty; installTime starts at 0. In org.json, putting
 * a null value removes the key, so any unset string field is simply missing from the output. If
 * serialization throws, toString returns an empty string instead of JSON.
 */
package com.u8.sdk;

import org.json.JSONException;
import org.json.JSONObject;

public class U8AppInfo 
{
	/**
	 * Package-private, so other classes in com.u8.sdk can read or write these fields directly
	 * without the setters.
	 */
	String platform;
	String systemVersion;
	String systemModel;
	String systemBrand;
	String phoneUUID;
	String appName;
	String appPackage;
	String appVersion;
	int sdkType;
	String sdkVersion;
	String deviceID;
	String adTrackingID  = "";
	long installTime = 0;
	String cpuType;
	
	public U8AppInfo() 
	{
		
	}

	public String getAdTrackingID() 
	{
		return adTrackingID;
	}
	
	public String getAppName() 
	{
		return appName;
	}
	public String getAppPackage() 
	{
		return appPackage;
	}
	public String getAppVersion() 
	{
		return appVersion;
	}
	public String getCpuType() 
	{
		return cpuType;
	}
	public String getDeviceID() 
	{
		return deviceID;
	}
	public long getInstallTime() 
	{
		return installTime;
	}
	public String getPhoneUUID() 
	{
		return phoneUUID;
	}
	public String getPlatform()
	{
		return platform;
	}
	public int getSdkType() 
	{
		return sdkType;
	}
	public String getSdkVersion() 
	{
		return sdkVersion;
	}
	public String getSystemBrand() 
	{
		return systemBrand;
	}
	public String getSystemModel() 
	{
		return systemModel;
	}
	public String getSystemVersion() 
	{
		return systemVersion;
	}
	public void setAdTrackingID(String adTrackingID) 
	{
		this.adTrackingID = adTrackingID;
	}
	public void setAppName(String appName) 
	{
		this.appName = appName;
	}
	public void setAppPackage(String appPackage) 
	{
		this.appPackage = appPackage;
	}
	public void setAppVersion(String appVersion) 
	{
		this.appVersion = appVersion;
	}
	public void setCpuType(String cpuType) 
	{
		this.cpuType = cpuType;
	}
	public void setDeviceID(String deviceID)
	{
		this.deviceID = deviceID;
	}
	public void setInstallTime(long installTime) 
	{
		this.installTime = installTime;
	}
	public void setPhoneUUID(String phoneUUID) 
	{
		this.phoneUUID = phoneUUID;
	}
	public void setPlatform(String platform)
	{
		
		this.platform = platform;
	}
	public void setSdkType(int sdkType) 
	{
		this.sdkType = sdkType;
	}
	public void setSdkVersion(String sdkVersion) 
	{
		this.sdkVersion = sdkVersion;
	}
	public void setSystemBrand(String systemBrand)
	{
		this.systemBrand = systemBrand;
	}
	public void setSystemModel(String systemModel) 
	{
		this.systemModel = systemModel;
	}
	public void setSystemVersion(String systemVersion) 
	{
		this.systemVersion = systemVersion;
	}
	
	@Override
	public String toString() {
		// The put calls declare the checked JSONException, so the whole build is wrapped in one
		// try block.
		try 
		{
			JSONObject json = new JSONObject();
			
			json.put("sdk_type", sdkType);
			json.put("platform", platform);
			json.put("system_version", systemVersion);
			json.put("system_model", systemModel);
			json.put("system_brand", systemBrand);
			json.put("phone_uuid", phoneUUID);
			json.put("app_name", appName);
			json.put("app_package", appPackage);
			json.put("app_version", appVersion);
			json.put("sdk_type", sdkType);
			json.put("sdk_version", sdkVersion);
			// deviceID goes out under the key "idfa", not under a device-id key.
			json.put("idfa", deviceID);
			json.put("ad_tracking_id", adTrackingID);
			// Written as a JSON number; 0 means no install time was set.
			json.put("install_time", installTime);
			json.put("cpu_type", cpuType);
			
			return json.toString();
			
		} catch (JSONException e) {
			e.printStackTrace();
		}
		// Reached only when a put throws, so callers get "" rather than null or partial JSON.
		return "";
	}
	
}
