/*
 * Process-wide setup that runs before any screen. attachBaseContext installs MultiDex at the
 * earliest hook. onCreate then sets the static server base URL from a resource, starts the SDK,
 * replaces the SERIF typeface with a bundled asset font, and writes 25 to language_selection on
 * every start. Two private helpers map numeric language ids to ISO 639-1 codes and apply a locale
 * to the application resources.
 */
package com.prilezo.offline.free.malayalam;

import android.app.Application;
import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.util.DisplayMetrics;

import androidx.multidex.MultiDex;

import com.facebook.FacebookSdk;
import com.facebook.appevents.AppEventsLogger;

import java.util.Locale;

public class GitaApplication extends Application {
    @Override
    protected void attachBaseContext(Context base) {
        super.attachBaseContext(base);
        // Installed in attachBaseContext so secondary dex files are available before onCreate or
        // any other code loads classes from them.
        MultiDex.install(this);
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // Assigned before any screen starts, so later uses of AppDataApiCall see the configured
        // server.
        AppDataApiCall.BASE_URL = getString(R.string.server_url);
        // initialize the SDK
        FacebookSdk.sdkInitialize(getApplicationContext());
        // Logs 'install' and 'app activate' App Events.
        AppEventsLogger.activateApp(this);
        // Replaces the SERIF typeface app-wide with the asset font, so views using that family
        // render in it.
        TypefaceUtil.overrideFont(getApplicationContext(), "SERIF", "Lato-Regular.ttf"); // font from assets
        // Overwrites language_selection with 25 on each process start, replacing any value stored
        // earlier.
        AppUtils.AppSharedPreferenceUtility.getInstance(getApplicationContext()).putInt("language_selection", 25);
    }

    /**
     * Sets the lowercased code as the locale on the shared resources configuration and applies it
     * with updateConfiguration, which changes the strings the application context resolves.
     */
    private void setLanguage(String language) {
        Resources res = getApplicationContext().getResources();
// Change locale settings in the app.
        DisplayMetrics dm = res.getDisplayMetrics();
        Configuration conf = res.getConfiguration();
        conf.setLocale(new Locale(language.toLowerCase())); // API 17+ only.
        res.updateConfiguration(conf, dm);
    }

    /**
     * Ids 1–3 and 5–16 map to two-letter codes, for example 8 to "hi"; any other id, including 0,
     * 4 and 25, falls through to "en".
     */
    private String getLanguageCode(int lang_id) {
        String language = "en";
        switch (lang_id) {
            case 1:
                language = "cs";
                break;
            case 2:
                language = "da";
                break;
            case 3:
                language = "nl";
                break;
            case 5:
                language = "et";
                break;
            case 6:
                language = "fr";
                break;
            case 7:
                language = "de";
                break;
            case 8:
                language = "hi";
                break;
            case 9:
                language = "lt";
                break;
            case 10:
                language = "mr";
                break;
            case 11:
                language = "pt";
                break;
            case 12:
                language = "ru";
                break;
            case 13:
                language = "es";
                break;
            case 14:
                language = "ta";
                break;
            case 15:
                language = "te";
                break;

            case 16:
                language = "uk";
                break;
        }
        return language;
    }
}
