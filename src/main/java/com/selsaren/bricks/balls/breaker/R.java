package com.selsaren.bricks.balls.breaker;

public final class R {
    private R() {}

    public static final class color {
        public static int black = 2131099765;
        public static int white = 2131099921;
        private color() {}
    }

    public static final class dimen {
        public static int bottom = 2131165362;
        public static int top = 2131165467;
        private dimen() {}
    }

    public static final class drawable {
        public static int ic_stat_name = 2131231166;
        public static int launch = 2131231168;
        public static int splash = 2131231191;
        private drawable() {}
    }

    public static final class id {
        public static int bannerContainer = 2131362251;
        public static int imageView2 = 2131362409;
        private id() {}
    }

    public static final class layout {
        public static int activity_banner = 2131558430;
        public static int welcome = 2131558647;
        private layout() {}
    }

    public static final class mipmap {
        public static int ic_launcher = 2131689474;
        private mipmap() {}
    }

    public static final class string {
        public static int AdWorksAppId=2131886080;
        public static int AppsFlyerKey=2131886081;
        public static int EGAPPID=2131886083;
        public static int EGAPPKEY=2131886084;
        public static int EGchannelID=2131886085;
        public static int achievement_1 = 2131886113;
        public static int app_id = 2131886281;
        public static int app_name = 2131886282;
        public static int applicationId = 2131886283;
        public static int applivinAppID = 2131886284;
        public static int banner = 2131886318;
        public static int bannerId = 2131886319;
        public static int fb_appname = 2131886370;
        public static int gcm_defaultSenderId = 2131886372;
        public static int google_api_key = 2131886374;
        public static int google_app_id = 2131886375;
        public static int google_crash_reporting_api_key = 2131886376;
        public static int google_gms_application_id = 2131886377;
        public static int google_storage_bucket = 2131886378;
        public static int intertitial = 2131886385;
        public static int intertitialId = 2131886386;
        public static int package_name = 2131886415;
        public static int project_id = 2131886416;
        public static int rewardId = 2131886418;
        public static int rewardVideo = 2131886419;
        public static int server_client_id = 2131886430;
        public static int versionName = 2131886599;
        private string() {}
    }

    public static final class style {
        public static int welcome = 2131952102;
        private style() {}
    }

    public static final class xml {
        public static int network_security_config = 2132082691;
        private xml() {}
    }
}
