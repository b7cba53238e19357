/*
 * Builds the request parameters for three FB gift calls (invite list, like list, share) and passes
 * each map to a lazily created EyouRepository, returning its result. Each method puts the client
 * id and secret from string resources, the caller's uid, server, role and Ctext, and the stored
 * language into a map. It logs the map without the secret and then awaits the repository call, so
 * callers must run inside a coroutine.
 */
package com.zalbezo.gp.fbactivity.model

import android.app.Activity
import com.zalbezo.eyousdklib.R
import com.zalbezo.gp.bean.FBInviteListResultData
import com.zalbezo.gp.bean.FBLikeListResultData
import com.zalbezo.gp.bean.FBShareResultData
import com.zalbezo.gp.repository.EyouRepository
import com.u8.sdk.utils.LogUtil
import com.zalbezo.gp.utils.SpUtils
import com.zalbezo.gp.utils.StringUtils

class FBGiftModelImpl {

    /**
     * Created on first use, so constructing the model creates no repository until a request is
     * made.
     */
    private val mApiRepository: EyouRepository by lazy { EyouRepository() }

    suspend fun getFBInviteList(
        activity: Activity,
        serverId: String?,
        roleId: String?,
        sdkUid: String?,
        saveInvite: Boolean,
        inviteFbId: String?,
        activeId: String?,
        cText:String?
    ): FBInviteListResultData {
        val map = HashMap<String, String?>().apply {
            put("Client_id", activity.getString(R.string.zalbezo_id))
            put("Client_secret", activity.getString(R.string.zalbezo_client_secret))
            put("uid", sdkUid)
            put("serverid", serverId)
            put("roleid", roleId)
            // Falls back to "en-US" when no language is stored; toString() turns the stored value
            // into a string for the map.
            put("host_lang", SpUtils.getSpValue(activity, "lang", "en-US").toString())
            put("Ctext",cText)
            // The three invite-saving keys are sent only when saveInvite is true and inviteFbId is
            // non-empty; for example, saveInvite=true with inviteFbId="" sends only the basic
            // keys, so the call just fetches the list.
            if (saveInvite) {
                if (!StringUtils.isNullOrEmpty(inviteFbId)) {
                    put("saveinvite", "1")
                    put("activeid", activeId)
                    put("invitefbid", inviteFbId)
                }
            }
        }
        // Subtracting the key builds a copy without Client_secret for the log line; the map sent
        // below still contains it.
        LogUtil.d("getFBInviteList params:${map - "Client_secret"}")
        return mApiRepository.getFBInviteList(map as HashMap<String, String>)
    }

    suspend fun getFBLikeList(
        activity: Activity,
        serverId: String?,
        roleId: String?,
        sdkUid: String?,
        cText:String?
    ): FBLikeListResultData {
        val map = HashMap<String, String?>().apply {
            put("Client_id", activity.getString(R.string.zalbezo_id))
            put("Client_secret", activity.getString(R.string.zalbezo_client_secret))
            put("uid", sdkUid)
            put("serverid", serverId)
            put("roleid", roleId)
            put("host_lang", SpUtils.getSpValue(activity, "lang", "en-US").toString())
            put("Ctext",cText)
        }
        LogUtil.d("getFBLikeList params:${map - "Client_secret"}")
        return mApiRepository.getFBLikeList(map as HashMap<String, String>)
    }

    suspend fun getFBShare(
        activity: Activity,
        serverId: String?,
        roleId: String?,
        sdkUid: String?,
        sendPack: String?,
        share: Boolean,
        cText:String?
    ): FBShareResultData {
        val map = HashMap<String, String?>().apply {
            put("Client_id", activity.getString(R.string.zalbezo_id))
            put("Client_secret", activity.getString(R.string.zalbezo_client_secret))
            // sendpack and shareid are added only when sendPack is non-empty and share is true;
            // otherwise the keys match the like-list request.
            if (!StringUtils.isNullOrEmpty(sendPack)) {
                if (share) {
                    put("sendpack", sendPack)
                    put("shareid", this["id"].toString())
                }
            }
            put("uid", sdkUid)
            put("serverid", serverId)
            put("roleid", roleId)
            put("Ctext",cText)
            put("host_lang", SpUtils.getSpValue(activity, "lang", "en-US").toString())
        }
        LogUtil.d("getFBShare params:${map - "Client_secret"}")
        return mApiRepository.getFBShare(map as HashMap<String, String>)
    }
}
