/*
 * Builds and immediately shows a full-screen, non-cancelable dialog that loads a banner image from
 * a URL and offers a pay button. The constructor runs initUI, then initData, then initListener,
 * because the later two use the views, image loader and options that initUI assigns. A debounced
 * tap on pay reads a stored purchase status. On "0" it starts a Google payment and registers a
 * listener that, on success, closes the dialog and fetches free-purchase info. On "1" it shows an
 * already-purchased notice.
 */
package com.zalbezo.gp.freepurchase.ui

import android.app.Activity
import android.app.Dialog
import android.content.DialogInterface
import android.graphics.Color
import android.view.KeyEvent
import android.view.View
import android.view.Window
import android.view.WindowManager
import android.widget.Checkable
import android.widget.ImageView
import android.widget.TextView
import com.zalbezo.common.R
import com.zalbezo.gp.af.LaunchMonitor
import com.zalbezo.gp.ext.toastShort
import com.zalbezo.gp.freepurchase.EyouFreePurchase
import com.zalbezo.gp.googlepay.EyouGmPayV7
import com.zalbezo.gp.listener.OnGooglePayListener
import com.zalbezo.gp.listener.OnPayDialogListener
import com.zalbezo.gp.model.PayParam
import com.u8.sdk.utils.LogUtil
import com.zalbezo.gp.utils.ScreenUtils
import com.zalbezo.gp.utils.SpUtils
import com.zalbezo.gp.utils.lastClickTime
import com.zalbezo.gp.widget.CommonDialog
import com.nostra13.universalimageloader.cache.disc.naming.Md5FileNameGenerator
import com.nostra13.universalimageloader.core.DisplayImageOptions
import com.nostra13.universalimageloader.core.ImageLoader
import com.nostra13.universalimageloader.core.ImageLoaderConfiguration
import com.nostra13.universalimageloader.core.assist.QueueProcessingType

class FreePurchaseInfoDialog(activity: Activity, bannerUrl: String, payParam: PayParam){

    /**
     * Created in init before initUI runs, so every later step works on this one dialog.
     */
    val mDialog: Dialog
    /*
     * 上下文
     */
    lateinit var mActivity: Activity
    lateinit var mCloseIv: ImageView
    lateinit var mActivityInfoIv: ImageView
    lateinit var mPayTv: TextView
    lateinit var mBannerUrl: String
    lateinit var mPayParam: PayParam
    lateinit var mOptions: DisplayImageOptions
    lateinit var mImageLoader: ImageLoader

    init {
        mActivity = activity
        mBannerUrl = bannerUrl
        mDialog = Dialog(mActivity, R.style.CommonDialogStyle)
        mPayParam = payParam
        initUI()
        initData()
        initListener()
    }

    /**
     * Checks payParam, records a pre-payment tracking event with the resource currency code and
     * amount, then starts the Google payment on the UI thread; an invalid payParam only shows a
     * toast.
     */
    fun eyouPay(activity: Activity, payParam: PayParam) {
        //检测数据
        if (!payParam.checkParam()){
            toastShort(activity, "payParam is null")
            return
        }

        val currencyCode = activity.getString(com.zalbezo.eyousdklib.R.string.currency_code)

        LaunchMonitor.getInstance(activity).payPreTrack(currencyCode, payParam.amount)
        activity.runOnUiThread {
            val eyouGmPay = EyouGmPayV7.getInstance(activity)

            eyouGmPay.googlePay(payParam,object: OnPayDialogListener {
                override fun onclose() {}
            })
        }
    }

    fun initData() {
        mImageLoader.displayImage(mBannerUrl,mActivityInfoIv,mOptions)

        // setCancelable(false) stops the default back cancel, so this closes the dialog on the
        // first back press; events with a repeatCount above 0 from a held key are skipped.
        mDialog.setOnKeyListener(DialogInterface.OnKeyListener { _, keyCode, event ->
            if (keyCode == KeyEvent.KEYCODE_BACK && event != null && event.repeatCount == 0) {
                mDialog.dismiss()
            }
            // Returning false leaves the key event unconsumed.
            false
        })
    }

