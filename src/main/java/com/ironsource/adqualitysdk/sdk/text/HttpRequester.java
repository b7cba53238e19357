package com.ironsource.adqualitysdk.sdk.text;

import android.graphics.Color;
import android.graphics.PointF;
import android.media.AudioTrack;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.safedk.android.internal.partials.IronSourceNetworkBridge;

import java.io.BufferedReader;
import java.io.ByteArrayOutputStream;
import java.io.Closeable;
import java.io.DataOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.UnsupportedEncodingException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.zip.GZIPOutputStream;

import org.json.JSONException;
import org.json.JSONObject;

public final class HttpRequester {
    private static int flowCounter = 1;
    private static int flowState;
    private static boolean decodeFromBytes = true;
    private static int decodeOffset = 95;
    private static boolean decodeFromChars = true;
    private static char[] decodeTable = {};
    private static char gridSize = '\u0007';
    private static char[] substitutionTable = {};

    public static HttpResponse fetch(String url) {
        int seed = 2 % 2;
        int next = flowCounter + 119;
        flowState = next % 128;
        int parity = next % 2;
        try {
            HttpURLConnection connection;
            long startTime;
            String body;
            int responseCode;
            String responseMessage;
            boolean failed;
            if (parity != 0) {
                connection = openConnection(url);
                startTime = TimeUtils.now();
                body = readResponse(connection);
                responseCode = IronSourceNetworkBridge.httpUrlConnectionGetResponseCode(connection);
                responseMessage = connection.getResponseMessage();
                failed = responseCode >= 22809;
            } else {
                connection = openConnection(url);
                startTime = TimeUtils.now();
                body = readResponse(connection);
                responseCode = IronSourceNetworkBridge.httpUrlConnectionGetResponseCode(connection);
                responseMessage = connection.getResponseMessage();
                failed = responseCode >= 400;
            }
            if (failed) {
                int closeStep = flowState + 21;
                flowCounter = closeStep % 128;
                int closeParity = closeStep % 2;
                IronSourceNetworkBridge.httpUrlConnectionDisconnect(connection);
            }
            HttpResponse response = new HttpResponse(body, responseCode, responseMessage, TimeUtils.now() - startTime);
            int doneStep = flowCounter + 97;
            flowState = doneStep % 128;
            int doneParity = doneStep % 2;
            return response;
        } catch (Throwable e) {
            Logger.error(decodeString(null, null, 127 - (ViewConfiguration.getTouchSlop() >> 8),
                    "").intern(),
                    new StringBuilder()
                    .append(unscramble((byte) ((ViewConfiguration.getMinimumFlingVelocity() >> 16) + 50),
                    "",
                    MotionEvent.axisFromString("") + 28).intern()).append(e.getLocalizedMessage()).toString(), e);
            return null;
        }
    }

    public static HttpResponse post(JSONObject payload, String url) {
        int seed = 2 % 2;
        int next = flowState + 61;
        flowCounter = next % 128;
        int parity = next % 2;
        HttpResponse response;
        try {
            HttpURLConnection connection = openPostConnection(url);
            byte[] bodyBytes = buildBody(connection, payload);
            long startTime = TimeUtils.now();
            writeBody(connection, bodyBytes);
            String body = readResponse(connection);
            int responseCode = IronSourceNetworkBridge.httpUrlConnectionGetResponseCode(connection);
            String responseMessage = connection.getResponseMessage();
            if (responseCode >= 400) {
                IronSourceNetworkBridge.httpUrlConnectionDisconnect(connection);
            }
            response = new HttpResponse(body, responseCode, responseMessage, TimeUtils.now() - startTime);
        } catch (Throwable e) {
            float maxVolume = AudioTrack.getMaxVolume();
            Logger.error(decodeString(null, null, 128 - (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1),
                    "").intern(),
                    new StringBuilder()
                    .append(unscramble((byte) (View.MeasureSpec.getMode(0) + 121),
                    "",
                    TextUtils.indexOf("", '0') + 29).intern()).append(e.getLocalizedMessage()).toString(), e);
            return null;
        }
        int doneStep = flowState + 7;
        flowCounter = doneStep % 128;
        if (doneStep % 2 == 0) {
            int crash = 80 / 0;
        }
        return response;
    }

