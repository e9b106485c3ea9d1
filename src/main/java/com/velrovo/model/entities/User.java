/*
 * An empty class with no fields or methods, so its instances carry no data.
 */
package com.velrovo.model.entities;

public class User {
}
