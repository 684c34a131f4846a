/*
 * Handles completion of NodeClient's connect attempts. On success it gives the session to the
 * client, marks it connected and sends the init request. On failure it sleeps reconnectInterval
 * seconds and calls connect again, which registers this same listener, so attempts repeat until
 * one succeeds.
 */
package com.dallevan.umpcc.socket.client;

import org.apache.log4j.Logger;
import org.apache.mina.core.RuntimeIoException;
import org.apache.mina.core.future.IoFuture;
import org.apache.mina.core.future.IoFutureListener;
import org.apache.mina.core.session.IoSession;

public class ReconnectListener<ConnectFuture extends IoFuture> implements IoFutureListener<ConnectFuture> {
	private static final Logger logger = Logger.getLogger(ReconnectListener.class);
	private Integer reconnectInterval;
	private NodeClient client = null;

	public ReconnectListener(NodeClient client, int reconnectInterval) {
		this.client = client;
		this.reconnectInterval = reconnectInterval;
	}

	@Override
	public void operationComplete(ConnectFuture future) {
		try {
			// getSession throws RuntimeIoException when the attempt failed, which sends control to
			// the retry branch.
			IoSession session = future.getSession();
			System.out.println(session);
			client.setSession(session);
			client.setConnected(true);
			client.sendInitRequest();
		} catch (RuntimeIoException e) {
			try {
				logger.info("连接到消息中心服务器失败. " + reconnectInterval + "秒后重连 ...");
				Thread.sleep(reconnectInterval * 1000);
			} catch (InterruptedException ie) {
				ie.printStackTrace();
			}
			client.connect();
		}

	}
}
