/*
 * Base64 helpers. Encoding is done here by a hand-written encoder over a 65-character alphabet
 * whose last entry, '=', is the padding character. Decoding is delegated to Base64Codec, and
 * decodeToFile chains decoding with writing the bytes to a file, creating missing parent
 * directories first.
 */
package com.syneren.librarybase.util;

import com.syneren.librarybase.rsa.Base64Codec;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;

public class Base64Utils {
    private static char[] BASE64_ALPHABET = "ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz0123456789+/=".toCharArray();
    private static byte[] DECODE_TABLE = new byte[256];
    static {
        int index;
        for(index = 0; index < 256; ++index) {
            DECODE_TABLE[index] = -1;
        }

        for(index = 65; index <= 90; ++index) {
            DECODE_TABLE[index] = (byte)(index - 65);
        }

        for(index = 97; index <= 122; ++index) {
            DECODE_TABLE[index] = (byte)(index + 26 - 97);
        }

        for(index = 48; index <= 57; ++index) {
            DECODE_TABLE[index] = (byte)(index + 52 - 48);
        }

        DECODE_TABLE[43] = 62;
        DECODE_TABLE[47] = 63;
    }

    public static void writeBytesToFile(byte[] bytes, String fileName) throws Exception {
        InputStream in = new ByteArrayInputStream(bytes);
        File file = new File(fileName);
        if(!file.getParentFile().exists()) {
            file.getParentFile().mkdirs();
        }

        file.createNewFile();
        OutputStream out = new FileOutputStream(file);
        byte[] bts = new byte[1024];

        int len;
        // Copies in 1024-byte chunks until read returns -1. An empty array writes an empty file.
        while((len = in.read(bts)) != -1) {
            out.write(bts, 0, len);
            out.flush();
        }

        out.close();
        in.close();
    }

    public static byte[] decodeBase64(String base64) throws Exception {
        return Base64Codec.decode(base64.getBytes(), 0);
    }

    public static void decodeToFile(String fileName, String base64) throws Exception {
        writeBytesToFile(decodeBase64(base64), fileName);
    }

    public static String encodeBase64(byte[] bytes) {
        // Output length rounds up to whole 4-character groups: 1 or 2 input bytes give 4
        // characters, and 4 bytes give 8.
        char[] chars = new char[(bytes.length + 2) / 3 * 4];
        int i = 0;

        for(int index = 0; i < bytes.length; i += 3) {
            boolean completeQuanta = false;
            boolean semiQuanta = false;
            // Each pass packs up to three bytes into a 24-bit quantum, leaving missing bytes as
            // zero, and fills four characters from the last to the first. Example: "Ma" (0x4D,
            // 0x61) gives 0x4D6100. Only semiQuanta is set, so the fourth character is index 64,
            // '=', and the result is "TWE=".
            int quantum = (bytes[i] & 255) << 8;
            int imod = i + 1;
            if(imod < bytes.length) {
                quantum |= bytes[imod] & 255;
                semiQuanta = true;
            }

            quantum <<= 8;
            imod = i + 2;
            if(imod < bytes.length) {
                quantum |= bytes[imod] & 255;
                completeQuanta = true;
            }

            chars[index + 3] = BASE64_ALPHABET[completeQuanta?quantum & 63:64];
            quantum >>= 6;
            chars[index + 2] = BASE64_ALPHABET[semiQuanta?quantum & 63:64];
            quantum >>= 6;
            chars[index + 1] = BASE64_ALPHABET[quantum & 63];
            quantum >>= 6;
            chars[index + 0] = BASE64_ALPHABET[quantum & 63];
            index += 4;
        }

        return new String(chars);
    }
}
