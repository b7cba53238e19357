/*
 * Shows a draggable floating button over an Activity by adding itself to the WindowManager, and
 * opens a side menu when it is tapped. Construction runs initData, which restores the saved
 * position from SpUtils. showView then attaches the window and starts an idle timer. A drag moves
 * the window with the finger; release starts a sine-eased slide toward the nearer edge, driven by
 * mHandler messages that share mFloatX, distance, j and step. The timer thread only posts
 * messages, so layout changes run on the main looper.
 */
package com.zalbezo.gp.floats.ui

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.content.res.Configuration
import android.graphics.PixelFormat
import android.os.Handler
import android.os.Looper
import android.os.Message
import android.view.Gravity
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.PopupWindow
import com.zalbezo.eyousdklib.R
import com.zalbezo.gp.adjust.AdjustMonitor
import com.zalbezo.gp.af.LaunchMonitor
import com.zalbezo.gp.ext.gone
import com.zalbezo.gp.utils.singleClick
import com.zalbezo.gp.ext.visible
import com.zalbezo.gp.notch.utils.ScreenUtil
import com.zalbezo.gp.utils.NetWorkUtils
import com.u8.sdk.utils.LogUtil
import com.zalbezo.gp.utils.ScreenUtils
import com.zalbezo.gp.utils.SingletonHolder
import com.zalbezo.gp.utils.SpConstants
import com.zalbezo.gp.utils.SpUtils
import java.util.Locale
import java.util.Timer
import java.util.TimerTask

// 单例
class FloatLayout internal constructor(internal val activity: Activity) : FrameLayout(activity) {

    /**
     * The companion passes the constructor reference to SingletonHolder, and the constructor
     * itself is internal.
     */
    companion object : SingletonHolder<FloatLayout, Activity>(::FloatLayout)

    /**
     * Set to this in initData; every addView, updateViewLayout and removeView call uses it.
     */
    internal lateinit var image: View
    private lateinit var addView: View
    internal lateinit var windowManager: WindowManager
    internal lateinit var windowManagerParams: WindowManager.LayoutParams
    /**
     * Half-hide slide for the left edge, played after a snap or from the hide menu item;
     * animreleft is played on the next touch when isReAnim is set.
     */
    internal lateinit var animleft: Animation
    private lateinit var animreleft: Animation
    internal lateinit var animRight: Animation
    private lateinit var animreRight: Animation
    internal lateinit var mainBtn: LinearLayout
    /**
     * Set once a move goes more than 5 px from the down point; at ACTION_UP it separates a drag,
     * which snaps to an edge, from a tap, which opens the menu.
     */
    private var isMove = false
    /**
     * Horizontal span of the current slide in pixels; it is negative when a drag ends on the right
     * half, because the target lies beyond the release point.
     */
    internal var distance = 0f
    /**
     * Becomes true when a slide ends at x <= 0, and from then on shiftToLeft returns without
     * sliding.
     */
    internal var isHide = false
    internal var isReAnim = false
    /**
     * Finger offset inside the view from ACTION_DOWN; subtracting it from raw coordinates keeps
     * the grabbed point under the finger.
     */
    private var mTouchX = 0f
    private var mTouchY = 0f
    /**
     * Latest raw finger coordinates; at ACTION_UP mFloatX is replaced by the slide target, and
     * shifting ends exactly there.
     */
    private var mFloatX = 0f
    private var mFloatY = 0f
    //最后 x 轴坐标
    internal var xStart = 0f
    internal var screenWidth = 0
    /**
     * True from any touch event until ACTION_UP; the idle task does not post FLOAT_HIDE while it
     * is set.
     */
    private var isTouch = false
    /**
     * Set by cancelTimerCount so a task that is already running does not post FLOAT_HIDE.
     */
    private var isCancel = false
    /**
     * Number of frames in one slide; the frame delay is SpConstants.FLOAT_FREQUENCY.
     */
    internal var step = 0
    /**
     * True only during the ACTION_UP that ends a drag, which sends updateViewPosition down its
     * slide branch.
     */
    private var isUp = false
    //是否靠向右边
    internal var isRight = false
    /**
     * Set by setLeftRightResource; while true, drags and taps redraw the point background.
     */
    private var isNew = false
    internal var mServerId: String = "0"
    internal var mRoleId: String = "0"
    internal var mSdkUid: String = "0"
    /**
     * "0" after showView() and "1" after the overload with ids; it picks the menu entries and the
     * tracked event names.
     */
    private var mType: String = "0"
    /**
     * Preference key whose value "0" means the first-run vertical offset has not yet been applied.
     */
    private val IS_FIRST_INIT = "IS_FIRST_INIT"
    private var popupView: View? = null
    private var popupWindow: PopupWindow? = null

