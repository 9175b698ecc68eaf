/*
 * Root of the object graph that HL7Parser returns, read from the bean bound under the key "Parrs".
 * It holds the message header, appointment schedule, notes, patient and appointment resource.
 */
package com.kp.org.parrs.model;

public class Parrs {
	private MessageHeader messageHeader;
	private AppointmentSchedule appointmentSchedule;
	private Notes notes;
	private Patient patient;
	private AppointmentResource appointmentResource;

	public MessageHeader getMessageHeader() {
		return messageHeader;
	}

	public void setMessageHeader(MessageHeader messageHeader) {
		this.messageHeader = messageHeader;
	}

	public AppointmentSchedule getAppointmentSchedule() {
		return appointmentSchedule;
	}

	public void setAppointmentSchedule(
			AppointmentSchedule appointmentSchedule) {
		this.appointmentSchedule = appointmentSchedule;
	}

	public Notes getNotes() {
		return notes;
	}

	public void setNotes(Notes notes) {
		this.notes = notes;
	}

	public Patient getPatient() {
		return patient;
	}

	public void setPatient(Patient patient) {
		this.patient = patient;
	}

	public AppointmentResource getAppointmentResource() {
		return appointmentResource;
	}

	public void setAppointmentResource(
			AppointmentResource appointmentResource) {
		this.appointmentResource = appointmentResource;
	}

	/**
	 * Appends each part on its own line using that part's toString. A part that was never set
	 * prints as "null", because string concatenation renders null that way.
	 */
	public String toString() {
		StringBuffer desc = new StringBuffer();
		desc.append("Parrs Header: \n");
		desc.append("\n" + messageHeader);
		desc.append("\n" + appointmentSchedule);
		desc.append("\n" + notes);
		desc.append("\n" + patient);
		desc.append("\n" + appointmentResource);
		return desc.toString();
	}
	

}
