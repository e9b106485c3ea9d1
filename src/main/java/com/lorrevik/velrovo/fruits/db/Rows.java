/*
 * List of Row objects built from raw database maps, one Row per map in the given order. A null
 * input produces an empty Rows.
 */
package com.lorrevik.velrovo.fruits.db;

import java.util.ArrayList;
import java.util.HashMap;

public class Rows extends ArrayList<Row>{
	private static final long serialVersionUID = 1L;
	
	public Rows(ArrayList<HashMap<String, String>> dbRowList)
	{
		super();
		if(dbRowList == null)
		{
			dbRowList = new ArrayList<HashMap<String, String>>();
		}
		
		for(HashMap<String, String> hashMap:dbRowList)
		{
			add(new Row(hashMap));
		}
	}
}
