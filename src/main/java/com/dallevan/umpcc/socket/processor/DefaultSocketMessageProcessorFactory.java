/*
 * Routes each incoming XML message to a processor chosen by its command type. The type read from
 * the message is looked up in messageProcessorMap, and the chosen processor's boolean result is
 * only logged. The map must be injected through setMessageProcessorMap before the first message
 * arrives.
 */
package com.dallevan.umpcc.socket.processor;

import com.dallevan.common.message.PacketHelper;

import java.util.Map;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.apache.mina.core.session.IoSession;

/**
 * Socket消息处理器工厂通用实现
 *
 */
public class DefaultSocketMessageProcessorFactory implements SocketMessageProcessorFactoryIntf {
	private static final Log logger = LogFactory.getLog(DefaultSocketMessageProcessorFactory.class);

	private Map<String, SocketMessageProcessor> messageProcessorMap;

	public void processMessage(IoSession session, String message) {
		String commandType = PacketHelper.getCommandType(message);
		logger.debug("获取" + commandType + "指令:" + message);
		SocketMessageProcessor messageReqProcessor = this.messageProcessorMap.get(commandType);

		// Unknown command types are dropped with a warning, and no reply is sent.
		if (messageReqProcessor == null) {
			logger.warn("command无法识别:" + message);
			return;
		}

		// Exceptions thrown by a processor are caught here, so they never reach the caller of
		// processMessage.
		try {
			if (messageReqProcessor.processMessage(session, message)) {
				logger.info("消息处理成功：" + message);
			} else {
				logger.error("消息处理失败:" + message);
			}
		} catch (Exception e) {
			e.printStackTrace();
			logger.info("处理消息发生未可预知错误");
		}

	}

	public Map<String, SocketMessageProcessor> getMessageProcessorMap() {
		return messageProcessorMap;
	}

	public void setMessageProcessorMap(Map<String, SocketMessageProcessor> messageProcessorMap) {
		this.messageProcessorMap = messageProcessorMap;
	}

}
