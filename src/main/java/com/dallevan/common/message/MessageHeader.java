/*
 * Mutable bean for a message header: sequence number, sender, receiver and keep value.
 */
package com.dallevan.common.message;

/**
 * 消息头：序号、发送方、接收方与保留字段
 */
public class MessageHeader {

	private long seq;
	private String from;
	private String to;
	private String keep;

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

	public String getKeep() {
		return keep;
	}

	public void setKeep(String keep) {
		this.keep = keep;
	}

	/**
	 * Copies each field into a new header instead of calling Object.clone, so no Cloneable is
	 * needed; the strings are immutable, so the two copies stay independent.
	 */
	@Override
	public MessageHeader clone() {
		MessageHeader header = new MessageHeader();
		header.setSeq(seq);
		header.setFrom(from);
		header.setTo(to);
		header.setKeep(keep);
		return header;
	}
}
