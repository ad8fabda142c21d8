/*
 * Checked exception, built with or without a detail message.
 */
package com.quarivia.yht.view.citylist;

public class ContactItemException extends Exception {

	public ContactItemException() {

	}
	
	public ContactItemException(String message) {
		super(message);
	}
}
