package com.zalbezo.gp.widget

import android.app.Activity
import android.app.Dialog
import android.view.View
import android.widget.Button
import android.widget.TextView
import com.zalbezo.common.R

/**
 * A reusable confirmation dialog: each setter changes the one dialog, show() shows it as it stands.
 * A button's action gets the button; it closes the dialog only if it calls dismiss().
 */
class MaterialDialog(activity: Activity) {
    private val dialog = Dialog(activity, R.style.CommonDialogStyle).apply { setContentView(R.layout.dialog_common) }

    fun setTitle(title: String) = apply {
        dialog.findViewById<TextView>(R.id.common_dialog_title).apply { text = title; visibility = View.VISIBLE }
    }

    fun setMessage(message: String) = apply { dialog.findViewById<TextView>(R.id.common_dialog_message).text = message }

    fun setCanceledOnTouchOutside(cancel: Boolean) = apply { dialog.setCanceledOnTouchOutside(cancel) }

    fun setPositiveButton(text: String, action: (View) -> Unit) = setButton(R.id.common_dialog_positive, text, action)

    fun setNegativeButton(text: String, action: (View) -> Unit) = setButton(R.id.common_dialog_negative, text, action)

    private fun setButton(id: Int, text: String, action: (View) -> Unit) = apply {
        dialog.findViewById<Button>(id).apply {
            this.text = text
            visibility = View.VISIBLE
            setOnClickListener(action)
        }
    }

    fun show() = dialog.show()

    fun dismiss() = dialog.dismiss()
}
