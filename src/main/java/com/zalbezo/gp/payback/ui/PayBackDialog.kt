/*
 * Shows a full-screen dialog that the user cannot cancel, listing the PayBackListResultItem
 * entries given by the caller, and lets the user start a repayment for one of them. The init block
 * runs initUI, initData and initListener in that order. initUI inflates a landscape or portrait
 * layout, binds the lateinit views, fills the limit-time tip and shows the dialog, and the other
 * two use those views, so they must run after it. Tapping an item's operation view passes that
 * item's sku, order id, amount and currency, with the constructor's server, role and sdk uid, to
 * EyouGmPayV7. On success the listener closes this dialog and constructs an EyouPayBack with the
 * same ids.
 */
package com.zalbezo.gp.payback.ui

import android.app.Activity
import android.app.Dialog
import android.view.KeyEvent
import android.view.View
import android.view.Window
import android.view.WindowManager
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.zalbezo.common.R
import com.zalbezo.eyousdklib.R as SdkR
import com.zalbezo.gp.bean.PayBackListResultItem
import com.zalbezo.gp.googlepay.EyouGmPayV7
import com.zalbezo.gp.im.EyouIM
import com.zalbezo.gp.listener.OnGooglePayListener
import com.zalbezo.gp.payback.EyouPayBack
import com.u8.sdk.utils.LogUtil
import com.zalbezo.gp.utils.ScreenUtils
import com.zalbezo.gp.utils.StringUtils
import com.zalbezo.gp.utils.singleClick
import java.util.Locale

/**
 * Everything runs from the constructor, so creating an instance is enough to show the dialog and
 * wire its handlers; no further call is needed.
 */
class PayBackDialog(activity: Activity, serverId: String, roleId: String, sdkUid: String, limitTime: String, data: MutableList<PayBackListResultItem>) {
    private var mActivity = activity
    private val mDialog: Dialog =
        Dialog(activity, R.style.CommonDialogStyle)
    private lateinit var mPackBackLaterTv: TextView
    private lateinit var mServiceAgreementTv: TextView
    private lateinit var mPayBackHourTv: TextView
    private lateinit var mCustomerIv: ImageView
    private lateinit var mPayPackRv: RecyclerView

    private var mServerId = serverId
    private var mSdkUid = sdkUid
    private var mRoleId = roleId
    private var mLimitTime = limitTime
    /**
     * The click handler reads items from this list by adapter position, so it must match the list
     * the adapter shows in order and size.
     */
    private var mData = data
    private var mAdapter = PayBackAdapter()

    init {
        initUI()
        initData()
        initListener()
    }

    fun initData() {
        mPayPackRv.layoutManager = LinearLayoutManager(mActivity)
        mPayPackRv.adapter = mAdapter
        mAdapter.submitList(mData)

        // Because initUI calls setCancelable(false), Back would not close the dialog on its own.
        // This listener dismisses on any Back event whose repeatCount is 0, whether the key is
        // going down or up, and returns false so the event is not consumed.
        mDialog.setOnKeyListener { _, keyCode, event ->
            when (keyCode) {
                KeyEvent.KEYCODE_BACK -> {
                    if (event?.repeatCount == 0) {
                        mDialog.dismiss()
                    }
                }
            }
            false
        }
        // Each field goes through a string template, so a null field becomes the text "null"
        // instead of throwing.
        mAdapter.addOnItemChildClickListener(SdkR.id.tv_pay_back_operation) { _, _, position ->
            val productName = "${mData[position].product}"
            val sku = "${mData[position].sku}"
            val orderId = "${mData[position].orderId}"
            val amount = "${mData[position].amount}"
            val currency = "${mData[position].currency}"

            LogUtil.d("position:$position")
            LogUtil.d("sku:$sku")
            LogUtil.d("orderId:$orderId")
            LogUtil.d("amount:$amount")
            LogUtil.d("currency:$currency")
            LogUtil.d("productName:$productName")

            EyouGmPayV7.getInstance(mActivity).googlePayBack(
                mServerId,
                mRoleId,
                mSdkUid,
                sku,
                orderId,
                amount,
                currency
            )
        }

        // The result listener is set on the same object that getInstance(mActivity) returned for
        // the tap handler. On failure the dialog stays open so another item can be tried. On
        // success it closes, and a new EyouPayBack is built with this dialog's server, role and
        // sdk uid.
        EyouGmPayV7.getInstance(mActivity)
            .setOnGooglePayListener(object : OnGooglePayListener {
                override fun onFaile() {
                    LogUtil.d("GooglePayBack Error")
                }

                override fun onSuccess() {
                    LogUtil.d("GooglePayBack Success")
                    mDialog.dismiss()
                    EyouPayBack(mActivity, mServerId, mRoleId, mSdkUid)
                }
            })
    }

