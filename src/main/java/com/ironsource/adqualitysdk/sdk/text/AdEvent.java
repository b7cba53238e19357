/*
 * Holds one ad event's name, type, URL, detail and de-duplicated tag list, plus a separate JSON
 * object of extras, and exposes them to a caller that names methods as strings. invokeMethod
 * resolves such a name in two stages, first to an index and then from the index to one of the
 * private accessors, and unwraps arguments with getArgument. Data enters through the setters,
 * addTag/addTags and the write* methods. It leaves through the getters, hasRequiredFields and
 * toJsonObject, which serialises the core fields and the extras together. Nearly every method also
 * advances the static counters branchSeed and branchCounter, which all instances and threads
 * share.
 */
package com.ironsource.adqualitysdk.sdk.text;

import android.graphics.Color;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;

import com.safedk.android.internal.partials.IronSourceNetworkBridge;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Implements Invokable so the event can be driven by name; apart from what BaseInvokable supplies,
 * every member here is private and reachable only through invokeMethod.
 */
public class AdEvent extends BaseInvokable implements Invokable {
    /**
     * Shared step counters, each updated by adding a constant and taking % 128, so both stay
     * within 0..127; they are static and written without locking, so concurrent calls on any
     * events interleave their updates.
     */
    private static int branchCounter;
    /**
     * Starts at 1; a first getUrl call, for example, sets branchCounter to (1 + 113) % 128 = 114
     * and then branchSeed to (114 + 15) % 128 = 1.
     */
    private static int branchSeed = 1;
    /**
     * Read by decodeXor from position start onward; each output char comes from one entry of this
     * array combined with its index and a key.
     */
    private static char[] xorTable = {};
    private static long xorKey = -3052281562068317568L;
    /**
     * Path selectors for decodeSubstituted: decodeFromBytes is tested first, so while both are
     * true the byte path runs and the char path is never reached.
     */
    private static boolean decodeFromChars = true;
    private static boolean decodeFromBytes = true;
    /**
     * Subtracted from every table lookup in decodeSubstituted before the result is cast to char.
     */
    private static int substitutionShift = 27;
    private static char[] substitutionTable = {};
    /**
     * Core fields, written by the set* methods, serialised by toJsonObject and checked by
     * hasRequiredFields.
     */
    private String name;
    private String url;
    private EventDetail detail;
    private String type;
    /**
     * Side JSON store written by the write* methods under the same keys as the core fields; it is
     * independent of name, url, type and tags, so writeUrl, for instance, leaves url unchanged.
     */
    private final JSONObject extras = IronSourceNetworkBridge.jsonObjectInit();
    /**
     * Insertion-ordered list that addTag keeps free of empty strings and duplicates.
     */
    private final List<String> tags = new ArrayList<>();

    /**
     * Builds a fresh JSON object on each call: url and detail are written only together, name and
     * type as given, tags as an array and extras as a single string value.
     */
    private JSONObject toJsonObject() {
        int zero = 2 % 2;
        JSONObject object = IronSourceNetworkBridge.jsonObjectInit();
        try {
            if (url != null) {
                int next = branchSeed + 29;
                branchCounter = next % 128;
                int parity = next % 2;
                // The URL key is emitted only when a detail is also present, so an event with a
                // url but no detail serialises with neither key.
                if (detail != null) {
                    object.putOpt(EventKeys.URL, url);
                    object.putOpt(EventKeys.DETAIL, detail.getValue());
                    int after = branchSeed + 79;
                    branchCounter = after % 128;
                    int afterParity = after % 2;
                }
            }
            // putOpt omits a key whose value is null, so a null name or type leaves that key out
            // rather than storing JSON null.
            object.putOpt(EventKeys.NAME, name);
            object.putOpt(EventKeys.TYPE, type);
            if (tags.size() > 0) {
                // Wrapped in a JSONArray so the tags appear as a JSON list; an empty list adds no
                // key at all.
                object.putOpt(EventKeys.TAGS, new JSONArray(tags));
            }
            if (extras.length() > 0) {
                // Extras are stored as their toString() text, not as a nested object, so a reader
                // must parse that string again; an empty extras object adds no key.
                object.putOpt(EventKeys.EXTRAS, extras.toString());
            }
        } catch (JSONException e) {
            // a failed field is skipped; whatever was written so far is returned
        }
        // Because one try covers every put, an exception also stops the puts after it, so keys
        // following the failing one are absent from the returned object.
        return object;
    }

