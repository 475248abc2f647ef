package com.example.msiacb3.remotegamingosd;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ListView;

import androidx.appcompat.app.AlertDialog;

import com.example.msiacb3.remotegamingosd.RemoteLED.TCP.TCPClient;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.time.Duration;
import java.util.function.BooleanSupplier;

import stubs.PcServer;

/**
 * Runs the app from its start screen against the stand-in PC, as the app's host would: the
 * stand-in first (in this process, or none when it runs in its own), then MainActivity searching
 * on 127.255.255.255.
 */
public class RemoteRun implements AutoCloseable {
    public final PcServer pc;
    public final ActivityController<MainActivity> main;
    private final ByteArrayOutputStream printed = new ByteArrayOutputStream();
    private Intent opened;

    public RemoteRun(String... stubArgs) {
        pc = stubArgs.length == 0 ? null : new PcServer(stubArgs, new PrintStream(printed, true));
        if (pc != null) {
            pc.start();
        }
        RuntimeEnvironment.getApplication().getSharedPreferences("Setting", Context.MODE_PRIVATE).edit()
                .putString("SearchAddress", "127.255.255.255").commit();
        main = Robolectric.buildActivity(MainActivity.class).setup();
        assertEquals("the splash", LauncherActivity.class.getName(),
                shadowOf(main.get()).getNextStartedActivityForResult().intent.getComponent().getClassName());
        until(() -> list().getCount() > 0);
    }

    public ListView list() {
        return main.get().findViewById(R.id.serverList);
    }

    /** Picks the listed PC and waits for the pin dialog, or for the remote screen when none is asked. */
    public AlertDialog pick() {
        shadowOf(list()).performItemClick(0);
        until(() -> pinDialog() != null || shadowOf(main.get()).peekNextStartedActivityForResult() != null);
        return pinDialog();
    }

    public AlertDialog pinDialog() {
        Dialog d = ShadowDialog.getLatestDialog();
        return d instanceof AlertDialog && d.isShowing() ? (AlertDialog) d : null;
    }

    public void typePin(String pin) {
        AlertDialog d = pinDialog();
        find(d.getWindow().getDecorView(), EditText.class).setText(pin);
        d.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Picks the PC, types its pin when asked and returns what MainActivity started. */
    public Intent opened(String pin) {
        if (pick() != null) {
            typePin(pin);
        }
        opened = shadowOf(main.get()).getNextStartedActivityForResult().intent;
        return opened;
    }

    /** Builds the screen that MainActivity started, which must be the given one. */
    public <T extends Activity> ActivityController<T> open(Class<T> screen, String pin) {
        assertEquals(screen.getName(), opened(pin).getComponent().getClassName());
        return Robolectric.buildActivity(screen, opened).setup();
    }

    /** Waits for the remote screen to finish and hands its result back to MainActivity. */
    public void back(ActivityController<? extends Activity> remote) {
        until(remote.get()::isFinishing);
        shadowOf(main.get()).receiveResult(opened, shadowOf(remote.get()).getResultCode(), null);
        remote.pause().stop().destroy();
    }

    /**
     * Presses and lets go of the back key, as the screen gets it when no view takes it (off touch
     * mode a focused tab row would): the screen asks first and stays open.
     */
    public static void backKey(Activity remote) {
        KeyEvent.DispatcherState state = remote.getWindow().getDecorView().getKeyDispatcherState();
        new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK).dispatch(remote, state, remote);
        new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK).dispatch(remote, state, remote);
        assertFalse(remote.isFinishing());
    }

    /** Runs the main looper until the condition holds; fails after 15 s. */
    public void until(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 15000;
        while (!condition.getAsBoolean()) {
            assertTrue("timed out", System.currentTimeMillis() < end);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    public boolean printed(String text) {
        return printed.toString().contains(text);
    }

    public void untilPrinted(String text) {
        until(() -> printed(text));
    }

    @Override
    public void close() {
        if (pc != null) {
            pc.close();
        }
        main.pause().stop().destroy();
        TCPClient.GetInstance().close();
    }

    static <V extends View> V find(View v, Class<V> type) {
        if (type.isInstance(v)) {
            return type.cast(v);
        }
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
            V found = find(((ViewGroup) v).getChildAt(i), type);
            if (found != null) {
                return found;
            }
        }
        return null;
    }
}
