/*
 * Parcelable record for one book: its number, full and short titles, chapter count, and a
 * selection flag for the UI. writeToParcel and the Parcel constructor must keep the same field
 * order (int, string, string, int), or fields would be read into the wrong slots. CREATOR is the
 * static factory Android uses to rebuild instances from a Parcel.
 */
package com.prilezo.offline.free.malayalam;

import android.os.Parcel;
import android.os.Parcelable;

public class GitaModel implements Parcelable {
    private int book_num;
    private String title, short_title;
    private int chapter_count;
    /**
     * Not written to the Parcel, so an instance rebuilt from a Parcel always starts unselected.
     */
    private boolean isSelected=false;

    public GitaModel() {

    }

    /**
     * Reads the fields in exactly the order writeToParcel writes them.
     */
    public GitaModel(Parcel in) {
        book_num = in.readInt();
        title = in.readString();
        short_title = in.readString();
        chapter_count = in.readInt();
    }

    public void setSelected(boolean isSelected) {
        this.isSelected = isSelected;
    }

    public boolean isSelected() {
        return isSelected;
    }

    public int getBookNum() {
        return book_num;
    }

    public void setBookNum(int book_num) {
        this.book_num = book_num;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getShortTitle() {
        return short_title;
    }

    public void setShortTitle(String short_title) {
        this.short_title = short_title;
    }

    public int getChapterCount() {
        return chapter_count;
    }

    public void setChapterCount(int chapter_count) {
        this.chapter_count = chapter_count;
    }

    @Override
    public int describeContents() {
        // Returns 0 because the parceled data holds no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(book_num);
        dest.writeString(title);
        dest.writeString(short_title);
        dest.writeInt(chapter_count);

    }

    /**
     * Required static field that Android uses to create single instances and arrays when
     * unparceling.
     */
    public static final Parcelable.Creator<GitaModel> CREATOR = new Creator<GitaModel>() {

        //override methods
        public GitaModel createFromParcel(Parcel source) {
            return new GitaModel(source);
        }

        public GitaModel[] newArray(int size) {
            return new GitaModel[size];
        }
    };
}
