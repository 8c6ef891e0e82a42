/*
 * Groups image items under a bucket name, with a separately kept count.
 */
package com.galvazo.sunshinepovertyalleviation.photo.util;

import java.util.List;

public class ImageBucket {
	public int count = 0;
	public String bucketName;
	public List<ImageItem> imageList;
}
