/*
 * Checks the general web screens. CommWebviewActivity loads a URL and title from extras and
 * handles kingp2p links, both through its WebViewClient and from an ACTION_VIEW intent. It also
 * hands a picked file back to the page's chooser callback. LocalUrlWebviewActivity shows a
 * platform's agreement. Each test opens a screen with Robolectric and follows the intents it
 * starts through next().
 */
package com.lorrevik.velrovo.fruits.ui.webview;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.webkit.WebView;

import com.lorrevik.velrovo.fruits.R;
import com.lorrevik.velrovo.fruits.StandInRule;
import com.lorrevik.velrovo.fruits.db.Settings;
import com.lorrevik.velrovo.fruits.ui.account.MyAccountFlowActivity;
import com.lorrevik.velrovo.fruits.ui.relateaccount.ThridLoginActivity;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class WebPagesTest {
    @Rule
    public StandInRule server = new StandInRule();

    @Before
    public void logIn() {
        server.store.register("13800005555");
        Settings.set("usn", "13800005555");
    }

    private static <T extends Activity> T open(Class<T> screen, Intent intent) {
        return Robolectric.buildActivity(screen, intent).setup().get();
    }

    private static Intent next(Activity a, Class<?> expected) throws Exception {
        StandInRule.await(() -> shadowOf(a).peekNextStartedActivity() != null);
        Intent next = shadowOf(a).getNextStartedActivity();
        assertEquals(expected.getName(), next.getComponent().getClassName());
        return next;
    }

    @Test
    public void theBrowserLoadsPagesAndRunsTheirKingp2pCommands() throws Exception {
        String url = "http://www.platform.example/lanfeng";
        CommWebviewActivity web = open(CommWebviewActivity.class, new Intent().putExtra("url", url).putExtra("title", "Lanfeng Finance"));
        assertEquals(url, shadowOf(web.webview).getLastLoadedUrl());
        assertEquals("Lanfeng Finance", web.mainTitile.getText().toString());
        // The link goes through the client the page set on its web view, as a tap inside the page
        // would. platformDetailInfo opens the platform login screen with the page's class name as
        // source.
        shadowOf(web.webview).getWebViewClient().shouldOverrideUrlLoading(web.webview,
                "kingp2p://appsite.example/?action=platformDetailInfo&platformCode=lanfeng&platformName=Lanfeng&dataSource=4");
        assertEquals("CommWebviewActivity", next(web, ThridLoginActivity.class).getStringExtra("source"));

        // The agreement of a platform to register with is a local page.
        web.parserKingp2p("kingp2p://appsite.example/?action=register&platformCode=hengyi&platformName=Hengyi");
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_xieyi).performClick();
        LocalUrlWebviewActivity agreement = open(LocalUrlWebviewActivity.class, next(web, LocalUrlWebviewActivity.class));
        // The agreement web view is the first child of webViewParent, and its URL ends with the
        // platform code. The title is the platform name followed by 协议.
        assertEquals("http://api.service.example/agreement/hengyi.html", shadowOf((WebView) agreement.webViewParent.getChildAt(0)).getLastLoadedUrl());
        assertEquals("Hengyi协议", agreement.mainTitile.getText().toString());

        Intent link = new Intent(Intent.ACTION_VIEW, Uri.parse("kingp2p://appsite.example/?action=myAccount"));
        // A kingp2p link delivered as ACTION_VIEW data is handled as soon as the screen opens,
        // here opening the account flow screen.
        next(open(CommWebviewActivity.class, link), MyAccountFlowActivity.class);
    }

    @Test
    public void aCommandThatClosesThePageClosesIt() throws Exception {
        String close = "kingp2p://appsite.example/?action=close";
        // The close command finishes the screen whether it comes as intent data or as the url
        // extra.
        assertTrue(open(CommWebviewActivity.class, new Intent(Intent.ACTION_VIEW, Uri.parse(close))).isFinishing());
        assertTrue(open(CommWebviewActivity.class, new Intent().putExtra("url", close)).isFinishing());
    }

    @Test
    public void aPickedFileReachesThePageAsPicked() throws Exception {
        CommWebviewActivity web = open(CommWebviewActivity.class, new Intent().putExtra("url", "http://www.platform.example/lanfeng"));
        Uri[][] received = new Uri[1][];
        // The lambda takes the place of the page's file callback and keeps whatever URIs it
        // receives.
        shadowOf(web.webview).getWebChromeClient().onShowFileChooser(web.webview, uris -> received[0] = uris, null);
        Uri picked = Uri.parse("content://media/external/images/media/7");
        // Request code 1 with RESULT_OK and a data URI hands that URI to the chooser callback as a
        // one-element array.
        web.onActivityResult(1, Activity.RESULT_OK, new Intent().setData(picked));
        assertEquals(picked, received[0][0]);
    }
}
