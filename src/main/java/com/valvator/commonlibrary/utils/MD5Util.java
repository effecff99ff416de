/*
 * Computes MD5 digests as lowercase hexadecimal text, 32 characters for the 16 digest bytes.
 * encrypt hashes a string's bytes through encodeMd5 and encodeHex. videoEncrypt and getFileHash
 * stream a file's contents through the digest. videoEncrypt throws on I/O or algorithm errors,
 * whereas getFileHash returns null for a path that is not a regular file or when either error
 * occurs.
 */
package com.valvator.commonlibrary.utils;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.security.DigestInputStream;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

/**
 * md5工具
 */

public class MD5Util {

    // 计算字符串的MD5值
    public static String encrypt(String securityKey) {
        // getBytes uses the platform default charset, and a null argument throws
        // NullPointerException.
        return MD5Util.encodeMd5(securityKey.getBytes());
    }

    public static String videoEncrypt(String path) throws IOException, NoSuchAlgorithmException {
        MessageDigest md = MessageDigest.getInstance("MD5");
        try (InputStream is = new FileInputStream(path);
             DigestInputStream dis = new DigestInputStream(is, md))
        {
            while (dis.read() != -1) ; // 读完整个文件以计算摘要
            // The stream returns the same digest object that it was given.
            md = dis.getMessageDigest();
        }
        // bytes to hex
        StringBuilder result = new StringBuilder();
        for (byte b : md.digest()) {
            // Masking with 0xff gives the unsigned value, for example byte -1 becomes 255 and
            // prints as "ff". %02x also zero-pads, for example 10 prints as "0a".
            result.append(String.format("%02x", b & 0xff));
        }
        return result.toString();
    }

    public static String getFileHash(String path) {
        File file = new File(path);
        boolean isFile = file.isFile();
        if (!isFile) {
            // A missing path or a directory gives null.
            return null;
        }
        try (FileInputStream fis = new FileInputStream(file)) {
            MessageDigest md = MessageDigest.getInstance("MD5");
            byte[] buffer = new byte[8192];
            int length;
            while ((length = fis.read(buffer)) != -1) {
                // Only the first length bytes of each 8192-byte read are hashed, so a short last
                // chunk does not add stale buffer contents.
                md.update(buffer, 0, length);
            }
            byte[] bytes = md.digest();
            StringBuilder result = new StringBuilder();
            for (byte b : bytes) {
                // For a Byte argument, %x prints negative values as unsigned, so the output
                // matches the other methods.
                result.append(String.format("%02x", b));
            }
            return result.toString();

        } catch (IOException | NoSuchAlgorithmException e) {
            e.printStackTrace();
        }
        return null;
    }

    private static String encodeMd5(byte[] source) {
        try {
            MessageDigest messageDigest = MessageDigest.getInstance("MD5");
            return encodeHex(messageDigest.digest(source));
        } catch (NoSuchAlgorithmException e) {
            // Every Java platform must supply MD5, so this wraps an unexpected checked error as an
            // unchecked one.
            throw new IllegalStateException(e.getMessage(), e);
        }
    }

    /**
     * 转换为16进制
     */
    private static String encodeHex(byte[] bytes) {
        StringBuffer buffer = new StringBuffer(bytes.length * 2);
        for (int i = 0; i < bytes.length; i++) {
            // Adds a leading zero for values below 16, for example 0x0a: Long.toString gives "a",
            // which becomes "0a".
            if (((int) bytes[i] & 0xff) < 0x10) {
                buffer.append("0");
            }
            buffer.append(Long.toString((int) bytes[i] & 0xff, 16));
        }
        return buffer.toString();
    }
}
