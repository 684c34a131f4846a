/*
 * Drives a MINA TCP client. init builds a connector with a UTF-8 text-line codec and a thread-pool
 * filter, then connect starts an asynchronous connect whose completion goes to a
 * ReconnectListener. That listener stores the session, marks the client connected and sends the
 * init request, or waits and retries if the connect failed. The volatile session and connected
 * flag are written by the listener and by the handler's close callback, and read by send. init
 * must run before connect, and startClient calls them in that order.
 */
package com.dallevan.umpcc.socket.client;

import com.dallevan.umpcc.common.enums.StaticValues;
import com.dallevan.umpcc.socket.message.NodeGetCasReqPacket;

import java.net.InetSocketAddress;
import java.nio.charset.Charset;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import org.apache.log4j.Logger;
import org.apache.mina.core.filterchain.DefaultIoFilterChainBuilder;
import org.apache.mina.core.future.ConnectFuture;
import org.apache.mina.core.future.IoFutureListener;
import org.apache.mina.core.service.IoHandler;
import org.apache.mina.core.session.IdleStatus;
import org.apache.mina.core.session.IoSession;
import org.apache.mina.filter.codec.ProtocolCodecFilter;
import org.apache.mina.filter.codec.textline.TextLineCodecFactory;
import org.apache.mina.filter.executor.ExecutorFilter;
import org.apache.mina.transport.socket.SocketConnector;
import org.apache.mina.transport.socket.nio.NioSocketConnector;

public class NodeClient extends AbstractCommonClient{
	private static final Logger logger = Logger.getLogger(NodeClient.class);
	protected IoHandler ioHandler;
	private IoFutureListener<ConnectFuture> connectFuturelistener;
	private SocketConnector connector;
	private volatile IoSession session;
	private HeartBeatHandler heartBeat;
	private String extend;
	private ExecutorService executorService;
	private volatile boolean connected = false;
	
	public void startClient() {
		init();
		connect();
	}
	
	/** 初始化连接 */
	public void init() {
		// The processor count is read here, so ioProcessorNum must be set before init.
		connector = new NioSocketConnector(ioProcessorNum);
		DefaultIoFilterChainBuilder chain = connector.getFilterChain();
		TextLineCodecFactory textLineCodecFactory = new TextLineCodecFactory(Charset.forName("UTF-8"), DEFAULT_DELIMITER, DEFAULT_DELIMITER);
		// Caps a single decoded frame at 32*1024*1024 = 33,554,432.
		textLineCodecFactory.setDecoderMaxLineLength(32*1024*1024);
		chain.addLast("textLineCodec", new ProtocolCodecFilter(textLineCodecFactory));
		connector.setConnectTimeoutMillis(connectTimeout*1000);
		// After idleInterval seconds with no writes, MINA fires sessionIdle, and NodeIoHandler
		// then closes the session.
		connector.getSessionConfig().setIdleTime(IdleStatus.WRITER_IDLE, idleInterval);
		// The shared branch uses executorService as it stands, so setExecutorService must be
		// called before init.
		if(useSharePool) {
			chain.addLast("threadPool", new ExecutorFilter(executorService));
		}else {
			chain.addLast("threadPool", new ExecutorFilter(Executors.newFixedThreadPool(executorNum)));
		}
		// Only logs when no handler is set, so setIoHandler must be called before init for events
		// to reach a handler.
		if(ioHandler == null){
			logger.info(serial+"客户端 ioHandler 未设置!");
		}else{
			connector.setHandler(ioHandler);
		}
		logger.debug("重连间隔设置为:"+reconnectInterval);
		// The listener copies reconnectInterval now, so a later change does not alter the delay
		// between failed connect attempts.
		connectFuturelistener = new ReconnectListener<ConnectFuture>(this, reconnectInterval);
	}
	
	/** 连接目标服务器 */
	public void connect() {
		// Cleared first, so send refuses to write until the listener reports a successful connect.
		connected = false;
		ConnectFuture future = connector.connect(new InetSocketAddress(serverHost, serverPort));
		future.addListener(connectFuturelistener);
	}
	
	/** 向目标服务器发送数据 */
	public boolean send(String message){
		// Returns false instead of queuing when the client is not connected, which leaves the
		// caller to handle the dropped message.
		if(connected && session != null){
			session.write(message);
			logger.info("发送消息："+message);
			return true;
		}
		return false;
	}
	
	/** 向目标服务器发送初始化请求 */
	public void sendInitRequest(){
		// Stores this client on the session under that key, so code holding only the session can
		// reach the client.
		session.setAttribute(StaticValues.KEY_IOSESSION_UMPCC, this);
		NodeGetCasReqPacket reqPacket = new NodeGetCasReqPacket();
		if(session != null){
			String message = reqPacket.toString();
			send(message);
		}
	}
	
	/** 启动心跳对象 */
	public void startHeartBeat() {
		logger.debug(serial+"启动心跳");
		// Stops any earlier heartbeat thread first, so a reconnect does not leave two threads
		// sending heartbeats.
		shutHeartBeat();
		// The thread keeps the session passed here; a later setSession does not change the session
		// it writes to.
		heartBeat = new HeartBeatHandler(serial,session, heartBeatInterval);
		heartBeat.start();
	}

	/** 关闭心跳对象 */
	public void shutHeartBeat() {
		if (heartBeat != null) {
			heartBeat.shutdown();
			heartBeat.interrupt();
		}
	}

	/** 判断连接状态 */
	public boolean isConnected() {
		return connected;
	}

	/** 设置连接状态 */
	public void setConnected(boolean connected) {
		this.connected = connected;
	}
	
	/** 设置 session */
	public void setSession(IoSession session) {
		this.session = session;
	}

	/** 设置 IoHandler */
	public void setIoHandler(IoHandler ioHandler) {
		this.ioHandler = ioHandler;
	}
	
	/** 获取扩展内容 */
	public String getExtend() {
		return extend;
	}

	/** 设置扩展内容 */
	public void setExtend(String extend) {
		this.extend = extend;
	}

	/** 设置线程池 */
	public void setExecutorService(ExecutorService executorService) {
		this.executorService = executorService;
	}
	
}
