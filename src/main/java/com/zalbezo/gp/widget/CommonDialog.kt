/*
 * Builder gathers text and listeners, and create() inflates dialog_common into a CommonDialog and
 * copies them into its views. The title and each button are touched only when set, so unset ones
 * keep the layout's own visibility. The message view always receives the message text.
 */
package com.zalbezo.gp.widget

import android.app.Dialog
import android.content.Context
import android.content.DialogInterface
import android.widget.Button
import android.widget.TextView
import androidx.annotation.StringRes
import com.zalbezo.common.R

/**
 * The SDK's message dialog: a message, an optional title and up to two buttons, each of which
 * hands the dialog to its listener.
 */
class CommonDialog private constructor(context: Context) : Dialog(context, R.style.CommonDialogStyle) {

    /**
     * Each setter returns the builder for chaining and overwrites the previous value, so the last
     * call wins.
     */
    class Builder(private val context: Context) {
        private var title: String? = null
        private var message: String? = null
        private var messageColor: Int? = null
        private var positive: Pair<String, DialogInterface.OnClickListener>? = null
        private var negative: Pair<String, DialogInterface.OnClickListener>? = null

        fun setTitle(title: String) = apply { this.title = title }

        fun setMessage(message: String) = apply { this.message = message }

        fun setMessageColor(color: Int) = apply { messageColor = color }

        fun setPositiveButton(text: String, listener: DialogInterface.OnClickListener) =
            apply { positive = text to listener }

        /**
         * The resource id is turned into text at once, using the builder's context.
         */
        fun setPositiveButton(@StringRes textId: Int, listener: DialogInterface.OnClickListener) =
            setPositiveButton(context.getString(textId), listener)

        fun setNegativeButton(text: String, listener: DialogInterface.OnClickListener) =
            apply { negative = text to listener }

        fun setNegativeButton(@StringRes textId: Int, listener: DialogInterface.OnClickListener) =
            setNegativeButton(context.getString(textId), listener)

        /**
         * create() does not show the dialog, and every call makes a new dialog that shares the
         * same listeners.
         */
        fun create(): Dialog = CommonDialog(context).apply {
            setContentView(R.layout.dialog_common)
            title?.let { findViewById<TextView>(R.id.common_dialog_title).apply { text = it; visibility = TextView.VISIBLE } }
            findViewById<TextView>(R.id.common_dialog_message).let { view ->
                view.text = message
                messageColor?.let { view.setTextColor(it) }
            }
            bindButton(R.id.common_dialog_positive, positive, DialogInterface.BUTTON_POSITIVE)
            bindButton(R.id.common_dialog_negative, negative, DialogInterface.BUTTON_NEGATIVE)
        }

        private fun Dialog.bindButton(id: Int, button: Pair<String, DialogInterface.OnClickListener>?, which: Int) {
            button ?: return
            findViewById<Button>(id).apply {
                text = button.first
                visibility = Button.VISIBLE
                // Nothing here dismisses the dialog, so a listener that should close it must call
                // dismiss on the dialog it receives.
                setOnClickListener { button.second.onClick(this@bindButton, which) }
            }
        }
    }
}
