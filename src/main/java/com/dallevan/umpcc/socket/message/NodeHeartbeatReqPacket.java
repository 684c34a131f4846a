/*
 * Heartbeat request with an empty body: its body hooks add and read nothing, so only the message
 * type and what AbstractRequest writes are sent.
 */
package com.dallevan.umpcc.socket.message;

import com.dallevan.common.message.AbstractRequest;
import com.dallevan.common.message.Commands;

import org.dom4j.Element;

/**
 * 交换节点心跳请求协议包体
 *
 */
public class NodeHeartbeatReqPacket extends AbstractRequest {
    public NodeHeartbeatReqPacket() {
        super();
        this.messageType = Commands.MSG_NODE_HEARTBEAT_REQ;
    }

    @Override
    protected void parseBody(Element messageElement) throws Exception {
    }

    @Override
    protected void constructBody(Element messageElement) {
    }

}
