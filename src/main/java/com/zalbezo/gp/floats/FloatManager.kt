/*
 * Shows or removes the FloatLayout for one Activity, tracking visibility in a single flag so that
 * a repeated createView does nothing until removeView runs. upUIView passes straight through to
 * the layout and ignores that flag.
 */
package com.zalbezo.gp.floats

import android.app.Activity
import com.zalbezo.gp.floats.ui.FloatLayout
import com.zalbezo.gp.utils.SingletonHolder

class FloatManager(private val activity: Activity) {

    /**
     * Both createView overloads share this flag, so once either has shown the layout, the other
     * returns early. It is set only after showView returns.
     */
    private var isDisplay = false

    companion object : SingletonHolder<FloatManager,Activity>(::FloatManager)

    fun createView(){
        if(isDisplay){
            return
        }
        FloatLayout.getInstance(activity).showView()
        isDisplay = true
    }

    fun createView(serverId:String,roleId:String,sdkUid:String,){
        if(isDisplay){
            return
        }
        FloatLayout.getInstance(activity).showView(serverId,roleId,sdkUid)
        isDisplay = true
    }

    fun removeView(){
        if(!isDisplay){
            return
        }
        FloatLayout.getInstance(activity).removeView()
        isDisplay = false
    }

    fun upUIView(){
        FloatLayout.getInstance(activity).smsUpUIView()
    }
}
