/*
 * Produces an identifier for the device and keeps it in the "Devices" SharedPreferences file.
 * getId returns the stored value. When none is stored, it saves and returns the result of
 * genDeviceId, which joins the Android ID, IMEI, MAC address and a hash of Build fields, appends a
 * random UUID and returns the lowercase MD5 hex of the whole. Because of the UUID each genDeviceId
 * call gives a different value, so only the value getId saves stays stable. The resource strings
 * not_use_android_id, not_use_read_phone_state and not_use_mac_address turn off the matching
 * sources.
 */
package com.u8.sdk.utils;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Build;
import android.os.Environment;
import android.provider.Settings;
import android.telephony.TelephonyManager;
import android.util.Log;

import com.u8.sdk.SDKTools;
import com.u8.sdk.U8SDK;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStreamWriter;
import java.io.Reader;
import java.net.NetworkInterface;
import java.net.SocketException;
import java.security.MessageDigest;
import java.util.UUID;

public class DeviceId {
	private static final String CACHE_IMAGE_DIR = "devices/cache/";
	private static final String DEVICES_FILE_NAME = ".DEVICES";
	
	/**
	 * Each byte becomes two hex digits. A negative byte is moved into 0..255, e.g. -1 becomes 255
	 * and then "ff", and a value below 16 gets a leading zero, e.g. 10 becomes "0a", so a 16-byte
	 * digest gives 32 characters.
	 */
	public static String bytesToHex(byte bytes[], boolean isUpperCase) {
	    StringBuffer md5str = new StringBuffer();
	    // 把数组每一字节换成16进制连成md5字符串
	    int digital;
	    for (int i = 0; i < bytes.length; i++) {
	        digital = bytes[i];

	        if (digital < 0) {
	            digital += 256;
	        }
	        if (digital < 16) {
	            md5str.append("0");
	        }
	        md5str.append(Integer.toHexString(digital));
	    }
	    
	    String result = "";
	    if(isUpperCase){
	    	result = md5str.toString().toUpperCase();
	    } else {
	    	result = md5str.toString().toLowerCase();
	    }
	    
	    return result;
	}

    /**
     * Each source has its own try, so one that throws is skipped while the others still count, and
     * a null result is appended as the text "null". The order of the parts feeds the hash, so
     * reordering them changes newly generated IDs but not ones already stored.
     */
    public static String genDeviceId(Context ctx){
    	String strDeviceId = "";
    	try {
    	    StringBuffer sb = new StringBuffer();
    	    
    		try {
    			sb.append(getAndroidID(ctx));
    		} catch (Exception e) {
    			e.printStackTrace();
    		}
    		
    		try {
    			sb.append(getIMIE(ctx));
    		} catch (Exception e) {
    			e.printStackTrace();
    		}
    		
    		try {
    			String mac = getLocalMac(ctx);
    			sb.append(mac.replace(":", ""));
    		} catch (Exception e) {
    			e.printStackTrace();
    		}
    		
    		try {
    			sb.append(getUniquePsuedoID());
    		} catch (Exception e) {
    			e.printStackTrace();
    		}
    		
    		sb.append(UUID.randomUUID().toString().replace("-", ""));

    		// getMD5 returns "" if hashing fails; getId stores that value, finds it empty on its
    		// next call and generates again.
    		strDeviceId = getMD5(sb.toString(), false);

    	} catch (Exception ex) {
    		ex.printStackTrace();
    	}

    	return strDeviceId;
    }
    
    /**
     * 获取设备唯一识别码 android_id
     * @param ctx
     * @return
     */
    public static String getAndroidID(Context ctx){
    	
    	// Only the exact resource value "true" skips the lookup; an empty value or any other value
    	// lets ANDROID_ID be read.
    	String notUseAndroidIDValue = SDKTools.getResStringValue(ctx, "not_use_android_id");
    	if(!SDKTools.isNullOrEmpty(notUseAndroidIDValue) && notUseAndroidIDValue.equals("true")){
    		return "";
    	}
        try {
        	// Reads through the application held by U8SDK rather than through ctx; any exception
        	// on the way returns "".
        	String androidId = Settings.Secure.getString(U8SDK.getInstance().getApplication().getContentResolver(),
                    Settings.Secure.ANDROID_ID);
        	LogUtil.d("androidid:" + androidId);
            return androidId;
        } catch (Exception e) {
            e.printStackTrace();
            return "";
        }
    }

