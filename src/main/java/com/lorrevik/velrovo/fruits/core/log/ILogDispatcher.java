/*
 * A single entry point for passing a log bundle on to be reported.
 */
package com.lorrevik.velrovo.fruits.core.log;

import com.velrovo.model.entities.LogBundle;

public interface ILogDispatcher {
    void handleRequest(LogBundle bundle);
}
