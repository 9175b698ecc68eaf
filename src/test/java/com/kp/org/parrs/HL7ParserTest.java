/*
 * JUnit tests drive HL7Parser.getParrsObject through its File, String and byte[] inputs and check
 * the Parrs graph it builds: header, schedule, notes, patient with visit and alert, and
 * appointment resource. Messages are built from segments, and each test appends a trigger event to
 * the shared MSH prefix. Every bad input is expected to fail as SmooksException. Further tests
 * reuse one parser to show a second graph holds only its own message, and check that a failed
 * parse leaves the default Locale as it was.
 */
package com.kp.org.parrs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import com.kp.org.parrs.constant.MessageType;
import com.kp.org.parrs.model.AppointmentSchedule;
import com.kp.org.parrs.model.Parrs;
import com.kp.org.parrs.model.Patient;
import com.kp.org.parrs.model.PatientVisit;
import com.kp.org.parrs.util.ParrsUtil;

import java.io.File;
import java.util.Locale;

import org.junit.Test;
import org.milyn.SmooksException;

public class HL7ParserTest {
	/**
	 * Relative path, so the tests must run from the project root.
	 */
	private static final File SAMPLE = new File(
			"src/main/java/com/kp/org/parrs/example/siu-s12.hl7");
	/**
	 * Ends at "SIU^" so appending S12 to S15 completes MSH-9, the trigger event MessageHeader
	 * turns into a MessageType.
	 */
	private static final String MSH = "MSH|^~\\&|EPIC|SCL|PARRS|KP|20261216094500||SIU^";
	/**
	 * 33 characters; the entity identifier test shows one fewer fails and the schedule MRN is its
	 * last eight, 12345678. Digits appended straight after it in the same field are read as the
	 * entry date.
	 */
	private static final String IDENTIFIER = "SCLMEDDRSMITH20261217103012345678";

	/**
	 * Ends every segment with '\r', the HL7 segment terminator; message("A", "B") gives "A\rB\r".
	 */
	private static String message(String... segments) {
		StringBuffer text = new StringBuffer();
		for (String segment : segments) {
			text.append(segment).append('\r');
		}
		return text.toString();
	}

