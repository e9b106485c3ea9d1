/*
 * Holds a usn, a platform code and an invitation code, each written through its own setter; the
 * class offers no way to read them back.
 */
package com.velrovo.model.request;

public class PostUserTokenNew {
    private String usn;
    private String platformCode;
    private String invitationCode;

    public void setUsn(String usn) {
        this.usn = usn;
    }

    public void setPlatformCode(String platformCode) {
        this.platformCode = platformCode;
    }

    public void setInvitationCode(String invitationCode) {
        this.invitationCode = invitationCode;
    }
}
