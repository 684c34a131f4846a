/*
 * Base for processors: sends a string on a MINA session and logs it.
 */
package com.dallevan.umpcc.socket.processor;

import org.apache.log4j.Logger;
import org.apache.mina.core.session.IoSession;

/**
 * Socket消息处理器基类
 *
 */
public abstract class AbstractIoProcessor {
	private static final Logger logger = Logger.getLogger(AbstractIoProcessor.class);

	/** 向session发送消息 */
	protected void sendMessage(IoSession session, String message) {
		// MINA's write is asynchronous, so the log line marks a queued send, not a delivered one.
		session.write(message);
		logger.info("发送消息：" + message);
	}
}