	private static File getDevicesDir(Context ctx) {
		File destFile = null;
		// App-specific external storage is used while it is mounted, otherwise the internal files
		// directory. Both paths end in devices/cache/.DEVICES, so a read and a save reach the same
		// file only when the storage state is the same for both.
		if (Environment.getExternalStorageState().equals(
				Environment.MEDIA_MOUNTED)) {
			File cacheDirectory = new File(ctx.getExternalFilesDir(
					CACHE_IMAGE_DIR).getAbsolutePath());
			if (!cacheDirectory.exists()) {
				cacheDirectory.mkdirs();
			}
			destFile = new File(cacheDirectory, DEVICES_FILE_NAME);

		} else {
			File cacheDirectory = new File(ctx.getFilesDir(), CACHE_IMAGE_DIR);
			if (!cacheDirectory.exists()) {
				cacheDirectory.mkdirs();
			}
			destFile = new File(cacheDirectory, DEVICES_FILE_NAME);

		}
		return destFile;
	}
    
    /**
     * 获取IMIE
     * @param ctx
     * @return
     */
    public static String getIMIE(Context ctx){
    	String strIMIE = "";
    	
    	// Collection stays on unless not_use_read_phone_state is exactly "true"; if reading or
    	// comparing the value throws, noCollect remains false.
    	boolean noCollect = false;
    	try{
    		String tmpValue = SDKTools.getResStringValue(ctx, "not_use_read_phone_state");
    		Log.e("getIMIE", "tmpValue: " + tmpValue);
    		
    		noCollect = tmpValue.equals("true");
    	}catch(Exception e){
    		e.printStackTrace();
    	}
    	Log.e("getIMIE", "noCollect: " + noCollect);
    	
    	if(!noCollect){
    		try{
    			// Any exception here, such as one for a missing phone-state permission, leaves the
    			// result "", while a null from getDeviceId is returned as is.
    			TelephonyManager tm = (TelephonyManager) ctx.getSystemService(Context.TELEPHONY_SERVICE);
                strIMIE = tm.getDeviceId();
                try{
                	Log.e("getIMIE", "DeviceId: " + strIMIE);
                	
                }catch(Exception e){}
        	}catch(Exception e){
        		strIMIE = "";
        	}
    	}
    	
    	
    	return strIMIE;
    }
    
    
    /**
     * 读取DeviceID
     * @param context
     * @return
     */
    public static String readDeviceID(Context context) {
		// Returns the whole file as UTF-8 text, or null when the file is missing or cannot be
		// read.
		File destFile = getDevicesDir(context);
		StringBuffer sb = new StringBuffer();
		try {
			FileInputStream fis = new FileInputStream(destFile);
			try {
				InputStreamReader isr = new InputStreamReader(fis, "UTF-8");
				Reader in = new BufferedReader(isr);

				int ch;
				while ((ch = in.read()) > -1) {
					sb.append((char) ch);
				}
				in.close();
				return sb.toString();
			} finally {
				fis.close();
			}

		} catch (IOException e) {
			e.printStackTrace();
		}
		return null;
	}

