/*
 * Constant attribute keys for values stored on MINA IoSession objects.
 */
package com.dallevan.umpcc.common.enums;

public class StaticValues{

	// IoSession属性键
	public static final String KEY_IOSESSION_SERIAL = "serial";
	public static final String KEY_IOSESSION_UMPCC = "umpcc";
}
