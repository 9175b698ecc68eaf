/*
 * Contract for turning a message into a Parrs object graph, with the message given as a file, a
 * string or raw bytes; HL7Parser implements all three overloads.
 */
package com.kp.org.parrs;

import com.kp.org.parrs.model.Parrs;

import java.io.File;
import java.io.IOException;

import org.milyn.SmooksException;
import org.xml.sax.SAXException;

public interface Parser {
	public Parrs getParrsObject(File inputMessage) throws IOException,
			SAXException, SmooksException;

	public Parrs getParrsObject(String inputMessage) throws IOException,
			SAXException, SmooksException;

	public Parrs getParrsObject(byte[] inputMessage) throws IOException,
			SAXException, SmooksException;
}
