/*
 * The launcher activity is resolved through the package manager and built in full, then every
 * WebView in the window is told its page finished. Only after that is the main looper drained, so
 * work those callbacks queue has run before the texts are printed and the window drawn. Both walks
 * recurse through ViewGroups from the decor view.
 */
package xyz.matrix.iptv;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;
import java.io.FileOutputStream;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/**
 * Starts the app the way a launcher would, inside Robolectric, and shows what a person would see:
 * the visible texts of the window and a screenshot in target/start.png. Robolectric's WebView loads
 * no page, so each page is told that its load finished, as a real WebView would tell it.
 * Run with: mvn -q -Pstart test
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w960dp-h540dp-land")
public class StartApp {
    @Test
    @SuppressWarnings("unchecked")
    public void start() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        // Uses the same launch intent a launcher gets. Its component names the activity class,
        // which is loaded by name. If the manifest has no launcher entry, the intent is null and
        // this line fails.
        Intent launch = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        Class<? extends Activity> launcher =
                (Class<? extends Activity>) Class.forName(launch.getComponent().getClassName());
        // setup() runs create, start, post-create, resume and visible, so the decor view is
        // attached before its size is read.
        Activity activity = Robolectric.buildActivity(launcher, launch).setup().get();

        View root = activity.getWindow().getDecorView();
        finishPageLoads(root);
        org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idle();
        System.out.println("Started " + launcher.getName() + " (" + root.getWidth() + "x" + root.getHeight() + ")");
        printTexts(root);

        // The bitmap takes the decor view's laid-out size; a width or height of zero would make
        // createBitmap throw.
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        try (FileOutputStream out = new FileOutputStream("target/start.png")) {
            // PNG is lossless, so the quality 100 has no effect. The path is relative to the
            // working directory, so the target folder must exist there.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("Screenshot: target/start.png");
    }

    private static void finishPageLoads(View view) {
        if (view instanceof WebView) {
            WebView webView = (WebView) view;
            // Calls the client's onPageFinished directly with the view's current URL. The WebView
            // must have a client set, because getWebViewClient returns null otherwise.
            org.robolectric.Shadows.shadowOf(webView).getWebViewClient().onPageFinished(webView, webView.getUrl());
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                finishPageLoads(((ViewGroup) view).getChildAt(i));
            }
        }
    }

    private static void printTexts(View view) {
        // isShown is false when this view or any ancestor is not visible, so a hidden subtree is
        // pruned at its top.
        if (!view.isShown()) {
            return;
        }
        // Buttons and other TextView subclasses pass this check too, so their labels print under
        // their own class names.
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            System.out.println("  " + view.getClass().getSimpleName() + ": " + ((TextView) view).getText());
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                printTexts(group.getChildAt(i));
            }
        }
    }
}
