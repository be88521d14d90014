/*
 * Forwards to android.util.Base64 with the caller's flags. The static methods hold no state.
 */
package com.syneren.librarybase.rsa;

import android.util.Base64;

/**
 * Thin wrapper over android.util.Base64; flags are android.util.Base64 flags (0 = DEFAULT).
 */
public final class Base64Codec {

    private Base64Codec() {
    }

    /**
     * A malformed input makes android.util.Base64.decode throw IllegalArgumentException.
     */
    public static byte[] decode(String str, int flags) {
        return Base64.decode(str, flags);
    }

    public static byte[] decode(byte[] input, int flags) {
        return Base64.decode(input, flags);
    }

    /**
     * Returns encoded bytes, not a String.
     */
    public static byte[] encode(byte[] input, int flags) {
        return Base64.encode(input, flags);
    }
}
