// Stands in for the R class that Gradle would generate for play-services-basement: the one string
// it reads, pinned to the app's resource id in src/main/res/values/public.xml.
package com.google.android.gms.common;

public final class R {
    public static final class string {
        public static int common_google_play_services_unknown_issue = 0x7f120208;
    }
}
