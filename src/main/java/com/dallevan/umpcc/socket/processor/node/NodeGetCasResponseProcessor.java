/*
 * Handles the cas response by encoding the configured password with the received cas. It then
 * sends an init request carrying the configured account, the encoded string and the client's
 * extend data. The session must already hold a NodeClient under KEY_IOSESSION_UMPCC.
 */
package com.dallevan.umpcc.socket.processor.node;

import com.dallevan.common.message.MessageParseException;
import com.dallevan.umpcc.app.config.Config;
import com.dallevan.umpcc.common.enums.StaticValues;
import com.dallevan.umpcc.socket.client.NodeClient;
import com.dallevan.umpcc.socket.message.NodeGetCasRspPacket;
import com.dallevan.umpcc.socket.message.NodeInitReqPacket;
import com.dallevan.umpcc.socket.processor.AbstractIoProcessor;
import com.dallevan.umpcc.socket.processor.SocketMessageProcessor;
import com.dallevan.umpcc.utils.AuthUtils;

import org.apache.log4j.Logger;
import org.apache.mina.core.session.IoSession;
import org.springframework.stereotype.Component;

/**
 * 获取cas后处理初始化
 *
 */
@Component
public class NodeGetCasResponseProcessor extends AbstractIoProcessor implements SocketMessageProcessor {
    private static final Logger logger = Logger.getLogger(NodeGetCasResponseProcessor.class);

    public boolean processMessage(IoSession session, String xmlString) {
        NodeGetCasRspPacket rspPacket = new NodeGetCasRspPacket();
        try {
            // A parse failure returns false before anything is sent, so no init request goes out
            // and the factory logs the failure.
            rspPacket.parse(xmlString);
        } catch (MessageParseException e) {
            e.printStackTrace();
            return false;
        }
        String cas = rspPacket.getCas();

        logger.info("获取安全码cas:" + cas);
        String authencation = AuthUtils.encode(Config.password, cas);
        // 发送认证初始化消息
        NodeInitReqPacket reqPacket = new NodeInitReqPacket();
        reqPacket.setFrom(Config.account);
        reqPacket.setAuthencation(authencation);
        // The NodeClient must have been stored under this key earlier on the same session. Its
        // extend data is sent as the Extend element.
        NodeClient nc = (NodeClient)session.getAttribute(StaticValues.KEY_IOSESSION_UMPCC);
        reqPacket.setExtend(nc.getExtend());
        sendMessage(session, reqPacket.toString());
        return true;
    }
    
}
