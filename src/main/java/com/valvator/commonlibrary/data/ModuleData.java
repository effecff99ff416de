package com.valvator.commonlibrary.data;

/**
 * An entry that opens a page by its target type (the same object as NecessaryData).
 */
public class ModuleData extends NecessaryData {
}
