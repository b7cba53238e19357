/*
 * Shows a modal dialog where the user binds a phone number by choosing a country, requesting a
 * verification code and then confirming with that code. Construction runs initUI, initData and
 * initListener in that order, so every view is looked up before a listener touches it. The class
 * is its own callback for FloatController: a successful code request stores a token under
 * "phone_code_token" in SpUtils, and the confirm click reads it back and passes it to bindPhone.
 * The country code and name start from the saved "country_code" and "country_name" values and are
 * replaced when CountrySelectDialog reports a choice. Closing by the close icon, cancel, the back
 * key or a successful bind calls notifyDialogShow on the listener.
 */
package com.zalbezo.gp.floats.ui

import android.app.Activity
import android.app.Dialog
import android.view.KeyEvent
import android.view.View
import android.view.Window
import android.view.WindowManager
import android.widget.Checkable
import android.widget.EditText
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import com.zalbezo.eyousdklib.R
import com.zalbezo.gp.countryselect.callback.OnCountrySelectListener
import com.zalbezo.gp.countryselect.ui.CountrySelectDialog
import com.zalbezo.gp.ext.gone
import com.zalbezo.gp.ext.toastShort
import com.zalbezo.gp.ext.visible
import com.zalbezo.gp.floats.callback.OnDialogShowListener
import com.zalbezo.gp.floats.callback.OnRequestBindPhoneListener
import com.zalbezo.gp.floats.callback.OnRequestGetPhoneCodeListener
import com.zalbezo.gp.floats.controller.FloatController
import com.zalbezo.gp.utils.SpUtils
import com.zalbezo.gp.utils.StringUtils
import com.zalbezo.gp.utils.getLastClickTime
import com.zalbezo.gp.utils.setLastClickTime
import com.zalbezo.gp.widget.LoadingView

/**
 * serverId, roleId and sdkUid are only stored and forwarded unchanged to FloatController; the
 * dialog builds and shows itself as soon as it is constructed.
 */
