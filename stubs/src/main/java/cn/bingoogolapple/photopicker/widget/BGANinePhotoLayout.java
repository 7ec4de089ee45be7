// Stand-in for BGAPhotoPicker's BGANinePhotoLayout (cn.bingoogolapple.photopicker.widget): up to nine
// photos (URLs, through Glide) in square cells three to a row, one photo alone at two thirds of the
// width; a tap on a photo goes to the Delegate (on the ninth cell, when there are more than nine, as an
// expand).
package cn.bingoogolapple.photopicker.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.bumptech.glide.Glide;

import java.util.ArrayList;
import java.util.List;

public class BGANinePhotoLayout extends ViewGroup {
    public interface Delegate {
        void onClickNinePhotoItem(BGANinePhotoLayout ninePhotoLayout, View view, int position, String model, List<String> models);

        void onClickExpand(BGANinePhotoLayout ninePhotoLayout, View view, int position, String model, List<String> models);
    }

    private static final int MAX = 9;
    private static final int COLUMNS = 3;
    private final int gap;
    private ArrayList<String> photos = new ArrayList<>();
    private Delegate delegate;

    public BGANinePhotoLayout(Context context) {
        this(context, null);
    }

    public BGANinePhotoLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        // The gap is fixed at 4 dp and no layout attributes are read, whereas BGAPhotoPicker lets
        // the spacing, column count and single-photo size be set from layout attributes.
        gap = (int) (4 * context.getResources().getDisplayMetrics().density);
    }

    public void setDelegate(Delegate delegate) {
        this.delegate = delegate;
    }

    public void setData(ArrayList<String> photos) {
        this.photos = photos != null ? photos : new ArrayList<>();
        removeAllViews();
        for (int i = 0; i < Math.min(MAX, this.photos.size()); i++) {
            final int position = i;
            ImageView image = new ImageView(getContext());
            image.setScaleType(ImageView.ScaleType.CENTER_CROP);
            image.setOnClickListener(v -> {
                if (delegate == null) return;
                if (position == MAX - 1 && this.photos.size() > MAX) {
                    delegate.onClickExpand(this, v, position, this.photos.get(position), this.photos);
                } else {
                    delegate.onClickNinePhotoItem(this, v, position, this.photos.get(position), this.photos);
                }
            });
            Glide.with(getContext()).load(this.photos.get(i)).into(image);
            addView(image);
        }
        requestLayout();
    }

    private int cellSize(int width) {
        return getChildCount() == 1 ? width * 2 / 3 : (width - gap * (COLUMNS - 1)) / COLUMNS;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = MeasureSpec.getSize(widthMeasureSpec) - getPaddingLeft() - getPaddingRight();
        int cell = cellSize(width);
        int count = getChildCount();
        int rows = (count + COLUMNS - 1) / COLUMNS;
        int spec = MeasureSpec.makeMeasureSpec(cell, MeasureSpec.EXACTLY);
        for (int i = 0; i < count; i++) getChildAt(i).measure(spec, spec);
        int height = rows == 0 ? 0 : rows * cell + (rows - 1) * gap;
        setMeasuredDimension(MeasureSpec.getSize(widthMeasureSpec), height + getPaddingTop() + getPaddingBottom());
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int cell = cellSize(r - l - getPaddingLeft() - getPaddingRight());
        for (int i = 0; i < getChildCount(); i++) {
            int left = getPaddingLeft() + (i % COLUMNS) * (cell + gap);
            int top = getPaddingTop() + (i / COLUMNS) * (cell + gap);
            getChildAt(i).layout(left, top, left + cell, top + cell);
        }
    }
}
