/*
 * Checked exception for message parse failures, keeping the underlying error as cause.
 */
package com.dallevan.common.message;

/**
 * 消息解析异常，原始异常作为cause保存
 */
public class MessageParseException extends Exception {

	public MessageParseException(Throwable cause) {
		super(cause);
	}
}