    fun initListener() {
        mCloseIv.setOnClickListener { mDialog.dismiss() }

        mPayTv.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                val currentTime = System.currentTimeMillis()

                // ignore repeated clicks within 800 ms
                if (currentTime - mPayTv.lastClickTime > 800
                    || mPayTv is Checkable
                ) {
                    // The time is stored only for accepted taps, so the 800 ms window counts from
                    // the last handled tap: taps at 0, 500 and 900 ms run the first and third
                    // only.
                    mPayTv.lastClickTime = currentTime
                    // A missing value defaults to "0", which leads to the payment branch; values
                    // other than "0" and "1" do nothing.
                    val purchaseStatus = SpUtils.getSpValue(mActivity, "purchaseStatus", "0").toString()
                    LogUtil.d("purchaseStatus:$purchaseStatus")
                    //google 支付
                    SpUtils.putSpValue(mActivity, "isGoogleBilling","1")
                    if (purchaseStatus == "0") {
                        eyouPay(mActivity, mPayParam)
                        val  eyouGmPay = EyouGmPayV7.getInstance(mActivity)
                            eyouGmPay.setOnGooglePayListener(object : OnGooglePayListener {

                                override fun onFaile() {
                                    LogUtil.d("Zero google pay fail")
                                }

                                override fun onSuccess() {
                                    LogUtil.d("Zero google pay success")
                                    mDialog.dismiss()

                                    // If the flag is missing, it reads as "0" and the fetch is
                                    // skipped.
                                    val purchaseStatus = SpUtils.getSpValue(mActivity, "isGoogleBilling","0").toString()
                                    LogUtil.d("IS_GOOGLE_BILLING:$purchaseStatus")
                                    if(purchaseStatus == "1"){
                                        EyouFreePurchase.getInstance(mActivity).getFreePurchaseInfo(mPayParam)
                                    }
                                }

                            })

                    } else if(purchaseStatus == "1"){
                        // This notice's confirm button closes only the notice, and the info dialog
                        // stays open.
                        val builder = CommonDialog.Builder(mActivity)
                        builder.setMessage(mActivity.getString(com.zalbezo.eyousdklib.R.string.purchased_tip_text)).setMessageColor(Color.BLACK)
                            .setPositiveButton(com.zalbezo.eyousdklib.R.string.confirm_text, DialogInterface.OnClickListener
                            { dialog, which -> dialog.dismiss() }).create().show()

                    }
                }
            }
        })

    }

    /**
     * 初始化ui
     */
    fun initUI() {
        mDialog.window!!.attributes.windowAnimations = R.style.DialogAnimation
        mDialog.window!!.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN or WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE)
        // requestWindowFeature runs before setContentView, the order Android requires.
        mDialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        val params = mDialog.window!!.attributes
        params.systemUiVisibility = View.SYSTEM_UI_FLAG_IMMERSIVE or View.SYSTEM_UI_FLAG_FULLSCREEN or View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
        mDialog.window!!.attributes = params
        mDialog.window!!.decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or
                View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION or View.SYSTEM_UI_FLAG_LAYOUT_STABLE or
                View.SYSTEM_UI_FLAG_FULLSCREEN or View.SYSTEM_UI_FLAG_HIDE_NAVIGATION

        // Both layouts must contain iv_close, iv_activity_info and tv_pay, which are looked up
        // below.
        if (ScreenUtils.isScreenChange(mActivity)){
            mDialog.setContentView(com.zalbezo.eyousdklib.R.layout.dialog_free_purchase_info_lands)
        }else{
            mDialog.setContentView(com.zalbezo.eyousdklib.R.layout.dialog_free_purchase_info_port)
        }

        mCloseIv = mDialog.findViewById(com.zalbezo.eyousdklib.R.id.iv_close)
        mActivityInfoIv = mDialog.findViewById(com.zalbezo.eyousdklib.R.id.iv_activity_info)
        mPayTv = mDialog.findViewById(com.zalbezo.eyousdklib.R.id.tv_pay)

        // Within this class, the dialog closes only through the close icon, the back-key listener
        // or a successful payment.
        mDialog.setCancelable(false)

        //load image
        val config: ImageLoaderConfiguration = ImageLoaderConfiguration.Builder(mActivity)
            .threadPriority(Thread.NORM_PRIORITY - 2)
            .denyCacheImageMultipleSizesInMemory()
            .discCacheFileNameGenerator(Md5FileNameGenerator())
            .tasksProcessingOrder(QueueProcessingType.LIFO)
            .writeDebugLogs()
            .build()
        //Initialize ImageLoader with configuration.
        ImageLoader.getInstance().init(config)
        mImageLoader = ImageLoader.getInstance()

        // 使用DisplayImageOptions.Builder()创建DisplayImageOptions
        mOptions = DisplayImageOptions.Builder().cacheInMemory(true) // 设置下载的图片是否缓存在内存中
            .cacheOnDisc(true) // 设置下载的图片是否缓存在SD卡中
            .considerExifParams(true) // 是否考虑JPEG图像EXIF参数（旋转，翻转）
            .build() // 创建配置过得DisplayImageOption对象

        // The dialog is shown before initData and initListener run, so the banner load and click
        // handlers are attached just after it appears.
        mDialog.show()

    }

}
