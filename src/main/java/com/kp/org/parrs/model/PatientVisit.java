/*
 * Holds a patient's visit details, deriving most of them by slicing two packed strings. The
 * patient location gives a facility and a sub-department. The visit number gives the activity,
 * booking method, admin department and availability codes. Those derived fields have getters but
 * no setters, so the two slicing setters are the only way to fill them.
 */
package com.kp.org.parrs.model;

public class PatientVisit {

	private String patientClass;
	private String patientFacilty;
	private String patientSubDepartment;
	private String referringFacilty;
	private String referringDoctorId;
	private String activityCode;
	private String bookingMethodCode;
	private String adminDepartmentCode;
	private String availabiltyCode;

	private EpicVisitType epicVisitType;

	public String getPatientClass() {
		return patientClass;
	}

	public void setPatientClass(String patientClass) {
		this.patientClass = patientClass;
	}

	public void setPatientLocation(String patientLocation) {
		// Splits at index 3, as AppointmentResource does: "ABC12" gives "ABC" and "12". Three
		// characters or fewer are ignored without logging, and null throws NullPointerException.
		if (patientLocation.length() > 3) {
			this.patientFacilty = patientLocation.substring(0, 3);
			this.patientSubDepartment = patientLocation.substring(3);
		}
	}

	public String getPatientFacilty() {
		return patientFacilty;
	}

	public String getPatientSubDepartment() {
		return patientSubDepartment;
	}

	public String getReferringFacilty() {
		return referringFacilty;
	}

	public void setReferringFacilty(String referringFacilty) {
		this.referringFacilty = referringFacilty;
	}

	public String getReferringDoctorId() {
		return referringDoctorId;
	}

	public void setReferringDoctorId(String referringDoctorId) {
		this.referringDoctorId = referringDoctorId;
	}

	public String getActivityCode() {
		return activityCode;
	}

	public String getBookingMethodCode() {
		return bookingMethodCode;
	}

	public String getAdminDepartmentCode() {
		return adminDepartmentCode;
	}

	public String getAvailabiltyCode() {
		return availabiltyCode;
	}

	public void setVisitNumber(String visitNumber) {
		// Requires more than 20 characters. It reads the activity code from 4 to 8, the booking
		// method at 8, the admin department from 9 to 13 and the availability code from 17 to 20;
		// characters 0 to 4, 13 to 17 and from 20 on are not kept. A shorter visit number leaves
		// all four fields untouched.
		if (visitNumber.length() > 20) {
			this.activityCode = visitNumber.substring(4, 8);
			this.bookingMethodCode = visitNumber.substring(8, 9);
			this.adminDepartmentCode = visitNumber.substring(9, 13);
			this.availabiltyCode = visitNumber.substring(17, 20);
		}
	}

	public EpicVisitType getEpicVisitType() {
		return epicVisitType;
	}

	public void setEpicVisitType(EpicVisitType epicVisitType) {
		this.epicVisitType = epicVisitType;
	}

	public String toString() {
		StringBuffer desc = new StringBuffer();

		// Prints only the visit type's id, or null when no EpicVisitType was set; the referring
		// facility is not printed.
		desc.append("\n\t\t patientClass:" + patientClass + " patientFacilty:"
				+ patientFacilty + " patientSubDepartment:"
				+ patientSubDepartment + " referringDoctorId:"
				+ referringDoctorId + " activityCode:" + activityCode
				+ " bookingMethodCode:" + bookingMethodCode
				+ " adminDepartmentCode:" + adminDepartmentCode
				+ " availabiltyCode:" + availabiltyCode + "  EpicVisitType:"
				+ (epicVisitType == null ? null : epicVisitType.getId()));

		return desc.toString();
	}

}
