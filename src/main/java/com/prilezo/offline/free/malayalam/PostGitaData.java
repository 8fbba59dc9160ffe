/*
 * Gson body carrying one verse under upper-case JSON keys, copied field by field from a
 * GitaContentModel, plus a "process" code chosen by the caller.
 */
package com.prilezo.offline.free.malayalam;

import com.google.gson.annotations.SerializedName;

public class PostGitaData {
    @SerializedName("LANG_ID")
    public int LANG_ID;

    @SerializedName("CHAPTER")
    public String CHAPTER;

    @SerializedName("VERSE")
    public String VERSE;

    @SerializedName("TEXT")
    public String TEXT;

    @SerializedName("TRANSLATION")
    public String TRANSLATION;

    @SerializedName("PURPORT")
    public String PURPORT;
    @SerializedName("process")
    public int process;

    /**
     * Fields are copied in declaration order inside one try block. If a getter throws, that field
     * and every later one, including process, keep their defaults of null or 0.
     */
    public PostGitaData(GitaContentModel chapterContentModel, int process) {
        try {
            this.LANG_ID = chapterContentModel.getLangId();
            this.CHAPTER = chapterContentModel.getChapter();
            this.VERSE = chapterContentModel.getVerse();
            this.TEXT = chapterContentModel.getText();
            this.TRANSLATION = chapterContentModel.getTranslation();
            this.PURPORT = chapterContentModel.getPurport();
            this.process = process;
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

}
