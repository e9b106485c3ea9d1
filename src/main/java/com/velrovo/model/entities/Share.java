/*
 * Declares an empty class with no fields or methods.
 */
package com.velrovo.model.entities;

public class Share {
}