    private lateinit var mFloatLL: LinearLayout
    private lateinit var mFloatHideLL: LinearLayout
    private lateinit var mFloatFBLL: LinearLayout
    private lateinit var mFloatAccountLL: LinearLayout
    private lateinit var mFloatCustomerLL: LinearLayout
    private lateinit var mFloatInfo: LinearLayout

    private lateinit var mCustomerPointIv: ImageView
    internal lateinit var mAccountPointIv: ImageView

    /**
     * Replaced on every startTimerCount; its task runs on the Timer's own thread, not the main
     * thread.
     */
    private var timer: Timer? = null
    private var timerTask: TimerTask? = null

    /**
     * Sets up the window parameters, inflates the button and restores its side and position; it
     * runs once, from init.
     */
    private fun initData() {
        image = this
        windowManager = activity.getSystemService(Context.WINDOW_SERVICE) as WindowManager
        GpEyouCallbackHandle.getInstance().currentActivity = activity
        windowManagerParams = WindowManager.LayoutParams()
        addView = LayoutInflater.from(activity).inflate(R.layout.float_window, this)
        mainBtn = addView.findViewById(R.id.float_eyou_ll)
        isMove = false
        // Twenty frames when ScreenUtils.isScreenChange reports true, otherwise twelve.
        if (ScreenUtils.isScreenChange(activity)) {
            step = 20
        } else {
            step = 12
        }
        screenWidth = ScreenUtils.getScreenWidth(activity)
        windowManagerParams.type = WindowManager.LayoutParams.LAST_APPLICATION_WINDOW
        windowManagerParams.format = PixelFormat.RGBA_8888
        // FLAG_NOT_TOUCH_MODAL passes touches outside the button to the windows behind it, and
        // FLAG_NOT_FOCUSABLE leaves key focus with the activity.
        windowManagerParams.flags = windowManagerParams.flags or
            (WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL or WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE or WindowManager.LayoutParams.FLAG_FULLSCREEN)
        // With LEFT|TOP gravity, x and y are pixel offsets from the top-left corner.
        windowManagerParams.gravity = Gravity.LEFT or Gravity.TOP
        val isFirstInit: String =
            SpUtils.getSpValue(activity, IS_FIRST_INIT, "0").toString()
        // On the first run, half a screen dimension is added to the stored Y, for example 2340 / 2
        // = 1170 added to a stored 0. The flag is then set to "1", so later starts use the stored
        // values unchanged.
        if (isFirstInit == "0") {
            val screenSizes = ScreenUtil.getScreenSize(activity)
            // This local shadows the screenWidth field and is used only for the portrait offset
            // below.
            val screenWidth: Int = screenSizes[0]
            val screenHeight: Int = screenSizes[1]
            LogUtil.d("screenWidth:$screenWidth")
            LogUtil.d("screenHeight:$screenHeight")
            if (ScreenUtil.isPortrait(activity)) {
                windowManagerParams.x = (SpUtils.getFloatX(activity)).toInt()
                val floatY = (SpUtils.getFloatY(activity)).toInt() + screenWidth / 2
                windowManagerParams.y = floatY
                // After reading, the stored X is written back as 0 and Y as the applied value, so
                // a later start begins at x = 0 unless a drag saves a new X.
                SpUtils.setFloatX(activity, 0f)
                SpUtils.setFloatY(activity, floatY.toFloat())
            } else {
                windowManagerParams.x = (SpUtils.getFloatX(activity)).toInt()
                val floatY = (SpUtils.getFloatY(activity)).toInt() + screenHeight / 2
                windowManagerParams.y = floatY
                SpUtils.setFloatX(activity, 0f)
                SpUtils.setFloatY(activity, floatY.toFloat())
            }
            SpUtils.putSpValue(activity, IS_FIRST_INIT, "1")
        } else {
            windowManagerParams.x = (SpUtils.getFloatX(activity)).toInt()
            val floatY = (SpUtils.getFloatY(activity)).toInt()
            windowManagerParams.y = floatY
            SpUtils.setFloatX(activity, 0f)
            SpUtils.setFloatY(activity, floatY.toFloat())
        }
        windowManagerParams.width = ViewGroup.LayoutParams.WRAP_CONTENT
        windowManagerParams.height = ViewGroup.LayoutParams.WRAP_CONTENT
        animleft = AnimationUtils.loadAnimation(activity, R.anim.float_half_left)
        animreleft = AnimationUtils.loadAnimation(activity, R.anim.float_re_half_left)
        animRight = AnimationUtils.loadAnimation(activity, R.anim.float_half_right)
        animreRight = AnimationUtils.loadAnimation(activity, R.anim.float_re_half_right)
        // Restores the edge the button last snapped to, which the slide and point drawables depend
        // on.
        isRight = SpUtils.isDisplayRight(activity)
    }

