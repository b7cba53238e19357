/*
 * Shows a full-screen dialog with three tabs (like, share, invite) that switch a pager between
 * matching gift pages, plus a close button and a badge on each tab. The constructor runs initUI,
 * initData and setGiftMsgStatus in that order. initUI assigns every lateinit view, shows the
 * dialog and defers building the pages. initData wires the back key, tab and close clicks, and
 * setGiftMsgStatus sets each badge from stored flags. All three pages share one ImageLoader and
 * one set of display options.
 */
package com.zalbezo.gp.fbactivity.ui

import android.annotation.SuppressLint
import android.app.Activity
import android.app.Dialog
import android.view.KeyEvent
import android.view.View
import android.view.Window
import android.view.WindowManager
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import com.zalbezo.common.R
import com.zalbezo.eyousdklib.R as SdkR
import com.zalbezo.gp.ext.gone
import com.zalbezo.gp.ext.visible
import com.zalbezo.gp.utils.SpUtils
import com.zalbezo.gp.utils.singleClick
import com.zalbezo.gp.widget.GiftPagerAdapter
import com.zalbezo.gp.widget.NoScrollVP
import com.nostra13.universalimageloader.cache.disc.naming.Md5FileNameGenerator
import com.nostra13.universalimageloader.core.DisplayImageOptions
import com.nostra13.universalimageloader.core.ImageLoader
import com.nostra13.universalimageloader.core.ImageLoaderConfiguration
import com.nostra13.universalimageloader.core.assist.QueueProcessingType

class FBGiftDialog(activity: Activity, serverId: String, roleId: String, sdkUid:String, cText:String) {

    /**
     * Assigned in initUI from the dialog layout; reading any of these views before initUI runs
     * throws UninitializedPropertyAccessException.
     */
    lateinit var mLikeRL: RelativeLayout
    lateinit var mLikeMsgIv: ImageView
    lateinit var mShareRL: RelativeLayout
    lateinit var mShareMsgIv: ImageView
    lateinit var mInviteRL: RelativeLayout
    lateinit var mInviteMsgIv: ImageView
    lateinit var mGiftVp: NoScrollVP
    lateinit var mGiftCancelIv: ImageView
    lateinit var mGiftTitleLL: LinearLayout
    var mActivity: Activity
    val mDialog: Dialog
    var mGiftPagerAdapter: GiftPagerAdapter
    var mServerId: String
    var mSdkUid: String
    var mRoleId: String
    var mCText: String
    lateinit var imageLoader: ImageLoader
    lateinit var options: DisplayImageOptions

    /**
     * Order matters: initData and setGiftMsgStatus read views that only initUI assigns, so moving
     * either call above initUI would fail at runtime.
     */
    init {
        mActivity = activity
        mDialog = Dialog(mActivity, R.style.CommonDialogStyle)
        mServerId = serverId
        mSdkUid = sdkUid
        mRoleId = roleId
        mCText = cText
        mGiftPagerAdapter = GiftPagerAdapter(mActivity)
        initUI()
        initData()
        setGiftMsgStatus()
    }

    fun initData() {
        // setCancelable(false) in initUI stops the back key from closing the dialog by itself, so
        // this listener dismisses it on a back event with repeatCount 0. It returns false, so the
        // event is not consumed.
        mDialog.setOnKeyListener { _, keyCode, event ->
            if (keyCode == KeyEvent.KEYCODE_BACK && event != null && event.repeatCount == 0) {
                mDialog.dismiss()
            }
            false
        }
        // Each tab sets the pager index (like 0, share 1, invite 2) to match the order the pages
        // are added in initUI, and gives only itself the selected background.
        mLikeRL.singleClick {
            mGiftVp.currentItem = 0
            mLikeRL.setBackgroundResource(SdkR.drawable.pic_share_gift_sel)
            mShareRL.setBackgroundResource(SdkR.drawable.pic_share_gift_nor)
            mInviteRL.setBackgroundResource(SdkR.drawable.pic_share_gift_nor)
        }
        mShareRL.singleClick {
            mGiftVp.currentItem = 1
            mLikeRL.setBackgroundResource(SdkR.drawable.pic_share_gift_nor)
            mShareRL.setBackgroundResource(SdkR.drawable.pic_share_gift_sel)
            mInviteRL.setBackgroundResource(SdkR.drawable.pic_share_gift_nor)
        }
        mInviteRL.singleClick {
            mGiftVp.currentItem = 2
            mLikeRL.setBackgroundResource(SdkR.drawable.pic_share_gift_nor)
            mShareRL.setBackgroundResource(SdkR.drawable.pic_share_gift_nor)
            mInviteRL.setBackgroundResource(SdkR.drawable.pic_share_gift_sel)
        }
        mGiftCancelIv.singleClick {
            mDialog.dismiss()
        }
    }

