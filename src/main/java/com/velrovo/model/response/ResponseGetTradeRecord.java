package com.velrovo.model.response;

public class ResponseGetTradeRecord {
    private String id;

    public String getId() {
        return id;
    }
}
