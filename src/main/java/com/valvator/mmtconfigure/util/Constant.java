/*
 * Name and schema version of the SQLite event database file.
 */
package com.valvator.mmtconfigure.util;

public class Constant {

    /**
     * 数据库名
     */
    public static final String DATABASE_NAME = "MMTevent.db";
    public static final int DATABASE_VERSION = 1;

}
