/*
 * Declares a public class with no fields, methods or behaviour of its own.
 */
package com.lorrevik.velrovo.fruits.core.suggest;

public class SuggestStore {
}
