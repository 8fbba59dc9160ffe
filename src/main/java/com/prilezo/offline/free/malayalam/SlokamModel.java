/*
 * Mutable holder for a book, chapter and verse number and a text, filled in through setters.
 */
package com.prilezo.offline.free.malayalam;

public class SlokamModel {
    /**
     * The numbers read as 0 until they are set.
     */
    private int bookNum;
    private int chapterNum;
    private int verseNum;
    private String content;

    public int getBookNum() {
        return bookNum;
    }

    public void setBookNum(int bookNum) {
        this.bookNum = bookNum;
    }

    public int getChapterNum() {
        return chapterNum;
    }

    public void setChapterNum(int chapterNum) {
        this.chapterNum = chapterNum;
    }

    public int getVerseNum() {
        return verseNum;
    }

    public void setVerseNum(int verseNum) {
        this.verseNum = verseNum;
    }

    public void setContent(String content) {
        this.content = content;
    }
}
