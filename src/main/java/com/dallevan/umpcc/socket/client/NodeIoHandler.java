/*
 * Handles MINA events for NodeClient's session. Each received frame goes to the processor factory
 * as a string, while idle timeouts and exceptions close the session. The close callback marks the
 * client disconnected, stops its heartbeat and reconnects after reconnectInterval seconds. Both
 * setters must be called before any event arrives.
 */
package com.dallevan.umpcc.socket.client;

import com.dallevan.umpcc.common.enums.StaticValues;
import com.dallevan.umpcc.hashmap.UmpccSessionMap;
import com.dallevan.umpcc.socket.processor.SocketMessageProcessorFactoryIntf;

import org.apache.log4j.Logger;
import org.apache.mina.core.service.IoHandlerAdapter;
import org.apache.mina.core.session.IdleStatus;
import org.apache.mina.core.session.IoSession;
import org.springframework.stereotype.Component;

@Component
public class NodeIoHandler extends IoHandlerAdapter {
	private static final Logger logger = Logger.getLogger(NodeIoHandler.class);
	private SocketMessageProcessorFactoryIntf nodeMessageProcessorFactory;
	private NodeClient nodeClient;

	@Override
	public void messageReceived(IoSession session, Object message) {
		// The text-line codec in NodeClient's chain decodes frames into String, so the cast holds
		// for that chain.
		String xmlString = (String)message;
		nodeMessageProcessorFactory.processMessage(session, xmlString);
	}
	
	/** 服务器连接关闭 */
	@Override
	public void sessionClosed(IoSession session) throws Exception {
		logger.info(session + "->连接关闭");
		nodeClient.setConnected(false);
		// Only sessions tagged with a serial attribute are removed from UmpccSessionMap.
		String sessionId = (String)session.getAttribute(StaticValues.KEY_IOSESSION_SERIAL);
		if(sessionId!=null){
			UmpccSessionMap.remove(session);
		}
		nodeClient.shutHeartBeat();
		// Blocks the calling thread for reconnectInterval seconds (5 gives 5000 ms) before the
		// next connect.
		Thread.sleep(nodeClient.getReconnectInterval()*1000);
		nodeClient.connect();
	}

	@Override
	public void exceptionCaught(IoSession session, Throwable cause) {
		// With false, pending writes are flushed before the session closes, and that close then
		// triggers sessionClosed.
		session.close(false);
		logger.info("捕获异常"+cause);
		cause.printStackTrace();
	}

	@Override
	public void sessionCreated(IoSession session){
		
	}
	
	@Override
	public void sessionIdle(IoSession session, IdleStatus status) {
		logger.info(session + "->空闲超时");
		// Reached after idleInterval seconds without writes, as set in NodeClient.init.
		session.close(true);
	}

	/** 服务器连接创建  */
	@Override
	public void sessionOpened(IoSession session) throws Exception {
		logger.info(session + "->建立连接");
	}
	
	/** 设置包处理工厂 */
	public void setNodeMessageProcessorFactory(SocketMessageProcessorFactoryIntf nodeMessageProcessorFactory) {
		this.nodeMessageProcessorFactory = nodeMessageProcessorFactory;
	}

	/** 设置客户端 */
	public void setNodeClient(NodeClient nodeClient) {
		this.nodeClient = nodeClient;
	}

}
