/*
 * Empty class; the request logic sits in DueinHandlerImpl, which does not extend it.
 */
package com.lorrevik.velrovo.fruits.core.duein;

public class DueinHandler {
}
