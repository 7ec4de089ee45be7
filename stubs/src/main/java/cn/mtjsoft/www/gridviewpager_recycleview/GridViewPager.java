// Stand-in for GridViewPager (cn.mtjsoft.www.gridviewpager_recycleview): pages of image-and-title cells
// (two rows of five), swiped sideways a page at a time; the caller fills each cell's image and title
// and is told which cell was tapped.
package cn.mtjsoft.www.gridviewpager_recycleview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.PagerSnapHelper;
import androidx.recyclerview.widget.RecyclerView;

public class GridViewPager extends RecyclerView {
    public interface ImageTextLoaderInterface {
        void displayImageText(ImageView imageView, TextView textView, int position);
    }

    public interface GridItemClickListener {
        void click(int position);
    }

    /**
     * The grid is fixed at two rows of five here, whereas GridViewPager lets the row and column
     * counts be set.
     */
    private static final int ROWS = 2;
    private static final int COLUMNS = 5;
    private int dataAllCount;
    private ImageTextLoaderInterface imageTextLoader;
    private GridItemClickListener gridItemClickListener;

    public GridViewPager(Context context) {
        this(context, null);
    }

    public GridViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
        setLayoutManager(new LinearLayoutManager(context, HORIZONTAL, false));
        new PagerSnapHelper().attachToRecyclerView(this);
    }

    public GridViewPager setDataAllCount(int count) {
        dataAllCount = count;
        return this;
    }

    public GridViewPager setImageTextLoaderInterface(ImageTextLoaderInterface loader) {
        imageTextLoader = loader;
        return this;
    }

    public GridViewPager setGridItemClickListener(GridItemClickListener listener) {
        gridItemClickListener = listener;
        return this;
    }

    public void show() {
        setAdapter(new Adapter<ViewHolder>() {
            @Override
            public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
                LinearLayout page = new LinearLayout(parent.getContext());
                page.setOrientation(LinearLayout.VERTICAL);
                page.setLayoutParams(new RecyclerView.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
                return new ViewHolder(page) {
                };
            }

            @Override
            public void onBindViewHolder(ViewHolder holder, int page) {
                fillPage((LinearLayout) holder.itemView, page);
            }

            @Override
            public int getItemCount() {
                return (dataAllCount + ROWS * COLUMNS - 1) / (ROWS * COLUMNS);
            }
        });
    }

    private void fillPage(LinearLayout page, int pageIndex) {
        page.removeAllViews();
        Context context = page.getContext();
        int icon = (int) (44 * context.getResources().getDisplayMetrics().density);
        int first = pageIndex * ROWS * COLUMNS;
        for (int r = 0; r < ROWS && first + r * COLUMNS < dataAllCount; r++) {
            LinearLayout row = new LinearLayout(context);
            for (int c = 0; c < COLUMNS; c++) {
                final int position = first + r * COLUMNS + c;
                LinearLayout cell = new LinearLayout(context);
                cell.setOrientation(LinearLayout.VERTICAL);
                cell.setGravity(Gravity.CENTER_HORIZONTAL);
                cell.setPadding(0, icon / 5, 0, icon / 5);
                row.addView(cell, new LinearLayout.LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f));
                if (position >= dataAllCount) continue;
                ImageView image = new ImageView(context);
                TextView title = new TextView(context);
                title.setGravity(Gravity.CENTER);
                title.setSingleLine(true);
                cell.addView(image, new LinearLayout.LayoutParams(icon, icon));
                cell.addView(title);
                if (imageTextLoader != null) imageTextLoader.displayImageText(image, title, position);
                cell.setOnClickListener(v -> {
                    if (gridItemClickListener != null) gridItemClickListener.click(position);
                });
            }
            page.addView(row, new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        }
    }
}
