package com.velrovo.model.request;

/**
 * Class with no fields or methods, so instances carry no data.
 */
public class CancleCollectPostBean {
}
