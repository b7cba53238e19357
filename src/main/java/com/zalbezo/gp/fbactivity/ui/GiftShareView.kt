/*
 * Shows a share-gift panel with an image, a share button whose look reflects whether the gift was
 * already sent, and an explanation link, all loaded through FBGiftController. Construction builds
 * the views, requests the share data once with an empty flag and hasShared false, and wires up the
 * click handlers. A successful Facebook share runs updateUI, which may decrement a stored
 * "quantity" preference, sets hasShared, and requests the data again with "1" and true. The same
 * callbacks then redraw the button from that second response.
 */
package com.zalbezo.gp.fbactivity.ui

import android.app.Activity
import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView

import com.zalbezo.eyousdklib.R
import com.zalbezo.gp.ext.gone
import com.zalbezo.gp.ext.toastShort
import com.zalbezo.gp.ext.visible
import com.zalbezo.gp.facebook.FacebookManager
import com.zalbezo.gp.facebook.OnFacebookShareListener
import com.zalbezo.gp.fbactivity.callback.OnRequestFBShareListener
import com.zalbezo.gp.fbactivity.controller.FBGiftController
import com.zalbezo.gp.utils.SpUtils
import com.zalbezo.gp.utils.StringUtils
import com.zalbezo.gp.utils.singleClick
import com.nostra13.universalimageloader.core.DisplayImageOptions
import com.nostra13.universalimageloader.core.ImageLoader

class GiftShareView(
    activity: Activity,
    serverId: String,
    roleId: String,
    sdkUid: String,
    cText: String,
    imageLoader: ImageLoader,
    option: DisplayImageOptions
) : LinearLayout(activity), OnRequestFBShareListener {
    var mOptions: DisplayImageOptions
    lateinit var mImageLoader: ImageLoader
    /**
     * Set to true only when a success callback reports isSend "1"; once true, updateUI stops
     * decrementing the stored quantity.
     */
    var isShareGiftSent: Boolean = false
    lateinit var mActivity: Activity
    lateinit var mRoleId: String
    lateinit var mServerId: String
    lateinit var mSdkUid: String
    lateinit var mCText: String
    lateinit var mController: FBGiftController
    lateinit var mShareGiftIv: ImageView
    lateinit var mShareGiftBtn: Button
    lateinit var mLoadingLayout: RelativeLayout
    lateinit var mShowDataLayout: LinearLayout
    lateinit var mExplainTv: TextView
    var mFBLink: String
    var mExplain: String
    var mIsSend: String
    var mSharePic: String
    /**
     * Becomes true after the first successful share and decides how onNoFBShareActivity responds.
     */
    var hasShared = false

    init {
        mActivity = activity
        mRoleId = roleId
        mServerId = serverId
        mSdkUid = sdkUid
        mCText = cText
        mController = FBGiftController()
        mFBLink = ""
        mExplain = ""
        mIsSend = ""
        mSharePic = ""
        mImageLoader = imageLoader
        mOptions = option
        initUI()
        initData()
        // initUI must run first because the other two methods read the lateinit view fields it
        // assigns.
        initListener()
    }

    fun initData() {
        mController.getFBShare(mActivity, mServerId, mRoleId, mSdkUid, "", hasShared, mCText, this)
    }

    fun initListener() {
        mExplainTv.singleClick {
            FBGiftExplainDialog(mActivity, mExplain)
        }
        mShareGiftBtn.singleClick {
            // mFBLink is read when the button is clicked, so it holds whatever the last success
            // callback stored, or an empty string before any callback.
            FacebookManager.shareFacebook(mActivity, mFBLink, object : OnFacebookShareListener {
                override fun onCancel() {
                    mActivity.toastShort(mActivity.getString(R.string.facebook_activity_cancel))
                }

                override fun onError(error: String) {
                    mActivity.toastShort(mActivity.getString(R.string.facebook_activity_error))
                }

                // Only a successful share triggers the gift bookkeeping and the refetch; cancel
                // and error just show a toast.
                override fun onSuccess() {
                    updateUI()
                }
            })
        }
    }

    fun initUI() {
        val view: View = mActivity.layoutInflater.inflate(R.layout.share_gift_view, null)
        addView(view, LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT))
        mLoadingLayout = view.findViewById<View>(R.id.loading_ll) as RelativeLayout
        mShowDataLayout = view.findViewById<View>(R.id.show_data_ll) as LinearLayout
        mExplainTv = view.findViewById<View>(R.id.tv_explain) as TextView
        mShareGiftBtn = view.findViewById<View>(R.id.btn_share_gift) as Button
        mShareGiftIv = view.findViewById<View>(R.id.iv_share_gift) as ImageView
    }

    override fun showLoading() {
        mLoadingLayout.visible()
        mShowDataLayout.gone()
    }

    override fun dismissLoading() {
        mLoadingLayout.gone()
        mShowDataLayout.visible()
    }

    override fun onGetFBShareSuccess(
        explain: String,
        fbLink: String,
        isSend: String,
        sharepic: String
    ) {
        mExplain = explain
        mFBLink = fbLink
        mIsSend = isSend
        mSharePic = sharepic
        mImageLoader.displayImage(sharepic, mShareGiftIv, mOptions)
        // Button state follows isSend. Null or empty hides the button. "0" shows the send style.
        // "1" shows the sent style and records isShareGiftSent. Any other value leaves the button
        // visible with its previous background and text.
        if (StringUtils.isNullOrEmpty(mIsSend)) {
            mShareGiftBtn.gone()
        } else {
            mShareGiftBtn.visible()
            if (mIsSend == "0") {
                mShareGiftBtn.setBackgroundResource(R.drawable.bg_fb_share_btn_send_styles)
                mShareGiftBtn.text = mActivity.getText(R.string.share_gift_send)
            } else if (mIsSend == "1") {
                isShareGiftSent = true
                mShareGiftBtn.setBackgroundResource(R.drawable.bg_fb_share_btn_sended_styles)
                mShareGiftBtn.text = mActivity.getText(R.string.share_gift_hadsend)
            }
        }
    }

    override fun onNoFBShareActivity() {
        // Before any share this only shows a toast; after updateUI has set hasShared, the missing
        // activity is shown as an already-sent button instead.
        if (!hasShared) {
            mActivity.toastShort(R.string.has_no_share_event)
        } else {
            mShareGiftBtn.setBackgroundResource(R.drawable.bg_fb_share_btn_sended_styles)
            mShareGiftBtn.text = mActivity.getText(R.string.share_gift_hadsend)
        }
    }

    override fun onGetFBShareError(code: String, error: String) {
        // Only the message is shown here; the code is not included in the toast.
        mActivity.toastShort(error)
    }

    fun updateUI() {
        // Reads "quantity" with -1 as the fallback and writes it back one lower (for example, 3
        // becomes 2). This step is skipped once the server has reported the gift as sent.
        if (!isShareGiftSent) {
            var gift = SpUtils.getSpValue(mActivity, "quantity", -1)
            gift--
            SpUtils.putSpValue(mActivity, "quantity", gift)
        }
        hasShared = true
        // Refetches with "1" and hasShared true so that the success or no-activity callback
        // redraws the button from the new response.
        mController.getFBShare(mActivity, mServerId, mRoleId, mSdkUid, "1", true, mCText, this)
    }
}
