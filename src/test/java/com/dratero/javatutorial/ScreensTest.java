/*
 * Launches three tutorial screens the way the launcher would, by resolving the app's MAIN/LAUNCHER
 * entries and matching each entry's manifest label. The snippet tests build resource names from a
 * prefix and an index, check that each view shows its string, then long-press it and check the
 * clipboard and the toast. The ad test counts matching log lines under the JavaQuiz tag: one after
 * a screen opens, and a second after its back press.
 */
package com.dratero.javatutorial;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.os.Looper;
import android.widget.TextView;

import java.time.Duration;
import java.util.List;
import java.util.stream.Collectors;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

/** Starts each screen from its launcher entry in the manifest, as Android does. */
@RunWith(RobolectricTestRunner.class)
public class ScreensTest {
    /**
     * Matched with startsWith, so any text after this prefix does not affect the count.
     */
    private static final String ERROR = "Interstitial ad failed to load: Can't load Audience Network Dex.";

    private Activity open(String label) throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        // setPackage limits the query to this app's own activities.
        Intent main = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setPackage(context.getPackageName());
        for (ResolveInfo entry : context.getPackageManager().queryIntentActivities(main, 0)) {
            // Compares against the label the package manager loads from the manifest, and the
            // first matching entry wins.
            if (label.equals(entry.loadLabel(context.getPackageManager()).toString())) {
                // Copying main keeps the launcher action and category on the intent the screen
                // receives.
                Intent intent = new Intent(main).setClassName(context, entry.activityInfo.name);
                Class<? extends Activity> screen =
                        Class.forName(entry.activityInfo.name).asSubclass(Activity.class);
                // setup() takes the screen through its lifecycle until it is resumed and visible.
                return Robolectric.buildActivity(screen, intent).setup().get();
            }
        }
        throw new AssertionError("no launcher entry " + label);
    }

    /** Each snippet view shows its string, and a long press on it copies exactly that text. */
    private void showsAndCopies(String label, String prefix, int count) throws Exception {
        Activity screen = open(label);
        ClipboardManager clipboard = (ClipboardManager) screen.getSystemService(Context.CLIPBOARD_SERVICE);
        // For example, prefix "jaarray" with count 8 checks jaarray1 to jaarray8, and each name
        // needs both an id and a string resource.
        for (int i = 1; i <= count; i++) {
            String name = prefix + i;
            TextView view = screen.findViewById(screen.getResources().getIdentifier(name, "id", screen.getPackageName()));
            String snippet = screen.getString(screen.getResources().getIdentifier(name, "string", screen.getPackageName()));
            assertEquals(name, snippet, view.getText().toString());
            // Clearing toasts first makes the later check see only this long press's toast.
            ShadowToast.reset();
            // Returns true only if a long-click listener consumed the press.
            assertTrue(name, view.performLongClick());
            assertEquals(name, snippet, clipboard.getPrimaryClip().getItemAt(0).getText().toString());
            assertEquals("Copied", ShadowToast.getTextOfLatestToast());
        }
    }

    @Test
    public void arraysScreenShowsAndCopiesItsSnippets() throws Exception {
        showsAndCopies("Java Arrays", "jaarray", 8);
    }

    @Test
    public void booleansScreenShowsAndCopiesItsSnippets() throws Exception {
        showsAndCopies("Java Booleans", "jaboolean", 3);
    }

    @Test
    public void classesAndObjectsScreenShowsAndCopiesItsSnippets() throws Exception {
        showsAndCopies("Java Classes and Objects", "jaclassobjects", 11);
    }

    private List<String> adErrors() {
        return ShadowLog.getLogsForTag(JavaQuiz.class.getSimpleName()).stream()
                .map(log -> log.msg).filter(msg -> msg.startsWith(ERROR)).collect(Collectors.toList());
    }

    /** Every screen hands its listener to the ad: the load's answer is logged, on open and after back press. */
    @Test
    public void adLoadAnswerReachesEachScreensListener() throws Exception {
        for (String label : new String[] {"Java Arrays", "Java Booleans", "Java Classes and Objects"}) {
            // Cleared for each screen so counts from earlier screens do not carry over.
            ShadowLog.clear();
            Activity screen = open(label);
            // Advances two seconds of simulated time so posted and delayed main-thread work, such
            // as the ad's load callback, can run.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
            assertEquals(label, 1, adErrors().size());
            // The second expected message shows that the back press starts another load reporting
            // to the same listener.
            screen.onBackPressed();
            assertTrue(label, screen.isFinishing());
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
            assertEquals(label, 2, adErrors().size());
        }
    }
}
