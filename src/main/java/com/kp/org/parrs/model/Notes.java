/*
 * Holds a note's activity code and appointment reason, both of which setComment can derive from
 * one comment string.
 */
package com.kp.org.parrs.model;

public class Notes {
	private String activityCode;
	private String appointmentReason;

	/**
	 * The first four characters become the activity code and the rest the reason: "AB12Follow up"
	 * gives "AB12" and "Follow up". A comment of four characters or fewer sets only the code and
	 * leaves the reason unchanged. A null comment changes nothing.
	 */
	public void setComment(String comment) {
		if (comment != null) {
			if (comment.length() <= 4) {
				this.activityCode = comment;
			} else if (comment.length() > 4) {
				this.activityCode = comment.substring(0, 4);
				this.appointmentReason = comment.substring(4);
			}
		}
	}

	public String getActivityCode() {
		return activityCode;
	}

	public void setActivityCode(String activityCode) {
		this.activityCode = activityCode;
	}

	public String getAppointmentReason() {
		return appointmentReason;
	}

	public void setAppointmentReason(String appointmentReason) {
		this.appointmentReason = appointmentReason;
	}

	public String toString() {
		StringBuffer desc = new StringBuffer();
		desc.append("Notes: \n");
		desc.append("\t activityCode:" + activityCode + " appointmentReason:"
				+ appointmentReason);
		return desc.toString();
	}

}
