/*
 * Holds one integer resource identifier constant for a plurals entry.
 */
package com.zalbezo.eyoucommonlib;

public final class R$plurals {
    public static final int mtrl_badge_content_description = 2131689472;

}
