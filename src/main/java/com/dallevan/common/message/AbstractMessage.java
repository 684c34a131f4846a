/*
 * Holds the header fields shared by every XML message, the element and attribute names used to
 * read and write them, and a MessageHeader copy of seq, from, to and keep. Subclasses read and
 * write the MESSAGE root themselves and call parseBody or constructBody for their own body
 * elements.
 */
package com.dallevan.common.message;

import org.dom4j.Element;

/**
 * 消息抽象
 */
public abstract class AbstractMessage {

	
    public static final String CHARSET="UTF-8";
	public static final String PACKET="MESSAGE";
	public static final String HEADER="HEADER";
	
	public static final String VERSION="Version";
	public static final String MSGTYPE="MsgType";
	/**
	 * 消息序号
	 */
	public static final String MSGSEQ="MsgSeq";
	public static final String FROM="From";
	public static final String TO="To";
	public static final String KEEP="Keep";
	public static final String INFO="INFO";
	
	public static final String defaultEndPoint="000000000000000000";
	
	protected String version=Constants.MESSAGE_VERSION;
	protected String messageType; 
	/**
	 * Zero means no sequence yet; the request's toString replaces it with SeqGenerator.next().
	 */
	protected long seq=0;
	protected String from=defaultEndPoint;
	protected String to=defaultEndPoint;
	protected String keep="0";
	
	/**
	 * The setters below leave this object alone; only parse in the subclasses, or setHeaderCloned,
	 * brings it in line with the fields.
	 */
	protected MessageHeader messageHeader=new MessageHeader();

    
	/**
	 * Called last in parse with the MESSAGE root, after the header fields are set; any exception
	 * it throws becomes a MessageParseException.
	 */
	protected abstract void parseBody(Element packet_element) throws Exception;

	protected abstract void constructBody(Element packet_element);

    public static final String PARAMETER_ILLEGAL="参数错误：";
    
	public String getVersion() {
		return version;
	}

	public void setVersion(String version) {
		this.version = version;
	}

	public String getMessageType() {
		return messageType;
	}

	public void setMessageType(String messageType) {
		this.messageType = messageType;
	}

	public long getSeq() {
		return seq;
	}

	public void setSeq(long seq) {
		this.seq = seq;
	}

	public String getFrom() {
		return from;
	}

	public void setFrom(String from) {
		this.from = from;
	}

	public String getTo() {
		return to;
	}

	public void setTo(String to) {
		this.to = to;
	}

	public MessageHeader getMessageHeader() {
		return messageHeader;
	}

	public String getKeep() {
		return keep;
	}

	public void setKeep(String keep) {
		this.keep = keep;
	}
	
}
