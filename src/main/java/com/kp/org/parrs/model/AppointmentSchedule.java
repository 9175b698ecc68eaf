/*
 * Holds one appointment's schedule data, filled through setters while the message is mapped.
 * Several setters derive more than they store. Date strings become Calendar values through
 * ParrsUtil.convertStringToDate. setCancellationCode also looks up a description in
 * CancellationCd. setEntityIdentifier slices a fixed-width identifier into facility, clinic,
 * resource, appointment date, MRN and entry date. Because it overwrites fields that have their own
 * setters, whichever setter runs last decides those values.
 */
package com.kp.org.parrs.model;

import com.kp.org.parrs.constant.CancellationCd;
import com.kp.org.parrs.util.ParrsUtil;

import java.util.Calendar;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

public class AppointmentSchedule {
	private static final Log logger = LogFactory
			.getLog(AppointmentSchedule.class);
	private String facilityId;
	private String clinicId;
	private String resourceId;
	/**
	 * Filled either by setAppointmentDateAndTime or by setEntityIdentifier, whichever runs last.
	 */
	private Calendar appointmentDateAndTime;
	private String mrn;
	/**
	 * Its setter takes a Calendar directly, unlike the string-parsing date setters;
	 * setEntityIdentifier fills it from text instead.
	 */
	private Calendar entryDate;
	private String availabiltyCode;
	private String appointmentType;
	/**
	 * Stays 0 until set; its unit is kept separately in appointmentDurationUnit.
	 */
	private int appointmentDuration;
	private String appointmentDurationUnit;
	private Calendar appointmentStartDateAndTime;
	private String bookedById;
	private String appoinmentStatus;
	private String appointmentId;
	private String cancellationCd;
	/**
	 * Filled by setCancellationCode from the CancellationCd table, or set directly.
	 */
	private String cancellationDesc;

	public String getFacilityId() {
		return facilityId;
	}

	public void setFacilityId(String facilityId) {
		this.facilityId = facilityId;
	}

	public String getClinicId() {
		return clinicId;
	}

	public void setClinicId(String clinicId) {
		this.clinicId = clinicId;
	}

	public String getResourceId() {
		return resourceId;
	}

	public void setResourceId(String resourceId) {
		this.resourceId = resourceId;
	}

	public Calendar getAppointmentDateAndTime() {
		return appointmentDateAndTime;
	}

	/**
	 * Parsing is delegated to ParrsUtil, so the accepted date format is whatever
	 * convertStringToDate expects.
	 */
	public void setAppointmentDateAndTime(String appointmentDate) {
		appointmentDateAndTime = ParrsUtil.convertStringToDate(appointmentDate);

	}

	public String getMrn() {
		return mrn;
	}

	public void setMrn(String mrn) {
		this.mrn = mrn;
	}

	public Calendar getEntryDate() {
		return entryDate;
	}

	public void setEntryDate(Calendar entryDate) {
		this.entryDate = entryDate;
	}

	/**
	 * Stores the code and its looked-up description together, so an unknown code gets "Undefined".
	 * By contrast, setCancellationCd stores only the code and leaves any earlier description in
	 * place.
	 */
	public void setCancellationCode(String cancellationReason) throws Exception {

		this.cancellationCd = cancellationReason;
		this.cancellationDesc = CancellationCd
				.getDescription(this.cancellationCd);

		logger.info("cancellationCd=" + cancellationCd + " cancellationDesc="
				+ cancellationDesc);
	}

	public String getAvailabiltyCode() {
		return availabiltyCode;
	}

	public void setAvailabiltyCode(String availabiltyCode) {
		this.availabiltyCode = availabiltyCode;
	}

	public String getAppointmentType() {
		return appointmentType;
	}

	public void setAppointmentType(String appointmentType) {
		this.appointmentType = appointmentType;
	}

	public int getAppointmentDuration() {
		return appointmentDuration;
	}

