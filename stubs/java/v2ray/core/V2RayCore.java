/*
 * Stand-in for the V2Ray core (the native proxy engine, which no registry serves). start() checks
 * that the configuration is a JSON object and keeps the running state; while it runs, it reads the
 * packets that the VPN interface hands it and counts their bytes as uplink. It carries them
 * nowhere, so nothing comes back and downlink stays 0. stop() ends the run.
 */
package v2ray.core;

import android.os.ParcelFileDescriptor;

import org.json.JSONException;
import org.json.JSONObject;

import java.io.FileInputStream;
import java.io.IOException;
import java.util.concurrent.atomic.AtomicLong;

public final class V2RayCore {
    private static volatile boolean running = false;
    private static final AtomicLong uplink = new AtomicLong();
    private static final AtomicLong downlink = new AtomicLong();

    private V2RayCore() {
    }

    /**
     * Runs the core with a V2Ray JSON configuration on the interface's descriptor (null: none).
     */
    public static void start(String configuration, ParcelFileDescriptor tun) throws JSONException {
        new JSONObject(configuration);
        running = true;
        if (tun == null) {
            return;
        }
        Thread reader = new Thread(() -> {
            // The stream is not closed here: the descriptor belongs to the VPN service.
            FileInputStream packets = new FileInputStream(tun.getFileDescriptor());
            byte[] packet = new byte[32767];
            try {
                int length;
                while (running && (length = packets.read(packet)) > 0) {
                    uplink.addAndGet(length);
                }
            } catch (IOException closed) {
                // The interface was closed.
            }
        });
        reader.setDaemon(true);
        reader.start();
    }

    public static void stop() {
        running = false;
    }

    /** Bytes sent since the last call. */
    public static long queryUplink() {
        return uplink.getAndSet(0);
    }

    /** Bytes received since the last call. */
    public static long queryDownlink() {
        return downlink.getAndSet(0);
    }
}
