/*
 * Carries one notice as three plain fields (content, an int id and a showFlag string) with getters
 * and setters and no checks; unset strings read null and the id reads 0.
 */
package com.syneren.librarybase.net.entity.micro_application.bus;

public class BusNotesEntity {

    /**
     * content : string
     * notesId : 0
     * showFlag : string
     */

    private String content;
    private int notesId;
    private String showFlag;

    public String getContent() {
        return content;
    }

    public int getNotesId() {
        return notesId;
    }

    public String getShowFlag() {
        return showFlag;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setNotesId(int notesId) {
        this.notesId = notesId;
    }

    public void setShowFlag(String showFlag) {
        this.showFlag = showFlag;
    }
}
