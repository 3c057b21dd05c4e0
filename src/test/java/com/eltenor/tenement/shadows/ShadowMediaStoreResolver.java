package com.eltenor.tenement.shadows;

import android.content.ContentResolver;
import android.content.ContentValues;
import android.net.Uri;
import android.provider.MediaStore;
import android.provider.MediaStore.MediaColumns;
import android.webkit.MimeTypeMap;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowContentResolver;

/**
 * Stand-in for the phone's media store on the host (robolectric.properties applies it to every run
 * and test): Robolectric's fake media store refuses an insert whose MIME type maps to no file
 * extension (such as "image/*"), which a phone's accepts, keeping the display name as given. Such an
 * insert goes in without the MIME type (the fake takes it from the name's extension), and the row
 * then gets the given MIME type back.
 */
@Implements(ContentResolver.class)
public class ShadowMediaStoreResolver extends ShadowContentResolver {

  @Implementation
  @Override
  protected Uri insert(Uri uri, ContentValues values) {
    String mimeType = values.getAsString(MediaColumns.MIME_TYPE);
    if (!MediaStore.AUTHORITY.equals(uri.getAuthority()) || mimeType == null
        || MimeTypeMap.getSingleton().getExtensionFromMimeType(mimeType) != null) {
      return super.insert(uri, values);
    }
    ContentValues known = new ContentValues(values);
    known.remove(MediaColumns.MIME_TYPE);
    Uri row = super.insert(uri, known);
    if (row != null) {
      ContentValues given = new ContentValues();
      given.put(MediaColumns.MIME_TYPE, mimeType);
      update(row, given, null, null);
    }
    return row;
  }
}
