package com.zenvafen.fillwords.settings;

import android.content.Context;
import android.content.SharedPreferences;

public class AppPreferences {
    private static final String GDPR_STATUS = "gdpr_status";
    private static final String USER_ID = "user_id";

    private static AppPreferences instance;

    private final SharedPreferences preferences;

    private AppPreferences(Context context) {
        preferences = context.getSharedPreferences("app_preferences", Context.MODE_PRIVATE);
    }

    public static void init(Context context) {
        instance = new AppPreferences(context.getApplicationContext());
    }

    public static AppPreferences getInstance() {
        return instance;
    }

    public boolean getGDPRStatus() {
        return preferences.getBoolean(GDPR_STATUS, false);
    }

    public long getUserId() {
        return preferences.getLong(USER_ID, 0);
    }
}
