package io.miviria.app.android;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import org.robolectric.util.ReflectionHelpers;

import java.io.IOException;
import java.util.function.BooleanSupplier;

import butterknife.internal.DebouncingOnClickListener;

import io.miviria.app.android.data.DataRepository;
import io.miviria.app.android.service.http.item.LoginItem;
import io.miviria.app.android.view.domain.Device;
import stubserver.ApiStubServer;

/**
 * Points the app at the stand-in server (started once, reset to its seed per test), logs the
 * seed user in, and waits for work that finishes off the main thread.
 */
public final class TestSupport {

    public static final String EMAIL = "user@miviria.example";
    public static final String PASSWORD = "Miviria123!";

    private static ApiStubServer server;

    public static ApiStubServer server() {
        if (server == null) {
            try {
                server = new ApiStubServer(0);
            } catch (IOException e) {
                throw new IllegalStateException(e);
            }
            System.setProperty("miviria.api", "http://127.0.0.1:" + server.getPort() + "/");
            System.setProperty("miviria.store", "http://127.0.0.1:" + server.getPort());
        }
        server.reset();
        // ButterKnife keeps clicks off until the looper runs its re-enable post, which a test ending on a click never does.
        ReflectionHelpers.setStaticField(DebouncingOnClickListener.class, "enabled", true);
        return server;
    }

    /** Logs the seed user in on the server and puts the session where the app keeps it. */
    public static GlobalApplication loggedIn() {
        server();
        GlobalApplication app = GlobalApplication.getInstance();
        app.setDeviceSpec(new Device(app));
        LoginItem login = DataRepository.getInstance().login(EMAIL, PASSWORD, "127.0.0.1", app.getDeviceSpec()).blockingFirst().getData();
        app.setUserId(EMAIL);
        app.setUid(login.getUid());
        app.setSessionId(login.getSessionId());
        return app;
    }

    /** Runs the main looper until the condition holds (server answers arrive on it). */
    public static void waitUntil(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 10000;
        while (true) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) {
                return;
            }
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("timed out waiting");
            }
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    private TestSupport() {
    }
}
