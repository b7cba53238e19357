package com.ironsource.adqualitysdk.sdk.text;

import java.nio.ByteBuffer;

public abstract class AdFieldProviders extends BaseCampaignData {
    private static int charOffset = 122;
    private static int callCount;

	public static final class CampaignDataReader extends AdFieldProviders {
        private static char[] keyChars;
        private static long keyMask;

        // Loads the character table from the packed string and sets its key.
		static {
			try {
                char[] chars = new char[2131];
                int k =0;
                ByteBuffer.wrap("".getBytes("ISO-8859-1"))
                        .asCharBuffer().get(chars, k, 2131);
				CampaignDataReader.keyChars = chars;

				CampaignDataReader.keyMask=2293121568085814031L;
			} catch (Throwable error) {
                throw rethrow$(error);
			}
		}
	}
}
