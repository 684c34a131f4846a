/*
 * Turns a password and security code into the lowercase hex MD5 string used to authenticate.
 */
package com.dallevan.umpcc.utils;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

/**
 * 认证工具
 *
 */
public class AuthUtils {

	/**
	 * 认证字符串：密码与安全码拼接后UTF-8字节的MD5，小写十六进制
	 */
	public static String encode(String password, String cas) {
		try {
			byte[] digest = MessageDigest.getInstance("MD5").digest((password + cas).getBytes(StandardCharsets.UTF_8));
			StringBuilder hex = new StringBuilder();
			for (byte b : digest) {
				// %02x writes each byte unsigned and zero-padded to two digits, so the 16-byte
				// digest gives 32 characters.
				hex.append(String.format("%02x", b));
			}
			return hex.toString();
		} catch (NoSuchAlgorithmException e) {
			throw new IllegalStateException(e);
		}
	}
}