	/**
	 * 保存DeviceID
	 */
	public static void saveDeviceID(String str, Context context) {
		File destFile = getDevicesDir(context);
		try {
			
			// The stream opens without append, so existing content is replaced; closing the writer
			// first flushes its buffer into the stream.
			FileOutputStream fis = new FileOutputStream(destFile);
			try {
				OutputStreamWriter osw = new OutputStreamWriter(fis, "UTF-8");
				osw.write(str);
				osw.close();
			} finally {
				fis.close();
			}
		} catch (IOException e) {
			e.printStackTrace();
		}
	}
    
    
    /**
     * 获取设备的ID
     * @param ctx
     * @return
     */
    public static String getId(Context ctx){
    	// An empty stored value counts as missing. apply saves asynchronously, while the new ID is
    	// returned at once.
    	SharedPreferences sharedPreferences = ctx.getSharedPreferences("Devices", Context.MODE_PRIVATE);
    	String strDeviceID = sharedPreferences.getString("DeviceId", "");
    	if(strDeviceID == null || strDeviceID.length() == 0){
				strDeviceID = DeviceId.genDeviceId(ctx);
    		sharedPreferences.edit().putString("DeviceId", strDeviceID).apply();
    	}
    	
    	return strDeviceID;
    }
    
    /**
     * 获取我Mac地址
     * 
     * @param context
     * @return
     */
    private static String getLocalMac(Context context) {
    	String mac = "";
    	
    	StringBuffer sb = new StringBuffer();
    	
    	String notUseMacAddrValue = SDKTools.getResStringValue(context, "not_use_mac_address");
    	// Collection runs only when not_use_mac_address is empty or "false"; eth1 is tried before
    	// wlan0.
    	if(notUseMacAddrValue.length() == 0 || notUseMacAddrValue.equals("false")){
    		try {
                NetworkInterface networkInterface = NetworkInterface.getByName("eth1");
                if (networkInterface == null) {
                    networkInterface = NetworkInterface.getByName("wlan0");
                }
                if (networkInterface == null) {
                    return "";
                }
                byte[] addr = networkInterface.getHardwareAddress();
                for (byte b : addr) {
                    // For example, bytes 0x0A and 0x1B give "0A:1B:", and dropping the trailing
                    // colon below leaves "0A:1B".
                    sb.append(String.format("%02X:", b));
                }
                if (sb.length() > 0) {
                    sb.deleteCharAt(sb.length() - 1);
                }
                mac = sb.toString();

                return mac;
            } catch (SocketException e) {
                e.printStackTrace();
                return "";
            }
    	}
    	
        return mac;

    }

    /**
     * 获得MD5码
     * 
     * @param str
     * @return
     */
	public static String getMD5(String str, boolean isUpperCase) {
		String md5string = "";
		try {
			// 创建一个提供信息摘要算法的对象，初始化为md5算法对象
			MessageDigest md = MessageDigest.getInstance("MD5");

			// 计算后获得字节数组
			byte[] bytes = md.digest(str.getBytes());

			// 把数组每一字节换成16进制连成md5字符串
	        md5string = bytesToHex(bytes, isUpperCase);

		} catch (Exception ex) {
			ex.printStackTrace();
		}

		return md5string;
	}
    
    
    /**
     * 利用手机的一些固有信息来生成一个伪唯一码
     * 
     * @return
     */
    public static String getUniquePsuedoID() {
        // Digits derived from the lengths of several Build fields
        String m_szDevIDShort = "35" + (Build.BOARD.length() % 10)
                + (Build.BRAND.length() % 10) + (Build.CPU_ABI.length() % 10)
                + (Build.DEVICE.length() % 10)
                + (Build.MANUFACTURER.length() % 10)
                + (Build.MODEL.length() % 10) + (Build.PRODUCT.length() % 10);

        // Build.SERIAL is read by reflection; a fixed value is used if it is unavailable
        String serial = null;
        try {
            serial = android.os.Build.class.getField("SERIAL").get(null)
                    .toString();

            // Hashes the nine-character prefix followed by the serial; e.g. a BRAND of "google",
            // six characters long, adds the digit 6 to the prefix.
            return DeviceId.getMD5(m_szDevIDShort + serial, false);

        } catch (Exception e) {
            // Devices without a readable serial whose prefix digits match therefore get the same
            // hash.
            serial = "serial";
        }

        return DeviceId.getMD5(m_szDevIDShort + serial, false);
    }
	
}
