/*
 * Binds each pay-back item to a row that shows its 1-based position, its product name and an
 * operation label whose look depends on the repay status.
 */
package com.zalbezo.gp.payback.ui

import android.content.Context
import android.graphics.Color
import android.view.ViewGroup
import android.widget.TextView

import com.chad.library.adapter4.BaseQuickAdapter
import com.chad.library.adapter4.viewholder.QuickViewHolder
import com.zalbezo.eyousdklib.R
import com.zalbezo.gp.bean.PayBackListResultItem

class PayBackAdapter: BaseQuickAdapter<PayBackListResultItem,QuickViewHolder>() {

    /**
     * Only the status string "0" counts as not yet paid back.
     */
    private val noPayBack = "0"
    private val isPayBack = "1"

    override fun onBindViewHolder(
        holder: QuickViewHolder,
        position: Int,
        item: PayBackListResultItem?
    ) {
        val tvOrder = holder.getView<TextView>(R.id.tv_pay_back_order)
        val title = holder.getView<TextView>(R.id.tv_pay_back_product)
        val operation = holder.getView<TextView>(R.id.tv_pay_back_operation)
        // Position 0 is shown as "1".
        tvOrder.text = (holder.position+1).toString()
        title.text = item?.product.toString()
        // With a null item the safe calls yield null, so the product text becomes "null" and the
        // else branch marks the row complete. Any status other than "0" also lands there.
        if (item?.repayStatus.toString() == noPayBack) {
            operation.setTextColor(Color.WHITE)
            // Unpaid rows get the yellow background and stay clickable. Both branches set every
            // property, so a recycled view never keeps the previous row's state.
            operation.background = context.resources.getDrawable(R.drawable.bg_pay_back_yellow)
            operation.setText(R.string.pay_back_text)
            operation.isClickable = true
        } else {
            operation.setTextColor(Color.WHITE)
            operation.background = context.resources.getDrawable(R.drawable.bg_pay_back_grey)
            operation.setText(R.string.pay_back_complete_text)
            operation.isClickable = false
        }
    }

    override fun onCreateViewHolder(
        context: Context,
        parent: ViewGroup,
        viewType: Int
    ): QuickViewHolder {
        return QuickViewHolder(R.layout.item_pay_back_layout,parent)
    }
}
