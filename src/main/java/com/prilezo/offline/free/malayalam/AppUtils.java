/*
 * Static helpers used across the app: date stamps, a connectivity check, plain-text share intents,
 * an MD5-hashed device id, and a singleton wrapper over encrypted shared preferences. The verse
 * share reads the chosen language from that preference store to pick a book title. getDeviceId
 * passes the raw Android ID through md5 and then upper-cases the result. Every preference write
 * commits immediately, so a read after a put sees the new value.
 */
package com.prilezo.offline.free.malayalam;

import android.annotation.TargetApi;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.provider.Settings;

import androidx.security.crypto.EncryptedSharedPreferences;
import androidx.security.crypto.MasterKey;

import java.io.IOException;
import java.security.GeneralSecurityException;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Date;

@TargetApi(13)
public class AppUtils {

    /**
     * Formats the current moment as two-digit day, month and year separated by hyphens, in the
     * default time zone.
     */
    public static String getCurrentDateForImage() {

        String DATE_FORMAT_NOW = "dd-MM-yy";
        DateFormat df = new SimpleDateFormat(DATE_FORMAT_NOW);
        df.setLenient(false);
        return df.format(new Date());
    }

    /**
     * Returns true only when an active network exists and reports itself connected or connecting,
     * available, and connected. With no active network, getActiveNetworkInfo gives null and the
     * result is false.
     */
    public static boolean isOnline(Context context) {

        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);

