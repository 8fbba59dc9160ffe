/*
 * Manages an SQLCipher-encrypted SQLite database that ships in the app assets. On first use it is
 * copied into the app's database directory, then opened read-write to serve verse, chapter and
 * search queries and to store bookmarks, playlist entries, notes, highlight colors and a
 * verse-of-day history. The expected order is: construct (which loads the SQLCipher native
 * libraries), call CreateDataBase so the file exists, then call OpenDataBase, which stores the one
 * connection in the db field that every query and write goes through. Most read methods map cursor
 * rows into GitaContentModel, GitaModel, SlokamModel or plain strings, close the cursor on both
 * paths, and return empty or default results instead of throwing. Write methods usually check for
 * an existing row first, then update or insert, and report the outcome as row ids, counts or fixed
 * codes such as -1000 and -1001.
 */
package com.prilezo.offline.free.malayalam;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.SQLException;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.Date;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;

import net.sqlcipher.database.SQLiteDatabase;
import net.sqlcipher.database.SQLiteException;
import net.sqlcipher.database.SQLiteOpenHelper;

/**
 * Extends the SQLCipher SQLiteOpenHelper, but its queries use the connection opened by
 * OpenDataBase rather than the one the helper manages; the helper connection is only used to
 * create the file in CreateDataBase.
 */
public class DataBaseUser extends SQLiteOpenHelper {

    /**
     * Overwritten in the constructor with the context's real database directory; the trailing
     * slash matters because databaseExist and OpenDataBase append DB_NAME directly to it.
     */
    private String DB_PATH = "/data/data/com.prilezo.offline.free.malayalam/databases/";
    /**
     * Static so it can be passed to the super constructor, which runs before instance fields
     * exist. The same name is used for the asset to copy and for the target file.
     */
    private static String DB_NAME = "endgita.db";
    /**
     * The table name fields feed the bookmark, playlist, notes and verse-of-day methods. Some
     * methods write table names such as notes or selectword as literals instead; SQLite treats
     * table names case-insensitively, so both spellings reach the same table.
     */
    private String BOOKMARK_TABLE = "bookmark";
    private String PLAYLIST_TABLE = "PLAYLIST";
    private String SELECTWORD_TABLE = "SELECTWORD";
    private String NOTES_TABLE = "notes";
    private String VERSE_DAY_TABLE = "SLOKAMOFDAY";

    /**
     * Null until OpenDataBase succeeds. Query methods called before that throw a
     * NullPointerException inside their try block, and most of them then return an empty or
     * default result.
     */
    private SQLiteDatabase db;
    /**
     * Kept for the asset manager, the database path and the shared preferences that hold the
     * password.
     */
    private Context dbContext;
    /**
     * Passed to the helper as the schema version; onUpgrade compares the stored version against
     * it.
     */
    private static int dbVersion = 1;