	@Test
	public void fileGivesTheWholeGraph() throws Exception {
		Parrs parrs = new HL7Parser().getParrsObject(SAMPLE);

		assertEquals(MessageType.S12, parrs.getMessageHeader().getMessageType());
		assertEquals("Book A New Appointment", parrs.getMessageHeader()
				.getMessageType().getMessageDescription());

		AppointmentSchedule schedule = parrs.getAppointmentSchedule();
		assertEquals("SCL", schedule.getFacilityId());
		assertEquals("MED", schedule.getClinicId());
		assertEquals("DRSMITH", schedule.getResourceId());
		// Dates are compared through ParrsUtil.dateFormat, which prints to the minute, so seconds
		// are not checked.
		assertEquals("2026-12-17 10:30",
				ParrsUtil.dateFormat(schedule.getAppointmentDateAndTime()));
		assertEquals("12345678", schedule.getMrn());
		assertEquals("2026-12-16 09:45", ParrsUtil.dateFormat(schedule.getEntryDate()));
		assertEquals("C", schedule.getCancellationCd());
		assertEquals("Patient Cancel", schedule.getCancellationDesc());
		assertEquals("ROUTINE", schedule.getAppointmentType());
		assertEquals(30, schedule.getAppointmentDuration());
		assertEquals("MIN", schedule.getAppointmentDurationUnit());
		assertEquals("2026-12-17 10:30",
				ParrsUtil.dateFormat(schedule.getAppointmentStartDateAndTime()));
		assertEquals("JSMITH", schedule.getBookedById());
		assertEquals("BOOKED", schedule.getAppoinmentStatus());

		assertEquals("AB12", parrs.getNotes().getActivityCode());
		assertEquals("Follow up on blood pressure", parrs.getNotes().getAppointmentReason());

		Patient patient = parrs.getPatient();
		assertEquals("12345678", patient.getMrn());
		assertEquals("DOE", patient.getLastName());
		assertEquals("JOHN", patient.getFirstName());
		assertEquals("Q", patient.getMiddleName());
		assertEquals("JR", patient.getNameSuffix());
		assertEquals("1970-04-01 00:00", ParrsUtil.dateFormat(patient.getBirthDate()));
		assertEquals("M", patient.getGender());
		assertEquals("5105551234", patient.getHomePhoneNumber());
		assertEquals("22", patient.getHomePhoneExt());
		assertEquals("4155556789", patient.getBusinessPhoneNumber());
		assertEquals("33", patient.getBusinessPhoneExt());

		PatientVisit visit = patient.getPatientVisit();
		assertEquals("O", visit.getPatientClass());
		assertEquals("SCL", visit.getPatientFacilty());
		assertEquals("MED01", visit.getPatientSubDepartment());
		assertEquals("DRJONES", visit.getReferringDoctorId());
		assertEquals("FUVS", visit.getActivityCode());
		assertEquals("P", visit.getBookingMethodCode());
		assertEquals("MEDI", visit.getAdminDepartmentCode());
		assertEquals("AVL", visit.getAvailabiltyCode());
		assertEquals("1001", visit.getEpicVisitType().getId());

		assertEquals("FALL", patient.getPatientAlert().getAlertCode());
		assertEquals("Patient uses a walker", patient.getPatientAlert().getAlertText());

		assertEquals("SCL", parrs.getAppointmentResource().getFacility());
		assertEquals("MED", parrs.getAppointmentResource().getSubDepartmentCode());
		assertEquals(2, parrs.getAppointmentResource().getResourceTypes().size());
		// Index 1 is the second of the two resource types.
		assertEquals("RN00042", parrs.getAppointmentResource().getResourceTypes().get(1)
				.getResourceId());
		assertEquals("RN", parrs.getAppointmentResource().getResourceTypes().get(1)
				.getResourceType());
	}

	@Test
	public void textGivesItsParts() throws Exception {
		// The eight digits after the identifier give the entry date at day precision, printed
		// 2026-12-01 00:00; PID-3 "777^^^KP" yields MRN 777 and PID-5 "ROE^ANN" yields first name
		// ANN.
		Parrs parrs = new HL7Parser().getParrsObject(message(MSH + "S13",
				"SCH|" + IDENTIFIER + "20261201", "PID|1||777^^^KP||ROE^ANN"));

		assertEquals(MessageType.S13, parrs.getMessageHeader().getMessageType());
		assertEquals("2026-12-01 00:00",
				ParrsUtil.dateFormat(parrs.getAppointmentSchedule().getEntryDate()));
		assertEquals("777", parrs.getPatient().getMrn());
		assertEquals("ANN", parrs.getPatient().getFirstName());
	}

	@Test
	public void bytesGiveTheirParts() throws Exception {
		// getBytes uses the platform charset. After ten empty fields, SCH-11 carries the start
		// time in its fourth component, 202612171100, printed as 11:00; PV1-3 OAKSURG gives
		// sub-department SURG, and PV1-4 2002 gives the visit type id.
		Parrs parrs = new HL7Parser().getParrsObject(message(MSH + "S14",
				"SCH|" + IDENTIFIER + "||||||||||^^^202612171100", "PID|1||777",
				"PV1|1|I|OAKSURG^^^OAK|2002").getBytes());

		assertEquals(MessageType.S14, parrs.getMessageHeader().getMessageType());
		assertEquals("2026-12-17 11:00", ParrsUtil.dateFormat(parrs
				.getAppointmentSchedule().getAppointmentStartDateAndTime()));
		assertEquals("SURG", parrs.getPatient().getPatientVisit().getPatientSubDepartment());
		assertEquals("2002", parrs.getPatient().getPatientVisit().getEpicVisitType().getId());
	}

