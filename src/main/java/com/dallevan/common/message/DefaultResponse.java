/*
 * Builds a response that carries only a caller-given message type. Both body hooks are empty, so
 * the response adds nothing to the message element and reads nothing from it.
 */
package com.dallevan.common.message;

import org.dom4j.Element;

public class DefaultResponse extends AbstractResponse {

    public DefaultResponse(String messageType) {
        this.messageType = messageType;
    }

    @Override
    protected void constructBody(Element messageElement) {

    }

    @Override
    protected void parseBody(Element messageElement) throws Exception {

    }
}