    fun initListener() {
        mPackBackLaterTv.setOnClickListener {
            mDialog.dismiss()
        }

        mCustomerIv.singleClick {
            EyouIM.getInstance(mActivity).getCustomerToken(mServerId, mRoleId, mSdkUid)
        }

        // Any default language other than "zh" gets the "en" terms, e.g. "ja" → "en". The terms
        // dialog shows itself when it is constructed.
        mServiceAgreementTv.singleClick {
            if (Locale.getDefault().language.toString() == "zh") {
                PayBackServiceTermDialog(mActivity, "zh")
            } else {
                PayBackServiceTermDialog(mActivity, "en")
            }
        }
    }

    fun initUI() {
        // The window attributes and requestWindowFeature are set before setContentView, which is
        // the order the platform requires for the no-title feature to take effect.
        mDialog.window!!.attributes.windowAnimations = R.style.DialogAnimation
        mDialog.window!!.setSoftInputMode(
            WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN
                    or WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE
        )
        mDialog.requestWindowFeature(Window.FEATURE_NO_TITLE)

        val params = mDialog.window!!.attributes
        var window = mDialog.window!!
        // Flags are set on both the window attributes and the decor view to hide the status and
        // navigation bars. IMMERSIVE_STICKY lets the bars reappear briefly on a swipe and then
        // hide again.
        params.systemUiVisibility = (View.SYSTEM_UI_FLAG_IMMERSIVE
                or View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                or View.SYSTEM_UI_FLAG_FULLSCREEN)
        window.attributes = params

        window = mDialog.window!!
        window.decorView.systemUiVisibility = (View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                or View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                or View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                or View.SYSTEM_UI_FLAG_FULLSCREEN
                or View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                or View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY)

        // When isScreenChange returns true the landscape layout is used, otherwise the portrait
        // one. Both layouts must contain every id looked up below.
        if (ScreenUtils.isScreenChange(mActivity)) {
            mDialog.setContentView(SdkR.layout.dialog_pay_back_lands)
        } else {
            mDialog.setContentView(SdkR.layout.dialog_pay_back_port)
        }
        mPackBackLaterTv = mDialog.findViewById(SdkR.id.tv_pay_back_later)
        mServiceAgreementTv = mDialog.findViewById(SdkR.id.tv_service_agreement)
        mCustomerIv = mDialog.findViewById(SdkR.id.iv_pay_pack_customer)
        mPayPackRv = mDialog.findViewById(SdkR.id.lv_pay_pack_list)
        mPayBackHourTv = mDialog.findViewById(SdkR.id.pay_back_tips_content_one_tv)

        // Word order depends on the language. With a limit of "48", Thai joins before+"48"+after
        // with no spaces. Arabic puts the after text first: after+" 48 "+before. All other
        // languages give before+" 48 "+after. With no limit, a single fixed string is shown
        // instead.
        if (!StringUtils.isNullOrEmpty(mLimitTime)) {
            val lang = Locale.getDefault().language
            when(lang){
                "th" -> {
                    mPayBackHourTv.text =
                        mActivity.getText(SdkR.string.pay_back_tips_content_one_before_text).toString() +
                                mLimitTime + mActivity.getText(SdkR.string.pay_back_tips_content_one_after_text)
                }
                "ar" -> {
                    mPayBackHourTv.text =
                        mActivity.getText(SdkR.string.pay_back_tips_content_one_after_text).toString() +
                                " " + mLimitTime + " " + mActivity.getText(SdkR.string.pay_back_tips_content_one_before_text)
                }
                else -> {
                    mPayBackHourTv.text =
                        mActivity.getText(SdkR.string.pay_back_tips_content_one_before_text).toString() +
                                " " + mLimitTime + " " + mActivity.getText(SdkR.string.pay_back_tips_content_one_after_text)
                }
            }

        } else {
            mPayBackHourTv.text = mActivity.getText(SdkR.string.pay_back_tips_content_one_text)
        }

        // show() runs at the end of initUI, before initData and initListener attach their handlers
        // in the constructor.
        mDialog.setCancelable(false)
        mDialog.show()
    }
}