	@Test
	public void secondMessageThroughTheSameParserHasOnlyItsOwnParts() throws Exception {
		HL7Parser parser = new HL7Parser();
		parser.getParrsObject(SAMPLE);
		// SCH-6 "P" maps to "Provider Cancel".
		Parrs parrs = parser.getParrsObject(message(MSH + "S15", "SCH|" + IDENTIFIER
				+ "|||||P", "PID|1||777"));

		assertEquals(MessageType.S15, parrs.getMessageHeader().getMessageType());
		assertEquals("Provider Cancel", parrs.getAppointmentSchedule().getCancellationDesc());
		assertEquals("777", parrs.getPatient().getMrn());
		assertNull(parrs.getNotes());
		assertNull(parrs.getPatient().getPatientAlert());
		assertNull(parrs.getPatient().getPatientVisit());
		assertNull(parrs.getAppointmentResource());
		// The store of the shared Smooks instance is still present after both parses.
		assertNotNull(SmooksConfig.getInstance().getSmooks().getApplicationContext()
				.getStore().getInitializedObjects());
	}

	@Test
	public void visitWithoutVisitTypePrintsNull() {
		assertTrue(new PatientVisit().toString().endsWith("EpicVisitType:null"));
	}

	@Test
	public void entityIdentifierNeedsThirtyThreeCharacters() throws Exception {
		// 32 characters must fail.
		assertFails(message(MSH + "S12", "SCH|" + IDENTIFIER.substring(1)));
		Parrs parrs = new HL7Parser().getParrsObject(message(MSH + "S12", "SCH|"
				+ IDENTIFIER));
		assertEquals("12345678", parrs.getAppointmentSchedule().getMrn());
		// Nothing follows the identifier, so the entry date is null.
		assertNull(parrs.getAppointmentSchedule().getEntryDate());
	}

	@Test
	public void unknownCodes() throws Exception {
		// An unlisted SCH-6 code maps to "Undefined" instead of failing.
		Parrs parrs = new HL7Parser().getParrsObject(message(MSH + "S14", "SCH|"
				+ IDENTIFIER + "|||||zc"));
		assertEquals("Undefined", parrs.getAppointmentSchedule().getCancellationDesc());
		// An unlisted trigger event fails, since MessageHeader uses MessageType.valueOf.
		assertFails(message(MSH + "S16", "SCH|" + IDENTIFIER));
	}

	@Test
	public void shortValuesAreNotSplit() throws Exception {
		// The 20-character PV1 value and RGS-3 "SCL" are shorter than their fixed-width splits
		// need, so activity code and facility stay null.
		Parrs parrs = new HL7Parser().getParrsObject(message(MSH + "S12", "SCH|"
				+ IDENTIFIER, "PID|1||777",
				"PV1|1|O|||||||||||||||||V001FUVSPMEDI0000AVL", "RGS|1|A|SCL"));
		assertNull(parrs.getPatient().getPatientVisit().getActivityCode());
		assertNull(parrs.getAppointmentResource().getFacility());
	}

	@Test
	public void unreadableInputFails() throws Exception {
		// A missing file also surfaces as SmooksException.
		try {
			new HL7Parser().getParrsObject(new File("no-such-message.hl7"));
			fail("an unreadable file parsed");
		} catch (SmooksException expected) {
		}
	}

	@Test
	public void failedParsePutsTheCallersLocaleBack() throws Exception {
		// Text with no MSH segment makes the parse fail; the default set to US must survive it,
		// and finally restores the JVM-wide default so later tests are unaffected.
		Locale callers = Locale.getDefault();
		Locale.setDefault(Locale.US);
		try {
			assertFails("XYZ|bad\r");
			assertEquals(Locale.US, Locale.getDefault());
		} finally {
			Locale.setDefault(callers);
		}
	}

	/**
	 * Passes only on SmooksException from a fresh parser given the String; any other exception
	 * propagates and errors the test.
	 */
	private static void assertFails(String message) throws Exception {
		try {
			new HL7Parser().getParrsObject(message);
			fail("parsed: " + message);
		} catch (SmooksException expected) {
		}
	}
}
