/*
 * Converts a response between XML text and fields, using the request's header layout plus a RESULT
 * element carrying Value and ErrorCode. parse and toString touch the body only when the error code
 * equals ErrorCode.OK's code, so a failed response carries just a header and a result.
 * setHeaderCloned copies another message's header so seq, from, to and keep match it, and setError
 * records a failure.
 */
package com.dallevan.common.message;

import java.io.ByteArrayInputStream;

import org.dom4j.Document;
import org.dom4j.DocumentHelper;
import org.dom4j.Element;
import org.dom4j.io.SAXReader;
import org.springframework.util.Assert;

public abstract class AbstractResponse extends AbstractMessage{
    
	public static final String RESULT="RESULT";
	public static final String RESULT_VALUE="Value";
	public static final String ERRORCODE="ErrorCode";

	/**
	 * Defaults mean success, so a response with no setError call serializes with its body.
	 */
	protected String resultValue=ErrorCode.OK.getValue(); 
	protected int errorCode=ErrorCode.OK.getCode();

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
			
			seq=Long.parseLong(head_element.attributeValue(MSGSEQ));
			
			from=head_element.attributeValue(FROM);
			Assert.hasText(from, PARAMETER_ILLEGAL+FROM);
			
			to=head_element.attributeValue(TO);
			Assert.hasText(to, PARAMETER_ILLEGAL+TO);
			
			keep=head_element.attributeValue(KEEP);
			Assert.hasText(keep, PARAMETER_ILLEGAL+KEEP);
			
			messageHeader.setSeq(seq);
			messageHeader.setFrom(from);
			messageHeader.setTo(to);
			messageHeader.setKeep(keep);
			
			// RESULT is required: without it result_element is null and the parse fails with
			// MessageParseException. A missing or non-numeric ErrorCode fails the same way.
			Element result_element=packet_element.element(RESULT);
			resultValue=result_element.attributeValue(RESULT_VALUE);
			Assert.hasText(resultValue, PARAMETER_ILLEGAL+RESULT_VALUE);
			errorCode=Integer.parseInt(result_element.attributeValue(ERRORCODE));
			// Any other code leaves the body fields at their defaults.
			if(ErrorCode.OK.getCode()==errorCode){
				parseBody(packet_element);
			}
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
		// Unlike the request, a zero seq is written as 0 and no number is generated.
		head_element.addAttribute(MSGSEQ, String.valueOf(seq));
		head_element.addAttribute(FROM, from);
		head_element.addAttribute(TO, to);
        head_element.addAttribute(KEEP,keep);
        
        Element result_element=packet_element.addElement(RESULT);
        result_element.addAttribute(RESULT_VALUE, resultValue);
        result_element.addAttribute(ERRORCODE, String.valueOf(errorCode));
        if(ErrorCode.OK.getCode()==errorCode){
        	constructBody(packet_element);
        }
		return doc.asXML();
	}
	
	public void setError(ErrorCode errorCode){
		this.errorCode=errorCode.getCode();
		this.resultValue=errorCode.getValue();
	}
	
	/**
	 * Joins the code's value and the detail with ": ", so a value V and the detail "missing id"
	 * give "V: missing id".
	 */
	public void setError(ErrorCode errorCode,String errorDetail){
		this.errorCode=errorCode.getCode();
		this.resultValue=new StringBuilder(String.valueOf(errorCode.getValue())).append(": ").append(errorDetail).toString();
	}
	
	/**
	 * Replaces messageHeader with a clone, so later changes to the original header do not reach
	 * this response. It then copies the four fields into the ones toString writes; version and
	 * message type are not copied.
	 */
	public void setHeaderCloned(MessageHeader originHeader){
		messageHeader=originHeader.clone();
		
		setSeq(messageHeader.getSeq());
        setFrom(messageHeader.getFrom());
        setTo(messageHeader.getTo());
        setKeep(messageHeader.getKeep());
	}

	public String getResultValue() {
		return resultValue;
	}


	public int getErrorCode() {
		return errorCode;
	}


	
}