    /**
     * Answers, as a boxed Boolean, whether the event carries any identifying content; it is false
     * only when url, name and type are all null or empty and no tag has been added. Example: url
     * "", name null, type "x" gives true; url, name and type all empty with one tag also gives
     * true.
     */
    private Object hasRequiredFields() {
        int zero = 2 % 2;
        boolean empty = TextUtils.isEmpty(url);
        boolean present = true;
        // Name, type and tags are consulted only when url is empty; a non-empty url alone makes
        // the result true.
        if (empty) {
            int next = branchSeed + 57;
            branchCounter = next % 128;
            int parity = next % 2;
            if (TextUtils.isEmpty(name) && TextUtils.isEmpty(type)) {
                int step = branchCounter + 31;
                branchSeed = step % 128;
                if (step % 2 == 0) {
                    tags.size();
                    ((AdEvent) null).superHashCode();
                    throw null;
                }
                // addTag never stores empty strings, so a non-zero size means at least one real
                // tag is present.
                if (tags.size() <= 0) {
                    int after = branchSeed + 37;
                    branchCounter = after % 128;
                    int afterParity = after % 2;
                    present = false;
                }
            }
        }
        return present;
    }

    /**
     * Returns the extras object itself rather than a copy, so a caller's changes appear in later
     * read* calls and in toJsonObject.
     */
    private JSONObject getExtras() {
        int zero = 2 % 2;
        int next = branchSeed + 109;
        int state = branchCounter = next % 128;
        int parity = next % 2;
        JSONObject object = extras;
        int after = state + 37;
        branchSeed = after % 128;
        int afterParity = after % 2;
        return object;
    }

    /**
     * Reads the type entry of extras, not the type field; optString yields an empty string when
     * the key is absent, so the result is never null.
     */
    private Object readType() {
        int zero = 2 % 2;
        int next = branchSeed + 1;
        branchCounter = next % 128;
        int parity = next % 2;
        String value = extras.optString(EventKeys.TYPE);
        int after = branchSeed + 51;
        branchCounter = after % 128;
        if (after % 2 != 0) {
            throw null;
        }
        return value;
    }

    /**
     * Reads the URL entry of extras in the same way as readType; this value is independent of the
     * url field set by setUrl.
     */
    private String readUrl() {
        int zero = 2 % 2;
        int next = branchSeed + 17;
        branchCounter = next % 128;
        int parity = next % 2;
        String value = extras.optString(EventKeys.URL);
        int after = branchCounter + 45;
        branchSeed = after % 128;
        if (after % 2 == 0) {
            ((AdEvent) null).superHashCode();
            throw null;
        }
        return value;
    }

    /**
     * Stores the value in extras under the name key; the name field is untouched, so getName keeps
     * returning its own value.
     */
    private void writeName(String value) {
        int zero = 2 % 2;
        int next = branchSeed + 57;
        branchCounter = next % 128;
        int parity = next % 2;
        try {
            // JSONObject.put with a null value removes the key, so writing null clears an entry
            // stored earlier.
            extras.put(EventKeys.NAME, value);
        } catch (JSONException e) {
            // On failure the method returns before the counter update below, so branchCounter
            // keeps the value set above.
            return;
        }
        int after = branchSeed + 53;
        branchCounter = after % 128;
        int afterParity = after % 2;
    }

    /**
     * Returns the tags entry of extras as one string, unrelated to the tags list that addTag
     * maintains; a missing key gives an empty string.
     */
    private String readTags() {
        int zero = 2 % 2;
        int next = branchCounter + 11;
        branchSeed = next % 128;
        int parity = next % 2;
        String value = extras.optString(EventKeys.TAGS);
        int after = branchCounter + 33;
        branchSeed = after % 128;
        if (after % 2 == 0) {
            ((AdEvent) null).superHashCode();
            throw null;
        }
        return value;
    }

    /**
     * Writes a plain string, not a list, under the tags key of extras; toJsonObject later nests it
     * inside the extras text, while the separate tags list goes out as an array.
     */
    private void writeTags(String value) {
        int zero = 2 % 2;
        int next = branchSeed + 17;
        branchCounter = next % 128;
        int parity = next % 2;
        try {
            extras.put(EventKeys.TAGS, value);
        } catch (JSONException e) {
            return;
        }
        int after = branchSeed + 73;
        branchCounter = after % 128;
        int afterParity = after % 2;
    }

