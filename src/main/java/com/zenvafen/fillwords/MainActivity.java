package com.zenvafen.fillwords;

import android.os.Bundle;

import androidx.fragment.app.FragmentActivity;

import com.google.gson.Gson;
import com.zenvafen.fillwords.ads.AdsManager;
import com.zenvafen.fillwords.models.AdvertiseResponse;
import com.zenvafen.fillwords.settings.AppPreferences;

import java.io.InputStreamReader;

public class MainActivity extends FragmentActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        AppPreferences.init(this);
        // The shipped ad settings come from the raw resource advertise; MainActivityTest expects
        // them to put an AdMob banner into ads_banner.
        AdvertiseResponse response = new Gson().fromJson(
                new InputStreamReader(getResources().openRawResource(R.raw.advertise)), AdvertiseResponse.class);
        AdsManager.onCreate(this);
        AdsManager.initialize(response, this);
        AdsManager.initBannerView(findViewById(R.id.ads_banner));
    }

    @Override
    protected void onDestroy() {
        AdsManager.onDestroy(this);
        super.onDestroy();
    }
}
