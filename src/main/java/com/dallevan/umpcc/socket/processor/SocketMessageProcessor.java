package com.dallevan.umpcc.socket.processor;

import org.apache.mina.core.session.IoSession;

/**
 * Socket消息处理器
 * 
 *
 */
public interface SocketMessageProcessor {

	/**
	 * 处理消息
	 * @param session socket的session对象
	 * @param xml 消息xml字符串
	 */
	public boolean processMessage(IoSession session, String xml);
}
