/*
 * Lists the scheduling message types S12 to S15, each with a readable description.
 */
package com.kp.org.parrs.constant;

public enum MessageType {
	S12("Book A New Appointment"), S13("Reschedule an appointment"), S14(
			"Modify an appointment"), S15("Cancel an appointment");

	private String messageDescription;

	private MessageType(String messageDescription) {
		setMessageDescription(messageDescription);
	}

	/**
	 * The setter is public, and each enum constant is a single shared instance, so a changed
	 * description is seen everywhere that constant is used.
	 */
	public void setMessageDescription(String messageDescription) {
		this.messageDescription = messageDescription;
	}

	public String getMessageDescription() {
		return messageDescription;
	}

}
