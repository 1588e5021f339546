// Stand-in for MMKV (its native library cannot load off a device): keeps each Parcelable value in
// a file of its own under the root directory, so stored values survive a restart of the app.
package com.tencent.mmkv;

import android.content.Context;
import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.Nullable;

import java.io.DataInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;

public class MMKV {

    private static String rootDir;

    private final File dir;

    private MMKV(File dir) {
        this.dir = dir;
    }

    /**
     * Sets the root directory, context.filesDir/mmkv, and returns its path.
     */
    public static String initialize(Context context) {
        File dir = new File(context.getFilesDir(), "mmkv");
        dir.mkdirs();
        rootDir = dir.getAbsolutePath();
        return rootDir;
    }

    public static MMKV defaultMMKV() {
        // Before initialize, rootDir is null and this throws NullPointerException; MMKV throws
        // IllegalStateException instead.
        return new MMKV(new File(rootDir));
    }

    /**
     * Stores the value's parcel bytes under the key; null removes the key.
     */
    public boolean encode(String key, @Nullable Parcelable value) {
        if (value == null) {
            removeValueForKey(key);
            return true;
        }
        Parcel parcel = Parcel.obtain();
        // Keys become file names, so a key with a slash fails here, unlike in MMKV.
        try (FileOutputStream out = new FileOutputStream(new File(dir, key))) {
            value.writeToParcel(parcel, 0);
            out.write(parcel.marshall());
            return true;
        } catch (IOException e) {
            return false;
        } finally {
            parcel.recycle();
        }
    }

    /**
     * Rebuilds the value stored under the key through the class's CREATOR; null when none is
     * stored.
     */
    @Nullable
    @SuppressWarnings("unchecked")
    public <T extends Parcelable> T decodeParcelable(String key, Class<T> tClass) {
        File file = new File(dir, key);
        if (!file.exists()) {
            return null;
        }
        byte[] bytes = new byte[(int) file.length()];
        Parcel parcel = Parcel.obtain();
        try (DataInputStream in = new DataInputStream(new FileInputStream(file))) {
            in.readFully(bytes);
            parcel.unmarshall(bytes, 0, bytes.length);
            parcel.setDataPosition(0);
            Parcelable.Creator<T> creator =
                    (Parcelable.Creator<T>) tClass.getField("CREATOR").get(null);
            return creator.createFromParcel(parcel);
        } catch (IOException | ReflectiveOperationException e) {
            return null;
        } finally {
            parcel.recycle();
        }
    }

    public boolean containsKey(String key) {
        return new File(dir, key).exists();
    }

    public void removeValueForKey(String key) {
        new File(dir, key).delete();
    }
}
