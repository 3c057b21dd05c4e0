/*
 * Keeps MMKV's stored values in static in-memory maps so that app code calling MMKV runs on the
 * host JVM. Each MMKV id is given a numeric handle by handle(), and every encode or decode native
 * receives that handle and reads or writes the matching map through put() and get(). Instance
 * methods that get no handle argument read it from the real MMKV object's nativeHandle field by
 * reflection. A handle must come from getDefaultMMKV or getMMKVWithID* first, because store() has
 * no map for any other number. Both jniInitialize and the Robolectric resetter empty all three
 * maps, so nothing carries over between tests.
 */
package com.eltenor.tenement.shadows;

import com.tencent.mmkv.MMKV;
import java.util.Arrays;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.Resetter;

/**
 * In-memory stand-in for MMKV's JNI half. libmmkv.so in the AAR is an Android (bionic) binary: on the host
 * JVM System.loadLibrary("mmkv") fails ("no mmkv in java.library.path"; loading jni/x86_64/libmmkv.so by
 * path fails on "liblog.so"). With com.tencent.mmkv in robolectric.properties' instrumentedPackages,
 * Robolectric turns System.loadLibrary and un-shadowed natives into no-ops; the natives below keep the
 * values per MMKV id in maps, so app code using MMKV works in tests (no persistence across tests).
 */
@Implements(value = MMKV.class, isInAndroidSdk = false)
public class ShadowMMKV {
  /**
   * Maps an MMKV id to its handle, so asking twice for the same id returns the same store.
   */
  private static final Map<String, Long> HANDLES = new HashMap<>();
  /**
   * Reverse of HANDLES, used by mmapID to turn a handle back into its id.
   */
  private static final Map<Long, String> IDS = new HashMap<>();
  /**
   * Values per handle; LinkedHashMap keeps keys in first-insertion order, which allKeys returns.
   */
  private static final Map<Long, Map<String, Object>> STORES = new HashMap<>();

  /**
   * Synchronized like handle() so a reset cannot interleave with handing out a new handle.
   */
  @Resetter
  public static synchronized void reset() { HANDLES.clear(); IDS.clear(); STORES.clear(); }

  /** Each test's application starts on a fresh install: MMKV.initialize empties the stores. */
  @Implementation
  protected static void jniInitialize(String rootDir, String cacheDir, int logLevel, boolean logReDirecting) {
    // MMKV.initialize reaches this native, so every test application that initializes MMKV starts
    // with empty stores and handles numbered from 1 again.
    reset();
  }

  /**
   * A new id gets the map's size plus one, read before the insert: the first id asked for gets 1,
   * the next a different id gets 2, and asking "mmkv.default" again still returns 1 with its
   * existing store. Handles are only dropped by reset, so they stay distinct and 0 is never
   * issued.
   */
  private static synchronized long handle(String id) {
    return HANDLES.computeIfAbsent(id, k -> {
      long h = HANDLES.size() + 1L;
      IDS.put(h, k);
      STORES.put(h, new LinkedHashMap<>());
      return h;
    });
  }

  /**
   * Returns null for a handle that handle() never issued.
   */
  private static Map<String, Object> store(long h) { return STORES.get(h); }

  /**
   * Returns the default when the key is missing or holds another type: after encodeInt("n", 5),
   * decodeLong("n", 7) returns 7, because the stored Integer is not a Long.
   */
  @SuppressWarnings("unchecked")
  private static <T> T get(long h, String key, T def, Class<T> type) {
    Object v = store(h).get(key);
    return type.isInstance(v) ? (T) v : def;
  }

  /**
   * A null value removes the key, so a later decode returns the caller's default. Every write
   * reports success.
   */
  private static boolean put(long h, String key, Object v) {
    if (v == null) store(h).remove(key); else store(h).put(key, v);
    return true;
  }

  /**
   * The default MMKV is just the store under a fixed id; mode and crypt key play no part.
   */
  @Implementation protected static long getDefaultMMKV(int mode, String cryptKey) { return handle("mmkv.default"); }
  /**
   * Mode, crypt key, root path and size are ignored, so the same id always shares one store.
   */
  @Implementation protected static long getMMKVWithID(String id, int mode, String cryptKey, String rootPath, long cap) { return handle(id); }
  @Implementation protected static long getMMKVWithIDAndSize(String id, int size, int mode, String cryptKey) { return handle(id); }
  @Implementation protected static String version() { return "robolectric-shadow"; }
  @Implementation protected static int pageSize() { return 4096; }
  /**
   * Looks up the id that handle() recorded for this object's handle.
   */
  @Implementation protected String mmapID() { return IDS.get(nativeHandle()); }