class FloatBindPhoneDialog(
    activity: Activity,
    serverId: String,
    roleId:String,
    sdkUid: String,
    onDialogShowListener: OnDialogShowListener
) : OnRequestGetPhoneCodeListener, OnRequestBindPhoneListener {

    private var mActivity: Activity = activity
    /**
     * One Dialog instance is kept for the whole life of this object, so hiding and re-showing it
     * keeps the views and their typed text.
     */
    private val mDialog = Dialog(mActivity, com.zalbezo.common.R.style.CommonDialogStyle)

    private lateinit var mCloseIv: ImageView
    private lateinit var mPlusTv: TextView
    private lateinit var mCountryCodeTv: TextView
    private lateinit var mCountryNameTv: TextView
    private lateinit var mCountrySelectRL: RelativeLayout
    private lateinit var mPhoneEt: EditText
    private lateinit var mClearPhoneIv: ImageView
    private lateinit var mGetCodeTv: TextView
    private lateinit var mCodeEt: EditText
    private lateinit var mClearCodeIv: ImageView
    private lateinit var mCancelTv: TextView
    private lateinit var mConfirmTv: TextView

    //角色ID
    private var mRoleId: String = roleId
    private var mServerId: String = serverId
    private var mSdkUid: String = sdkUid

    private var mOnDialogShowListener: OnDialogShowListener = onDialogShowListener
    /**
     * Created eagerly so showLoading and dismissLoading can toggle it while a controller request
     * runs.
     */
    private val mLoadingView = LoadingView(mActivity)
    private val mController = FloatController()

    //国家编号
    private var mCountryCode: String = ""

    //国家名称
    private var mCountryName: String = ""

    /**
     * Setting cancelable to false in initUI stops the default back handling, so this key listener
     * is what lets the back key close the dialog.
     */
    private fun initData() {
        //返回键关闭Dialog
        mDialog.setOnKeyListener { _, keyCode, event ->
            if(keyCode == KeyEvent.KEYCODE_BACK && event?.repeatCount == 0) {
                mDialog.dismiss()
                //通知关闭Dialog
                mOnDialogShowListener.notifyDialogShow()
            }
            // Returning false leaves the key event unconsumed for the dialog's own handling.
            false
        }
    }

    private fun initListener() {
        //关闭
        mCloseIv.setOnClickListener {
            mDialog.dismiss()
            //通知关闭Dialog
            mOnDialogShowListener.notifyDialogShow()
        }
        //取消
        mCancelTv.setOnClickListener {
            mDialog.dismiss()
            //通知关闭Dialog
            mOnDialogShowListener.notifyDialogShow()
        }
        //清除手机号
        mClearPhoneIv.setOnClickListener {
            mPhoneEt.setText("")
        }
        //清除验证码
        mClearCodeIv.setOnClickListener {
            mCodeEt.setText("")
        }
        //国家选择
        mCountrySelectRL.setOnClickListener(object: View.OnClickListener {
            override fun onClick(v: View?) {
                val currentTimeMillis = System.currentTimeMillis()
                // Debounce: a click acts only if more than 800 ms have passed since the last
                // accepted click on this view, or if the view implements Checkable; e.g. last
                // accepted at 1000, a click at 1500 gives 500 and is ignored, one at 1900 gives
                // 900 and runs.
                if(currentTimeMillis - mCountrySelectRL.getLastClickTime() > 800L || mCountrySelectRL is Checkable) {
                    mCountrySelectRL.setLastClickTime(currentTimeMillis)
                    // This dialog is hidden while the country picker is open; the picker calls
                    // onNotifyDialogShow to show the same Dialog again.
                    mDialog.dismiss()
                    CountrySelectDialog(mActivity, object: OnCountrySelectListener {

                        override fun onNotifyDialogShow() {
                            mDialog.show()
                        }

                        // A selection only updates the views and the in-memory fields; nothing is
                        // written back to SpUtils here, so initUI in a later dialog reads whatever
                        // was saved before.
                        override fun onSelect(code: String, country: String) {
                            mPlusTv.setText("+")
                            mCountryCodeTv.visible()
                            mCountryNameTv.visible()
                            mCountryCodeTv.setText(code)
                            mCountryNameTv.setText(country)
                            mCountryCode = code
                            mCountryName = country
                        }

                    })
                }
            }
        })
        //获取验证码
        mGetCodeTv.setOnClickListener(object: View.OnClickListener {
            override fun onClick(v: View?) {
                val currentTimeMillis = System.currentTimeMillis()
                if(currentTimeMillis - mGetCodeTv.getLastClickTime() > 800L || mGetCodeTv is Checkable) {
                    mGetCodeTv.setLastClickTime(currentTimeMillis)
                    // Both the code and the name must be set; either one empty counts as no
                    // country chosen.
                    if(StringUtils.isNullOrEmpty(mCountryCode) || StringUtils.isNullOrEmpty(mCountryName)) {
                        mActivity.toastShort(R.string.country_select_text)
                        return
                    }
                    // The phone number is sent as typed, with only an emptiness check; the country
                    // code travels as a separate argument.
                    val phoneNum = mPhoneEt.text.toString()
                    if(StringUtils.isNullOrEmpty(phoneNum)) {
                        mActivity.toastShort(R.string.phone_edit_input_text)
                        return
                    }
                    //获取验证码
                    mController.getPhoneCode(
                        mActivity,
                        mSdkUid,
                        phoneNum,
                        mCountryCode,
                        this@FloatBindPhoneDialog)
                }
            }
        })
        //确认
        mConfirmTv.setOnClickListener(object: View.OnClickListener {
            override fun onClick(v: View?) {
                val currentTimeMillis = System.currentTimeMillis()
                if(currentTimeMillis - mConfirmTv.getLastClickTime() > 800L || mConfirmTv is Checkable) {
                    mConfirmTv.setLastClickTime(currentTimeMillis)
                    if(StringUtils.isNullOrEmpty(mCountryCode) || StringUtils.isNullOrEmpty(mCountryName)) {
                        mActivity.toastShort(R.string.country_select_text)
                        return
                    }
                    // Confirm needs the phone and the code both non-empty, and reports them with
                    // one shared message rather than separate ones.
                    val phoneNum = mPhoneEt.text.toString()
                    val phoneCode = mCodeEt.text.toString()
                    if(StringUtils.isNullOrEmpty(phoneNum) || StringUtils.isNullOrEmpty(phoneCode)) {
                        mActivity.toastShort(R.string.content_can_not_be_empty)
                        return
                    }
                    // This token comes from the last onGetPhoneCodeSuccess; if no code was ever
                    // requested, the default given here is passed instead.
                    val token = SpUtils.getSpValue(
                        mActivity, "phone_code_token", "")
                    //绑定手机
                    mController.bindPhone(
                        mActivity,
                        mServerId,
                        mRoleId,
                        mSdkUid,
                        phoneNum,
                        mCountryCode,
                        token,
                        phoneCode,
                        this@FloatBindPhoneDialog)
                }
            }
        })
    }

    private fun initUI() {
        // The animation and soft-input mode are set on the window before the content is attached
        // and the dialog shown.
        mDialog.window!!.attributes.windowAnimations = com.zalbezo.common.R.style.DialogAnimation  // 添加动画
        mDialog.window!!.setSoftInputMode(
            WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN
                    or WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE
        )
        // Android requires requestWindowFeature to be called before setContentView, so this order
        // must stay.
        mDialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        mDialog.setContentView(R.layout.dialog_float_bind_phone)
        mDialog.setCancelable(false)
        mCloseIv = mDialog.findViewById(R.id.iv_close)
        mPlusTv = mDialog.findViewById(R.id.tv_plus)
        mCountryCodeTv = mDialog.findViewById(R.id.tv_country_code)
        mCountryNameTv = mDialog.findViewById(R.id.tv_country_name)
        mCountrySelectRL = mDialog.findViewById(R.id.country_select_rl)
        mPhoneEt = mDialog.findViewById(R.id.et_phone)
        mClearPhoneIv = mDialog.findViewById(R.id.iv_phone_clear)
        mGetCodeTv = mDialog.findViewById(R.id.tv_get_code)
        mCodeEt = mDialog.findViewById(R.id.et_code)
        mClearCodeIv = mDialog.findViewById(R.id.iv_code_clear)
        mCancelTv = mDialog.findViewById(R.id.tv_cancel)
        mConfirmTv = mDialog.findViewById(R.id.tv_confirm)
        // Saved country values preselect the country, so a returning user can request a code
        // without opening the picker.
        mCountryCode = SpUtils.getSpValue(mActivity, "country_code", "")
        mCountryName = SpUtils.getSpValue(mActivity, "country_name", "")
        if(StringUtils.isNullOrEmpty(mCountryCode) || StringUtils.isNullOrEmpty(mCountryName)) {
            // With no saved country the "+" view holds the prompt text and the code and name views
            // are removed from layout.
            mPlusTv.setText(mActivity.getString(R.string.country_select_text))
            mCountryCodeTv.gone()
            mCountryNameTv.gone()
        } else {
            mPlusTv.setText("+")
            mCountryCodeTv.visible()
            mCountryNameTv.visible()
            mCountryCodeTv.setText(mCountryCode)
            mCountryNameTv.setText(mCountryName)
        }
        // The dialog is shown before the key and click listeners are set, but those are attached
        // in the same constructor run on the UI thread.
        mDialog.show()
    }

    init {
        initUI()
        initData()
        initListener()
    }

    /**
     * The cached token is what the confirm click later sends with the code; a newer request
     * overwrites it.
     */
    override fun onGetPhoneCodeSuccess(token: String) {
        mActivity.toastShort(R.string.code_attention_get_text)
        //缓存token
        SpUtils.putSpValue(mActivity, "phone_code_token", token)
    }

    override fun onGetPhoneCodeError(error: String) {
        mActivity.toastShort(error)
    }

    /**
     * Unlike the other close paths, the listener is notified before the dialog is dismissed.
     */
    override fun onBindPhoneSuccess() {
        mActivity.toastShort(R.string.bind_success_text)
        //通知关闭DIalog
        mOnDialogShowListener.notifyDialogShow()
        mDialog.dismiss()
    }

    override fun onBindPhoneError(error: String) {
        // The server error text is appended straight after the localized failure message with no
        // separator.
        mActivity.toastShort("${mActivity.getString(R.string.bind_fail_text)}${error}")
    }

    override fun showLoading() {
        mLoadingView.show()
    }

    override fun dismissLoading() {
        mLoadingView.dismiss()
    }

}
