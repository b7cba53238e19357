/*
 * Binds invite-reward tiers (FBInviteItem) into rows of invite_list_item for a BaseQuickAdapter
 * list. Each row shows the tier logo, loaded through the ImageLoader and DisplayImageOptions given
 * at construction, plus a people count, the reward text, and a button whose look and label follow
 * the complete flag.
 */
package com.zalbezo.gp.fbactivity.adapter

import android.content.Context
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import com.chad.library.adapter4.BaseQuickAdapter
import com.chad.library.adapter4.viewholder.QuickViewHolder
import com.zalbezo.eyousdklib.R
import com.zalbezo.gp.bean.FBInviteItem
import com.nostra13.universalimageloader.core.DisplayImageOptions
import com.nostra13.universalimageloader.core.ImageLoader

class GiftInviteAdapter(@JvmField var mImageLoader: ImageLoader, @JvmField var mOptions: DisplayImageOptions) :
    BaseQuickAdapter<FBInviteItem, QuickViewHolder>() {
    public override fun onBindViewHolder(holder: QuickViewHolder, position: Int, item: FBInviteItem?) {
        val ivInvite = holder.getView<ImageView>(R.id.iv_invite)
        val tvPeopleCount = holder.getView<TextView>(R.id.tv_people_count)
        val tvInviteContent = holder.getView<TextView>(R.id.tv_invite_content)
        val tvBtnInvite = holder.getView<TextView>(R.id.btn_invite)
        mImageLoader.displayImage(item?.targetlogo, ivInvite, mOptions)
        // The count text is targetnum followed by the localized suffix, so 5 gives "5" plus
        // invite_people_text; a null item yields the literal text null.
        tvPeopleCount.text = item?.targetnum.toString() + context.getString(R.string.invite_people_text)
        tvInviteContent.text = item?.packcomtent
        val completed = item?.complete
        // Only "0" (send state) and "1" (already sent) restyle the button; any other value or a
        // null item leaves whatever a recycled row last showed.
        when (completed) {
            "0" -> {
                tvBtnInvite.setBackgroundResource(R.drawable.bg_fb_invite_btn_send_styles)
                tvBtnInvite.text = context.getText(R.string.invite_peo_send)
            }

            "1" -> {
                tvBtnInvite.setBackgroundResource(R.drawable.bg_fb_invite_btn_sended_styles)
                tvBtnInvite.text = context.getText(R.string.invite_peo_hadsend)
            }
        }
    }

    override fun onCreateViewHolder(
        context: Context,
        parent: ViewGroup, viewType: Int
    ): QuickViewHolder {
        // Every view type inflates the same invite_list_item layout.
        return QuickViewHolder(R.layout.invite_list_item, parent)
    }
}
