/*
 * Static helpers for the string-encoded XML messages. getCommandType pulls MsgType out with a
 * regex, and getHeader parses the text with dom4j and copies the header attributes into a
 * MessageHeader. getRspMessageType and isRequest work from the "_REQ" suffix, and getDestination
 * combines them with the parsed header to choose a peer. Parse failures of any kind reach callers
 * as MessageParseException, while formatXml only logs its errors.
 */
package com.dallevan.common.message;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.StringWriter;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.dom4j.Document;
import org.dom4j.Element;
import org.dom4j.io.OutputFormat;
import org.dom4j.io.SAXReader;
import org.dom4j.io.XMLWriter;
import org.springframework.util.Assert;

/**
 * 工具类
 **/
public class PacketHelper {

    private static final Log log = LogFactory.getLog(PacketHelper.class);


    /**
     * 根据接收到的消息获取消息类型
     *
     * @param message .
     * @return .
     */
    public static String getCommandType(String message) {
        // Matches the first double-quoted MsgType attribute anywhere in the text; \w* allows
        // letters, digits and underscore, so MsgType="STOP_VEHICLE_REQ" yields STOP_VEHICLE_REQ.
        Pattern p = Pattern.compile("MsgType=\"(\\w*)\"");
        Matcher m = p.matcher(message);
        if (m.find()) {
            return m.group(1);
        }
        // With no match the result is an empty string, not null, so isRequest on it returns false.
        return "";
    }

    /**
     * 格式化XML文档
     *
     * @param document Dom4j的Document对象
     * @param charset  字符编码
     * @param istrans  是否转义文本
     * @return 格式化后的xml串
     */
    public static String formatXml(Document document, String charset,
                                   boolean istrans) {
        // Starts from the pretty-print format but turns off indenting and newlines, so the
        // document is written on a single line in the given encoding.
        OutputFormat format = OutputFormat.createPrettyPrint();
        format.setEncoding(charset);// 设置编码
        format.setIndent(false);
        format.setNewlines(false);
        StringWriter sw = new StringWriter();
        XMLWriter xw = new XMLWriter(sw, format);
        // With istrans false, text content is written without escaping characters such as & and <.
        xw.setEscapeText(istrans);
        try {
            xw.write(document);
            xw.flush();
            xw.close();
        } catch (IOException e) {
            log.info("格式化XML文档发生异常，请检查！");
            e.printStackTrace();
        }
        return sw.toString();
    }

    /**
     * 根据接收到的电讯产生返回电讯的类型
     *
     * @param reqMessageType 接收电讯的类型例如：STOP_VEHICLE_REQ
     * @return 返回电讯的类型例如：STOP_VEHICLE_RSP
     */
    public static String getRspMessageType(String reqMessageType) {
        String rspMessageType = null;
        // Null or empty input returns null; replace changes every "_REQ", not just a suffix, so
        // "A_REQ_B_REQ" becomes "A_RSP_B_RSP".
        if (reqMessageType != null && !reqMessageType.equals("")) {
            rspMessageType = reqMessageType.replace("_REQ", "_RSP");
        }
        return rspMessageType;
    }

    /**
     * 根据电讯获取电讯头信息
     *
     * @param message 接收到的电讯
     * @return MessageHeader
     */
    public static MessageHeader getHeader(String message)
            throws MessageParseException {
        MessageHeader messageHeader = new MessageHeader();
        try {
            Document document = null;
            SAXReader saxReader = new SAXReader();
            // 禁止DOCTYPE，防止外部实体注入
            saxReader.setFeature("http://apache.org/xml/features/disallow-doctype-decl", true);
            document = saxReader
                    .read(new ByteArrayInputStream(message.getBytes("UTF-8")));

            // The root must be MESSAGE; otherwise messageElement is null and the
            // NullPointerException below is wrapped like any other failure.
            Element messageElement = (Element) document
                    .selectSingleNode("MESSAGE");
            Element headElement = messageElement.element("HEADER");

            String version = messageElement.attributeValue("Version");
            // Assert.hasText throws IllegalArgumentException for null, empty or whitespace-only
            // values, which the catch below turns into MessageParseException.
            Assert.hasText(version, "参数错误：Version");
            String messageType = headElement.attributeValue("MsgType");
            Assert.hasText(messageType, "参数错误：MsgType");
            // A missing or non-numeric MsgSeq throws NumberFormatException here.
            long seq = Long.parseLong(headElement.attributeValue("MsgSeq"));
            String from = headElement.attributeValue("From");
            Assert.hasText(from, "参数错误：From");
            String to = headElement.attributeValue("To");
            Assert.hasText(to, "参数错误：To");
            String keep = headElement.attributeValue("Keep");
            Assert.hasText(keep, "参数错误：Keep");

            // Only seq, from, to and keep are stored on the header.
            messageHeader.setSeq(seq);
            messageHeader.setFrom(from);
            messageHeader.setTo(to);
            messageHeader.setKeep(keep);
        } catch (Exception e) {
            e.printStackTrace();
            throw new MessageParseException(e);
        }

        return messageHeader;
    }

    public static String getDestination(String message)
            throws MessageParseException {
        // The message is scanned twice: by regex for the type and by a full parse for the header.
        String messageType = getCommandType(message);
        MessageHeader messageHeader = getHeader(message);
        // Requests go to the To address; any other type returns From.
        if (isRequest(messageType)) {
            return messageHeader.getTo();
        } else {
            return messageHeader.getFrom();
        }
    }

    /**
     * 消息是否请求消息
     */
    public static boolean isRequest(String messageType) {
        // Case-sensitive suffix test; a null messageType throws NullPointerException.
        if (messageType.endsWith("_REQ")) {
            return true;
        } else {
            return false;
        }
    }

    /**
     * Prints true and then asdf_RSP.
     */
    public static void main(String[] args) {
        String reqType = "asdf_REQ";
        System.out.println(isRequest(reqType));
        System.out.println(getRspMessageType(reqType));
    }
}
