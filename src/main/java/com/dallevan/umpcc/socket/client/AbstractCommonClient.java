/*
 * Holds the connection settings that socket clients share, as plain mutable fields with getters
 * and setters; NodeClient reads them when it builds and runs its connector. Nothing here validates
 * a value or reacts when one changes, so a setter only has effect if it runs before the subclass
 * reads that field. Time values are whole seconds that callers convert, so a connectTimeout of 5
 * becomes 5000 milliseconds.
 */
package com.dallevan.umpcc.socket.client;

public abstract class AbstractCommonClient{
    
	protected String serial;
	protected String serverHost;
	protected int serverPort;
	/**
	 * When false, NodeClient builds its own fixed pool of executorNum threads instead of using an
	 * executor supplied to it.
	 */
	protected boolean  useSharePool = false;
	/**
	 * In seconds; multiplied by 1000 before each sleep between reconnect attempts.
	 */
	protected int reconnectInterval;
	/**
	 * In seconds; once the session has gone this long without writing, MINA raises its idle event.
	 */
	protected int idleInterval;
	protected int heartBeatInterval;
	protected int connectTimeout;
	protected int executorNum;
	protected int ioProcessorNum;
	/**
	 * Splits frames on two CRLF pairs in a row, meaning a blank line, both when decoding and when
	 * encoding; it is final, so it has a getter but no setter.
	 */
	protected final String DEFAULT_DELIMITER = "\r\n\r\n";
	protected boolean useLog;
	
	/** 获取序列号 */
	public String getSerial() {
		return serial;
	}
	/** 设置序列号 */
	public void setSerial(String serial) {
		this.serial = serial;
	}
	/** 获取服务端域名 */
	public String getServerHost() {
		return serverHost;
	}
	/** 设置服务端域名 */
	public void setServerHost(String serverHost) {
		this.serverHost = serverHost;
	}
	/**	获取服务端端口 */
	public int getServerPort() {
		return serverPort;
	}
	/** 设置服务端端口 */
	public void setServerPort(int serverPort) {
		this.serverPort = serverPort;
	}
	/** 获取是否使用共享线程池 */
	public boolean isUseSharePool() {
		return useSharePool;
	}
	/** 设置是否使用共享线程池 */
	public void setUseSharePool(boolean useSharePool) {
		this.useSharePool = useSharePool;
	}
	/** 获取重连时间 */
	public int getReconnectInterval() {
		return reconnectInterval;
	}
	/** 设置重连时间 */
	public void setReconnectInterval(int reconnectInterval) {
		this.reconnectInterval = reconnectInterval;
	}
	/** 获取等待响应超时 S */
	public int getIdleInterval() {
		return idleInterval;
	}
	/** 设置等待响应超时 S */
	public void setIdleInterval(int idleInterval) {
		this.idleInterval = idleInterval;
	}
	/** 获取心跳间隔时间 */
	public int getHeartBeatInterval() {
		return heartBeatInterval;
	}
	/** 设置心跳间隔时间 */
	public void setHeartBeatInterval(int heartBeatInterval) {
		this.heartBeatInterval = heartBeatInterval;
	}
	/** 获取创建连接的超时时间 */
	public int getConnectTimeout() {
		return connectTimeout;
	}
	/** 设置创建连接的超时时间 */
	public void setConnectTimeout(int connectTimeout) {
		this.connectTimeout = connectTimeout;
	}
	/** 获取调度线程数 */
	public int getExecutorNum() {
		return executorNum;
	}
	/** 设置调度线程数 */
	public void setExecutorNum(int executorNum) {
		this.executorNum = executorNum;
	}
	/** 获取IO连接处理线程 */
	public int getIoProcessorNum() {
		return ioProcessorNum;
	}
	/** 设置IO连接处理线程 */
	public void setIoProcessorNum(int ioProcessorNum) {
		this.ioProcessorNum = ioProcessorNum;
	}
	/**	获取包切割定界符 */
	public String getDEFAULT_DELIMITER() {
		return DEFAULT_DELIMITER;
	}
	/**	获取是否输出接受到的消息内容 */
	public boolean isUseLog() {
		return useLog;
	}
	/** 设置是否输出接受到的消息内容 */
	public void setUseLog(boolean useLog) {
		this.useLog = useLog;
	}
}
