/*
 * Gson body for one chapter, filled from a GitaModel: "LANG_ID" gets its book number,
 * "CHAPTER_NAME" its title and "process" the caller's code. A null model leaves all three at 0 or
 * null.
 */
package com.prilezo.offline.free.malayalam;

import com.google.gson.annotations.SerializedName;

public class PostChapterGita {
    @SerializedName("LANG_ID")
    public int LANG_ID;
    @SerializedName("process")
    public int process;

    public PostChapterGita(GitaModel chapterContentModel, int process) {
        try {
            this.LANG_ID = chapterContentModel.getBookNum();
            this.CHAPTER_NAME = chapterContentModel.getTitle();
            this.process = process;
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @SerializedName("CHAPTER_NAME")
    public String CHAPTER_NAME;
}
