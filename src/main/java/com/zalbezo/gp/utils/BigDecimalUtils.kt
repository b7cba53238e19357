package com.zalbezo.gp.utils

import java.math.BigDecimal

object BigDecimalUtils {
    /**
     * The amount without trailing zeros or a trailing dot: "6.90" gives "6.9", "30.00" gives "30".
     */
    fun subZeroAndDot(amount: String): String? = BigDecimal(amount.trim()).stripTrailingZeros().toPlainString()
}
