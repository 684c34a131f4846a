/*
 * Contract for dispatching a received XML message on a session. The command-type-to-processor map
 * is exposed as a property so it can be supplied from outside.
 */
package com.dallevan.umpcc.socket.processor;

import java.util.Map;

import org.apache.mina.core.session.IoSession;

/**
 * Socket消息处理工厂
 *
 */
public interface SocketMessageProcessorFactoryIntf {

    /**
     * 处理消息
     * @param session socket的session对象
     * @param message 消息xml字符串
     */
    public void processMessage(IoSession session, String message);


    public Map<String, SocketMessageProcessor> getMessageProcessorMap();


    public void setMessageProcessorMap(Map<String, SocketMessageProcessor> messageProcessorMap);
}