    /**
     * Binds the menu views; popupView must already be inflated by showPopupWindow.
     */
    private fun initPopupWindowView() {
        mFloatLL = popupView!!.findViewById<View>(R.id.ll_float_main) as LinearLayout
        mFloatHideLL = popupView!!.findViewById<View>(R.id.ll_float_hide) as LinearLayout
        mFloatFBLL = popupView!!.findViewById<View>(R.id.ll_float_fb) as LinearLayout
        mFloatCustomerLL = popupView!!.findViewById<View>(R.id.ll_float_customer) as LinearLayout
        mFloatAccountLL = popupView!!.findViewById<View>(R.id.ll_float_account) as LinearLayout
        mCustomerPointIv = popupView!!.findViewById<View>(R.id.iv_customer_point) as ImageView
        mAccountPointIv = popupView!!.findViewById<View>(R.id.iv_account_point) as ImageView
        mFloatInfo = popupView!!.findViewById<View>(R.id.ll_float_info) as LinearLayout
        // In mode "0" the account entry is hidden and the customer entry shows a dot when the
        // "isNews" preference is true.
        if (mType == "0") {
            mFloatAccountLL.gone()
            mFloatCustomerLL.visible()
            if (SpUtils.getSpValue(
                    activity,
                    "isNews",
                    false
                )
            ) {
                mCustomerPointIv.visible()
            } else {
                mCustomerPointIv.gone()
            }
        }
        // The account dot follows the same preference in both modes.
        if (SpUtils.getSpValue(
                activity,
                "isNews",
                false
            )
        ) {
            mAccountPointIv.visible()
        } else {
            mAccountPointIv.gone()
        }
    }

