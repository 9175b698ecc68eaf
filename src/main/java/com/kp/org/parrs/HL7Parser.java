/*
 * Turns an input message, given as a file, a string or a byte array, into a Parrs object graph. It
 * runs the message through a Smooks filter and takes the bean bound under the key "Parrs". Each
 * overload first stores the raw bytes in the messageIn field, and only then calls
 * runSmooksTransform, which reads that field; the two steps must stay in that order. The Smooks
 * engine comes from the SmooksConfig singleton and is shared. The execution context is built once
 * per parser and reused by every call on it.
 */
package com.kp.org.parrs;

import com.kp.org.parrs.model.Parrs;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.util.Locale;

import javax.xml.transform.Result;
import javax.xml.transform.stream.StreamSource;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.milyn.Smooks;
import org.milyn.SmooksException;
import org.milyn.container.ExecutionContext;
import org.milyn.io.StreamUtils;
import org.milyn.payload.JavaResult;
import org.xml.sax.SAXException;

public class HL7Parser implements Parser {
	private static final Log logger = LogFactory.getLog(HL7Parser.class);
	private byte[] messageIn;
	private final Smooks smooks;
	/**
	 * Created once in the constructor and passed to every filterSource call this parser makes.
	 */
	private ExecutionContext executionContext;

	public HL7Parser() {
		smooks = SmooksConfig.getInstance().getSmooks();
		this.executionContext = smooks.createExecutionContext();
	}

	public Parrs getParrsObject(File inputMessage) throws IOException,
			SAXException, SmooksException {
		// A read failure does not throw here: readInputMessage returns placeholder bytes, and the
		// transform runs on those instead.
		messageIn = readInputMessage(inputMessage);
		final JavaResult result = runSmooksTransform();
		return (Parrs) result.getBean("Parrs");
	}

	public Parrs getParrsObject(String inputMessage) throws IOException,
			SAXException, SmooksException {
		if (logger.isDebugEnabled()) {
			logger.debug("Input message ==" + inputMessage);
		}
		// getBytes with no argument encodes with the platform default charset, so non-ASCII text
		// depends on the JVM's setting.
		this.messageIn = inputMessage.getBytes();
		final JavaResult result = runSmooksTransform();
		if (logger.isDebugEnabled()) {
			logger.debug("\n==============EDI as Java Object Graph=============");

			logger.debug(result.getBean("Parrs"));
			logger.debug("======================================\n\n");
		}
		return (Parrs) result.getBean("Parrs");
	}

	public Parrs getParrsObject(byte[] inputMessage) throws IOException,
			SAXException, SmooksException {
		if (logger.isDebugEnabled()) {
			// Decodes with the platform default charset for logging only; the bytes passed to
			// Smooks are the original array.
			logger.debug("Input message ==" + new String(inputMessage));
		}
		this.messageIn = inputMessage;
		final JavaResult result = runSmooksTransform();
		if (logger.isDebugEnabled()) {
			logger.debug("\n==============EDI as Java Object Graph=============");

			logger.debug(result.getBean("Parrs"));
			logger.debug("======================================\n\n");
		}
		return (Parrs) result.getBean("Parrs");
	}

	/**
	 * Feeds messageIn through Smooks and returns the beans it bound. The shared Smooks instance is
	 * left open for later calls.
	 */
	protected JavaResult runSmooksTransform() throws IOException, SAXException,
			SmooksException {
		// The transform runs under the en_IE locale; the previous default is put back afterwards
		Locale defaultLocale = Locale.getDefault();
		try {
			Locale.setDefault(new Locale("en", "IE"));
			JavaResult javaResult = new JavaResult();
			// The JavaResult collects every bean the configuration binds; the callers then pick
			// out "Parrs" by key.
			smooks.filterSource(executionContext, new StreamSource(
					new ByteArrayInputStream(messageIn)), new Result[] { javaResult });
			return javaResult;
		} finally {
			// Runs in finally, so the default locale is restored even when filterSource throws.
			Locale.setDefault(defaultLocale);
		}
	}

	/**
	 * The stream is closed by try-with-resources. On an IOException the error is logged and a
	 * small placeholder document is returned, so callers of the File overload never see the read
	 * exception.
	 */
	private static byte[] readInputMessage(File file) {
		try (FileInputStream in = new FileInputStream(file)) {
			return StreamUtils.readStream(in);
		} catch (IOException e) {
			logger.error("Error while reading the file" + e.getMessage());
			return "<no-message/>".getBytes();
		}
	}

}
