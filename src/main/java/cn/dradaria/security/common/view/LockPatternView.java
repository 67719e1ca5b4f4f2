package cn.dradaria.security.common.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.os.Parcel;
import android.os.Parcelable;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import cn.dradaria.security.common.DrawableIds;
import cn.dradaria.security.common.Styleables;

import java.util.ArrayList;
import java.util.List;

/**
 * The 3x3 pattern lock. A finger drawn across the cells joins them in order; the listener hears
 * the start, each added cell, the finished pattern and each clear.
 */
public class LockPatternView extends View {

    private PatternListener listener;
    private final ArrayList pattern = new ArrayList();
    private final boolean[][] drawn = new boolean[3][3];
    private DisplayMode displayMode = DisplayMode.Correct;
    private boolean inProgress = false;
    private float touchX;
    private float touchY;
    /** 0 square, 1 fits the width, 2 fits the height (styleable aspect). */
    private final int aspect;
    private final Paint pathPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public LockPatternView(Context context) {
        this(context, null);
    }

    public LockPatternView(Context context, AttributeSet attrs) {
        super(context, attrs);
        TypedArray a = context.obtainStyledAttributes(attrs, Styleables.LockPatternView);
        aspect = a.getInt(Styleables.LockPatternView_aspect, 0);
        a.recycle();
        pathPaint.setStrokeWidth(8);
        pathPaint.setStrokeCap(Paint.Cap.ROUND);
        setClickable(true);
    }

    public void setOnPatternListener(PatternListener listener) {
        this.listener = listener;
    }

    public void setDisplayMode(DisplayMode mode) {
        displayMode = mode;
        invalidate();
    }

    public void clearPattern() {
        pattern.clear();
        for (int row = 0; row < 3; row++) {
            for (int column = 0; column < 3; column++) {
                drawn[row][column] = false;
            }
        }
        displayMode = DisplayMode.Correct;
        inProgress = false;
        invalidate();
        if (listener != null) {
            listener.onPatternCleared();
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = MeasureSpec.getSize(widthMeasureSpec);
        int height = MeasureSpec.getSize(heightMeasureSpec);
        if (aspect == 0) {
            width = height = Math.min(width, height);
        } else if (aspect == 1) {
            height = Math.min(width, height);
        } else {
            width = Math.min(width, height);
        }
        setMeasuredDimension(width, height);
    }

    private float cellWidth() {
        return (getWidth() - getPaddingLeft() - getPaddingRight()) / 3.0F;
    }

    private float cellHeight() {
        return (getHeight() - getPaddingTop() - getPaddingBottom()) / 3.0F;
    }

    private float centerX(int column) {
        return getPaddingLeft() + column * cellWidth() + cellWidth() / 2;
    }

    private float centerY(int row) {
        return getPaddingTop() + row * cellHeight() + cellHeight() / 2;
    }

    /**
     * The cell whose inner circle holds the point, or null.
     */
    private Cell hitCell(float x, float y) {
        float radius = Math.min(cellWidth(), cellHeight()) * 0.35F;
        for (int row = 0; row < 3; row++) {
            for (int column = 0; column < 3; column++) {
                float dx = x - centerX(column);
                float dy = y - centerY(row);
                if (dx * dx + dy * dy <= radius * radius) {
                    return Cell.of(row, column);
                }
            }
        }
        return null;
    }

    private void addCell(Cell cell) {
        drawn[cell.getRow()][cell.getColumn()] = true;
        pattern.add(cell);
        if (listener != null) {
            listener.onPatternCellAdded(new ArrayList(pattern));
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!isEnabled()) {
            return false;
        }
        touchX = event.getX();
        touchY = event.getY();
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                clearPattern();
                inProgress = true;
                if (listener != null) {
                    listener.onPatternStart();
                }
                checkCell();
                break;
            case MotionEvent.ACTION_MOVE:
                checkCell();
                break;
            case MotionEvent.ACTION_UP:
                checkCell();
                inProgress = false;
                if (!pattern.isEmpty() && listener != null) {
                    listener.onPatternDetected(new ArrayList(pattern));
                }
                break;
            case MotionEvent.ACTION_CANCEL:
                clearPattern();
                break;
            default:
                return false;
        }
        invalidate();
        return true;
    }

    private void checkCell() {
        Cell cell = hitCell(touchX, touchY);
        if (cell != null && !drawn[cell.getRow()][cell.getColumn()]) {
            addCell(cell);
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        pathPaint.setColor(displayMode == DisplayMode.Wrong ? 0xffe53935 : 0xff43a047);
        int size = pattern.size();
        for (int i = 1; i < size; i++) {
            Cell from = (Cell) pattern.get(i - 1);
            Cell to = (Cell) pattern.get(i);
            canvas.drawLine(centerX(from.getColumn()), centerY(from.getRow()),
                    centerX(to.getColumn()), centerY(to.getRow()), pathPaint);
        }
        if (inProgress && size > 0) {
            Cell last = (Cell) pattern.get(size - 1);
            canvas.drawLine(centerX(last.getColumn()), centerY(last.getRow()), touchX, touchY, pathPaint);
        }
        for (int row = 0; row < 3; row++) {
            for (int column = 0; column < 3; column++) {
                drawCell(canvas, row, column);
            }
        }
    }

    private void drawCell(Canvas canvas, int row, int column) {
        int outer;
        if (!drawn[row][column]) {
            outer = DrawableIds.common_btn_code_lock_default_holo;
        } else if (inProgress) {
            outer = DrawableIds.common_btn_code_lock_touched_holo;
        } else if (displayMode == DisplayMode.Wrong) {
            outer = DrawableIds.indicator_code_lock_point_area_red_holo;
        } else {
            outer = DrawableIds.indicator_code_lock_point_area_green_holo;
        }
        Drawable drawable = getResources().getDrawable(outer);
        int half = (int) (Math.min(cellWidth(), cellHeight()) * 0.4F);
        int x = (int) centerX(column);
        int y = (int) centerY(row);
        drawable.setBounds(x - half, y - half, x + half, y + half);
        drawable.draw(canvas);
    }

    @Override
    protected Parcelable onSaveInstanceState() {
        return new SavedState(super.onSaveInstanceState(), PatternCodec.encodePattern(pattern), displayMode.ordinal());
    }

    @Override
    protected void onRestoreInstanceState(Parcelable state) {
        SavedState saved = (SavedState) state;
        super.onRestoreInstanceState(saved.getSuperState());
        pattern.clear();
        pattern.addAll(PatternCodec.decodePattern(saved.serializedPattern));
        for (Object item : pattern) {
            Cell cell = (Cell) item;
            drawn[cell.getRow()][cell.getColumn()] = true;
        }
        displayMode = DisplayMode.values()[saved.displayMode];
    }

    /**
     * The drawn pattern and display mode, kept across recreation.
     */
    public static class SavedState extends BaseSavedState {
        public static final Parcelable.Creator CREATOR = new SavedStateCreator();

        final String serializedPattern;
        final int displayMode;

        SavedState(Parcelable superState, String serializedPattern, int displayMode) {
            super(superState);
            this.serializedPattern = serializedPattern;
            this.displayMode = displayMode;
        }

        SavedState(Parcel in) {
            super(in);
            serializedPattern = in.readString();
            displayMode = in.readInt();
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            super.writeToParcel(dest, flags);
            dest.writeString(serializedPattern);
            dest.writeInt(displayMode);
        }
    }
}
