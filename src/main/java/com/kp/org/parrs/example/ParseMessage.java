package com.kp.org.parrs.example;

import com.kp.org.parrs.HL7Parser;

import java.io.File;

/**
 * Parses each message file named on the command line and prints the resulting Parrs graph.
 */
public class ParseMessage {

	public static void main(String[] args) throws Exception {
		for (String path : args) {
			System.out.println(new HL7Parser().getParrsObject(new File(path)));
		}
	}

}
