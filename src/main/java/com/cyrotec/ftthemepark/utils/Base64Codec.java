/*
 * Converts between byte arrays and standard padded Base64 text using two lookup tables that the
 * static initializer fills before any call. encode packs each 3 bytes into four 6-bit table
 * indexes and pads a final 1- or 2-byte remainder with '='. decode first drops spaces, tabs and
 * line breaks, then checks that the length is a multiple of four. It decodes every quartet but the
 * last in a loop and handles the last one separately, so padding and unused low bits can be
 * checked there. Both methods return null for null input, and decode rejects bad text with null
 * rather than an exception.
 */
package com.cyrotec.ftthemepark.utils;

public class Base64Codec {
    private static final int BITS_PER_CHUNK = 24;
    private static final int BYTE_BITS = 8;
    private static final char PAD_CHAR = '=';
    private static final boolean URL_SAFE = false;
    /**
     * Indexed by ASCII code; entries left at -1 mark characters outside the alphabet, so 128 slots
     * are enough.
     */
    private static final byte[] DECODE_TABLE = new byte[128];
    private static final char[] ENCODE_TABLE;
    /**
     * As an int, -128 has only the byte's sign bit and the bits above it set, so b & SIGN_BIT_MASK
     * is non-zero only for negative bytes.
     */
    private static final int SIGN_BIT_MASK = -128;
    private static final int HALF_CHUNK_BITS = 16;
    private static final int QUARTET_SIZE = 4;
    private static final int ASCII_LIMIT = 128;
    private static final int ENCODED_BLOCK_SIZE = 64;

    public static byte[] decode(String base64Str) {
        if (base64Str == null) return null;
        // toCharArray gives a separate copy, so stripWhitespace can compact it in place without
        // touching the caller's string.
        char[] chars = base64Str.toCharArray();
        int len = stripWhitespace(chars);
        // Only non-whitespace characters count; a 9-character input containing one newline counts
        // as 8 and passes, while 7 would return null.
        if (len % QUARTET_SIZE != 0) return null;
        int blocks = len / QUARTET_SIZE;
        if (blocks == 0) return new byte[0];
        // Sized for three bytes per quartet; when the last quartet carries padding, the bytes are
        // copied into a shorter array below.
        byte[] result = new byte[blocks * 3];
        int src = 0, dst = 0;
        // Stops one quartet early because only the final quartet may carry '=' padding.
        for (int b = 0; b < blocks - 1; b++) {
            int c0 = chars[src++], c1 = chars[src++];
            int c2 = chars[src++], c3 = chars[src++];
            // isBase64Char checks c < 128 before indexing DECODE_TABLE, so non-ASCII characters
            // return null instead of throwing; '=' has no table entry, so padding is rejected here
            // too.
            if (!isBase64Char((char) c0) || !isBase64Char((char) c1) ||
                !isBase64Char((char) c2) || !isBase64Char((char) c3)) return null;
            int v0 = DECODE_TABLE[c0], v1 = DECODE_TABLE[c1];
            int v2 = DECODE_TABLE[c2], v3 = DECODE_TABLE[c3];
            // The four 6-bit values make 24 bits, split into three bytes: all of v0 with the top 2
            // bits of v1, then the low 4 of v1 with the top 4 of v2, then the low 2 of v2 with v3.
            result[dst++] = (byte) ((v0 << 2) | (v1 >> QUARTET_SIZE));
            result[dst++] = (byte) (((v1 & 0xf) << QUARTET_SIZE) | ((v2 >> 2) & 0xf));
            result[dst++] = (byte) ((v2 << 6) | v3);
        }
        int c0 = chars[src++], c1 = chars[src++];
        if (!isBase64Char((char) c0) || !isBase64Char((char) c1)) return null;
        int v0 = DECODE_TABLE[c0], v1 = DECODE_TABLE[c1];
        int c2 = chars[src++], c3 = chars[src++];
        // A full final quartet with no padding fills exactly blocks*3 bytes, so result is returned
        // as is.
        if (isBase64Char((char) c2) && isBase64Char((char) c3)) {
            int v2 = DECODE_TABLE[c2], v3 = DECODE_TABLE[c3];
            result[dst++] = (byte) ((v0 << 2) | (v1 >> QUARTET_SIZE));
            result[dst++] = (byte) (((v1 & 0xf) << QUARTET_SIZE) | ((v2 >> 2) & 0xf));
            result[dst++] = (byte) ((v2 << 6) | v3);
            return result;
        }
        if (isPadding((char) c2) && isPadding((char) c3)) {
            // With '==' only 12 bits are present, and the low 4 bits of v1 must be zero; e.g.
            // v0=16, v1=16 passes and gives (64|1)=65.
            if ((v1 & 0xf) != 0) return null;
            byte[] trimmed = new byte[dst + 1];
            System.arraycopy(result, 0, trimmed, 0, dst);
            trimmed[dst] = (byte) ((v0 << 2) | (v1 >> QUARTET_SIZE));
            return trimmed;
        }
        if (isBase64Char((char) c2) && isPadding((char) c3)) {
            int v2 = DECODE_TABLE[c2];
            // With one '=' 18 bits are present, and v2's low 2 bits would fall past the second
            // byte, so they must be zero.
            if ((v2 & 3) != 0) return null;
            byte[] trimmed = new byte[dst + 2];
            System.arraycopy(result, 0, trimmed, 0, dst);
            trimmed[dst++] = (byte) ((v0 << 2) | (v1 >> QUARTET_SIZE));
            trimmed[dst] = (byte) (((v1 & 0xf) << QUARTET_SIZE) | ((v2 >> 2) & 0xf));
            return trimmed;
        }
        // Any other mix, such as '=' followed by a data character, is invalid.
        return null;
    }

