/*
 * Plain bean for one patient alert; both fields start null, setters store values as given, and
 * toString prints them on a fresh line indented by two tabs.
 */
package com.kp.org.parrs.model;

/**
 * Alert on the patient: a code and its text.
 */
public class PatientAlert {
	private String alertCode;
	private String alertText;

	public String getAlertCode() {
		return alertCode;
	}

	public void setAlertCode(String alertCode) {
		this.alertCode = alertCode;
	}

	public String getAlertText() {
		return alertText;
	}

	public void setAlertText(String alertText) {
		this.alertText = alertText;
	}

	public String toString() {
		StringBuffer desc = new StringBuffer();
		desc.append("\n\t\t alertCode:" + alertCode + " alertText:" + alertText);
		return desc.toString();
	}

}
