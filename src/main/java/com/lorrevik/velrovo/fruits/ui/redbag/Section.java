/*
 * Describes a header row for RedBagAdapter. The name is the header title, showHand says whether
 * the header's action icon appears, and url is the address the "体验金" header's icon opens.
 */
package com.lorrevik.velrovo.fruits.ui.redbag;

public class Section {
    private String sectionName;
    private boolean showHand;

    /**
     * May be null. A null or empty url makes the header's icon ignore taps.
     */
    private String url;

    public Section(String sectionName, boolean showHand, String url) {
        this.sectionName = sectionName;
        this.showHand = showHand;
        this.url = url;
    }

    public String getSectionName() {
        return sectionName;
    }

    public void setSectionName(String sectionName) {
        this.sectionName = sectionName;
    }

    public boolean isShowHand() {
        return showHand;
    }

    public void setShowHand(boolean showHand) {
        this.showHand = showHand;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }
}
