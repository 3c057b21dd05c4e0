package com.melrelix.beaconset.adRecord;

import android.util.SparseArray;

import java.util.Arrays;

public class AdRecordParser {

  /**
   * Records are keyed by AD type in a SparseArray, so if a type appears twice the later record
   * replaces the earlier one. Example: bytes 02 01 06 give type 1 with data {06}.
   */
  public static SparseArray<AdRecord> decodeRecords(byte[] rawData) {
    // The recordLength is the length of ad data, not include Length and Type
    int recordLength, fieldLength, type;
    SparseArray<AdRecord> records = new SparseArray<AdRecord>();

    int position = 0;
    int dataLen = rawData.length;
    // Parsing stops quietly at a zero length, a zero type, or a record longer than the bytes left,
    // and returns what was decoded so far.
    while (position < dataLen) {
      fieldLength = rawData[position++] & 0xFF;
      // if the filed length is zero, the raw data is the end
      if (fieldLength == 0 || position >= dataLen) {
        break;
      }
      type = rawData[position++] & 0xFF;
      // if the type is zero, the raw data is the end
      if (type == 0) {
        break;
      }
      recordLength = fieldLength - 1;
      if (recordLength > dataLen - position) {
        break;
      }
      byte[] data = Arrays.copyOfRange(rawData, position, position + recordLength);
      position += recordLength;
      records.put(type, new AdRecord(fieldLength, type, data));
    }
    return records;
  }

  public static String recordText(AdRecord record) {
    if (record == null) {
      return "";
    }
    // A null record gives an empty string. Otherwise the bytes are decoded with the platform
    // default charset.
    return new String(record.getData());
  }
}
