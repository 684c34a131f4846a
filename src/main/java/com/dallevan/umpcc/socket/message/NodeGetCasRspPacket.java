/*
 * Response that carries the cas string as the Cas attribute of an INFO element.
 * NodeGetCasResponseProcessor parses it and uses the value to build the authentication string of
 * the next init request.
 */
package com.dallevan.umpcc.socket.message;

import com.dallevan.common.message.AbstractResponse;
import com.dallevan.common.message.Commands;

import org.dom4j.Element;
import org.springframework.util.Assert;

/**
 * 交换节点安全码获取响应协议包体
 *
 */
public class NodeGetCasRspPacket extends AbstractResponse {
    public static final String CAS = "Cas";
    
    private String cas;

    public NodeGetCasRspPacket() {
        super();
        this.messageType = Commands.MSG_NODE_GET_CAS_RSP;
    }

    @Override
    protected void parseBody(Element messageElement) throws Exception {
        Element info = messageElement.element("INFO");
        Assert.notNull(info, "参数错误：INFO");

        this.cas = info.attributeValue(CAS);
        // hasText throws IllegalArgumentException for a missing, empty or whitespace-only Cas, so
        // a blank cas never gets past parsing.
        Assert.hasText(this.cas, "参数错误：" + CAS);
    }

    @Override
    protected void constructBody(Element messageElement) {
        Element info = messageElement.addElement("INFO");
        info.addAttribute(CAS, this.cas);
    }

    public String getCas() {
        return cas;
    }

    public void setCas(String cas) {
        this.cas = cas;
    }
}