    /**
     * Sets up the window, binds the views, prepares the shared image loader, queues page creation
     * and shows the dialog. requestWindowFeature comes before setContentView because Android
     * rejects feature requests once content is set.
     */
    @SuppressLint("CutPasteId")
    fun initUI() {
        mDialog.window!!.attributes.windowAnimations = R.style.DialogAnimation
        mDialog.window!!.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE or WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN)
        mDialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        mDialog.setContentView(SdkR.layout.dialog_fb_gift)
        mDialog.setCancelable(false)
        var params = mDialog.window!!.attributes
        // hide the system bars
        params.systemUiVisibility = View.SYSTEM_UI_FLAG_HIDE_NAVIGATION or View.SYSTEM_UI_FLAG_FULLSCREEN or View.SYSTEM_UI_FLAG_IMMERSIVE;
        mDialog.window!!.attributes = params;
        // On the decor view these flags lay content out behind the hidden status and navigation
        // bars, and IMMERSIVE_STICKY lets the bars reappear only briefly after a swipe.
        mDialog.window!!.decorView.systemUiVisibility =View.SYSTEM_UI_FLAG_LAYOUT_STABLE or View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or View.SYSTEM_UI_FLAG_HIDE_NAVIGATION or View.SYSTEM_UI_FLAG_FULLSCREEN or View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY
        mLikeRL = mDialog.findViewById(SdkR.id.like_rl)
        mLikeMsgIv = mDialog.findViewById(SdkR.id.iv_like_msg)
        mShareRL = mDialog.findViewById(SdkR.id.share_rl)
        mShareMsgIv = mDialog.findViewById(SdkR.id.iv_share_msg)
        mInviteRL = mDialog.findViewById(SdkR.id.invite_rl)
        mInviteMsgIv = mDialog.findViewById(SdkR.id.iv_invite_msg)
        mGiftVp = mDialog.findViewById(SdkR.id.vp_gift)
        mGiftCancelIv = mDialog.findViewById(SdkR.id.iv_gift_cancel)
        mGiftTitleLL = mDialog.findViewById(SdkR.id.gift_title_ll)

        // Loader threads run at NORM_PRIORITY - 2, that is 5 - 2 = 3. LIFO loads the most recently
        // requested image first, and disk cache files are named by an MD5 hash of the image URI.
        val config = ImageLoaderConfiguration.Builder(mActivity)
            .threadPriority(Thread.NORM_PRIORITY - 2)
            .denyCacheImageMultipleSizesInMemory()
            .discCacheFileNameGenerator(Md5FileNameGenerator())
            .tasksProcessingOrder(QueueProcessingType.LIFO)
            .writeDebugLogs()
            .build()
        // ImageLoader is a process-wide singleton, so this configuration applies to every user of
        // it, not only this dialog.
        ImageLoader.getInstance().init(config)
        imageLoader = ImageLoader.getInstance()
        options = DisplayImageOptions.Builder()
            .cacheInMemory(true)
            .cacheOnDisc(true)
            .considerExifParams(true)
            .build()

        // The posted block runs later on the UI thread, after the dialog is shown and the title
        // bar is attached, so the pager has no adapter or pages until then.
        mGiftTitleLL.post {
            mGiftPagerAdapter.add(
                GiftLikeView(
                    mActivity,
                    mServerId,
                    mRoleId,
                    mSdkUid,
                    mCText,
                    imageLoader,
                    options
                )
            )
            mGiftPagerAdapter.add(
                GiftShareView(
                    mActivity,
                    mServerId,
                    mRoleId,
                    mSdkUid,
                    mCText,
                    imageLoader,
                    options
                )
            )
            mGiftPagerAdapter.add(
                GiftInviteView(
                    mActivity,
                    mServerId,
                    mRoleId,
                    mSdkUid,
                    mCText,
                    imageLoader,
                    options
                )
            )
            mGiftVp.adapter = mGiftPagerAdapter
        }

        mDialog.show()
    }

    /**
     * A badge is shown for any stored value other than "0"; a missing key defaults to "0", so a
     * tab with no stored flag has its badge hidden.
     */
    fun setGiftMsgStatus() {
        val like = SpUtils.getSpValue(mActivity, "like", "0")
        val share = SpUtils.getSpValue(mActivity, "share", "0")
        val invite = SpUtils.getSpValue(mActivity, "invite", "0")
        if (like == "0") mLikeMsgIv.gone() else mLikeMsgIv.visible()
        if (share == "0") mShareMsgIv.gone() else mShareMsgIv.visible()
        if (invite == "0") mInviteMsgIv.gone() else mInviteMsgIv.visible()
    }
}
