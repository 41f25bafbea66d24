/*
 * Lays out a three-column grid of six 100-pixel cells decorated by GridSpacingDecoration(3, 30).
 * It then checks the left, right, top and bottom offsets the decoration gives each cell.
 */
package app.ads2;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import org.robolectric.RuntimeEnvironment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The grids of the browse and home lists space their cells evenly, with the edges included. */
@RunWith(RobolectricTestRunner.class)
public class GridSpacingDecorationTest {

    @Test
    public void cellsOfAThreeColumnGridShareTheSpacingAndOnlyTheFirstRowHasATopMargin() {
        Application app = RuntimeEnvironment.getApplication();
        RecyclerView list = new RecyclerView(app);
        list.setLayoutManager(new GridLayoutManager(app, 3));
        // Six fixed-size cells fill two rows of the 600 by 800 list, so every position is on
        // screen and has a child view.
        list.setAdapter(new RecyclerView.Adapter<RecyclerView.ViewHolder>() {
            @Override
            public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int type) {
                View cell = new View(parent.getContext());
                cell.setLayoutParams(new RecyclerView.LayoutParams(100, 100));
                return new RecyclerView.ViewHolder(cell) { };
            }

            @Override
            public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) { }

            @Override
            public int getItemCount() {
                return 6;
            }
        });
        list.addItemDecoration(new GridSpacingDecoration(3, 30));
        // Measuring and laying out attach the children; without these steps getChildAt returns
        // null.
        list.measure(View.MeasureSpec.makeMeasureSpec(600, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 600, 800);

        // Each row lists left, right, top and bottom. Left is 30 − column·30/3 and right is
        // (column+1)·30/3, so column 1 gets 20 and 20, and every cell's sides sum to 40, splitting
        // 4×30 over three cells. Top is 30 in the first row and 0 below it, and bottom is 30
        // everywhere.
        int[][] expected = {{30, 10, 30, 30}, {20, 20, 30, 30}, {10, 30, 30, 30},
                {30, 10, 0, 30}, {20, 20, 0, 30}, {10, 30, 0, 30}};
        for (int position = 0; position < 6; position++) {
            Rect offsets = new Rect();
            // Fills the rect with the sum of the offsets of all decorations on the list; only one
            // is added here.
            list.getLayoutManager().calculateItemDecorationsForChild(list.getChildAt(position), offsets);
            assertEquals("left of " + position, expected[position][0], offsets.left);
            assertEquals("right of " + position, expected[position][1], offsets.right);
            assertEquals("top of " + position, expected[position][2], offsets.top);
            assertEquals("bottom of " + position, expected[position][3], offsets.bottom);
        }
    }
}
