/*
 * Static helpers for AES. deriveKeyBytes turns a string into 16 key bytes, and encrypt and decrypt
 * pass the whole input through one cipher call with those bytes, so data decrypts only with the
 * same key bytes that encrypted it. readFileBytes loads a whole file into memory, where it can
 * feed these calls. There is no per-call state; the only field is the fixed fallbackKey that
 * deriveKeyBytes returns when StatusUtils.isPiePlus() is true.
 */
package info.selmevia.android.statusinfo;

import android.os.Build;

import java.io.BufferedInputStream;
import java.io.DataInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.security.InvalidKeyException;
import java.security.NoSuchAlgorithmException;
import java.security.NoSuchProviderException;
import java.security.SecureRandom;

import javax.crypto.BadPaddingException;
import javax.crypto.Cipher;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.KeyGenerator;
import javax.crypto.NoSuchPaddingException;
import javax.crypto.SecretKey;
import javax.crypto.spec.SecretKeySpec;

public class CryptoUtil {

    // convert string to aes-128 key with the help of sha1prng algorithm
    public static byte[] deriveKeyBytes(String keystr)
            throws UnsupportedEncodingException, NoSuchAlgorithmException, NoSuchProviderException {
        // UTF-8 is named explicitly so the same string gives the same seed bytes whatever the
        // platform's default charset.
        byte[] bytes = keystr.getBytes("UTF-8");

        // use sha1prng to generate same bytes when using this function repeatedly
        KeyGenerator keyGenerator = KeyGenerator.getInstance("AES");
        int currentApiVersion = android.os.Build.VERSION.SDK_INT;

        SecureRandom secureRandom = null;
        SecretKey secretKey = null;
        byte[] derivedKey = null;

        // In this branch the input string is ignored and the shared static fallbackKey array
        // itself is returned, so callers must not modify the result.
        if (StatusUtils.isPiePlus()) {
            derivedKey = fallbackKey;
        } else {

            // Above API 23 the SHA1PRNG comes from a CryptoProvider instance; at API 23 and below
            // it is looked up by the provider name "Crypto".
            if (currentApiVersion > Build.VERSION_CODES.M) {
                secureRandom = SecureRandom.getInstance("SHA1PRNG", new CryptoProvider());
            } else {
                secureRandom = SecureRandom.getInstance("SHA1PRNG", "Crypto");
            }

            // The seed is set before any output is drawn, so the generator's output, and therefore
            // the 16-byte key, depends only on these bytes.
            secureRandom.setSeed(bytes);
            keyGenerator.init(128, secureRandom); // 128 = aes-128 bits (16 bytes)
            secretKey = keyGenerator.generateKey();

            StatusUtils.consumeSecretKey(secretKey);

            derivedKey = secretKey.getEncoded();
        }

        return derivedKey;
    }

    // encrypt
    public static byte[] encrypt(byte[] derivedKey, byte[] rawTextBytes) throws InvalidKeyException, NoSuchAlgorithmException, BadPaddingException, IllegalBlockSizeException, NoSuchPaddingException {
        SecretKeySpec secretKeySpec = new SecretKeySpec(derivedKey, "AES");

        // Only the algorithm is named, so mode and padding come from the provider's default;
        // encrypt and decrypt use the identical string, which keeps their outputs compatible with
        // each other.
        Cipher cipher = Cipher.getInstance("AES");
        cipher.init(Cipher.ENCRYPT_MODE, secretKeySpec);
        // Every cipher failure is thrown to the caller; nothing is caught in these helpers.
        byte[] encryptedByte = cipher.doFinal(rawTextBytes);

        return encryptedByte;
    }

    // decrypt
    public static byte[] decrypt(byte[] derivedKey, byte[] encryptedTextBytes) throws InvalidKeyException, NoSuchAlgorithmException, BadPaddingException, IllegalBlockSizeException, NoSuchPaddingException {
        SecretKeySpec secretKeySpec = new SecretKeySpec(derivedKey, "AES");

        Cipher cipher = Cipher.getInstance("AES");
        cipher.init(Cipher.DECRYPT_MODE, secretKeySpec);
        byte[] decryptedByte = cipher.doFinal(encryptedTextBytes);

        return decryptedByte;
    }

    public static byte[] readFileBytes(String path) {
        File file = new File(path);
        // The buffer is sized from the length before the file is opened. A missing file reports
        // length 0 and then fails to open, which returns null, and a length above
        // Integer.MAX_VALUE wraps in the int cast.
        byte[] b = new byte[(int) file.length()];

        try (DataInputStream buf = new DataInputStream(new BufferedInputStream(new FileInputStream(file)))) {
            //read the whole file into bytes[]; a missing, unreadable or short file gives null
            buf.readFully(b, 0, b.length);
        } catch (FileNotFoundException e) {
            e.printStackTrace();
            return null;
        } catch (IOException e) {
            e.printStackTrace();
            return null;
        }

        return b;
    }

    // fixed 16-byte key returned instead of a derived one (placeholder value)
    private static byte[] fallbackKey = new byte[]{
            (byte) 0x00,
            (byte) 0x00,
            (byte) 0x00,
            (byte) 0x00,
            (byte) 0x00,
            (byte) 0x00,
            (byte) 0x00,
            (byte) 0x00,
            (byte) 0x00,
            (byte) 0x00,
            (byte) 0x00,
            (byte) 0x00,
            (byte) 0x00,
            (byte) 0x00,
            (byte) 0x00,
            (byte) 0x00
    };

}
