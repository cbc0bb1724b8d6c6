/*
 * Loads the tile artwork once, when the class initializes, into rounded drawables indexed by tile
 * number 1 to 36. It also loads a wood bitmap and a half-transparent dark tile. There are only 14
 * distinct tile pictures, and higher tile numbers reuse them by a modulo rule.
 * createRoundedDrawable picks a RoundedDrawable variant by SDK level and sets its corner radius,
 * and the callers pass Dimens.margin, so corners scale with the screen width.
 */
package valrara.puzzle_15;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.Drawable;
import android.os.Build;

import graphics.RoundedDrawable;

public abstract class TileImages {
	/**
	 * Slot 0 is never filled, so drawables are looked up directly by tile number.
	 */
	public final static Drawable[] tileDrawables = new Drawable[37];
	/**
	 * This must stay declared before the fields below, because static initializers run in order
	 * and createRoundedDrawable reads it.
	 */
	public final static Resources resources = App.instance.getResources();
	public final static Bitmap balsaBitmap = BitmapFactory.decodeResource(TileImages.resources, R.drawable.t_balsa_horizontal);
	public final static RoundedDrawable darkTileDrawable = createRoundedDrawable(BitmapFactory.decodeResource(TileImages.resources, R.drawable.t_dark), Dimens.margin);

	static {
		final Bitmap[] tileImages = new Bitmap[37];

		tileImages[1 ] = BitmapFactory.decodeResource(resources, R.drawable.q1);
		tileImages[2 ] = BitmapFactory.decodeResource(resources, R.drawable.q2);
		tileImages[3 ] = BitmapFactory.decodeResource(resources, R.drawable.q3);
		tileImages[4 ] = BitmapFactory.decodeResource(resources, R.drawable.q4);
		tileImages[5 ] = BitmapFactory.decodeResource(resources, R.drawable.q5);
		tileImages[6 ] = BitmapFactory.decodeResource(resources, R.drawable.q6);

		tileImages[7 ] = BitmapFactory.decodeResource(resources, R.drawable.q7);
		tileImages[8 ] = BitmapFactory.decodeResource(resources, R.drawable.q8);
		tileImages[9 ] = BitmapFactory.decodeResource(resources, R.drawable.q9);
		tileImages[10] = BitmapFactory.decodeResource(resources, R.drawable.q10);
		tileImages[11] = BitmapFactory.decodeResource(resources, R.drawable.q11);

		tileImages[12] = BitmapFactory.decodeResource(resources, R.drawable.q12);
		tileImages[13] = BitmapFactory.decodeResource(resources, R.drawable.q13);
		tileImages[14] = BitmapFactory.decodeResource(resources, R.drawable.q14);
		for (int i = 15; i < 37; i++) {
			// Example: tile 15 uses picture 1 + 15 % 10 = 6, tile 24 uses picture 5 and tile 36
			// uses picture 7, so only pictures 1 to 10 are reused.
			tileImages[i] = tileImages[1 + i % 10];
		}
		for (int i = 1; i < 37; ++i) {
			tileDrawables[i] = createRoundedDrawable(tileImages[i], Dimens.margin);
		}
		Bitmap dummy = Bitmap.createBitmap(1, 1, Bitmap.Config.ARGB_8888);
		for (int i = 0; i < 37; i++) {
			tileImages[i] = dummy;
		}
		// 0x7F is 127 out of a maximum alpha of 255, which is about half opacity.
		darkTileDrawable.setAlpha(0x7F);
	}

	public static RoundedDrawable createRoundedDrawable(
		Bitmap bitmap, float radius) {
		RoundedDrawable create;
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
			// The third argument is 0 on API 21 and above and 1 below it.
			create = new RoundedDrawable(resources, bitmap, 0);
		} else {
			create = new RoundedDrawable(resources, bitmap, 1);
		}

		// A radius above 0.05 puts the drawable's shader on its paint, and a radius at or below it
		// removes the shader.
		boolean useShader = radius > 0.05f;
		// The paint and invalidation are touched only when the radius differs from the drawable's
		// current cornerRadius.
		if (create.cornerRadius != radius) {
			create.cornerRadius = radius;
			create.paint.setShader(useShader ? create.shader : null);
			create.invalidateSelf();
		}
		return create;
	}
}
