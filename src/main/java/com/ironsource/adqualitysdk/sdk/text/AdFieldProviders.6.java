package com.ironsource.adqualitysdk.sdk.text;

import java.nio.ByteBuffer;

public abstract class AdFieldProviders extends BaseCampaignData {
    private static int callIndex = 1;
    private static int flagCountdown = 0;

    public static final class FallbackClassResolver extends AdFieldProviders {
        private static char[] keys;
        private static long cipher;

        static {
            try {
                // Unpack the char table from its big-endian byte encoding.
                String raw = "";
                char[] table = new char[2772];
                ByteBuffer buffer = ByteBuffer.wrap(raw.getBytes("ISO-8859-1"));
                buffer.asCharBuffer().get(table, 0, 2772);
                keys = table;
                cipher = -8464856961018679219L;
            } catch (Throwable thrown) {
                throw rethrow(thrown);
            }
        }
    }
}
