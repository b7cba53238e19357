/*
 * Shows each country row of a selection list: the country code, plus a name taken from the item's
 * per-language field that matches the device locale's language code, with enKey for any other
 * language. A click on the row is throttled by the last click time kept on the view. An accepted
 * click works out the same code and name again and hands them to the OnCountrySelectListener. It
 * then saves them with SpUtils under "country_code" and "country_name", and last calls
 * onNotifyDialogShow.
 */
package com.zalbezo.gp.countryselect.adapter

import android.content.Context
import android.view.ViewGroup
import android.widget.Checkable
import android.widget.RelativeLayout
import android.widget.TextView
import com.chad.library.adapter4.BaseQuickAdapter
import com.chad.library.adapter4.viewholder.QuickViewHolder
import com.zalbezo.eyousdklib.R
import com.zalbezo.gp.bean.CountrySelectItem
import com.zalbezo.gp.countryselect.callback.OnCountrySelectListener
import com.zalbezo.gp.utils.SpUtils
import com.zalbezo.gp.utils.getLastClickTime
import com.zalbezo.gp.utils.setLastClickTime
import java.util.Locale

class CountryItemAdapter(onCountrySelectListener: OnCountrySelectListener) :
    BaseQuickAdapter<CountrySelectItem, QuickViewHolder>() {
    /**
     * Set once from the constructor argument; every row this adapter binds reports its selection
     * here.
     */
    var mOnCountrySelectListener: OnCountrySelectListener

    init {
        mOnCountrySelectListener = onCountrySelectListener
    }

    override fun onBindViewHolder(holder: QuickViewHolder, position: Int, item: CountrySelectItem?) {
        // If item is null, item?.codeKey is null, and toString on null gives the text "null", so
        // the row shows that word instead of staying blank; each name field below behaves the same
        // way.
        holder.getView<TextView>(R.id.tv_country_code).text = item?.codeKey.toString()
        val countryNameTv = holder.getView<TextView>(R.id.tv_country_name)
        val rl = holder.getView<RelativeLayout>(R.id.country_select_rl)
        // Only the language part of the default locale is compared, so zh-TW and zh-CN both use
        // zhKey, and a language with no branch here, such as fr, uses enKey.
        val languageCode = Locale.getDefault().language.toString()
        when (languageCode) {
            "zh" -> {
                countryNameTv.text = item?.zhKey.toString()
            }

            "es" -> {
                countryNameTv.text = item?.esKey.toString()
            }

            "pt" -> {
                countryNameTv.text = item?.ptKey.toString()
            }

            "ar" -> {
                countryNameTv.text = item?.arKey.toString()
            }

            "th" -> {
                countryNameTv.text = item?.thKey.toString()
            }

            "ru" -> {
                countryNameTv.text = item?.ruKey.toString()
            }

            "in" -> {
                countryNameTv.text = item?.idKey.toString()
            }

            else -> {
                countryNameTv.text = item?.enKey.toString()
            }
        }
        // The lambda captures this item, so when a recycled holder is bound again, a new listener
        // for the new item replaces it.
        rl.setOnClickListener{
            val currentTimeMillis = System.currentTimeMillis()
            // Ignore repeated clicks within 800 ms
            if (currentTimeMillis - it.getLastClickTime() > 800L || it is Checkable) {
                it.setLastClickTime(currentTimeMillis)
                // The locale is read again at click time, so a language change made after binding
                // still gives the name in the current language.
                val languageCode = Locale.getDefault().language.toString()
                val code = item?.codeKey.toString()
                var countryName = ""
                if (languageCode == "zh") {
                    countryName = item?.zhKey.toString()
                } else if (languageCode == "es") {
                    countryName = item?.esKey.toString()
                }else if (languageCode == "pt") {
                    countryName = item?.ptKey.toString()
                }else if (languageCode == "ar") {
                    countryName = item?.arKey.toString()
                }else if (languageCode == "th") {
                    countryName = item?.thKey.toString()
                }else if (languageCode == "ru") {
                    countryName = item?.ruKey.toString()
                }else if (languageCode == "in") {
                    countryName = item?.idKey.toString()
                } else{
                    countryName = item?.enKey.toString()
                }
                // The listener hears first, the values are saved next, and onNotifyDialogShow
                // comes last, after the code and name are stored.
                mOnCountrySelectListener.onSelect(code, countryName)
                SpUtils.putSpValue(context, "country_code", code)
                SpUtils.putSpValue(context, "country_name", countryName)
                mOnCountrySelectListener.onNotifyDialogShow()
            }
        }
    }

    override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int): QuickViewHolder {
        return QuickViewHolder(R.layout.item_country_layout, parent)
    }
}
