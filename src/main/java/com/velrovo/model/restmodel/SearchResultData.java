/*
 * Wraps a single GetSearchResultData under the name find. That field stays null until setFind is
 * called.
 */
package com.velrovo.model.restmodel;

public class SearchResultData {

    private GetSearchResultData find;

    public GetSearchResultData getFind() {
        return find;
    }

    public void setFind(GetSearchResultData find) {
        this.find = find;
    }
}
