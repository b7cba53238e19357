/*
 * Builds a full-screen account menu dialog and shows it straight from the constructor, using saved
 * preference flags to choose which rows are visible and how the title reads. Each row tap passes
 * an 800 ms repeat-tap guard and then opens a follow-up dialog, shows a toast, requests a customer
 * token, or asks FloatController to check phone binding with this object as the callback. The
 * controller answers through showLoading, dismissLoading, onError, onBind and onUnBind. onBind and
 * onUnBind compare the returned type with the codes "0" and "1" to pick the next dialog, and some
 * of those paths hide this dialog and pass a listener that shows it again.
 */
package com.zalbezo.gp.floats.ui

import android.app.Activity
import android.app.Dialog
import android.view.KeyEvent
import android.view.View
import android.view.Window
import android.view.WindowManager
import android.widget.Checkable
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import com.zalbezo.common.R
import com.zalbezo.gp.ext.gone
import com.zalbezo.gp.ext.toastShort
import com.zalbezo.gp.ext.visible
import com.zalbezo.gp.floats.callback.OnDialogShowListener
import com.zalbezo.gp.floats.callback.OnFloatPhoneUnBindShowListener
import com.zalbezo.gp.floats.callback.OnRequestCheckBindPhoneListener
import com.zalbezo.gp.floats.controller.FloatController
import com.zalbezo.gp.im.EyouIM
import com.u8.sdk.utils.LogUtil
import com.zalbezo.gp.utils.SpUtils
import com.zalbezo.gp.utils.StringUtils
import com.zalbezo.gp.utils.lastClickTime
import com.zalbezo.gp.widget.LoadingView

/**
 * @Description: Float账号界面
 */
