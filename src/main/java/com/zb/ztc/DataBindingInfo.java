/*
 * Declares an empty public class whose only member is a no-argument constructor.
 */
package com.zb.ztc;

public class DataBindingInfo {
  public DataBindingInfo() {
  }
}