    // Decodes an obfuscated string by reversing it through the lookup table.
    private static String decodeString(String chars, int[] codes, int offset, String bytesSource) {
        try {
            byte[] bytes = bytesSource != null ? bytesSource.getBytes("") : null;
            char[] charArray = chars != null ? chars.toCharArray() : null;
            String result;
            synchronized (CipherBuffers.lock) {
                char[] table = decodeTable;
                int shift = decodeOffset;
                if (decodeFromBytes) {
                    char[] output = new char[CipherBuffers.length = bytes.length];
                    CipherBuffers.index = 0;
                    while (CipherBuffers.index < CipherBuffers.length) {
                        output[CipherBuffers.index] = (char) (table[bytes[CipherBuffers.length - 1 - CipherBuffers.index] + offset] - shift);
                        CipherBuffers.index++;
                    }
                    return new String(output);
                }
                if (decodeFromChars) {
                    char[] output = new char[CipherBuffers.length = charArray.length];
                    CipherBuffers.index = 0;
                    while (CipherBuffers.index < CipherBuffers.length) {
                        output[CipherBuffers.index] = (char) (table[charArray[CipherBuffers.length - 1 - CipherBuffers.index] - offset] - shift);
                        CipherBuffers.index++;
                    }
                    return new String(output);
                }
                char[] output = new char[CipherBuffers.length = codes.length];
                CipherBuffers.index = 0;
                while (CipherBuffers.index < CipherBuffers.length) {
                    output[CipherBuffers.index] = (char) (table[codes[CipherBuffers.length - 1 - CipherBuffers.index] - offset] - shift);
                    CipherBuffers.index++;
                }
                result = new String(output);
            }
            return result;
        } catch (Throwable t) {
            throw rethrow(t);
        }
    }

    private static byte[] buildBody(HttpURLConnection connection, JSONObject payload) throws JSONException,
            UnsupportedEncodingException {
        int seed = 2 % 2;
        int next = flowState + 25;
        flowCounter = next % 128;
        byte[] bytes;
        if (next % 2 == 0) {
            String json = buildJsonPayload(payload);
            bytes = json.getBytes(unscramble((byte) (Color.argb(1, 0, 0, 0) + 64), "",
                    android.os.Process.myTid() * 150).intern());
            if (!exceedsLimit(json)) {
                int returnStep = flowState + 105;
                flowCounter = returnStep % 128;
                int returnParity = returnStep % 2;
                return bytes;
            }
        } else {
            String json = buildJsonPayload(payload);
            bytes = json.getBytes(unscramble((byte) (Color.argb(0, 0, 0, 0) + 94), "",
                    5 - (android.os.Process.myTid() >> 22)).intern());
            if (!exceedsLimit(json)) {
                int returnStep = flowState + 105;
                flowCounter = returnStep % 128;
                int returnParity = returnStep % 2;
                return bytes;
            }
        }
        int compressStep = flowCounter + 27;
        flowState = compressStep % 128;
        int compressParity = compressStep % 2;
        // Large payloads are sent gzip-compressed with a matching header.
        byte shift = (byte) ((ViewConfiguration.getKeyRepeatTimeout() >> 16) + 50);
        float length = PointF.length(0.0F, 0.0F);
        String header = unscramble(shift, "",
                16 - (length > 0.0F ? 1 : length == 0.0F ? 0 : -1)).intern();
        float fraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
        connection.setRequestProperty(header,
                decodeString(null, null, (fraction > 0.0F ? 1 : fraction == 0.0F ? 0 : -1) + 127,
                "").intern());
        bytes = gzip(bytes);
        int doneStep = flowState + 105;
        flowCounter = doneStep % 128;
        int doneParity = doneStep % 2;
        return bytes;
    }

    private static HttpURLConnection openConnection(String url) throws IOException {
        int seed = 2 % 2;
        HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
        long groupPosition = ExpandableListView.getPackedPositionForGroup(0);
        connection.setRequestMethod(unscramble((byte) (119
                - (groupPosition < 0L ? -1 : groupPosition == 0L ? 0 : 1)), "",
                (ViewConfiguration.getScrollDefaultDelay() >> 16) + 3).intern());
        int next = flowState + 97;
        flowCounter = next % 128;
        if (next % 2 == 0) {
            int crash = 5 / 0;
        }
        return connection;
    }

