package com.dallevan.umpcc.common.enums;

public class StaticValues{

	// IoSession属性键
	public static final String KEY_IOSESSION_SERIAL = "serial";
	/**
	 * The lower-case k is part of the constant name; references must spell it this way.
	 */
	public static final String kEY_IOSESSION_UMPCC = "umpcc";
}
