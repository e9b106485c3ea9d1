/*
 * Entry point whose main body is empty, so running it does nothing and exits.
 */
package com.velrovo.test;

public class Test {
    public static void main(String[] args) {
    }
}
