/*
 * Two constants that LogBundle stores as its eventName tag.
 */
package com.velrovo.model.entities;

public enum  LogType {
    KNIFE,
    NOMARL;
}
