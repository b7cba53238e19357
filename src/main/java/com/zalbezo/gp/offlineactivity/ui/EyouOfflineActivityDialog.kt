package com.zalbezo.gp.offlineactivity.ui

import android.app.Activity
import com.zalbezo.gp.widget.WebPageDialog
import org.json.JSONObject

/**
 * The game's offline (in-person) events, the portal's page for this game, server, role and user.
 */
class EyouOfflineActivityDialog(mActivity: Activity, mServerId: String, mRoleId: String, mSdkUid: String) :
    WebPageDialog(mActivity, "offline", JSONObject().put("serverid", mServerId).put("roleid", mRoleId).put("uid", mSdkUid))
