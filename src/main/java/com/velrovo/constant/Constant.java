/*
 * Declares an empty class that holds no constants or members.
 */
package com.velrovo.constant;

public class Constant {
}