    public static String encode(byte[] data) {
        if (data == null) return null;
        // Lengths are worked out in bits; 4 bytes give 32 bits, i.e. one full 24-bit chunk with
        // remainder 8, so outLen is 8 and the last quartet ends in "==".
        int totalBits = data.length * BYTE_BITS;
        if (totalBits == 0) return "";
        int bitRem = totalBits % BITS_PER_CHUNK;
        int fullChunks = totalBits / BITS_PER_CHUNK;
        int outLen = (bitRem != 0) ? (fullChunks + 1) * 4 : fullChunks * 4;
        char[] out = new char[outLen];
        int chunkIdx = 0, srcIdx = 0, outIdx = 0;
        while (chunkIdx < fullChunks) {
            byte b0 = data[srcIdx++], b1 = data[srcIdx++], b2 = data[srcIdx++];
            byte low6_b1 = (byte) (b1 & 0xf);
            byte low2_b0 = (byte) (b0 & 3);
            // Java's >> on a negative byte fills the top with ones; XOR with 192 (240 and 252
            // below) clears them so the index stays 0..63, e.g. b0 = -1 gives (-1 >> 2) ^ 192,
            // which casts to 63.
            byte sign_b0 = (byte) ((b0 & SIGN_BIT_MASK) == 0 ? b0 >> 2 : (b0 >> 2) ^ 192);
            byte sign_b1 = (byte) ((b1 & SIGN_BIT_MASK) == 0 ? b1 >> QUARTET_SIZE : (b1 >> QUARTET_SIZE) ^ 240);
            byte sign_b2 = (byte) ((b2 & SIGN_BIT_MASK) == 0 ? b2 >> 6 : (b2 >> 6) ^ 252);
            out[outIdx++] = ENCODE_TABLE[sign_b0];
            out[outIdx++] = ENCODE_TABLE[sign_b1 | (low2_b0 << QUARTET_SIZE)];
            out[outIdx++] = ENCODE_TABLE[sign_b2 | (low6_b1 << 2)];
            // The mask keeps only the low 6 bits of b2, so its sign doesn't matter here.
            out[outIdx++] = ENCODE_TABLE[b2 & 0x3f];
            chunkIdx++;
        }
        // A 1-byte remainder gives two characters plus "==", a 2-byte remainder three plus "=",
        // and remainder 0 adds nothing.
        if (bitRem == BYTE_BITS) {
            byte b0 = data[srcIdx];
            byte low2_b0 = (byte) (b0 & 3);
            byte sign_b0 = (byte) ((b0 & SIGN_BIT_MASK) == 0 ? b0 >> 2 : (b0 >> 2) ^ 192);
            out[outIdx++] = ENCODE_TABLE[sign_b0];
            out[outIdx++] = ENCODE_TABLE[low2_b0 << QUARTET_SIZE];
            out[outIdx++] = PAD_CHAR;
            out[outIdx] = PAD_CHAR;
        } else if (bitRem == HALF_CHUNK_BITS) {
            byte b0 = data[srcIdx++], b1 = data[srcIdx];
            byte low6_b1 = (byte) (b1 & 0xf);
            byte low2_b0 = (byte) (b0 & 3);
            byte sign_b0 = (byte) ((b0 & SIGN_BIT_MASK) == 0 ? b0 >> 2 : (b0 >> 2) ^ 192);
            byte sign_b1 = (byte) ((b1 & SIGN_BIT_MASK) == 0 ? b1 >> QUARTET_SIZE : (b1 >> QUARTET_SIZE) ^ 240);
            out[outIdx++] = ENCODE_TABLE[sign_b0];
            out[outIdx++] = ENCODE_TABLE[sign_b1 | (low2_b0 << QUARTET_SIZE)];
            out[outIdx] = ENCODE_TABLE[low6_b1 << 2];
            out[outIdx + 1] = PAD_CHAR;
        }
        return new String(out);
    }

