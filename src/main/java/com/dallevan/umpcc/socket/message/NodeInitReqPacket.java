/*
 * Initialisation request sent once a cas is known. It holds an Extend element written as CDATA and
 * an Authencation element with the encoded credential, both direct children of the message element
 * rather than under INFO.
 */
package com.dallevan.umpcc.socket.message;

import com.dallevan.common.message.AbstractRequest;
import com.dallevan.common.message.Commands;

import org.dom4j.Element;
import org.springframework.util.Assert;

/**
 * 交换节点连接初始化协议包体
 *
 */
public class NodeInitReqPacket extends AbstractRequest {
    public static final String EXTEND = "Extend";
    public static final String AUTHENCATION = "Authencation";


    /**
     * 扩展数据
     */
    private String extend = "";

    /**
     * 认证字符串
     */
    private String authencation;


    public NodeInitReqPacket() {
        super();
        this.messageType = Commands.MSG_NODE_INIT_REQ;
    }

    @Override
	protected void parseBody(Element messageElement) throws Exception {
		// elementText gives null only when Extend is missing, so an empty Extend passes while a
		// missing one fails.
		this.extend = messageElement.elementText(EXTEND);
		Assert.notNull(this.extend, "参数错误：" + EXTEND);
		this.authencation = messageElement.elementText(AUTHENCATION);
		Assert.hasText(this.authencation, "参数错误：" + AUTHENCATION);
	}

	@Override
	protected void constructBody(Element messageElement) {
	 	 // CDATA lets the extend data hold characters such as < or & as plain text.
	 	 messageElement.addElement(EXTEND).addCDATA(this.extend);
	 	 messageElement.addElement(AUTHENCATION).addText(this.authencation);
	}


    public String getExtend() {
        return extend;
    }

    public void setExtend(String extend) {
        this.extend = extend;
    }

    public String getAuthencation() {
        return authencation;
    }

    public void setAuthencation(String authencation) {
        this.authencation = authencation;
    }




}
