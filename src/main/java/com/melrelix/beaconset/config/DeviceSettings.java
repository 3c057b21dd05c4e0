package com.melrelix.beaconset.config;

/**
 * Single shared instance. The constructor is private, so every caller reads the same field values
 * through getInstance().
 */
public class DeviceSettings {

  /** Holds class singleton instance. */
  private static final DeviceSettings INSTANCE = new DeviceSettings();

  /**
   * Fields not yet assigned read as the Java defaults: booleans false, ints 0, Strings null.
   * Callers of the String getters must handle null.
   */
  private boolean scanning;
  private boolean enabled;
  private boolean running;
  private String name;
  private String address;
  private int mode;
  private int count;
  private int interval;
  private int timeout;
  private int threshold;
  private int period;
  private int txPower;
  private int power;
  private String uuid;
  private boolean connected;
  private boolean debug;

  private DeviceSettings() {}

  /**
   * Returns the class singleton instance.
   *
   * @return DeviceSettings
   */
  public static DeviceSettings getInstance() {

    return INSTANCE;
  }

  /**
   * Mode int.
   *
   * @return int
   */
  public int getMode() {
    return mode;
  }

  /**
   * Count int.
   *
   * @return int
   */
  public int getCount() {
    return count;
  }

  /**
   * Uuid string.
   *
   * @return string
   */
  public String getUuid() {
    return uuid;
  }

  /**
   * Power int.
   *
   * @return int
   */
  public int getPower() {
    return power;
  }

  /**
   * Tx power int.
   *
   * @return int
   */
  public int getTxPower() {
    return txPower;
  }

  /**
   * Timeout int.
   *
   * @return int
   */
  public int getTimeout() {
    return timeout;
  }

  /**
   * Period int.
   *
   * @return int
   */
  public int getPeriod() {
    return period;
  }

  /**
   * Address string.
   *
   * @return string
   */
  public String getAddress() {
    return address;
  }

  /**
   * Threshold int.
   *
   * @return int
   */
  public int getThreshold() {
    return threshold;
  }

  /**
   * Name string.
   *
   * @return string
   */
  public String getName() {
    return name;
  }


  /**
   * Interval int.
   *
   * @return int
   */
  public int getInterval() {
    return interval;
  }


  /**
   * Scanning boolean.
   *
   * @return boolean
   */
  public boolean isScanning() {
    return scanning;
  }

  /**
   * Enabled boolean.
   *
   * @return true or false
   */
  public boolean isEnabled() {
    return enabled;
  }

  /**
   * Is running boolean.
   *
   * @return boolean
   */
  public boolean isRunning() {
    return running;
  }

  /**
   * Is debug boolean.
   *
   * @return boolean
   */
  public boolean isDebug() {
    return debug;
  }

  /**
   * Is connected boolean.
   *
   * @return true or false
   */
  public boolean isConnected() {
    return connected;
  }
}
