/*
 * Holds an appointment's resource group, split into a facility code and a sub-department code,
 * together with its list of resource types.
 */
package com.kp.org.parrs.model;

import java.util.List;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

public class AppointmentResource {
	private static final Log logger = LogFactory
			.getLog(AppointmentResource.class);

	private String facility;
	private String subDepartmentCode;
	private List<ResourceType> resourceTypes;

	/**
	 * Splits at index 3, so "ABC12" gives facility "ABC" and sub-department "12". An id of three
	 * characters or fewer is only logged and leaves both fields as they were. A null id throws
	 * NullPointerException on the length call.
	 */
	public void setResourceGroupId(String resourceGroupId) {
		if (resourceGroupId.length() > 3) {
			facility = resourceGroupId.substring(0, 3);
			subDepartmentCode = resourceGroupId.substring(3);
		} else {
			logger.info("resourceGroupId is invalid" + resourceGroupId);
		}

	}

	public String getFacility() {
		return facility;
	}

	public String getSubDepartmentCode() {
		return subDepartmentCode;
	}

	public List<ResourceType> getResourceTypes() {
		return resourceTypes;
	}

	public void setResourceTypes(List<ResourceType> resourceTypes) {
		this.resourceTypes = resourceTypes;
	}

	public String toString() {
		StringBuffer desc = new StringBuffer();
		desc.append("AppointmentResource: \n");
		desc.append("\t facility:" + facility + " subDepartmentCode:"
				+ subDepartmentCode + " resourceTypes:" + resourceTypes);

		return desc.toString();
	}

}
