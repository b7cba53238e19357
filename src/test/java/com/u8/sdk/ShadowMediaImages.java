package com.u8.sdk;

import android.content.ContentResolver;
import android.provider.MediaStore;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

import java.io.File;

/**
 * Robolectric decodes no image file on SDK 35 without its native graphics: this media store takes
 * an image file as it is, and gives its content URI.
 */
@Implements(MediaStore.Images.Media.class)
public class ShadowMediaImages {
	@Implementation
	protected static String insertImage(ContentResolver cr, String imagePath, String name, String description) {
		return new File(imagePath).isFile() ? "content://media/external/images/media/" + name : null;
	}
}
