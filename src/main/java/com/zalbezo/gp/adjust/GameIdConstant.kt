/*
 * Keeps a set of game ids for which Adjust tracking is turned off, and reports whether the running
 * app's zalbezo_id string resource is one of them. The map stays empty until init is called, so
 * before then isAdjustModel returns false and AdjustMonitor tracks every event.
 */
package com.zalbezo.gp.adjust

import android.content.Context
import com.zalbezo.eyousdklib.R
import java.util.HashMap

/**
 * 管理特定的gameId在指定的产品里面,打点的事件不相应处理
 */
object GameIdConstant {
    private val hashMap: HashMap<String, String> = HashMap()
    /**
     * Each call writes the same fixed entries again, so calling init more than once leaves the map
     * unchanged.
     */
    fun init() {
        hashMap["GAME_ID_1089700"] = "1089700"
        hashMap["GAME_ID_1095700"] = "1095700"
        hashMap["GAME_ID_10737"] = "10737"
        hashMap["GAME_ID_1073"] = "1073"

        hashMap["GAME_ID_1095100"] = "1095100"
        hashMap["GAME_ID_1090100"] = "1090100"
        hashMap["GAME_ID_10738"] = "10738"
        hashMap["GAME_ID_1090800"] = "1090800"

        hashMap["GAME_ID_1090300"] = "1090300"
        hashMap["GAME_ID_1081400"] = "1081400"
        hashMap["GAME_ID_1075400"] = "1075400"
        hashMap["GAME_ID_1090400"] = "1090400"

        hashMap["GAME_ID_10574"] = "10574"
        hashMap["GAME_ID_1099400"] = "1099400"
        hashMap["GAME_ID_10644"] = "10644"
        hashMap["GAME_ID_1095400"] = "1095400"

        hashMap["GAME_ID_1112900"] = "1112900"
        hashMap["GAME_ID_1079900"] = "1079900"
        hashMap["GAME_ID_1095600"] = "1095600"
        hashMap["GAME_ID_1090600"] = "1090600"

        // Only values are ever matched, so a key that differs from its value, as here, has no
        // effect on the check.
        hashMap["GAME_ID_19736"] = "10736"
        hashMap["GAME_ID_1090500"] = "1090500"
        hashMap["GAME_ID_19735"] = "10735"
        hashMap["GAME_ID_1095500"] = "1095500"
    }

    /**
     * 判断是否在指定的adjustMap中
     */
    fun isAdjustModel(context: Context): Boolean {
        // containsValue compares the resource text exactly against every stored value, so
        // whitespace or any other form of the id would not match.
        return hashMap.containsValue(context.resources.getString(R.string.zalbezo_id))
    }
}
