/*
 * Logs each outgoing request's URL, method, headers and body, then passes the request on and
 * inspects the reply. When the reply is a JSON object whose data value is an empty array, it
 * returns a copy where data is an empty object. Every other reply, including unparsable ones, is
 * returned untouched.
 */
package com.zalbezo.gp.network

import android.util.Log
import java.nio.charset.Charset
import okhttp3.Interceptor
import okhttp3.Response
import okhttp3.ResponseBody
import okio.Buffer
import org.json.JSONObject

//定义的拦截器
class LoggingInterceptor:Interceptor {
    private var requestInterceptorTag:String = "EYOULOG_GP"


    override fun intercept(chain: Interceptor.Chain): Response {



        val request = chain.request()
        val method = request.method
        val url = request.url
        val headers = request.headers
        val compoundRequestHeaders = StringBuilder()
        compoundRequestHeaders.append("Sending request url: $url")
        compoundRequestHeaders.append("\nMethod: $method")
        compoundRequestHeaders.append("\nHeaders: $headers")

        val requestBody = request.body
        val buffer = Buffer()

        requestBody?.writeTo(buffer)
        val charset = Charset.forName("UTF-8")
        val contentType = requestBody?.contentType()

        compoundRequestHeaders.append("\nBody: ${buffer.readString(charset)}")
        Log.d(requestInterceptorTag, compoundRequestHeaders.toString())
        val response = chain.proceed(request)
        // Peeks a copy of at most 1,048,576 bytes without consuming the real body; a longer body
        // is cut off, fails to parse below and is passed through as is.
        val responseBody = response.peekBody((1024*1024).toLong())
        //将空的json数组强制转换为空JsonObject
        try {
            val json = JSONObject(responseBody.string())
            Log.d(requestInterceptorTag,"返回的json:$json")

            // getString renders an array value as text, so {"code":0,"data":[]} matches and
            // becomes {"code":0,"data":{}}, while a missing data key throws and lands in the
            // catch.
            if(json.getString("data") == "[]"){
                Log.d(requestInterceptorTag,"拦截json")

                json.put("data",JSONObject())
                val modifiedJsonString = json.toString()
                Log.d(requestInterceptorTag,"修改后json:$modifiedJsonString")
                val responseBodyNew = response.body!!
                val mediaType = responseBodyNew.contentType()
                // The original body is closed before it is replaced so its connection is released;
                // its bytes were already copied by the peek.
                responseBodyNew.close()
                val newResponseBody = ResponseBody.create(mediaType,modifiedJsonString)
                return  response.newBuilder()
                    .body(newResponseBody)
                    .build()
            }
        }catch (e:Exception){
            e.printStackTrace()
        }
        Log.d(requestInterceptorTag,"没有拦截任何json")
        return response
    }
}
