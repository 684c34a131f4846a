/*
 * Runs a background thread that writes a heartbeat packet to the given session every interval
 * seconds until shutdown is set. One packet object is reused, and each round gives it a new
 * sequence number and sender before turning it into a string.
 */
package com.dallevan.umpcc.socket.client;

import com.dallevan.common.message.SeqGenerator;
import com.dallevan.umpcc.app.config.Config;
import com.dallevan.umpcc.socket.message.NodeHeartbeatReqPacket;

import org.apache.log4j.Logger;
import org.apache.mina.core.session.IoSession;

public class HeartBeatHandler extends Thread {
	private static final Logger logger = Logger.getLogger(HeartBeatHandler.class);
	private String serial;
	private IoSession session;
	private boolean shutdown = false;
	private long interval;

	public void shutdown() {
		this.shutdown = true;
	}

	public HeartBeatHandler(String serial, IoSession session, long interval) {
		this.serial = serial;
		this.session = session;
		this.interval = interval;
	}

	@Override
	public void run() {
		NodeHeartbeatReqPacket reqPacket = new NodeHeartbeatReqPacket();
		logger.debug(serial+"客户端往服务器心跳线程启动");
		String message = "";
		while (!shutdown) {
			try {
				reqPacket.setSeq(SeqGenerator.next());
				reqPacket.setFrom(Config.account);
				message = reqPacket.toString();
				session.write(message);
				logger.debug(serial+"发送消息："+message);
				// The interval is in seconds; an interrupt from shutHeartBeat ends the sleep
				// early, so the loop checks the flag again without waiting out the whole period.
				Thread.sleep(interval * 1000);
			} catch (InterruptedException e) {
				e.printStackTrace();
			}
		}
		logger.debug(serial+"客户端往服务器心跳线程关闭");
	}

}
