/*
 * Plain data holder for one verse, with its id, language, chapter, verse, text, translation,
 * purport, notes and a timestamp. The static constants are string keys that pair with these fields
 * for code that maps stored rows to objects. Chapter and verse are kept as strings, so callers
 * such as FindAdapter and FindFragment convert the chapter to an int themselves.
 */
package com.prilezo.offline.free.malayalam;

public class GitaContentModel {
    /**
     * SLOKA_ID and CHAPTER_NAME have no matching field in this class; the other keys correspond to
     * the fields below.
     */
    public static final String ID = "_id";
    public static final String SLOKA_ID = "GITA_ID";
    public static final String CHAPTER = "CHAPTER";
    public static final String VERSE = "VERSE";
    public static final String TEXT = "TEXT";
    public static final String TRANSLATION = "TRANSLATION";
    public static final String PURPORT = "PURPORT";
    public static final String NOTES = "NOTES";
    public static final String CHAPTER_NAME = "CHAPTER_NAME";
    public static final String CURRENT_DATE = "CURRENTDATE";
    public static final String LANG_ID = "LANG_ID";
    private int Id;

    public int getId() {
        return Id;
    }

    public void setId(int id) {
        Id = id;
    }

    public int getLangId() {
        return langId;
    }

    public void setLangId(int langId) {
        this.langId = langId;
    }

    private int langId;
    /**
     * Read as a number elsewhere: Integer.valueOf throws on non-numeric text, while FindFragment
     * turns it into 0.
     */
    private String chapter;
    private String verse;
    private String text;
    private String translation;
    private String purport;
    private String notes;
    /**
     * A long timestamp, left at 0 until setCurrentDate is called.
     */
    private long currentDate;

    public String getChapter() {
        return chapter;
    }

    public void setChapter(String chapter) {
        this.chapter = chapter;
    }

    public String getVerse() {
        return verse;
    }

    public void setVerse(String verse) {
        this.verse = verse;
    }

    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
    }

    public String getTranslation() {
        return translation;
    }

    public void setTranslation(String translation) {
        this.translation = translation;
    }

    public void setPurport(String purport) {
        this.purport = purport;
    }

    public String getPurport() {
        return purport;
    }

    public String getNotes() {
        return notes;
    }

    public void setNotes(String notes) {
        this.notes = notes;
    }

    public long getCurrentDate() {
        return currentDate;
    }

    public void setCurrentDate(long currentDate) {
        this.currentDate = currentDate;
    }
}
