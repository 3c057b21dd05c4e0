/*
 * Enumerates kinds of house items, each tied to a fixed integer code from 1 to 7 returned by
 * getVal.
 */
package com.eltenor.tenement.platform.room.em;

public enum HouseItemType {

  UNIT(1),
  ENTRANCE(2),
  ROOM(3),
  CHANNEL(4),//频道
  ARREARS(5),//欠款
  METER(6),//户表
  ARREARS_METER(7);//欠款户表


  ;
  private int val;

  HouseItemType(int val) {
    this.val = val;
  }

  public int getVal() {
    return val;
  }
}
