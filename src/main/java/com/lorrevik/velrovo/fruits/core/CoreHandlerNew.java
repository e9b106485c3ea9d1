/*
 * Declares an empty public class with no fields or methods.
 */
package com.lorrevik.velrovo.fruits.core;

public class CoreHandlerNew {
}