    /**
     * Reads the name entry of extras; like the other read* methods, a missing key yields an empty
     * string.
     */
    private String readName() {
        int zero = 2 % 2;
        int next = branchSeed + 11;
        branchCounter = next % 128;
        int parity = next % 2;
        JSONObject object = extras;
        if (parity != 0) {
            object.optString(EventKeys.NAME);
            ((AdEvent) null).superHashCode();
            throw null;
        }
        return object.optString(EventKeys.NAME);
    }

    /**
     * Stores the value in extras under the type key; the type field and getType are unaffected.
     */
    private void writeType(String value) {
        int zero = 2 % 2;
        int next = branchCounter + 103;
        branchSeed = next % 128;
        int parity = next % 2;
        try {
            extras.put(EventKeys.TYPE, value);
        } catch (JSONException e) {
            return;
        }
        int after = branchCounter + 45;
        branchSeed = after % 128;
        int afterParity = after % 2;
    }

    /**
     * Returns the url field; the counter steps around it do not change the value returned.
     */
    private String getUrl() {
        int zero = 2 % 2;
        int next = branchSeed + 113;
        int state = branchCounter = next % 128;
        int parity = next % 2;
        String value = url;
        int after = state + 15;
        branchSeed = after % 128;
        int afterParity = after % 2;
        return value;
    }

