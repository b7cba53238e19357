/*
 * Handles the floating button's timed messages on the given Looper: one starts the hide animation,
 * one moves the button sideways one frame at a time, and one refreshes its side image. It keeps no
 * state of its own. It reads and writes fields of the shared FloatLayout, so xStart, distance,
 * step and j must be set there before the first move message.
 */
package com.zalbezo.gp.floats.ui

import android.os.Handler
import android.os.Looper
import android.os.Message
import com.zalbezo.gp.utils.SpConstants

internal class FloatLayoutHandler(private val floatLayout: FloatLayout, looper: Looper) : Handler(looper) {
    override fun handleMessage(msg: Message) {
        when (msg.what) {
            SpConstants.FLOAT_HIDE -> {
                /**隐藏悬浮球*/
                floatLayout.isHide = true
                // Both branches set isReAnim. Only the animation differs, depending on which edge
                // the button rests at.
                if (floatLayout.isRight) {
                    floatLayout.isReAnim = true
                    floatLayout.mainBtn.startAnimation(floatLayout.animRight)
                } else {
                    floatLayout.isReAnim = true
                    floatLayout.mainBtn.startAnimation(floatLayout.animleft)
                }
            }
            SpConstants.FLOAT_MOVE_SLOWLY -> {
                // After the last frame has been drawn, j equals count + 1, so clicks are enabled
                // again.
                if (floatLayout.j == floatLayout.count + 1) {
                    floatLayout.canClick = true
                }
                // The frame count scales with the distance compared with half the screen width.
                // For example, step 10, distance 540 and screenWidth 1080 give 2*10*540/1080 = 10
                // frames.
                floatLayout.count = (2 * floatLayout.step * Math.abs(floatLayout.distance) / floatLayout.screenWidth).toInt()
                if (floatLayout.j <= floatLayout.count) {
                    // The position moves in a straight line from xStart toward xStart - distance,
                    // and reaches the full distance when j equals count.
                    floatLayout.windowManagerParams.x = (floatLayout.xStart - floatLayout.j * floatLayout.distance / floatLayout.count).toInt()
                    try {
                        floatLayout.windowManager.updateViewLayout(floatLayout.image, floatLayout.windowManagerParams)
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                    // Advances to the next frame and schedules another move message after
                    // FLOAT_FREQUENCY ms, so the loop repeats until j passes count.
                    floatLayout.j++
                    postDelayed({ sendEmptyMessage(SpConstants.FLOAT_MOVE_SLOWLY) }, SpConstants.FLOAT_FREQUENCY.toLong())
                } else {
                    // Movement is finished, so the layout's timer count starts again.
                    floatLayout.startTimerCount()
                }
            }
            SpConstants.FLOAT_HAVENEW -> floatLayout.setLeftRightResource()
        }
    }
}
