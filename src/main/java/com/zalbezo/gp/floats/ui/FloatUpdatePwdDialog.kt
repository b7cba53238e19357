/*
 * Shows a full-screen, non-cancelable dialog for changing a password using the old password, a new
 * password typed twice, a phone number with country code, and a verification code. Construction
 * runs initUI, which inflates, binds, prefills and shows; then initData, which handles the back
 * key; then initListener. That order matters because the listeners touch lateinit views that are
 * assigned only in initUI. Taps on get-code and confirm go to separate listener objects that
 * receive this instance. The dialog implements both request callback interfaces to show loading,
 * toast results and store the code token.
 */
package com.zalbezo.gp.floats.ui

import android.app.Activity
import android.app.Dialog
import android.text.method.HideReturnsTransformationMethod
import android.text.method.PasswordTransformationMethod
import android.view.KeyEvent
import android.view.View
import android.view.Window
import android.view.WindowManager
import android.widget.EditText
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import com.zalbezo.common.R
import com.zalbezo.eyousdklib.R as SdkR
import com.zalbezo.gp.countryselect.ui.CountrySelectDialog
import com.zalbezo.gp.ext.gone
import com.zalbezo.gp.ext.toastShort
import com.zalbezo.gp.ext.visible
import com.zalbezo.gp.floats.callback.OnDialogShowListener
import com.zalbezo.gp.floats.callback.OnRequestGetPhoneCodeListener
import com.zalbezo.gp.floats.callback.OnRequestUpdatePwdListener
import com.zalbezo.gp.floats.controller.FloatController
import com.zalbezo.gp.utils.SpUtils
import com.zalbezo.gp.utils.StringUtils
import com.zalbezo.gp.utils.singleClick
import com.zalbezo.gp.widget.LoadingView

/**
 * The server id, role id and SDK uid are only kept in fields here. Nothing in this class reads
 * them.
 */
