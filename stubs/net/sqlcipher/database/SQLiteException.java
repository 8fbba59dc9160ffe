/*
 * Stand-in for SQLCipher for Android (net.sqlcipher.database.SQLiteException).
 * The work is handed on to Android's own android.database.sqlite; the database is not encrypted here.
 */
package net.sqlcipher.database;

public class SQLiteException extends android.database.sqlite.SQLiteException {
}
