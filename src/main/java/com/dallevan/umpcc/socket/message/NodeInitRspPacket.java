/*
 * Initialisation response that carries a TimeStamp attribute on an INFO element as a Long. The
 * result code comes from AbstractResponse, and that code is what NodeInitResponseProcessor checks.
 */
package com.dallevan.umpcc.socket.message;

import com.dallevan.common.message.AbstractResponse;
import com.dallevan.common.message.Commands;

import org.dom4j.Element;
import org.springframework.util.Assert;

/**
 * 交换节点连接初始化响应协议包体
 *
 */
public class NodeInitRspPacket extends AbstractResponse {
    public static final String TIME_STAMP = "TimeStamp";
    private Long timeStamp;
    public NodeInitRspPacket() {
        super();
        this.messageType = Commands.MSG_NODE_INIT_RSP;
    }

    @Override
    protected void parseBody(Element messageElement) throws Exception {
        Element info = messageElement.element("INFO");
        Assert.notNull(info, "参数错误：INFO");

        // Long.valueOf throws NumberFormatException for a missing or non-numeric TimeStamp, so
        // parseBody throws even when the result code reports an error.
        this.timeStamp = Long.valueOf(info.attributeValue(TIME_STAMP));
    }

    @Override
    protected void constructBody(Element messageElement) {
        Element info = messageElement.addElement("INFO");
        info.addAttribute(TIME_STAMP, String.valueOf(this.timeStamp));
    }


    public Long getTimeStamp() {
        return timeStamp;
    }

    public void setTimeStamp(Long timeStamp) {
        this.timeStamp = timeStamp;
    }
}
