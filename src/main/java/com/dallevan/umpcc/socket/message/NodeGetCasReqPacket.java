/*
 * Requests a security code (cas) with an empty body, so only the message type and whatever
 * AbstractRequest writes go on the wire.
 */
package com.dallevan.umpcc.socket.message;

import com.dallevan.common.message.AbstractRequest;
import com.dallevan.common.message.Commands;

import org.dom4j.Element;

/**
 * 交换节点安全码获取请求协议包体
 *
 */
public class NodeGetCasReqPacket extends AbstractRequest {
    public NodeGetCasReqPacket() {
        super();
        this.messageType = Commands.MSG_NODE_GET_CAS_REQ;
    }

    @Override
    protected void parseBody(Element messageElement) throws Exception {
    }

    @Override
    protected void constructBody(Element messageElement) {
    }

}