  /**
   * The instance natives below receive no handle, so this reads the one the real MMKV kept from
   * getMMKVWithID or getDefaultMMKV.
   */
  private long nativeHandle() {
    try {
      java.lang.reflect.Field f = MMKV.class.getDeclaredField("nativeHandle");
      f.setAccessible(true);
      return f.getLong(realMMKV);
    } catch (ReflectiveOperationException e) {
      throw new IllegalStateException(e);
    }
  }

  @org.robolectric.annotation.RealObject private MMKV realMMKV;

  /**
   * The _2 variants take an expiry but store the value the same way, and values never expire.
   */
  @Implementation protected boolean encodeBool(long h, String k, boolean v) { return put(h, k, v); }
  @Implementation protected boolean encodeBool_2(long h, String k, boolean v, int expire) { return put(h, k, v); }
  @Implementation protected boolean decodeBool(long h, String k, boolean d) { return get(h, k, d, Boolean.class); }
  @Implementation protected boolean encodeInt(long h, String k, int v) { return put(h, k, v); }
  @Implementation protected boolean encodeInt_2(long h, String k, int v, int expire) { return put(h, k, v); }
  @Implementation protected int decodeInt(long h, String k, int d) { return get(h, k, d, Integer.class); }
  @Implementation protected boolean encodeLong(long h, String k, long v) { return put(h, k, v); }
  @Implementation protected boolean encodeLong_2(long h, String k, long v, int expire) { return put(h, k, v); }
  @Implementation protected long decodeLong(long h, String k, long d) { return get(h, k, d, Long.class); }
  @Implementation protected boolean encodeFloat(long h, String k, float v) { return put(h, k, v); }
  @Implementation protected boolean encodeFloat_2(long h, String k, float v, int expire) { return put(h, k, v); }
  @Implementation protected float decodeFloat(long h, String k, float d) { return get(h, k, d, Float.class); }
  @Implementation protected boolean encodeDouble(long h, String k, double v) { return put(h, k, v); }
  @Implementation protected boolean encodeDouble_2(long h, String k, double v, int expire) { return put(h, k, v); }
  @Implementation protected double decodeDouble(long h, String k, double d) { return get(h, k, d, Double.class); }
  @Implementation protected boolean encodeString(long h, String k, String v) { return put(h, k, v); }
  @Implementation protected boolean encodeString_2(long h, String k, String v, int expire) { return put(h, k, v); }
  @Implementation protected String decodeString(long h, String k, String d) { return get(h, k, d, String.class); }
  /**
   * Arrays are cloned on the way in and on the way out, so a caller changing its array afterwards
   * cannot alter what is stored.
   */
  @Implementation protected boolean encodeSet(long h, String k, String[] v) { return put(h, k, v == null ? null : v.clone()); }
  @Implementation protected boolean encodeSet_2(long h, String k, String[] v, int expire) { return encodeSet(h, k, v); }
  @Implementation protected String[] decodeStringSet(long h, String k) {
    String[] v = get(h, k, null, String[].class);
    return v == null ? null : v.clone();
  }
  @Implementation protected boolean encodeBytes(long h, String k, byte[] v) { return put(h, k, v == null ? null : v.clone()); }
  @Implementation protected boolean encodeBytes_2(long h, String k, byte[] v, int expire) { return encodeBytes(h, k, v); }
  @Implementation protected byte[] decodeBytes(long h, String k) {
    byte[] v = get(h, k, null, byte[].class);
    return v == null ? null : v.clone();
  }
  @Implementation protected boolean containsKey(long h, String k) { return store(h).containsKey(k); }
  /**
   * filterExpire is ignored since nothing expires. A key that is overwritten keeps its original
   * position in the returned order.
   */
  @Implementation protected String[] allKeys(long h, boolean filterExpire) { return store(h).keySet().toArray(new String[0]); }
  @Implementation protected long count(long h, boolean filterExpire) { return store(h).size(); }
  @Implementation protected void removeValueForKey(long h, String k) { store(h).remove(k); }
  /**
   * Uses the object's own handle, since these natives carry none.
   */
  @Implementation protected void removeValuesForKeys(String[] keys) { store(nativeHandle()).keySet().removeAll(Arrays.asList(keys)); }
  @Implementation protected void clearAll() { store(nativeHandle()).clear(); }
}
