/*
 * Plain data holder for one card, with all its fields public and set directly.
 */
package com.fenrevel.bodylanguage;

public class Card {
	public int category_id;
	public int sub_category_id;
	public String image;
	public String text;
	public String url;
	public int learned;
}
