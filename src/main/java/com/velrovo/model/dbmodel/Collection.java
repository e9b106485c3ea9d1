/*
 * Holds one record as a mutable object with an id, two strings and two boolean flags. Values go in
 * through the constructors or setters and come back out through the getters, with no checks or
 * derived values.
 */
package com.velrovo.model.dbmodel;

public class Collection {
    /**
     * The id is a boxed Long, so it stays null until it is set, unlike the two primitive flags.
     */
    private Long id;
    private String usn;
    private String object_id;
    private boolean is_collect;
    private boolean is_syc;

    public Collection() {}

    /**
     * Leaves usn and object_id null and both flags false, the primitive default.
     */
    public Collection(Long id) {
        this.id = id;
    }

    /**
     * Arguments follow field order; the two Strings and the two booleans are each easy to swap
     * without a compile error.
     */
    public Collection(Long id,String usn,String object_id,boolean is_collect,boolean is_syc){
        this.id = id;
        this.usn = usn;
        this.object_id = object_id;
        this.is_collect = is_collect;
        this.is_syc = is_syc;
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getUsn() {
        return usn;
    }

    public void setUsn(String usn) {
        this.usn = usn;
    }

    public String getObject_id() {
        return object_id;
    }

    public void setObject_id(String object_id) {
        this.object_id = object_id;
    }

    public boolean getIs_collect() {
        return is_collect;
    }

    public void setIs_collect(boolean is_collect) {
        this.is_collect = is_collect;
    }

    public boolean getIs_syc() {
        return is_syc;
    }

    public void setIs_syc(boolean is_syc) {
        this.is_syc = is_syc;
    }
}
