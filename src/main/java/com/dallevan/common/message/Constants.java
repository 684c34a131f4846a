/*
 * Holds the single protocol version string, 1.0, as a compile-time constant.
 */
package com.dallevan.common.message;

public class Constants {
    
    // message version
    public static final String MESSAGE_VERSION = "1.0";
    
}
