package com.pridevik.app;

import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManagerGlobal;
import android.widget.TextView;
import androidx.compose.ui.platform.ViewRootForTest;
import androidx.compose.ui.semantics.AccessibilityAction;
import androidx.compose.ui.semantics.SemanticsActions;
import androidx.compose.ui.semantics.SemanticsConfiguration;
import androidx.compose.ui.semantics.SemanticsConfigurationKt;
import androidx.compose.ui.semantics.SemanticsNode;
import androidx.compose.ui.semantics.SemanticsProperties;
import androidx.compose.ui.text.AnnotatedString;
import configcenter.ConfigCenter;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import kotlin.jvm.functions.Function0;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/**
 * The host part of the README's start command (surefire leaves it out of the test run): starts the
 * config-center stand-in, launches MainActivity under Robolectric, lets it settle and prints what the
 * screen shows.
 */
@RunWith(RobolectricTestRunner.class)
public class AppLauncher {
    private static ConfigCenter center;

    @BeforeClass
    public static void startConfigCenter() throws Exception {
        center = ConfigCenter.shared();  // also points ApiService's OSS list at it
    }

    @Test
    public void start() throws Exception {
        MainActivity activity = launch();
        System.out.println("── 屏幕 ──");
        for (String line : screen(activity)) System.out.println(line);
        Dialog dialog = ShadowDialog.getLatestDialog();
        if (dialog != null && dialog.isShowing()) {
            System.out.println("── 对话框 ──");
            printTextViews(dialog.getWindow().getDecorView());
        }
        if (ShadowToast.getTextOfLatestToast() != null) {
            System.out.println("── 提示 ── " + ShadowToast.getTextOfLatestToast());
        }
        center.close();
    }

    /** Launches MainActivity and lets it settle. */
    static MainActivity launch() throws InterruptedException {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        // The config center answers on OkHttp's threads in real time (6 s here); the main looper
        // runs in virtual time (10 s).
        settle(40);
        return activity;
    }

    /** Lets the app run: the main looper for [rounds] quarter seconds of its time, other threads in real time. */
    static void settle(int rounds) throws InterruptedException {
        for (int i = 0; i < rounds; i++) {
            // The real sleep lets OkHttp's threads answer. The looper is then moved on in virtual
            // time, which does not pass by itself. One round is 150 ms real and 250 ms looper.
            Thread.sleep(150);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(250));
        }
    }

    /** What the screen shows: one line per node with text or a content description, indented by nesting. */
    static List<String> screen(MainActivity activity) {
        List<String> lines = new ArrayList<>();
        // Only the first compose root under the decor view is read. Without one, the result is an
        // empty list.
        ViewRootForTest root = composeRoot(activity.getWindow().getDecorView());
        // The unmerged tree keeps each text on its own node, so a text inside a clickable row is
        // still its own line.
        if (root != null) collect(root.getSemanticsOwner().getUnmergedRootSemanticsNode(), "", lines);
        return lines;
    }

    /** What every window shows (the activity's, then each sheet's and dialog's), as [screen]. */
    static List<String> windows() {
        List<String> lines = new ArrayList<>();
        for (SemanticsNode root : roots()) collect(root, "", lines);
        return lines;
    }

    /**
     * Taps what shows [label] (a text or a content description) in any window, as a finger would:
     * the click of that node or of the nearest clickable node around it; then lets the app settle.
     */
    static void tap(String label) throws InterruptedException {
        // Windows are searched in WindowManagerGlobal order. The first window holding a match with
        // a clickable node wins.
        for (SemanticsNode root : roots()) {
            SemanticsNode node = find(root, label);
            while (node != null && !node.getConfig().contains(SemanticsActions.INSTANCE.getOnClick())) node = node.getParent();
            if (node != null) {
                AccessibilityAction<Function0<Boolean>> click = node.getConfig().get(SemanticsActions.INSTANCE.getOnClick());
                // This runs the semantics action directly, not a touch, so hit-testing and
                // overlapping windows play no part.
                click.getAction().invoke();
                // Eight rounds is 1.2 s of real time and 2 s of looper time.
                settle(8);
                return;
            }
        }
        // When no window has a match, the failure lists every window's lines.
        throw new AssertionError("nothing to tap shows " + label + ": " + windows());
    }

    private static List<SemanticsNode> roots() {
        List<SemanticsNode> roots = new ArrayList<>();
        for (View view : WindowManagerGlobal.getInstance().getWindowViews()) {
            // Detached views are skipped, so a dismissed sheet or dialog is not searched.
            ViewRootForTest root = view.isAttachedToWindow() ? composeRoot(view) : null;
            if (root != null) roots.add(root.getSemanticsOwner().getUnmergedRootSemanticsNode());
        }
        return roots;
    }

    private static SemanticsNode find(SemanticsNode node, String label) {
        // The search is depth-first in pre-order, so a label repeated in one window resolves to
        // its first occurrence. A content description matches only in brackets, as labels builds
        // it, for example "[x]".
        if (labels(node.getConfig()).contains(label)) return node;
        for (SemanticsNode child : node.getChildren()) {
            SemanticsNode found = find(child, label);
            if (found != null) return found;
        }
        return null;
    }

    /**
     * This is a depth-first search that returns the first compose root found, or null for a window
     * without one.
     */
    private static ViewRootForTest composeRoot(View view) {
        if (view instanceof ViewRootForTest) return (ViewRootForTest) view;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                ViewRootForTest found = composeRoot(((ViewGroup) view).getChildAt(i));
                if (found != null) return found;
            }
        }
        return null;
    }

    private static void collect(SemanticsNode node, String indent, List<String> lines) {
        List<String> parts = labels(node.getConfig());
        // A node with no text adds no line and no indent, so its children stay at the parent's
        // level.
        if (!parts.isEmpty()) {
            lines.add(indent + String.join(" ", parts));
            indent += "  ";
        }
        for (SemanticsNode child : node.getChildren()) collect(child, indent, lines);
    }

    private static List<String> labels(SemanticsConfiguration config) {
        List<String> parts = new ArrayList<>();
        List<AnnotatedString> texts = SemanticsConfigurationKt.getOrNull(config, SemanticsProperties.INSTANCE.getText());
        if (texts != null) for (AnnotatedString text : texts) parts.add(text.getText());
        AnnotatedString editable = SemanticsConfigurationKt.getOrNull(config, SemanticsProperties.INSTANCE.getEditableText());
        if (editable != null) parts.add(editable.getText());
        List<String> descriptions = SemanticsConfigurationKt.getOrNull(config, SemanticsProperties.INSTANCE.getContentDescription());
        // The brackets tell descriptions apart from text. For example, a description "x" becomes
        // "[x]", both on screen and in tap's labels.
        if (descriptions != null) for (String description : descriptions) parts.add("[" + description + "]");
        return parts;
    }

    private static void printTextViews(View view) {
        // Only shown, non-empty TextViews print, so hidden views and blank labels add no lines.
        if (view instanceof TextView && view.isShown() && ((TextView) view).getText().length() > 0) {
            System.out.println(((TextView) view).getText());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) printTextViews(((ViewGroup) view).getChildAt(i));
        }
    }
}
