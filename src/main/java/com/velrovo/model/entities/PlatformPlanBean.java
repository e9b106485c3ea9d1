package com.velrovo.model.entities;

/**
 * Class with no fields or methods, so instances carry no data.
 */
public class PlatformPlanBean {
}
