/*
 * Holds a text message with its contact value, a usn and version, and four device details (type,
 * OS, resolution and serial). All are Strings with plain accessors; nothing is validated, trimmed
 * or filled in automatically, so each device field stays null unless the caller reads the device
 * and sets it. The getter and setter for contact_value keep the underscore, so its bean property
 * name also contains it.
 */
package com.velrovo.model.request;

public class PostSuggestData {


    /**
     * The four phone fields are independent; setting one does not fill the others.
     */
    private String phoneType;
    private String phoneOs;
    private String phoneResolution;
    private String phoneSn;

    private String usn;
    private String version;
    /**
     * content has no length or emptiness check here, so an empty message is stored as an empty
     * string.
     */
    private String content;
    private String contact_value;

    public String getPhoneOs() {
        return phoneOs;
    }

    public void setPhoneOs(String phoneOs) {
        this.phoneOs = phoneOs;
    }

    public String getPhoneResolution() {
        return phoneResolution;
    }

    public void setPhoneResolution(String phoneResolution) {
        this.phoneResolution = phoneResolution;
    }

    public String getPhoneSn() {
        return phoneSn;
    }

    public void setPhoneSn(String phoneSn) {
        this.phoneSn = phoneSn;
    }

    public String getPhoneType() {
        return phoneType;
    }

    public void setPhoneType(String phoneType) {
        this.phoneType = phoneType;
    }

    public String getUsn() {
        return usn;
    }

    public void setUsn(String usn) {
        this.usn = usn;
    }

    public String getVersion() {
        return version;
    }

    public void setVersion(String version) {
        this.version = version;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getContact_value() {
        return contact_value;
    }

    public void setContact_value(String contact_value) {
        this.contact_value = contact_value;
    }
}
