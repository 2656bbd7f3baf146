package com.zenvafen.fillwords.models;

public class AdvertiseResponse {
    public String banner;
    public String interstitials;
    public String rewarded;
    public String surveys;

    public String interstitialPattern;
    public String rewardedPattern;

    public Keys bannerKeys;
    public Keys userInterstitialsKeys;
    public Keys userRewardedKeys;
    public Keys interstitialsKeys;
    public Keys rewardedKeys;
    public Keys surveysKeys;

    public static class Keys {
        public String admobAdUnitId;
        public String facebookAppId;
        public String facebookPlacementId;
        public String adfalconUnitId;
        public String yandexUnitId;
        public String adcolonyAppId;
        public String adcolonyZoneId;
        public String unityadsGameId;
        public String unityadsPlacementlId;
        public String applovinKey;
        public String pollfishAppId;
    }
}
