package com.kp.org.parrs.model;

import com.kp.org.parrs.constant.MessageType;

/**
 * Message header. The type is the trigger event of MSH-9 (S12, S13, S14 or S15).
 */
public class MessageHeader {
	private MessageType messageType;

	public MessageType getMessageType() {
		return messageType;
	}

	/**
	 * A trigger event that MessageType does not list throws IllegalArgumentException.
	 */
	public void setMessageType(String messageType) {
		this.messageType = MessageType.valueOf(messageType);
	}

	public String toString() {
		StringBuffer desc = new StringBuffer();
		desc.append("MessageHeader: \n");
		desc.append("\t messageType:" + messageType + " messageDescription:"
				+ (messageType == null ? null : messageType.getMessageDescription()));
		return desc.toString();
	}

}
