package com.dallevan.umpcc.app.config;

/**
 *
 * @desc 配置
 */
public class Config{
	// 账号
	public static String account;
	// 密码
	public static String password;
}
