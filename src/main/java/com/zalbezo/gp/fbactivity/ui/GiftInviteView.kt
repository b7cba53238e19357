/*
 * Displays a Facebook friend-invite gift panel: a progress bar and counter, an adapter-backed list
 * and an explanation link, with this view registered as FBGiftController's listener. Building the
 * view requests the list with an empty fbId, and each success stores the active ID, the invite
 * language and the explanation, then submits the items. Tapping an item starts a Facebook invite,
 * and the recipients it returns are posted in a further request. The isInvite/saveInvite pair
 * marks the next callback as the reply to that save, after which the list is fetched again.
 */
package com.zalbezo.gp.fbactivity.ui

import android.app.Activity
import android.widget.Checkable
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.zalbezo.eyousdklib.R
import com.zalbezo.gp.ext.gone
import com.zalbezo.gp.ext.toastShort
import com.zalbezo.gp.ext.visible
import com.zalbezo.gp.facebook.FacebookManager
import com.zalbezo.gp.facebook.OnFacebookInviteListener
import com.zalbezo.gp.fbactivity.adapter.GiftInviteAdapter
import com.zalbezo.gp.bean.FBInviteItem
import com.zalbezo.gp.fbactivity.callback.OnRequestFBInviteListListener
import com.zalbezo.gp.fbactivity.controller.FBGiftController
import com.u8.sdk.utils.LogUtil
import com.zalbezo.gp.utils.SpUtils
import com.zalbezo.gp.utils.lastClickTime
import com.nostra13.universalimageloader.core.DisplayImageOptions
import com.nostra13.universalimageloader.core.ImageLoader

