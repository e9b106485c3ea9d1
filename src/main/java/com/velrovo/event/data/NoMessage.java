/*
 * Empty type with no fields or methods; an instance carries only its class.
 */
package com.velrovo.event.data;

public class NoMessage {
}
