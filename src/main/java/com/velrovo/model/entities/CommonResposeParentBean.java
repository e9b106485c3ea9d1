/*
 * Declares a type parameter T and no members, so it carries no data.
 */
package com.velrovo.model.entities;

public class CommonResposeParentBean<T> {
}
