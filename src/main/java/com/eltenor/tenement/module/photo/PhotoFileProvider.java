/*
 * A FileProvider subclass with no added behaviour; all file sharing logic is inherited.
 */
package com.eltenor.tenement.module.photo;

import androidx.core.content.FileProvider;

public class PhotoFileProvider extends FileProvider {
}