    /**
     * Each menu item dismisses and nulls the popup, then calls startTimerCount so the idle slide
     * is armed again.
     */
    private fun initPopupWindowListener() {
        mFloatLL.singleClick { if (popupWindow != null) {
            popupWindow!!.dismiss()
            popupWindow = null
        }
            setShowNewPoint()
            startTimerCount() }
        mFloatHideLL.singleClick { if (popupWindow != null) {
            popupWindow!!.dismiss()
            popupWindow = null
        }
            startTimerCount()
            isTouch = false
            // The half-hide animation is skipped when mainBtn.left already equals -10 on the right
            // or 10 on the left.
            if (isRight) {
                if (mainBtn.left != -10) {
                    mainBtn.startAnimation(animRight)
                }
            } else {
                if (mainBtn.left != 10) {
                    mainBtn.startAnimation(animleft)
                }
            }
            LaunchMonitor.getInstance(activity)
                .track(LaunchMonitor.Constants.HIDE)
            AdjustMonitor.getInstance(activity).track("hide",
                activity.getString(R.string.adjust_hide))
            // After tracking the hide event, a confirmation dialog is shown with a listener built
            // around this button.
            FloatHideDialog(activity, PopupHideConfirmListener(this))
        }
        // The current activity's orientation picks the portrait or landscape page variant; the
        // account and customer items below do the same.
        mFloatFBLL.singleClick { if (GpEyouCallbackHandle.getInstance().currentActivity
                .resources.configuration.orientation == Configuration.ORIENTATION_PORTRAIT
        ) {
            onLifecycleCreate(
                GpEyouCallbackHandle.getInstance().currentActivity,
                LifecycleType.NORMAL_CREATE,
                LifecyclePage.FEEDBACK
            )
        } else {
            onLifecycleCreate(
                GpEyouCallbackHandle.getInstance().currentActivity,
                LifecycleType.NORMAL_CREATE,
                LifecyclePage.FEEDBACK_LAND
            )
        }
            setShowNewPoint()
            if (popupWindow != null) {
                popupWindow!!.dismiss()
                popupWindow = null
            }
            startTimerCount()
            LaunchMonitor.getInstance(activity)
                .track(LaunchMonitor.Constants.FEEDBACK)
            AdjustMonitor.getInstance(activity).track("feedback",
                activity.getString(R.string.adjust_feedback))}
        mFloatAccountLL.singleClick {
            if (GpEyouCallbackHandle.getInstance().currentActivity.resources.configuration.orientation == Configuration.ORIENTATION_PORTRAIT) {
                onLifecycleCreate(GpEyouCallbackHandle.getInstance().currentActivity, LifecycleType.NORMAL_CREATE, LifecyclePage.OPERATION)
            } else {
                onLifecycleCreate(GpEyouCallbackHandle.getInstance().currentActivity, LifecycleType.NORMAL_CREATE, LifecyclePage.OPERATION_LAND)
            }
            setShowNewPoint()
            if (popupWindow != null) {
                popupWindow!!.dismiss()
                popupWindow = null
            }
            startTimerCount()
            // Mode "0" reports the account-center events and mode "1" the operation-center events.
            if (mType == "0") {
                LaunchMonitor.getInstance(activity)
                    .track(LaunchMonitor.Constants.ACCOUNT_CENTER)
                AdjustMonitor.getInstance(activity).track("accountCenter",
                    activity.getString(R.string.adjust_account_center))
            } else {
                LaunchMonitor.getInstance(activity)
                    .track(LaunchMonitor.Constants.OPERATION)
                AdjustMonitor.getInstance(activity).track("operationCenter",
                    activity.getString(R.string.adjust_operation_center))
            }
        }
        mFloatCustomerLL.singleClick {
            if (GpEyouCallbackHandle.getInstance().currentActivity.resources.configuration.orientation == Configuration.ORIENTATION_PORTRAIT) {
                onLifecycleCreate(GpEyouCallbackHandle.getInstance().currentActivity, LifecycleType.NORMAL_CREATE, LifecyclePage.SERVICE_CENTER)
            } else {
                onLifecycleCreate(GpEyouCallbackHandle.getInstance().currentActivity, LifecycleType.NORMAL_CREATE, LifecyclePage.SERVICE_CENTER_LAND)
            }
            setShowNewPoint()
            if (popupWindow != null) {
                popupWindow!!.dismiss()
                popupWindow = null
            }
            startTimerCount()
            LaunchMonitor.getInstance(activity)
                .track(LaunchMonitor.Constants.SERVICE_CENTER)
            AdjustMonitor.getInstance(activity).track("serviceCenter",
                activity.getString(R.string.adjust_service_center))
        }
        // Opens the info dialog and, for each dot that is showing, reports it through
        // callbackFloatAction before clearing the "isNews" preference.
        mFloatInfo.singleClick {
            dismissPopupWindow()
            FloatInfoDialog(activity)
            if (mCustomerPointIv.visibility == View.VISIBLE) {
                if (mType == "0") {
                    // Fields are joined with "!!": prefix, server id, role id, sdk uid and network
                    // state name; with the defaults this gives
                    // "|CustomerCenterShowPoint!!0!!0!!0!!" followed by the network name.
                    val customerCenterPoint =
                        "|CustomerCenterShowPoint!!" + mServerId + "!!" + mRoleId + "!!" + mSdkUid + "!!" + NetWorkUtils.getNetworkStateName(
                            activity
                        )
                    GpEyouCallbackHandle.getInstance().callbackFloatAction(customerCenterPoint)
                } else {
                    val customerCenterPoint =
                        "|OperationCenterShowPoint!!" + mServerId + "!!" + mRoleId + "!!" + mSdkUid + "!!" + NetWorkUtils.getNetworkStateName(
                            activity
                        )
                    GpEyouCallbackHandle.getInstance().callbackFloatAction(customerCenterPoint)
                }
                val isNews =
                    "|MessageCenterShowPoint!!" + mServerId + "!!" + mRoleId + "!!" + mSdkUid + "!!" + NetWorkUtils.getNetworkStateName(
                        activity
                    )
                GpEyouCallbackHandle.getInstance().callbackFloatAction(isNews)
                // Clearing the preference makes both dots start hidden the next time the popup is
                // built.
                SpUtils.putSpValue(
                    activity,
                    "isNews",
                    false
                )
            }
            if (mAccountPointIv.visibility == View.VISIBLE) {
                if (mType == "0") {
                    val customerCenterPoint =
                        "|AccountCenterShowPoint!!" + mServerId + "!!" + mRoleId + "!!" + mSdkUid + "!!" + NetWorkUtils.getNetworkStateName(
                            activity
                        )
                    GpEyouCallbackHandle.getInstance().callbackFloatAction(customerCenterPoint)
                } else {
                    val customerCenterPoint =
                        "|OperationShowPoint!!" + mServerId + "!!" + mRoleId + "!!" + mSdkUid + "!!" + NetWorkUtils.getNetworkStateName(
                            activity
                        )
                    GpEyouCallbackHandle.getInstance().callbackFloatAction(customerCenterPoint)
                }
                val isNews =
                    "|MessageCenterShowPoint!!" + mServerId + "!!" + mRoleId + "!!" + mSdkUid + "!!" + NetWorkUtils.getNetworkStateName(
                        activity
                    )
                GpEyouCallbackHandle.getInstance().callbackFloatAction(isNews)
                SpUtils.putSpValue(
                    activity,
                    "isNews",
                    false
                )
                // Only the account dot is hidden here; the customer dot takes the preference value
                // when the popup is next built.
                mAccountPointIv.visibility = View.GONE
            }
        }
    }

