/*
 * Round-trip tests for the message layer: packets are written to XML with toString, parsed into
 * fresh packets and compared field by field. Replies built from a request's XML through
 * PacketHelper and DefaultResponse, rejection of malformed input and the choice of destination are
 * checked as well.
 */
package com.dallevan.common.message;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import com.dallevan.umpcc.socket.message.NodeHeartbeatReqPacket;
import com.dallevan.umpcc.socket.message.NodeHeartbeatRspPacket;
import com.dallevan.umpcc.socket.message.NodeInitReqPacket;
import com.dallevan.umpcc.socket.message.NodeInitRspPacket;

import org.junit.Test;

public class MessageLayerTest {

    @Test
    public void requestWrittenAndParsedBackKeepsHeaderBodyAndItsSeq() throws Exception {
        NodeInitReqPacket request = new NodeInitReqPacket();
        request.setFrom("100000000000000001");
        request.setKeep("1");
        // The reserved XML characters in a<b&c check that body text is escaped on write and
        // restored on parse.
        request.setExtend("a<b&c");
        request.setAuthencation("0123abcd");
        String xml = request.toString();
        // The first toString is expected to assign a positive sequence number and later calls to
        // reuse it, giving identical XML.
        assertTrue(request.getSeq() > 0);
        assertEquals(xml, request.toString());

        NodeInitReqPacket parsed = new NodeInitReqPacket();
        parsed.parse(xml);
        MessageHeader header = parsed.getMessageHeader();
        assertEquals(request.getSeq(), header.getSeq());
        assertEquals("100000000000000001", header.getFrom());
        // To was never set, so the parsed header must show AbstractMessage.defaultEndPoint.
        assertEquals(AbstractMessage.defaultEndPoint, header.getTo());
        assertEquals("1", header.getKeep());
        assertEquals("a<b&c", parsed.getExtend());
        assertEquals("0123abcd", parsed.getAuthencation());
    }

    @Test
    public void responseCarriesTheRequestHeaderAndABodyOnlyWhenOk() throws Exception {
        NodeHeartbeatReqPacket request = new NodeHeartbeatReqPacket();
        request.setFrom("100000000000000001");
        request.setKeep("7");
        String requestXml = request.toString();
        // The reply type is derived from the request's command type, MSG_NODE_HEARTBEAT_REQ giving
        // MSG_NODE_HEARTBEAT_RSP, and its header is copied from the request so MsgSeq, From and
        // Keep carry over.
        DefaultResponse reply = new DefaultResponse(PacketHelper.getRspMessageType(PacketHelper.getCommandType(requestXml)));
        reply.setHeaderCloned(PacketHelper.getHeader(requestXml));
        NodeHeartbeatRspPacket parsedReply = new NodeHeartbeatRspPacket();
        parsedReply.parse(reply.toString());
        assertEquals("MSG_NODE_HEARTBEAT_RSP", parsedReply.getMessageType());
        assertEquals(request.getSeq(), parsedReply.getSeq());
        assertEquals("100000000000000001", parsedReply.getFrom());
        assertEquals("7", parsedReply.getKeep());
        // A reply with no error set must report ErrorCode.OK.
        assertEquals(ErrorCode.OK.getCode(), parsedReply.getErrorCode());

        NodeInitRspPacket ok = new NodeInitRspPacket();
        ok.setTimeStamp(42L);
        NodeInitRspPacket parsed = new NodeInitRspPacket();
        parsed.parse(ok.toString());
        assertEquals(Long.valueOf(42L), parsed.getTimeStamp());

        NodeInitRspPacket refused = new NodeInitRspPacket();
        refused.setTimeStamp(42L);
        // Once an error is set the body is left out, so the timestamp parses back as null, and the
        // result value joins the error code's text with the given message.
        refused.setError(ErrorCode.AUTHENTICATION_FAIL, "wrong password");
        String xml = refused.toString();
        assertFalse(xml.contains("INFO"));
        parsed = new NodeInitRspPacket();
        parsed.parse(xml);
        assertEquals(101100, parsed.getErrorCode());
        assertEquals("Authentication Fail: wrong password", parsed.getResultValue());
        assertNull(parsed.getTimeStamp());
    }

    @Test
    public void parseFaultsRaiseMessageParseException() {
        String good = new NodeHeartbeatReqPacket().toString();
        // The faults are a header without Keep, a non-numeric MsgSeq and text that is not XML; the
        // first relies on a default request writing Keep="0", otherwise the replace changes
        // nothing.
        String[] faults = {good.replace(" Keep=\"0\"", ""), good.replaceFirst("MsgSeq=\"\\d+\"", "MsgSeq=\"x1\""), "not xml"};
        for (String fault : faults) {
            try {
                new NodeHeartbeatReqPacket().parse(fault);
                fail("request parsed: " + fault);
            } catch (MessageParseException expected) {
            }
            try {
                // PacketHelper.getHeader must reject the same input as a full parse.
                PacketHelper.getHeader(fault);
                fail("header parsed: " + fault);
            } catch (MessageParseException expected) {
            }
        }
        // The regex assumes RESULT is written as one empty tag; a response without it must fail to
        // parse.
        String noResult = new NodeHeartbeatRspPacket().toString().replaceFirst("<RESULT[^>]*/>", "");
        try {
            new NodeHeartbeatRspPacket().parse(noResult);
            fail("response without RESULT parsed");
        } catch (MessageParseException expected) {
        }
    }

    @Test
    public void destinationIsToForARequestAndFromForAResponse() throws Exception {
        NodeHeartbeatReqPacket request = new NodeHeartbeatReqPacket();
        request.setFrom("A");
        request.setTo("B");
        assertEquals("B", PacketHelper.getDestination(request.toString()));
        DefaultResponse response = new DefaultResponse("MSG_NODE_HEARTBEAT_RSP");
        response.setFrom("A");
        response.setTo("B");
        assertEquals("A", PacketHelper.getDestination(response.toString()));
        // A different response type must still route to From.
        response.setMessageType(Commands.YYCS_ZYFYPXX_SYNCH_RSP);
        assertEquals("A", PacketHelper.getDestination(response.toString()));
    }
}