class FloatUpdatePwdDialog(activity: Activity, serverId: String, roleId: String, sdkUid: String,onDialogShowListener: OnDialogShowListener) : OnRequestGetPhoneCodeListener,
    OnRequestUpdatePwdListener {
    var mActivity = activity
    val mDialog = Dialog(mActivity, R.style.CommonDialogStyle)
    private lateinit var mCloseIv: ImageView
    private var mRoleId = roleId
    private var mServerId = serverId
    var mSdkUid = sdkUid
    lateinit var mOldPwdEt: EditText
    private lateinit var mOldPwdClearIv: ImageView
    private lateinit var mOldPwdDisplayIv: ImageView
    lateinit var mNewPwdEt: EditText
    private lateinit var mNewPwdClearIv: ImageView
    private lateinit var mNewPwdDisplayIv: ImageView
    lateinit var mPhoneEt: EditText
    private lateinit var mPhoneClearIv: ImageView
    lateinit var mCodeEt: EditText
    private lateinit var mCodeClearIv: ImageView
    private lateinit var mGetCodeTv: TextView
    lateinit var mNewPwdAgainEt: EditText
    private lateinit var mNewPwdAgainClearIv: ImageView
    private lateinit var mNewPwdAgainDisplayIv: ImageView
    private lateinit var mCancelTv: TextView
    private lateinit var mConfirmTv: TextView
    /**
     * Created eagerly with the activity and toggled only by the showLoading and dismissLoading
     * callbacks.
     */
    private var mLoadingView: LoadingView = LoadingView(mActivity)
    var mController = FloatController()
    /**
     * Both start empty and are replaced in initUI from shared preferences. An empty value for
     * either counts as no country chosen.
     */
    var mCountryCode = ""
    var mCountryName = ""
    private var mOnDialogShowListener: OnDialogShowListener = onDialogShowListener
    private lateinit var mCountrySelectRL: RelativeLayout
    lateinit var mPlusTv: TextView
    lateinit var mCountryCodeTv: TextView
    lateinit var mCountryNameTv: TextView
    init {
        initUI()
        initData()
        initListener()
    }
    private fun initData() {
        // Only an event with repeatCount 0 closes the dialog, so holding back does not repeat the
        // dismiss. The listener returns false and never consumes the event. Because
        // setCancelable(false) stops the dialog cancelling itself, this listener is the only
        // back-key path that closes it.
        mDialog.setOnKeyListener { _, keyCode, event ->
            if (keyCode == KeyEvent.KEYCODE_BACK && event != null) {
                if (event.repeatCount == 0) {
                    mDialog.dismiss()
                    mOnDialogShowListener.notifyDialogShow()
                }
            }
            false
        }

    }

    private fun initListener() {
        // Close and cancel behave the same: they dismiss and then tell the owner through
        // notifyDialogShow.
        mCloseIv.setOnClickListener {
            mDialog.dismiss()
            mOnDialogShowListener.notifyDialogShow()
        }
        mCancelTv.setOnClickListener {
            mDialog.dismiss()
            mOnDialogShowListener.notifyDialogShow()
        }
        mPhoneClearIv.setOnClickListener {
            mPhoneEt.setText("")
        }
        mCodeClearIv.setOnClickListener {
            mCodeEt.setText("")
        }
        mOldPwdClearIv.setOnClickListener {
            mOldPwdEt.setText("")
        }
        mNewPwdClearIv.setOnClickListener {
            mNewPwdEt.setText("")
        }
        mNewPwdAgainClearIv.setOnClickListener {
            mNewPwdAgainEt.setText("")
        }
        mOldPwdDisplayIv.setOnClickListener {
            displayPwd(mOldPwdEt, mOldPwdDisplayIv,
                SdkR.drawable.ic_show_pwd,SdkR.drawable.ic_hide_pwd)
        }
        mNewPwdDisplayIv.setOnClickListener {
            displayPwd(mNewPwdEt, mNewPwdDisplayIv,
                SdkR.drawable.ic_show_pwd,SdkR.drawable.ic_hide_pwd)
        }
        mNewPwdAgainDisplayIv.setOnClickListener{
            displayPwd(mNewPwdAgainEt, mNewPwdAgainDisplayIv,
                SdkR.drawable.ic_show_pwd,SdkR.drawable.ic_hide_pwd)
        }
        // This dismisses the dialog without calling notifyDialogShow, unlike close, cancel and
        // back. It then opens the country picker with a CountrySelectListener wrapping this
        // instance.
        mCountrySelectRL.singleClick { layout ->
            mDialog.dismiss()
            CountrySelectDialog(mActivity, CountrySelectListener(this))
        }
        // Each listener gets its view, the value 800 and this instance. What a tap does is decided
        // inside those classes, and this class only receives the resulting callbacks below.
        mGetCodeTv.setOnClickListener(GetPhoneCodeClickListener(mGetCodeTv,800,this))
        mConfirmTv.setOnClickListener(UpdatePwdClickListener(mConfirmTv,800,this))
    }

    private fun initUI() {
        mDialog.window!!.attributes.windowAnimations = R.style.DialogAnimation // 添加动画
        // The window resizes when the keyboard opens, and the keyboard stays hidden when the
        // dialog first appears.
        mDialog.window!!.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE
                or WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN)
        // This must come before setContentView, because Android rejects requestWindowFeature once
        // content has been added.
        mDialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        mDialog.setContentView(SdkR.layout.dialog_float_update_pwd_byphone)
        mDialog.setCancelable(false)
        val localLayoutParams = mDialog.window!!.attributes
        localLayoutParams.systemUiVisibility = (View.SYSTEM_UI_FLAG_FULLSCREEN
                or View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                or View.SYSTEM_UI_FLAG_IMMERSIVE)
        mDialog.window!!.attributes = localLayoutParams
        // These decor flags lay the content out behind hidden status and navigation bars. With
        // immersive sticky mode, a swipe shows the bars only briefly.
        mDialog.window!!.decorView.systemUiVisibility = (View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                or View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                or View.SYSTEM_UI_FLAG_FULLSCREEN
                or View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                or View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY)
        // The lookups must follow setContentView. Before it, findViewById finds nothing and the
        // lateinit assignments would fail.
        mCloseIv = mDialog.findViewById(SdkR.id.iv_close)
        mOldPwdEt=mDialog.findViewById(SdkR.id.et_old_pwd)
        mOldPwdClearIv=mDialog.findViewById(SdkR.id.iv_old_pwd_clear)
        mOldPwdDisplayIv=mDialog.findViewById(SdkR.id.iv_old_pwd_display)
        mNewPwdEt=mDialog.findViewById(SdkR.id.et_new_pwd)
        mNewPwdClearIv=mDialog.findViewById(SdkR.id.iv_new_pwd_clear)
        mNewPwdDisplayIv=mDialog.findViewById(SdkR.id.iv_new_pwd_display)
        mCancelTv=mDialog.findViewById(SdkR.id.tv_cancel)
        mConfirmTv=mDialog.findViewById(SdkR.id.tv_confirm)
        mCodeEt =mDialog.findViewById(SdkR.id.et_code)
        mCodeClearIv=mDialog.findViewById(SdkR.id.iv_code_clear)
        mPhoneEt=mDialog.findViewById(SdkR.id.et_phone)
        mPhoneClearIv=mDialog.findViewById(SdkR.id.ic_phone_clear)
        mGetCodeTv=mDialog.findViewById(SdkR.id.tv_get_code)
        mNewPwdAgainEt=mDialog.findViewById(SdkR.id.et_new_pwd_again)
        mNewPwdAgainClearIv=mDialog.findViewById(SdkR.id.iv_new_pwd_again_clear)
        mNewPwdAgainDisplayIv=mDialog.findViewById(SdkR.id.iv_new_pwd_again_display)
        mPlusTv= mDialog.findViewById(SdkR.id.tv_plus)
        mCountryCodeTv= mDialog.findViewById(SdkR.id.tv_country_code)
        mCountryNameTv= mDialog.findViewById(SdkR.id.tv_country_name)
        mCountrySelectRL = mDialog.findViewById(SdkR.id.country_select_rl)
        mCountryCode = SpUtils.getSpValue(mActivity,"country_code","")
        mCountryName = SpUtils.getSpValue(mActivity,"country_name","")
        // A country is shown only when both values are saved. For example, "44" and "United
        // Kingdom" display as "+", "44" and "United Kingdom". If either is empty, the plus label
        // shows the select prompt and the code and name views are hidden.
        if (StringUtils.isNullOrEmpty(mCountryCode).not() && StringUtils.isNullOrEmpty(mCountryName).not()){
            mPlusTv.text = "+"
            mCountryCodeTv.visible()
            mCountryNameTv.visible()
            mCountryCodeTv.text = mCountryCode
            mCountryNameTv.text = mCountryName
        } else{
            mPlusTv.text = mActivity.getString(SdkR.string.country_select_text)
            mCountryCodeTv.gone()
            mCountryNameTv.gone()
        }
        // Showing happens inside the constructor. initListener still attaches the listeners before
        // the main thread can deliver any tap.
        mDialog.show()
    }
    /**
     * Each password field's own transformation method decides whether a tap reveals or masks it,
     * so toggling one field does not change the state of the others.
     */
    private fun displayPwd(text: EditText, view:ImageView, left:Int, right:Int){
        // For example, a masked field becomes plain text and shows the left icon, ic_show_pwd. The
        // next tap masks it again and shows the right icon, ic_hide_pwd.
        if (text.transformationMethod is PasswordTransformationMethod) {
            text.transformationMethod = HideReturnsTransformationMethod.getInstance()
            view.setImageResource(left)
        } else {
            text.transformationMethod = PasswordTransformationMethod.getInstance()
            view.setImageResource(right)
        }
        // This moves the caret to the end of the untrimmed text after the transformation change. A
        // null text skips the move.
        val selIndex: Int? = text.text?.length
        if (selIndex != null) {
            text.setSelection(selIndex)
        }
    }

    override fun showLoading() {
        mLoadingView.show()
    }

    override fun dismissLoading() {
        mLoadingView.dismiss()
    }

    /**
     * Success is the only callback that closes the dialog, and it notifies the owner first.
     */
    override fun onUpdatePwdSuccess() {
        mActivity.toastShort(SdkR.string.update_success_text)
        mOnDialogShowListener.notifyDialogShow()
        mDialog.dismiss()
    }

    /**
     * The dialog stays open with its inputs intact. The error is appended directly after the
     * failure text with no separator.
     */
    override fun onUpdatePwdError(error: String) {
        mActivity.toastShort(mActivity.getString(SdkR.string.update_fail_text) + error)
    }

    override fun onGetPhoneCodeSuccess(token: String) {
        mActivity.toastShort(SdkR.string.code_attention_get_text)
        // The token is written under "phone_code_token", and each successful request overwrites
        // the one saved before.
        SpUtils.putSpValue(mActivity, "phone_code_token", token)
    }

    override fun onGetPhoneCodeError(error: String) {
        // Unlike the update error, this error is shown raw with no prefix.
        mActivity.toastShort(error)
    }
}
