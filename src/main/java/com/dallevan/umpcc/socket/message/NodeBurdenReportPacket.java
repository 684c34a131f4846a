/*
 * Builds and reads the node burden report request, which carries one integer burden as the Burden
 * attribute of an INFO child element. parseBody and constructBody work on that same element in
 * opposite directions.
 */
package com.dallevan.umpcc.socket.message;

import com.dallevan.common.message.AbstractRequest;
import com.dallevan.common.message.Commands;

import org.dom4j.Element;
import org.springframework.util.Assert;

/**
 * 交换节点负荷上报协议包体
 *
 */
public class NodeBurdenReportPacket extends AbstractRequest {
    public static final String BURDEN = "Burden";

    private int burden;

    public NodeBurdenReportPacket() {
        super();
        this.messageType = Commands.MSG_NODE_BURDEN_REPORT;
    }

    @Override
    protected void parseBody(Element messageElement) throws Exception {
        Element infoElement = messageElement.element("INFO");
        Assert.notNull(infoElement, "参数错误：INFO");

        // Integer.valueOf throws NumberFormatException when Burden is missing or not numeric. For
        // example, "42" yields 42 but "abc" makes parseBody throw.
        this.burden = Integer.valueOf(infoElement.attributeValue(BURDEN));
    }

    @Override
    protected void constructBody(Element messageElement) {
        Element ele = messageElement.addElement("INFO");
        ele.addAttribute(BURDEN, String.valueOf(this.burden));
    }


    public int getBurden() {
        return burden;
    }

    public void setBurden(int burden) {
        this.burden = burden;
    }

}
