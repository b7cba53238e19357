/*
 * Shows a list of FBLikeItem entries fetched through FBGiftController, along with a like link and
 * an explanation link. Construction inflates the layout, binds the RecyclerView to the adapter,
 * and immediately requests the list, passing itself as the listener. The listener callbacks switch
 * between a loading panel and a data panel. A success stores the explanation text and Facebook
 * link that the two click handlers read later, then hands the items to the adapter.
 */
package com.zalbezo.gp.fbactivity.ui

import android.app.Activity
import android.view.View
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.zalbezo.eyousdklib.R
import com.zalbezo.gp.ext.gone
import com.zalbezo.gp.ext.toastShort
import com.zalbezo.gp.ext.visible
import com.zalbezo.gp.facebook.FacebookManager
import com.zalbezo.gp.fbactivity.adapter.GiftLikeAdapter
import com.zalbezo.gp.bean.FBLikeItem
import com.zalbezo.gp.fbactivity.callback.OnRequestFBLikeListListener
import com.zalbezo.gp.fbactivity.controller.FBGiftController
import com.zalbezo.gp.utils.singleClick
import com.nostra13.universalimageloader.core.DisplayImageOptions
import com.nostra13.universalimageloader.core.ImageLoader

class GiftLikeView(
    activity: Activity,
    serverId: String,
    roleId: String,
    sdkUid: String,
    cText: String,
    imageLoader: ImageLoader,
    option: DisplayImageOptions
) : LinearLayout(activity), OnRequestFBLikeListListener {
    /**
     * The image loader and display options are passed to the adapter in init; the view does not
     * use them directly.
     */
    var mOptions: DisplayImageOptions
    lateinit var mImageLoader: ImageLoader
    lateinit var mActivity: Activity
    lateinit var mRoleId: String
    lateinit var mServerId: String
    lateinit var mSdkUid: String
    lateinit var mCText: String
    lateinit var mController: FBGiftController
    lateinit var mLikeRv: RecyclerView
    lateinit var mAdapter: GiftLikeAdapter
    lateinit var mLoadingLayout: RelativeLayout
    lateinit var mShowDataLayout: LinearLayout
    lateinit var mLikeTv: TextView
    lateinit var mExplainTv: TextView
    /**
     * Both start empty and are replaced only by onGetFBLikeListSuccess, so a click before that
     * callback passes empty strings.
     */
    var mFBLink: String
    var mExplain: String

    init {
        mActivity = activity
        mRoleId = roleId
        mServerId = serverId
        mSdkUid = sdkUid
        mCText = cText
        mController = FBGiftController()
        mImageLoader = imageLoader
        mOptions = option
        mAdapter = GiftLikeAdapter(mImageLoader, mOptions)
        mFBLink = ""
        mExplain = ""
        // initUI must run first because it assigns the lateinit view fields that initData and
        // initListener dereference; calling either of them earlier throws
        // UninitializedPropertyAccessException.
        initUI()
        initData()
        initListener()
    }

    fun initData() {
        mLikeRv.layoutManager = LinearLayoutManager(mActivity)
        mLikeRv.adapter = mAdapter
        mController.getFBLikeList(mActivity, mServerId, mRoleId, mSdkUid, mCText, this)
    }

    fun initListener() {
        mLikeTv.singleClick {
            // mFBLink is read at click time, so the handler uses whatever link the most recent
            // success callback stored.
            FacebookManager.openFacebookApp(mActivity, mFBLink)
        }
        mExplainTv.singleClick {
            FBGiftExplainDialog(mActivity, mExplain)
        }
    }

    fun initUI() {
        val view: View = mActivity.layoutInflater.inflate(R.layout.like_gift_view, null)
        // The layout is inflated with a null parent, so its root gets the wrap-content params
        // given here rather than those declared in the layout.
        addView(view, LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT))
        mLikeRv = view.findViewById<View>(R.id.rv_like) as RecyclerView
        mLoadingLayout = view.findViewById<View>(R.id.loading_ll) as RelativeLayout
        mShowDataLayout = view.findViewById<View>(R.id.show_data_ll) as LinearLayout
        mLikeTv = view.findViewById<View>(R.id.tv_like) as TextView
        mExplainTv = view.findViewById<View>(R.id.tv_explain) as TextView
    }

    /**
     * The loading and data panels are mutually exclusive: after either callback, exactly one of
     * them is visible.
     */
    override fun showLoading() {
        mLoadingLayout.visible()
        mShowDataLayout.gone()
    }

    override fun dismissLoading() {
        mLoadingLayout.gone()
        mShowDataLayout.visible()
    }

    override fun onGetFBLikeListSuccess(explain: String, fbLink: String, data: List<FBLikeItem>) {
        mExplain = explain
        mFBLink = fbLink
        mAdapter.submitList(data)
    }

    /**
     * Code and message are joined with no separator; for example, code "101" with error "fail"
     * shows as "101fail".
     */
    override fun onGetFBLikeListError(code: String, error: String) {
        mActivity.toastShort("$code$error")
    }
}