class FloatUserDialog(var mActivity: Activity, var mServerId: String, var mRoleId: String, var mSdkUid: String) :
    OnRequestCheckBindPhoneListener {
    /**
     * Assigned in initUI, so initUI must run before initListener; reading these views earlier
     * throws UninitializedPropertyAccessException.
     */
    lateinit var mCloseIv: ImageView
    lateinit var mBindPhoneRL: RelativeLayout
    lateinit var mUserEyouBindingRL: RelativeLayout
    lateinit var mUserTourBindingRL: RelativeLayout
    lateinit var mCustomerRL: RelativeLayout
    lateinit var mUpdatePwdRL: RelativeLayout
    lateinit var mPayRL: RelativeLayout
    lateinit var mTitleTv: TextView
    /**
     * Property initializers run in textual order before the init block, so the dialog and the
     * loading view already exist when initUI uses them.
     */
    val mDialog: Dialog = Dialog(mActivity, R.style.CommonDialogStyle)
    var mController = FloatController()
    var mLoadingView: LoadingView = LoadingView(mActivity)

    /**
     * These two codes are compared against the type that comes back in onBind and onUnBind;
     * mBindPhoneStatus is also sent with the phone-binding check.
     */
    var mBindPhoneStatus = "0"  //是否绑定手机
    var mUpdatePwdStatus = "1"  //是否更新密码
    var mBindType = "1"

    init {
        initUI()
        initData()
        initListener()
    }

    override fun dismissLoading() {
        mLoadingView.dismiss()
    }

    private fun initData() {
        // Returning false leaves the key event unconsumed. Only the first back event dismisses:
        // when the key is held, later events have repeatCount 1, 2 and so on and are skipped. This
        // key listener is the only route back can take, since setCancelable(false) is set below.
        mDialog.setOnKeyListener { dialogInterface, keyCode, keyEvent ->
            if (keyCode == KeyEvent.KEYCODE_BACK && keyEvent != null && keyEvent.repeatCount == 0) {
                mDialog.dismiss()
            }
            false
        }
    }

    private fun initListener() {

        mCloseIv.setOnClickListener { mDialog.dismiss() }

        mUserTourBindingRL.setOnClickListener {
            var curTime = System.currentTimeMillis()
            //因为CheckBox是居于Button，所以双击时会忽视一次点击事件，所以此处需要加上一个判断 mUserTourBindingRL is Checkable
            if (curTime - mUserTourBindingRL.lastClickTime > 800 || (mUserTourBindingRL is Checkable)) {
                mUserTourBindingRL.lastClickTime = curTime
                // A missing key reads as "0" and gives the toast; only "1" opens the tourist bind
                // dialog.
                val isTour = SpUtils.getSpValue(mActivity, "istour", "0")
                if (isTour == "1") {
                    FloatTouristBindDialog(mActivity)
                } else {
                    mActivity.toastShort(mActivity.getString(com.zalbezo.eyousdklib.R.string.bind_success_text))
                }

            }
        }
        mUserEyouBindingRL.setOnClickListener {
            var curTime = System.currentTimeMillis()
            //因为CheckBox是居于Button，所以双击时会忽视一次点击事件，所以此处需要加上一个判断 mUserEyouBindingRL is Checkable
            if (curTime - mUserEyouBindingRL.lastClickTime > 800 || (mUserEyouBindingRL is Checkable)) {
                mUserEyouBindingRL.lastClickTime = curTime
                // A missing key reads as "0" and opens the bind dialog; any other stored value
                // gives the success toast.
                val isEyouBind = SpUtils.getSpValue(mActivity, "eyou_is_bound", "0")
                if (isEyouBind == "0") {
                    FloatEyouBindDialog(mActivity)
                } else {
                    mActivity.toastShort(mActivity.getString(com.zalbezo.eyousdklib.R.string.bind_success_text))
                }
            }
        }

        mBindPhoneRL.setOnClickListener {
            var curTime = System.currentTimeMillis()
            //因为CheckBox是居于Button，所以双击时会忽视一次点击事件，所以此处需要加上一个判断 mBindPhoneRL is Checkable
            if (curTime - mBindPhoneRL.lastClickTime > 800 || (mBindPhoneRL is Checkable)) {
                mBindPhoneRL.lastClickTime = curTime
                // The check drives this object's callbacks: loading show/dismiss, then onBind,
                // onUnBind or onError.
                mController.checkBindPhone(mActivity,mServerId,mRoleId,mSdkUid, mBindPhoneStatus, this)
            }
        }
        mCustomerRL.setOnClickListener {
            var curTime = System.currentTimeMillis()
            //因为CheckBox是居于Button，所以双击时会忽视一次点击事件，所以此处需要加上一个判断 mCustomerRL is Checkable
            if (curTime - mCustomerRL.lastClickTime > 800 || (mCustomerRL is Checkable)) {
                mCustomerRL.lastClickTime = curTime
                // The customer row sends the server, role and SDK ids with the customer token
                // request.
                EyouIM.getInstance(mActivity).getCustomerToken(mServerId,mRoleId,mSdkUid)
            }
        }

        mUserTourBindingRL.setOnClickListener {
            var curTime = System.currentTimeMillis()
            //因为CheckBox是居于Button，所以双击时会忽视一次点击事件，所以此处需要加上一个判断 mUserTourBindingRL is Checkable
            if (curTime - mUserTourBindingRL.lastClickTime > 800 || (mUserTourBindingRL is Checkable)) {
                mUserTourBindingRL.lastClickTime = curTime
                val isTour = SpUtils.getSpValue(mActivity, "istour", "0")
                if (isTour == "1") {
                    FloatTouristBindDialog(mActivity)
                } else {
                    mActivity.toastShort(mActivity.getString(com.zalbezo.eyousdklib.R.string.bind_success_text))
                }

            }
        }
        mUserEyouBindingRL.setOnClickListener {
            var curTime = System.currentTimeMillis()
            //因为CheckBox是居于Button，所以双击时会忽视一次点击事件，所以此处需要加上一个判断 mUserEyouBindingRL is Checkable
            if (curTime - mUserEyouBindingRL.lastClickTime > 800 || (mUserEyouBindingRL is Checkable)) {
                mUserEyouBindingRL.lastClickTime = curTime
                val isEyouBind = SpUtils.getSpValue(mActivity, "eyou_is_bound", "0")
                if (isEyouBind == "0") {
                    FloatEyouBindDialog(mActivity)
                } else {
                    mActivity.toastShort(mActivity.getString(com.zalbezo.eyousdklib.R.string.bind_success_text))
                }
            }
        }
        mUpdatePwdRL.setOnClickListener(BindPhoneClickListener(mUpdatePwdRL, 800, this))
        mPayRL.setOnClickListener(MorePayClickListener(mPayRL, 800, this))
    }

    private fun initUI() {
        // The animation and soft-input mode are set on the window before any content is added.
        mDialog.window!!.attributes.windowAnimations = R.style.DialogAnimation
        mDialog.window!!.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN or WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE)
        // Android requires requestWindowFeature before setContentView, so these two calls must
        // stay in this order.
        mDialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        mDialog.setContentView(com.zalbezo.eyousdklib.R.layout.dialog_float_account)
        mDialog.setCancelable(false)

        //全屏并隐藏导航栏
        val params = mDialog.window!!.attributes
        // The flags go on both the window attributes and the decor view so that the navigation and
        // status bars stay hidden; the decor view uses the sticky immersive mode.
        params.systemUiVisibility =
            View.SYSTEM_UI_FLAG_HIDE_NAVIGATION or View.SYSTEM_UI_FLAG_FULLSCREEN or View.SYSTEM_UI_FLAG_IMMERSIVE
        mDialog.window!!.attributes = params
        mDialog.window!!.decorView.systemUiVisibility =
            View.SYSTEM_UI_FLAG_LAYOUT_STABLE or View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or View.SYSTEM_UI_FLAG_HIDE_NAVIGATION or View.SYSTEM_UI_FLAG_FULLSCREEN or View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY

        // Each lookup is cast to its field's declared type, so the layout ids must refer to views
        // of those types.
        mCloseIv = mDialog.findViewById(com.zalbezo.eyousdklib.R.id.iv_close)
        mBindPhoneRL = mDialog.findViewById(com.zalbezo.eyousdklib.R.id.bind_phone_rl)
        mCustomerRL = mDialog.findViewById(com.zalbezo.eyousdklib.R.id.customer_rl)
        mUpdatePwdRL = mDialog.findViewById(com.zalbezo.eyousdklib.R.id.update_pwd_rl)
        mPayRL = mDialog.findViewById(com.zalbezo.eyousdklib.R.id.pay_rl)
        mTitleTv = mDialog.findViewById(com.zalbezo.eyousdklib.R.id.tv_title)
        mUserTourBindingRL = mDialog.findViewById(com.zalbezo.eyousdklib.R.id.user_tour_binding_rl)
        mUserEyouBindingRL = mDialog.findViewById(com.zalbezo.eyousdklib.R.id.user_eyou_binding_rl)

        // Only the stored value "1" shows the pay row; a missing key or any other value hides it.
        val isPay =SpUtils.getSpValue(mActivity,"paymentflag","0")== "1"
        if (isPay ) {
            mPayRL.visible()
        } else {
            mPayRL.gone()
        }
        val userId = SpUtils.getSpValue(mActivity, "userId", "")
        // With userId "123" the title becomes the base string followed by "(ID:123)"; an empty or
        // absent id leaves the base title alone.
        if (StringUtils.isNullOrEmpty(userId)) {
            mTitleTv.text = mActivity.getString(com.zalbezo.eyousdklib.R.string.float_account_title_text)
        } else {
            mTitleTv.text = mActivity.getString(com.zalbezo.eyousdklib.R.string.float_account_title_text) + "(ID:" + userId + ")"
        }
        val isTour = SpUtils.getSpValue(mActivity, "istour", "0")
        val isEyouBind = SpUtils.getSpValue(mActivity, "eyou_is_bound", "0")
        LogUtil.d("isTour:$isTour,isEyouBind:$isEyouBind")
        // Row visibility uses the same conditions as the click handlers, so a visible row opens
        // its bind dialog rather than giving the toast.
        if (isTour == "1") mUserTourBindingRL.visible() else mUserTourBindingRL.gone()
        if (isEyouBind == "0") mUserEyouBindingRL.visible() else mUserEyouBindingRL.gone()
        // The dialog is shown as soon as the object is constructed, so creating an instance is
        // enough to display it.
        mDialog.show()
    }

    /**
     * Type "0" opens the phone-bind info dialog over this one. Type "1" hides this dialog while
     * the password dialog is open and shows it again through the listener. Any other type does
     * nothing apart from the log line.
     */
    override fun onBind(type: String) {
        LogUtil.d("onBind:type=$type")
        if (type == mBindPhoneStatus) {
            FloatPhoneBindShowDialog(mActivity)
        } else if (type == mUpdatePwdStatus) {
            mDialog.dismiss()
            FloatUpdatePwdDialog(mActivity,mServerId,mRoleId,mSdkUid, OnDialogShowListener { mDialog.show() })
        }
    }

    /**
     * Type "0" hides this dialog while the phone-bind form is open and shows it again through the
     * listener. Type "1" first asks for confirmation: confirming opens the form with
     * UnBindConfirmListener wrapping this dialog, and cancelling does nothing, so this dialog
     * stays open.
     */
    override fun onUnBind(type: String) {
        LogUtil.d("onUnBind: type:$type")
        if (type == mBindPhoneStatus) {
            mDialog.dismiss()
            FloatBindPhoneDialog(mActivity,mServerId,mRoleId,mSdkUid, OnDialogShowListener { mDialog.show() })
        } else if (type == mUpdatePwdStatus) {
            FloatPhoneUnBindShowDialog(mActivity, object : OnFloatPhoneUnBindShowListener {
                override fun onConfirm() {
                    FloatBindPhoneDialog(mActivity, mServerId, mRoleId, mSdkUid, UnBindConfirmListener(this@FloatUserDialog))
                }

                override fun onCancel() {
                }
            })
        }
    }
    /**
     * The controller's error text is shown unchanged as a short toast.
     */
    override fun onError(error: String) {
        mActivity.toastShort(error)
    }

    /**
     * Called by FloatController while the phone-binding check runs; dismissLoading hides the same
     * view.
     */
    override fun showLoading() {
        mLoadingView.show()
    }
}
