/*
 * Plain bean for one resource entry; fields start null and setters store values as given. The
 * appointment resource keeps these in a list, and toString starts each on its own line.
 */
package com.kp.org.parrs.model;

/**
 * One resource of a resource group: its ID and its type.
 */
public class ResourceType {
	private String resourceId;
	private String resourceType;

	public String getResourceId() {
		return resourceId;
	}

	public void setResourceId(String resourceId) {
		this.resourceId = resourceId;
	}

	public String getResourceType() {
		return resourceType;
	}

	public void setResourceType(String resourceType) {
		this.resourceType = resourceType;
	}

	public String toString() {
		StringBuffer desc = new StringBuffer();
		desc.append("\n\t\t resourceId:" + resourceId + " resourceType:"
				+ resourceType);
		return desc.toString();
	}

}
