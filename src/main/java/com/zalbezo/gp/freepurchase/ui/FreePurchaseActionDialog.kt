/*
 * Shows a modal dialog for the first-purchase campaign, with a banner image and two buttons that
 * let the player ask for a refund or claim a gift pack. The constructor builds the window, binds
 * the views and sets up image loading, then attaches the back-key and click handlers, in that
 * order, because later steps read views set by earlier ones. Each button reads "refundStatus" and
 * "giftPackStatus" from shared preferences and shows a message for that state. In state "1" it
 * sends a request through FreePurchaseController with the saved "googleOrderId". Results come back
 * through the listener overrides, which write the new states back so the next click sees them.
 */
package com.zalbezo.gp.freepurchase.ui

import android.app.Activity
import android.app.Dialog
import android.graphics.Color
import android.view.KeyEvent
import android.view.View
import android.view.Window
import android.view.WindowManager
import android.widget.ImageView
import android.widget.TextView
import com.zalbezo.common.R
import com.zalbezo.gp.ext.toastShort
import com.zalbezo.gp.freepurchase.callback.OnRequestFreePurchaseActionListener
import com.zalbezo.gp.freepurchase.controller.FreePurchaseController
import com.zalbezo.gp.model.PayParam
import com.u8.sdk.utils.LogUtil
import com.zalbezo.gp.utils.ScreenUtils
import com.zalbezo.gp.utils.SpUtils
import com.zalbezo.gp.utils.StringUtils
import com.zalbezo.gp.utils.singleClick
import com.zalbezo.gp.widget.CommonDialog
import com.zalbezo.gp.widget.LoadingView
import com.nostra13.universalimageloader.cache.disc.naming.Md5FileNameGenerator
import com.nostra13.universalimageloader.core.DisplayImageOptions
import com.nostra13.universalimageloader.core.ImageLoader
import com.nostra13.universalimageloader.core.ImageLoaderConfiguration
import com.nostra13.universalimageloader.core.assist.QueueProcessingType

/**
 * 首充活动
 */
