/*
 * Completes initialisation by parsing the init response. When the result code equals ErrorCode.OK,
 * it marks the session with the configured account, adds it to UmpccSessionMap and starts the
 * NodeClient's heartbeat. Any other code is only logged.
 */
package com.dallevan.umpcc.socket.processor.node;

import com.dallevan.common.message.ErrorCode;
import com.dallevan.common.message.MessageParseException;
import com.dallevan.umpcc.app.config.Config;
import com.dallevan.umpcc.common.enums.StaticValues;
import com.dallevan.umpcc.hashmap.UmpccSessionMap;
import com.dallevan.umpcc.socket.client.NodeClient;
import com.dallevan.umpcc.socket.message.NodeInitRspPacket;
import com.dallevan.umpcc.socket.processor.AbstractIoProcessor;
import com.dallevan.umpcc.socket.processor.SocketMessageProcessor;

import org.apache.log4j.Logger;
import org.apache.mina.core.session.IoSession;
import org.springframework.stereotype.Component;

/**
 * 初始化响应处理
 *
 */
@Component
public class NodeInitResponseProcessor extends AbstractIoProcessor implements SocketMessageProcessor {
    private static final Logger logger = Logger.getLogger(NodeInitResponseProcessor.class);
    public boolean processMessage(IoSession session, String xmlString) {
        NodeInitRspPacket rspPacket = new NodeInitRspPacket();
        try {
            rspPacket.parse(xmlString);
        } catch (MessageParseException e) {
            e.printStackTrace();
            return false;
        }

        // A non-OK code still returns true below, so the factory logs the message as a success;
        // only a parse failure reports false.
        if (ErrorCode.OK.getCode() == rspPacket.getErrorCode()) {
            session.setAttribute(StaticValues.KEY_IOSESSION_SERIAL, Config.account);
            UmpccSessionMap.add(session);
            logger.info("umpc客户端初始化成功");
            // Heartbeats start only after a successful init, using the NodeClient stored on this
            // session.
            NodeClient nc = (NodeClient)session.getAttribute(StaticValues.KEY_IOSESSION_UMPCC);
            // 启动心跳
            nc.startHeartBeat();
        } else {
            logger.info("umpc客户端初始化失败,错误提示：" + rspPacket.getResultValue());
        }
        return true;
    }
}
