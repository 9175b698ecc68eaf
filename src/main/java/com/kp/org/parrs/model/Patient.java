/*
 * Holds a patient's demographics and contact numbers, with the visit and alert details as nested
 * objects. The birth date arrives as a string and is parsed into a Calendar through ParrsUtil.
 * Each phone number is stored as a separate city code and number, and the two are joined only when
 * read. For that reason the city code fields have setters but no getters of their own.
 */
package com.kp.org.parrs.model;

import com.kp.org.parrs.util.ParrsUtil;

import java.util.Calendar;

public class Patient {

	private String mrn;
	private String lastName;
	private String firstName;
	private String middleName;
	private String nameSuffix;
	private Calendar birthDate;
	private String gender;
	private String homePhoneNumberCityCode;
	private String homePhoneNumber;
	private String homePhoneExt;
	private String businessPhoneNumberCityCode;
	private String businessPhoneNumber;
	private String businessPhoneExt;

	/**
	 * Set as a whole object; its packed location and visit-number strings are sliced inside
	 * PatientVisit.
	 */
	private PatientVisit patientVisit;
	private PatientAlert patientAlert;

	public String getMrn() {
		return mrn;
	}

	public void setMrn(String mrn) {
		this.mrn = mrn;
	}

	public String getLastName() {
		return lastName;
	}

	public void setLastName(String lastName) {
		this.lastName = lastName;
	}

	public String getFirstName() {
		return firstName;
	}

	public void setFirstName(String firstName) {
		this.firstName = firstName;
	}

	public String getMiddleName() {
		return middleName;
	}

	public void setMiddleName(String middleName) {
		this.middleName = middleName;
	}

	public String getNameSuffix() {
		return nameSuffix;
	}

	public void setNameSuffix(String nameSuffix) {
		this.nameSuffix = nameSuffix;
	}

	public Calendar getBirthDate() {
		return birthDate;
	}

	/**
	 * The accepted format is whatever ParrsUtil.convertStringToDate parses.
	 */
	public void setBirthDate(String birthDate) {
		this.birthDate = ParrsUtil.convertStringToDate(birthDate);
	}

	public String getGender() {
		return gender;
	}

	public void setGender(String gender) {
		this.gender = gender;
	}

	public void setHomePhoneNumberCityCode(String homePhoneNumberCityCode) {
		this.homePhoneNumberCityCode = homePhoneNumberCityCode;
	}

	public String getHomePhoneNumber() {
		// Joins code and number by plain concatenation: "510" and "5551234" give "5105551234". An
		// unset part prints as "null", so a missing code gives "null5551234".
		return homePhoneNumberCityCode + homePhoneNumber;
	}

	public void setHomePhoneNumber(String homePhoneNumber) {
		this.homePhoneNumber = homePhoneNumber;
	}

	public String getHomePhoneExt() {
		return homePhoneExt;
	}

	public void setHomePhoneExt(String homePhoneExt) {
		this.homePhoneExt = homePhoneExt;
	}

	public void setBusinessPhoneNumberCityCode(
			String businessPhoneNumberCityCode) {
		this.businessPhoneNumberCityCode = businessPhoneNumberCityCode;
	}

	public String getBusinessPhoneNumber() {
		// Joins in the same way as the home number, so an unset city code or number appears as
		// "null" in the result.
		return businessPhoneNumberCityCode + businessPhoneNumber;
	}

	public void setBusinessPhoneNumber(String businessPhoneNumber) {
		this.businessPhoneNumber = businessPhoneNumber;
	}

	public String getBusinessPhoneExt() {
		return businessPhoneExt;
	}

	public void setBusinessPhoneExt(String businessPhoneExt) {
		this.businessPhoneExt = businessPhoneExt;
	}

	public PatientVisit getPatientVisit() {
		return patientVisit;
	}

	public void setPatientVisit(PatientVisit patientVisit) {
		this.patientVisit = patientVisit;
	}

	public PatientAlert getPatientAlert() {
		return patientAlert;
	}

	public void setPatientAlert(PatientAlert patientAlert) {
		this.patientAlert = patientAlert;
	}

	public String toString() {
		StringBuffer desc = new StringBuffer();
		desc.append("\n Patient:");
		// Prints the raw city code and number fields rather than the joined getter values, formats
		// the birth date through ParrsUtil.dateFormat, and includes the home extension but not
		// businessPhoneExt.
		desc.append("\n\t mrn:" + mrn + " lastName:" + lastName + " firstName:"
				+ firstName + " middleName:" + middleName + ": NameSuffix:"
				+ nameSuffix + " birthDate:" + ParrsUtil.dateFormat(birthDate)
				+ " gender:" + gender + " homePhoneNumberCityCode:"
				+ homePhoneNumberCityCode + " homePhoneNumber:"
				+ homePhoneNumber + " homePhoneExt:" + homePhoneExt + ":"
				+ " businessPhoneNumberCityCode:" + businessPhoneNumberCityCode
				+ " businessPhoneNumber:" + businessPhoneNumber
				+ "\n\t patientVisit: " + patientVisit + "\n\tpatientAlert: "
				+ patientAlert);

		return desc.toString();
	}
}
