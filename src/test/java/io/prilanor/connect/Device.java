package io.prilanor.connect;

import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.ActivityInfo;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.content.pm.Signature;
import android.net.Uri;

import net.openid.appauth.AuthorizationException;
import net.openid.appauth.AuthorizationRequest;
import net.openid.appauth.AuthorizationResponse;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import org.robolectric.RuntimeEnvironment;

/** What the device has beside the app: the console's example target app and a browser. */
final class Device {
    static PackageInfo install(String packageName) {
        PackageInfo app = new PackageInfo();
        app.packageName = packageName;
        app.versionName = "1";
        app.signatures = new Signature[] {new Signature("00")};
        app.applicationInfo = new ApplicationInfo();
        app.applicationInfo.packageName = packageName;
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).installPackage(app);
        return app;
    }

    /** An app that opens http and https links, as AppAuth looks one up for the sign-in page. */
    static void installBrowser() {
        PackageManager pm = RuntimeEnvironment.getApplication().getPackageManager();
        ResolveInfo browser = new ResolveInfo();
        browser.activityInfo = new ActivityInfo();
        browser.activityInfo.applicationInfo = install("com.example.browser").applicationInfo;
        browser.activityInfo.packageName = "com.example.browser";
        browser.activityInfo.name = "com.example.browser.Browser";
        browser.filter = new IntentFilter(Intent.ACTION_VIEW);
        browser.filter.addCategory(Intent.CATEGORY_BROWSABLE);
        browser.filter.addDataScheme("http");
        browser.filter.addDataScheme("https");
        shadowOf(pm).addResolveInfoForIntent(new Intent(Intent.ACTION_VIEW).addCategory(Intent.CATEGORY_BROWSABLE)
                .setData(Uri.fromParts("http", "", null)), browser);
    }

    /**
     * The browser at the sign-in page AppAuth opens: the provider takes the person as signed in and redirects back
     * with its code (AppAuth's response extras), or the person backs out.
     */
    static Intent browse(Intent signIn, boolean signsIn) throws Exception {
        if (!signsIn) {
            return AuthorizationException.GeneralErrors.USER_CANCELED_AUTH_FLOW.toIntent();
        }
        AuthorizationRequest request = AuthorizationRequest.jsonDeserialize(signIn.getStringExtra("authRequest"));
        OkHttpClient http = new OkHttpClient.Builder().followRedirects(false).build();
        try (Response r = http.newCall(new Request.Builder().url(request.toUri().toString()).build()).execute()) {
            return new AuthorizationResponse.Builder(request).fromUri(Uri.parse(r.header("Location"))).build().toIntent();
        }
    }
}
