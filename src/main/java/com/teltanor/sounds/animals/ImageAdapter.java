/*
 * Feeds a grid one ImageView per entry of a fixed array of 19 drawable ids. The item for a
 * position is its drawable id, and the item id is the position itself. getView reuses the view the
 * grid hands back when there is one, and builds and sizes a new cell only when there is none.
 */
package com.teltanor.sounds.animals;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.GridView;
import android.widget.ImageView;

/**
 * Gives the grid one picture per animal, in the same order as the activity's names and sounds.
 */
public class ImageAdapter extends BaseAdapter
{
	/**
	 * Cell size divides the screen width by this value, so a 1080-pixel-wide screen gives
	 * 360-pixel cells.
	 */
	private static final int COLUMNS = 3;
	private Context context;
	private Integer[] imagesDrawable = {R.drawable.bear, R.drawable.bengaltiger, R.drawable.camel, R.drawable.cat, R.drawable.chimp,
								R.drawable.dog, R.drawable.eagle, R.drawable.elephant, R.drawable.frog, R.drawable.dolphin,
								R.drawable.hippo, R.drawable.horse, R.drawable.jaguar, R.drawable.lamb, R.drawable.leopard,
								R.drawable.lion, R.drawable.panther, R.drawable.pig, R.drawable.wolf};

	public ImageAdapter(Context context) {
		this.context = context;
	}

	public Integer[] getImagesDrawable() {
		return imagesDrawable;
	}

	public int getCount() {
		return imagesDrawable.length;
	}

	public Object getItem(int position) {
		return imagesDrawable[position];
	}

	public long getItemId(int position) {
		return position;
	}

	public View getView(int position, View convertView, ViewGroup parent) {
		ImageView imageView = (ImageView) convertView;
		if (imageView == null)
		{
			// Square cells, as wide as the screen's width shared among the columns.
			int size = context.getResources().getDisplayMetrics().widthPixels / COLUMNS;
			imageView = new ImageView(context);
			imageView.setLayoutParams(new GridView.LayoutParams(size, size));
			imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
			imageView.setPadding(8, 8, 8, 8);
		}
		// The picture is set on every call, reused views included, because a recycled cell still
		// shows the picture of the position it last held.
		imageView.setImageResource(imagesDrawable[position]);
		return imageView;
	}
}