class GiftInviteView(
    activity: Activity,
    serverId: String,
    roleId: String,
    sdkUid: String,
    cText: String,
    imageLoader: ImageLoader,
    option: DisplayImageOptions
) :
    LinearLayout(activity), OnRequestFBInviteListListener {
    var mActivity = activity
    lateinit var mInviteFriendsTv: TextView
    lateinit var mInviteFriendsPb: ProgressBar
    lateinit var mExplainTv: TextView
    lateinit var mShowDataLayout: LinearLayout
    lateinit var mLoadingLayout: RelativeLayout
    var mRoleId = roleId
    var mServerId = serverId
    var mSdkUid = sdkUid
    var mCText = cText
    var mController: FBGiftController = FBGiftController()
    var mAdapter: GiftInviteAdapter
    lateinit var mInviteRv: RecyclerView
    /**
     * isInvite becomes true after the first successful invite and then goes with every later
     * request, while saveInvite is read only by the callbacks below.
     */
    var isInvite = false
    var saveInvite = false
    var mInviteLang: String = ""
    var mExplain: String = ""
    var mActiveId: String = ""
    var mImageLoader: ImageLoader = imageLoader
    var mOptions: DisplayImageOptions = option


    init {
        mAdapter = GiftInviteAdapter(mImageLoader, mOptions)
        // initUI must come before initData and initListener, which use the lateinit views it
        // assigns; mAdapter is built first because initData attaches it.
        initUI()

        initData()
        initListener()

    }

    fun initData() {
        mInviteRv.layoutManager = LinearLayoutManager(mActivity)
        mInviteRv.adapter = mAdapter
        requestData("", mActiveId)
    }

    fun initListener() {
        mExplainTv.setOnClickListener {
            val currentClickTime = System.currentTimeMillis()
            // A second tap within 800 ms is ignored, except on Checkable views. For example, taps
            // at 1000 and 1500 ms differ by 500, so the second one does nothing.
            if (currentClickTime - it.lastClickTime > 800L || it is Checkable) {
                it.lastClickTime = currentClickTime
                val tv = it as TextView
                // Building the dialog shows it right away, with the explanation stored by the last
                // successful response.
                FBGiftExplainDialog(mActivity, mExplain)
            }

        }
        mAdapter.setOnItemClickListener { adapter, view, position ->
            FacebookManager.inviteFacebook(
                mActivity,
                mInviteLang,
                object : OnFacebookInviteListener {


                    override fun onCancel() {
                        LogUtil.d("FacebookInviteActivity onCancel")
                    }

                    override fun onError(error: String) {
                        LogUtil.d("FacebookInviteActivity onError:" + error)
                        mActivity.toastShort(error)


                    }

                    override fun onSuccess(requestId: String?, requestRecipients: List<String>) {
                        LogUtil.d("FacebookInviteActivity onSuccess")

                        LogUtil.d("FacebookInviteActivity requestRecipients:" + requestRecipients)
                        // A save request is sent only when Facebook returns a request ID and at
                        // least one recipient; a cancel or an error changes nothing.
                        if (requestId != null) {
                            if (requestRecipients != null && requestRecipients.isNotEmpty()) {
                                val buffer = StringBuffer()
                                requestRecipients.forEach { buffer.append(it).append("|") }
                                // Drops the trailing separator, so recipients a and b build "a|b|"
                                // and end as "a|b". The list is non-empty here, so there is always
                                // a character to remove.
                                buffer.deleteCharAt(buffer.length - 1)
                                LogUtil.d("FacebookInviteActivity buffer:" + buffer)
                                isInvite = true
                                // Resetting saveInvite makes the next success callback count as
                                // the reply to this save, not as fresh list data.
                                saveInvite = false
                                requestData(buffer.toString(), mActiveId)
                            }
                        }
                    }

                })


        }
    }


    fun initUI() {
        val localView = mActivity.layoutInflater.inflate(R.layout.invite_gift_view, null)
        addView(localView, LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT))
        mInviteRv = localView.findViewById(R.id.rv_invite)
        mLoadingLayout = localView.findViewById(R.id.loading_ll)
        mShowDataLayout = localView.findViewById(R.id.show_data_ll)
        mExplainTv = localView.findViewById(R.id.tv_explain)
        mInviteFriendsPb = localView.findViewById(R.id.pgb_loading)
        mInviteFriendsTv = localView.findViewById(R.id.tv_invite_friends)
    }

    override fun showLoading() {
        mLoadingLayout.visible()
        mShowDataLayout.gone()
    }

    override fun dismissLoading() {
        mLoadingLayout.gone()
        mShowDataLayout.visible()
    }

    override fun onGetFBInviteListError(code: String, error: String) {
        mActivity.toastShort(code + error)
    }

    override fun onGetFBInviteListSuccess(
        activeId: String,
        invitelang: String,
        maxinvitenum: String,
        invitenum: String,
        explain: String,
        data: List<FBInviteItem>
    ) {

        // A reply to a save is handled once, and then the list is fetched again. That second reply
        // takes the normal path, because saveInvite is now true.
        if (isInvite && !saveInvite) {
            saveInvite = true
            // Both counts arrive as strings, and toInt throws NumberFormatException if either one
            // is not a whole number. Once the quota is reached, the stored "quantity" drops by
            // one, so 3 becomes 2; with no stored value, the default -1 becomes -2.
            if (invitenum.toInt() >= maxinvitenum.toInt()) {

                val quantity =
                    SpUtils.getSpValue(mActivity, "quantity", -1) - 1
                SpUtils.putSpValue(mActivity, "quantity", quantity)
            }
            LogUtil.d("保存成功")
            requestData("", mActiveId)
            return
        }

        mActiveId = activeId

        mInviteLang = invitelang

        mInviteFriendsPb.max = maxinvitenum.toInt()
        mInviteFriendsPb.progress = invitenum.toInt()

        mInviteFriendsTv.text =
            "${mActivity.getString(R.string.invite_text)}($invitenum/$maxinvitenum)${mActivity.getString(
                R.string.invite_friend_text
            )}"
        mExplain = explain
        mAdapter.submitList(data)

    }

    override fun onNoFBInviteActivity() {
        // A no-activity reply to a pending save gets a different message from a reply to an
        // ordinary list request.
        if (isInvite && !saveInvite) {
            mActivity.toastShort(R.string.friend_has_been_invited)
        } else {
            mActivity.toastShort(R.string.has_no_invite_friend_event)

        }
    }

    fun requestData(fbId: String, activeId: String) {

        mController.getFBInviteList(
            mActivity,
            mServerId,
            mRoleId,
            mSdkUid,
            isInvite,
            fbId,
            activeId,
            mCText,
            this
        )
    }


}
