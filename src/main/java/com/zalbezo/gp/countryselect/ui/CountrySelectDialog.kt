/*
 * Shows a full-screen, non-cancelable country picker as soon as it is constructed, and loads the
 * list into it. The init block binds views first, then attaches the adapter and starts a fetch
 * with the dialog itself as the OnGetCountryListListener, then wires clicks. Fetch callbacks
 * switch among the loading, data and error panels, and tapping the error panel retries. Every exit
 * dismisses the dialog before telling the caller's listener, through onSelect with the choice or
 * onNotifyDialogShow.
 */
package com.zalbezo.gp.countryselect.ui

import android.app.Activity
import android.app.Dialog
import android.view.KeyEvent
import android.view.View
import android.view.Window
import android.view.WindowManager
import android.widget.Checkable
import android.widget.ImageView
import android.widget.LinearLayout

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.zalbezo.common.R
import com.zalbezo.gp.bean.CountrySelectResultData
import com.zalbezo.gp.countryselect.adapter.CountryListAdapter
import com.zalbezo.gp.countryselect.callback.OnCountrySelectListener
import com.zalbezo.gp.countryselect.callback.OnGetCountryListListener
import com.zalbezo.gp.countryselect.controller.CountrySelectController
import com.zalbezo.gp.ext.gone
import com.zalbezo.gp.ext.visible
import com.zalbezo.gp.utils.lastClickTime

class CountrySelectDialog(activity: Activity, onCountrySelectListener: OnCountrySelectListener) :
    OnGetCountryListListener {

    lateinit var mAdapter: CountryListAdapter

    var mActivity = activity
    var mOnCountrySelectListener = onCountrySelectListener

    val mDialog = Dialog(mActivity, R.style.CommonDialogStyle)

    lateinit var mCloseIv: ImageView

    lateinit var mCountrySelectRv: RecyclerView

    lateinit var mShowDataLL: LinearLayout
    lateinit var mNetErrorLL: LinearLayout
    lateinit var mLoadingLL: LinearLayout


    val mController = CountrySelectController()

    /**
     * Order matters: initData and initListener use views bound in initUI. mDialog and mController
     * are ready before this block because property initializers run in declaration order.
     */
    init {
        initUI()
        initData()
        initListener()
    }


    fun initUI() {
        mDialog.window!!.attributes.windowAnimations = R.style.DialogAnimation
        mDialog.window!!.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN or WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE)
        //去处标题栏
        mDialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        //设置布局
        mDialog.setContentView(com.zalbezo.eyousdklib.R.layout.dialog_country_select)

        // Back presses and outside taps don't close it on their own; the key listener in initData
        // handles back.
        mDialog.setCancelable(false)
        val window = mDialog.window
        val params = window!!.attributes
        val flag = View.SYSTEM_UI_FLAG_IMMERSIVE or View.SYSTEM_UI_FLAG_FULLSCREEN or View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
        params.systemUiVisibility = flag
        mDialog.window!!.attributes = params
        // Immersive sticky flags on the decor view keep the status and navigation bars hidden,
        // letting them reappear only briefly after a swipe.
        mDialog.window!!.decorView.systemUiVisibility = (View.SYSTEM_UI_FLAG_LAYOUT_STABLE or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                or View.SYSTEM_UI_FLAG_FULLSCREEN or View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION or View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                or View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY)
        mCloseIv = mDialog.findViewById(com.zalbezo.eyousdklib.R.id.iv_close)
        mCountrySelectRv = mDialog.findViewById(com.zalbezo.eyousdklib.R.id.rv_country_select)
        mShowDataLL = mDialog.findViewById(com.zalbezo.eyousdklib.R.id.show_data_ll)
        mNetErrorLL = mDialog.findViewById(com.zalbezo.eyousdklib.R.id.net_error_rl)
        mLoadingLL = mDialog.findViewById(com.zalbezo.eyousdklib.R.id.loading_ll)
        mDialog.show()
    }

    fun initData() {
        mDialog.setOnKeyListener { _, keyCode, event ->
            if (keyCode == KeyEvent.KEYCODE_BACK) {
                if (null == event) return@setOnKeyListener false
                // Only the first back event is handled; auto-repeats from a held key pass through.
                if (event.repeatCount != 0) {
                    return@setOnKeyListener false
                }
                mDialog.dismiss()
                mOnCountrySelectListener.onNotifyDialogShow()
            }
            // Always returns false, so the key event is never marked consumed.
            false
        }

        // Adapter callbacks are wrapped so the dialog closes itself before relaying to the caller.
        mAdapter = CountryListAdapter(object : OnCountrySelectListener {
            override fun onNotifyDialogShow() {
                mDialog.dismiss()
                mOnCountrySelectListener.onNotifyDialogShow()
            }

            override fun onSelect(code: String, country: String) {
                mDialog.dismiss()
                mOnCountrySelectListener.onSelect(code, country)
            }
        })
        mCountrySelectRv.layoutManager = LinearLayoutManager(mActivity)
        mCountrySelectRv.adapter = mAdapter

        // The adapter must be assigned before this, since the success callback calls submitList on
        // it.
        mController.getCountryList(mActivity, this)
    }

    fun initListener() {
        mCloseIv.setOnClickListener {
            mDialog.dismiss()
            mOnCountrySelectListener.onNotifyDialogShow()
        }
        mNetErrorLL.setOnClickListener {
            val currentTime = System.currentTimeMillis()
            // Throttles retries to 800 ms: with the last click at 1000 and a new one at 1500, the
            // gap is 500, not above 800, so the click is ignored.
            if (currentTime - mNetErrorLL.lastClickTime > 800 || mNetErrorLL is Checkable) {
                mNetErrorLL.lastClickTime = currentTime
                mController.getCountryList(mActivity, this)
            }
        }
    }

    override fun showLoading() {
        mLoadingLL.visible()
        mShowDataLL.gone()
        mNetErrorLL.gone()
    }

    /**
     * The loading panel was already hidden by dismissLoading, which the controller calls first.
     */
    override fun onGetCountryListSuccess(data: CountrySelectResultData) {
        mLoadingLL.gone()
        mShowDataLL.visible()
        mNetErrorLL.gone()
        mAdapter.submitList(data.list)
    }

    /**
     * The error text is not displayed; only the tappable retry panel is shown.
     */
    override fun onGetCountryListError(error: String) {
        mLoadingLL.gone()
        mShowDataLL.gone()
        mNetErrorLL.visible()
    }

    override fun dismissLoading() {
        mLoadingLL.gone()
    }
}
