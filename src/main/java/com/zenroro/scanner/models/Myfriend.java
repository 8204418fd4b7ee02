/*
 * Mutable record of one friend row; active holds the stored 0 or 1.
 */
package com.zenroro.scanner.models;

public class Myfriend {

	public String firstname;
	public String lastname;
	public boolean active;
}
