/*
 * Sends GET and POST string requests through the NoHttp request queue and hands each outcome to a
 * U8HttpCallback through U8SDK's runOnMainThread. Only the GET that takes a parameter map retries:
 * it resends a failed URL up to three times, then once swaps the host for the
 * u8_request_backup_url meta-data value and starts again. It reports the error when no switch is
 * left. The retry state lives in static fields, so all calls share it, and dealWithFailedRequest
 * reports failures through U8SDK.dot when meta-data enables it.
 */
package com.u8.sdk.utils;

import com.higame.nohttp.NoHttp;
import com.higame.nohttp.RequestMethod;
import com.higame.nohttp.rest.Response;
import com.higame.nohttp.rest.SimpleResponseListener;
import com.higame.nohttp.rest.StringRequest;
import com.u8.sdk.SDKTools;
import com.u8.sdk.U8SDK;

import java.util.HashMap;
import java.util.Map;
import java.util.Objects;
import java.util.regex.Pattern;

public class U8HttpUtils {
	/**
	 * Incremented before every request and passed as its what value, which callbacks receive as
	 * index.
	 */
	public static int reqId = 0;
	public static int current_retry_count = 0;

	/**
	 * Holds the last URL seen by the parameterized get. A different URL clears isRetryBackUpUrl,
	 * so each new URL may switch to the backup host once.
	 */
	public static String localVarUrl="";
	public static boolean isRetryBackUpUrl = false;
	/**
	 * Sends once, with no retry and no failure reporting; an error reaches the callback's
	 * three-argument onError with a null request.
	 */
	public static void get(String url, final U8HttpCallback callback) {
		reqId++;
		StringRequest request = new StringRequest(url, RequestMethod.GET);
		/**
		 * 参数1：请求what，多个请求用同一个callback时，回调回来后用来区分请求。
		 * 参数2：请求参数Request。
		 * 参数3：请求结果回调，可以为实体类类型的Listener或者OnResponseListener
		 */
		NoHttp.getRequestQueueInstance().add(reqId, request, new SimpleResponseListener<String>() {

			@Override
			public void onSucceed(final int what, final Response<String> response) {

				U8SDK.getInstance().runOnMainThread(new Runnable() {

					@Override
					public void run() {
						callback.onResponse(response.get(),what);
					}

				});
			}

			@Override
			public void onFailed(final int what, final Response<String> response) {

				U8SDK.getInstance().runOnMainThread(new Runnable() {

					@Override
					public void run() {
						callback.onError(null, response.getException(), what);
					}

				});

			}

		
		});

	}

	public static void get(String url, HashMap<String, String> parmMap,
			U8HttpCallback callback) {
		get(url,parmMap,callback,0);

	}

	public static void get(final String url, final HashMap<String, String> parmMap,
			final U8HttpCallback onCallBack, final int retryCount) {
		// After a switch to the backup host, localVarUrl already equals the new URL, so this check
		// leaves isRetryBackUpUrl true and the backup URL cannot switch again.
		if(!url.equals(localVarUrl)){
			localVarUrl = url;
			isRetryBackUpUrl = false;
		}
		current_retry_count = retryCount;


		reqId++;
		StringRequest request = new StringRequest(url, RequestMethod.GET);
		for (Map.Entry<String, String> entry : parmMap.entrySet()) {
			request.set(entry.getKey(), entry.getValue());
		}

		NoHttp.getRequestQueueInstance().add(reqId, request, new SimpleResponseListener<String>() {

			@Override
			public void onSucceed(final int what, final Response<String> response) {

				U8SDK.getInstance().runOnMainThread( new Runnable() {

					@Override
					public void run() {
						onCallBack.onResponse(response.get(),what);
					}

				});
			}

			@Override
			public void onFailed(final int what, final Response<String> response) {
				LogUtil.k("UhttpUtil-->get:"+url+"  "+response.getException().getMessage()+"  "+response.get());
				// retryCount runs from 0 to 3, so a URL is sent four times before falling through.
				// These resends start from the listener, not through runOnMainThread.
				if(retryCount<3){
					//重试机制
					get(url,parmMap,onCallBack,retryCount+1);
				}else{
					U8SDK.getInstance().runOnMainThread( new Runnable() {
						@Override
						public void run() {
							String retryUrl = "";
							try {
								String backupUrl = SDKTools.getMetaData(U8SDK.getInstance().getActivity(), "u8_request_backup_url");
								if(backupUrl!=null & !isRetryBackUpUrl){
										retryUrl = replaceUrlWithRegex(url, SDKTools.getMetaData(U8SDK.getInstance().getActivity(), "u8_request_backup_url"));
										LogUtil.i("Call 3 times failed, retryUrl: " + retryUrl);
										isRetryBackUpUrl = true;
										localVarUrl = retryUrl;
										get(retryUrl, parmMap,onCallBack,0);
								}else{
									onCallBack.onError(null,response.getException(),what);
								}
								// Runs after either branch, so a switch to the backup host is also
								// reported, using the URL that just failed.
								dealWithFailedRequest(response, url);
							} catch (Exception e) {
								// Reached when the meta-data lookup or a callback throws: the dot
								// carries an empty status code, and the caught exception goes to
								// onError.
								U8SDK.getInstance().dot("62000",url+"&status_code=");
								onCallBack.onError(null,e,what);
							}
						}

					});
				}

			}
		});

	}

