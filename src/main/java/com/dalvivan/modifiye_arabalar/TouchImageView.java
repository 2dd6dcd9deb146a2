package com.dalvivan.modifiye_arabalar;

import android.content.Context;
import android.graphics.Matrix;
import android.graphics.PointF;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.widget.ImageView;

/**
 * An ImageView that shows its image fitted to the view; a pinch zooms it between the fitted size
 * and the factor given to setMaxZoom, and a drag pans it while it is zoomed.
 */
public class TouchImageView extends ImageView {

	Matrix matrix = new Matrix();
	float saveScale = 1f;
	float maxScale = 3f;
	PointF last = new PointF();
	ScaleGestureDetector mScaleDetector;

	public TouchImageView(Context context, AttributeSet attrs) {
		super(context, attrs);
		setScaleType(ScaleType.MATRIX);
		mScaleDetector = new ScaleGestureDetector(context, new ScaleGestureDetector.SimpleOnScaleGestureListener() {
			@Override
			public boolean onScale(ScaleGestureDetector detector) {
				// The step is cut so that saveScale stays between 1 (fitted) and maxScale.
				float factor = Math.max(1f / saveScale, Math.min(detector.getScaleFactor(), maxScale / saveScale));
				saveScale *= factor;
				matrix.postScale(factor, factor, detector.getFocusX(), detector.getFocusY());
				fixTrans();
				return true;
			}
		});
	}

	public void setMaxZoom(float x) {
		maxScale = x;
	}

	@Override
	protected void onSizeChanged(int w, int h, int oldw, int oldh) {
		super.onSizeChanged(w, h, oldw, oldh);
		Drawable d = getDrawable();
		if (d == null || w == 0 || h == 0) return;
		float scale = Math.min((float) w / d.getIntrinsicWidth(), (float) h / d.getIntrinsicHeight());
		matrix.setScale(scale, scale);
		saveScale = 1f;
		fixTrans();
	}

	@Override
	public boolean onTouchEvent(MotionEvent event) {
		mScaleDetector.onTouchEvent(event);
		// When the first finger lifts, the one left down is followed from then on.
		int i = event.getActionMasked() == MotionEvent.ACTION_POINTER_UP && event.getActionIndex() == 0 ? 1 : 0;
		PointF curr = new PointF(event.getX(i), event.getY(i));
		if (event.getActionMasked() == MotionEvent.ACTION_MOVE && saveScale > 1f && !mScaleDetector.isInProgress()) {
			matrix.postTranslate(curr.x - last.x, curr.y - last.y);
			fixTrans();
		}
		last.set(curr);
		return true;
	}

	// Centres the image where it is smaller than the view and keeps the view covered where it is larger.
	private void fixTrans() {
		Drawable d = getDrawable();
		RectF r = new RectF(0, 0, d.getIntrinsicWidth(), d.getIntrinsicHeight());
		matrix.mapRect(r);
		matrix.postTranslate(fix(r.left, r.right, getWidth()), fix(r.top, r.bottom, getHeight()));
		setImageMatrix(matrix);
	}

	private float fix(float start, float end, float size) {
		if (end - start <= size) return (size - start - end) / 2;
		if (start > 0) return -start;
		if (end < size) return size - end;
		return 0;
	}
}
