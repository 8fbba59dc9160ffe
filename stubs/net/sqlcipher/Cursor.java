/*
 * Stand-in for SQLCipher for Android (net.sqlcipher): the cursor that SQLiteDatabase.rawQuery returns.
 * Here the rows come from Android's own android.database.sqlite; the database is not encrypted.
 */
package net.sqlcipher;

public interface Cursor extends android.database.Cursor {
}
