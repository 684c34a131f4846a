/*
 * Spring-configured client that connects to one or more message servers. start copies account and
 * password into the static Config fields, then builds and starts one NodeClient per
 * comma-separated ip:port entry in servers. Each NodeClient receives the same timing and pool
 * settings, plus its own NodeIoHandler that shares the single message processor factory. send
 * writes to a session taken in rotation from UmpccSessionMap.
 */
package com.dallevan.umpcc;

import com.dallevan.umpcc.app.config.Config;
import com.dallevan.umpcc.hashmap.UmpccSessionMap;
import com.dallevan.umpcc.socket.client.NodeClient;
import com.dallevan.umpcc.socket.client.NodeIoHandler;
import com.dallevan.umpcc.socket.processor.SocketMessageProcessorFactoryIntf;

import java.util.concurrent.Executors;

import org.apache.commons.lang.StringUtils;
import org.apache.log4j.Logger;
import org.apache.mina.core.session.IoSession;

public class UmpcClient{
	private static final Logger logger = Logger.getLogger(UmpcClient.class);
	// 可以配置多个用逗号分隔，ip:port,ip:port。例如：127.0.0.1:9090,127.0.0.1:9090
	private String servers = "";
	/**
	 * Copied into the static Config.account at start.
	 */
	private String account;
	private String password;
	private boolean useLog = false;// 是否使用日志
	private boolean useSharePool = false;// 是否使用共享线程池
	private int reconnectInterval = 10;// 重连间隔时间(s)
	private int idleInterval = 30;// session空闲时间(s)
	private int heartBeatInterval = 10;// 发送心跳间隔时间(s)
	private int connectTimeout = 10;// 连接超时时间(s)
	private int executorNum = 10;// 线程池大小
	private int ioProcessorNum = 2;// IO处理线程数
	private SocketMessageProcessorFactoryIntf nodeMessageProcessorFactory;
	private String extend;// 扩展属性

	public void start(){
		try{
			// A blank server list only logs a warning and opens no connections.
			if(StringUtils.isNotBlank(servers)){
				// Config is static, so when more than one UmpcClient starts, the last one's
				// credentials are the ones kept.
				Config.account = account;
				Config.password = password;
				String[] serverArray = servers.split(",");
				int serverIndex = 1;
				for(String server : serverArray){
					String ip = server.substring(0, server.lastIndexOf(":"));
					String port = server.substring(server.lastIndexOf(":") + 1);
					logger.info("载入第【" + serverIndex + "】个UMPC服务器信息ip:" + ip
							+ ",port:" + port);
					NodeClient nodeClient = new NodeClient();
					nodeClient.setConnectTimeout(connectTimeout);
					nodeClient.setExecutorNum(executorNum);
					nodeClient.setExtend(extend);
					nodeClient.setHeartBeatInterval(heartBeatInterval);
					nodeClient.setIdleInterval(idleInterval);
					nodeClient.setIoProcessorNum(ioProcessorNum);
					nodeClient.setReconnectInterval(reconnectInterval);
					// Serials number servers from 1 in list order, e.g. the second entry is
					// 【UMPCC-2】.
					nodeClient.setSerial("【UMPCC-" + (serverIndex++) + "】");
					nodeClient.setServerHost(ip);
					nodeClient.setServerPort(Integer.valueOf(port));
					nodeClient.setUseLog(useLog);
					nodeClient.setUseSharePool(useSharePool);
					
					// A new fixed pool of executorNum threads is created here for each server
					// entry.
					if(useSharePool){
						nodeClient.setExecutorService(Executors
								.newFixedThreadPool(executorNum));
					}
					// Each server gets its own handler, holding a back reference to its
					// NodeClient.
					NodeIoHandler ioHandler = new NodeIoHandler();
					ioHandler.setNodeClient(nodeClient);
					ioHandler
							.setNodeMessageProcessorFactory(nodeMessageProcessorFactory);
					nodeClient.setIoHandler(ioHandler);
					
					// 启动
					nodeClient.startClient();
				}
			}else{
				logger.warn("消息中心地址列表未设置");
			}
		}catch(Exception e){
			// Any exception ends the loop: clients already started keep running and later entries
			// never start.
			e.printStackTrace();
			logger.info("启动消息中心客户端发生错误");
		}
	}

	/**
	 * 向中心发送消息
	 * 
	 * @param message
	 */
	public void send(String message){
		// With no session available the message is dropped after logging; no exception reaches the
		// caller.
		IoSession session = UmpccSessionMap.getNext();
		if(session != null){
			// In MINA, write queues the message asynchronously, so send returns before it is
			// delivered.
			session.write(message);
			logger.debug("发送消息:" + message);
		}else{
			logger.info("未找到可使用的umpcClient,发送消息失败:" + message);
		}
	}

	/**
	 * Shows the same host/port split used in start by printing both parts.
	 */
	public static void main(String[] args){
		String server = "192.168.3.98:8999";
		String ip = server.substring(0, server.lastIndexOf(":"));
		System.out.println(ip);
		String port = server.substring(server.lastIndexOf(":") + 1);
		System.out.println(port);
	}
	
	public boolean isUseLog(){
		return useLog;
	}

	public void setUseLog(boolean useLog){
		this.useLog = useLog;
	}

	public boolean isUseSharePool(){
		return useSharePool;
	}

	public void setUseSharePool(boolean useSharePool){
		this.useSharePool = useSharePool;
	}

	public int getReconnectInterval(){
		return reconnectInterval;
	}

	public void setReconnectInterval(int reconnectInterval){
		this.reconnectInterval = reconnectInterval;
	}

	public int getIdleInterval(){
		return idleInterval;
	}

	public void setIdleInterval(int idleInterval){
		this.idleInterval = idleInterval;
	}

	public int getHeartBeatInterval(){
		return heartBeatInterval;
	}

	public void setHeartBeatInterval(int heartBeatInterval){
		this.heartBeatInterval = heartBeatInterval;
	}

	public int getConnectTimeout(){
		return connectTimeout;
	}

	public void setConnectTimeout(int connectTimeout){
		this.connectTimeout = connectTimeout;
	}

	public int getExecutorNum(){
		return executorNum;
	}

	public void setExecutorNum(int executorNum){
		this.executorNum = executorNum;
	}

	public int getIoProcessorNum(){
		return ioProcessorNum;
	}

	public void setIoProcessorNum(int ioProcessorNum){
		this.ioProcessorNum = ioProcessorNum;
	}

	public String getServers(){
		return servers;
	}

	public void setServers(String servers){
		this.servers = servers;
	}

	public SocketMessageProcessorFactoryIntf getNodeMessageProcessorFactory(){
		return nodeMessageProcessorFactory;
	}

	public void setNodeMessageProcessorFactory(
			SocketMessageProcessorFactoryIntf nodeMessageProcessorFactory){
		this.nodeMessageProcessorFactory = nodeMessageProcessorFactory;
	}

	public String getExtend(){
		return extend;
	}

	public void setExtend(String extend){
		this.extend = extend;
	}

	public String getAccount(){
		return account;
	}

	public void setAccount(String account){
		this.account = account;
	}

	public String getPassword(){
		return password;
	}

	public void setPassword(String password){
		this.password = password;
	}
}
