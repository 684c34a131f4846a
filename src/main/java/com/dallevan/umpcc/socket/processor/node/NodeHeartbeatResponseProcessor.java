/*
 * Accepts any heartbeat response without parsing or checking it and always reports success, so the
 * factory logs each one as processed.
 */
package com.dallevan.umpcc.socket.processor.node;

import com.dallevan.umpcc.socket.processor.AbstractIoProcessor;
import com.dallevan.umpcc.socket.processor.SocketMessageProcessor;

import org.apache.mina.core.session.IoSession;
import org.springframework.stereotype.Component;

/**
 * socket消息处理 心跳响应
 *
 */
@Component
public class NodeHeartbeatResponseProcessor extends AbstractIoProcessor implements SocketMessageProcessor {
    public boolean processMessage(IoSession session, String xmlString) {
        return true;
    }

}
