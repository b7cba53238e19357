package com.zalbezo.gp.bbs.ui

import android.app.Activity
import com.zalbezo.gp.widget.WebPageDialog
import org.json.JSONObject

/**
 * The game's forum and notices, the portal's page for this game id.
 */
class EyouBBSDialog(mActivity: Activity) : WebPageDialog(mActivity, "bbs", JSONObject())
