/*
 * Maps cancellation reason codes to readable descriptions, using a static table filled once when
 * the class loads.
 */
package com.kp.org.parrs.constant;

import java.util.HashMap;
import java.util.Map;

public class CancellationCd {
	private static final Map<String, String> map = new HashMap<String, String>();

	static {
		map.put("A", "Schedule Transfer Cancel");
		map.put("C", "Patient Cancel");
		map.put("D", "Cancel future appointments for Deceased members");
		map.put("L", "Cancel due to re-schedule");
		map.put("O", "Operator Cancel");
		map.put("P", "Provider Cancel");
		map.put("Q", "Clinic Cancel");
		map.put("X", "Schedule Transfer Time Cancel");
		map.put("Z", "KPHC Pseudo Cancel");
		map.put("ZC", "Z Cancellation");
		map.put("ZO", "Z Other");
	}

	/**
	 * Matches exact, case-sensitive keys: "ZC" gives "Z Cancellation", but "zc", an unknown code
	 * and null all give "Undefined".
	 */
	public static String getDescription(String key) {
		if (map.containsKey(key)) {
			return map.get(key);
		}
		return "Undefined";
	}
}
