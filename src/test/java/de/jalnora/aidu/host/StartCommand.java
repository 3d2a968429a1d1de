package de.jalnora.aidu.host;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.Checkable;
import android.widget.EditText;
import android.widget.PopupMenu;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.io.FileOutputStream;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.time.Duration;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Deque;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowPopupMenu;

/**
 * The start command (host only, no app logic): runs the app the way its host does. Robolectric creates
 * the Application from the manifest, this launches the manifest's launcher activity, starts the
 * activities the app starts, and carries out a step file, printing the screen after each step.
 *
 *   mvn -B -q test -Dtest=StartCommand -Dsteps=FILE -Dsurefire.failIfNoSpecifiedTests=false
 *
 * Steps, one a line: click ID|TEXT, type ID TEXT, pick ID INDEX|TEXT, scroll ID (down by its height, as a swipe),
 * menu ID|TITLE (action bar or overflow item; a shown popup menu's item), drawer ID, back,
 * tap ID X Y (a touch at pixels X,Y of the view, e.g. a chart's bar), open URI (a link, as the system
 * hands it to the app), wait, shot FILE.png; '#' starts a comment; ID#n is the n-th shown view of a repeated id.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartCommand extends AppTestBase {

    private final Deque<ActivityController<? extends Activity>> stack = new ArrayDeque<>();

    @Test
    public void run() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        Intent main = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(app.getPackageName());
        launch(main);
        idle();
        print("start");
        String file = System.getProperty("steps");
        List<String> steps = file == null ? new ArrayList<>() : Files.readAllLines(Paths.get(file));
        for (String line : steps) {
            line = line.trim();
            if (line.isEmpty() || line.startsWith("#")) continue;
            step(line);
            idle();
            print(line);
        }
    }

    private void step(String line) throws Exception {
        String[] p = line.split("\\s+", 3);
        Activity a = top();
        switch (p[0]) {
            case "click": click(find(p.length > 2 ? p[1] + " " + p[2] : p[1])); break;
            case "type": edit(find(p[1])).setText(p.length > 2 ? p[2] : ""); break;
            case "pick": pick(find(p[1]), p.length > 2 ? p[2] : "0"); break;
            case "menu": if (!menu(a.getWindow().getDecorView(), id(p[1])) && !popup(line.substring(5).trim())) shadowOf(a).clickMenuItem(id(p[1])); break;
            case "scroll": View s = find(p[1]); if (s instanceof android.widget.AbsListView) ((android.widget.AbsListView) s).scrollListBy(s.getHeight()); else s.scrollBy(0, s.getHeight()); break;
            case "drawer": drawer(a.getWindow().getDecorView(), id(p[1])); break;
            case "back": a.onBackPressed(); break;
            case "tap": tap(find(p[1]), p[2].split("\\s+")); break;
            case "open": launch(new Intent(Intent.ACTION_VIEW, android.net.Uri.parse(p[1])).setPackage(a.getPackageName())); break;
            case "wait": break;
            case "shot": shot(a, p[1]); break;
            default: System.out.println("?? unknown step: " + line);
        }
    }

    private void launch(Intent intent) {
        ResolveInfo info = RuntimeEnvironment.getApplication().getPackageManager().resolveActivity(intent, 0);
        ActivityInfo ai = info == null ? null : info.activityInfo;
        if (intent.getComponent() == null && (ai == null || !ai.packageName.equals(RuntimeEnvironment.getApplication().getPackageName()))) {
            System.out.println("-> outside the app: " + intent);
            return;
        }
        String name = intent.getComponent() != null ? intent.getComponent().getClassName() : ai.targetActivity != null ? ai.targetActivity : ai.name;
        try {
            @SuppressWarnings("unchecked")
            Class<? extends Activity> cls = (Class<? extends Activity>) Class.forName(name, true, getClass().getClassLoader());
            if (!stack.isEmpty()) stack.peek().pause().stop();
            stack.push(Robolectric.buildActivity(cls, parceled(intent)).setup());
        } catch (ClassNotFoundException e) {
            System.out.println("-> no such activity: " + name);
        }
    }

    /** Starts what the app started and finishes what it finished; true when something changed. */
    private boolean navigate() {
        boolean changed = false;
        Intent next;
        while (!stack.isEmpty() && (next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null) {
            launch(next);
            changed = true;
        }
        while (!stack.isEmpty() && stack.peek().get().isFinishing()) {
            ActivityController<? extends Activity> done = stack.pop();
            Activity finished = done.get();
            done.pause().stop().destroy();
            if (stack.isEmpty()) break;
            ActivityController<? extends Activity> below = stack.peek();
            Intent started = finished.getIntent();
            try {
                shadowOf(below.get()).receiveResult(started, shadowOf(finished).getResultCode(), parceled(shadowOf(finished).getResultIntent()));
            } catch (NullPointerException notStartedByIt) {
                // a link from outside or one forwarded by a finished activity: no result for the one below
            }
            below.restart().resume();
            changed = true;
        }
        return changed;
    }

    /** The intent as the system hands it over, written to a parcel and read back (extras are copies, not the sender's objects). */
    private static Intent parceled(Intent intent) {
        if (intent == null) return null;
        android.os.Parcel parcel = android.os.Parcel.obtain();
        try {
            intent.writeToParcel(parcel, 0);
            parcel.setDataPosition(0);
            return Intent.CREATOR.createFromParcel(parcel);
        } finally {
            parcel.recycle();
        }
    }

    private void idle() throws InterruptedException {
        long quiet = System.currentTimeMillis();
        for (int i = 0; i < 2000 && System.currentTimeMillis() - quiet < 400; i++) {
            boolean busy = !shadowOf(Looper.getMainLooper()).isIdle();
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            if (navigate() || busy) quiet = System.currentTimeMillis();
            Thread.sleep(20);
        }
    }

    private Activity top() {
        return stack.peek().get();
    }

    private List<View> roots() {
        List<View> roots = new ArrayList<>();
        if (!stack.isEmpty()) roots.add(top().getWindow().getDecorView());
        for (Dialog d : ShadowDialog.getShownDialogs()) if (d.isShowing()) roots.add(d.getWindow().getDecorView());
        return roots;
    }

    private int id(String name) {
        return RuntimeEnvironment.getApplication().getResources().getIdentifier(name, "id", RuntimeEnvironment.getApplication().getPackageName());
    }

    /** The view by id name or text; ID#n names the n-th shown view of a repeated id. */
    private View find(String key) {
        List<View> roots = roots();
        String[] nth = key.split("#(?=\\d+$)");
        if (nth.length < 2 || id(nth[0]) == 0) nth = new String[]{key, "1"};
        int[] n = {Integer.parseInt(nth[1])};
        for (int i = roots.size() - 1; i >= 0; i--) {
            View v = find(roots.get(i), nth[0], id(nth[0]), n);
            if (v != null) return v;
        }
        throw new IllegalArgumentException("no view " + key);
    }

    private View find(View v, String key, int id) {
        return find(v, key, id, new int[]{1});
    }

    private View find(View v, String key, int id, int[] n) {
        if (v.getVisibility() != View.VISIBLE) return null;
        if (((id != 0 && v.getId() == id) || (v instanceof TextView && key.contentEquals(((TextView) v).getText()))
                || key.contentEquals(String.valueOf(v.getContentDescription()))) && --n[0] == 0) return v;
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                View f = find(((ViewGroup) v).getChildAt(i), key, id, n);
                if (f != null) return f;
            }
        }
        return null;
    }

    /** The edit field that a tap on the view types into: the view itself or the one inside it (a TextInputLayout). */
    private EditText edit(View v) {
        if (v instanceof EditText) return (EditText) v;
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
            EditText e = edit(((ViewGroup) v).getChildAt(i));
            if (e != null) return e;
        }
        return null;
    }

    private void pick(View v, String item) {
        // a view holding lists (e.g. a row of spinners): its first one
        while (!(v instanceof AdapterView) && !(v instanceof RecyclerView) && v instanceof ViewGroup) v = ((ViewGroup) v).getChildAt(0);
        if (v instanceof RecyclerView) {
            RecyclerView r = (RecyclerView) v;
            View row = null;
            if (item.matches("\\d+")) row = r.findViewHolderForAdapterPosition(Integer.parseInt(item)).itemView;
            else for (int i = 0; i < r.getChildCount() && row == null; i++) if (find(r.getChildAt(i), item, 0) != null) row = r.getChildAt(i);
            row.performClick();
            return;
        }
        AdapterView<?> list = (AdapterView<?>) v;
        int pos = -1;
        if (item.matches("\\d+")) pos = Integer.parseInt(item);
        // by text: the shown row holding it (lists with header rows have no item there), else the item's own text
        else for (int i = 0; i < list.getChildCount() && pos < 0 && !(list instanceof Spinner); i++) if (find(list.getChildAt(i), item, 0) != null) pos = list.getFirstVisiblePosition() + i;
        for (int i = 0; i < list.getCount() && pos < 0; i++) if (String.valueOf(item(list, i)).equals(item)) pos = i;
        if (pos < 0) throw new IllegalArgumentException("no row " + item);
        if (list instanceof Spinner) list.setSelection(pos);
        // rows that carry their own click listener (no item listener on the list) are clicked as shown
        else if (list.getOnItemClickListener() == null && list.getChildAt(pos - list.getFirstVisiblePosition()) != null) list.getChildAt(pos - list.getFirstVisiblePosition()).performClick();
        else list.performItemClick(list.getAdapter().getView(pos, null, list), pos, list.getItemIdAtPosition(pos));
    }

    /** The adapter's item at a position; none for a row without one (a progress or banner row the adapter adds). */
    private static Object item(AdapterView<?> list, int position) {
        try {
            return list.getItemAtPosition(position);
        } catch (IndexOutOfBoundsException noItem) {
            return null;
        }
    }

    /**
     * As a finger's tap: a view that takes no clicks (a row's text) passes it to the nearest clickable parent;
     * a list row reached that way is the list's item click.
     */
    private void click(View v) {
        while (!v.isClickable() && v.getParent() instanceof View && !(v.getParent() instanceof android.widget.AbsListView)) v = (View) v.getParent();
        if (v.isClickable() || !(v.getParent() instanceof android.widget.AbsListView)) {
            v.performClick();
            return;
        }
        android.widget.AbsListView list = (android.widget.AbsListView) v.getParent();
        int pos = list.getPositionForView(v);
        list.performItemClick(v, pos, list.getItemIdAtPosition(pos));
    }

    private void tap(View v, String[] xy) {
        for (int action : new int[]{android.view.MotionEvent.ACTION_DOWN, android.view.MotionEvent.ACTION_UP})
            v.dispatchTouchEvent(android.view.MotionEvent.obtain(0, 0, action, Float.parseFloat(xy[0]), Float.parseFloat(xy[1]), 0));
    }

    /** An action bar item as the framework clicks it: the item's own click listener first, else the activity's callback. */
    private boolean menu(View v, int id) {
        if (id != 0 && v instanceof androidx.appcompat.widget.Toolbar && ((androidx.appcompat.widget.Toolbar) v).getMenu().findItem(id) != null) {
            ((androidx.appcompat.widget.Toolbar) v).getMenu().performIdentifierAction(id, 0);
            return true;
        }
        if (v instanceof ViewGroup) for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) if (menu(((ViewGroup) v).getChildAt(i), id)) return true;
        return false;
    }

    /** An item of the shown popup menu by its title, as the framework clicks it: its listener, then the popup closes. */
    private boolean popup(String title) {
        PopupMenu popup = ShadowPopupMenu.getLatestPopupMenu();
        for (int i = 0; popup != null && shadowOf(popup).isShowing() && i < popup.getMenu().size(); i++) {
            if (title.contentEquals(popup.getMenu().getItem(i).getTitle())) {
                shadowOf(popup).getOnMenuItemClickListener().onMenuItemClick(popup.getMenu().getItem(i));
                popup.dismiss();
                return true;
            }
        }
        return false;
    }

    private boolean drawer(View v, int id) {
        if (v.getClass().getName().equals("com.google.android.material.navigation.NavigationView")) {
            // as the user does: open the drawer, pick the item, and let the drawer's closing run frame by frame
            androidx.drawerlayout.widget.DrawerLayout dl = (androidx.drawerlayout.widget.DrawerLayout) v.getParent();
            dl.openDrawer(v, false);
            ((com.google.android.material.navigation.NavigationView) v).getMenu().performIdentifierAction(id, 0);
            Canvas frame = new Canvas(Bitmap.createBitmap(Math.max(1, dl.getRootView().getWidth()), Math.max(1, dl.getRootView().getHeight()), Bitmap.Config.ARGB_8888));
            for (int i = 0; i < 100 && dl.isDrawerOpen(v); i++) { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16)); dl.getRootView().draw(frame); }
            return true;
        }
        if (v instanceof ViewGroup) for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) if (drawer(((ViewGroup) v).getChildAt(i), id)) return true;
        return false;
    }

    private void shot(Activity a, String file) throws Exception {
        View root = a.getWindow().getDecorView();
        Bitmap b = Bitmap.createBitmap(Math.max(1, root.getWidth()), Math.max(1, root.getHeight()), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(b));
        try (FileOutputStream out = new FileOutputStream(file)) { b.compress(Bitmap.CompressFormat.PNG, 100, out); }
        System.out.println("saved " + file);
    }

    private void print(String step) {
        StringBuilder sb = new StringBuilder("\n=== ").append(step).append("\nactivity: ")
                .append(stack.isEmpty() ? "(none)" : top().getClass().getName()).append('\n');
        for (View root : roots()) dump(root, 0, sb);
        for (View root : roots()) overflow(root, sb);
        PopupMenu popup = ShadowPopupMenu.getLatestPopupMenu();
        for (int i = 0; popup != null && shadowOf(popup).isShowing() && i < popup.getMenu().size(); i++) {
            sb.append("popup menu item \"").append(popup.getMenu().getItem(i).getTitle()).append(popup.getMenu().getItem(i).isChecked() ? "\" [checked]\n" : "\"\n");
        }
        System.out.println(sb);
    }

    /** The items of a shown toolbar's overflow menu. */
    private void overflow(View v, StringBuilder sb) {
        if (v.getVisibility() != View.VISIBLE) return;
        if (v instanceof androidx.appcompat.widget.Toolbar && ((androidx.appcompat.widget.Toolbar) v).getMenu() instanceof androidx.appcompat.view.menu.MenuBuilder) {
            for (android.view.MenuItem item : ((androidx.appcompat.view.menu.MenuBuilder) ((androidx.appcompat.widget.Toolbar) v).getMenu()).getNonActionItems()) {
                sb.append("overflow menu item ").append(idName(item.getItemId())).append(" \"").append(item.getTitle()).append("\"\n");
            }
        }
        if (v instanceof ViewGroup) for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) overflow(((ViewGroup) v).getChildAt(i), sb);
    }

    private void dump(View v, int depth, StringBuilder sb) {
        if (v.getVisibility() != View.VISIBLE) return;
        String name = v.getId() > 0 ? idName(v.getId()) : null;
        CharSequence text = v instanceof EditText ? text(v).trim() : v instanceof TextView ? ((TextView) v).getText() : null;
        boolean show = name != null || (text != null && text.length() > 0);
        if (show) {
            for (int i = 0; i < depth; i++) sb.append("  ");
            sb.append(name == null ? "-" : name).append(' ').append(v.getClass().getSimpleName());
            if (text != null && text.length() > 0) sb.append(" \"").append(text.toString().replace('\n', ' ')).append('"');
            if (v instanceof Checkable && ((Checkable) v).isChecked()) sb.append(" [checked]");
            if (!v.isEnabled()) sb.append(" [disabled]");
            sb.append('\n');
        }
        if (v instanceof ViewGroup) for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) dump(((ViewGroup) v).getChildAt(i), show ? depth + 1 : depth, sb);
    }

    private String idName(int id) {
        try {
            return RuntimeEnvironment.getApplication().getResources().getResourceEntryName(id);
        } catch (RuntimeException e) {
            return null;
        }
    }
}