    public DataBaseUser(Context context) {
        super(context, DB_NAME, null, dbVersion);
        // Replaces the hard-coded default with the directory the platform reports for this
        // database, plus a separator.
        DB_PATH = context.getDatabasePath(DB_NAME).getParent() + "/";
        try {
            this.dbContext = context;
            // The SQLCipher native libraries must be loaded before any encrypted database is
            // opened. A failure here is only printed, so it surfaces later as an exception from
            // OpenDataBase.
            SQLiteDatabase.loadLibs(context);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Left empty because the schema and content come from the copied asset file, not from
     * statements run here.
     */
    @Override
    public void onCreate(SQLiteDatabase db) {

    }

    /**
     * Copies the asset only when no database file exists yet, so user data in an existing file is
     * never overwritten. A copy failure is turned into an Error, which is not an Exception, so it
     * escapes the outer catch and reaches the caller. Other exceptions are swallowed and the
     * method returns normally.
     */
    public void CreateDataBase() throws IOException {
        try {
            if (!databaseExist()) {
                this.getReadableDatabase(""); // creates the database file before the asset is copied over it

                try {
                    this.copyDataBase();
                } catch (IOException e) {
                    throw new Error("Error copying database");

                }

            }

        } catch (Exception e) {
            // The message is read and discarded, so a failure in the existence check or in the
            // helper open is silent to the caller.
            e.getMessage();
        }

    }

    /**
     * Opens the connection if none is held and then closes it, ignoring any exception; it is the
     * same sequence that onUpgrade performs.
     */
    private void onUpgradeDB() {
        try {

            if (db == null) {
                OpenDataBase();
            }
            CloseDataBase();

        } catch (Exception e) {

        }
    }

    /**
     * Streams the asset byte for byte over the file at the database path. On any failure it
     * deletes the partly written file, so databaseExist reports false and the next CreateDataBase
     * call retries the copy. The cause is then rethrown wrapped in an IOException.
     */
    private void copyDataBase() throws IOException {
        try {
            File dbFile = this.dbContext
                    .getDatabasePath(DataBaseUser.DB_NAME);
            InputStream myInput = dbContext.getAssets().open(
                    DB_NAME);
            OutputStream myOutput = new FileOutputStream(
                    dbFile.getAbsolutePath());
            // Reads in 1 KB chunks until read reports no more bytes; a 2500-byte asset is written
            // as 1024, 1024 and then 452 bytes.
            byte[] buffer = new byte[1024];
            int length;
            while ((length = myInput.read(buffer)) > 0) {
                myOutput.write(buffer, 0, length);
            }
            // Flushes and closes the output before the input, so the whole file is on disk before
            // CreateDataBase returns and OpenDataBase runs.
            myOutput.flush();
            myOutput.close();
            myInput.close();

        } catch (Exception e) {
            dbContext.getDatabasePath(DB_NAME).delete();
            throw new IOException(e);
        }

    }

    /**
     * Wraps the stream in a ZipInputStream and advances to the first entry, so reads from the
     * returned stream yield that entry's decompressed bytes only. It returns null when the archive
     * has no entries.
     */
    private ZipInputStream getFileFromZip(InputStream zipFileStream) throws FileNotFoundException, IOException {
        ZipInputStream zis = new ZipInputStream(zipFileStream);
        ZipEntry ze;
        if ((ze = zis.getNextEntry()) != null) {
            return zis;
        }

        return null;
    }

    /**
     * Opens the file read-write, because the bookmark, note, playlist and verse-of-day methods
     * write to it. The password is read from shared preferences under the key database_pass, with
     * a fallback used when the key is absent. Any failure, including a wrong password, is rethrown
     * as android.database.SQLException with the original cause attached.
     */
    public void OpenDataBase() throws SQLException {

        try {
            String myPath = this.DB_PATH + DB_NAME;

            String db_password = AppUtils.AppSharedPreferenceUtility.getInstance(dbContext).getString("database_pass", "YOUR_DATABASE_PASSWORD");
            db = SQLiteDatabase.openDatabase(myPath, db_password, null,
                    SQLiteDatabase.OPEN_READWRITE);
        } catch (Exception e) {
            throw new SQLException(e.getMessage(), e);
        }

    }

    /**
     * Closes the connection but leaves the field pointing at it, so OpenDataBase must run again
     * before any further query. Exceptions from close are swallowed.
     */
    public void CloseDataBase() {
        try {
            if (db != null) {
                db.close();
            }
        } catch (Exception e) {
            e.getMessage();
        }
    }

    /**
     * Synchronized on this, the same lock held by the synchronized read methods, so it cannot
     * close the connection in the middle of one of those calls. It releases this class's
     * connection first and then the helper's own.
     */
    @Override
    public synchronized void close() {
        if (db != null) {
            db.close();
        }

        super.close();
    }

    /**
     * Returns true when at least one row was removed and false when none matched. Exceptions are
     * not caught here.
     */
    public boolean Delete(String tableName, String whereClause, String[] whereArgs) {
        return db.delete(tableName, whereClause, whereArgs) > 0;
    }

    /**
     * Only tests that the file is present; a zero-length or unreadable file still counts as
     * existing, so CreateDataBase will not copy over it.
     */
    public boolean databaseExist() {
        boolean exists = false;
        File dbPath = new File(this.DB_PATH + DB_NAME);
        if (dbPath.exists()) {
            exists = true;
        }
        return exists;
    }

    /**
     * Called by the helper when the stored version is lower than the requested one. Inside this
     * method db is the parameter, which shadows the field, so the null test looks at the
     * connection the helper passed in. The method only reopens and closes; it changes no schema.
     */
    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        if (oldVersion < dbVersion) {
            // Only do this if the database has been updated
            try {

                if (db == null) {
                    OpenDataBase();
                }
                CloseDataBase();

            } catch (Exception e) {
                e.getMessage();
            }
        }
    }
    /**
     * Returns every gita row whose _id equals gitaid, mapped by column name into GitaContentModel.
     * The list is empty when nothing matches or on error.
     */
    public synchronized ArrayList<GitaContentModel> getSingleDetail(int gitaid)
            throws SQLiteException {
        ArrayList<GitaContentModel> detailList = new ArrayList<GitaContentModel>();
        Cursor cursor = null;

        try {

            String query = "select * from gita where _id = " + gitaid + " ";
            cursor = db.rawQuery(query, null);
            // moveToFirst is false for an empty result, which skips the do-while; the do-while
            // form is needed so the first row is read before moveToNext is called.
            if (cursor.moveToFirst()) {
                do {
                    GitaContentModel gitaModel = new GitaContentModel();
                    gitaModel
                            .setLangId(cursor.getInt(cursor.getColumnIndex("LANG_ID")));
                    gitaModel
                            .setChapter(cursor.getString(cursor.getColumnIndex("CHAPTER")));
                    gitaModel
                            .setVerse(cursor.getString(cursor.getColumnIndex("VERSE")));
                    gitaModel
                            .setText(cursor.getString(cursor.getColumnIndex("TEXT")));
                    gitaModel
                            .setTranslation(cursor.getString(cursor.getColumnIndex("TRANSLATION")));
                    gitaModel
                            .setPurport(cursor.getString(cursor.getColumnIndex("PURPORT")));
                    gitaModel
                            .setId(cursor.getInt(cursor.getColumnIndex("_id")));
                    detailList.add(gitaModel);
                } while (cursor.moveToNext());
            }
            // The cursor is closed on the normal path here and in the catch on failure. If a
            // column name is missing, getColumnIndex gives -1 and the read throws, so the list
            // keeps only the rows added before that point.
            if (cursor != null) {
                cursor.close();

            }
        } catch (Exception e) {

            e.printStackTrace();

            if (cursor != null) {

                cursor.close();

            }

        }

        return detailList;
    }

    /**
     * Reports whether selectword holds any row for this chapter and verse. Both strings are placed
     * into the SQL unquoted, so "2" and "13" compare as numbers. A value that is not a number
     * makes the statement fail, and the catch turns that into false.
     */
    public boolean isImportant(String chapter, String verse) {
        Cursor cursor = null;
        try {
            String query = "select * from selectword where chapter = " + chapter + " and verse = " + verse;
            cursor = db.rawQuery(query, null);

            if (cursor.moveToFirst()) {
                if (cursor != null) {
                    cursor.close();
                }
                return true;
            }
            cursor.close();
        } catch (Exception e) {
            e.printStackTrace();

            if (cursor != null) {

                cursor.close();

            }
        }
        return false;
    }

    /**
     * Direction picks the row: 0 is a row with a larger _id, 1 a row with a smaller _id, and -1
     * the row with that exact _id. Any other direction leaves the cursor null, moveToFirst throws,
     * and an empty list is returned. Each row contributes the strings in columns 2 to 6, in that
     * order.
     */
    public synchronized ArrayList<String> getDetail(int direction, int gitaId, int langId)
            throws SQLiteException {
        ArrayList<String> detailList = new ArrayList<String>();
        Cursor cursor = null;

        try {
            switch (direction) {
                case 0:
                    // limit 1 keeps at most one row, so the result holds either five strings or
                    // none.
                    String nextquery = "select * from gita where _id >" + gitaId + " order by id  limit 1";

                    cursor = db.rawQuery(nextquery, null);
                    break;
                case 1:
                    // desc ordering with limit 1 returns a single row from the smaller-_id side.
                    String preQuery = "select * from gita where _id < " + gitaId + " order by id desc limit 1";

                    cursor = db.rawQuery(preQuery, null);

                    break;

                case -1:
                    String currentQuery = "select * from gita where _id = " + gitaId + " ";
                    cursor = db.rawQuery(currentQuery, null);
                    break;

            }
            if (cursor.moveToFirst()) {

                do {
                    detailList.add(cursor.getString(2));
                    detailList.add(cursor.getString(3));
                    detailList.add(cursor.getString(4));
                    detailList.add(cursor.getString(5));
                    // An empty column 6 is stored as "" and a filled one as its value, so both
                    // branches add the fifth entry. If column 6 is NULL, the equalsIgnoreCase call
                    // throws and the catch returns the four strings already added.
                    if(!cursor.getString(6).equalsIgnoreCase("")){
                    detailList.add(cursor.getString(6));

                    }else{
                        detailList.add("");
                    }
                } while (cursor.moveToNext());

            }
            if (cursor != null) {

                cursor.close();

            }
        } catch (Exception e) {

            e.printStackTrace();

            if (cursor != null) {

                cursor.close();

            }

        }

        return detailList;
    }

    /**
     * Finds verses of one language whose translation contains codeWord anywhere. The word is bound
     * as a parameter wrapped in percent signs, so quotes inside it do not break the statement.
     * Percent and underscore characters typed by the caller still act as LIKE wildcards, and
     * SQLite LIKE ignores case for ASCII letters, so "Duty" also matches "your duty is".
     */
    public synchronized ArrayList<GitaContentModel> getSearch(String codeWord, int langId)
            throws SQLiteException {
        ArrayList<GitaContentModel> list = new ArrayList<GitaContentModel>();
        Cursor cursor = null;

        try {
            String query = "SELECT * FROM gita where translation LIKE ? AND lang_id =" + langId;
            cursor = db.rawQuery(query, new String[]{"%" + codeWord + "%"});
            if (cursor.moveToFirst()) {

                do {
                    GitaContentModel gitaModel = new GitaContentModel();
                    gitaModel
                            .setLangId(cursor.getInt(cursor.getColumnIndex("LANG_ID")));
                    gitaModel
                            .setChapter(cursor.getString(cursor.getColumnIndex("CHAPTER")));
                    gitaModel
                            .setVerse(cursor.getString(cursor.getColumnIndex("VERSE")));
                    gitaModel
                            .setText(cursor.getString(cursor.getColumnIndex("TEXT")));
                    gitaModel
                            .setTranslation(cursor.getString(cursor.getColumnIndex("TRANSLATION")));
                    gitaModel
                            .setPurport(cursor.getString(cursor.getColumnIndex("PURPORT")));
                    gitaModel
                            .setId(cursor.getInt(cursor.getColumnIndex("_id")));

                    list.add(gitaModel);
                } while (cursor.moveToNext());

            }
            if (cursor != null) {

                cursor.close();

            }
        } catch (Exception e) {

            e.printStackTrace();
            if (cursor != null) {

                cursor.close();

            }

        }

        return list;

    }

    /**
     * Same search as getSearch, narrowed to one chapter; the chapter is a number joined into the
     * SQL, and only codeWord is bound.
     */
    public synchronized ArrayList<GitaContentModel> gettranslatSearch(String codeWord, int langId, int chapter)
            throws SQLiteException {
        ArrayList<GitaContentModel> list = new ArrayList<GitaContentModel>();
        Cursor cursor = null;

        try {
            String query = "SELECT * FROM gita where translation LIKE ? AND lang_id =" + langId + " AND CHAPTER=" + chapter;
            cursor = db.rawQuery(query, new String[]{"%" + codeWord + "%"});
            if (cursor.moveToFirst()) {

                do {
                    GitaContentModel gitaModel = new GitaContentModel();
                    gitaModel
                            .setLangId(cursor.getInt(cursor.getColumnIndex("LANG_ID")));
                    gitaModel
                            .setChapter(cursor.getString(cursor.getColumnIndex("CHAPTER")));
                    gitaModel
                            .setVerse(cursor.getString(cursor.getColumnIndex("VERSE")));
                    gitaModel
                            .setText(cursor.getString(cursor.getColumnIndex("TEXT")));
                    gitaModel
                            .setTranslation(cursor.getString(cursor.getColumnIndex("TRANSLATION")));
                    gitaModel
                            .setPurport(cursor.getString(cursor.getColumnIndex("PURPORT")));
                    gitaModel
                            .setId(cursor.getInt(cursor.getColumnIndex("_id")));

                    list.add(gitaModel);
                } while (cursor.moveToNext());

            }
            if (cursor != null) {

                cursor.close();

            }
        } catch (Exception e) {

            e.printStackTrace();
            if (cursor != null) {

                cursor.close();

            }

        }

        return list;

    }

    /**
     * Returns every verse of one language with the same column mapping as getSearch, except that
     * the id is never set on the models.
     */
    public synchronized ArrayList<GitaContentModel> getGitaContentForPostServer(int langId)
            throws SQLiteException {
        ArrayList<GitaContentModel> list = new ArrayList<GitaContentModel>();
        Cursor cursor = null;

        try {
            String query = "select * from gita where lang_id = " + langId;
            cursor = db.rawQuery(query, null);
            if (cursor.moveToFirst()) {

                do {
                    GitaContentModel gitaModel = new GitaContentModel();
                    gitaModel
                            .setLangId(cursor.getInt(cursor.getColumnIndex("LANG_ID")));
                    gitaModel
                            .setChapter(cursor.getString(cursor.getColumnIndex("CHAPTER")));
                    gitaModel
                            .setVerse(cursor.getString(cursor.getColumnIndex("VERSE")));
                    gitaModel
                            .setText(cursor.getString(cursor.getColumnIndex("TEXT")));
                    gitaModel
                            .setTranslation(cursor.getString(cursor.getColumnIndex("TRANSLATION")));
                    gitaModel
                            .setPurport(cursor.getString(cursor.getColumnIndex("PURPORT")));

                    list.add(gitaModel);
                } while (cursor.moveToNext());

            }
            if (cursor != null) {

                cursor.close();

            }
        } catch (Exception e) {

            e.printStackTrace();
            if (cursor != null) {

                cursor.close();

            }

        }

        return list;

    }

    /**
     * Returns the gita row for this _id and language as six strings taken from columns 1 to 6 by
     * position. position and langId go into the SQL as-is, so they must be numeric text.
     */
    public synchronized ArrayList<String> getBookmarkDetail(String position, String langId)
            throws SQLiteException {
        ArrayList<String> detailList = new ArrayList<String>();
        Cursor cursor = null;

        try {

            String query = "select * from gita where _id = " + position + " AND lang_id = " + langId + "  ";
            cursor = db.rawQuery(query, null);
            if (cursor.moveToFirst()) {
                do {
                    detailList.add(cursor.getString(1));
                    detailList.add(cursor.getString(2));
                    detailList.add(cursor.getString(3));
                    detailList.add(cursor.getString(4));
                    detailList.add(cursor.getString(5));
                    detailList.add(cursor.getString(6));
                } while (cursor.moveToNext());

            }
            if (cursor != null) {

                cursor.close();

            }
        } catch (Exception e) {

            e.printStackTrace();

            if (cursor != null) {

                cursor.close();

            }

        }

        return detailList;
    }

    /**
     * Lists chapter rows for one language. The book number is filled from the LANG_ID column, so
     * every entry carries the langId value; the title comes from CHAPTER_NAME.
     */
    public synchronized ArrayList<GitaModel> getChapterList(int langId)
            throws SQLiteException {
        ArrayList<GitaModel> list = new ArrayList<GitaModel>();
        Cursor cursor = null;
        try {
            String query = "select * from chapter where lang_id =" + langId;
            cursor = db.rawQuery(query, null);
            if (cursor.moveToFirst()) {

                do {
                    GitaModel gitaModel = new GitaModel();
                    gitaModel
                            .setBookNum(cursor.getInt(cursor.getColumnIndex("LANG_ID")));
                    gitaModel
                            .setTitle(cursor.getString(cursor.getColumnIndex("CHAPTER_NAME")));

                    list.add(gitaModel);
                } while (cursor.moveToNext());

            }
            if (cursor != null) {

                cursor.close();

            }
        } catch (Exception e) {

            e.printStackTrace();
            if (cursor != null) {

                cursor.close();

            }

        }

        return list;

    }


    /**
     * Runs the same chapter query as getChapterList but reads by position: column 0 becomes the
     * book number, column 2 the title, and the short title is always empty.
     */
    public synchronized ArrayList<GitaModel> getBooks(int langId)
            throws SQLiteException {
        ArrayList<GitaModel> detailList = new ArrayList<GitaModel>();
        Cursor cursor = null;

        try {

            String query = "select * from chapter where lang_id =" + langId;
            cursor = db.rawQuery(query, null);
            if (cursor.moveToFirst()) {

                do {
                    GitaModel gitaModel = new GitaModel();
                    gitaModel
                            .setBookNum(cursor.getInt(0));
                    gitaModel
                            .setShortTitle("");
                    gitaModel
                            .setTitle(cursor.getString(2));
                    detailList.add(gitaModel);

                } while (cursor.moveToNext());

            }

            if (cursor != null) {

                cursor.close();

            }
        } catch (Exception e) {

            e.printStackTrace();
            if (cursor != null) {

                cursor.close();

            }

        }

        return detailList;

    }

    /**
     * Returns gita rows of one chapter in all languages, since no lang_id filter is applied.
     * Positions 0, 1, 2 and 5 are packed into chapterCount, bookNum, shortTitle and title.
     */
    public synchronized ArrayList<GitaModel> getChapter(int chapterId)
            throws SQLiteException {
        ArrayList<GitaModel> detailList = new ArrayList<GitaModel>();
        Cursor cursor = null;
        try {

            String query = "select * from gita where chapter=" + chapterId + " ";
            cursor = db.rawQuery(query, null);
            if (cursor.moveToFirst()) {

                do {
                    GitaModel gitaModel = new GitaModel();
                    gitaModel
                            .setChapterCount(cursor.getInt(0));
                    gitaModel
                            .setBookNum(cursor.getInt(1));
                    gitaModel
                            .setShortTitle(cursor.getString(2));
                    gitaModel
                            .setTitle(cursor.getString(5));


                    detailList.add(gitaModel);

                } while (cursor.moveToNext());

            }
            if (cursor != null) {

                cursor.close();

            }
        } catch (Exception e) {

            e.printStackTrace();

            if (cursor != null) {

                cursor.close();

            }

        }
        return detailList;
    }

    /**
     * Selects exactly three columns, so positions 0 to 2 are _id, verse and TRANSLATION. They are
     * stored in chapterCount, shortTitle and title respectively.
     */
    public synchronized ArrayList<GitaModel> getGitaVerse(int langId, int chapterId)
            throws SQLiteException {
        ArrayList<GitaModel> detailList = new ArrayList<GitaModel>();
        Cursor cursor = null;
        try {

            String query = "select _id , verse ,TRANSLATION from gita where lang_id=" + langId + " AND  chapter =" + chapterId;
            cursor = db.rawQuery(query, null);
            if (cursor.moveToFirst()) {

                do {
                    GitaModel gitaModel = new GitaModel();
                    gitaModel
                            .setChapterCount(cursor.getInt(0));
                    gitaModel
                            .setShortTitle(cursor.getString(1));
                    gitaModel
                            .setTitle(cursor.getString(2));


                    detailList.add(gitaModel);

                } while (cursor.moveToNext());

            }
            if (cursor != null) {

                cursor.close();

            }
        } catch (Exception e) {

            e.printStackTrace();

            if (cursor != null) {

                cursor.close();

            }

        }
        return detailList;
    }

    /**
     * Chapter rows appear to be numbered in blocks of 18 per language. The chapter number is
     * shifted by 18 for each language after the first: chapter 3 with langId 2 looks up _id 21,
     * and with langId 1 or less it looks up 3. The result is "" when no row matches.
     */
    public synchronized String getBookName(int chapter, int langId) throws SQLiteException {
        String chapterName = "";
        if (langId > 1) {
            chapter = chapter + (18 * (langId - 1));
        }
        Cursor cursor = null;

        try {
            String query = "select chapter_name from chapter where _id=" + chapter;
            cursor = db.rawQuery(query, null);

            if (cursor.moveToFirst()) {
                do {
                    chapterName = cursor.getString(0);
                } while (cursor.moveToNext());

            }

            if (cursor != null) {

                cursor.close();

            }

        } catch (Exception e) {

            e.printStackTrace();
            if (cursor != null) {

                cursor.close();

            }

        }
        return chapterName;

    }

    /**
     * Returns the chapter column of the gita row with this _id as text, or "" when there is no
     * such row or on error.
     */
    public synchronized String getGitaChapter( int id) throws SQLiteException {
        String chapterNum = "";
        Cursor cursor = null;

        try {
            String query = "select chapter from gita where _id=" + id;
            cursor = db.rawQuery(query, null);

            if (cursor.moveToFirst()) {
                do {
                    chapterNum = cursor.getString(0);
                } while (cursor.moveToNext());

            }

            if (cursor != null) {

                cursor.close();

            }

        } catch (Exception e) {

            e.printStackTrace();
            if (cursor != null) {

                cursor.close();

            }

        }
        return chapterNum;

    }


    /**
     * MAX over an empty match still yields one row holding NULL, which SQLite reads as 0, so 0
     * means the chapter has no verses in that language. Together with getIdMin this gives the _id
     * range of one chapter in one language.
     */
    public synchronized int getIdMax(int Chapter, int langId) throws SQLiteException {

        int verseid = 0;
        Cursor cursor = null;

        try {
            String query = "SELECT MAX(_ID)    FROM    gita WHERE   chapter =" + Chapter + " AND lang_id =" + langId;
            cursor = db.rawQuery(query, null);

            if (cursor.moveToFirst()) {
                do {
                    verseid = cursor.getInt(0);

                } while (cursor.moveToNext());

            }

            if (cursor != null) {

                cursor.close();

            }
        } catch (Exception e) {

            e.printStackTrace();
            if (cursor != null) {

                cursor.close();

            }

        }
        return verseid;
    }

    /**
     * Lowest _id for the chapter and language; as with getIdMax, 0 comes back when nothing matches
     * or on error.
     */
    public synchronized int getIdMin(int Chapter, int langId) throws SQLiteException {

        int verseid = 0;
        Cursor cursor = null;

        try {
            String query = "SELECT MIN(_ID)    FROM    gita WHERE   chapter =" + Chapter + " AND lang_id =" + langId;
            cursor = db.rawQuery(query, null);

            if (cursor.moveToFirst()) {
                do {
                    verseid = cursor.getInt(0);

                } while (cursor.moveToNext());

            }

            if (cursor != null) {

                cursor.close();

            }
        } catch (Exception e) {

            e.printStackTrace();
            if (cursor != null) {

                cursor.close();

            }

        }
        return verseid;
    }

    /**
     * Fetches the whole row with the largest _id in gita and returns its column 0; the result is 0
     * when the table is empty.
     */
    public synchronized int getMax() throws SQLiteException {

        int verseid = 0;
        Cursor cursor = null;

        try {
            String query = "SELECT *     FROM    gita WHERE   _ID = (SELECT MAX(_ID)  FROM gita );";
            cursor = db.rawQuery(query, null);

            if (cursor.moveToFirst()) {
                do {
                    verseid = cursor.getInt(0);

                } while (cursor.moveToNext());

            }

            if (cursor != null) {

                cursor.close();

            }
        } catch (Exception e) {

            e.printStackTrace();
            if (cursor != null) {

                cursor.close();

            }

        }
        return verseid;
    }

    /**
     * Unlike the int variant, this returns column 3 of the highest-_id row in one chapter and
     * language, as text. It returns null rather than 0 or "" when nothing matches or on error.
     */
    public synchronized String getMax(String Chapter, int langId) throws SQLiteException {

        String verseid = null;
        net.sqlcipher.Cursor cursor = null;

        try {
            String query = "SELECT *     FROM    gita WHERE   _ID = (SELECT MAX(_ID)  FROM gita where chapter =" + Chapter + " AND lang_id =" + langId + ");";
            cursor = db.rawQuery(query, null);

            if (cursor.moveToFirst()) {
                do {
                    verseid = cursor.getString(3);

                } while (cursor.moveToNext());

            }

            if (cursor != null) {

                cursor.close();

            }
        } catch (Exception e) {

            e.printStackTrace();
            if (cursor != null) {

                cursor.close();

            }

        }
        return verseid;
    }

    /**
     * Always returns a model, even when nothing matches, so callers receive default field values
     * rather than null. The filter uses book_num, chapter_num and verse_num, but the fields are
     * read from columns named chapter, verse and translation. When several rows match, the last
     * one wins.
     */
    public synchronized SlokamModel getVerse(int bookNum, int chapterNum,
                                             int verseNum) throws SQLiteException {
        SlokamModel slokamModel = new SlokamModel();
        Cursor cursor = null;

        try {
            String query = "select * from verse where book_num= "
                    + bookNum + " and chapter_num= " + chapterNum
                    + " and verse_num= " + verseNum;
            cursor = db.rawQuery(query, null);

            if (cursor.moveToFirst()) {
                do {
                    slokamModel.setBookNum(cursor.getInt(cursor
                            .getColumnIndex("book_num")));
                    slokamModel.setChapterNum(cursor.getInt(cursor
                            .getColumnIndex("chapter")));

                    slokamModel.setVerseNum(cursor.getInt(cursor
                            .getColumnIndex("verse")));

                    slokamModel.setContent(cursor.getString(cursor
                            .getColumnIndex("translation")));

                } while (cursor.moveToNext());

            }

            if (cursor != null) {

                cursor.close();

            }

        } catch (Exception e) {

            e.printStackTrace();
            if (cursor != null) {

                cursor.close();

            }

        }

        return slokamModel;

    }

    /**
     * Counts distinct verse values in a chapter across all languages. If two languages each hold
     * verses 1 to 20, the result is 20, not 40.
     */
    public synchronized int getChapterCount(int chapterId) throws SQLiteException {
        int chapterCount = 0;
        Cursor cursor = null;

        try {

            String query = "select count(distinct verse)  from gita where chapter=" + chapterId;

            cursor = db.rawQuery(query, null);
            if (cursor.moveToFirst()) {

                do {
                    chapterCount = cursor.getInt(0);

                } while (cursor.moveToNext());

            }

            if (cursor != null) {

                cursor.close();

            }
        } catch (Exception e) {

            e.printStackTrace();

            if (cursor != null) {

                cursor.close();

            }

        }
        return chapterCount;

    }

    /**
     * Counts how many different chapters have a bookmark row with this verse value.
     */
    public synchronized int getBookmarkCount(int verseId) throws SQLiteException {
        int chapterCount = 0;
        Cursor cursor = null;

        try {

            String query = "select count(distinct chapter)  from bookmark where verse=" + verseId;

            cursor = db.rawQuery(query, null);
            if (cursor.moveToFirst()) {

                do {
                    chapterCount = cursor.getInt(0);

                } while (cursor.moveToNext());

            }

            if (cursor != null) {

                cursor.close();

            }
        } catch (Exception e) {

            e.printStackTrace();

            if (cursor != null) {

                cursor.close();

            }

        }
        return chapterCount;

    }

    /**
     * Counts the rows of the verse table for one book and chapter; the result is 0 when none match
     * or on error.
     */
    public synchronized int getVerseCount(int bookNum, int chapterNum)
            throws SQLiteException {
        Cursor cursor = null;
        int verseNum = 0;
        try {

            String query = "SELECT count(*) FROM verse where book_num="
                    + bookNum + " and chapter_num= " + chapterNum;

            cursor = db.rawQuery(query, null);
            if (cursor.moveToFirst()) {

                do {
                    verseNum = cursor.getInt(0);

                } while (cursor.moveToNext());

            }
            if (cursor != null) {

                cursor.close();

            }
        } catch (Exception e) {

            e.printStackTrace();

            if (cursor != null) {

                cursor.close();

            }

        }
        return verseNum;
    }


    /**
     * Returns -1000 when a bookmark for this chapter, verse and language already exists, and
     * inserts nothing in that case. Otherwise it returns the insert result, which is the new row
     * id or -1. An exception gives 0.
     */
    public long insertBookMark(String chapter, String verse, int matchval, int langId) {

        ContentValues values = new ContentValues();
        values.put("chapter", chapter);
        values.put("verse", verse);
        values.put("LANG_ID", langId);
        values.put("MATCHVAL", matchval);
        try {
            // chapter and verse are joined into the SQL without quotes, so they are compared as
            // numbers and must be numeric text.
            String query = "select * from " + BOOKMARK_TABLE + " where chapter = " + chapter + " AND verse = " + verse + " AND  LANG_ID  = " + langId;
            Cursor cursor = db.rawQuery(query, null);
            if (cursor.moveToFirst()) {
                cursor.close();
                return -1000;
            } else {
                cursor.close();
                return db.insert(BOOKMARK_TABLE, null, values);
            }
        } catch (Exception e) {
            e.printStackTrace();
            return 0;
        }
    }

    /**
     * Deletes every bookmark whose MATCHVAL equals the argument and returns how many were removed,
     * or 0 on error. this.db is needed because the parameter named db shadows the field.
     */
    public long deleteBookMark(int Matchval, DataBaseUser db) {
        String id = Matchval + "";
        long result;
        try {
            result = this.db.delete(BOOKMARK_TABLE, "MATCHVAL=?", new String[]{id});
        } catch (Exception e) {
            e.printStackTrace();
            return 0;
        }
        return result;
    }

    /**
     * True when any bookmark row has this GITA_ID; false when none does or the query fails.
     */
    public boolean isBookMarkExist(int gitaId) {
        String query = "select * from " + BOOKMARK_TABLE + " where GITA_ID = " + gitaId;
        Cursor cursor = null;
        try {
            cursor = db.rawQuery(query, null);

            if (cursor.moveToFirst()) {
                if (cursor != null) {
                    cursor.close();
                }
                return true;
            }
            cursor.close();
        } catch (Exception e) {
            e.printStackTrace();

            if (cursor != null) {

                cursor.close();

            }
        }
        return false;
    }

    /**
     * Same existence test as isBookMarkExist, run against the playlist table.
     */
    public boolean isPlaylistExist(int gitaId) {
        String query = "select * from " + PLAYLIST_TABLE + " where GITA_ID = " + gitaId;
        Cursor cursor = null;
        try {
            cursor = db.rawQuery(query, null);

            if (cursor.moveToFirst()) {
                if (cursor != null) {
                    cursor.close();
                }
                return true;
            }
            cursor.close();
        } catch (Exception e) {
            e.printStackTrace();

            if (cursor != null) {

                cursor.close();

            }
        }
        return false;
    }

    /**
     * True when a notes row exists for this chapter and verse; both strings are joined unquoted
     * and so must be numeric text.
     */
    public boolean isNotesExist(String chapterNum, String verse)
            throws SQLiteException {
        Cursor cursor = null;
        try {
            String query = "select * from " + NOTES_TABLE
                    + " where chapter = " + chapterNum + " AND verse = "
                    + verse;
            cursor = db.rawQuery(query, null);

            if (cursor.moveToFirst()) {
                if (cursor != null) {
                    cursor.close();
                }
                return true;
            }
            cursor.close();
        } catch (Exception e) {
            e.printStackTrace();
            if (cursor != null) {
                cursor.close();
            }
        }
        return false;
    }

    /**
     * Acts as an upsert. The existence check keys on chapter and verse, but an existing row is
     * updated through the MATCHVAL condition, and the return value is then the number of rows
     * changed. Without a match, the return value is the new row id from insert. An exception gives
     * 0.
     */
    public long insertNotes(String chapter, String verse, String notes, int matchval) {

        ContentValues values = new ContentValues();
        values.put("chapter", chapter);
        values.put("verse", verse);
        values.put("MATCHVAL", matchval);
        values.put("note", notes);

        try {
            String query = "select * from notes where chapter = " + chapter + " AND verse = " + verse;
            Cursor cursor = db.rawQuery(query, null);
            if (cursor.moveToFirst()) {
                cursor.close();
                return db.update(NOTES_TABLE, values, "MATCHVAL=?", new String[]{matchval + ""});
            } else {
                cursor.close();
                return db.insert(NOTES_TABLE, null, values);
            }
        } catch (Exception e) {
            e.printStackTrace();
            return 0;
        }
    }

    // delete by book, color and chapter
    public int deleteColor(SlokamModel slokamModel, String color) {

        // Removes the color rows matching this book, color and chapter_num. All three values are
        // bound as arguments, and the number of deleted rows is returned; exceptions are not
        // caught.
        return db.delete("color", "book_num=? AND color=? AND chapter_num=?", new String[]{slokamModel.getBookNum() + "", color, slokamModel.getChapterNum() + ""});
    }

    // finding color
    public boolean isSelectedColorExist(SlokamModel model)
            throws SQLiteException {
        Cursor cursor = null;
        try {
            // Matches on the book_num, chapter and verse columns; any row means the verse has at
            // least one color stored.
            String query = "select * from color" + " where book_num = " + model.getBookNum() + " AND chapter = " + model.getChapterNum() + " AND verse = "
                    + model.getVerseNum();
            cursor = db.rawQuery(query, null);

            if (cursor.moveToFirst()) {
                if (cursor != null) {
                    cursor.close();
                }
                return true;
            }
            cursor.close();
        } catch (Exception e) {
            e.printStackTrace();
            if (cursor != null) {
                cursor.close();
            }
        }
        return false;
    }

    // get selected colors
    public ArrayList<String> getSelectColor(SlokamModel model) throws SQLiteException {
        // Each matching row adds two entries in order, color then colorsec, so the list length is
        // twice the row count. No match gives an empty list, while an exception gives null, so
        // callers must handle both.
        ArrayList<String> colorList = new ArrayList<>();
        Cursor cursor = null;
        try {
            String query = "select * from color"
                    + " where book_num = " + model.getBookNum() + " AND chapter = " + model.getChapterNum() + " AND verse = "
                    + model.getVerseNum();
            cursor = db.rawQuery(query, null);
            if (cursor.moveToFirst()) {
                do {
                    colorList.add(cursor.getString(cursor.getColumnIndex("color")));
                    colorList.add(cursor.getString(cursor.getColumnIndex("colorsec")));
                } while (cursor.moveToNext());
            }
            if (cursor != null) {
                cursor.close();
            }


            return colorList;

        } catch (Exception e) {
            e.printStackTrace();
            if (cursor != null) {
                cursor.close();
            }
        }
        return null;
    }

    /**
     * Upserts a full verse with its note, keyed on GITA_ID. It returns -1001 when an existing row
     * was updated and 0 when a new row was inserted. An exception also returns 0, so 0 does not
     * separate a successful insert from a failure.
     */
    public long insertNotes(GitaContentModel gitaContentModel) {
        ContentValues values = new ContentValues();
        values.put("LANG_ID", gitaContentModel.getLangId());
        values.put("CHAPTER", gitaContentModel.getChapter());
        values.put("VERSE", gitaContentModel.getVerse());
        values.put("TEXT", gitaContentModel.getText());
        values.put("TRANSLATION", gitaContentModel.getTranslation());
        values.put("PURPORT", gitaContentModel.getPurport());
        values.put("GITA_ID", gitaContentModel.getId());
        values.put("NOTES", gitaContentModel.getNotes());

        try {
            String query = "select * from " + NOTES_TABLE + " where GITA_ID = " + gitaContentModel.getId();
            Cursor cursor = db.rawQuery(query, null);
            if (cursor.moveToFirst()) {
                cursor.close();
                db.update(NOTES_TABLE, values, "GITA_ID = " + gitaContentModel.getId(), null);
                return -1001;
            } else {
                cursor.close();
                db.insert(NOTES_TABLE, null, values);
            }
            return 0;
        } catch (Exception e) {
            e.printStackTrace();
            return 0;
        }
    }

    /**
     * Rows come from the playlist table, newest CURRENTDATE first. The id on each model is taken
     * from GITA_ID, so it refers to the gita verse.
     */
    public synchronized ArrayList<GitaContentModel> getNotes()
            throws SQLiteException {
        ArrayList<GitaContentModel> list = new ArrayList<GitaContentModel>();
        Cursor cursor = null;
        try {
            String query = "select * from " + PLAYLIST_TABLE + " order by currentdate DESC";
            cursor = db.rawQuery(query, null);
            if (cursor.moveToFirst()) {
                do {
                    GitaContentModel gitaModel = new GitaContentModel();
                    gitaModel
                            .setLangId(cursor.getInt(cursor.getColumnIndex("LANG_ID")));
                    gitaModel
                            .setChapter(cursor.getString(cursor.getColumnIndex("CHAPTER")));
                    gitaModel
                            .setVerse(cursor.getString(cursor.getColumnIndex("VERSE")));
                    gitaModel
                            .setText(cursor.getString(cursor.getColumnIndex("TEXT")));
                    gitaModel
                            .setTranslation(cursor.getString(cursor.getColumnIndex("TRANSLATION")));
                    gitaModel
                            .setPurport(cursor.getString(cursor.getColumnIndex("PURPORT")));
                    gitaModel
                            .setId(cursor.getInt(cursor.getColumnIndex("GITA_ID")));

                    list.add(gitaModel);

                } while (cursor.moveToNext());

            }
            if (cursor != null) {

                cursor.close();

            }
        } catch (Exception e) {

            e.printStackTrace();
            if (cursor != null) {

                cursor.close();

            }

        }

        return list;
    }

    /**
     * Returns the notes column of the last matching row, "" when there is none, and null on error.
     * The filter uses book_num, chapter and verse taken from the SlokamModel.
     */
    public String getNoteContent(SlokamModel slokamModel) {
        Cursor cursor = null;
        try {
            String query = "select * from " + NOTES_TABLE
                    + " where book_num = " + slokamModel.getBookNum()
                    + " AND chapter = " + slokamModel.getChapterNum()
                    + " AND verse = " + slokamModel.getVerseNum();
            cursor = db.rawQuery(query, null);
            String notes = "";
            if (cursor.moveToFirst()) {

                do {
                    notes = cursor.getString(cursor.getColumnIndex("notes"));

                } while (cursor.moveToNext());

            }
            if (cursor != null) {
                cursor.close();
            }
            return notes;
        } catch (Exception e) {
            e.printStackTrace();

            if (cursor != null) {
                cursor.close();
            }
            return null;
        }
    }

    /**
     * Deletes notes by the model's GITA_ID and returns the number removed, or 0 when the delete
     * throws.
     */
    public long deleteNote(GitaContentModel mGitaContentModel) {
        long result;
        String id = mGitaContentModel.getId() + "";
        try {
            result = db.delete(NOTES_TABLE, "GITA_ID=?", new String[]{id});
        } catch (Exception e) {
            return 0;
        }
        return result;
    }

    /**
     * Removes every bookmark for the model's verse id; the int overload below does the same from a
     * bare id.
     */
    public long deletebookmarks(GitaContentModel mGitaContentModel) {
        long result;
        String id = mGitaContentModel.getId() + "";
        try {
            result = db.delete(BOOKMARK_TABLE, "GITA_ID=?", new String[]{id});
        } catch (Exception e) {
            return 0;
        }
        return result;
    }

    /**
     * Same delete as the model overload, keyed directly on the given id.
     */
    public long deletebookmarks(int id) {
        long result;
        String gitaId = id + "";
        try {
            result = db.delete(BOOKMARK_TABLE, "GITA_ID=?", new String[]{gitaId});
        } catch (Exception e) {
            return 0;
        }
        return result;
    }

    /**
     * Removes playlist rows for this GITA_ID and returns the count, or 0 on error.
     */
    public long deleteplaylists(int id) {
        long result;
        String gitaId = id + "";
        try {
            result = db.delete(PLAYLIST_TABLE, "GITA_ID=?", new String[]{gitaId});
        } catch (Exception e) {
            return 0;
        }
        return result;
    }

    /**
     * ORDER BY RANDOM() shuffles the language's verses and LIMIT keeps the first count of them, so
     * no row repeats within one call. Fewer rows come back when the language has fewer verses. In
     * SQLite, a count of 0 yields nothing and a negative count removes the limit.
     */
    public synchronized ArrayList<GitaContentModel> getRandomVerse(int langId, int count)
            throws SQLiteException {
        ArrayList<GitaContentModel> list = new ArrayList<GitaContentModel>();
        Cursor cursor = null;

        try {
            String query = "SELECT * FROM gita  where lang_id = " + langId + " ORDER BY RANDOM() LIMIT " + count;
            cursor = db.rawQuery(query, null);
            if (cursor.moveToFirst()) {
                do {
                    GitaContentModel gitaModel = new GitaContentModel();
                    gitaModel
                            .setLangId(cursor.getInt(cursor.getColumnIndex("LANG_ID")));
                    gitaModel
                            .setChapter(cursor.getString(cursor.getColumnIndex("CHAPTER")));
                    gitaModel
                            .setVerse(cursor.getString(cursor.getColumnIndex("VERSE")));
                    gitaModel
                            .setText(cursor.getString(cursor.getColumnIndex("TEXT")));
                    gitaModel
                            .setTranslation(cursor.getString(cursor.getColumnIndex("TRANSLATION")));
                    gitaModel
                            .setPurport(cursor.getString(cursor.getColumnIndex("PURPORT")));
                    gitaModel
                            .setId(cursor.getInt(cursor.getColumnIndex("_id")));

                    list.add(gitaModel);

                } while (cursor.moveToNext());

            }

            if (cursor != null) {

                cursor.close();

            }
        } catch (Exception e) {

            e.printStackTrace();
            if (cursor != null) {

                cursor.close();

            }

        }

        return list;
    }

    /**
     * Draws a random set and redraws while any drawn id appears in the verse-of-day history for
     * that language. Each retry is a new recursive call, so a draw without overlap must be
     * possible. If count covers every verse of the language and the history is not empty, every
     * draw overlaps and the retries do not end.
     */
    public synchronized ArrayList<GitaContentModel> getNonDuplicateRandomVerse(int langId, int count)
            throws SQLiteException {
        ArrayList<GitaContentModel> list = new ArrayList<GitaContentModel>();
        Cursor cursor = null;

        try {
            String query = "SELECT * FROM gita where lang_id = " + langId + " ORDER BY RANDOM() LIMIT " + count;
            cursor = db.rawQuery(query, null);
            if (cursor.moveToFirst()) {
                do {
                    GitaContentModel gitaModel = new GitaContentModel();
                    gitaModel
                            .setLangId(cursor.getInt(cursor.getColumnIndex("LANG_ID")));
                    gitaModel
                            .setChapter(cursor.getString(cursor.getColumnIndex("CHAPTER")));
                    gitaModel
                            .setVerse(cursor.getString(cursor.getColumnIndex("VERSE")));
                    gitaModel
                            .setText(cursor.getString(cursor.getColumnIndex("TEXT")));
                    gitaModel
                            .setTranslation(cursor.getString(cursor.getColumnIndex("TRANSLATION")));
                    gitaModel
                            .setPurport(cursor.getString(cursor.getColumnIndex("PURPORT")));
                    gitaModel
                            .setId(cursor.getInt(cursor.getColumnIndex("_id")));
                    // Stamps each drawn model with the draw time in milliseconds; insertVerseOfDay
                    // stores this value as CURRENTDATE.
                    gitaModel.setCurrentDate(new Date().getTime());

                    list.add(gitaModel);

                } while (cursor.moveToNext());
            }
            if (cursor != null) {

                cursor.close();

            }

            // The flag is ORed over every pair of history entry and drawn verse, so one shared id
            // anywhere triggers a redraw. With history ids {12, 40} and a draw of {7, 40}, the
            // flag ends true.
            boolean containsGitaModel = false;
            for (GitaContentModel verseOfDay : getVerseOfDay(langId)) {
                for (GitaContentModel verse : list) {
                    containsGitaModel |= verse.getId() == verseOfDay.getId();
                }
            }
            if (containsGitaModel) {
                return getNonDuplicateRandomVerse(langId, count);

            }
        } catch (Exception e) {

            e.printStackTrace();
            if (cursor != null) {

                cursor.close();

            }

        }

        return list;
    }

    /**
     * Returns the stored verse-of-day rows for one language, newest CURRENTDATE first, with the id
     * taken from GITA_ID so it matches the ids compared in getNonDuplicateRandomVerse.
     */
    public ArrayList<GitaContentModel> getVerseOfDay(int langId) {
        ArrayList<GitaContentModel> list = new ArrayList<GitaContentModel>();
        Cursor cursor = null;
        try {
            String query = "SELECT * FROM " + VERSE_DAY_TABLE + " where lang_id = " + langId + " ORDER BY currentdate DESC";
            cursor = db.rawQuery(query, null);
            if (cursor.moveToFirst()) {
                do {
                    GitaContentModel gitaModel = new GitaContentModel();
                    gitaModel
                            .setLangId(cursor.getInt(cursor.getColumnIndex("LANG_ID")));
                    gitaModel
                            .setChapter(cursor.getString(cursor.getColumnIndex("CHAPTER")));
                    gitaModel
                            .setVerse(cursor.getString(cursor.getColumnIndex("VERSE")));
                    gitaModel
                            .setText(cursor.getString(cursor.getColumnIndex("TEXT")));
                    gitaModel
                            .setTranslation(cursor.getString(cursor.getColumnIndex("TRANSLATION")));
                    gitaModel
                            .setPurport(cursor.getString(cursor.getColumnIndex("PURPORT")));
                    gitaModel
                            .setCurrentDate(cursor.getLong(cursor.getColumnIndex("CURRENTDATE")));
                    gitaModel
                            .setId(cursor.getInt(cursor.getColumnIndex("GITA_ID")));

                    list.add(gitaModel);

                } while (cursor.moveToNext());

            }
            if (cursor != null) {

                cursor.close();

            }
        } catch (Exception e) {

            e.printStackTrace();
            if (cursor != null) {

                cursor.close();

            }

        }

        return list;
    }

    /**
     * Upserts keyed on language, chapter and verse. It returns the number of rows changed when a
     * row already existed, or the new row id when it did not, and 0 on error. The CURRENTDATE
     * written is the one already set on the model.
     */
    public long insertVerseOfDay(GitaContentModel mGitaContentModel) {

        ContentValues values = new ContentValues();
        values.put("LANG_ID", mGitaContentModel.getLangId());
        values.put("CHAPTER", mGitaContentModel.getChapter());
        values.put("VERSE", mGitaContentModel.getVerse());
        values.put("TEXT", mGitaContentModel.getText());
        values.put("TRANSLATION", mGitaContentModel.getTranslation());
        values.put("PURPORT", mGitaContentModel.getPurport());
        values.put("CURRENTDATE", mGitaContentModel.getCurrentDate());
        values.put("GITA_ID", mGitaContentModel.getId());

        try {
            // CHAPTER and VERSE are joined into the SQL unquoted, both here and in the update
            // condition, so they must be numeric text for the match to work.
            String query = "select * from " + VERSE_DAY_TABLE + " where LANG_ID = " + mGitaContentModel.getLangId() + " AND CHAPTER = " + mGitaContentModel.getChapter()
                    + " AND VERSE = " + mGitaContentModel.getVerse();
            Cursor cursor = db.rawQuery(query, null);
            if (cursor.moveToFirst()) {
                cursor.close();
                return db.update(VERSE_DAY_TABLE, values, "LANG_ID = " + mGitaContentModel.getLangId() + " AND CHAPTER = "
                        + mGitaContentModel.getChapter() + " AND VERSE = " + mGitaContentModel.getVerse(), null);
            } else {
                cursor.close();
                return db.insert(VERSE_DAY_TABLE, null, values);
            }
        } catch (Exception e) {
            e.printStackTrace();
            return 0;
        }
    }

    /**
     * CURRENTDATE is set to the current time on both insert and update, so adding a verse again
     * moves it to the top of the newest-first listing read by getNotes. The method returns -1001
     * after an update and 0 after an insert or on error.
     */
    public long insertPlaylist(GitaContentModel gitaContentModel) {
        ContentValues values = new ContentValues();
        values.put("LANG_ID", gitaContentModel.getLangId());
        values.put("CHAPTER", gitaContentModel.getChapter());
        values.put("VERSE", gitaContentModel.getVerse());
        values.put("TEXT", gitaContentModel.getText());
        values.put("TRANSLATION", gitaContentModel.getTranslation());
        values.put("PURPORT", gitaContentModel.getPurport());
        values.put("CURRENTDATE", System.currentTimeMillis());
        values.put("GITA_ID", gitaContentModel.getId());

        try {
            String query = "select * from " + PLAYLIST_TABLE + " where GITA_ID = " + gitaContentModel.getId();
            Cursor cursor = db.rawQuery(query, null);
            if (cursor.moveToFirst()) {
                cursor.close();
                db.update(PLAYLIST_TABLE, values, "GITA_ID = " + gitaContentModel.getId(), null);
                return -1001;
            } else {
                cursor.close();
                db.insert(PLAYLIST_TABLE, null, values);
            }
            return 0;
        } catch (Exception e) {
            e.printStackTrace();
            return 0;
        }
    }

    /**
     * Upserts a bookmark keyed on GITA_ID, refreshing CURRENTDATE so getBookMarks lists it first.
     * It returns -1001 when the bookmark already existed and 0 otherwise.
     */
    public long insertBookMarks(GitaContentModel gitaContentModel) {
        ContentValues values = new ContentValues();
        values.put("LANG_ID", gitaContentModel.getLangId());
        values.put("CHAPTER", gitaContentModel.getChapter());
        values.put("VERSE", gitaContentModel.getVerse());
        values.put("TEXT", gitaContentModel.getText());
        values.put("TRANSLATION", gitaContentModel.getTranslation());
        values.put("PURPORT", gitaContentModel.getPurport());
        values.put("CURRENTDATE", System.currentTimeMillis());
        values.put("GITA_ID", gitaContentModel.getId());

        try {
            String query = "select * from " + BOOKMARK_TABLE + " where GITA_ID = " + gitaContentModel.getId();
            Cursor cursor = db.rawQuery(query, null);
            if (cursor.moveToFirst()) {
                cursor.close();
                db.update(BOOKMARK_TABLE, values, "GITA_ID = " + gitaContentModel.getId(), null);
                return -1001;
            } else {
                cursor.close();
                db.insert(BOOKMARK_TABLE, null, values);
            }
            return 0;
        } catch (Exception e) {
            e.printStackTrace();
            return 0;
        }
    }

    /**
     * Lists all bookmarks from every language, newest first, with id taken from GITA_ID and the
     * stored CURRENTDATE copied onto each model.
     */
    public synchronized ArrayList<GitaContentModel> getBookMarks()
            throws SQLiteException {
        ArrayList<GitaContentModel> list = new ArrayList<GitaContentModel>();
        Cursor cursor = null;
        try {
            String query = "select * from " + BOOKMARK_TABLE + " order by currentdate DESC";
            cursor = db.rawQuery(query, null);
            if (cursor.moveToFirst()) {
                do {
                    GitaContentModel gitaModel = new GitaContentModel();
                    gitaModel
                            .setLangId(cursor.getInt(cursor.getColumnIndex("LANG_ID")));
                    gitaModel
                            .setChapter(cursor.getString(cursor.getColumnIndex("CHAPTER")));
                    gitaModel
                            .setVerse(cursor.getString(cursor.getColumnIndex("VERSE")));
                    gitaModel
                            .setText(cursor.getString(cursor.getColumnIndex("TEXT")));
                    gitaModel
                            .setTranslation(cursor.getString(cursor.getColumnIndex("TRANSLATION")));
                    gitaModel
                            .setPurport(cursor.getString(cursor.getColumnIndex("PURPORT")));
                    gitaModel
                            .setCurrentDate(cursor.getLong(cursor.getColumnIndex("CURRENTDATE")));
                    gitaModel
                            .setId(cursor.getInt(cursor.getColumnIndex("GITA_ID")));

                    list.add(gitaModel);

                } while (cursor.moveToNext());

            }
            if (cursor != null) {

                cursor.close();

            }
        } catch (Exception e) {

            e.printStackTrace();
            if (cursor != null) {

                cursor.close();

            }

        }

        return list;
    }

    /**
     * Deletes every row that shares the oldest CURRENTDATE, so ties go together: dates 100, 100
     * and 200 leave only the 200 row. On an empty table the subquery gives NULL, which matches
     * nothing. Errors are printed and not rethrown.
     */
    public void deleteLastVerse() {
        try {
            String clearQuery = "DELETE FROM " + VERSE_DAY_TABLE + " WHERE currentdate = (SELECT MIN" +
                    "(currentdate) FROM " + VERSE_DAY_TABLE + ")";
            db.execSQL(clearQuery);

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Clears the whole verse-of-day table. Unlike deleteLastVerse there is no catch, so a failure
     * reaches the caller.
     */
    public void deleteSlokaOfDay() {
        String clearQuery = "delete from " + VERSE_DAY_TABLE;
        db.execSQL(clearQuery);
    }
    /**
     * Empties the notes table; exceptions propagate to the caller.
     */
    public void deleteAllNotes() {
        String clearQuery = "delete from " + NOTES_TABLE;
        db.execSQL(clearQuery);
    }
    /**
     * Empties the bookmark table for every language at once; exceptions propagate to the caller.
     */
    public void deleteAllBookmark() {
        String clearQuery = "delete from " + BOOKMARK_TABLE;
        db.execSQL(clearQuery);
    }
}
