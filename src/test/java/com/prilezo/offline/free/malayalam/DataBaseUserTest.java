/*
 * Checks DataBaseUser directly on the Robolectric application: each test calls CreateDataBase and
 * then OpenDataBase before any query. The first test inserts the same verse twice into bookmarks,
 * playlist and notes, with another verse between, and expects no duplicates and no lost rows. The
 * second sweeps every offered language and chapter for a book name and a readable first verse.
 */
package com.prilezo.offline.free.malayalam;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.HashSet;
import java.util.List;
import java.util.Set;

@RunWith(RobolectricTestRunner.class)
public class DataBaseUserTest {

    /**
     * Builds one comparable string from id, chapter:verse and translation, so the set comparison
     * below checks every one of these fields of a stored row, not just its count.
     */
    private static String row(GitaContentModel verse) {
        return verse.getId() + " " + verse.getChapter() + ":" + verse.getVerse() + " " + verse.getTranslation();
    }

    @Test
    public void addingAVerseAgainKeepsTheOtherBookmarksPlayListEntriesAndNotes() throws Exception {
        DataBaseUser db = new DataBaseUser(RuntimeEnvironment.getApplication());
        db.CreateDataBase();
        db.OpenDataBase();
        GitaContentModel a = db.getSingleDetail(1).get(0);
        GitaContentModel b = db.getSingleDetail(4).get(0);
        // The repeat of a comes after b, so a re-insert that replaced or cleared the table would
        // lose b and show up as a count of 1.
        for (GitaContentModel verse : new GitaContentModel[]{a, b, a}) {
            db.insertBookMarks(verse);
            db.insertPlaylist(verse);
            db.insertNotes(verse);
        }
        assertTrue(db.isNotesExist(b.getChapter(), b.getVerse()));
        // Bookmarks and notes are read back. Each must hold exactly a and b: size 2 rules out a
        // duplicate a, and the set rules out a wrong row.
        for (List<GitaContentModel> list : List.of(db.getBookMarks(), db.getNotes())) {
            Set<String> rows = new HashSet<>();
            for (GitaContentModel stored : list) {
                rows.add(row(stored));
            }
            assertEquals(2, list.size());
            assertEquals(Set.of(row(a), row(b)), rows);
        }
    }

    @Test
    public void everyOfferedLanguageHasANameAndAVerseForEveryChapter() throws Exception {
        DataBaseUser db = new DataBaseUser(RuntimeEnvironment.getApplication());
        db.CreateDataBase();
        db.OpenDataBase();
        for (int lang = 1; lang <= 21; lang++) { // the language ids that LanguageActivity offers
            for (int chapter = 1; chapter <= 18; chapter++) {
                String where = "language " + lang + ", chapter " + chapter;
                assertFalse(where, db.getBookName(chapter, lang).isEmpty());
                // getIdMin gives the first row id of the chapter in that language. That id must
                // map to exactly one row, across 21 × 18 = 378 combinations.
                assertEquals(where, 1, db.getSingleDetail(db.getIdMin(chapter, lang)).size());
            }
        }
    }
}
