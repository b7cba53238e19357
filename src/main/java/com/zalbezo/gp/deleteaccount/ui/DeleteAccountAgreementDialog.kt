/*
 * Shows the last delete-account confirmation dialog and also acts as the controller's listener.
 * Construction runs initUI, which picks a landscape or portrait layout, makes the window immersive
 * and shows it, and then runs initListener. Confirm passes a tap debounce, the agreement-checkbox
 * check and a non-empty uid check, then calls DeleteAccountController.getDeleteAccount with this
 * object as the callback. The controller then drives showLoading and dismissLoading and picks
 * success or error, and each of those opens a CommonDialog message.
 */
package com.zalbezo.gp.deleteaccount.ui

import android.app.Activity
import android.app.Dialog
import android.graphics.Color
import android.view.View
import android.view.Window
import android.view.WindowManager
import android.widget.CheckBox
import android.widget.Checkable
import android.widget.TextView
import com.zalbezo.common.R
import com.zalbezo.gp.deleteaccount.callback.OnRequestDeleteAccountListener
import com.zalbezo.gp.deleteaccount.controller.DeleteAccountController
import com.zalbezo.gp.utils.ScreenUtils
import com.zalbezo.gp.utils.StringUtils
import com.zalbezo.gp.utils.getLastClickTime
import com.zalbezo.gp.utils.setLastClickTime
import com.zalbezo.gp.widget.CommonDialog
import com.zalbezo.gp.widget.LoadingView

class DeleteAccountAgreementDialog(activity: Activity, sdkUid: String) :
    OnRequestDeleteAccountListener {

    private lateinit var mConfirmTv: TextView
    private lateinit var mCancelTv: TextView
    private lateinit var mAgreementCb: CheckBox
    var mActivity: Activity = activity
    private val mDialog: Dialog = Dialog(mActivity, R.style.CommonDialogStyle)

    private var mSdkUid = sdkUid
    /**
     * A separate loading view shown over the dialog while the request runs; the dialog itself
     * stays on screen.
     */
    private var mLoadingView = LoadingView(mActivity)

    private var mController = DeleteAccountController()

    private fun initData() {

    }

    override fun showLoading() {
        mLoadingView.show()
    }

    override fun dismissLoading() {
        mLoadingView.dismiss()
    }

    private fun initUI() {
        mDialog.window!!.attributes.windowAnimations = R.style.DialogAnimation //设置窗口弹出动画
        mDialog.window!!.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE or WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN)
        // requestWindowFeature has to come before setContentView, because Android rejects window
        // features once content is set.
        mDialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        // When ScreenUtils.isScreenChange returns true the landscape layout is used, otherwise the
        // portrait one; both must contain tv_confirm, tv_cancel and cb_agreement_select.
        if (ScreenUtils.isScreenChange(mActivity)) {
            mDialog.setContentView(com.zalbezo.eyousdklib.R.layout.dialog_delete_account_agreement_lands)
        } else {
            mDialog.setContentView(com.zalbezo.eyousdklib.R.layout.dialog_delete_account_agreement_port)
        }
        // The dialog cannot be cancelled, so it closes only through the cancel button or a
        // successful deletion.
        mDialog.setCancelable(false)
        val attributes = mDialog.window!!.attributes
        attributes.systemUiVisibility = (View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                or View.SYSTEM_UI_FLAG_IMMERSIVE
                or View.SYSTEM_UI_FLAG_FULLSCREEN)

        mDialog.window!!.setAttributes(attributes)
        mDialog.window!!.decorView.systemUiVisibility = (View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                or View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                or View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                or View.SYSTEM_UI_FLAG_FULLSCREEN
                or View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY)

        mConfirmTv = mDialog.findViewById(com.zalbezo.eyousdklib.R.id.tv_confirm)
        mCancelTv = mDialog.findViewById(com.zalbezo.eyousdklib.R.id.tv_cancel)
        mAgreementCb = mDialog.findViewById(com.zalbezo.eyousdklib.R.id.cb_agreement_select)
        mDialog.show()
    }

    private fun initListener() {
        mConfirmTv.setOnClickListener {
            val endTime = System.currentTimeMillis()
            // A tap within 800 ms of the last accepted one is ignored; for example, taps at 1000
            // ms and 1500 ms run only once. Views that implement Checkable skip this check.
            if (endTime - it.getLastClickTime() > 800 || it is Checkable) {
                // The time is stored only for accepted taps, so ignored taps do not push the
                // window further out.
                it.setLastClickTime(endTime)
                // If the agreement box is unchecked, a notice is shown and no request is sent.
                if (!mAgreementCb.isChecked) {
                    CommonDialog.Builder(mActivity)
                        .setMessage(mActivity.getString(com.zalbezo.eyousdklib.R.string.select_delete_account_agreement_text))
                        .setMessageColor(Color.BLACK)
                        .setPositiveButton(mActivity.getString(com.zalbezo.eyousdklib.R.string.confirm_text)) { dialog, _ ->
                            dialog.dismiss()
                        }.create().show()
                    return@setOnClickListener
                }
                // A null or empty uid also stops here, before any network call.
                if (StringUtils.isNullOrEmpty(mSdkUid)) {
                    CommonDialog.Builder(mActivity).setMessage(mActivity.getString(com.zalbezo.eyousdklib.R.string.userid_null_text))
                        .setMessageColor(Color.BLACK)
                        .setPositiveButton(mActivity.getString(com.zalbezo.eyousdklib.R.string.confirm_text)) { dialog, _ ->
                            dialog.dismiss()
                        }.create().show()
                    return@setOnClickListener
                }
                // This object is passed as the listener, so the loading and result callbacks below
                // come back to this dialog.
                mController.getDeleteAccount(mActivity, mSdkUid, this)
            }
        }

        mCancelTv.setOnClickListener {
            mDialog.dismiss()
        }
    }

    /**
     * The init block sits after the property declarations, so mDialog, mLoadingView and
     * mController already exist when initUI runs. initUI must run before initListener because it
     * assigns the lateinit views.
     */
    init {
        initUI()
        initData()
        initListener()
    }

    /**
     * Success closes the agreement dialog before showing the completion notice. An error leaves
     * the dialog open so the user can try again.
     */
    override fun onDeleteAccountSuccess() {
        mDialog.dismiss()
        CommonDialog.Builder(mActivity).setMessage(mActivity.getString(com.zalbezo.eyousdklib.R.string.delete_account_complete_text))
            .setMessageColor(Color.BLACK)
            .setPositiveButton(mActivity.getString(com.zalbezo.eyousdklib.R.string.confirm_text)) { dialog, _ ->
                dialog.dismiss()
            }.create().show()
    }

    /**
     * error is the server's message converted with toString, shown as it is.
     */
    override fun onDeleteAccountError(error: String) {
        CommonDialog.Builder(mActivity).setMessage(error)
            .setMessageColor(Color.BLACK)
            .setPositiveButton(mActivity.getString(com.zalbezo.eyousdklib.R.string.confirm_text)) { dialog, _ ->
                dialog.dismiss()
            }.create().show()
    }
}
