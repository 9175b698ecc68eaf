/*
 * Carries a single visit-type identifier, printed by PatientVisit.toString.
 */
package com.kp.org.parrs.model;

public class EpicVisitType {
	private String id;

	public String getId() {
		return this.id;
	}

	public void setId(String identifier) {
		this.id = identifier;
	}
}
