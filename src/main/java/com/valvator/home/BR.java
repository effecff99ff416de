package com.valvator.home;

public class BR {
  public static final int _all = 0;
  public static final int cancel = 1;
  public static final int confirm = 2;
  public static final int content = 3;
  public static final int contentText = 4;
  public static final int message = 5;
  public static final int name = 6;
  public static final int num = 7;
  public static final int right = 8;
  public static final int select = 9;
  public static final int take = 10;
  public static final int title = 11;
}
