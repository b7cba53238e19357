/*
 * Shows one titled group of countries per row. Each row holds a nested RecyclerView whose
 * CountryItemAdapter lists the group's items and sends selections to the same listener this
 * adapter was given.
 */
package com.zalbezo.gp.countryselect.adapter

import android.content.Context
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter4.BaseQuickAdapter
import com.chad.library.adapter4.viewholder.QuickViewHolder
import com.zalbezo.eyousdklib.R
import com.zalbezo.gp.bean.CountrySelectList
import com.zalbezo.gp.countryselect.callback.OnCountrySelectListener

class CountryListAdapter(onCountrySelectListener: OnCountrySelectListener) :
    BaseQuickAdapter<CountrySelectList, QuickViewHolder>() {
    /**
     * Passed unchanged to every nested CountryItemAdapter, so selections from all groups reach one
     * listener.
     */
    var mOnCountrySelectListener: OnCountrySelectListener
    init {
        mOnCountrySelectListener = onCountrySelectListener
    }

    override fun onBindViewHolder(holder: QuickViewHolder, position: Int, item: CountrySelectList?) {
        holder.getView<TextView>(R.id.tv_title).text = item?.title
        val rv = holder.getView<RecyclerView>(R.id.rv_country_select)
        // A new adapter and layout manager are built on every bind, so a recycled row replaces the
        // previous group's adapter instead of reusing it.
        val countrySelectAdapter = CountryItemAdapter(mOnCountrySelectListener)
        // The nested list does not scroll on its own
        rv.layoutManager = object : LinearLayoutManager(context) {
            // Returning false leaves vertical gestures to the outer list, which scrolls all groups
            // together.
            override fun canScrollVertically(): Boolean{
                return false
            }
        }
        countrySelectAdapter.submitList(item?.items)
        rv.adapter = countrySelectAdapter
    }

    override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int): QuickViewHolder {
        return QuickViewHolder(R.layout.list_country_layout, parent)
    }
}
