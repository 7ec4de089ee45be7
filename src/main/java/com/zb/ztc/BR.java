/*
 * Assigns fixed int identifiers 0 through 4 to five binding names, beginning with _all.
 */
package com.zb.ztc;

public  class BR {
  public static final int _all = 0;
  public static final int model = 1;
  public static final int statusModel = 2;
  public static final int uiHandler = 3;
  public static final int viewHolder = 4;
}
