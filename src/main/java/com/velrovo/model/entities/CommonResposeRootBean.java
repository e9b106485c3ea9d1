/*
 * Generic class with type parameter T and no fields or methods.
 */
package com.velrovo.model.entities;

public class CommonResposeRootBean<T> {
}
