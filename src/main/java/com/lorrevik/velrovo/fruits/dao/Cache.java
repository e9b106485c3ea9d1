/*
 * Carries one cache record as a mutable bean: where the content came from, which class and usn it
 * belongs to, the cached content as a string, when it was updated and whether caching is
 * supported. It can be built empty, from an id alone or with every field, and each field has a
 * plain getter and setter, with no checks or logic between them.
 */
package com.lorrevik.velrovo.fruits.dao;

public class Cache {

    private Long id;
    private String url;
    private String class_name;
    private String usn;
    private String cache_content;
    /**
     * A primitive long, so it reads 0 after the empty or id-only constructor, while the boxed
     * fields read null.
     */
    private long update_time;
    /**
     * A boxed Boolean that can be null, so unboxing getSupport_cache straight into a boolean would
     * throw NullPointerException.
     */
    private Boolean support_cache;

    public Cache() {
    }

    /**
     * Sets only the id; every other field keeps its default.
     */
    public Cache(Long id) {
        this.id = id;
    }

    public Cache(Long id, String url, String class_name, String usn, String cache_content, long update_time, Boolean support_cache) {
        this.id = id;
        this.url = url;
        this.class_name = class_name;
        this.usn = usn;
        this.cache_content = cache_content;
        this.update_time = update_time;
        this.support_cache = support_cache;
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getClass_name() {
        return class_name;
    }

    public void setClass_name(String class_name) {
        this.class_name = class_name;
    }

    public String getUsn() {
        return usn;
    }

    public void setUsn(String usn) {
        this.usn = usn;
    }

    public String getCache_content() {
        return cache_content;
    }

    public void setCache_content(String cache_content) {
        this.cache_content = cache_content;
    }

    public long getUpdate_time() {
        return update_time;
    }

    public void setUpdate_time(long update_time) {
        this.update_time = update_time;
    }

    public Boolean getSupport_cache() {
        return support_cache;
    }

    public void setSupport_cache(Boolean support_cache) {
        this.support_cache = support_cache;
    }

}
