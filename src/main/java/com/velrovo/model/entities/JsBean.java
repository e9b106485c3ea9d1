/*
 * Holds a script string and a uriRule string with plain getters and setters; nothing parses or
 * checks them, and both start null.
 */
package com.velrovo.model.entities;

public class JsBean {
    //js规则
    private String script;
     // uri规则
    private String uriRule;


    public String getScript() {
        return script;
    }

    public void setScript(String script) {
        this.script = script;
    }

    public String getUriRule() {
        return uriRule;
    }

    public void setUriRule(String uriRule) {
        this.uriRule = uriRule;
    }
}
