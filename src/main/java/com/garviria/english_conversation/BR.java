/*
 * Declares binding-variable ids; the only one is _all, equal to 0.
 */
package com.garviria.english_conversation;

public class BR {
  public static final int _all = 0;
}
