/*
 * Binds like-reward tiers (FBLikeItem) into rows of like_list_item for a BaseQuickAdapter list.
 * Each row gets the tier logo loaded with the ImageLoader and DisplayImageOptions given at
 * construction, a title, a description and a status button set from the complete flag.
 */
package com.zalbezo.gp.fbactivity.adapter

import android.annotation.SuppressLint
import android.content.Context
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView

import com.chad.library.adapter4.BaseQuickAdapter
import com.chad.library.adapter4.viewholder.QuickViewHolder
import com.zalbezo.eyousdklib.R
import com.zalbezo.gp.bean.FBLikeItem
import com.nostra13.universalimageloader.core.DisplayImageOptions
import com.nostra13.universalimageloader.core.ImageLoader

/**
 * Web活动 点赞列表适配器
 */
class GiftLikeAdapter(@JvmField var mImageLoader: ImageLoader, @JvmField var mOptions: DisplayImageOptions) :
    BaseQuickAdapter<FBLikeItem, QuickViewHolder>() {
    /**
     * Suppresses the lint check raised by the Resources.getColor calls below, which read colours
     * without a theme.
     */
    @SuppressLint("UseCompatLoadingForColorStateLists")
    public override fun onBindViewHolder(holder: QuickViewHolder, position: Int, item: FBLikeItem?) {
        val ivLike = holder.getView<ImageView>(R.id.iv_like)
        val tvLikeTitle = holder.getView<TextView>(R.id.tv_like_title)
        val tvLikeDirection = holder.getView<TextView>(R.id.tv_like_direction)
        val btnLikeReach = holder.getView<Button>(R.id.btn_like_reach)
        mImageLoader.displayImage(item?.logo, ivLike, mOptions)
        tvLikeTitle.text = item?.title
        tvLikeDirection.text = item?.content
        val completed = item?.complete
        // Both known states keep the same background; "0" and "1" differ only in label and text
        // colour. Other values or a null item leave the button as the recycled row last had it.
        when (completed) {
            "0" -> {
                btnLikeReach.setBackgroundResource(R.drawable.ic_fb_like_reach)
                btnLikeReach.text = context.getText(R.string.like_incompleted)
                btnLikeReach.setTextColor(
                    context.resources.getColor(com.zalbezo.common.R.color.fb_unlike_color)
                )
            }

            "1" -> {
                btnLikeReach.setBackgroundResource(R.drawable.ic_fb_like_reach)
                btnLikeReach.text = context.getText(R.string.like_completed)
                btnLikeReach.setTextColor(
                    context.resources.getColor(com.zalbezo.common.R.color.fb_like_color)
                )
            }
        }
    }

    override fun onCreateViewHolder(
        context: Context,
        parent: ViewGroup, viewType: Int
    ): QuickViewHolder {
        // Inflates like_list_item for every view type; viewType is not used.
        return QuickViewHolder(R.layout.like_list_item, parent)
    }
}