    private static boolean isBase64Char(char c) {
        return c < ASCII_LIMIT && DECODE_TABLE[c] != -1;
    }

    /**
     * Compacts in place: each kept character moves to the next free slot, and the returned count
     * becomes the logical length; slots past it are stale.
     */
    private static int stripWhitespace(char[] s) {
        if (s == null) return 0;
        int len = s.length, pos = 0;
        for (int i = 0; i < len; i++) {
            if (!isWhitespace(s[i])) {
                s[pos++] = s[i];
            }
        }
        return pos;
    }

    private static boolean isPadding(char c) {
        return c == PAD_CHAR;
    }

    private static boolean isWhitespace(char c) {
        return c == ' ' || c == '\r' || c == '\n' || c == '\t';
    }

    // Builds the lookup tables for the standard Base64 alphabet
    static {
        // Every ASCII code starts at -1, so anything not assigned below fails isBase64Char.
        for (int i = 0; i < ASCII_LIMIT; i++) DECODE_TABLE[i] = -1;
        for (int i = 90; i >= 65; i--) DECODE_TABLE[i] = (byte) (i - 65);
        for (int i = 122; i >= 97; i--) DECODE_TABLE[i] = (byte) (i - 97 + 26);
        for (int i = 57; i >= 48; i--) DECODE_TABLE[i] = (byte) (i - 48 + 52);
        DECODE_TABLE[43] = 62;
        DECODE_TABLE[47] = 63;
        // ENCODE_TABLE is the inverse of DECODE_TABLE: index i holds the character whose
        // DECODE_TABLE entry is i.
        ENCODE_TABLE = new char[ENCODED_BLOCK_SIZE];
        for (int i = 0; i <= 25; i++) ENCODE_TABLE[i] = (char) (65 + i);
        int ascii = 0;
        for (int i = 0 + 26; i <= 51; i++) ENCODE_TABLE[i] = (char) (97 + ascii++);
        ascii = 0;
        for (int i = 0 + 52; i <= 61; i++) ENCODE_TABLE[i] = (char) (48 + ascii++);
        ENCODE_TABLE[62] = '+';
        ENCODE_TABLE[63] = '/';
    }
}