        NetworkInfo netInfo = cm.getActiveNetworkInfo();
        if (netInfo != null && netInfo.isConnectedOrConnecting() && cm.getActiveNetworkInfo().isAvailable() && cm.getActiveNetworkInfo().isConnected()) {
            return true;
        }
        return false;
    }

    /**
     * Returns eight digits (four-digit year, then month, then day), so string order matches date
     * order. BootCompletedReceiver compares this value with the stored sloka_of_day to detect a
     * new day.
     */
    public static String getCurrentDate() {

        String DATE_FORMAT_NOW = "yyyyMMdd";
        DateFormat df = new SimpleDateFormat(DATE_FORMAT_NOW);
        df.setLenient(false);
        String date = df.format(new Date());
        return date;
    }

    /**
     * Opens the system chooser to share txt as plain text, with a fixed subject and chooser title.
     */
    public static void shareIntent(Context context, String txt) {

        Intent sendIntent = new Intent(Intent.ACTION_SEND);
        sendIntent.setFlags(Intent.FLAG_ACTIVITY_NO_HISTORY);
        sendIntent.setType("text/plain");
        sendIntent.putExtra(Intent.EXTRA_SUBJECT, "Bhagavad gita");
        sendIntent.putExtra(Intent.EXTRA_TEXT, txt);
        context.startActivity(Intent.createChooser(sendIntent, "Share Bhagavad gita"));
    }

    /**
     * Builds the share text from the book title for the selected language, the chapter:verse
     * reference, the cleaned translation and a fixed footer. language_selection is 1-based, so the
     * default 25 selects book_title[24]. The translation loses h4 tags, then every other tag
     * through the non-greedy pattern, then &nbsp;, so "<b>Verse</b>&nbsp;one" becomes "Verseone".
     */
    public static void shareIntent(Context context, GitaContentModel model) {

        String[] book_title = context.getResources().getStringArray(R.array.book_title);

        String text;
        try {
            text = book_title[AppSharedPreferenceUtility.getInstance(context).getInt("language_selection", 25) - 1] + " " + model.getChapter() + ":" +
                    model.getVerse() + "\n\n" +
                    model.getTranslation().replaceAll("<h4>", "").
                            replaceAll("</h4>", "").
                            replaceAll("\\<.*?>", "").
                            replaceAll("&nbsp;", "") + "\n\nBhagavad Gita  \n\nBhagavad Gita 100% Free  CLICK TO INSTALL NOW!..." +
                    "\n\nhttps://play.google.com/store/apps/details?id=com.prilezo.offline.free.malayalam&hl=en";
        } catch (Exception e) {
            // Fallback for when building the full text throws, for example on a null translation.
            // It keeps the same header and footer and leaves out the verse body.
            text = book_title[AppSharedPreferenceUtility.getInstance(context).getInt("language_selection", 25) - 1] + " " + model.getChapter() + ":" +
                    model.getVerse() + "\n\nBhagavad Gita  \n\nBhagavad Gita 100% Free  CLICK TO INSTALL NOW!..." +
                    "\n\nhttps://play.google.com/store/apps/details?id=com.prilezo.offline.free.malayalam&hl=en";
            e.printStackTrace();
        }

        Intent sendIntent = new Intent(Intent.ACTION_SEND);
        sendIntent.setFlags(Intent.FLAG_ACTIVITY_NO_HISTORY);
        sendIntent.setType("text/plain");
        sendIntent.putExtra(Intent.EXTRA_SUBJECT, "Bhagavad Gita");
        sendIntent.putExtra(Intent.EXTRA_TEXT, text);
        context.startActivity(Intent.createChooser(sendIntent, null));
    }

    /**
     * Returns the MD5 of Settings.Secure.ANDROID_ID as 32 upper-case hex characters.
     */
    public static String getDeviceId(Context context) {
        String android_id_unhash = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
        return md5(android_id_unhash).toUpperCase();
    }

    /**
     * Hex-encodes, in lower case, the MD5 digest of the string's bytes in the platform default
     * charset. Each byte is masked with 0xFF to give 0-255, and one-digit results are left-padded,
     * so byte 0x0A gives "0a" and byte -1 gives "ff". It returns an empty string only when the MD5
     * algorithm is unavailable; a null s throws.
     */
    public final static String md5(final String s) {
        final String MD5 = "MD5";
        try {
            MessageDigest digest = MessageDigest.getInstance(MD5);
            digest.update(s.getBytes());
            byte messageDigest[] = digest.digest();
            StringBuffer hexString = new StringBuffer();
            for (byte aMessageDigest : messageDigest) {
                String h = Integer.toHexString(0xFF & aMessageDigest);
                while (h.length() < 2)
                    h = "0" + h;
                hexString.append(h);
            }
            return hexString.toString();

        } catch (NoSuchAlgorithmException ignored) {
        }
        return "";
    }

    /**
     * Singleton over an encrypted preferences file named shared_file. Keys are encrypted with
     * AES256-SIV and values with AES256-GCM under a master key held in the Android keystore.
     */
    public static class AppSharedPreferenceUtility {

        public String sharedPrefsFile = "shared_file";

        private static AppSharedPreferenceUtility singleton;
        private SharedPreferences mPreference;
        private SharedPreferences.Editor mEditorPreference;

        public AppSharedPreferenceUtility(Context context) {

            MasterKey masterKey = null;
            try {
                masterKey = new MasterKey.Builder(context)
                        .setKeyScheme(MasterKey.KeyScheme.AES256_GCM)
                        .build();
            } catch (GeneralSecurityException e) {
                e.printStackTrace();
            } catch (IOException e) {
                e.printStackTrace();
            }

            try {
                mPreference = EncryptedSharedPreferences.create(context, sharedPrefsFile, masterKey, EncryptedSharedPreferences.PrefKeyEncryptionScheme.AES256_SIV, EncryptedSharedPreferences.PrefValueEncryptionScheme.AES256_GCM);
            } catch (GeneralSecurityException e) {
                e.printStackTrace();
            } catch (IOException e) {
                e.printStackTrace();
            }
            mEditorPreference = mPreference.edit();
        }

        /**
         * Creates the single instance lazily on the first call, so later calls ignore their
         * context argument.
         */
        public static AppSharedPreferenceUtility getInstance(Context context) {
            if (singleton == null) {
                singleton = new AppSharedPreferenceUtility(context);
            }
            return singleton;
        }

        public void putString(String key, String value) {
            mEditorPreference.putString(key, value);
            // commit writes synchronously and blocks the calling thread until the file is saved.
            mEditorPreference.commit();
        }

        public String getString(String key) {
            return mPreference.getString(key, "");
        }

        public String getString(String key, String defval) {
            return mPreference.getString(key, defval);
        }

        public void removeString(String key) {
            mEditorPreference.remove(key);
            mEditorPreference.commit();
        }

        public void putInt(String key, int value) {
            mEditorPreference.putInt(key, value);
            mEditorPreference.commit();
        }

        public int getInt(String key) {
            return mPreference.getInt(key, 0);
        }

        public int getInt(String key, int defval) {
            return mPreference.getInt(key, defval);
        }

        public void setBoolean(String key, boolean value) {
            mEditorPreference.putBoolean(key, value);
            mEditorPreference.commit();
        }

        public boolean getBoolean(String key) {
            // Missing keys read as true here but as false in getBooleanSettings. Both setters
            // write the same key space, so the getter chosen decides the value of an unset key.
            return mPreference.getBoolean(key, true);
        }

        public void setBooleanSettings(String key, boolean value) {
            mEditorPreference.putBoolean(key, value);
            mEditorPreference.commit();
        }

        public boolean getBooleanSettings(String key) {
            return mPreference.getBoolean(key, false);
        }
    }
}