    private static String buildJsonPayload(JSONObject payload) {
        int seed = 2 % 2;
        String json = payload.toString();
        String signature = Signer.sign(json);
        // Strip the closing brace so the signature can be appended inside the object.
        String head = json.substring(0, json.lastIndexOf(125));
        String result = new StringBuilder().append(head)
                .append(unscramble((byte) (37 - View.resolveSizeAndState(0, 0, 0)), "",
                7 - TextUtils.indexOf("", "", 0, 0)).intern()).append(signature)
                .append(unscramble((byte) ((ViewConfiguration.getLongPressTimeout() >> 16) + 25), "",
                ExpandableListView.getPackedPositionChild(0L) + 3).intern()).toString();
        int next = flowState + 27;
        flowCounter = next % 128;
        int parity = next % 2;
        return result;
    }

    private static HttpURLConnection openPostConnection(String url) throws IOException {
        int seed = 2 % 2;
        HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
        connection.setRequestMethod(unscramble((byte) (105 - ExpandableListView.getPackedPositionChild(0L)),
                "", 4 - KeyEvent.getDeadChar(0, 0)).intern());
        connection.setRequestProperty(unscramble((byte) (ViewConfiguration.getPressedStateDuration() >> 16),
                "", TextUtils.lastIndexOf("", '0', 0) + 13)
                .intern(),
                unscramble((byte) (99 - TextUtils.indexOf("", "", 0)),
                "",
                (ViewConfiguration.getFadingEdgeLength() >> 16) + 31).intern());
        connection.setUseCaches(false);
        connection.setDoInput(true);
        connection.setDoOutput(true);
        connection.setConnectTimeout(60000);
        connection.setReadTimeout(60000);
        int next = flowCounter + 123;
        flowState = next % 128;
        if (next % 2 != 0) {
            ((HttpRequester) null).baseHashCode();
            throw null;
        }
        return connection;
    }

    private static void writeBody(HttpURLConnection connection, byte[] body) throws IOException {
        int seed = 2 % 2;
        connection.connect();
        OutputStream stream = new DataOutputStream(IronSourceNetworkBridge.urlConnectionGetOutputStream(connection));
        stream.write(body);
        stream.flush();
        closeQuietly(stream);
        int next = flowCounter + 7;
        flowState = next % 128;
        int parity = next % 2;
    }

    private static byte[] gzip(byte[] data) {
        int seed = 2 % 2;
        OutputStream stream = null;
        byte[] compressed;
        try {
            try {
                ByteArrayOutputStream buffer = new ByteArrayOutputStream();
                GZIPOutputStream gzipStream = new GZIPOutputStream(buffer);
                stream = gzipStream;
                gzipStream.write(data);
                gzipStream.flush();
                gzipStream.close();
                compressed = buffer.toByteArray();
            } catch (Exception e) {
                throw new RuntimeException(e);
            }
        } catch (Throwable t) {
            if (stream != null) {
                try {
                    stream.close();
                } catch (Exception ignored) {}
            }
            throw rethrow(t);
        }
        int next = flowCounter + 51;
        flowState = next % 128;
        int parity = next % 2;
        return compressed;
    }

    private static String readResponse(HttpURLConnection connection) {
        int seed = 2 % 2;
        InputStream stream = null;
        BufferedReader reader = null;
        String result;
        try {
            stream = IronSourceNetworkBridge.urlConnectionGetInputStream(connection);
            reader = new BufferedReader(new InputStreamReader(stream));
            StringBuffer buffer = new StringBuffer();
            while (true) {
                String line = reader.readLine();
                if (line == null) {
                    result = buffer.toString();
                    break;
                }
                int lineStep = flowState + 125;
                flowCounter = lineStep % 128;
                int lineParity = lineStep % 2;
                if (buffer.length() > 0) {
                    buffer.append('\r');
                    int separatorStep = flowState + 83;
                    flowCounter = separatorStep % 128;
                    int separatorParity = separatorStep % 2;
                }
                buffer.append(line);
                int appendStep = flowState + 105;
                flowCounter = appendStep % 128;
                int appendParity = appendStep % 2;
            }
        } catch (Throwable e) {
            try {
                String tag = decodeString(null, null, 126 - TextUtils.lastIndexOf("", '0'),
                        "").intern();
                byte shift = (byte) (ViewConfiguration.getPressedStateDuration() >> 16);
                long cpuTime = android.os.Process.getElapsedCpuTime();
                Logger.error(tag, unscramble(shift,
                        "",
                        23 - (cpuTime < 0L ? -1 : cpuTime == 0L ? 0 : 1)).intern(), e);
            } finally {
                closeQuietly(stream);
                closeQuietly(reader);
            }
            return null;
        }
        closeQuietly(stream);
        closeQuietly(reader);
        return result;
    }