    /**
     * When called from ACTION_UP, it only fixes y and schedules the slide; otherwise it moves the
     * window under the finger immediately.
     */
    private fun updateViewPosition() {
        if (isUp) {
            // Taps are ignored until shifting reaches its last frame and sets canClick back to
            // true.
            canClick = false
            // Example for a left release: xStart 260 and mFloatX 0 give distance 260.
            distance = xStart - mFloatX
            j = 0
            windowManagerParams.y = (mFloatY - mTouchY).toInt()
            // The first frame waits one FLOAT_FREQUENCY delay; later frames are chained by
            // shifting itself.
            mHandler.postDelayed({
                mHandler.sendEmptyMessage(SpConstants.FLOAT_MOVE_SLOWLY) //开始收紧，用以吸附左右边
            }, SpConstants.FLOAT_FREQUENCY.toLong())
        } else {
            // Window origin equals raw finger position minus the offset grabbed at ACTION_DOWN.
            windowManagerParams.x = (mFloatX - mTouchX).toInt()
            windowManagerParams.y = (mFloatY - mTouchY).toInt()
            try {
                windowManager.updateViewLayout(image, windowManagerParams) // 刷新显示
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    /**
     * Exceptions, such as when the view is not attached, are printed and swallowed.
     */
    fun removeView() {
        try {
            windowManager.removeView(image)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Attaches the button in mode "0" with every id reset to "0". If addView throws, for example
     * because the view is already attached, the timer is not started.
     */
    fun showView() {
        mServerId = "0"
        mRoleId = "0"
        mSdkUid = "0"
        mType = "0"
        try {
            windowManager.addView(image, windowManagerParams)
            startTimerCount()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Attaches the button in mode "1"; the ids are later embedded in the dot callback strings.
     */
    fun showView(serverId: String, roleId: String, sdkUid: String) {
        mServerId = serverId
        mRoleId = roleId
        mSdkUid = sdkUid
        mType = "1"
        try {
            windowManager.addView(image, windowManagerParams)
            startTimerCount()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Marks new messages and redraws the window with the matching background.
     */
    fun smsUpUIView() {
        setLeftRightResource()
        try {
            windowManager.updateViewLayout(image, windowManagerParams)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    //设置左右边的样式
    internal fun setLeftRightResource() {
        // Persists the new-message flag, which initPopupWindowView later reads to show the dots.
        SpUtils.putSpValue(context, "isNews", true)
        isNew = true
        // The point drawable is used only while the button is half hidden; otherwise the plain
        // icon is restored.
        if (isHide) {
            if (isRight) {
                mainBtn.setBackgroundResource(R.drawable.ic_float_right_point)
            } else {
                mainBtn.setBackgroundResource(R.drawable.ic_float_left_point)
            }
        } else {
            mainBtn.setBackgroundResource(R.drawable.ic_eyou_float)
        }
    }

    /**
     * Unlike setLeftRightResource, this ignores isHide and always uses the side's point drawable.
     */
    private fun setShowNewPoint() {
        if (isRight) {
            mainBtn.setBackgroundResource(R.drawable.ic_float_right_point)
        } else {
            mainBtn.setBackgroundResource(R.drawable.ic_float_left_point)
        }
    }

    /**
     * Builds a fresh popup on every tap, wiring its views and listeners again.
     */
    private fun showPopupWindow() {
        val isFirstInstalled: String =
            SpUtils.getSpValue(activity,"isFirstInstalled", "0")
        LogUtil.d("showPopupWindow:isFirstInstalled:$isFirstInstalled")
        // The function_button event is tracked only on the very first tap per install, guarded by
        // "isFirstInstalled".
        if (isFirstInstalled == "0") {
            LogUtil.d("showPopupWindow:First FloatBall Click")
            SpUtils.putSpValue(activity,"isFirstInstalled", "1")
            LaunchMonitor.getInstance(activity)
                .track("function_button")
            AdjustMonitor.getInstance(activity).track("function_button",
                activity.getString(R.string.adjust_function_button))
        } else {
            LogUtil.d("showPopupWindow:NotFirstInstalled")
        }
        mainBtn.setBackgroundResource(R.drawable.ic_eyou_float)
        // The side is re-read from the "is_right" preference rather than taken from the field.
        isRight = SpUtils.getSpValue(activity,"is_right", false)
        val language = Locale.getDefault().language
        LogUtil.d("CurrentLanguage:$language")
        // For the "ar" and "ug" locales, which use right-to-left scripts, the left and right
        // layouts are swapped.
        popupView = if (language == "ar") {
            if (isRight) {
                View.inflate(context, R.layout.float_popup_window_left, null)
            } else {
                View.inflate(context, R.layout.float_popup_window_right, null)
            }
        } else if (language == "ug") {
            if (isRight) {
                View.inflate(context, R.layout.float_popup_window_left, null)
            } else {
                View.inflate(context, R.layout.float_popup_window_right, null)
            }
        } else {
            if (isRight) {
                View.inflate(context, R.layout.float_popup_window_right, null)
            } else {
                View.inflate(context, R.layout.float_popup_window_left, null)
            }
        }
        initPopupWindowView()
        initPopupWindowListener()
        popupWindow = PopupWindow(
            popupView,
            ViewGroup.LayoutParams.WRAP_CONTENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
        popupWindow?.isTouchable = true
        // With clipping disabled, the popup may extend past the screen edge.
        popupWindow?.isClippingEnabled = false
        // The popup opens against the same edge the button is attached to, with a matching entry
        // animation.
        if (isRight) {
            popupWindow?.animationStyle = com.zalbezo.common.R.style.popupWindowRightAnimation
            popupWindow?.showAtLocation(image, Gravity.RIGHT, 0, 0)
        } else {
            popupWindow?.animationStyle = com.zalbezo.common.R.style.popupWindowLeftAnimation
            popupWindow?.showAtLocation(image, Gravity.LEFT, 0, 0)
        }
    }

    /**
     * Also restarts the idle timer when no popup is open.
     */
    fun dismissPopupWindow() {
        if (popupWindow != null) {
            popupWindow!!.dismiss()
            popupWindow = null
        }
        startTimerCount()
    }

    /**
     * Set to false while a slide runs, so a tap mid-slide does not open the menu.
     */
    internal var canClick = true

    /**
     * Kotlin runs initializers in textual order, so mHandler, count and j are not yet initialised
     * while initData runs; initData must not use them.
     */
    init {
        initData()
    }

    /**
     * Consumes every event so the view keeps receiving MOVE and UP; mFloatX and mFloatY always
     * hold the latest raw position.
     */
    override fun onTouchEvent(event: MotionEvent): Boolean {
        isTouch = true
        isUp = false
        xStart = 0f
        mFloatX = event.rawX
        mFloatY = event.rawY
        if (isReAnim) { //判断动画等待
            isReAnim = false
            mainBtn.startAnimation(animreleft)
        }
        when (event.action) {
            MotionEvent.ACTION_DOWN -> {
                isMove = false
                mTouchX = event.x
                mTouchY = event.y
                // A touch stops any pending idle slide; only the menu paths, showView and
                // dismissPopupWindow call startTimerCount again.
                cancelTimerCount()
            }
            MotionEvent.ACTION_UP -> {
                isTouch = false
                // Example: with a screenWidth of 1080 the split is at 540, so a release at raw x
                // 300 snaps left.
                val half = screenWidth / 2
                if (isMove) {
                    isUp = true
                    isMove = false
                    if (mFloatX <= half) { //tag = 1 左区域
                        // Example: raw x 300 with a grab offset of 40 gives a start of 260 and a
                        // target of 0.
                        xStart = mFloatX - mTouchX //移动的距离
                        mFloatX = 0f
                        isRight = false
                    } else { //tag = 2 右区域
                        xStart = mFloatX
                        // The right target is pushed past the screen width by the grab offset plus
                        // the button width; for example 1080 + 40 + 120 = 1240.
                        mFloatX =
                            screenWidth + mTouchX + image.width
                        isRight = true
                    }
                    // The target X and the window's Y are saved for the next start, together with
                    // the side.
                    SpUtils.setFloatX(
                        activity,
                        mFloatX
                    )
                    SpUtils.setFloatY(
                        activity,
                        mFloatY - mTouchY
                    )
                    SpUtils.setDisplayRight(activity, isRight)
                    updateViewPosition()
                } else {
                    // A tap, not a drag, opens the menu, but only when no slide is running.
                    if (isNew) {
                        setShowNewPoint()
                    }
                    if (canClick) {
                        showPopupWindow()
                    }
                }
                // Offsets are cleared so a stray MOVE without a new DOWN measures from 0.
                mTouchY = 0f
                mTouchX = 0f
            }
            MotionEvent.ACTION_MOVE -> {
                // The 5 px threshold lets small finger jitter still count as a tap.
                val dx = Math.abs((event.x - mTouchX).toInt())
                val dy = Math.abs((event.y - mTouchY).toInt())
                if (dx > 5 || dy > 5) {
                    isMove = true
                    if (isNew) {
                        setShowNewPoint() //重新设置新的消息点显示样式
                    }
                    updateViewPosition()
                }
            }
            else -> {
            }
        }
        return true
    }

    //间隔计时相关，无操作时，自动靠边
    fun startTimerCount() {
        // Cancelling the previous Timer first leaves at most one pending idle task.
        isCancel = false
        timer?.cancel()
        timer = Timer()
        timerTask = object : TimerTask() {
            override fun run() {
                // Runs off the main thread, so it only posts FLOAT_HIDE, and only when no touch is
                // active and the count was not cancelled.
                if (!isTouch && !isCancel) {
                    mHandler.sendEmptyMessage(SpConstants.FLOAT_HIDE)
                }
            }
        }
        // The ball hides after three idle seconds.
        timer!!.schedule(timerTask, 3000)
    }

    /**
     * Assumes startTimerCount has already created timer.
     */
    private fun cancelTimerCount() {
        isCancel = true
        timer!!.cancel()
        if (timerTask != null) {
            timerTask!!.cancel()
            timerTask = null
        }
    }

    /**
     * Bound to the main looper, so messages sent from the Timer thread are handled on the UI
     * thread.
     */
    @SuppressLint("HandlerLeak") private val mHandler: Handler = object : Handler(Looper.getMainLooper()) {
        override fun handleMessage(msg: Message) {
            super.handleMessage(msg)
            // FLOAT_HIDE may start an automatic slide; FLOAT_MOVE_SLOWLY runs one frame of the
            // current slide.
            when (msg.what) {
                SpConstants.FLOAT_HIDE -> shiftToLeft()
                SpConstants.FLOAT_MOVE_SLOWLY -> shifting()
            }
        }

        private fun shifting() {
            // x = mFloatX + distance·sin(π/2·j/step) − distance. With step 12, distance 260 and
            // mFloatX 0: j=1 gives −226, j=6 gives −76, and j=12 gives 0. The motion decelerates
            // and lands exactly on mFloatX.
            j++
            windowManagerParams.x =
                (mFloatX + (distance * (Math.sin(Math.PI * 0.5 * (j.toDouble() / step)))) - distance).toInt()
            try {
                windowManager.updateViewLayout(image, windowManagerParams) // 刷新显示
            } catch (e: Exception) {
                e.printStackTrace()
            }
            // Frames are chained until j reaches step; the last frame re-enables clicks.
            if (j < step) {
                mHandler.postDelayed({ shifting() }, SpConstants.FLOAT_FREQUENCY.toLong())
            } else {
                canClick = true
                // Only a slide ending at x <= 0 triggers the half-hide. A release on the right
                // half ends at a positive target, so it skips this block.
                if (windowManagerParams.x <= 0) { //隐藏状态贴靠左右时，大圆隐藏一半
                    if (isRight) {
                        if (isHide) {
                            mainBtn.startAnimation(animreRight)
                        }
                    } else {
                        if (!isHide) {
                            mainBtn.startAnimation(animleft)
                        }
                    }
                    isHide = true
                    if (isRight) { //滑动完成后，隐藏原点显示具体指引
                        // The point drawable is applied 300 ms later, after the half-hide
                        // animation has started.
                        mHandler.postDelayed({ mainBtn.setBackgroundResource(R.drawable.ic_float_right_point) }, 300)
                    } else {
                        mHandler.postDelayed({ mainBtn.setBackgroundResource(R.drawable.ic_float_left_point) }, 300)
                    }
                }
            }
        }

        //自动收起，隐藏到一半
        private fun shiftToLeft() {
            // Starts an automatic slide only when the button is not already half hidden and sits
            // far enough toward its side.
            if (isHide) {
                return
            }
            if (isRight) { //计算移动的距离
                // On the right, x must exceed half the screen minus the button width; on the left,
                // x must be below minus half the screen. For example, with 1080 and 120, right
                // needs x > 420.
                if (windowManagerParams.x > screenWidth / 2 - image.width) {
                    // Example: screenWidth 1080 and button width 120 give distance 1080 − 60 =
                    // 1020.
                    distance = (screenWidth - image.width / 2).toFloat()
                } else {
                    return
                }
            } else {
                if (windowManagerParams.x < -screenWidth / 2) {
                    distance = (screenWidth - image.width / 2).toFloat()
                } else {
                    return
                }
            }
            j = 0
            // Start and target are both the current x, so shifting sweeps from x − distance back
            // to x.
            mFloatX = windowManagerParams.x.toFloat() //自动隐藏，则三变量参数一样
            mTouchX = mFloatX //修改3变量数据，完成平滑移动过程
            mTouchY = windowManagerParams.y.toFloat()
            // Sent immediately, without the initial delay used after a drag.
            mHandler.sendEmptyMessage(SpConstants.FLOAT_MOVE_SLOWLY)
        }
    }

    internal var count = 0

    /**
     * Frame index for shifting, reset to 0 before each slide by updateViewPosition and
     * shiftToLeft.
     */
    internal var j = 0
}
