/*
 * Converts a request between XML text and fields. parse reads the MESSAGE root's Version and the
 * HEADER attributes, checks them, copies them into messageHeader and hands the root to parseBody.
 * toString builds the same layout and lets constructBody add the body.
 */
package com.dallevan.common.message;

import java.io.ByteArrayInputStream;

import org.dom4j.Document;
import org.dom4j.DocumentHelper;
import org.dom4j.Element;
import org.dom4j.io.SAXReader;
import org.springframework.util.Assert;

public abstract class AbstractRequest extends AbstractMessage{
    
	/**
	 * Every failure is wrapped in MessageParseException: a missing MESSAGE or HEADER element
	 * (NullPointerException), an empty attribute (IllegalArgumentException from Assert) or a bad
	 * MsgSeq. Fields assigned before the failure keep their new values.
	 */
	public void parse(String message) throws MessageParseException{
		try {
			Document doc =null;
			SAXReader saxReader = new SAXReader();
			// reject DOCTYPE declarations to prevent external entity resolution
			saxReader.setFeature("http://apache.org/xml/features/disallow-doctype-decl", true);
			doc = saxReader.read(new ByteArrayInputStream(message.getBytes(CHARSET)));
			Element packet_element = (Element) doc.selectSingleNode(PACKET);
			Element head_element = packet_element.element(HEADER);
			
			version = packet_element.attributeValue(VERSION);
			Assert.hasText(version, PARAMETER_ILLEGAL+VERSION);
			
			messageType=head_element.attributeValue(MSGTYPE);
			Assert.hasText(messageType, PARAMETER_ILLEGAL+MSGTYPE);
			
			// MsgSeq gets no text check; an absent attribute passes null to parseLong, which
			// throws NumberFormatException.
			seq=Long.parseLong(head_element.attributeValue(MSGSEQ));
			
			from = head_element.attributeValue(FROM);
			Assert.hasText(from, PARAMETER_ILLEGAL+FROM);
			
			to = head_element.attributeValue(TO);
			Assert.hasText(to, PARAMETER_ILLEGAL+TO);
			
			keep=head_element.attributeValue(KEEP);
			Assert.hasText(keep, PARAMETER_ILLEGAL+KEEP);
			
			messageHeader.setSeq(seq);
			messageHeader.setFrom(from);
			messageHeader.setTo(to);
			messageHeader.setKeep(keep);
			
			parseBody(packet_element);
			
		} catch (Exception e) {
			throw new MessageParseException(e);
		}
	}

	@Override
	public String toString() {
		Document doc = DocumentHelper.createDocument();
		Element packet_element = doc.addElement(PACKET);
		packet_element.addAttribute(VERSION, version);
		Element head_element=packet_element.addElement(HEADER);
		head_element.addAttribute(MSGTYPE, messageType);
		// Serializing changes state: an unset seq of 0 is replaced and kept, so a second call
		// emits the same number.
		if(seq==0){
			seq=SeqGenerator.next();
		}
		head_element.addAttribute(MSGSEQ, String.valueOf(seq));
		head_element.addAttribute(FROM, from);
		head_element.addAttribute(TO, to);
        head_element.addAttribute(KEEP,keep);
		constructBody(packet_element);
		return doc.asXML();
	}

}