	/**
	 * 功能描述：处理网络请求失败的错误码
	 * @param response 响应结果
	 * @param url 服务端的URL
	 */
	public static void dealWithFailedRequest(Response<String> response, String url){

		// 开启网络请求失败打点功能时才进行打点
		if(Objects.equals(SDKTools.getMetaData(U8SDK.getInstance().getActivity(), "u8_request_failure_dot"),"true")){
			// Only the meta-data value "true" enables reporting; Objects.equals makes a missing
			// value count as off.
			String idx = "62000";
			int token_startIndex = url.indexOf('?');
			if(token_startIndex!=-1){
				url=url.substring(0,token_startIndex);
			}
			if (response.responseCode() != 0) {
				//服务器错误
				url += "&status_code="+response.responseCode();
			} else {
				//其他类型的错误
				token_startIndex = response.getException().toString().indexOf('?');
				if(token_startIndex!=-1){
					//去除token 无错误码的差异
					String exceptionMessage=response.getException().toString().substring(0, token_startIndex);
					url+="&status_code="+exceptionMessage;
				}else{
					url+="&status_code="+response.getException().toString();
				}

			}
			U8SDK.getInstance().dot(idx, url);
		}
	}
	/**
	 * Like the one-argument get, sends once and routes a failure to the three-argument onError.
	 */
	public static void post(String url, final U8HttpCallback callback) {
		reqId++;
		StringRequest request = new StringRequest(url, RequestMethod.POST);
		/**
		 * 参数1：请求what，多个请求用同一个callback时，回调回来后用来区分请求。
		 * 参数2：请求参数Request。
		 * 参数3：请求结果回调，可以为实体类类型的Listener或者OnResponseListener
		 */
		NoHttp.getRequestQueueInstance().add(reqId, request, new SimpleResponseListener<String>() {

			@Override
			public void onSucceed(final int what, final Response<String> response) {

				U8SDK.getInstance().runOnMainThread(new Runnable() {

					@Override
					public void run() {
						callback.onResponse(response.get(),what);
					}

				});
			}

			@Override
			public void onFailed(final int what, final Response<String> response) {
				U8SDK.getInstance().runOnMainThread(new Runnable() {

					@Override
					public void run() {
						callback.onError(null, response.getException(), what);
					}

				});
			}

		});

	}

	public static void post(String url, Map<String, String> parmMap,
			final U8HttpCallback callback) {
		LogUtil.k("UhttpUtil-->post"+url);
		reqId++;
		StringRequest request = new StringRequest(url, RequestMethod.POST);
		for (Map.Entry<String, String> entry : parmMap.entrySet()) {
			request.set(entry.getKey(), entry.getValue());
		}
		NoHttp.getRequestQueueInstance().add(reqId, request, new SimpleResponseListener<String>() {

			@Override
			public void onSucceed(final int what, final Response<String> response) {

				U8SDK.getInstance().runOnMainThread(new Runnable() {

					@Override
					public void run() {
						callback.onResponse(response.get(),what);
					}

				});
			}

			@Override
			public void onFailed(final int what, final Response<String> response) {
				U8SDK.getInstance().runOnMainThread(new Runnable() {

					@Override
					public void run() {
						callback.onError(null, response.getException(), what);
					}

				});
			}

		});

	}
	/***
	 * 使用正则表达式替换 url 中的主域名
	 * **/
	public static String replaceUrlWithRegex(String url, String backupHost) {
		// 提取 https:// 或者 http:// 以及后面的域名到第一个 / 之前的内容
		// 使用正则表达式提取 URL 中的主域名部分
		String regex = "(?i)://[^/]+";
		// The pattern matches "://" plus everything up to the next "/", and replaceAll rewrites
		// every such match, including one inside a query value.
		Pattern pattern = Pattern.compile(regex);
		java.util.regex.Matcher matcher = pattern.matcher(url);

		// 替换主域名
		return matcher.replaceAll("://" + backupHost);
	}

}
