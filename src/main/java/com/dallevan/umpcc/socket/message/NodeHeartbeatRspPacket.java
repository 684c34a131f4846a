/*
 * Heartbeat response with an empty body, carrying only its message type and the fields handled by
 * AbstractResponse. NodeHeartbeatResponseProcessor never parses it.
 */
package com.dallevan.umpcc.socket.message;

import com.dallevan.common.message.AbstractResponse;
import com.dallevan.common.message.Commands;

import org.dom4j.Element;

/**
 * 交换节点心跳响应协议包体
 *
 */
public class NodeHeartbeatRspPacket extends AbstractResponse {
    public NodeHeartbeatRspPacket() {
        super();
        this.messageType = Commands.MSG_NODE_HEARTBEAT_RSP;
    }

	@Override
	protected void parseBody(Element messageElement) throws Exception {
	}

	@Override
	protected void constructBody(Element messageElement) {
	}

}
