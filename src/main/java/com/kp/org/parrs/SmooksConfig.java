/*
 * Builds one Smooks engine from smooks-config.xml and hands it out through getInstance. The static
 * initializer calls getInstance when the class loads. If loading fails, the error is logged and
 * null is returned, and each later call tries again.
 */
package com.kp.org.parrs;

import java.io.IOException;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.milyn.Smooks;
import org.xml.sax.SAXException;

public class SmooksConfig {
	private static final Log logger = LogFactory.getLog(SmooksConfig.class);

	private Smooks smooks = null;
	private static SmooksConfig smooksConfig = getInstance();

	private SmooksConfig() throws IOException, SAXException {
		smooks = new Smooks("smooks-config.xml");
	}

	public static SmooksConfig getInstance() {
		try {
			if (smooksConfig == null) {
				smooksConfig = new SmooksConfig();
			}
		} catch (Exception ex) {
			logger.error("Error in loading smooks-config.xml"
					+ ex.getMessage());
		}
		return smooksConfig;

	}

	public Smooks getSmooks() {
		return smooks;
	}
	
}
