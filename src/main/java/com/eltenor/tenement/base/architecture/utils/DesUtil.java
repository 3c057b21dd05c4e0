/*
 * Encrypts and decrypts strings with DES, keyed by the first eight characters of the given key,
 * and carries the ciphertext as Base64 text. encryptDes turns the text's UTF-8 bytes into Base64
 * ciphertext, and decryptDes reverses those steps. Each returns null on a failure caught in its
 * try block.
 */
package com.eltenor.tenement.base.architecture.utils;

import android.util.Base64;

import com.meltevel.community.common.util.LogUtils;

import java.security.SecureRandom;

import javax.crypto.Cipher;
import javax.crypto.SecretKey;
import javax.crypto.SecretKeyFactory;
import javax.crypto.spec.DESKeySpec;

public class DesUtil {
    private static final char HEX_CHARS[] = {'0', '1', '2', '3', '4', '5',
            '6', '7', '8', '9', 'A', 'B', 'C', 'D', 'E', 'F'};

    private static byte[] base64Decode(byte[] buffer) {
        // NO_WRAP keeps the Base64 text on one line with no line breaks.
        return Base64.decode(buffer, Base64.NO_WRAP);
    }

    private static byte[] base64Encode(byte[] buffer) {
        return Base64.encode(buffer, Base64.NO_WRAP);
    }

    /**
     * DES算法解密
     *
     * @param data 密文
     * @param key  密钥
     * @return s 明文
     */
    public static String decryptDes(String data, String key) {
        // DES算法要求有一个可信任的随机数源
        SecureRandom sr = new SecureRandom();
        // This runs before the try, so a key shorter than eight characters throws
        // StringIndexOutOfBoundsException to the caller instead of returning null.
        byte[] rawKey = key.substring(0, 8).getBytes();
        try {
            // 创建一个DESKeySpec对象
            DESKeySpec dks = new DESKeySpec(rawKey);
            // 创建一个密匙工厂
            SecretKeyFactory keyFactory = SecretKeyFactory.getInstance("DES");
            // 将DESKeySpec对象转换成SecretKey对象
            SecretKey key2 = keyFactory.generateSecret(dks);
            // Cipher对象实际完成解密操作
            Cipher cipher = Cipher.getInstance("DES");
            // 用密匙初始化Cipher对象
            cipher.init(Cipher.DECRYPT_MODE, key2, sr);
            // 真正开始解密操作
            byte[] srcBuff = base64Decode(data.getBytes());
            // A wrong key, corrupted Base64 or bad padding throws here and ends in the catch,
            // which logs the message and returns null.
            byte[] encbuff = cipher.doFinal(srcBuff);
            // 还原解密后的字符串
            return new String(encbuff, "UTF-8");
        } catch (Exception e) {
            LogUtils.i(e.getMessage());
            return null;
        }
    }

    /**
     * DES算法加密
     *
     * @param data 明文
     * @param key  密钥
     * @return s 密文
     */
    public static String encryptDes(String data, String key) {
        try {
            // DES算法要求有一个可信任的随机数源
            SecureRandom sr = new SecureRandom();
            // This runs inside the try, so a key shorter than eight characters makes this method
            // return null.
            byte[] rawKey = key.substring(0, 8).getBytes();
            // DESKeySpec对象
            DESKeySpec dks = new DESKeySpec(rawKey);
            // 创建一个密匙工厂
            SecretKeyFactory keyFactory = SecretKeyFactory.getInstance("DES");
            // 将DESKeySpec对象转换成SecretKey对象
            SecretKey key2 = keyFactory.generateSecret(dks);
            // Cipher对象实际完成加密操作
            Cipher cipher = Cipher.getInstance("DES/ECB/PKCS5Padding");
            // 用密匙初始化Cipher对象
            cipher.init(Cipher.ENCRYPT_MODE, key2, sr);
            // 现在，获取数据并加密
            // 正式执行加密操作
            byte[] srcBuff = data.getBytes("UTF-8");
            // PKCS5 padding extends the input to the next multiple of 8 bytes before Base64
            // encoding, so 5 bytes of text become 8 and 8 bytes become 16.
            byte[] encbuff = cipher.doFinal(srcBuff);
            return new String(base64Encode(encbuff));
        } catch (Exception e) {
            LogUtils.i(e.getMessage());
            return null;
        }
    }
}