	public void setAppointmentDuration(int appointmentDuration) {
		this.appointmentDuration = appointmentDuration;
	}

	public String getAppointmentDurationUnit() {
		return appointmentDurationUnit;
	}

	public void setAppointmentDurationUnit(String appointmentDurationUnit) {
		this.appointmentDurationUnit = appointmentDurationUnit;
	}

	public Calendar getAppointmentStartDateAndTime() {
		return appointmentStartDateAndTime;
	}

	public void setAppointmentStartDateAndTime(String appointmentStartDate) {
		appointmentStartDateAndTime = ParrsUtil
				.convertStringToDate(appointmentStartDate);

	}

	public String getBookedById() {
		return bookedById;
	}

	public void setBookedById(String bookedById) {
		this.bookedById = bookedById;
	}

	public void setEntityIdentifier(String entityIdentifier) {

		if (logger.isDebugEnabled()) {
			logger.debug(entityIdentifier);
		}

		// The whole identifier is kept as the appointment id before it is sliced.
		setAppointmentId(entityIdentifier);

		// Fixed-width layout: facility, clinic, resource, appointment date, MRN, entry date
		facilityId = entityIdentifier.substring(0, 3);
		// Widths are 3 for facility, 3 for clinic, 7 for resource (6 to 13), 12 for the
		// appointment date (13 to 25) and 8 for the MRN (25 to 33). An identifier shorter than a
		// slice's end throws StringIndexOutOfBoundsException after the earlier fields are already
		// set.
		clinicId = entityIdentifier.substring(3, 6);
		resourceId = entityIdentifier.substring(6, 13);
		appointmentDateAndTime = ParrsUtil.convertStringToDate(entityIdentifier
				.substring(13, 25));
		mrn = entityIdentifier.substring(25, 33);
		// substring(33) takes everything left, so the entry date has no fixed width. An identifier
		// of exactly 33 characters passes an empty string to the converter.
		entryDate = ParrsUtil.convertStringToDate(entityIdentifier
				.substring(33));
	}

	public String getAppoinmentStatus() {
		return appoinmentStatus;
	}

	public void setAppoinmentStatus(String appoinmentStatus) {
		this.appoinmentStatus = appoinmentStatus;
	}

	public String getAppointmentId() {
		return appointmentId;
	}

	public void setAppointmentId(String appointmentId) {
		this.appointmentId = appointmentId;
	}

	public String getCancellationCd() {
		return cancellationCd;
	}

	public void setCancellationCd(String cancellationCd) {
		this.cancellationCd = cancellationCd;
	}

	public String getCancellationDesc() {
		return cancellationDesc;
	}

	public void setCancellationDesc(String cancellationDesc) {
		this.cancellationDesc = cancellationDesc;
	}

	public String toString() {

		// The three Calendar fields are printed through ParrsUtil.dateFormat rather than
		// Calendar's own toString.
		return "AppointmentSchedule [facilityId=" + facilityId + ", clinicId="
				+ clinicId + ", resourceId=" + resourceId
				+ ", appointmentDateAndTime="
				+ ParrsUtil.dateFormat(appointmentDateAndTime) + ", mrn=" + mrn
				+ ", entryDate=" + ParrsUtil.dateFormat(entryDate)
				+ ", availabiltyCode=" + availabiltyCode + ", appointmentType="
				+ appointmentType + ", appointmentDuration="
				+ appointmentDuration + ", appointmentDurationUnit="
				+ appointmentDurationUnit + ", appointmentStartDateAndTime="
				+ ParrsUtil.dateFormat(appointmentStartDateAndTime) + ", bookedById="
				+ bookedById + ", appoinmentStatus=" + appoinmentStatus
				+ ", appointmentId=" + appointmentId + ", cancellationCd="
				+ cancellationCd + ", cancellationDesc=" + cancellationDesc
				+ "]";
	}
}
