/*
 * Setter-only request carrying a usn and a keyWord, with no getters.
 */
package com.velrovo.model.request;

public class PostAddAutoTableData {
    private String usn;
    private String keyWord;

    public void setUsn(String usn) {
        this.usn = usn;
    }

    public void setKeyWord(String keyWord) {
        this.keyWord = keyWord;
    }
}
