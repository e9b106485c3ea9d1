package com.lorrevik.velrovo.fruits.db;

import java.util.HashMap;

/**
 * One database row: column name to value.
 */
public class Row extends HashMap<String, String> {
	private static final long serialVersionUID = 1L;

	public Row(HashMap<String, String> dbRow)
	{
		super(dbRow);
	}
}
