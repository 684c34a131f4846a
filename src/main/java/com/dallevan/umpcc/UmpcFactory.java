/*
 * Static counterpart to UmpcClient.send: writes a message to the next session from UmpccSessionMap
 * in rotation, logging at info level, or logs and drops it when none exists.
 */
package com.dallevan.umpcc;

import com.dallevan.umpcc.hashmap.UmpccSessionMap;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.apache.mina.core.session.IoSession;

/**
 * 工厂类
 * 
 */
public class UmpcFactory
{
	private static final Log logger = LogFactory.getLog(UmpcFactory.class);

	/**
	 * 发送消息给中心
	 * 
	 * @param message
	 */
	public static final void send(String message)
	{
		IoSession umpc = UmpccSessionMap.getNext();
		if (umpc != null)
		{
			umpc.write(message);
			logger.info("发送消息到UMPC:"+message);
		}
		else
		{
			logger.info("未找到可用的UMPCC,丢弃消息:"+message);
		}
	}
}
