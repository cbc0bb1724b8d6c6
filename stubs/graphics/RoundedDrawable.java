// Stand-in for the shrunk RoundedBitmapDrawable: a bitmap drawn to its bounds with rounded corners.
package graphics;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.Shader;
import android.graphics.drawable.Drawable;

public class RoundedDrawable extends Drawable {
	public final Bitmap bitmap;
	public final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG | Paint.FILTER_BITMAP_FLAG | Paint.DITHER_FLAG);
	public final BitmapShader shader;
	/**
	 * Setting this field does not put the shader on the paint, unlike setCornerRadius, so draw
	 * uses the plain bitmap until the paint's shader is set.
	 */
	public float cornerRadius;
	final int density;
	final Matrix matrix = new Matrix();
	final RectF rect = new RectF();

	// mode 0 or 1 picks the platform variant in the library; both draw alike here.
	public RoundedDrawable(Resources res, Bitmap bitmap, int mode) {
		this.bitmap = bitmap;
		density = res.getDisplayMetrics().densityDpi;
		shader = new BitmapShader(bitmap, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP);
	}

	@Override
	public void draw(Canvas canvas) {
		Rect b = getBounds();
		rect.set(b);
		if (paint.getShader() == null) {
			canvas.drawBitmap(bitmap, null, b, paint);
			return;
		}
		matrix.setScale(rect.width() / bitmap.getWidth(), rect.height() / bitmap.getHeight());
		matrix.postTranslate(rect.left, rect.top);
		shader.setLocalMatrix(matrix);
		canvas.drawRoundRect(rect, cornerRadius, cornerRadius, paint);
	}

	@Override
	public int getIntrinsicWidth() {
		return bitmap.getScaledWidth(density);
	}

	@Override
	public int getIntrinsicHeight() {
		return bitmap.getScaledHeight(density);
	}

	@Override
	public void setAlpha(int alpha) {
		paint.setAlpha(alpha);
		invalidateSelf();
	}

	@Override
	public void setColorFilter(ColorFilter filter) {
		paint.setColorFilter(filter);
		invalidateSelf();
	}

	@Override
	public int getOpacity() {
		// This stub always reports TRANSLUCENT. RoundedBitmapDrawable reports OPAQUE for an opaque
		// bitmap drawn at full alpha with fill gravity and no corner radius.
		return PixelFormat.TRANSLUCENT;
	}
}
