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

	public void DisplayImage(String url, ImageView imageView) {
		Picasso.with(mContext).load(url).into(imageView);
	}
}
