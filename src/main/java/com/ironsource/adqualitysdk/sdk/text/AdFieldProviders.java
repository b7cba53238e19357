package com.ironsource.adqualitysdk.sdk.text;
import android.text.TextUtils;
import android.view.ViewConfiguration;

public abstract class AdFieldProviders extends BaseCampaignData {

    private static int setterindex = 1;
    private static int callCount;
    /**
     * Base value subtracted from every shifted character while decoding.
     */
    private static int charBase = 122;

    AdFieldProviders(String campaignRawData) {
        super(campaignRawData);
    }

    /**
     * Decodes an obfuscated string: shifts every character, rotates the buffer left by
     * {@code length} places and, if {@code encrypt} is set, reverses it.
     */
    private static String shiftChars(int length, int key3, int u, String source, boolean encrypt) {
        int i = 1;
        char[] arr = source != null ? source.toCharArray() : null;
        // CharState fields are shared static scratch state, so the whole decode holds
        // CharState.lock to keep concurrent calls from interleaving index and current.
        synchronized (CharState.lock) {
            char[] arr2 = new char[key3];
            CharState.index = 0;
            // key3 must not exceed source.length(); a null source with key3 above zero throws a
            // NullPointerException here.
            while (CharState.index < key3) {
                CharState.current = arr[CharState.index];
                arr2[CharState.index] = (char) (CharState.current + u);
                arr2[CharState.index] = (char) (arr2[CharState.index] - charBase);
                CharState.index += i;
            }
            // A rotation needs length no larger than key3, otherwise arraycopy throws. For
            // example, length 1 on "abc" gives "bca".
            if (length > 0) {
                CharState.shift = length;
                char[] arr3 = new char[key3];
                System.arraycopy(arr2, 0, arr3, 0, key3);
                System.arraycopy(arr3, 0, arr2, key3 - CharState.shift, CharState.shift);
                System.arraycopy(arr3, CharState.shift, arr2, 0, key3 - CharState.shift);
            }
            if (encrypt) {
                arr = new char[key3];
                CharState.index = 0;
                while (CharState.index < key3) {
                    // The loop writes the buffer out in reverse order, so "bca" becomes "acb".
                    arr[CharState.index] = arr2[(key3 - CharState.index) - i];
                    CharState.index += i;
                }
                arr2 = arr;
            }
            source = new String(arr2);
        }
        return source;
    }

    public static final class CampaignDataReader extends AdFieldProviders {
        private static int readCount;
        private static int readIndex = 1;
        private static char[] charTable;
        private static long charKey;
    }

    @Override
    public final String extractValue() {
        int objArr = 2 % 2;
        String value = getRawData();
        if (value != null) {
            int i = setterindex + 11;
            // Counters are taken modulo 128, so they always stay within 0..127.
            callCount = i % 128;
            int i2 = i % 2;
            float scrollFriction = ViewConfiguration.getScrollFriction();
            // Index [1] is the text after the first delimiter. Raw data without the delimiter
            // throws ArrayIndexOutOfBoundsException rather than returning null.
            String str = value.split(shiftChars(1 - (ViewConfiguration.getEdgeSlop() >> 16), TextUtils.indexOf("", "") + 1, 218 - (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1), "\0", true).intern())[1];
            int i3 = callCount + 93;
            setterindex = i3 % 128;
            int i4 = i3 % 2;
            return str;
        }
        return null;
    }
}