    private static void closeQuietly(Closeable closeable) {
        int seed = 2 % 2;
        int step = flowCounter;
        int next = step + 51;
        flowState = next % 128;
        if (next % 2 == 0) {
            if (closeable != null) {
                step += 7;
                flowState = step % 128;
                int innerParity = step % 2;
                try {
                    if (innerParity != 0) {
                        closeable.close();
                        throw null;
                    }
                    closeable.close();
                } catch (Throwable ignored) {
                }
            }
        } else {
            try {
                throw null;
            } catch (Throwable ignored) {
            }
        }
    }

    private static boolean exceedsLimit(String text) {
        int seed = 2 % 2;
        int next = flowCounter + 97;
        flowState = next % 128;
        int parity = next % 2;
        if (text.length() > 256) {
            int limitStep = flowState + 21;
            flowCounter = limitStep % 128;
            int limitParity = limitStep % 2;
            return true;
        }
        return false;
    }

    // Reverses the two-character grid substitution used for obfuscated strings.
    private static String unscramble(byte shift, String source, int length) {
        char[] chars = source != null ? source.toCharArray() : null;
        String result;
        synchronized (GridCipherState.lock) {
            char[] table = substitutionTable;
            char size = gridSize;
            char[] output = new char[length];
            if (length % 2 != 0) {
                length--;
                output[length] = (char) (chars[length] - shift);
            }
            if (length > 1) {
                GridCipherState.index = 0;
                while (GridCipherState.index < length) {
                    GridCipherState.first = chars[GridCipherState.index];
                    GridCipherState.second = chars[GridCipherState.index + 1];
                    if (GridCipherState.first == GridCipherState.second) {
                        output[GridCipherState.index] = (char) (GridCipherState.first - shift);
                        output[GridCipherState.index + 1] = (char) (GridCipherState.second - shift);
                    } else {
                        GridCipherState.row1 = GridCipherState.first / size;
                        GridCipherState.col1 = GridCipherState.first % size;
                        GridCipherState.row2 = GridCipherState.second / size;
                        GridCipherState.col2 = GridCipherState.second % size;
                        if (GridCipherState.col1 == GridCipherState.col2) {
                            GridCipherState.row1 = (GridCipherState.row1 + size - 1) % size;
                            GridCipherState.row2 = (GridCipherState.row2 + size - 1) % size;
                            int firstIndex = GridCipherState.row1 * size + GridCipherState.col1;
                            int secondIndex = GridCipherState.row2 * size + GridCipherState.col2;
                            output[GridCipherState.index] = table[firstIndex];
                            output[GridCipherState.index + 1] = table[secondIndex];
                        } else if (GridCipherState.row1 == GridCipherState.row2) {
                            GridCipherState.col1 = (GridCipherState.col1 + size - 1) % size;
                            GridCipherState.col2 = (GridCipherState.col2 + size - 1) % size;
                            int firstIndex = GridCipherState.row1 * size + GridCipherState.col1;
                            int secondIndex = GridCipherState.row2 * size + GridCipherState.col2;
                            output[GridCipherState.index] = table[firstIndex];
                            output[GridCipherState.index + 1] = table[secondIndex];
                        } else {
                            int firstIndex = GridCipherState.row1 * size + GridCipherState.col2;
                            int secondIndex = GridCipherState.row2 * size + GridCipherState.col1;
                            output[GridCipherState.index] = table[firstIndex];
                            output[GridCipherState.index + 1] = table[secondIndex];
                        }
                    }
                    GridCipherState.index += 2;
                }
            }
            result = new String(output);
        }
        return result;
    }

    public static String getResponseBody(HttpResponse response) {
        int seed = 2 % 2;
        int next = flowCounter + 3;
        flowState = next % 128;
        if (next % 2 != 0) {
            int crash = 23 / 0;
            if (response == null) {
                return null;
            }
        } else if (response == null) {
            return null;
        }
        String body = response.getBody();
        int doneStep = flowState + 11;
        flowCounter = doneStep % 128;
        int doneParity = doneStep % 2;
        return body;
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    private int baseHashCode() {
        return super.hashCode();
    }
}
