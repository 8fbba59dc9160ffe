/*
 * Declares one integer constant, _all, with value zero.
 */
package com.prilezo.offline.free.malayalam;

public class BR {
  public static final int _all = 0;
}