class FreePurchaseActionDialog(var mActivity: Activity,
                               private var mBannerUrl: String, var mPayParam: PayParam
) : OnRequestFreePurchaseActionListener {
    /**
     * Built in init before initUI runs, since every window setup step and every view lookup goes
     * through it.
     */
    private val mDialog: Dialog
    /**
     * Shown and hidden only by the showLoading and dismissLoading listener callbacks below.
     */
    private var mLoadingView: LoadingView
    private lateinit var mCloseIv: ImageView
    private lateinit var mActivityInfoIv: ImageView
    private lateinit var mRefundTv: TextView
    private lateinit var mGiftReceivedTv: TextView
    /**
     * Action code sent with a refund request and matched again in onSuccess and onError to tell
     * the two kinds of request apart.
     */
    val REFUND_ACTION:String = "1"
    /**
     * Action code for claiming the gift pack; it must differ from REFUND_ACTION or the callbacks
     * could not tell which result arrived.
     */
    private val GIFTBACK_ACTION:String = "2"
    private lateinit var mImageLoader: ImageLoader
    private lateinit var mOptions: DisplayImageOptions
    var mController = FreePurchaseController()


    /**
     * The order matters: initUI assigns the lateinit views, mImageLoader and mOptions that
     * initData and initListener read, so calling either of those first throws
     * UninitializedPropertyAccessException.
     */
    init {
        mDialog = Dialog(mActivity, R.style.CommonDialogStyle)
        mLoadingView = LoadingView(mActivity)
        initUI()
        initData()
        initListener()
    }
    /**
     * Loads the banner from mBannerUrl into the info image and installs the back-key handling.
     */
    private fun initData() {
        //网络图片加载
        mImageLoader.displayImage(mBannerUrl, mActivityInfoIv, mOptions)
        // initUI makes the dialog non-cancelable, so the back key would not close it by default;
        // this listener closes it instead.
        mDialog.setOnKeyListener { _, keyCode, event ->
            if (keyCode == KeyEvent.KEYCODE_BACK && event != null) {
                // repeatCount 0 skips the auto-repeat events of a held key, so only the first
                // press and its release reach dismiss.
                if(event.repeatCount == 0) {
                    mDialog.dismiss()
                }
            }
            // Returning false leaves the key event unconsumed, so the dialog's own key handling
            // still sees it.
            false
        }
    }

    /**
     * Wires the close icon and the two action buttons; each button decides what to show from the
     * stored status strings, which it reads again on every click.
     */
    private fun initListener() {
        mCloseIv.setOnClickListener {
            mDialog.dismiss()
        }

            mGiftReceivedTv.singleClick {
                    // Read on each click rather than cached, so a state written by onSuccess is
                    // seen on the next tap; a missing key reads as "0".
                    val refundStatus = SpUtils.getSpValue(mActivity, "refundStatus", "0").toString()
                    val giftPackStatus = SpUtils.getSpValue(mActivity, "giftPackStatus", "0").toString()
                    LogUtil.d("refundStatus:$refundStatus")
                    LogUtil.d("giftPackStatus:$giftPackStatus")


                    // This check does not return, so when giftPackStatus is "0" the when below
                    // also shows its own message, and after a completed refund two dialogs open
                    // one above the other.
                    if(giftPackStatus == "0" && refundStatus == "2"){
                        CommonDialog.Builder(mActivity)
                            .setMessage(mActivity.getString(com.zalbezo.eyousdklib.R.string.refund_success_text))
                            .setMessageColor(Color.BLACK)
                            .setPositiveButton(com.zalbezo.eyousdklib.R.string.confirm_text){ dialog, _ ->
                                dialog.dismiss()
                            }.create().show()
                    }
                    // "1" means the pack can be claimed and is the only state that sends a
                    // request; "0" and "2" only show a message, and any other value does nothing.
                    when(giftPackStatus){
                        "0" -> {
                            CommonDialog.Builder(mActivity)
                                .setMessage(mActivity.getString(com.zalbezo.eyousdklib.R.string.giftback_not_receive_text))
                                .setMessageColor(Color.BLACK)
                                .setPositiveButton(com.zalbezo.eyousdklib.R.string.confirm_text){ dialog, _ ->
                                    dialog.dismiss()
                                }.create().show()
                        }
                        "1" -> {
                            /**
                             * 领取GiftBack：确认后用保存的订单号发起领取请求
                             */
                            CommonDialog.Builder(mActivity)
                                .setMessage(mActivity.getString(com.zalbezo.eyousdklib.R.string.get_giftback))
                                .setMessageColor(Color.BLACK)
                                .setPositiveButton(com.zalbezo.eyousdklib.R.string.confirm_text){ dialog, _ ->
                                    dialog.dismiss()
                                    // The order id is read when the user confirms, not when the
                                    // button was tapped.
                                    val orderId = SpUtils.getSpValue(mActivity, "googleOrderId", "").toString()
                                    // Without an order id no request is sent; the confirm dialog
                                    // is already dismissed, so the user sees only the toast.
                                    if(StringUtils.isNullOrEmpty(orderId)) {
                                        mActivity.toastShort("OrderId is null")
                                        return@setPositiveButton
                                    }
                                    // This dialog is passed as the
                                    // OnRequestFreePurchaseActionListener, so its overrides below
                                    // handle the result, with GIFTBACK_ACTION as the action code.
                                    mController.getFreePurchaseAction(mActivity, mPayParam.serverId, mPayParam.roleid, mPayParam.sdkuid, orderId, GIFTBACK_ACTION, this@FreePurchaseActionDialog)
                                }
                                .setNegativeButton(com.zalbezo.eyousdklib.R.string.exit_game_negative_text){ dialog, _ ->
                                    dialog.dismiss()
                                }.create().show()
                        }
                        "2" -> {
                            CommonDialog.Builder(mActivity)
                                .setMessage(mActivity.getString(com.zalbezo.eyousdklib.R.string.giftback_has_received_text))
                                .setMessageColor(Color.BLACK)
                                .setPositiveButton(com.zalbezo.eyousdklib.R.string.confirm_text){ dialog, _ ->
                                    dialog.dismiss()
                                }.create().show()
                        }
                        else -> {

                        }

                    }
            }

            // Mirrors the gift button but is keyed on refundStatus: "1" offers a refund request,
            // while "0", "2" and "3" show fixed messages.
            mRefundTv.singleClick {
                    val refundStatus = SpUtils.getSpValue(mActivity, "refundStatus", "0").toString()
                    val giftPackStatus = SpUtils.getSpValue(mActivity, "giftPackStatus", "0").toString()
                    LogUtil.d("refundStatus:$refundStatus")
                    LogUtil.d("giftPackStatus:$giftPackStatus")


                    // Like the gift button's pre-check, this does not return; with refundStatus
                    // "0" the when below adds a second dialog.
                    if(giftPackStatus == "2" && refundStatus == "0"){
                        CommonDialog.Builder(mActivity)
                            .setMessage(mActivity.getString(com.zalbezo.eyousdklib.R.string.giftback_has_received_text))
                            .setMessageColor(Color.BLACK)
                            .setPositiveButton(com.zalbezo.eyousdklib.R.string.confirm_text){ dialog, _ ->
                            dialog.dismiss()
                            }.create().show()
                    }
                    // For example, refundStatus "1" with giftPackStatus "0" leads only to the
                    // confirm dialog in branch "1", because the check above needs giftPackStatus
                    // "2".
                    when(refundStatus){
                        "0" -> {
                            CommonDialog.Builder(mActivity)
                                .setMessage(mActivity.getString(com.zalbezo.eyousdklib.R.string.not_refund_text))
                                .setMessageColor(Color.BLACK)
                                .setPositiveButton(com.zalbezo.eyousdklib.R.string.confirm_text){ dialog, _ ->
                                dialog.dismiss()
                                }.create().show()
                        }
                        "1" -> {
                            /**
                             * 退款处理：确认后用保存的订单号发起请求
                             */
                            CommonDialog.Builder(mActivity)
                                .setMessage(mActivity.getString(com.zalbezo.eyousdklib.R.string.get_refund))
                                .setMessageColor(Color.BLACK)
                                .setPositiveButton(com.zalbezo.eyousdklib.R.string.confirm_text){ dialog, _ ->
                                dialog.dismiss()
                                val orderId = SpUtils.getSpValue(mActivity, "googleOrderId", "").toString()
                                if(StringUtils.isNullOrEmpty(orderId)) {
                                    mActivity.toastShort("OrderId is null")
                                    return@setPositiveButton
                                }
                                // Same request as the gift claim but with REFUND_ACTION, so
                                // onSuccess and onError take their refund branches.
                                mController.getFreePurchaseAction(mActivity, mPayParam.serverId, mPayParam.roleid, mPayParam.sdkuid, orderId, REFUND_ACTION, this@FreePurchaseActionDialog)
                            }
                                .setNegativeButton(com.zalbezo.eyousdklib.R.string.exit_game_negative_text){ dialog, _ ->
                                dialog.dismiss() }.create().show()
                        }
                        "2" -> {
                            CommonDialog.Builder(mActivity)
                                .setMessage(mActivity.getString(com.zalbezo.eyousdklib.R.string.refund_success_text))
                                .setMessageColor(Color.BLACK)
                                .setPositiveButton(com.zalbezo.eyousdklib.R.string.confirm_text){ dialog, _ ->
                            dialog.dismiss()
                                }.create().show()
                        }
                        "3" -> {
                            CommonDialog.Builder(mActivity)
                                .setMessage(mActivity.getString(com.zalbezo.eyousdklib.R.string.not_refund_text2))
                                .setMessageColor(Color.BLACK)
                                .setPositiveButton(com.zalbezo.eyousdklib.R.string.confirm_text){ dialog, _ ->
                                dialog.dismiss()
                            }.create().show()
                        }
                        else -> {

                        }
                    }
            }
    }
    /**
     * Shows a failure message for the action code that failed and leaves the stored status strings
     * unchanged, so the same button can be tried again; an unknown action code shows nothing.
     */
    override fun onError(action: String, error: String) {
        var message: String
            if (action == REFUND_ACTION) {
                message = mActivity.getString(com.zalbezo.eyousdklib.R.string.refund_fail_text)
                CommonDialog.Builder(mActivity).setMessage(message).setMessageColor(Color.BLACK)
                    .setPositiveButton(com.zalbezo.eyousdklib.R.string.confirm_text){dialog, _ ->
                        dialog.dismiss()}.create().show()
            } else if(action == GIFTBACK_ACTION) {
                message = mActivity.getString(com.zalbezo.eyousdklib.R.string.giftback_fail_text)
                CommonDialog.Builder(mActivity).setMessage(message).setMessageColor(Color.BLACK)
                    .setPositiveButton(com.zalbezo.eyousdklib.R.string.confirm_text){dialog, _ -> dialog.dismiss()}.create().show()
            }

    }

    /**
     * Records the new state so that later clicks branch correctly, then confirms the result to the
     * user.
     */
    override fun onSuccess(action:String) {
        var message: String
        if (action == REFUND_ACTION) {
            LogUtil.d("refund Success")
            // A successful refund sets giftPackStatus back to "0", so the gift button then reports
            // the pack as not received; the two outcomes exclude each other.
            SpUtils.putSpValue(mActivity, "refundStatus", "2")
            SpUtils.putSpValue(mActivity, "giftPackStatus", "0")
            message = mActivity.getString(com.zalbezo.eyousdklib.R.string.refund_success_text)
            CommonDialog.Builder(mActivity).setMessage(message).setMessageColor(Color.BLACK)
                .setPositiveButton(com.zalbezo.eyousdklib.R.string.confirm_text){dialog, _ -> dialog.dismiss()}.create().show()
        } else if(action == GIFTBACK_ACTION) {
            LogUtil.d("giftBack Receive Success")
            // Mirrors the refund branch: claiming the pack sets refundStatus to "0", so the refund
            // button then reports that no refund is available.
            SpUtils.putSpValue(mActivity, "giftPackStatus","2")
            SpUtils.putSpValue(mActivity, "refundStatus", "0")
            message = mActivity.getString(com.zalbezo.eyousdklib.R.string.giftback_has_received_text)
            CommonDialog.Builder(mActivity).setMessage(message).setMessageColor(Color.BLACK)
                .setPositiveButton(com.zalbezo.eyousdklib.R.string.confirm_text){dialog, _ -> dialog.dismiss()}.create().show()
        }
    }

    /**
     * Listener callback that shows the LoadingView built in init; dismissLoading below hides the
     * same instance.
     */
    override fun showLoading() {
        mLoadingView.show()
    }

    override fun dismissLoading() {
        mLoadingView.dismiss()
    }

    /**
     * Configures the window, picks the layout, binds the views, prepares the image loader and
     * finally shows the dialog.
     */
    private fun initUI() {
        mDialog.window!!.attributes.windowAnimations = R.style.DialogAnimation
        mDialog.window!!.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN or
                WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE)
        // requestWindowFeature must come before setContentView below, because Android throws once
        // content has been added.
        mDialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        val params = mDialog.window!!.attributes
        // These flags, on the window attributes and on the decor view below, hide the status and
        // navigation bars; IMMERSIVE_STICKY lets the bars reappear briefly on a swipe and then
        // hide again.
        params.systemUiVisibility = View.SYSTEM_UI_FLAG_HIDE_NAVIGATION or View.SYSTEM_UI_FLAG_FULLSCREEN or View.SYSTEM_UI_FLAG_IMMERSIVE
        mDialog.window!!.attributes = params
        mDialog.window!!.decorView.systemUiVisibility = (View.SYSTEM_UI_FLAG_LAYOUT_STABLE or View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                or View.SYSTEM_UI_FLAG_FULLSCREEN or View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY)

        //首冲退款横竖屏
        if(ScreenUtils.isScreenChange(mActivity)){
            // When ScreenUtils.isScreenChange returns true the landscape layout is used, otherwise
            // the portrait one; both layouts must contain the four ids looked up below.
            mDialog.setContentView(com.zalbezo.eyousdklib.R.layout.dialog_free_purchase_refund_lands)
        } else {
            mDialog.setContentView(com.zalbezo.eyousdklib.R.layout.dialog_free_purchase_refund_port)
        }
        mCloseIv = mDialog.findViewById(com.zalbezo.eyousdklib.R.id.iv_close)
        mActivityInfoIv = mDialog.findViewById(com.zalbezo.eyousdklib.R.id.iv_activity_info)
        mRefundTv = mDialog.findViewById(com.zalbezo.eyousdklib.R.id.tv_refund)
        mGiftReceivedTv = mDialog.findViewById(com.zalbezo.eyousdklib.R.id.tv_gift_received)


        // With the dialog non-cancelable, a touch outside it or the default back handling does not
        // close it; only the close icon and the key listener do.
        mDialog.setCancelable(false)
        // The thread priority works out to 5 - 2 = 3, below normal, and LIFO loads the most
        // recently requested image first.
        val config = ImageLoaderConfiguration.Builder(mActivity)
            .threadPriority(Thread.NORM_PRIORITY - 2)//线程优先级
            .denyCacheImageMultipleSizesInMemory()
            .discCacheFileNameGenerator(Md5FileNameGenerator())
            .tasksProcessingOrder(QueueProcessingType.LIFO)
            .writeDebugLogs()
            .build()
        // The loader is a process-wide singleton; Universal Image Loader keeps its first
        // configuration and ignores later init calls, so building the dialog again does not
        // reconfigure it.
        ImageLoader.getInstance().init(config)
        mImageLoader = ImageLoader.getInstance()
        // Images are cached in memory and on disk, and EXIF orientation is applied when they are
        // decoded.
        mOptions = DisplayImageOptions.Builder()
            .cacheInMemory(true)//设置图片缓存到内存
            .cacheOnDisc(true)//设置图片加载到本地
            .considerExifParams(true)//启用图片旋转
            .build()
        // The dialog is shown before initData and initListener run, but both run in the same
        // constructor call on the same thread, so no click can be handled before the listeners
        // exist.
        mDialog.show()
    }
}