    // Decodes an obfuscated string through the substitution table
    private static String decodeSubstituted(String charInput, int[] intInput, int offset, String byteInput) {
        // Picks one of three inputs: the bytes of byteInput while decodeFromBytes is set, else the
        // chars of charInput while decodeFromChars is set, else intInput. Every path walks its
        // input from last element to first, so output position i uses input[length - 1 - i]; that
        // value plus offset (bytes) or minus offset (chars, ints) indexes substitutionTable, and
        // substitutionShift is subtracted.
        try {
            byte[] bytes = byteInput != null ? byteInput.getBytes("") : null;
            char[] chars = charInput != null ? charInput.toCharArray() : null;
            String decoded;
            // The lock guards SubstitutionState.index and length, which are shared statics serving
            // as the loop counter and bound, so two threads cannot interleave each other's
            // decoding.
            synchronized (SubstitutionState.lock) {
                char[] table = substitutionTable;
                int shift = substitutionShift;
                if (decodeFromBytes) {
                    char[] result = new char[SubstitutionState.length = bytes.length];
                    SubstitutionState.index = 0;
                    while (SubstitutionState.index < SubstitutionState.length) {
                        result[SubstitutionState.index] = (char) (table[bytes[SubstitutionState.length - 1 - SubstitutionState.index] + offset] - shift);
                        SubstitutionState.index++;
                    }
                    return new String(result);
                }
                if (decodeFromChars) {
                    char[] result = new char[SubstitutionState.length = chars.length];
                    SubstitutionState.index = 0;
                    while (SubstitutionState.index < SubstitutionState.length) {
                        result[SubstitutionState.index] = (char) (table[chars[SubstitutionState.length - 1 - SubstitutionState.index] - offset] - shift);
                        SubstitutionState.index++;
                    }
                    return new String(result);
                }
                char[] result = new char[SubstitutionState.length = intInput.length];
                SubstitutionState.index = 0;
                while (SubstitutionState.index < SubstitutionState.length) {
                    result[SubstitutionState.index] = (char) (table[intInput[SubstitutionState.length - 1 - SubstitutionState.index] - offset] - shift);
                    SubstitutionState.index++;
                }
                decoded = new String(result);
            }
            return decoded;
        } catch (Throwable thrown) {
            // Any exception, including the checked one getBytes may throw, is rethrown unchanged
            // without being declared, by way of sneakyThrow.
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Puts the URL into extras only; the url field and the URL key that toJsonObject writes from
     * it are unaffected.
     */
    private void writeUrl(String value) {
        int zero = 2 % 2;
        int next = branchCounter + 55;
        branchSeed = next % 128;
        int parity = next % 2;
        try {
            extras.put(EventKeys.URL, value);
            if (parity == 0) {
                int fault = 77 / 0;
            }
        } catch (JSONException e) {
            return;
        }
        int after = branchCounter + 91;
        branchSeed = after % 128;
        if (after % 2 == 0) {
            ((AdEvent) null).superHashCode();
            throw null;
        }
    }

    /**
     * Feeds each element to addTag in iteration order, so empty strings and duplicates, including
     * repeats within the list itself, are dropped. Example: ["a", "", "a", "b"] adds only "a" and
     * "b".
     */
    private void addTags(List<String> list) {
        int zero = 2 % 2;
        Iterator<String> iterator = list.iterator();
        int next = branchSeed + 47;
        branchCounter = next % 128;
        int parity = next % 2;
        while (iterator.hasNext()) {
            int step = branchSeed + 77;
            branchCounter = step % 128;
            if (step % 2 != 0) {
                addTag(iterator.next());
                throw null;
            }
            addTag(iterator.next());
            int after = branchSeed + 115;
            branchCounter = after % 128;
            if (after % 2 != 0) {
                int unused = 5 / 2;
            }
        }
    }

    /**
     * Returns the name field set by setName, not the name entry of extras.
     */
    private String getName() {
        int zero = 2 % 2;
        int next = branchCounter + 33;
        branchSeed = next % 128;
        int parity = next % 2;
        String value = name;
        if (parity == 0) {
            int fault = 79 / 0;
        }
        return value;
    }

    /**
     * Replaces url; toJsonObject writes it only when detail is also set, and hasRequiredFields
     * treats any non-empty value as enough.
     */
    private void setUrl(String value) {
        int zero = 2 % 2;
        int state = branchCounter;
        int next = state + 31;
        branchSeed = next % 128;
        int parity = next % 2;
        url = value;
        int after = state + 113;
        branchSeed = after % 128;
        if (after % 2 == 0) {
            int fault = 34 / 0;
        }
    }

    /**
     * Returns the type field set by setType, not the type entry of extras.
     */
    private String getType() {
        int zero = 2 % 2;
        int next = branchSeed + 71;
        int state = branchCounter = next % 128;
        int parity = next % 2;
        String value = type;
        int after = state + 7;
        branchSeed = after % 128;
        if (after % 2 == 0) {
            int fault = 29 / 0;
        }
        return value;
    }

    /**
     * Appends a tag unless it is null, empty or already present; contains compares with equals, so
     * tags that differ only in case are both kept. Each check scans the whole list, so adding n
     * tags costs on the order of n² comparisons.
     */
    private void addTag(String tag) {
        int zero = 2 % 2;
        int next = branchSeed + 113;
        branchCounter = next % 128;
        if (next % 2 != 0) {
            TextUtils.isEmpty(tag);
            ((AdEvent) null).superHashCode();
            throw null;
        }
        // Duplicate and empty tags are dropped silently, with no indication to the caller that
        // nothing was added.
        if (!TextUtils.isEmpty(tag) && !tags.contains(tag)) {
            tags.add(tag);
            int after = branchSeed + 99;
            branchCounter = after % 128;
            int afterParity = after % 2;
        }
    }

    /**
     * Returns the stored EventDetail, which may be null when setDetail was never called or was
     * given null.
     */
    private EventDetail getDetail() {
        int zero = 2 % 2;
        int state = branchCounter;
        int next = state + 113;
        branchSeed = next % 128;
        int parity = next % 2;
        EventDetail detail = this.detail;
        int after = state + 103;
        branchSeed = after % 128;
        if (after % 2 == 0) {
            int fault = 99 / 0;
        }
        return detail;
    }

    /**
     * Replaces the name field only; the name entry of extras is left as it was.
     */
    private void setName(String value) {
        int zero = 2 % 2;
        int next = branchSeed + 5;
        int state = next % 128;
        branchCounter = state;
        int parity = next % 2;
        name = value;
        if (parity != 0) {
            int fault = 3 / 0;
        }
        state += 25;
        branchSeed = state % 128;
        int afterParity = state % 2;
    }

    // Decodes an obfuscated string by XOR against the key table
    private static String decodeXor(int length, int start, char key) {
        // Output char i is xorTable[start + i] XORed with i * xorKey and with key, cut to 16 bits
        // by the char cast; exactly length chars are produced, so start + length must not exceed
        // the array size.
        String decoded;
        // XorState.index is a shared static used as the loop counter, so the whole loop runs under
        // the lock to keep concurrent calls from disturbing each other.
        synchronized (XorState.lock) {
            char[] result = new char[length];
            XorState.index = 0;
            while (XorState.index < length) {
                result[XorState.index] = (char) (int) (xorTable[XorState.index + start] ^ XorState.index * xorKey ^ key);
                XorState.index++;
            }
            decoded = new String(result);
        }
        return decoded;
    }

    /**
     * Returns the live tags list, so entries a caller adds directly bypass addTag's empty and
     * duplicate checks.
     */
    private List<String> getTags() {
        int zero = 2 % 2;
        int next = branchCounter + 1;
        int state = branchSeed = next % 128;
        int parity = next % 2;
        List<String> list = tags;
        int after = state + 49;
        branchCounter = after % 128;
        if (after % 2 != 0) {
            int fault = 31 / 0;
        }
        return list;
    }

    /**
     * Accepts null, in which case invokeMethod's detail getter returns null and toJsonObject
     * leaves out both url and detail.
     */
    private void setDetail(EventDetail detail) {
        int zero = 2 % 2;
        int next = branchSeed + 85;
        branchCounter = next % 128;
        int parity = next % 2;
        this.detail = detail;
        if (parity != 0) {
            throw null;
        }
    }

    /**
     * Replaces the type field only; the type entry of extras is left as it was.
     */
    private void setType(String value) {
        int zero = 2 % 2;
        int next = branchSeed + 123;
        branchCounter = next % 128;
        int parity = next % 2;
        type = value;
        if (parity != 0) {
            ((AdEvent) null).superHashCode();
            throw null;
        }
    }

    /**
     * Dispatches a named call in two stages: the first switch maps methodName to an index, the
     * second runs the member for that index and returns its result, or null for setters. Arguments
     * are taken positionally through getArgument with the expected class, and only position 0 of
     * args is ever read.
     */
    @Override
    public final Object invokeMethod(String methodName, List<Object> args, InvocationContext context) {
        int zero = 2 % 2;
        int methodIndex;
        // Switching on hashCode first narrows to a single candidate name; the equals check then
        // rejects any other string sharing that hash by setting -1.
        switch (methodName.hashCode()) {
            case -2118395364:
                // Each candidate name is rebuilt by a decode helper on every call and interned
                // before the content comparison with equals.
                if (methodName.equals(decodeXor(TextUtils.indexOf("", '0') + 16, TextUtils.indexOf("", ""),
                        (char) TextUtils.indexOf("", "", 0, 0)).intern())) {
                    methodIndex = 0;
                    break;
                }
                methodIndex = -1;
                break;
            case -1836320845:
                {
                    int length = 12 - KeyEvent.keyCodeFromString("");
                    float minVolume = AudioTrack.getMinVolume();
                    long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                    if (methodName.equals(decodeXor(length, (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1) + 26,
                            (char) ((elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1) - 1)).intern())) {
                        methodIndex = 9;
                        break;
                    }
                    methodIndex = -1;
                    break;
                }
            case -1700761801:
                if (methodName.equals(decodeSubstituted(null, null, 127 - Color.alpha(0),
                        "").intern())) {
                    // For this name the index chosen depends on the current branchCounter, so the
                    // same name may resolve to 3 or 4 on different calls.
                    int step = branchCounter + 71;
                    branchSeed = step % 128;
                    if (step % 2 == 0) {
                        methodIndex = 3;
                        break;
                    }
                    methodIndex = 4;
                    break;
                }
                methodIndex = -1;
                break;
            case -1409157227:
                if (methodName.equals(decodeSubstituted(null, null, Color.argb(0, 0, 0, 0) + 127,
                        "").intern())) {
                    methodIndex = 8;
                    break;
                }
                methodIndex = -1;
                break;
            case -1296571754:
                {
                    int length = TextUtils.indexOf("", "", 0) + 17;
                    int start = Color.green(0) + 59;
                    float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                    if (methodName.equals(decodeXor(length, start,
                            (char) ((complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1) + 43818))
                            .intern())) {
                        int step = branchCounter + 43;
                        branchSeed = step % 128;
                        if (step % 2 == 0) {
                            methodIndex = 5;
                            break;
                        }
                        methodIndex = 16;
                        break;
                    }
                    methodIndex = -1;
                    break;
                }
            case -1247838300:
                if (methodName.equals(decodeXor(View.resolveSize(0, 0) + 23, (ViewConfiguration.getWindowTouchSlop() >> 8) + 94,
                        (char) TextUtils.getOffsetBefore("", 0)).intern())) {
                    methodIndex = 19;
                    break;
                }
                methodIndex = -1;
                break;
            case -1207642840:
                if (methodName.equals(decodeSubstituted(null, null, TextUtils.lastIndexOf("", '0') + 128,
                        "")
                        .intern())) {
                    methodIndex = 1;
                    break;
                }
                methodIndex = -1;
                break;
            case -1091371232:
                if (methodName.equals(decodeSubstituted(null, null, TextUtils.lastIndexOf("", '0', 0) + 128,
                        "").intern())) {
                    methodIndex = 10;
                    break;
                }
                methodIndex = -1;
                break;
            case -869156349:
                if (methodName.equals(decodeXor(6 - TextUtils.getTrimmedLength(""),
                        117 - (ViewConfiguration.getWindowTouchSlop() >> 8), (char) (Color.red(0) + 60928)).intern())) {
                    methodIndex = 21;
                    break;
                }
                methodIndex = -1;
                break;
            case -772930430:
                if (methodName.equals(decodeSubstituted(null, null, KeyEvent.keyCodeFromString("") + 127,
                        "")
                        .intern())) {
                    methodIndex = 3;
                    break;
                }
                methodIndex = -1;
                break;
            case -407028174:
                if (methodName.equals(decodeSubstituted(null, null, (ViewConfiguration.getMaximumFlingVelocity() >> 16) + 127,
                        "")
                        .intern())) {
                    int step = branchSeed + 95;
                    branchCounter = step % 128;
                    int stepParity = step % 2;
                    methodIndex = 13;
                    break;
                }
                methodIndex = -1;
                break;
            case -356418934:
                if (methodName.equals(decodeSubstituted(null, null, android.os.Process.getGidForName("") + 128,
                        "")
                        .intern())) {
                    methodIndex = 15;
                    break;
                }
                methodIndex = -1;
                break;
            case -140869031:
                if (methodName.equals(decodeSubstituted(null, null, (ViewConfiguration.getTouchSlop() >> 8) + 127,
                        "")
                        .intern())) {
                    int step = branchSeed + 67;
                    branchCounter = step % 128;
                    methodIndex = step % 2 != 0 ? 50 : 17;
                    break;
                }
                methodIndex = -1;
                break;
            case 205499235:
                if (methodName.equals(decodeSubstituted(null, null, 127 - View.MeasureSpec.getMode(0),
                        "")
                        .intern())) {
                    methodIndex = 12;
                    break;
                }
                methodIndex = -1;
                break;
            case 236043435:
                if (methodName.equals(decodeSubstituted(null, null, (byte) KeyEvent.getModifierMetaStateMask() + 128,
                        "").intern())) {
                    methodIndex = 5;
                    break;
                }
                methodIndex = -1;
                break;
            case 770797430:
                if (methodName.equals(decodeSubstituted(null, null, (android.os.Process.getThreadPriority(0) + 20 >> 6) + 127,
                        "")
                        .intern())) {
                    methodIndex = 2;
                    break;
                }
                methodIndex = -1;
                break;
            case 779164621:
                {
                    int fling = ViewConfiguration.getMinimumFlingVelocity() >> 16;
                    methodIndex = 18;
                    if (methodName.equals(decodeXor(fling + 18, 76 - (ViewConfiguration.getFadingEdgeLength() >> 16),
                            (char) View.combineMeasuredStates(0, 0)).intern())) {
                        break;
                    }
                    methodIndex = -1;
                    break;
                }
            case 1308044955:
                if (methodName.equals(decodeSubstituted(null, null, (ViewConfiguration.getTapTimeout() >> 16) + 127,
                        "").intern())) {
                    methodIndex = 7;
                    break;
                }
                methodIndex = -1;
                break;
            case 1396624783:
                {
                    float scrollFriction = ViewConfiguration.getScrollFriction();
                    if (methodName.equals(decodeXor((scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1) + 10,
                            KeyEvent.keyCodeFromString("") + 15, (char) TextUtils.indexOf("", "", 0, 0)).intern())) {
                        int step = branchSeed + 51;
                        branchCounter = step % 128;
                        methodIndex = step % 2 != 0 ? 87 : 6;
                        break;
                    }
                    methodIndex = -1;
                    break;
                }
            case 1924460979:
                {
                    int indexOf = TextUtils.indexOf("", '0', 0);
                    methodIndex = 126;
                    if (methodName.equals(decodeSubstituted(null, null, 126 - indexOf,
                            "")
                            .intern())) {
                        int step = branchSeed + 53;
                        branchCounter = step % 128;
                        if (step % 2 != 0) {
                            break;
                        }
                        methodIndex = 20;
                        break;
                    }
                    methodIndex = -1;
                    break;
                }
            case 1964255575:
                {
                    long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
                    if (methodName.equals(decodeXor(22 - (currentThreadTimeMillis < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1),
                            38 - View.combineMeasuredStates(0, 0),
                            (char) (ViewConfiguration.getScrollBarFadeDuration() >> 16)).intern())) {
                        int step = branchSeed + 103;
                        branchCounter = step % 128;
                        int stepParity = step % 2;
                        methodIndex = 11;
                        break;
                    }
                    methodIndex = -1;
                    break;
                }
            case 2056496294:
                if (methodName.equals(decodeSubstituted(null, null, 127 - View.getDefaultSize(0, 0),
                        "")
                        .intern())) {
                    methodIndex = 14;
                    break;
                }
                methodIndex = -1;
                break;
            // Unknown names and failed equality checks end at -1, which the second switch turns
            // into a null result.
            default:
                methodIndex = -1;
                break;
        }
        int next;
        // Getters and read* methods return their stored values; setters, adders and write* methods
        // return null.
        switch (methodIndex) {
            case 0:
                return getUrl();
            case 1:
                // Like the other setters, this takes the first argument as a String through
                // getArgument.
                setUrl(getArgument(args, 0, String.class));
                return null;
            case 2:
                // Returns the detail's integer value, or null when no detail is set.
                if (getDetail() != null) {
                    int step = branchCounter + 47;
                    branchSeed = step % 128;
                    if (step % 2 == 0) {
                        Integer value = getDetail().getValue();
                        int fault = 13 / 0;
                        return value;
                    }
                    return getDetail().getValue();
                }
                return null;
            case 3:
                // The Integer argument is unboxed with intValue() and turned into an EventDetail
                // by fromValue before it is stored.
                setDetail(EventDetail.fromValue(getArgument(args, 0, Integer.class).intValue()));
                return null;
            case 4:
                return getName();
            case 5:
                setName(getArgument(args, 0, String.class));
                return null;
            case 6:
                return getType();
            case 7:
                setType(getArgument(args, 0, String.class));
                // Cases 7 and 14 leave the switch instead of returning, update branchSeed after it
                // and then return null like the other setters.
                next = branchCounter + 123;
                break;
            case 8:
                return getTags();
            case 9:
                addTag(getArgument(args, 0, String.class));
                return null;
            case 10:
                // The raw List is handed to addTags, which treats each element as a String.
                addTags(getArgument(args, 0, List.class));
                return null;
            case 11:
                return readUrl();
            case 12:
                writeUrl(getArgument(args, 0, String.class));
                return null;
            case 13:
                return readName();
            case 14:
                writeName(getArgument(args, 0, String.class));
                next = branchCounter + 57;
                break;
            case 15:
                return readType();
            case 16:
                writeType(getArgument(args, 0, String.class));
                return null;
            case 17:
                return readTags();
            case 18:
                writeTags(getArgument(args, 0, String.class));
                return null;
            case 19:
                return getExtras();
            case 20:
                // Yields the boxed Boolean from hasRequiredFields.
                return hasRequiredFields();
            case 21:
                // A new JSON object is built on each call, so changes made to the returned object
                // do not affect the event.
                return toJsonObject();
            default:
                return null;
        }
        branchSeed = next % 128;
        int parity = next % 2;
        return null;
    }

    /**
     * Rethrows any Throwable without a checked-exception declaration: the cast to the type
     * variable T is erased at run time, so the original exception propagates as is. The
     * RuntimeException return type only lets callers write throw sneakyThrow(t); the method never
     * returns normally.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    /**
     * Exposes the hashCode inherited from the superclass as a private helper.
     */
    private int superHashCode() {
        return super.hashCode();
    }
}
