package com.galvazo.sunshinepovertyalleviation.util;

import android.content.Context;
import android.widget.ImageView;

import com.squareup.picasso.Picasso;

/**
 * Loads an image address into an ImageView in the background, through Picasso.
 */
public class ImageLoader2 {
	private Context mContext;

	public ImageLoader2(Context context) {
		mContext = context;
	}

	/** An empty address (no picture yet) clears the view. */
	public void DisplayImage(String url, ImageView imageView) {
		Picasso.with(mContext).load("".equals(url) ? null : url).into(imageView);
	}
}
